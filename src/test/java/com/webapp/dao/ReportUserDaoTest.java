/*
 * Checks the user and organization report queries. 甲 (980101) has service types 0101 and 0102 and
 * two service people (SV1, SV2). 乙 (980102, shunt mark R_TEST) has 0101 and one SV1 person. 丙
 * (970101) has 0101. Four users register in 98 and 97 areas on 06-01 and 06-03. Counts filter by
 * an area code prefix, and the numeric arguments choose how much of the area and type codes a
 * group row shows. The last test builds its own area tree and console user.
 */
package com.webapp.dao;

import static com.webapp.dao.ReportCaseDaoTest.at;
import static com.webapp.dao.ReportCaseDaoTest.rows;
import static org.junit.Assert.assertEquals;

import com.webapp.domain.entity.AdminUser;
import com.webapp.domain.entity.Areas;
import com.webapp.domain.entity.CounselorAndMediators;
import com.webapp.domain.entity.Dict;
import com.webapp.domain.entity.MediationType;
import com.webapp.domain.entity.Organization;
import com.webapp.domain.entity.OrganizationServicePerson;
import com.webapp.domain.entity.OrganizationType;
import com.webapp.domain.entity.User;
import com.webapp.domain.entity.UserDetail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class ReportUserDaoTest extends DaoTestBase {

	@Autowired
	private ReportUserDao reportUserDao;

	private Organization oa, ob;

	/**
	 * Stores the organization, then one type row per code given; with no codes it has no type
	 * rows.
	 */
	private Organization org(String name, String areasCode, String shuntSmall, String... typeCodes) {
		Organization o = new Organization();
		o.setOrganizationName(name);
		o.setAreasCode(areasCode);
		o.setShuntSmall(shuntSmall);
		persist(o);
		for (String code : typeCodes) {
			OrganizationType t = new OrganizationType();
			t.setOrgId(o.getId());
			t.setTypeCode(code);
			persist(t);
		}
		return o;
	}

	/**
	 * Stores a new counselor and links it to the organization with the given service code and
	 * name.
	 */
	private void servicePerson(Organization o, String code, String name) {
		CounselorAndMediators cam = new CounselorAndMediators();
		persist(cam);
		OrganizationServicePerson osp = new OrganizationServicePerson();
		osp.setOrgId(o.getId());
		osp.setCamId(cam.getId());
		osp.setServiceCode(code);
		osp.setServiceName(name);
		persist(osp);
	}

	/**
	 * Each user gets a detail row carrying its area, and its creation date is 10:00 of the given
	 * day.
	 */
	private void user(String areasCode, String day) throws Exception {
		User u = new User();
		u.setCreateDate(at(day));
		UserDetail d = new UserDetail();
		d.setUser(u);
		d.setAreasCode(areasCode);
		persist(u, d);
	}

	private Areas area(String code, Areas parent, int level, int showFlag) {
		Areas a = new Areas();
		a.setCode(code);
		a.setParent(parent);
		a.setLevel(level);
		a.setShowFlag(showFlag);
		persist(a);
		return a;
	}

	@Before
	public void data() throws Exception {
		for (String id : new String[] { "0101", "0102" }) {
			MediationType mt = new MediationType();
			mt.setId(id);
			persist(mt);
		}
		oa = org("甲", "980101", "S", "0101", "0102");
		ob = org("乙", "980102", "R_TEST", "0101");
		org("丙", "970101", "S", "0101");
		for (String[] t : new String[][] { { "SV1", "人民调解员" }, { "SV2", "律师" }, { "SV3", "心理咨询师" } }) {
			Dict d = new Dict();
			d.setType("service_type");
			d.setCode(t[0]);
			d.setName(t[1]);
			persist(d);
		}
		servicePerson(oa, "SV1", "人民调解员");
		servicePerson(oa, "SV2", "律师");
		servicePerson(ob, "SV1", "人民调解员");
		user("980101", "2020-06-01");
		user("980102", "2020-06-01");
		user("980101", "2020-06-03");
		user("970101", "2020-06-01");
	}

	@Test
	public void countsRegisteredAndServiceUsersAndOrganizationsOfAnArea() {
		// Three users have 9801-prefixed areas; the 970101 user is outside.
		assertEquals(3, reportUserDao.getRegisterUser("9801"));
		// the test organization (R_TEST) and its people are left out
		assertEquals(2, reportUserDao.getServiceUser("9801"));
		// Only 甲 counts under 9801. Prefix 9 adds 丙 in 970101, making 2.
		assertEquals(1, reportUserDao.getServiceOrganize("9801"));
		assertEquals(2, reportUserDao.getServiceOrganize("9"));
	}

	@Test
	public void countsRegisteredUsersPerDayOfAPeriod() throws Exception {
		// Rows read [day, count], the reverse of the case reports. Ending on 06-02 leaves out the
		// 06-03 user, and ending on 06-03 includes it.
		assertEquals(Arrays.asList("[2020-06-01, 2]"), rows(reportUserDao.getRegisterUserBy("9801", "2020-06-01", "2020-06-02")));
		assertEquals(Arrays.asList("[2020-06-01, 2]", "[2020-06-03, 1]"),
				rows(reportUserDao.getRegisterUserBy("9801", "2020-06-01", "2020-06-03")));
	}

	@Test
	public void countsServiceUsersAndOrganizationsByTypeAndAddress() {
		// every service type of the dictionary, with 0 where nobody serves
		assertEquals(Arrays.asList("[人民调解员, 1]", "[律师, 1]", "[心理咨询师, 0]"),
				rows(reportUserDao.getServiceUserBy("98", "service_type")));
		// Rows read [service name, area, count]. Level 2 shows the full six-digit area, and only
		// 甲's two people remain in 98.
		assertEquals(Arrays.asList("[人民调解员, 980101, 1]", "[律师, 980101, 1]"),
				rows(reportUserDao.getServiceUserByAddr("98", 2, null, null)));
		// Rows read [type code, count, area]. With 0 and 1, type and area are cut to two
		// characters; with 1 and 2, to four.
		assertEquals(Arrays.asList("[01, 1, 97]", "[01, 2, 98]"), rows(reportUserDao.getORNByAddr("9", 0, 1, null, null)));
		assertEquals(Arrays.asList("[0101, 1, 9801]", "[0102, 1, 9801]"), rows(reportUserDao.getORNByAddr("98", 1, 2, null, null)));
		// one row per type and area of the level asked for
		servicePerson(org("丁", "980103", "S"), "SV1", "人民调解员");
		// After 丁 joins in 980103, level 1 groups by the four-digit prefix, so its mediator and
		// 甲's make 2 under 9801.
		assertEquals(Arrays.asList("[人民调解员, 9801, 2]", "[律师, 9801, 1]"),
				rows(reportUserDao.getServiceUserByAddr("98", 1, null, null)));
	}

	@Test
	public void readsAreasAndTheOrganizationOfAConsoleUser() throws Exception {
		Areas top = area("96", null, 1, 1);
		Areas city = area("9601", top, 2, 1);
		area("960101", city, 3, 1);
		area("960102", city, 3, 0);
		// With one argument the area and all its children come back, including 960102, whose show
		// flag is 0.
		assertEquals(Arrays.asList("9601", "960101", "960102"), codes(reportUserDao.getUserAreaBy("9601")));
		// With a level range only shown areas are returned: level 3 alone gives 960101, and levels
		// 1 to 3 add 96 and 9601.
		assertEquals(Arrays.asList("960101"), codes(reportUserDao.getUserAreaBy("96", 3, 3)));
		assertEquals(Arrays.asList("96", "9601", "960101"), codes(reportUserDao.getUserAreaBy("96", 1, 3)));

		AdminUser cu = new AdminUser();
		cu.setOrganizationId(oa.getId());
		persist(cu);
		// The console user's organization id leads to 甲. An unknown user id gives null.
		assertEquals("甲", reportUserDao.getOrnBy(cu.getId()).getOrganizationName());
		assertEquals(null, reportUserDao.getOrnBy(-1L));
	}

	/**
	 * Sorts the codes, so the checks above ignore the order the DAO returns.
	 */
	private static List<String> codes(List<Areas> areas) {
		List<String> res = new ArrayList<String>();
		for (Areas a : areas) {
			res.add(a.getCode());
		}
		Collections.sort(res);
		return res;
	}
}
