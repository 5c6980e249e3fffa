/*
 * Exercises the organization DAOs: lookups by id, name, area text, area code and type code; paged
 * service-resource lists with per-organization counts; the relationship tree; case counts by
 * period; and service-person queries. Rows keyed by organization id are built only after org() has
 * saved the organization. Each expected value is worked out from the area codes, statuses, types
 * and dates chosen in that test.
 */
package com.webapp.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.webapp.domain.entity.LawCase;
import com.webapp.domain.entity.Organization;
import com.webapp.domain.entity.OrganizationRelationship;
import com.webapp.domain.entity.OrganizationServicePerson;
import com.webapp.domain.entity.OrganizationType;
import com.webapp.domain.entity.mobileVo.OrgAreaVO;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class OrganizationDaoTest extends DaoTestBase {

	/**
	 * Milliseconds in one day, used to date cases whole days before now.
	 */
	private static final long DAY = 24L * 3600 * 1000;

	@Autowired
	private OrganizationDao organizationDao;
	@Autowired
	private OrganizationRelationshipDAO organizationRelationshipDAO;
	@Autowired
	private OrganizationServicePersonDao organizationServicePersonDao;

	/**
	 * Saves at once so the id is there for the type, relationship and service-person rows built
	 * from it. Each organization starts with grade "3" and grade level 3.
	 */
	private Organization org(String name, String areasCode, String area, Integer status) {
		Organization o = new Organization();
		o.setOrganizationName(name);
		o.setAreasCode(areasCode);
		o.setOrganizationArea(area);
		o.setStatus(status);
		o.setShuntSmall("S");
		o.setGrade("3");
		o.setGradeLevel(3);
		persist(o);
		return o;
	}

	/**
	 * Saves a relationship row. A null parent leaves parentOrgId null, as for the tree roots.
	 */
	private OrganizationRelationship rel(Organization o, Organization parent, int type, int level) {
		OrganizationRelationship r = new OrganizationRelationship();
		r.setOrgId(o.getId());
		r.setParentOrgId(parent == null ? null : parent.getId());
		r.setOrgType(type);
		r.setLevel(level);
		persist(r);
		return r;
	}

	private OrganizationType type(Organization o, String code) {
		OrganizationType t = new OrganizationType();
		t.setOrgId(o.getId());
		t.setTypeCode(code);
		t.setTypeName("T" + code);
		return t;
	}

	/**
	 * Unsaved service person whose service code is SC plus the type. For example, type 2 gives
	 * SC2, the value selectByCamId returns later.
	 */
	private OrganizationServicePerson osp(Organization o, long camId, int serviceType) {
		OrganizationServicePerson p = new OrganizationServicePerson();
		p.setOrgId(o.getId());
		p.setCamId(camId);
		p.setServiceType(serviceType);
		p.setServiceCode("SC" + serviceType);
		return p;
	}

	private LawCase lawCase(Organization o, String isDraft, long created) {
		LawCase c = new LawCase();
		c.setOrganizationId(o.getId());
		c.setIsDraft(isDraft);
		c.setCreateDate(new Date(created));
		return c;
	}

	/**
	 * Splits an id list joined by comma and space, such as "3, 4, 5", into a set so order does not
	 * matter. Any other separator makes Long.valueOf throw.
	 */
	private Set<Long> ids(String childList) {
		Set<Long> s = new HashSet<Long>();
		for (String id : childList.split(", ")) {
			s.add(Long.valueOf(id));
		}
		return s;
	}

	private Set<Long> ids(Organization... orgs) {
		Set<Long> s = new HashSet<Long>();
		for (Organization o : orgs) {
			s.add(o.getId());
		}
		return s;
	}

	@Test
	public void findsMediationOrganizations() {
		// gone has status -99 and shares a's area code, yet every area query below leaves it out.
		// For example, code 5301020001 with type 400002 yields a alone.
		Organization a = org("甲调委会", "5301020001", "云南省昆明市五华区", 0);
		Organization b = org("乙调委会", "5301020000", "云南省昆明市五华区", 0);
		// Set after saving; this is the lowest grade level in the district, so
		// findOrgByAreaWithMinLevel later returns b alone.
		b.setGradeLevel(2);
		Organization gone = org("丙调委会", "5301020001", "云南省昆明市五华区", -99);
		Organization other = org("丁调委会", "5301030001", "云南省昆明市盘龙区", 0);
		other.setParentId(a.getId());
		persist(type(a, "400002"), type(b, "400002"), type(gone, "400002"), type(other, "400002"));

		assertEquals(a.getId(), organizationDao.findById(a.getId()).getId());
		assertEquals(a.getId(), organizationDao.getOrgBy(a.getId()).getId());
		assertEquals(b.getId(), organizationDao.getOrgByName("乙调委会").getId());
		assertEquals(a.getId(), organizationDao.findByIdAndLikeName(a.getId(), "甲").getId());
		assertNull(organizationDao.findByIdAndLikeName(a.getId(), "乙"));
		// Mask 4000 matches the 400002 type rows. In this district text only a and b qualify,
		// since other lies elsewhere.
		assertEquals(2, organizationDao.findOrgByTypeMask("4000", "云南省昆明市五华").size());
		assertEquals(1, organizationDao.findOrgByTypeMaskAndAreasCode("4000", "5301030001").size());
		List<Map<String, Object>> lowest = organizationDao.findOrgByAreaWithMinLevel("云南省昆明市五华区", "4000");
		assertEquals(1, lowest.size());
		assertEquals(b.getOrganizationName(), lowest.get(0).get("organizationName"));
		assertEquals(other.getOrganizationName(),
				organizationDao.findAllOrgByParentId(a.getId().toString()).get(0).get("organizationName"));
		assertEquals(2, organizationDao.getOrgCountByArea("昆明市五华区"));
		// Across 昆明市 the three organizations with status 0 (a, b and other) are counted, and gone
		// is again left out.
		assertEquals(3, organizationDao.getOrgCountByArea("昆明市", "3"));
		// The codes of a, b and gone all begin with 530102, and the count of 2 leaves gone out.
		assertEquals(2, organizationDao.getCountBy("530102"));
		assertEquals(a.getId().longValue(),
				((Number) organizationDao.getOrgByArea("5301020001", "400002").get(0).get("id")).longValue());
		assertEquals(1, organizationDao.getOrgByType("5301020001", "400002").size());
		assertEquals(a.getId().longValue(),
				((Number) organizationDao.getDefaultOrg("5301020001").get(0).get("id")).longValue());
	}

	@Test
	public void pagesServiceResourcesWithCounts() {
		Organization a = org("甲调委会", "5301020001", "五华区", 0);
		Organization b = org("乙调委会", "5301020001", "五华区", 0);
		Organization c = org("丙律所", "5301030001", "盘龙区", 0);
		// a has two type-2 service persons and one type-1; b has one type-2. c's type 300001 lies
		// outside mask 400000.
		persist(type(a, "400002"), type(b, "400001"), type(c, "300001"), osp(a, 1, 2), osp(a, 2, 2), osp(a, 3, 1),
				osp(b, 4, 2));

		Map<String, Object> where = new HashMap<String, Object>();
		assertEquals(3, organizationDao.countServiceResource(where, null, null));
		// Mask 400000, offset 0, one row per page: a comes first. Its two type-2 persons are
		// counted as mediators and its type-1 person as counselor.
		List<Map<String, Object>> page = organizationDao.getOrganizationAndNum(where, "400000", null, 0, 1);
		assertEquals(1, page.size());
		assertEquals(a.getId().longValue(), ((Number) page.get(0).get("id")).longValue());
		assertEquals(2, ((Number) page.get(0).get("mediators")).intValue());
		assertEquals(1, ((Number) page.get(0).get("counselors")).intValue());
		assertEquals(2, organizationDao.countServiceResource(where, "400000", null));
		// "乙委" is not a contiguous part of b's name, yet the name filter matches b alone.
		assertEquals(1, organizationDao.countServiceResource(where, null, "乙委"));
		where.put("a.areas_code", "53010300");
		// Keys are column names under the query's alias a. This code leaves only c, whose area
		// code begins with it.
		assertEquals(1, organizationDao.countServiceResource(where, null, null));
		where.clear();
		where.put("a.id", b.getId());
		assertEquals(b.getOrganizationName(),
				organizationDao.getOrganizationAndNum(where, null, null, 0, 10).get(0).get("organizationName"));
	}

	@Test
	public void childListFollowsTheOrganizationTypeRules() {
		Organization root = org("市司法局", "5301000000", "昆明市", 0);
		Organization a = org("区司法局", "5301020000", "五华区", 0);
		Organization a1 = org("街道调委会", "5301020001", "五华区", 0);
		Organization b = org("区法院", "5301020002", "五华区", 0);
		rel(root, null, 0, 1);
		rel(a, root, 3, 2);
		rel(a1, a, 3, 3);
		rel(b, root, 5, 2);

		// The root's child list includes the root itself and every organization below it, whatever
		// the type.
		assertEquals(ids(root, a, a1, b), ids(organizationRelationshipDAO.getChildList(root.getId())));
		// type 3 below a type-0 parent: all type-3 organizations of the parent
		assertEquals(ids(a, a1), ids(organizationRelationshipDAO.getChildList(a.getId())));
		// type 3 below a type-3 parent: its own subtree of that type
		assertEquals(ids(a1), ids(organizationRelationshipDAO.getChildList(a1.getId())));
		// b's relationship has type 5, so asking for type 3 finds nothing.
		assertEquals(b.getId(), organizationRelationshipDAO.getOrShipByIdAndType(b.getId(), 5).getOrgId());
		assertNull(organizationRelationshipDAO.getOrShipByIdAndType(b.getId(), 3));
	}

	@Test
	public void readsTheOrganizationTree() throws Exception {
		Organization root = org("市司法局", "5301000000", "昆明市", 0);
		Organization a = org("区司法局", "5301020000", "五华区", 0);
		Organization b = org("区法院", "5301020002", "五华区", 0);
		Organization x = org("外地调委会", "5303000000", "曲靖市", 0);
		rel(root, null, 0, 1);
		rel(a, root, 3, 2);
		rel(b, root, 5, 2);
		rel(x, null, 0, 1);
		// Fills the search table with native SQL, linking root to a and b. x gets no rows, so it
		// stays out of root's results.
		sessionFactory.getCurrentSession().createSQLQuery(
				"insert into ORGANIZATION_SERVICE_SEARCH (ORG_ID, CHILD_ORG_ID) values (:r, :a), (:r, :b)")
				.setParameter("r", root.getId()).setParameter("a", a.getId()).setParameter("b", b.getId())
				.executeUpdate();

		// Root plus its two children gives three organizations for each of the next three queries.
		assertEquals(ids(root, a, b), ids(organizationDao.getOrgAndChildOrgByOrgId(root.getId()).toArray(new Organization[0])));
		assertEquals(3, organizationDao.getOrgCount(root.getId()));
		assertEquals(3, organizationDao.getMyCourtSubordinatesCourt(root.getId()).size());
		// Only a's name contains the search text; b's does not.
		List<OrgAreaVO> lower = organizationDao.getTransferLowerLevelOrgs("司法", root.getId());
		assertEquals(1, lower.size());
		assertEquals(a.getId(), lower.get(0).getId());
		// a and b are the organizations at relationship level 2, and both come back for this code.
		assertEquals(2, organizationDao.getTransferSameLevelOrgs(null, "5301999999", 2).size());
		// Only a has area code 5301020000 here. With no service persons, its camNum is 0.
		List<OrgAreaVO> inArea = organizationDao.getOrgsByAreaCose("100000", "5301020000");
		assertEquals(1, inArea.size());
		assertEquals(Long.valueOf(0), inArea.get(0).getCamNum());
	}

	@Test
	public void countsAnOrganizationsCasesByPeriod() throws Exception {
		Organization o = org("区司法局", "5301020000", "五华区", 0);
		Organization p = org("他局", "5301020001", "五华区", 0);
		rel(o, null, 0, 1);
		rel(p, null, 0, 1);
		long now = System.currentTimeMillis();
		// o gets two non-draft cases now, one draft now, and one 40 days old. p gets cases 3 and
		// 10 days old.
		persist(lawCase(o, "0", now), lawCase(o, "0", now), lawCase(o, "1", now), lawCase(o, "0", now - 40 * DAY),
				lawCase(p, "0", now - 3 * DAY), lawCase(p, "0", now - 10 * DAY));

		// The total takes all four of o's cases, the draft included. Today, week and month each
		// keep only the two non-draft cases of now, since the 40-day-old one falls outside the
		// month.
		assertEquals(4, organizationDao.getCaseNum(o.getId()));
		assertEquals(2, organizationDao.getCaseNumToday(o.getId()));
		assertEquals(2, organizationDao.getCaseNumWeek(o.getId()));
		assertEquals(2, organizationDao.getCaseNumMonth(o.getId()));
		// p's case of 3 days ago is within the seven days and the 10-day-old one is not. Each row
		// holds a count and a yyyy-MM-dd day.
		List<Object[]> days = organizationDao.getCaseReportSevenDays(p.getId());
		assertEquals(1, days.size());
		assertEquals(1L, days.get(0)[0]);
		assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date(now - 3 * DAY)), days.get(0)[1]);
	}

	@Test
	public void findsServicePersonsAndServiceTypes() {
		Organization o = org("区司法局", "5301020000", "五华区", 0);
		Organization other = org("他局", "5301020001", "五华区", 0);
		// Person 7 serves both o and other with type 2; person 8 serves only o.
		persist(osp(o, 7, 2), osp(o, 8, 1), osp(other, 7, 2), type(o, "400002"));

		List<OrganizationServicePerson> persons = organizationServicePersonDao.selectByOrgId(o.getId());
		assertEquals(2, persons.size());
		assertEquals(new HashSet<Long>(Arrays.asList(7L, 8L)),
				new HashSet<Long>(Arrays.asList(persons.get(0).getCamId(), persons.get(1).getCamId())));
		// Returns service codes, one per row, so person 7's two type-2 rows give SC2 twice.
		assertEquals(Arrays.asList((Object) "SC2", "SC2"), organizationServicePersonDao.selectByCamId(7L));
		assertEquals(2, organizationServicePersonDao.selectByCAMId(7L).size());
		assertEquals(1, organizationServicePersonDao.selectOspByCamId(8L).size());
		assertEquals("400002", organizationDao.getOrgServiceType(o.getId()).get("typeCode"));
	}

	@Test
	public void anOrganizationOfSeveralTypesIsListedOnce() {
		Organization a = org("甲调委会", "5301020001", "五华区", 0);
		persist(type(a, "400001"), type(a, "400002"), osp(a, 1, 2));

		Map<String, Object> where = new HashMap<String, Object>();
		where.put("a.id", a.getId());
		List<Map<String, Object>> page = organizationDao.getOrganizationAndNum(where, "400000", null, 0, 10);
		// The two type rows must not duplicate a in the page or the count, nor double its mediator
		// count to 2.
		assertEquals(1, page.size());
		assertEquals(1, ((Number) page.get(0).get("mediators")).intValue());
		assertEquals(1, organizationDao.countServiceResource(where, "400000", null));
	}

	@Test
	public void withoutAnAreaCodeTheTypeFindsAnOrganizationServingAllAreas() {
		Organization a = org("省调委会", "5300000000", "云南省", 0);
		a.setAreasScope("1");
		persist(type(a, "400002"));

		// With an empty area code, a is still found by type once its areasScope is "1".
		List<Map<String, Object>> found = organizationDao.getOrgByType("", "400002");
		assertEquals(1, found.size());
		assertEquals(a.getId().longValue(), ((Number) found.get(0).get("id")).longValue());
	}
}
