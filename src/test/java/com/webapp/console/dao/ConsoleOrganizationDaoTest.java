/*
 * Tests the console OrganizationDao, most of whose queries take caller-built native SQL plus named
 * parameters, so each test composes the select or count around shared from-clauses. Helpers
 * persist an organization, a mediator linked to it by a service row, and parent relationships.
 * Counts and page contents are checked against a few organizations that differ in grade, area,
 * name or the jobs of their people.
 */
package com.webapp.console.dao;

import static org.junit.Assert.assertEquals;

import com.webapp.console.domain.Item;
import com.webapp.dao.DaoTestBase;
import com.webapp.domain.entity.CounselorAndMediators;
import com.webapp.domain.entity.Dict;
import com.webapp.domain.entity.Organization;
import com.webapp.domain.entity.OrganizationRelationship;
import com.webapp.domain.entity.OrganizationServicePerson;
import com.webapp.domain.entity.OrganizationType;
import com.webapp.domain.vo.Pagination;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class ConsoleOrganizationDaoTest extends DaoTestBase {

	/**
	 * Matches organizations of :grade that have at least one linked person whose job is in :job.
	 * Callers prefix "select o.*" or "select count(*)" and may append further conditions and an
	 * order.
	 */
	private static final String WITH_JOB = " from ORGANIZATION o where o.GRADE = :grade and exists (select 1 from "
			+ "ORGANIZATION_SERVICE_PERSON osp join COUNSELOR_AND_MEDIATORS c on c.ID = osp.CAM_ID "
			+ "where osp.ORG_ID = o.ID and c.JOB in (:job))";

	@Autowired
	private OrganizationDao organizationDao;

	private Organization org(String name, String grade, String area) {
		Organization o = new Organization();
		o.setOrganizationName(name);
		o.setGrade(grade);
		o.setOrganizationArea(area);
		// Every organization shares one area code; status 0 is the starting value that
		// updateStatusById later changes.
		o.setAreasCode("5301020000");
		o.setStatus(0);
		persist(o);
		return o;
	}

	private CounselorAndMediators cam(Organization o, String job) {
		CounselorAndMediators c = new CounselorAndMediators();
		c.setJob(job);
		persist(c);
		OrganizationServicePerson p = new OrganizationServicePerson();
		p.setOrgId(o.getId());
		p.setCamId(c.getId());
		// The job decides the service type: "律师" gets 1 and any other job gets 2, which
		// getCountCounselorOrMediator and findChildOrgAndNum tell apart.
		p.setServiceType("律师".equals(job) ? 1 : 2);
		persist(p);
		return c;
	}

	private void rel(Organization o, Organization parent) {
		OrganizationRelationship r = new OrganizationRelationship();
		r.setOrgId(o.getId());
		r.setParentOrgId(parent == null ? null : parent.getId());
		r.setOrgType(0);
		persist(r);
	}

	/**
	 * Offset and size, as read by the start-index style queries.
	 */
	private Pagination<Item> page(int start, int size) {
		Pagination<Item> p = new Pagination<Item>();
		p.setStartIndex(start);
		p.setSize(size);
		return p;
	}

	@Test
	public void listsOrganizationsByAreaGradeAndPersonTypeWithCounts() {
		Organization a = org("甲", "2", "云南省昆明市");
		Organization b = org("乙", "2", "云南省昆明市");
		Organization c = org("丙", "2", "云南省曲靖市");
		Organization d = org("丁", "3", "云南省昆明市");
		cam(a, "律师");
		cam(b, "调解员");
		cam(c, "律师");
		cam(d, "律师");

		String area = WITH_JOB + " and o.ORGANIZATION_AREA like :organizationArea";
		// Grade 2 and an area containing 昆明 leave a and b. Ordered by ID with 1 and 5 as offset
		// and size, skipping one leaves only b, while the count sees both.
		List<Organization> byArea = organizationDao.queryOrganizationByAreaAndCounselorTypeOrMediatorType("2", "昆明",
				"select o.*" + area + " order by o.ID", "律师", "调解员", 1, 5);
		assertEquals(1, byArea.size());
		assertEquals(b.getId(), byArea.get(0).getId());
		assertEquals(2L, organizationDao.getCountOrganizationByAreaAndCounselorTypeOrMediatorType("2", "昆明",
				"select count(*)" + area, "律师", "调解员").longValue());

		// All three grade-2 organizations have a matching job, so a page of two starts at a and
		// the total is 3.
		List<Organization> byGrade = organizationDao.queryListOrganizationBelowProvinceByParams(page(0, 2),
				"select o.*" + WITH_JOB + " order by o.ID", "律师", "2", "调解员");
		assertEquals(2, byGrade.size());
		assertEquals(a.getId(), byGrade.get(0).getId());
		assertEquals(3L, organizationDao.queryTotalCountOrganizationBelowProvinceByParams("select count(*)" + WITH_JOB,
				"律师", "2", "调解员").longValue());

		String grade = " from ORGANIZATION o where o.GRADE = :grade";
		assertEquals(1, organizationDao.queryListOrganizationBelowProvinceByGrade(page(0, 5), "select o.*" + grade, "3").size());
		assertEquals(3L, organizationDao.queryTotalCountOrganizationBelowProvinceByGrade("select count(*)" + grade, "2").longValue());
		String name = "select count(*) from ORGANIZATION_SERVICE_PERSON osp join ORGANIZATION o on o.ID = osp.ORG_ID "
				+ "where o.ORGANIZATION_NAME = :organizationName and osp.SERVICE_TYPE = :type";
		// a's only person is a 律师 with service type 1, so type 2 counts nothing.
		assertEquals(1L, organizationDao.getCountCounselorOrMediator(name, "甲", 1).longValue());
		assertEquals(0L, organizationDao.getCountCounselorOrMediator(name, "甲", 2).longValue());
	}

	@Test
	public void pagesChildOrganizationsWithTheirNumbers() {
		Organization root = org("市局", "1", "昆明市");
		Organization a = org("五华调委会", "2", "昆明市五华区");
		Organization b = org("盘龙调委会", "2", "昆明市盘龙区");
		rel(root, null);
		rel(a, root);
		rel(b, root);
		cam(a, "调解员");
		cam(a, "律师");
		// The parent-to-child search rows are written with native SQL; findChildOrgAndNum lists
		// root's children from them.
		sessionFactory.getCurrentSession().createSQLQuery(
				"insert into ORGANIZATION_SERVICE_SEARCH (ORG_ID, CHILD_ORG_ID) values (:r, :a), (:r, :b)")
				.setParameter("r", root.getId()).setParameter("a", a.getId()).setParameter("b", b.getId())
				.executeUpdate();

		Pagination<Map<String, Object>> p = new Pagination<Map<String, Object>>();
		p.setPosStart(0);
		p.setPageSize(1);
		// Results come back through p: the total is set, and data holds one row because the page
		// size is 1.
		organizationDao.findChildOrgAndNum(root.getId(), p, null, null);
		assertEquals(2, p.getTotalCount());
		assertEquals(1, p.getData().size());
		assertEquals("五华调委会", p.getData().get(0).get("organizationName"));
		// a has one person of each service type, so it shows one mediator and one counselor.
		assertEquals(1, ((Number) p.getData().get(0).get("mediators")).intValue());
		assertEquals(1, ((Number) p.getData().get(0).get("counselors")).intValue());
		// Both filters narrow the result to b: 盘龙 appears in b's name and area, 盘龙调 only in its
		// name.
		organizationDao.findChildOrgAndNum(root.getId(), p, "盘龙", null);
		assertEquals(1, p.getTotalCount());
		organizationDao.findChildOrgAndNum(root.getId(), p, null, "盘龙调");
		assertEquals("盘龙调委会", p.getData().get(0).get("organizationName"));
	}

	@Test
	public void readsAnOrganizationsMediatorsTypesAndStatus() {
		Organization a = org("甲", "2", "昆明市");
		CounselorAndMediators c = cam(a, "调解员");
		OrganizationType t = new OrganizationType();
		t.setOrgId(a.getId());
		t.setTypeCode("400002");
		Dict own = new Dict();
		own.setType("service_type");
		own.setExtend("40");
		Dict other = new Dict();
		other.setType("service_type");
		other.setExtend("30");
		persist(t, own, other);

		assertEquals(a.getId(), organizationDao.selectByName("甲").getId());
		assertEquals(a.getId(), organizationDao.findById(a.getId()).getId());
		assertEquals(c.getId(), organizationDao.getCamByOrnId(a.getId().toString()).get(0).getId());
		assertEquals("400002", organizationDao.getOrgTypeCode(a.getId()).get(0).getTypeCode());
		// The dictionary row with extend 40, a prefix of type code 400002, is returned; the one
		// with 30 is not.
		List<Dict> types = organizationDao.getOrgServiceTypes(a.getId());
		assertEquals(1, types.size());
		assertEquals(own.getId(), types.get(0).getId());
		organizationDao.updateStatusById("update ORGANIZATION set STATUS = :status where ID = :id", -99,
				a.getId().intValue());
		// The native update bypasses the session, so the cached entity still holds status 0;
		// clearing the session makes the next read go to the database.
		sessionFactory.getCurrentSession().clear();
		assertEquals(Integer.valueOf(-99), organizationDao.getOrganzationInfoById(a.getId()).getStatus());
		organizationDao.deleteOrgPerson(a.getId());
		// deleteOrgPerson removed the service link, so no mediator is found for the organization.
		assertEquals(0, organizationDao.getCamByOrnId(a.getId().toString()).size());
	}
}
