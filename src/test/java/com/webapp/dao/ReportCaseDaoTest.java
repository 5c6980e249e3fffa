/*
 * Checks the case and consultation report queries over a small set of organizations. 甲 (990101)
 * and 乙 (990102, shunt mark R_TEST) are roots, and 丙 (990103, status -99) sits under 甲. There are
 * four cases: two of 甲's and one each of 丙's and 乙's. There are four consultation sessions: two of
 * a counselor serving 丙, and two without a counselor in 990101 and 980101. Area methods filter by
 * an area code prefix, and the S-prefixed variants by an organization and its subordinates. The
 * level number picks how much of the area code a group shows, and the optional date bounds limit
 * the period.
 */
package com.webapp.dao;

import static org.junit.Assert.assertEquals;

import com.webapp.domain.entity.CounselorAndMediators;
import com.webapp.domain.entity.Dict;
import com.webapp.domain.entity.Disputes;
import com.webapp.domain.entity.DisputesSession;
import com.webapp.domain.entity.LawCase;
import com.webapp.domain.entity.Organization;
import com.webapp.domain.entity.OrganizationRelationship;
import com.webapp.domain.entity.OrganizationServicePerson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class ReportCaseDaoTest extends DaoTestBase {

	@Autowired
	private ReportCaseDao reportCaseDao;

	private Organization o1, o2, o3;

	/**
	 * Every record is placed at 10:00 on its day, so an end bound given as that same day must
	 * still include it.
	 */
	static Date at(String day) throws Exception {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(day + " 10:00");
	}

	/** Rows as sorted strings, so that a group-by result compares in one line. */
	static List<String> rows(List<Object[]> list) {
		List<String> res = new ArrayList<String>();
		for (Object[] row : list) {
			res.add(Arrays.toString(row));
		}
		Collections.sort(res);
		return res;
	}

	/**
	 * Stores the organization and then a relationship row. The parent id is null for a root.
	 */
	private Organization org(String name, String areasCode, String shuntSmall, int status, Organization parent) {
		Organization o = new Organization();
		o.setOrganizationName(name);
		o.setAreasCode(areasCode);
		o.setShuntSmall(shuntSmall);
		o.setStatus(status);
		persist(o);
		OrganizationRelationship r = new OrganizationRelationship();
		r.setOrgId(o.getId());
		r.setParentOrgId(parent == null ? null : parent.getId());
		r.setOrgType(0);
		persist(r);
		return o;
	}

	private void lawCase(Organization o, String dictCode, String day) throws Exception {
		LawCase c = new LawCase();
		c.setOrganizationId(o.getId());
		c.setAreasCode(o.getAreasCode());
		c.setDictCode(dictCode);
		c.setCreateDate(at(day));
		persist(c);
	}

	/**
	 * Stores a dispute carrying the area code and a session pointing at it. The counselor may be
	 * null.
	 */
	private void session(CounselorAndMediators cam, String areaCode, String day) throws Exception {
		Disputes d = new Disputes();
		d.setAreaCode(areaCode);
		DisputesSession s = new DisputesSession();
		s.setDisputes(d);
		s.setCounselor(cam);
		s.setCreate_time(at(day));
		persist(d, s);
	}

	@Before
	public void data() throws Exception {
		o1 = org("甲", "990101", "S", 1, null);
		o2 = org("乙", "990102", "R_TEST", 1, null);
		o3 = org("丙", "990103", "S", -99, o1);
		for (String[] t : new String[][] { { "DT1", "婚姻" }, { "DT2", "邻里" } }) {
			Dict d = new Dict();
			d.setType("dispute_type");
			d.setCode(t[0]);
			d.setName(t[1]);
			persist(d);
		}
		lawCase(o1, "DT1", "2020-05-01");
		lawCase(o1, "DT1", "2020-05-03");
		lawCase(o3, "DT2", "2020-05-03");
		lawCase(o2, "DT2", "2020-05-03");

		CounselorAndMediators cam = new CounselorAndMediators();
		persist(cam);
		OrganizationServicePerson osp = new OrganizationServicePerson();
		osp.setOrgId(o3.getId());
		osp.setCamId(cam.getId());
		persist(osp);
		session(cam, "990103", "2020-05-01");
		session(cam, "990103", "2020-05-02");
		session(null, "990101", "2020-05-02");
		session(null, "980101", "2020-05-02");
	}

	@Test
	public void countsCasesAndConsultationsOfAnAreaOrAnOrganization() throws Exception {
		// Area 9901 holds all four cases but three are counted. Three sessions have 9901-prefixed
		// areas; the one in 980101 is outside.
		assertEquals(3, reportCaseDao.getLawCount("9901"));
		assertEquals(3, reportCaseDao.getDisSessCount("9901"));
		// 甲 counts its two cases plus its subordinate 丙's one, making 3; 丙 alone has 1. 甲's two
		// sessions are those of the counselor serving 丙, and 乙 has none.
		assertEquals(3, reportCaseDao.getSLawCount(o1.getId()));
		assertEquals(1, reportCaseDao.getSLawCount(o3.getId()));
		assertEquals(2, reportCaseDao.getSDisSessCount(o1.getId()));
		assertEquals(0, reportCaseDao.getSDisSessCount(o2.getId()));

		// Native SQL puts search rows under 丙 and 乙. Only the row of 甲's subordinate 丙 is expected
		// back for 甲.
		sessionFactory.getCurrentSession().createSQLQuery("insert into ORGANIZATION_SERVICE_SEARCH (ORG_ID, CHILD_ORG_ID, CHILD_ORG_NAME) values ("
				+ o3.getId() + ", 1, '下级'), (" + o2.getId() + ", 2, '别家')").executeUpdate();
		assertEquals(Arrays.asList("下级"), reportCaseDao.getOrgList(o1.getId()));
	}

	@Test
	public void groupsCasesByDisputeTypeAndArea() throws Exception {
		// Rows read [count, dispute name, area]. The end bound "2020-05-03" takes in the three
		// cases of that day, and the 05-01 case falls before the start.
		assertEquals(Arrays.asList("[1, 婚姻, 990101]", "[1, 邻里, 990102]", "[1, 邻里, 990103]"),
				rows(reportCaseDao.caseDisputeAreas("9901", 3, "2020-05-02", "2020-05-03")));
		// A null start leaves the period open below, so only the 05-01 case is within the end
		// bound 05-02.
		assertEquals(Arrays.asList("[1, 婚姻, 990101]"),
				rows(reportCaseDao.caseDisputeAreas("9901", 3, null, "2020-05-02")));
		// Empty strings bound nothing, and level 2 groups by the four-digit prefix, so all four
		// cases fall in two rows under 9901.
		assertEquals(Arrays.asList("[2, 婚姻, 9901]", "[2, 邻里, 9901]"),
				rows(reportCaseDao.caseDisputeAreas("9901", 2, "", "")));
		// the organization and its subordinates, the area optional
		assertEquals(Arrays.asList("[1, 邻里, 990103]", "[2, 婚姻, 990101]"),
				rows(reportCaseDao.caseSDisputeAreas(null, 3, o1.getId(), null, null)));
		// For 甲 with no area, its two cases and 丙's one are grouped; 乙's case is outside. Area
		// 9902 matches none of them. Starting on 05-02 leaves one case each of 甲 and 丙.
		assertEquals(Arrays.asList(), rows(reportCaseDao.caseSDisputeAreas("9902", 3, o1.getId(), null, null)));
		assertEquals(Arrays.asList("[1, 婚姻, 990101]", "[1, 邻里, 990103]"),
				rows(reportCaseDao.caseSDisputeAreas("9901", 3, o1.getId(), "2020-05-02", null)));
	}

	@Test
	public void groupsCasesByOrganization() throws Exception {
		// the closed organization (status -99) is left out
		assertEquals(Arrays.asList("[1, 乙, 990102]", "[2, 甲, 990101]"),
				rows(reportCaseDao.caseDisputeOrg("9901", 3, null, null)));
		// Rows read [count, organization, area]. A one-day period of 05-03 counts just that day,
		// so 甲 drops to 1.
		assertEquals(Arrays.asList("[1, 乙, 990102]", "[1, 甲, 990101]"),
				rows(reportCaseDao.caseDisputeOrg("9901", 3, "2020-05-03", "2020-05-03")));
		// the organization and its subordinates
		assertEquals(Arrays.asList("[1, 丙, 990103]", "[2, 甲, 990101]"),
				rows(reportCaseDao.caseSDisputeOrg(null, 3, null, null, o1.getId())));
		// Here the closed organization 丙 counts as 甲's subordinate. The area then narrows the rows
		// to 丙, or to 甲's 05-01 case.
		assertEquals(Arrays.asList("[1, 丙, 990103]"),
				rows(reportCaseDao.caseSDisputeOrg("990103", 3, null, "2020-05-03", o1.getId())));
		assertEquals(Arrays.asList("[1, 甲, 990101]"),
				rows(reportCaseDao.caseSDisputeOrg("990101", 3, null, "2020-05-02", o1.getId())));
	}

	@Test
	public void countsCasesAndConsultationsPerDay() throws Exception {
		// Rows read [count, day]. All four cases are counted: 1 on 05-01 and 3 on 05-03.
		assertEquals(Arrays.asList("[1, 2020-05-01]", "[3, 2020-05-03]"),
				rows(reportCaseDao.lawMReport("9901", 2, null, null)));
		assertEquals(Arrays.asList("[3, 2020-05-03]"), rows(reportCaseDao.lawMReport("9901", 2, "2020-05-02", "2020-05-03")));
		// lawSReport takes area, level, start, end and organization. With area 990101 only 甲's own
		// cases remain; from 05-02 on, 甲's and 丙's 05-03 cases make 2.
		assertEquals(Arrays.asList("[1, 2020-05-01]", "[1, 2020-05-03]"),
				rows(reportCaseDao.lawSReport("990101", 2, null, null, o1.getId())));
		assertEquals(Arrays.asList("[2, 2020-05-03]"), rows(reportCaseDao.lawSReport(null, 2, "2020-05-02", null, o1.getId())));

		// Sessions per day in 9901: 丙's counselor on 05-01, and on 05-02 that counselor plus the
		// 990101 session without one.
		assertEquals(Arrays.asList("[1, 2020-05-01]", "[2, 2020-05-02]"), rows(reportCaseDao.busType("9901", 2, null, null)));
		assertEquals(Arrays.asList("[1, 2020-05-01]"), rows(reportCaseDao.busType("9901", 2, "", "2020-05-01")));
		// Only sessions of counselors serving 甲 or its subordinates count, so the counselor-less
		// session is left out. Its area 990101 then matches none of them.
		assertEquals(Arrays.asList("[1, 2020-05-01]", "[1, 2020-05-02]"),
				rows(reportCaseDao.busSType(null, 2, null, null, o1.getId())));
		assertEquals(Arrays.asList("[1, 2020-05-02]"), rows(reportCaseDao.busSType("990103", 2, "2020-05-02", null, o1.getId())));
		assertEquals(Arrays.asList(), rows(reportCaseDao.busSType("990101", 2, null, null, o1.getId())));

		// caseNum runs the caller's SQL and binds the area to :areasCode. The second call passes a
		// null area with SQL that has no such parameter.
		String sql = "select count(*) num, DATE_FORMAT(lc.CREATE_DATE,'%Y-%m-%d') date from LAW_CASE lc where lc.AREAS_CODE like :areasCode group by date";
		assertEquals(Arrays.asList("[1, 2020-05-01]", "[1, 2020-05-03]"), rows(reportCaseDao.caseNum("990101", sql)));
		assertEquals(Arrays.asList("[1, 2020-05-03]"), rows(reportCaseDao.caseNum(null,
				"select count(*) num, '2020-05-03' date from LAW_CASE lc where lc.AREAS_CODE = '990103'")));
	}
}
