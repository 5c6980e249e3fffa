/*
 * Integration tests for the counselor, notice, history, score and common-problem DAOs, each run in
 * the rolled-back transaction that DaoTestBase opens. Helpers build entities, save them and flush,
 * so that the DAOs' queries find the rows in the database. Each test then checks what the DAOs
 * return for lookups, paging windows, grouped counts and updates. Within one session a lookup is
 * expected to return the very instance that was saved, which assertSame checks. After
 * session().clear(), reads go back to the database.
 */
package com.webapp.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.webapp.domain.entity.CommonProblem;
import com.webapp.domain.entity.Counselor;
import com.webapp.domain.entity.CounselorAndMediators;
import com.webapp.domain.entity.CounselorDetail;
import com.webapp.domain.entity.Counselor_score;
import com.webapp.domain.entity.Dict;
import com.webapp.domain.entity.DisputesScore;
import com.webapp.domain.entity.History;
import com.webapp.domain.entity.Organization;
import com.webapp.domain.entity.OrganizationRelationship;
import com.webapp.domain.entity.OrganizationServicePerson;

import java.math.BigInteger;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.hibernate.Session;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class CounselorDaoTest extends DaoTestBase {

	@Autowired
	private CounselorDAO counselorDAO;
	@Autowired
	private CounselorDetailDAO counselorDetailDAO;
	@Autowired
	private CounselorNoticeDao counselorNoticeDao;
	@Autowired
	private HistoryDAO historyDAO;
	@Autowired
	private Counselor_scoreDAO counselor_scoreDAO;
	@Autowired
	private DisputesScoreDAO disputesScoreDAO;
	@Autowired
	private CommonProblemDAO commonProblemDAO;

	/**
	 * This is the same session that persist and the DAOs use, so flush and clear here affect what
	 * the DAO calls see.
	 */
	private Session session() {
		return sessionFactory.getCurrentSession();
	}

	/**
	 * The detail is inserted before the counselor so that the counselor refers to a saved detail.
	 * The flush writes both rows so that the later queries find them. The returned object stays
	 * managed, which is why selectCounselor can hand back this exact instance.
	 */
	private Counselor counselor(String name, String phone, int status) {
		CounselorDetail detail = new CounselorDetail();
		detail.setPhone(phone);
		counselorDetailDAO.insertCounselorDetail(detail);
		Counselor c = new Counselor();
		c.setName(name);
		c.setStatus(status);
		c.setCounselorDetail(detail);
		counselorDAO.inserCounselor(c);
		session().flush();
		return c;
	}

	@Test
	public void counselorAccountsAreFoundByNameOrPhoneAndUpdated() {
		// Status 1 is the one that is looked up; the second counselor's status 3 is used to check
		// that it is left out.
		Counselor zhang = counselor("zhang", "1380001", 1);
		counselor("gone", "1380002", 3);
		Map<String, Object> map = new HashMap<String, Object>();
		// The value under "name" is zhang's phone, not his name, yet zhang is expected back. The
		// name key must therefore match a phone as well as a name.
		map.put("name", "1380001");
		assertSame(zhang, counselorDAO.selectCounselor(map));
		map.put("name", "zhang");
		map.put("status", 1);
		assertSame(zhang, counselorDAO.selectCounselor(map));
		// The name still matches but the status does not, so no counselor is expected.
		map.put("status", 2);
		assertNull(counselorDAO.selectCounselor(map));
		map.clear();
		// No status key is given here, but the counselor with status 3 is still expected not to be
		// found.
		map.put("name", "gone");
		assertNull(counselorDAO.selectCounselor(map));
		map.clear();
		map.put("phone", "1380002");
		assertEquals("1380002", counselorDetailDAO.selectCounselorDetail(map).getPhone());

		// Clearing detaches zhang, so updateCounselor receives a detached object. The second clear
		// makes get read the row from the database instead of the cached instance.
		session().clear();
		zhang.setStatus(2);
		counselorDAO.updateCounselor(zhang);
		session().flush();
		session().clear();
		assertEquals(Integer.valueOf(2), session().get(Counselor.class, zhang.getId()).getStatus());
	}

	@Test
	public void listRowsHoldTheColumnsOfTheCallersSql() throws Exception {
		Counselor zhang = counselor("zhang", "1380001", 1);
		counselor("li", "1380002", 1);
		// The bound on zhang's id keeps older rows out, so the result holds exactly zhang then li.
		String sql = "select c.ID as id, c.NAME as name from COUNSELOR c where c.ID >= " + zhang.getId() + " order by c.ID";
		// With rows ordered zhang, li, the arguments (1, 1) are expected to yield the single row
		// li, while getOrnList with (1, 0) yields zhang.
		assertEquals("li", counselorDAO.getCamList(sql, 1, 1).get(0).get("name"));
		assertEquals(2, counselorDAO.getAllCamList(sql).size());
		assertEquals("zhang", counselorDAO.getOrnList(sql, 1, 0).get(0).get("name"));
	}

	private Organization org(String areasCode, String shuntSmall) {
		Organization o = new Organization();
		o.setAreasCode(areasCode);
		o.setShuntSmall(shuntSmall);
		persist(o);
		return o;
	}

	private void servicePerson(Organization o, String code, int type) {
		OrganizationServicePerson p = new OrganizationServicePerson();
		p.setOrgId(o.getId());
		p.setServiceCode(code);
		p.setServiceType(type);
		persist(p);
	}

	/**
	 * Rows are compared as strings such as "[2, Legal, 1]" in a set, so the row order of the query
	 * does not matter.
	 */
	private static Set<String> rows(List<Object[]> list) {
		Set<String> set = new HashSet<String>();
		for (Object[] row : list) {
			set.add(Arrays.toString(row));
		}
		return set;
	}

	@Test
	public void counselorsAreCountedByServiceForAnAreaOrAnOrganizationTree() throws Exception {
		// The count rows show the dictionary name "Legal" for code SV9, not the code itself.
		Dict dict = new Dict();
		dict.setType("service_type");
		dict.setCode("SV9");
		dict.setName("Legal");
		persist(dict);
		// root and test share the area prefix 9901, while child lies under 9902.
		Organization root = org("9901001", "S");
		Organization test = org("9901002", "R_TEST");
		Organization child = org("9902001", "S");
		servicePerson(root, "SV9", 1);
		servicePerson(root, "SV9", 1);
		servicePerson(root, "SV9", 2);
		servicePerson(test, "SV9", 1);
		servicePerson(child, "SV9", 1);
		// Rows read as [count, name, type]. For area 9901, root gives two type-1 persons and one
		// type-2 person. The type-1 person of the R_TEST organization is expected not to be
		// counted.
		assertEquals(new HashSet<String>(Arrays.asList("[2, Legal, 1]", "[1, Legal, 2]")), rows(counselorDAO.getCAMCount("9901")));

		// r2 makes child a subordinate of root, while the test organization stays outside the
		// tree.
		OrganizationRelationship r1 = new OrganizationRelationship();
		r1.setOrgId(root.getId());
		r1.setOrgType(0);
		OrganizationRelationship r2 = new OrganizationRelationship();
		r2.setOrgId(child.getId());
		r2.setParentOrgId(root.getId());
		r2.setOrgType(0);
		persist(r1, r2);
		// For the tree of root, child's type-1 person is added to root's two, giving 3; the type-2
		// count stays 1.
		assertEquals(new HashSet<String>(Arrays.asList("[3, Legal, 1]", "[1, Legal, 2]")), rows(counselorDAO.getSCAMCount(root.getId())));
	}

	@Test
	public void mediatorsWithAPhoneAreNoticedOnce() {
		// Only this mediator is expected in the notice list. Each of the other four differs from
		// it in one field: the leading digit of the phone, the type, the status or the notice.
		CounselorAndMediators toNotice = mediator("1390001", 2, 1, null);
		mediator("2390001", 2, 1, null);
		mediator("1390002", 1, 1, null);
		mediator("1390003", 2, 3, null);
		mediator("1390004", 2, 1, "1");

		List<Map<String, Object>> list = counselorNoticeDao.findCounselorByTime();
		assertEquals(1, list.size());
		assertEquals("1390001", list.get(0).get("phone"));
		assertEquals("Org 1390001", list.get(0).get("orgname"));
		// The update reports one affected row for the real id and none for a null id. Afterwards
		// the mediator no longer appears in findCounselorByTime.
		assertEquals(1, counselorNoticeDao.updateCounselor(toNotice.getId()));
		assertEquals(0, counselorNoticeDao.updateCounselor(null));
		assertEquals(0, counselorNoticeDao.findCounselorByTime().size());
	}

	/**
	 * The mediator is saved first so that its generated id can be set on the service person. The
	 * service person's organization name is what the notice list returns as "orgname".
	 */
	private CounselorAndMediators mediator(String phone, int type, int status, String notice) {
		CounselorAndMediators c = new CounselorAndMediators();
		c.setPhoneNumber(phone);
		c.setType(type);
		c.setStatus(status);
		c.setNotice(notice);
		OrganizationServicePerson p = new OrganizationServicePerson();
		persist(c);
		p.setCamId(c.getId());
		p.setOrgName("Org " + phone);
		persist(p);
		return c;
	}

	@Test
	public void browsingHistoryScoresAndCommonProblemsAreKept() {
		History h1 = new History();
		History h2 = new History();
		History h3 = new History();
		persist(h1, h2, h3, new Counselor_score(), new DisputesScore(), new CommonProblem());
		// The lower bound on h1's id limits the count and the page to the three rows saved here.
		String where = " from HISTORY h where h.ID >= " + h1.getId();
		// As with the counselor lists, arguments (1, 1) select a one-row window that starts at the
		// second row, h2.
		List<History> page = historyDAO.select("select h.*" + where + " order by h.ID", 1, 1);
		assertEquals(Arrays.asList(h2), page);
		// A native count(*) comes back as a BigInteger, not as an int.
		assertEquals(BigInteger.valueOf(3), historyDAO.count("select count(*)" + where));
		historyDAO.delectOne("delete from HISTORY where ID = " + h2.getId());
		assertEquals(BigInteger.valueOf(2), historyDAO.count("select count(*)" + where));

		// Exactly one row is expected in each table, so these tables must hold no rows other than
		// the ones saved above.
		assertEquals(1, counselor_scoreDAO.loadAll().size());
		assertEquals(1, disputesScoreDAO.loadAll().size());
		assertEquals(1, commonProblemDAO.loadAll().size());
	}
}
