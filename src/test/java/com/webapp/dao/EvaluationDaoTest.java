/*
 * Tests the evaluation DAOs. These cover LawCaseEvaluate records with their party links,
 * evaluation centre infos linked to law cases, organizations and mediators, and person evaluations
 * of case personnel. Helpers save entities through the DAOs or the inherited persist, and tests
 * that set links after saving flush before querying. The assertions cover lookups by case,
 * dispute, party and user; paging with offsets and counts; filters on case number and mediator
 * name; and that deleting an evaluation leaves its user in place.
 */
package com.webapp.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.webapp.domain.entity.CounselorAndMediators;
import com.webapp.domain.entity.Disputes;
import com.webapp.domain.entity.EvaluatePersonnel;
import com.webapp.domain.entity.EvaluationCenter;
import com.webapp.domain.entity.EvaluationCenterInfo;
import com.webapp.domain.entity.LawCase;
import com.webapp.domain.entity.LawCaseEvaluate;
import com.webapp.domain.entity.OrganizationServicePerson;
import com.webapp.domain.entity.PersonEvaluation;
import com.webapp.domain.entity.Personnel;
import com.webapp.domain.entity.User;
import com.webapp.domain.enums.PersonnelRoleEnum;
import com.webapp.domain.vo.EvaluationCenterInfoVo;
import com.webapp.domain.vo.Pagination;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class EvaluationDaoTest extends DaoTestBase {

	@Autowired
	private LawCaseEvaluateDAO lawCaseEvaluateDAO;
	@Autowired
	private EvaluatePersonnelDAO evaluatePersonnelDAO;
	@Autowired
	private EvaluationCenterDao evaluationCenterDao;
	@Autowired
	private EvaluationCenterInfoDao evaluationCenterInfoDao;
	@Autowired
	private PersonEvaluationDao personEvaluationDao;

	/**
	 * Saves through the DAO. createType and delFlag feed the filters of the list queries, and the
	 * day becomes a timestamp at 10:00.
	 */
	private LawCaseEvaluate evaluate(String caseNo, User user, String createType, String delFlag, String day) {
		LawCaseEvaluate e = new LawCaseEvaluate();
		e.setCaseNo(caseNo);
		e.setUser(user);
		e.setCreateType(createType);
		e.setDelFlag(delFlag);
		e.setCreateDate(Timestamp.valueOf(day + " 10:00:00"));
		lawCaseEvaluateDAO.save(e);
		return e;
	}

	/**
	 * Links a party by userDetailId with role 10; the party queries find evaluations through this
	 * link.
	 */
	private void party(LawCaseEvaluate e, Long userDetailId) {
		EvaluatePersonnel p = new EvaluatePersonnel();
		p.setLawCaseEvaluate(e);
		p.setUserDetailId(userDetailId);
		p.setRole(10);
		evaluatePersonnelDAO.save(p);
	}

	private static List<Long> ids(List<LawCaseEvaluate> list) {
		Long[] ids = new Long[list.size()];
		for (int i = 0; i < ids.length; i++) {
			ids[i] = list.get(i).getId();
		}
		return Arrays.asList(ids);
	}

	/**
	 * Law cases carry type T1; in the centre tests evaluateId holds an EvaluationCenter id.
	 */
	private LawCase lawCase(String caseNo, Long orgId, Long evaluateId) {
		LawCase c = new LawCase();
		c.setCaseNo(caseNo);
		c.setType("T1");
		c.setOrganizationId(orgId);
		c.setEvaluateId(evaluateId);
		persist(c);
		return c;
	}

	/**
	 * Every info has satisfaction 4.50 and a name built from the userdetail id; status 1 rows are
	 * left out of the centre counts below.
	 */
	private EvaluationCenterInfo info(Long centerId, Long camId, Long orgId, Long userdetailId, int status, String day) {
		EvaluationCenterInfo i = new EvaluationCenterInfo();
		i.setEvaluationCenterId(centerId);
		i.setCamId(camId);
		i.setOrganizationId(orgId);
		i.setUserdetailId(userdetailId);
		i.setUserdetailName("party" + userdetailId);
		i.setOverallSatisfaction(new BigDecimal("4.50"));
		i.setStatus(status);
		i.setEvaluationTime(Timestamp.valueOf(day + " 10:00:00"));
		persist(i);
		return i;
	}

	@Test
	public void aPartyEvaluatesACaseAndAConsultation() {
		LawCase c = lawCase("C-1", null, null);
		Disputes d = new Disputes();
		persist(d);
		LawCaseEvaluate e = evaluate("C-1", null, "2", "0", "2024-01-01");
		// Links set after save are written by the flush before the queries run.
		e.setLawCase(c);
		LawCaseEvaluate onDisputes = evaluate("D-1", null, "1", "0", "2024-01-01");
		onDisputes.setDisputes(d);
		party(e, 9L);
		sessionFactory.getCurrentSession().flush();

		assertEquals(e.getId(), lawCaseEvaluateDAO.getLawCaseEvaluateByLawCaseId(c.getId()).getId());
		assertEquals(e.getId(), lawCaseEvaluateDAO.getForEvaluateIdAndUserDetailId(e.getId(), 9L).getId());
		// userDetailId 8 isn't a party of e, so the lookup is null.
		assertNull(lawCaseEvaluateDAO.getForEvaluateIdAndUserDetailId(e.getId(), 8L));
		assertEquals("C-1", lawCaseEvaluateDAO.getForEvaluateId(e.getId()).getCaseNo());
		// Both dispute lookups return the evaluation linked to d.
		assertEquals(onDisputes.getId(), lawCaseEvaluateDAO.getForDisputesId(d.getId()).getId());
		assertEquals(onDisputes.getId(), lawCaseEvaluateDAO.getLawCaseEvaluateByDisputesId(d.getId()).getId());
	}

	@Test
	public void evaluationsOfAPartyPageAndCountWithoutDeletedOrOtherTypes() {
		// Of party 9's five evaluations, deleted (delFlag "1") and otherType (createType "1") are
		// expected to drop out.
		LawCaseEvaluate older = evaluate("E-1", null, "2", "0", "2024-01-01");
		LawCaseEvaluate newer = evaluate("E-2", null, "2", "0", "2024-02-01");
		newer.setStatus("3");
		LawCaseEvaluate userDone = evaluate("E-3", null, "2", "0", "2024-03-01");
		userDone.setUserStatus("3");
		LawCaseEvaluate deleted = evaluate("E-4", null, "2", "1", "2024-04-01");
		LawCaseEvaluate otherType = evaluate("E-5", null, "1", "0", "2024-05-01");
		for (LawCaseEvaluate e : new LawCaseEvaluate[] { older, newer, userDone, deleted, otherType }) {
			party(e, 9L);
		}
		sessionFactory.getCurrentSession().flush();

		// Newest createDate first: userDone, newer, older. The second argument is an offset, so
		// (1, 1) yields newer alone.
		assertEquals(Arrays.asList(userDone.getId(), newer.getId(), older.getId()),
				ids(lawCaseEvaluateDAO.getListForUserId(9L, 0, 10)));
		assertEquals(Arrays.asList(newer.getId()), ids(lawCaseEvaluateDAO.getListForUserId(9L, 1, 1)));
		assertEquals(3, lawCaseEvaluateDAO.getListCountForUserId(9L));
		// newer has status "3" and userDone has userStatus "3"; the filtered count expects exactly
		// one of them.
		assertEquals(1, lawCaseEvaluateDAO.getListCountForUserId(9L, "3"));
	}

	@Test
	public void evaluationsCreatedByAUserPageAndFilterByCaseNo() {
		User user = new User();
		User other = new User();
		persist(user, other);
		LawCaseEvaluate a = evaluate("N-123", user, "2", "0", "2024-01-01");
		LawCaseEvaluate b = evaluate("N-456", user, "2", "0", "2024-02-01");
		LawCaseEvaluate c = evaluate("N-789", user, "2", "0", "2024-03-01");
		evaluate("N-124", user, "2", "1", "2024-04-01");
		evaluate("N-125", user, "1", "0", "2024-04-01");
		evaluate("N-126", other, "2", "0", "2024-04-01");
		sessionFactory.getCurrentSession().flush();

		Pagination<LawCaseEvaluate> p = new Pagination<LawCaseEvaluate>();
		p.setPosStart(1);
		p.setPageSize(5);
		// Offset 1 with page size 5 over three matches, newest first, skips c and gives b then a.
		// The deleted, other-type and other-user rows aren't counted.
		lawCaseEvaluateDAO.listLawCaseEvaluate(null, user.getId(), p);
		assertEquals(3, p.getTotalCount());
		assertEquals(Arrays.asList(b.getId(), a.getId()), ids(p.getData()));
		p.setPosStart(0);
		// Among the counted rows, "12" matches only N-123, so the case number filter matches part
		// of the number. The call returns the pagination it filled.
		lawCaseEvaluateDAO.listLawCaseEvaluate("12", user.getId(), p);
		assertEquals(1, p.getTotalCount());
		assertEquals(Arrays.asList(a.getId()), ids(p.getData()));
		assertEquals(Arrays.asList(c.getId()), ids(lawCaseEvaluateDAO.listLawCaseEvaluate("789", user.getId(), p).getData()));
	}

	@Test
	@SuppressWarnings("unchecked")
	public void evaluationCentreRecordsOfACaseAnOrganizationAndAMediator() {
		EvaluationCenter center = new EvaluationCenter();
		EvaluationCenter otherCenter = new EvaluationCenter();
		evaluationCenterDao.save(center);
		evaluationCenterDao.save(otherCenter);
		// EC-1 and EC-2 both belong to organization 50 but point to different centres; EC-3 has no
		// centre.
		lawCase("EC-1", 50L, center.getId());
		lawCase("EC-2", 50L, otherCenter.getId());
		lawCase("EC-3", 51L, null);
		EvaluationCenterInfo mine = info(center.getId(), 7L, 50L, 100L, 0, "2024-01-01");
		EvaluationCenterInfo later = info(otherCenter.getId(), 7L, 50L, 101L, 0, "2024-02-01");
		info(center.getId(), 7L, 50L, 102L, 1, "2024-03-01");
		info(center.getId(), 8L, 51L, 103L, 0, "2024-04-01");

		// The lookup matches case number, centre and userdetail; EC-2's case points to
		// otherCenter, so pairing it with center gives null.
		assertEquals(mine.getEvaluationInfoId(),
				evaluationCenterInfoDao.getEvaluationCenterInfoList("EC-1", center.getId(), 100L).getEvaluationInfoId());
		assertNull(evaluationCenterInfoDao.getEvaluationCenterInfoList("EC-2", center.getId(), 100L));

		// Organization 50 has three infos, but the status 1 one isn't counted. The count must be
		// an Integer because assertEquals(Object, Object) boxes 2 that way. With arguments (1, 1)
		// the row is mine, joined with EC-1.
		Map<String, Object> all = evaluationCenterInfoDao.getAllEvaluationCenterInfoList(50L, 1, 1);
		assertEquals(2, all.get("count"));
		List<EvaluationCenterInfo> data = (List<EvaluationCenterInfo>) all.get("data");
		assertEquals(mine.getEvaluationInfoId(), data.get(0).getEvaluationInfoId());
		assertEquals("EC-1", data.get(0).getCaseNo());
		// Compared with compareTo so that the scale of the stored satisfaction doesn't matter.
		assertEquals(0, new BigDecimal("4.5").compareTo(data.get(0).getOverallSatisfaction()));

		// Mediator 7 has two status 0 infos. Page 0 of size 1 starts with EC-2, the later one,
		// joined with its case type T1.
		Map<String, Object> ofCam = evaluationCenterInfoDao.getEvaluationCenterInfoByCamId(7L, 0, 1);
		assertEquals(2, ofCam.get("count"));
		EvaluationCenterInfoVo first = ((List<EvaluationCenterInfoVo>) ofCam.get("data")).get(0);
		assertEquals("EC-2", first.getCaseNo());
		assertEquals("T1", first.getType());
		// The ElC query for mediator 7 lists mine first, with userdetail 100; in the cam-id
		// result, allList starts with the later info's centre.
		Map<String, Object> byElc = evaluationCenterInfoDao.getEvaluationCenterInfoListByElCId(7L, 1, 5);
		assertEquals(2, byElc.get("count"));
		assertEquals(Long.valueOf(100L), ((List<EvaluationCenterInfoVo>) byElc.get("data")).get(0).getUserdetailId());
		assertEquals(later.getEvaluationCenterId(), ((List<EvaluationCenterInfoVo>) ofCam.get("allList")).get(0).getEvaluationCenterId());
	}

	@Test
	@SuppressWarnings("unchecked")
	public void mediatorSummaryOfAnOrganizationFiltersByMediatorName() {
		// zhang and li are tied to organization 60 through their infos; the
		// OrganizationServicePerson row supplies the organization name and area.
		CounselorAndMediators zhang = new CounselorAndMediators();
		zhang.setActualName("Zhang San");
		CounselorAndMediators li = new CounselorAndMediators();
		li.setActualName("Li Si");
		OrganizationServicePerson org = new OrganizationServicePerson();
		org.setOrgId(60L);
		org.setOrgName("Centre");
		org.setAreasName("Hangzhou");
		persist(zhang, li, org);
		EvaluationCenter c1 = new EvaluationCenter();
		EvaluationCenter c2 = new EvaluationCenter();
		persist(c1, c2);
		lawCase("M-1", 60L, c1.getId());
		lawCase("M-2", 60L, c2.getId());
		info(c1.getId(), zhang.getId(), 60L, 1L, 0, "2024-01-01");
		info(c2.getId(), li.getId(), 60L, 2L, 0, "2024-02-01");
		info(c2.getId(), li.getId(), 60L, 3L, 1, "2024-03-01");

		// One summary per mediator, with li first; the name filter "Zhang" keeps zhang's row, with
		// case M-1.
		List<EvaluationCenterInfoVo> all = evaluationCenterInfoDao.getCamSummaryEvaluation(60L, null);
		assertEquals(2, all.size());
		assertEquals("Li Si", all.get(0).getCamName());
		assertEquals("Centre", all.get(0).getOrganizationName());
		assertEquals("Hangzhou", all.get(0).getOrganizationAdress());
		List<EvaluationCenterInfoVo> named = evaluationCenterInfoDao.getCamSummaryEvaluation(60L, "Zhang");
		assertEquals(1, named.size());
		assertEquals("M-1", named.get(0).getCaseNo());

		// The count is of mediators (2), while page size 1 returns one row; "Li" leaves li's camId
		// alone.
		Map<String, Object> camIds = evaluationCenterInfoDao.getCamIdEvaluationList(60L, null, 0, 1);
		assertEquals(2, camIds.get("count"));
		assertEquals(1, ((List<EvaluationCenterInfo>) camIds.get("data")).size());
		camIds = evaluationCenterInfoDao.getCamIdEvaluationList(60L, "Li", 0, 5);
		assertEquals(1, camIds.get("count"));
		assertEquals(li.getId(), ((List<EvaluationCenterInfo>) camIds.get("data")).get(0).getCamId());
	}

	@Test
	public void personEvaluationsByPersonnelAndByCase() {
		LawCase c = lawCase("P-1", null, null);
		Personnel applicant = new Personnel();
		applicant.setLawCase(c);
		applicant.setRole(PersonnelRoleEnum.APPLICANT);
		applicant.setActualName("A");
		Personnel agent = new Personnel();
		agent.setLawCase(c);
		agent.setRole(PersonnelRoleEnum.AUTHAGENTRESPONDENT);
		Personnel mediator = new Personnel();
		mediator.setLawCase(c);
		mediator.setRole(PersonnelRoleEnum.MEDIATOR);
		// An applicant, a respondent agent and a mediator of one case; only the applicant gets an
		// evaluation.
		persist(applicant, agent, mediator);
		PersonEvaluation pe = new PersonEvaluation();
		pe.setPersonnelId(applicant.getId());
		pe.setScore(5);
		pe.setDetailEvaluation("good");
		personEvaluationDao.save(pe);
		sessionFactory.getCurrentSession().flush();

		assertEquals(pe.getId(), personEvaluationDao.getByPersonnelId(applicant.getId()).getId());
		assertNull(personEvaluationDao.getByPersonnelId(agent.getId()));

		// The case query gives rows for the applicant and the agent but not the mediator. Its
		// order isn't asserted, so the applicant row is picked by personnel id.
		List<PersonEvaluation> ofCase = personEvaluationDao.getByLawCaseId(c.getId());
		assertEquals(2, ofCase.size());
		PersonEvaluation first = ofCase.get(0).getPersonnelId().equals(applicant.getId()) ? ofCase.get(0) : ofCase.get(1);
		PersonEvaluation second = first == ofCase.get(0) ? ofCase.get(1) : ofCase.get(0);
		assertEquals(pe.getId(), first.getId());
		assertEquals("good", first.getDetailEvaluation());
		assertEquals("P-1", first.getCaseNo());
		assertEquals("A", first.getActualName());
		assertEquals("applicants", first.getPersonnelType());
		// A person with no evaluation still gets a row, with a null id and their type label.
		assertNull(second.getId());
		assertEquals("agentR", second.getPersonnelType());
	}

	@Test
	public void removingAnEvaluationKeepsItsClerk() {
		User clerk = new User();
		persist(clerk);
		LawCaseEvaluate e = evaluate("R-1", clerk, "2", "0", "2024-01-01");
		evaluate("R-2", clerk, "2", "0", "2024-01-02");
		sessionFactory.getCurrentSession().flush();
		// Deletes one of the clerk's two evaluations, then flushes and clears so that the get
		// reads the user row from the database.
		sessionFactory.getCurrentSession().delete(e);
		sessionFactory.getCurrentSession().flush();
		sessionFactory.getCurrentSession().clear();
		assertNotNull(sessionFactory.getCurrentSession().get(User.class, clerk.getId()));
	}
}
