/*
 * Checks the personnel DAO's lookups and writes against one case with four parties. Before each
 * test a new case is stored, then an applicant, a respondent, an applicant's agent and a mediator
 * are attached to it with user detail ids 1, 2, 3 and 9. The first test queries by role, case,
 * user id and party id and compares the results with the entities built here. The second test
 * changes parties through the DAO, clears the session and reads them back.
 */
package com.webapp.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.webapp.domain.entity.LawCase;
import com.webapp.domain.entity.Personnel;
import com.webapp.domain.enums.PersonnelRoleEnum;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class PersonnelDAOTest extends DaoTestBase {

	@Autowired
	private PersonnelDAO personnelDAO;

	private LawCase lawCase;
	private Personnel applicant;
	private Personnel respondent;
	private Personnel agent;
	private Personnel mediator;

	/**
	 * Builds an unsaved party on the current case, so lawCase must be set before this is called.
	 * Every party gets order 1.
	 */
	private Personnel party(PersonnelRoleEnum role, Long userDetailId, String name) {
		Personnel p = new Personnel();
		p.setLawCase(lawCase);
		p.setRole(role);
		p.setOrder(1);
		p.setUserDetailId(userDetailId);
		p.setActualName(name);
		return p;
	}

	@Before
	public void aCaseWithItsParties() {
		lawCase = new LawCase();
		// The case is stored before its parties are built, so each party points at a case that
		// already has an id.
		persist(lawCase);
		applicant = party(PersonnelRoleEnum.APPLICANT, 1L, "applicant");
		respondent = party(PersonnelRoleEnum.RESPONDENT, 2L, "respondent");
		agent = party(PersonnelRoleEnum.AUTHAGENTAPPLICANT, 3L, "agent");
		mediator = party(PersonnelRoleEnum.MEDIATOR, 9L, "mediator");
		persist(applicant, respondent, agent, mediator);
	}

	@Test
	public void findsTheApplicantsRespondentsAgentsAndMediatorOfACase() {
		// The id is generated when the setup method persists the case.
		long caseId = lawCase.getId();
		assertEquals(Collections.singletonList(applicant), personnelDAO.findApplicantsPersonnelByLawCaseId(caseId));
		assertEquals(Collections.singletonList(respondent), personnelDAO.findRespondentsPersonnelByLawCaseId(caseId));
		assertEquals(mediator, personnelDAO.findCamByLawCaseId(caseId));
		assertEquals(4, personnelDAO.findPersonnelByLawCaseId(caseId).size());
		// The only agent has the applicant's role, so the agent lookup finds it for the applicant
		// and gives null for the respondent and the mediator.
		assertEquals(agent, personnelDAO.getAgentByPersonnel(applicant));
		assertNull(personnelDAO.getAgentByPersonnel(respondent));
		assertNull(personnelDAO.getAgentByPersonnel(mediator));

		// The arguments are a user detail id and a case id. Users 1 (applicant) and 9 (mediator)
		// pass, and user 2 (respondent) does not.
		assertTrue(personnelDAO.isApplicantOrMediator(1L, caseId));
		assertTrue(personnelDAO.isApplicantOrMediator(9L, caseId));
		assertFalse(personnelDAO.isApplicantOrMediator(2L, caseId));
		// With MEDIATOR as the role, user 1 is expected to give the applicant and user 9 to give
		// null. getPersonnelBycaseAndcmId below returns the mediator for user 9 and the same role.
		assertEquals(applicant, personnelDAO.getPersonnelBycaseAnduserId(1L, caseId, PersonnelRoleEnum.MEDIATOR));
		assertNull(personnelDAO.getPersonnelBycaseAnduserId(9L, caseId, PersonnelRoleEnum.MEDIATOR));
		// Argument order differs: this lookup and the selectPersonnel and selectLawCase ones take
		// the case id first, while the getPersonnelBy ones take the user id first. User 5 has no
		// party, so the lookup gives null.
		assertEquals(agent, personnelDAO.selectLawCaseAndUserDetailIdPersonnel(caseId, 3L));
		assertNull(personnelDAO.selectLawCaseAndUserDetailIdPersonnel(caseId, 5L));
		assertEquals(mediator, personnelDAO.getPersonnelBycaseAndcmId(9L, caseId, PersonnelRoleEnum.MEDIATOR));
		assertEquals(respondent, personnelDAO.selectPersonnelByLawCaseIdAndUserId(caseId, 2L));
		assertEquals(Collections.singletonList(agent), personnelDAO.selectLawCasePersonnel(caseId, 3L));
		// List equality also checks order, so the result must follow the order of the ids passed
		// in: applicant, then mediator.
		assertEquals(Arrays.asList(applicant, mediator), personnelDAO.getPersonnelsByIds(
				Arrays.asList(applicant.getId(), mediator.getId())));
	}

	@Test
	public void addsUpdatesAndDeletesParties() {
		// A second respondent, user 4, is saved through the DAO itself, so the case holds five
		// parties until it is deleted below.
		Personnel added = party(PersonnelRoleEnum.RESPONDENT, 4L, "second respondent");
		personnelDAO.save(added);
		respondent.setActualName("renamed");
		respondent.setPhone("13800000000");
		assertTrue(personnelDAO.updatePersonnel(respondent));
		applicant.setAddress("road 1");
		applicant.setAge(40);
		assertTrue(personnelDAO.updatePersonnelLawAdjustBook(applicant));
		// This removes the applicant's agent, which the null lookup of the agent's id below
		// confirms.
		personnelDAO.deleteAgentByPersonnel(applicant);
		personnelDAO.deletePersonnel(added.getId());
		// Clearing the session drops cached entities, so the reads below come from the database
		// and show what the update and delete calls wrote, not the objects changed in memory.
		sessionFactory.getCurrentSession().clear();

		List<Personnel> left = personnelDAO.findPersonnelByLawCaseId(lawCase.getId());
		// Five parties, minus the added respondent and the agent, leaves three: applicant,
		// respondent and mediator.
		assertEquals(3, left.size());
		Personnel read = personnelDAO.selectPersonnelByLawCaseIdAndPerId(lawCase.getId(), respondent.getId());
		assertEquals("renamed", read.getActualName());
		assertEquals("13800000000", read.getPhone());
		assertNull(personnelDAO.selectPersonnelByLawCaseIdAndPerId(lawCase.getId(), agent.getId()));
		read = personnelDAO.selectPersonnelByLawCaseIdAndPerId(lawCase.getId(), applicant.getId());
		assertEquals("road 1", read.getAddress());
		assertEquals(Integer.valueOf(40), read.getAge());
	}
}
