/*
 * Tests the mediator and counselor queries of three DAOs: the main CounselorAndMediatorsDAO, the
 * console CounselorAndMediatorsDao and LawyerMediationCenterDao. Helpers persist mediators,
 * organizations, service rows linking the two, search rows, parent relationships and cases. Each
 * test arranges rows that differ in one respect, such as status 3, role R_TEST, job, area code or
 * organization, to show what each query filters on. Several tests change entities after a helper
 * has persisted them and then call persist() with no arguments before querying, and paged queries
 * report through a Pagination or a map holding totals and data.
 */
package com.webapp.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.JsonArray;
import com.webapp.chinese.pojo.GovAccountMessage;
import com.webapp.chinese.pojo.GovMediator;
import com.webapp.chinese.pojo.GovOrganization;
import com.webapp.console.dao.CounselorAndMediatorsDao;
import com.webapp.console.domain.Item;
import com.webapp.domain.entity.Areas;
import com.webapp.domain.entity.CounselorAndMediators;
import com.webapp.domain.entity.Dict;
import com.webapp.domain.entity.LawCase;
import com.webapp.domain.entity.LawCaseProgress;
import com.webapp.domain.entity.Organization;
import com.webapp.domain.entity.OrganizationRelationship;
import com.webapp.domain.entity.OrganizationServicePerson;
import com.webapp.domain.entity.OrganizationType;
import com.webapp.domain.entity.Personnel;
import com.webapp.domain.enums.PersonnelRoleEnum;
import com.webapp.domain.vo.Pagination;
import com.webapp.model.OrgFunction;
import com.webapp.model.QueryConditionsModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class CounselorAndMediatorsDaoTest extends DaoTestBase {

	@Autowired
	private CounselorAndMediatorsDAO camDAO;
	@Autowired
	private CounselorAndMediatorsDao consoleDao;
	@Autowired
	private LawyerMediationCenterDao lawyerDao;

	/**
	 * Raised by 1000 on every cam call, so mediators get distinct create times that rise in
	 * creation order.
	 */
	private long created = 1500000000000L;

	private CounselorAndMediators cam(String name, String phone, int status) {
		CounselorAndMediators c = new CounselorAndMediators();
		c.setName(name);
		c.setActualName(name);
		c.setPhoneNumber(phone);
		c.setStatus(status);
		c.setType(0);
		c.setRole("R_MEDIATOR");
		c.setJob("J");
		c.setAbility("婚姻");
		// created += 1000 updates the field before the Date is built, so the first mediator gets
		// the base value plus 1000.
		c.setCreateTime(new Date(created += 1000));
		persist(c);
		return c;
	}

	private Organization org(String name, String area) {
		Organization o = new Organization();
		o.setOrganizationName(name);
		o.setOrganizationArea(area);
		persist(o);
		return o;
	}

	/**
	 * Service and area names are derived from the codes, e.g. code 200 gives S200 and area 530102
	 * gives A530102; queries and assertions read those names.
	 */
	private OrganizationServicePerson osp(Organization o, CounselorAndMediators c, int type, String code, String areasCode) {
		OrganizationServicePerson p = new OrganizationServicePerson();
		p.setOrgId(o.getId());
		p.setOrgName(o.getOrganizationName());
		p.setCamId(c.getId());
		p.setServiceType(type);
		p.setServiceCode(code);
		p.setServiceName("S" + code);
		p.setAreasCode(areasCode);
		p.setAreasName("A" + areasCode);
		persist(p);
		return p;
	}

	private void search(Organization o, Organization child) {
		// Written with native SQL and positional parameters, one row from an organization to a
		// covered organization.
		sessionFactory.getCurrentSession().createSQLQuery("insert into ORGANIZATION_SERVICE_SEARCH (ORG_ID, CHILD_ORG_ID) values (?, ?)")
				.setParameter(0, o.getId()).setParameter(1, child.getId()).executeUpdate();
	}

	private void rel(Organization o, Organization parent) {
		OrganizationRelationship r = new OrganizationRelationship();
		r.setOrgId(o.getId());
		r.setParentOrgId(parent == null ? null : parent.getId());
		r.setOrgType(0);
		persist(r);
	}

	private LawCase lawCase(CounselorAndMediators c, Organization o, String status) {
		LawCase l = new LawCase();
		l.setCounselorAndMediators(c);
		l.setOrganizationId(o == null ? null : o.getId());
		l.setStatus(status);
		persist(l);
		return l;
	}

	@Test
	public void findsByIdPhonePhotoNameAndOrganization() {
		Organization o1 = org("O1", "云南"), o2 = org("O2", "云南");
		// gone has status 3 and is missing from every lookup below that it could otherwise match.
		CounselorAndMediators consultant = cam("甲", "139001", 0), mediator = cam("乙", "139002", 0), gone = cam("丙", "139003", 3);
		consultant.setImgPhoto("a.png");
		consultant.setType(1);
		mediator.setIsCounselor("3");
		gone.setIsCounselor("3");
		osp(o1, consultant, 1, "100", "530102");
		osp(o1, mediator, 2, "200", "530102");
		osp(o1, gone, 2, "200", "530102");
		persist();

		assertEquals(mediator, camDAO.getCounselorAndMediatorsById(mediator.getId()));
		assertNull(camDAO.getCounselorAndMediatorsById(gone.getId()));
		// The consultant is found by its name 甲, while the mediator's phone finds nothing through
		// this method.
		assertEquals(consultant, camDAO.getCounselorAndMediators_phoneNumber_consultant("甲"));
		assertNull(camDAO.getCounselorAndMediators_phoneNumber_consultant("139002"));
		assertEquals(mediator, camDAO.getCounselorAndMediators_phoneNumber("139002"));
		assertNull(camDAO.getCounselorAndMediators_phoneNumber("139001"));
		assertNull(camDAO.getCounselorAndMediators_phoneNumber("139003"));
		// Called with the name 乙 and returns the mediator.
		assertEquals(mediator, camDAO.getcam_phoneNumber("乙"));
		assertEquals(mediator, camDAO.getCounselorAndMediators_phoneNumber_servicers("139002"));
		assertNull(camDAO.getCounselorAndMediators_phoneNumber_servicers("139003"));
		assertEquals(consultant, camDAO.getCounselorAndMediators_photo("a.png"));
		assertEquals(mediator, camDAO.findCamByName("乙"));
		assertEquals(mediator, camDAO.getCounselorAndMediatorsByOrgIdandPhone(o1.getId(), "139002"));
		assertNull(camDAO.getCounselorAndMediatorsByOrgIdandPhone(o2.getId(), "139002"));
		// getMediators returns only the active mediator, and getCounslut only the type-1
		// consultant.
		assertEquals(Arrays.asList(mediator), camDAO.getMediators());
		assertEquals(Arrays.asList(consultant), camDAO.getCounslut());
		assertEquals(mediator, consoleDao.getByPhone("139002"));
		assertNull(consoleDao.getByPhone("139003"));
		assertEquals(o1.getId(), camDAO.getOrganzationInfoById(o1.getId()).getId());
	}

	@Test
	public void countsByAreaLevelAndJob() {
		Organization o = org("O", "云南");
		// b gets job K, c status 3 and d role R_TEST, so only a has job J, an active status and
		// role R_MEDIATOR.
		CounselorAndMediators[] cs = { cam("a", "1", 0), cam("b", "2", 0), cam("c", "3", 3), cam("d", "4", 0) };
		for (CounselorAndMediators c : cs) {
			c.setProvince("云南省");
			c.setCity("昆明市");
			c.setDistrict("五华区");
			osp(o, c, 2, "200", "530102");
		}
		cs[1].setJob("K");
		cs[3].setRole("R_TEST");
		persist();
		// The first argument selects which value is compared: province, city, district, or the
		// organization id for 服务机构.
		assertEquals(Long.valueOf(1), camDAO.queryCountByArea("省级", "J", "云南省"));
		assertEquals(Long.valueOf(1), camDAO.queryCountByArea("市级", "K", "昆明市"));
		// Everyone's district is 五华区, so 西山区 finds nobody.
		assertEquals(Long.valueOf(0), camDAO.queryCountByArea("区/县", "J", "西山区"));
		assertEquals(Long.valueOf(1), camDAO.queryCountByArea("服务机构", "J", o.getId().toString()));
		// queryByOrgId counts all four links regardless of status, job or role, and an
		// organization with no links gives 0.
		assertEquals(4, camDAO.queryByOrgId(o.getId().toString()));
		assertEquals(0, camDAO.queryByOrgId(org("E", "云南").getId().toString()));
		// One of the four is left out here, which gives 3.
		assertEquals(Long.valueOf(3), consoleDao.getCount(item("O"), 2));
	}

	private Item item(String name) {
		Item i = new Item();
		i.setName(name);
		return i;
	}

	@Test
	public void busyFlagAndConsoleStatusAreWritten() {
		CounselorAndMediators c = cam("a", "139", 0);
		camDAO.updateIsBusy(c.getId(), "1");
		assertEquals("1", camDAO.getCounselorAndMediatorsById(c.getId()).getIsBusy());
		consoleDao.updateStatusById("update COUNSELOR_AND_MEDIATORS set STATUS = :status where ID = :id", 3, c.getId());
		// Once status 3 is written, getByPhone no longer finds the mediator.
		assertNull(consoleDao.getByPhone("139"));
	}

	@Test
	public void mediatorsOfAnOrganizationAndItsChildren() {
		Organization parent = org("P", "云南"), child = org("C", "云南"), other = org("X", "云南");
		rel(parent, null);
		rel(child, parent);
		rel(other, null);
		// parent's search rows cover itself and child; other has none.
		search(parent, parent);
		search(parent, child);
		CounselorAndMediators busy = cam("忙", "1", 0), free = cam("闲", "2", 0), far = cam("远", "3", 0), gone = cam("去", "4", 3);
		busy.setAddress("昆明");
		osp(parent, busy, 2, "200", "530102");
		osp(child, free, 2, "200", "530102");
		osp(other, far, 2, "200", "530102");
		osp(child, gone, 2, "200", "530102");
		LawCaseProgress p = new LawCaseProgress();
		p.setLawCase(lawCase(busy, parent, "20"));
		p.setStatusCode("21");
		p.setCreateDate(new Date());
		persist(p);

		// Returns busy at parent and free at child; far's organization is not covered, and gone
		// has status 3.
		assertEquals(2, camDAO.queryByOr(parent.getId(), null).size());
		assertEquals(Arrays.asList(busy), camDAO.queryByOr(parent.getId(), "昆明"));
		List<Map<String, Object>> rows = camDAO.queryByOrFromMap(parent.getId(), null);
		assertEquals(2, rows.size());
		assertEquals("闲", rows.get(0).get("actualName"));
		// Row 1 is busy, whose case has one progress entry dated today, so todayCount is 1.
		assertEquals(1, ((Number) rows.get(1).get("todayCount")).intValue());
		// The address filter keeps only busy.
		assertEquals(1, camDAO.queryByOrFromMap(parent.getId(), "昆明").size());
	}

	@Test
	public void pagesByAreaTypeOrganizationAndKeyword() {
		// a has type code 0101, and b is searched through its own search row.
		Organization a = org("A", "云南省昆明市"), b = org("B", "云南省大理"), sample = org("示例", "云南省昆明市");
		OrganizationType t = new OrganizationType();
		t.setOrgId(a.getId());
		t.setTypeCode("0101");
		persist(t);
		search(b, b);
		CounselorAndMediators x = cam("x", "1", 0), y = cam("y", "2", 0), z = cam("z", "3", 0), s = cam("s", "4", 0);
		y.setAbility("劳动");
		osp(a, x, 2, "200", "530102");
		osp(a, y, 2, "201", "530102");
		osp(b, z, 2, "200", "532901");
		osp(sample, s, 2, "200", "530102");
		persist();

		Pagination<Map<String, Object>> p = page(0, 1);
		// Area 云南省昆明 matches a and the example organization, yet only a's x and y are counted; the
		// first row's services list holds S200.
		camDAO.findPaginByAreaAndType(p, "云南省昆明", null, null, null, null, "2");
		assertEquals(2, p.getTotalCount());
		assertEquals("x", p.getData().get(0).get("actualName"));
		List<?> services = (List<?>) p.getData().get(0).get("services");
		assertEquals("S200", ((Map<?, ?>) services.get(0)).get("serviceName"));
		// Type prefix 01 matches a's 0101.
		assertEquals(2, camDAO.findPaginByAreaAndType(page(0, 5), "云南", "01", null, null, null, "2").getTotalCount());
		assertEquals(1, camDAO.findPaginByAreaAndType(page(0, 5), "云南", null, null, "S201", null, "2").getTotalCount());
		assertEquals(1, camDAO.findPaginByAreaAndType(page(0, 5), "云南", null, null, null, "劳动", "2").getTotalCount());
		// Passing b's id as a string selects by organization, and only z is there.
		p = camDAO.findPaginByAreaAndType(page(0, 5), null, null, b.getId().toString(), null, null, "2");
		assertEquals("z", p.getData().get(0).get("actualName"));
		// Every service row has type 2, so type 1 finds nobody.
		assertEquals(0, camDAO.findPaginByAreaAndType(page(0, 5), "云南", null, null, null, null, "1").getTotalCount());
	}

	/**
	 * Sets both the pos/page-size pair and the start/size pair, because different queries read
	 * different ones.
	 */
	private Pagination<Map<String, Object>> page(int start, int size) {
		Pagination<Map<String, Object>> p = new Pagination<Map<String, Object>>();
		p.setPosStart(start);
		p.setPageSize(size);
		p.setStartIndex(start);
		p.setSize(size);
		return p;
	}

	@Test
	public void consultantsByWordAbilityAndArea() {
		Organization o = org("O", "云南");
		Areas kunming = new Areas();
		kunming.setCode("530100000000");
		Areas wuhua = new Areas();
		wuhua.setCode("530102000000");
		wuhua.setParent(kunming);
		persist(kunming, wuhua);
		// z has status 3 and is never returned; y has ability 劳动 and a case with status 20.
		CounselorAndMediators x = cam("张律师", "1", 0), y = cam("李律师", "2", 0), z = cam("王律师", "3", 3);
		y.setAbility("劳动");
		osp(o, x, 1, "100", "530102000000");
		osp(o, y, 1, "100", "532901000000");
		osp(o, z, 1, "100", "530102000000");
		lawCase(y, o, "20");
		persist();

		assertEquals(2, camDAO.findCounselor(null, null, null, 0, 5).size());
		assertEquals(2, camDAO.countCounselor(null, null, null));
		JsonArray abilities = new JsonArray();
		abilities.add("劳动");
		abilities.add("刑事");
		// y matches both the word 李 and one of the two abilities, so matching one listed ability
		// is enough.
		assertEquals(Arrays.asList(y), camDAO.findCounselor("李", abilities, null, 0, 5));
		assertEquals(1, camDAO.countCounselor(null, abilities, null));
		// 5301 is a prefix of x's area code 530102000000 but not of y's 532901000000.
		assertEquals(Arrays.asList(x), camDAO.findCounselor(null, null, "5301", 0, 5));
		assertEquals(1, camDAO.countCounselor(null, null, "5301"));
		assertEquals(2, camDAO.getCounselors(null, 0, 5).size());
		assertEquals(1, camDAO.getCounselors("张", 0, 5).size());
		// countCounselors returns a floating-point value, compared with delta 0.
		assertEquals(1.0, camDAO.countCounselors("张"), 0);
		List<Map<String, Object>> byCases = camDAO.getCounselorAndMediators("1", 0, 5);
		// 李律师, the only one with a case, is the first row and has count 1.
		assertEquals("李律师", byCases.get(0).get("actual_name"));
		assertEquals(1, ((Number) byCases.get(0).get("count")).intValue());
		Map<String, Object> detail = camDAO.getCounselorDetailById(y.getId());
		// y's one case has status 20 and is counted as unfinished.
		assertEquals(1, ((Number) detail.get("unfinish_num")).intValue());
		assertEquals("O", ((Map<?, ?>) ((List<?>) detail.get("service")).get(0)).get("organization_name"));
	}

	@Test
	public void judgesOfACourtArePaged() {
		Organization court = org("法院", "云南"), tribunal = org("法庭", "云南");
		rel(court, null);
		// tribunal is linked to court only by a relationship row; no search rows exist.
		rel(tribunal, court);
		CounselorAndMediators j1 = cam("法官一", "1", 0), j2 = cam("法官二", "2", 0), m = cam("调解员", "3", 0);
		osp(court, j1, 2, "300100", "530102");
		osp(tribunal, j2, 2, "300100", "530102");
		osp(court, m, 2, "200", "530102");
		QueryConditionsModel q = new QueryConditionsModel();
		q.setPageNo(1);
		q.setPageSize(1);
		// j1 and j2 have service code 300100, and m's code 200 keeps it out. Two rows at one per
		// page give totalRow 2 and totalPage 2.
		Map<String, Object> page = camDAO.selectMyCourtJudge(court.getId(), q);
		assertEquals(2, page.get("totalRow"));
		assertEquals(2, page.get("totalPage"));
		assertEquals(1, ((List<?>) page.get("data")).size());
		// The fuzzy text narrows the result to 法官二.
		q.setFuzzyContent("二");
		page = camDAO.selectMyCourtJudge(court.getId(), q);
		assertEquals(1, page.get("totalRow"));
		assertEquals("法官二", ((Map<?, ?>) ((List<?>) page.get("data")).get(0)).get("actualName"));
	}

	@Test
	public void mediatorsForTheGovernmentPlatform() {
		Organization court = org("法院", "云南"), other = org("其他", "云南");
		// Set after persist; court also gets an account message and a GovOrganization below.
		court.setShuntLarge("COURT");
		GovAccountMessage account = new GovAccountMessage();
		account.setOrgId(court.getId());
		GovOrganization gov = new GovOrganization();
		gov.setOrgId(court.getId());
		CounselorAndMediators pushed = cam("a", "1", 0), fresh = cam("b", "2", 0), elsewhere = cam("c", "3", 0);
		osp(court, pushed, 2, "200", "530102");
		osp(court, fresh, 2, "200", "530102");
		osp(other, elsewhere, 1, "100", "530102");
		GovMediator m = new GovMediator();
		m.setCamId(pushed.getId());
		persist(account, gov, m);
		// pushed and fresh at court are returned; elsewhere, which serves another organization
		// with type 1, is not.
		assertEquals(2, camDAO.findCounselorAndMediators_GOV_MEDIATOR().size());
		// findCAM leaves out pushed, which already has a GovMediator row.
		assertEquals(Arrays.asList(fresh), camDAO.findCAM());
	}

	@Test
	public void servicesOfAMediator() {
		Organization o = org("O", "云南"), p = org("P", "云南");
		CounselorAndMediators c = cam("a", "1", 0);
		c.setAddress("地址");
		Dict d = new Dict();
		d.setCode("200");
		d.setName("人民调解");
		persist(d);
		rel(o, null);
		rel(p, null);
		// addCamService writes three service rows: two for o, with types 2 and 1, and one for p.
		// The dictionary row names code 200.
		consoleDao.addCamService(o.getId(), "O", c.getId(), "a", "200", "S200", "2", "5301020100", "五华");
		consoleDao.addCamService(o.getId(), "O", c.getId(), "a", "100", "S100", "1", "530102", "五华");
		consoleDao.addCamService(p.getId(), "P", c.getId(), "a", "200", "S200", "2", "530102", "五华");
		// Counts service rows, not people: c's two rows on o give 2, and type 2 alone gives 1.
		assertEquals(Long.valueOf(2), consoleDao.countCamByOrgIdAndType(o.getId(), new String[] { "1", "2" }));
		assertEquals(Long.valueOf(1), consoleDao.countCamByOrgIdAndType(o.getId(), new String[] { "2" }));
		assertEquals(2, camDAO.getServicesOnOrg(c.getId(), o.getId()).size());
		// Asked with 5301020101, the first row returned is the one stored with 5301020100.
		assertEquals("5301020100", camDAO.getCounselorAndMediators(o.getId().toString(), "5301020101").get(0).get("AREAS_CODE"));
		assertEquals(2, ((Number) ((List<?>) camDAO.countCounselorAndMediators()).get(0)).intValue());
		List<OrgFunction> funs = camDAO.getOrgFun(c.getId());
		// One entry per service row across both organizations; the first carries the dictionary
		// name of code 200, the organization name O and c's address.
		assertEquals(3, funs.size());
		assertEquals("人民调解", funs.get(0).getdName());
		assertEquals("O", funs.get(0).getoName());
		assertEquals("地址", funs.get(0).getAddr());
		// Returns the number of deleted rows; p's row survives.
		assertEquals(2, consoleDao.clearCamServiceOnOrg(c.getId(), o.getId()));
		assertEquals(Long.valueOf(0), consoleDao.countCamByOrgIdAndType(o.getId(), new String[] { "1", "2" }));
		assertEquals(1, camDAO.getServicesOnOrg(c.getId(), p.getId()).size());
	}

	@Test
	public void consoleListsAndCounts() {
		Organization o = org("O", "云南省昆明"), p = org("P", "云南省大理");
		CounselorAndMediators x = cam("x", "1", 0), y = cam("y", "2", 0), z = cam("z", "3", 0);
		y.setAbility("劳动");
		osp(o, x, 2, "200", "530102");
		osp(o, y, 2, "201", "530102");
		osp(p, z, 2, "200", "530102");
		lawCase(x, o, "20");
		lawCase(x, o, "90");
		lawCase(x, p, "90");
		// Native SQL over service rows with :organization bound to a list of names; distinct keeps
		// one row per person.
		String sql = "select distinct c.* from COUNSELOR_AND_MEDIATORS c join ORGANIZATION_SERVICE_PERSON s on c.ID = s.CAM_ID where s.ORG_NAME in (:organization) order by c.ID";
		Pagination<CounselorAndMediators> cp = new Pagination<CounselorAndMediators>();
		cp.setStartIndex(1);
		cp.setSize(5);
		List<String> names = Arrays.asList("O");
		// Start index 1 skips x in ID order, which leaves y.
		assertEquals(Arrays.asList(y), consoleDao.queryCounselorListParams(sql, cp, names));
		assertEquals(Long.valueOf(2), consoleDao.getCountCounselorParams(
				"select count(distinct s.CAM_ID) from ORGANIZATION_SERVICE_PERSON s where s.ORG_NAME in (:organization)", names));
		// HQL with 2 and 5 as offset and size; skipping two of x, y and z leaves z.
		assertEquals(Arrays.asList(z), consoleDao.findIndex_page("from CounselorAndMediators c order by c.id", 2, 5));

		// With 云南 and o, both x and y are counted.
		assertEquals(2, consoleDao.findCounselorByOrg(page(0, 5), "云南", null, o.getId(), null).getTotalCount());
		Pagination<Map<String, Object>> page = consoleDao.findCounselorByOrg(page(0, 5), null, "婚姻", o.getId(), null);
		assertEquals(1, page.getTotalCount());
		Map<String, Object> first = page.getData().get(0);
		assertEquals("x", first.get("actualName"));
		// Of x's three cases, two are at o and two have status 90; caseNum is 2.
		assertEquals(2, ((Number) first.get("caseNum")).intValue());
		assertEquals("S200", ((Map<?, ?>) ((List<?>) first.get("services")).get(0)).get("serviceName"));
		assertEquals(1, consoleDao.findCounselorByOrg(page(0, 5), null, null, o.getId(), "S201").getTotalCount());
		// o's area is 云南省昆明, so 云南省大理 gives nothing.
		assertEquals(0, consoleDao.findCounselorByOrg(page(0, 5), "云南省大理", null, o.getId(), null).getTotalCount());
	}

	@Test
	public void lawyerMediationCentre() {
		Organization o = org("律所", "云南"), p = org("其他", "云南");
		CounselorAndMediators x = cam("张律师", "1", 0), y = cam("李律师", "2", 0), t = cam("测试", "3", 0);
		x.setLicenseNumber("L1");
		y.setAbility("劳动");
		t.setRole("R_TEST");
		OrganizationServicePerson xs = osp(o, x, 2, "200700", "530102");
		osp(p, y, 2, "200101", "532901");
		osp(o, t, 2, "200700", "530102");
		// x is named mediator on two cases at o, one with status 20 and one with status 90.
		for (String status : new String[] { "20", "90" }) {
			Personnel m = new Personnel();
			m.setLawCase(lawCase(null, o, status));
			m.setRole(PersonnelRoleEnum.MEDIATOR);
			m.setUserDetailId(x.getId());
			persist(m);
		}

		// x and y are listed; t's role R_TEST keeps it out.
		assertEquals(2, lawyerDao.queryMediation(page(0, 5), null, null, null, null).getTotalCount());
		Pagination<Map<String, Object>> page = lawyerDao.queryMediation(page(0, 5), null, o.getId(), null, null);
		assertEquals(1, page.getTotalCount());
		Map<String, Object> row = page.getData().get(0);
		assertEquals("张律师", row.get("actualName"));
		assertEquals(2, ((Number) row.get("caseNum")).intValue());
		// One of x's two cases counts toward the rate: 1 of 2 gives 50.
		assertEquals(50, ((Number) row.get("successRate")).intValue());
		// 5329 is a prefix of y's area code 532901.
		assertEquals(1, lawyerDao.queryMediation(page(0, 5), "5329", null, null, null).getTotalCount());
		assertEquals(1, lawyerDao.queryMediation(page(0, 5), null, null, "劳动", null).getTotalCount());
		// The organization-name filter matches 律所, which is x's organization.
		assertEquals(1, lawyerDao.queryMediation(page(0, 5), null, null, null, "律所").getTotalCount());
		// getLawyerDetails takes the service row id, not the person id, and returns the license
		// number under licenseNum.
		assertEquals("L1", lawyerDao.getLawyerDetails(xs.getId()).get("licenseNum"));
	}
}
