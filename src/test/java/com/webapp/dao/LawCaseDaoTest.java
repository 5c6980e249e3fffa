/*
 * Exercises LawCaseDao lookups, paged searches, the keyword-filtered JSON case list, field updates
 * and date-based overdue lists. Each test builds organizations, cases, parties and Dict entries
 * with small helpers and DaoTestBase's persist, then checks the DAO's results. Several searches
 * take raw SQL or where fragments written against table aliases, so the expected counts also check
 * that joins with PERSONNEL list each case once. The org helper persists at once, because cases
 * need its generated id as their organizationId.
 */
package com.webapp.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.webapp.domain.entity.CounselorAndMediators;
import com.webapp.domain.entity.Dict;
import com.webapp.domain.entity.LawCase;
import com.webapp.domain.entity.LawCaseAttachment;
import com.webapp.domain.entity.LawSuit;
import com.webapp.domain.entity.Organization;
import com.webapp.domain.entity.OrganizationRelationship;
import com.webapp.domain.entity.Personnel;
import com.webapp.domain.entity.User;
import com.webapp.domain.entity.UserDetail;
import com.webapp.domain.entity.YjfbdUser;
import com.webapp.domain.entity.mobileVo.CourtDetailedVo;
import com.webapp.domain.enums.CaseTypeEnum;
import com.webapp.domain.enums.PersonnelRoleEnum;
import com.webapp.domain.vo.Pagination;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class LawCaseDaoTest extends DaoTestBase {

	/**
	 * Milliseconds in a day, 24 × 3600 × 1000 = 86,400,000, used to back-date start dates.
	 */
	private static final long DAY = 24L * 3600 * 1000;

	@Autowired
	private LawCaseDao lawCaseDao;

	/**
	 * Builds an unsaved case; created is in epoch milliseconds, so 1000 and 2000 set which case is
	 * newer.
	 */
	private LawCase lawCase(String caseNo, Long orgId, String status, long created) {
		LawCase c = new LawCase();
		c.setCaseNo(caseNo);
		c.setOrganizationId(orgId);
		c.setStatus(status);
		c.setCreateDate(new Date(created));
		return c;
	}

	/**
	 * Builds an unsaved party linking a user detail id to a case in the given role; callers
	 * persist it together with the case.
	 */
	private Personnel party(LawCase c, PersonnelRoleEnum role, Long userDetailId) {
		Personnel p = new Personnel();
		p.setLawCase(c);
		p.setRole(role);
		p.setUserDetailId(userDetailId);
		p.setActualName("party");
		return p;
	}

	private Organization org(String name) {
		Organization o = new Organization();
		o.setOrganizationName(name);
		persist(o);
		return o;
	}

	@Test
	public void savesAndFindsACaseByIdNumberFlagOrganizationAndUser() throws Exception {
		Organization o = org("org");
		CounselorAndMediators cam = new CounselorAndMediators();
		persist(cam);
		LawCase a = lawCase("NO-A", o.getId(), "20", 1000);
		a.setLawCaseFlag("FLAG-1");
		a.setSuitPersonId("77");
		a.setCounselorAndMediators(cam);
		// b sits in another organization id, so the flag lookup finds both cases but the
		// flag-and-organization lookup finds only a.
		LawCase b = lawCase("NO-B", o.getId() + 1, "20", 2000);
		b.setLawCaseFlag("FLAG-1");
		lawCaseDao.insertUserDetail(a);
		persist(b);

		assertEquals(a.getId(), lawCaseDao.getById(a.getId()).getId());
		assertEquals(a.getId(), lawCaseDao.getLCByNo("NO-A").getId());
		assertEquals(2, lawCaseDao.findByLawCaseFlag("FLAG-1").size());
		List<LawCase> ofOrg = lawCaseDao.findByLawCaseFlagAndOrgId("FLAG-1", o.getId());
		assertEquals(1, ofOrg.size());
		assertEquals(a.getId(), ofOrg.get(0).getId());
		// queryCase matches the suit person id "77" and queryCaseByMe matches the mediator id as a
		// string; only a has either.
		assertEquals(Collections.singletonList(a), lawCaseDao.queryCase("77"));
		assertEquals(Collections.singletonList(a), lawCaseDao.queryCaseByMe(cam.getId().toString()));
		Map<String, Object> where = new HashMap<>();
		where.put("caseNo", "NO-B");
		where.put("status", "20");
		assertEquals(b.getId(), lawCaseDao.selectSuitPerson(where).getId());
	}

	@Test
	public void pagedSearchesCountEachCaseOnce() {
		Organization o = org("Org X");
		LawCase c1 = lawCase("P-1", o.getId(), "20", 1000);
		c1.setAppeal("money owed");
		LawCase c2 = lawCase("P-2", o.getId(), "20", 2000);
		c2.setAppeal("noise");
		LawCase c3 = lawCase("P-3", o.getId(), "20", 3000);
		// c1 has two parties, so a join on PERSONNEL could repeat it; the totals of 3 and 2 below
		// expect each case once.
		persist(c1, c2, c3, party(c1, PersonnelRoleEnum.APPLICANT, 5L), party(c1, PersonnelRoleEnum.RESPONDENT, 6L),
				party(c2, PersonnelRoleEnum.APPLICANT, 5L));
		// The fragment names the case table d and, below, personnel p, aliases the DAO's queries
		// are expected to define.
		String where = "d.ORGANIZATION_ID = " + o.getId();

		Pagination<LawCase> p = new Pagination<>();
		// posStart is a row offset: offset 1 with page size 1 returns the middle case, c2.
		p.setPosStart(1);
		p.setPageSize(1);
		lawCaseDao.paginateByQuery(where, p);
		assertEquals(3, p.getTotalCount());
		assertEquals(c2.getId(), p.getData().get(0).getId());
		assertEquals("Org X", p.getData().get(0).getOrganizationName());

		Pagination<Map> pm = new Pagination<>();
		pm.setPosStart(0);
		pm.setPageSize(10);
		// User detail 5 is a party to c1 and c2; each map holds the case under "d" and the
		// organization name under "orgName", with c2 first.
		lawCaseDao.paginateByQueryLawCaseAndOrgName(where + " AND p.USER_DETAIL_ID = 5", pm);
		assertEquals(2, pm.getTotalCount());
		assertEquals(2, pm.getData().size());
		assertEquals("Org X", pm.getData().get(0).get("orgName"));
		assertEquals(c2, pm.getData().get(0).get("d"));

		Pagination<LawCase> ps = new Pagination<>();
		ps.setPosStart(2);
		ps.setPageSize(5);
		// searchCase runs the given select and count SQL as written; offset 2 of three rows
		// ordered by ID leaves only c3, while the count stays 3.
		lawCaseDao.searchCase(ps, "select a.* from LAW_CASE a where a.ORGANIZATION_ID = " + o.getId() + " order by a.ID",
				"select count(*) from LAW_CASE a where a.ORGANIZATION_ID = " + o.getId());
		assertEquals(3, ps.getTotalCount());
		assertEquals(Collections.singletonList(c3), ps.getData());

		// The select binds the user detail id positionally and the keyword through the named
		// :searchKey.
		String byUser = " from LAW_CASE a join PERSONNEL p on p.LAW_CASE_ID = a.ID where p.USER_DETAIL_ID = ?";
		String search = " and a.APPEAL like :searchKey";
		// "owed" finds c1 through "money owed", so the key is matched as a substring.
		assertEquals(Collections.singletonList(c1), lawCaseDao.findLawCaseByUserDetailId_page(
				"select a.*" + byUser + search, 5L, 0, 10, "owed"));
		assertEquals(1L, (long) lawCaseDao.getCountByUserDetailId_page("select count(*)" + byUser + search, 5L, "owed"));
		// With "undefined" or "" as key and no :searchKey in the SQL, both of user 5's cases are
		// found: offset 1 leaves one, and the count gives 2.
		assertEquals(1, lawCaseDao.findLawCaseByUserDetailId_page("select a.*" + byUser + " order by a.ID", 5L, 1, 10,
				"undefined").size());
		assertEquals(2L, (long) lawCaseDao.getCountByUserDetailId_page("select count(*)" + byUser, 5L, ""));

		DetachedCriteria criteria = DetachedCriteria.forClass(LawCase.class)
				.add(Restrictions.eq("organizationId", o.getId())).add(Restrictions.like("caseNo", "P-%"));
		assertEquals(3, lawCaseDao.getLawCases(criteria).size());
		// Map keys are column names. "-2" matches only P-2 as part of its number, and the result
		// keys come back lower-case.
		Map<String, Object> map = new HashMap<>();
		map.put("CASE_NO", "-2");
		map.put("ORGANIZATION_ID", o.getId());
		List<Map<String, Object>> rows = lawCaseDao.getLawCases(map);
		assertEquals(1, rows.size());
		assertEquals("P-2", rows.get(0).get("case_no"));
	}

	@Test
	public void createTimeIsTheCasesCreationTime() {
		Organization online = org("online");
		// The -99 set here is the value passed to the lookup below, which is expected to list
		// newer ahead of older.
		online.setStatus(-99);
		LawCase older = lawCase("CT-1", online.getId(), "20", 1000);
		LawCase newer = lawCase("CT-2", online.getId(), "20", 2000);
		LawCaseAttachment attachment = new LawCaseAttachment();
		attachment.setLawCase(newer);
		persist(older, newer, attachment);

		Pagination<LawCase> p = new Pagination<>();
		p.setPosStart(0);
		p.setPageSize(1000);
		List<LawCase> cases = lawCaseDao.selectLawCasesByOrganazationId(-99, p).getData();
		assertTrue(cases.indexOf(newer) >= 0 && cases.indexOf(newer) < cases.indexOf(older));
		// createTime must equal the case's own create date, 2000 ms, even though newer also has an
		// attachment row.
		assertEquals(2000L, ((Date) lawCaseDao.getLawCaseInfo("CT-2").get(0).get("createTime")).getTime());
	}

	@Test
	@SuppressWarnings("unchecked")
	public void keywordSearchFindsTheCasesThatHoldIt() {
		Organization o = org("kw");
		OrganizationRelationship r = new OrganizationRelationship();
		r.setOrgId(o.getId());
		r.setOrgType(1);
		LawCase hit = lawCase("K-1", o.getId(), "20", System.currentTimeMillis());
		hit.setAppeal("归还欠款");
		LawCase miss = lawCase("K-2", o.getId(), "20", System.currentTimeMillis());
		persist(r, hit, miss);
		YjfbdUser user = new YjfbdUser();
		user.setOrgType("0");

		// The wide date range covers cases created now, and the last argument is the keyword; only
		// hit's appeal contains it, so totalNum is 1 and data holds hit.
		JSONObject json = lawCaseDao.getLawCaseList(user, 1, 10, "0", "", String.valueOf(o.getId()),
				"2000-01-01", "2100-01-01", "", "", "", "欠款");
		assertEquals(1, json.getIntValue("totalNum"));
		assertEquals(hit.getId(), ((List<LawCase>) json.get("data")).get(0).getId());
	}

	@Test
	public void aUsersCasesOnTheMobileListAndTheConfirmedCount() {
		User u = new User();
		persist(u);
		UserDetail ud = new UserDetail();
		ud.setUser(u);
		persist(ud);
		Dict d = new Dict();
		d.setCode("20");
		d.setExtend("waiting");
		persist(d);
		LawCase c1 = lawCase("M-1", 1L, "20", 1000);
		// Only c1 has orgCofirm set to 1, and countLawCases is expected to count just that case,
		// while the list holds both of the user's cases.
		c1.setOrgCofirm(1);
		LawCase c2 = lawCase("M-2", 1L, "20", 2000);
		LawCase other = lawCase("M-3", 1L, "20", 3000);
		// The user holds two roles in c1 yet is expected to see c1 once; other has no party for
		// this user.
		persist(c1, c2, other, party(c1, PersonnelRoleEnum.APPLICANT, ud.getId()),
				party(c1, PersonnelRoleEnum.AUTHAGENTAPPLICANT, ud.getId()), party(c2, PersonnelRoleEnum.RESPONDENT, ud.getId()));

		List<Map<String, Object>> list = lawCaseDao.getLawCases(ud.getId(), 0, 10);
		assertEquals(2, list.size());
		// M-2, the newer case, comes first, and its status "20" is shown as the Dict extend text
		// "waiting".
		assertEquals("M-2", list.get(0).get("case_no"));
		assertEquals("waiting", list.get(0).get("status_name"));
		assertEquals(1, lawCaseDao.getLawCases(ud.getId(), 1, 10).size());
		assertEquals(1.0, lawCaseDao.countLawCases(ud.getId()), 0);
	}

	@Test
	public void updatesFieldsReserveDateAndMediator() {
		CounselorAndMediators cam = new CounselorAndMediators();
		persist(cam);
		LawCase c = lawCase("U-1", 1L, "20", 1000);
		persist(c);

		assertTrue(lawCaseDao.updateLawCase_field(c.getId(), "status", "70"));
		// An id with no row updates nothing, so the method returns false.
		assertFalse(lawCaseDao.updateLawCase_field(c.getId() + 100, "status", "70"));
		assertEquals(1, lawCaseDao.updateLawCase_reserveDate("2024-05-01 10:00:00", c.getId()));
		assertEquals(1, lawCaseDao.updateLawCase_CM((int) c.getId(), cam.getId().intValue()));
		// Clearing the session makes getById read what the update statements wrote instead of the
		// cached entity.
		sessionFactory.getCurrentSession().clear();

		LawCase read = lawCaseDao.getById(c.getId());
		assertEquals("70", read.getStatus());
		assertEquals(cam.getId(), read.getCounselorAndMediators().getId());
		// RESERVE_DATE is read with raw SQL; a JDBC timestamp prints with a trailing ".0", hence
		// the expected text.
		assertEquals("2024-05-01 10:00:00.0", sessionFactory.getCurrentSession()
				.createSQLQuery("select RESERVE_DATE from LAW_CASE where ID = " + c.getId()).uniqueResult().toString());
	}

	@Test
	public void overdueAndFailedCasesAreThoseStartedThirtyDaysAgo() {
		Dict mediating = new Dict();
		mediating.setName("正在调解");
		mediating.setCode("70");
		persist(mediating);
		long now = System.currentTimeMillis();
		// Overdue means status 70 with a start date 30 days back: recent, at 29 days, and done,
		// with status 90, are left out, and failed, with status 79, appears only in the second
		// list.
		LawCase overdue = lawCase("O-1", 1L, "70", now);
		overdue.setStartDate(new Date(now - 30 * DAY));
		LawCase recent = lawCase("O-2", 1L, "70", now);
		recent.setStartDate(new Date(now - 29 * DAY));
		LawCase done = lawCase("O-3", 1L, "90", now);
		done.setStartDate(new Date(now - 30 * DAY));
		LawCase failed = lawCase("O-4", 1L, "79", now);
		failed.setStartDate(new Date(now - 30 * DAY));
		persist(overdue, recent, done, failed);

		assertEquals(Collections.singletonList(overdue), lawCaseDao.getOverdueLawCaseList());
		assertEquals(Collections.singletonList(failed), lawCaseDao.getFailedLawCaseListByDelay());
	}

	@Test
	@SuppressWarnings("unchecked")
	public void keywordWithAnApostropheIsSearchedAsText() {
		Organization o = org("kw");
		OrganizationRelationship r = new OrganizationRelationship();
		r.setOrgId(o.getId());
		r.setOrgType(1);
		LawCase hit = lawCase("A-1", o.getId(), "79", System.currentTimeMillis());
		hit.setAppeal("O'Brien owes rent");
		LawCase miss = lawCase("A-2", o.getId(), "79", System.currentTimeMillis());
		LawSuit suit = new LawSuit();
		persist(r, hit, miss);
		suit.setLawCaseId(hit.getId());
		suit.setCaseType(CaseTypeEnum.CIVIL_FIRST_INSTANCE);
		suit.setStatus(2);
		suit.setCreateDate(new Date());
		persist(suit);
		YjfbdUser user = new YjfbdUser();
		user.setOrgType("0");

		// Both the empty and "1" values are checked, with hit also holding a LawSuit row; either
		// way the apostrophe is matched as text and only hit is found.
		for (String wsla : new String[] { "", "1" }) {
			JSONObject json = lawCaseDao.getLawCaseList(user, 1, 10, "0", "", String.valueOf(o.getId()),
					"2000-01-01", "2100-01-01", "", wsla, "", "O'Brien");
			assertEquals(1, json.getIntValue("totalNum"));
			assertEquals(hit.getId(), ((List<LawCase>) json.get("data")).get(0).getId());
		}
	}

	@Test
	@SuppressWarnings("unchecked")
	public void courtDetailFiltersByACourtNameWithAnApostrophe() {
		Organization o = org("court");
		OrganizationRelationship r = new OrganizationRelationship();
		r.setOrgId(o.getId());
		r.setOrgName("O'Brien法院");
		r.setOrgType(3);
		r.setLevel(3);
		persist(r);

		// The filter "O'Brien" matches the stored name "O'Brien法院" as part of it, apostrophe
		// included.
		List<CourtDetailedVo> rows = (List<CourtDetailedVo>) lawCaseDao.getCourtDetailData("2000-01-01", "2100-01-01",
				"O'Brien", "", "", String.valueOf(o.getId())).get("result");
		assertEquals(1, rows.size());
		assertEquals("O'Brien法院", rows.get(0).getOrgName());
	}

	@Test
	public void anOrganizationsCasesWithoutAppealOrRemarks() {
		Organization o = org("bare");
		LawCase c = lawCase("B-1", o.getId(), "20", 1000);
		c.setLawCaseFlag("F-1");
		persist(c);

		List<LawCase> cases = lawCaseDao.getLawCaseByOrgId(o.getId());
		assertEquals(1, cases.size());
		// Null appeal and remarks are expected back as empty strings.
		assertEquals("", cases.get(0).getAppeal());
		assertEquals("", cases.get(0).getRemarks());
		assertEquals(c.getId(), lawCaseDao.getOrgLawCaseLastRecordOrderByTime(o.getId()).getId());
	}

	@Test
	@SuppressWarnings("unchecked")
	public void offlineFinishedCasesIncludeThoseWithoutAnOnlineFlag() {
		Dict success = new Dict();
		success.setName("调解成功");
		success.setCode("90");
		Organization o = org("offline");
		OrganizationRelationship r = new OrganizationRelationship();
		r.setOrgId(o.getId());
		r.setOrgType(1);
		LawCase offline = lawCase("F-1", o.getId(), "90", System.currentTimeMillis());
		persist(success, r, offline);
		// UPDATE_TIME is written with raw SQL because the lawCase helper never sets it.
		sessionFactory.getCurrentSession().createSQLQuery("update LAW_CASE set UPDATE_TIME = now() where ID = :id")
				.setParameter("id", offline.getId()).executeUpdate();
		YjfbdUser user = new YjfbdUser();
		user.setOrgType("0");

		// Unlike the other list calls, this one passes "0" as the fifth argument; the case, which
		// never had an online flag set, is still expected in the result.
		JSONObject json = lawCaseDao.getLawCaseList(user, 1, 10, "0", "0", String.valueOf(o.getId()),
				"2000-01-01", "2100-01-01", "", "", "", "");
		assertEquals(1, json.getIntValue("totalNum"));
		assertEquals(offline.getId(), ((List<LawCase>) json.get("data")).get(0).getId());
	}
}
