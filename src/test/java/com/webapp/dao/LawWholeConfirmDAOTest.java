/*
 * Checks the whole-confirmation DAO's queries, which list confirmations of one document by party
 * side, by confirmed flag or by person. Before each test six persons of different roles are saved,
 * each with one confirmation. The flag is true for the applicant, respondent and applicant's
 * agent, and false for the others, so every expected size follows from that role and flag table.
 */
package com.webapp.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.webapp.domain.entity.LawAdjustBook;
import com.webapp.domain.entity.LawApplicationMediation;
import com.webapp.domain.entity.LawCase;
import com.webapp.domain.entity.LawJudgleBook;
import com.webapp.domain.entity.LawMeetting;
import com.webapp.domain.entity.LawMscheme;
import com.webapp.domain.entity.LawNoDisputeFact;
import com.webapp.domain.entity.LawPromise;
import com.webapp.domain.entity.LawWholeConfirm;
import com.webapp.domain.entity.Personnel;
import com.webapp.domain.entity.ReturnVisitRecord;
import com.webapp.domain.enums.PersonnelRoleEnum;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class LawWholeConfirmDAOTest extends DaoTestBase {

	@Autowired
	private LawWholeConfirmDAO dao;

	/**
	 * JUnit creates a new test object for each test method, so these documents are fresh every
	 * time. writeConfirmations saves them before any confirmation refers to them.
	 */
	private LawCase lawCase = new LawCase();
	private LawAdjustBook adb = new LawAdjustBook();
	private LawApplicationMediation lam = new LawApplicationMediation();
	private LawNoDisputeFact noDf = new LawNoDisputeFact();
	private LawJudgleBook jdb = new LawJudgleBook();
	private LawMscheme lms = new LawMscheme();
	private LawPromise promise = new LawPromise();
	private ReturnVisitRecord rvr = new ReturnVisitRecord();
	private LawMeetting meeting = new LawMeetting();
	/**
	 * Kept for the tests that change, look up or delete their confirmation.
	 */
	private Personnel applicantRep, agentA, agentR, mediator;

	/**
	 * Saves a person with the role and one confirmation with the given flag and all nine links,
	 * passing the person first. Returns the person so tests can look up its confirmation.
	 */
	private Personnel confirmed(PersonnelRoleEnum role, boolean isConfirm) {
		Personnel p = new Personnel();
		p.setRole(role);
		LawWholeConfirm c = new LawWholeConfirm();
		c.setPersonnel(p);
		c.setIsConfirm(isConfirm);
		c.setLawCase(lawCase);
		c.setLawAdjustBook(adb);
		c.setLawApplicationMediation(lam);
		c.setLawNoDisputeFact(noDf);
		c.setLawJudgleBook(jdb);
		c.setLawMscheme(lms);
		c.setLawPromise(promise);
		c.setReturnVisitRecord(rvr);
		c.setLawMeetting(meeting);
		persist(p, c);
		return p;
	}

	/** One confirmation per person, bound to every kind of document. */
	@Before
	public void writeConfirmations() {
		persist(lawCase, adb, lam, noDf, jdb, lms, promise, rvr, meeting);
		confirmed(PersonnelRoleEnum.APPLICANT, true);
		applicantRep = confirmed(PersonnelRoleEnum.APPLICANTREPRESENTATIVE, false);
		confirmed(PersonnelRoleEnum.RESPONDENT, true);
		agentA = confirmed(PersonnelRoleEnum.AUTHAGENTAPPLICANT, true);
		agentR = confirmed(PersonnelRoleEnum.AUTHAGENTRESPONDENT, false);
		mediator = confirmed(PersonnelRoleEnum.MEDIATOR, false);
	}

	/**
	 * Asserts the same size for every list, so one call covers one query across all document
	 * kinds.
	 */
	private static void sizes(int expected, List<?>... lists) {
		for (List<?> list : lists) {
			assertEquals(expected, list.size());
		}
	}

	@Test
	public void proposersAndRespondentsOfEachDocumentConfirmedOrNot() {
		// Two of the six confirmations fall on the proposer side and one of them is true. The
		// change test raises that to 2 by confirming the representative.
		sizes(2, dao.getProList(adb.getId()), dao.getProListLam(lam.getId()), dao.getProListByNoDf(noDf.getId()),
				dao.getProListByJdb(jdb.getId()), dao.getProListByLms(lms.getId()));
		sizes(1, dao.getProTrueList(adb.getId()), dao.getProTrueListLam(lam.getId()),
				dao.getProTrueListByNoDf(noDf.getId()), dao.getProTrueListByJdb(jdb.getId()),
				dao.getProTrueListByLms(lms.getId()));
		// The respondent side has one confirmation and it is true, so the plain and confirmed
		// lists both hold 1.
		sizes(1, dao.getRepList(adb.getId()), dao.getRepListLam(lam.getId()), dao.getRepListByNoDf(noDf.getId()),
				dao.getRepListByJdb(jdb.getId()), dao.getRepListByLms(lms.getId()), dao.getRepTrueList(adb.getId()),
				dao.getRepTrueListLam(lam.getId()), dao.getRepTrueListByNoDf(noDf.getId()),
				dao.getRepTrueListByJdb(jdb.getId()), dao.getRepTrueListByLms(lms.getId()));
		// The Aga and Agr lists hold one agent each. Only the Aga side's is confirmed, so the Agr
		// confirmed lists below come out empty.
		sizes(1, dao.getAgaList(adb.getId()), dao.getAgaListLam(lam.getId()), dao.getAgaTrueList(adb.getId()),
				dao.getAgaTrueListLam(lam.getId()), dao.getAgrList(adb.getId()), dao.getAgrListLam(lam.getId()));
		// The adb id plus 1 names no saved adjust book, so even the proposer list is empty.
		sizes(0, dao.getAgrTrueList(adb.getId()), dao.getAgrTrueListLam(lam.getId()), dao.getProList(adb.getId() + 1));
		// All six confirmations, the mediator's included, link to every document, so the
		// unfiltered per-document queries return 6.
		sizes(6, dao.getConfirmAdb(adb.getId()), dao.getConfirmLam(lam.getId()), dao.getConfirmNODF(noDf.getId()),
				dao.getConfirmJDB(jdb.getId()), dao.getConfirmLms(lms.getId()), dao.getConfirmRvr(rvr.getId()),
				dao.getConfirmMeet(meeting.getId()), dao.getConfirmByMeetting(meeting.getId()));
	}

	@Test
	public void changeConfirmSetsThePersonsConfirmationOfTheAdjustBook() {
		// Confirming applicantRep on the adjust book lifts the proposer side's confirmed count
		// from 1 to 2. The second call names an adjust book id with no rows, so the Agr confirmed
		// list stays empty.
		dao.changeConfirm(true, applicantRep, adb.getId());
		dao.changeConfirm(true, agentR, adb.getId() + 1);
		sizes(2, dao.getProTrueList(adb.getId()));
		sizes(0, dao.getAgrTrueList(adb.getId()));
	}

	@Test
	public void singleLookUpsByPersonAndDocument() {
		// The mediator's single confirmation links to every document, so each document-specific
		// lookup returns that same row.
		Long id = dao.getConfirm(mediator, adb.getId()).getId();
		assertEquals(id, dao.getConfirmAdBook(mediator, adb.getId()).get(0).getId());
		assertEquals(id, dao.getConfirmLam(mediator, lam.getId()).getId());
		assertEquals(id, dao.getConfirmLamUnion(mediator, lam.getId()).getId());
		assertEquals(id, dao.getConfirmRvrUnion(mediator, rvr.getId()).getId());
		assertEquals(id, dao.getConfirmBynoDF(mediator, noDf.getId()).getId());
		assertEquals(id, dao.getConfirmByjdb(mediator, jdb.getId()).getId());
		assertEquals(id, dao.getConfirmBylms(mediator, lms.getId()).getId());
		assertEquals(id, dao.getConfirmByPromise(mediator, promise.getId()).getId());
		assertEquals(id, dao.getConfirmByMeet(mediator, meeting.getId()).getId());
		assertEquals(id, dao.getConfirmByMeet2(mediator, meeting.getId()).getId());
		assertEquals(id, dao.getLawWholeConfirmByJudlieBookIdAndPersonnelId(jdb.getId(), mediator.getId()).getId());
		// Ids one above the saved ones match nothing, so these single lookups give null.
		assertNull(dao.getConfirm(mediator, adb.getId() + 1));
		assertNull(dao.getConfirmByMeet(mediator, meeting.getId() + 1));
		assertNull(dao.getConfirmByMeet2(mediator, meeting.getId() + 1));
	}

	@Test
	public void deletingAPersonsConfirmationsOfACase() {
		// Deletes by case and person. agentA's only confirmation goes, so the adjust book keeps 5
		// of 6 and the lookup finds none.
		dao.deleteLWCByPersonnel(lawCase.getId(), agentA.getId());
		sizes(5, dao.getConfirmAdb(adb.getId()));
		assertNull(dao.getConfirm(agentA, adb.getId()));
	}
}
