/*
 * Checks the DAOs for a case's documents: agreement, judgment and adjustment books, persons on an
 * adjustment book, adjustment records of meetings, schemes, promises, undisputed facts, whole
 * confirmations and dissents. Each test saves entities through a DAO's own save or through
 * persist, then reads them back with the DAO's lookups. Where values must come from the database
 * the session is flushed and cleared before reading.
 */
package com.webapp.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.webapp.domain.entity.AdjustBookPS;
import com.webapp.domain.entity.AdjustRecord;
import com.webapp.domain.entity.AgreementBook;
import com.webapp.domain.entity.LawAdjustBook;
import com.webapp.domain.entity.LawCase;
import com.webapp.domain.entity.LawDissent;
import com.webapp.domain.entity.LawJudgleBook;
import com.webapp.domain.entity.LawMeetting;
import com.webapp.domain.entity.LawMscheme;
import com.webapp.domain.entity.LawNoDisputeFact;
import com.webapp.domain.entity.LawPromise;
import com.webapp.domain.entity.LawWholeConfirm;
import com.webapp.domain.entity.Personnel;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class LawDocumentDAOTest extends DaoTestBase {

	@Autowired
	private AgreementBookDAO agreementBookDAO;
	@Autowired
	private LawAdjustBookDAO lawAdjustBookDAO;
	@Autowired
	private AdjustBookPSDAO adjustBookPSDAO;
	@Autowired
	private AdjustRecordDAO adjustRecordDAO;
	@Autowired
	private LawJudgleBookDAO lawJudgleBookDAO;
	@Autowired
	private LawMschemeDAO lawMschemeDAO;
	@Autowired
	private LawPromiseDAO lawPromiseDAO;
	@Autowired
	private LawNoDisputeFactDAO lawNoDisputeFactDAO;
	@Autowired
	private LawDissentDAO lawDissentDAO;

	/**
	 * Saves a case with the given status and returns it, so callers can use its id at once.
	 */
	private LawCase lawCase(String status) {
		LawCase c = new LawCase();
		c.setStatus(status);
		persist(c);
		return c;
	}

	private LawAdjustBook adjustBook(String templateType) {
		LawAdjustBook b = new LawAdjustBook();
		b.setTemplateType(templateType);
		lawAdjustBookDAO.save(b);
		return b;
	}

	@Test
	public void documentsAreSavedAndFoundById() {
		AgreementBook agreement = new AgreementBook();
		agreement.setName("agreement");
		agreementBookDAO.save(agreement);
		LawPromise promise = new LawPromise();
		lawPromiseDAO.save(promise);
		LawNoDisputeFact fact = new LawNoDisputeFact();
		lawNoDisputeFactDAO.save(fact);
		LawJudgleBook judgle = new LawJudgleBook();
		judgle.setContent("judgle");
		lawJudgleBookDAO.save(judgle);
		// Flush writes the pending inserts and clear detaches the saved objects, so the reads
		// below load fresh rows.
		sessionFactory.getCurrentSession().flush();
		sessionFactory.getCurrentSession().clear();

		// The where fragment names the entity by its lower-case name, as in agreementbook.id.
		assertEquals("agreement", agreementBookDAO.get("where agreementbook.id=?", agreement.getId()).getName());
		assertEquals(promise.getId(), lawPromiseDAO.get("where lawpromise.id=?", promise.getId()).getId());
		assertEquals(fact.getId(), lawNoDisputeFactDAO.get("where lawnodisputefact.id=?", fact.getId()).getId());
		assertEquals("judgle", lawJudgleBookDAO.getLawJudgleBookId(judgle.getId()).getContent());
	}

	@Test
	public void adjustBookIsFoundByIdAndTemplateTypeAndItsPersonsGoWithIt() {
		LawAdjustBook book = adjustBook("01");
		LawAdjustBook other = adjustBook("01");
		// book gets two persons and other one, so the delete below can be seen to remove only
		// book's persons.
		for (LawAdjustBook b : new LawAdjustBook[] { book, book, other }) {
			AdjustBookPS ps = new AdjustBookPS();
			ps.setAdjustBook(b);
			adjustBookPSDAO.save(ps);
		}
		sessionFactory.getCurrentSession().flush();

		assertEquals(book.getId(), lawAdjustBookDAO.getLawAdjustBookById(book.getId(), "01").getId());
		// The template type must match as well; 02 finds nothing.
		assertNull(lawAdjustBookDAO.getLawAdjustBookById(book.getId(), "02"));

		adjustBookPSDAO.deleteBookPSSbyBookId(book.getId());
		assertEquals(0, adjustBookPSDAO.find("where adjustbookps.adjustBook.id=?", book.getId()).size());
		assertEquals(1, adjustBookPSDAO.find("where adjustbookps.adjustBook.id=?", other.getId()).size());
	}

	/**
	 * Saves an adjustment record; in these tests sgin 00 marks a record and 01 a research entry,
	 * and orderb decides which record getAdjustRecord returns.
	 */
	private AdjustRecord record(LawCase c, LawMeetting m, String sgin, int orderb) {
		AdjustRecord r = new AdjustRecord();
		r.setLawCase(c);
		r.setLawMeetting(m);
		r.setSgin(sgin);
		r.setOrderb(orderb);
		persist(r);
		return r;
	}

	@Test
	public void adjustRecordsAndResearchOfAMeetingAndTheirCounts() {
		LawCase c = lawCase("1");
		LawMeetting m = new LawMeetting();
		m.setLawCase(c);
		LawMeetting empty = new LawMeetting();
		empty.setLawCase(c);
		persist(m, empty);
		record(c, m, "00", 1);
		AdjustRecord latest = record(c, m, "00", 2);
		AdjustRecord research = record(c, m, "01", 1);
		record(lawCase("1"), null, "01", 3);

		// Of the two 00 records of m, the one with orderb 2 is returned, not the one with 1.
		assertEquals(latest.getId(), adjustRecordDAO.getAdjustRecord(m.getId()).getId());
		assertEquals(research.getId(), adjustRecordDAO.getAdjustResearch(m.getId()).getId());
		// A meeting with no records gives null.
		assertNull(adjustRecordDAO.getAdjustRecord(empty.getId()));
		// Counts are per case: two 00 records and one 01; the 01 record of another case, with no
		// meeting, is not counted.
		assertEquals(2L, adjustRecordDAO.getAdjustRecordNum(c.getId()));
		assertEquals(1L, adjustRecordDAO.getAdjustResearchNum(c.getId()));
	}

	@Test
	public void schemeCasesConfirmationsAndDissents() {
		List<Long> ids = new ArrayList<Long>();
		// getLawCase_sendLms should pick the cases with statuses 88 and 8B and not the one with
		// 10.
		for (String status : new String[] { "88", "8B", "10" }) {
			ids.add(lawCase(status).getId());
		}
		List<Long> sent = new ArrayList<Long>();
		// Only the ids made in this test are kept, so other stored cases cannot affect the check.
		for (LawCase c : lawMschemeDAO.getLawCase_sendLms()) {
			if (ids.contains(c.getId())) {
				sent.add(c.getId());
			}
		}
		assertEquals(ids.subList(0, 2), sent);

		LawCase c = lawCase("88");
		Personnel p = new Personnel();
		LawMscheme scheme = new LawMscheme();
		lawMschemeDAO.save(scheme);
		LawPromise promise = new LawPromise();
		// Two confirmations by one person on one case, one on a promise and one on the scheme;
		// getConfirm must find the first and getConfirmLms the second.
		LawWholeConfirm onPromise = new LawWholeConfirm();
		onPromise.setLawCase(c);
		onPromise.setPersonnel(p);
		onPromise.setLawPromise(promise);
		LawWholeConfirm onScheme = new LawWholeConfirm();
		onScheme.setLawCase(c);
		onScheme.setPersonnel(p);
		onScheme.setLawMscheme(scheme);
		LawDissent dissent = new LawDissent();
		dissent.setSendPer(p);
		dissent.setLawMscheme(scheme);
		// The person and the promise come before the confirmations that refer to them.
		persist(p, promise, onPromise, onScheme);
		lawDissentDAO.save(dissent);

		assertEquals(onPromise.getId(), lawMschemeDAO.getConfirm(p, c).getId());
		assertEquals(onScheme.getId(), lawMschemeDAO.getConfirmLms(p, c).getId());
		assertEquals(dissent.getId(), lawDissentDAO.getDissent(p, scheme.getId()).getId());
		// A dissent is matched on both sender and scheme id, so another scheme id gives null.
		assertNull(lawDissentDAO.getDissent(p, scheme.getId() + 1));
	}
}
