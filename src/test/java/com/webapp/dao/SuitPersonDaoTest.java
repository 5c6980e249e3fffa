/*
 * Checks the SuitPerson DAO. One test stores a status 1 person through the DAO and a status 3
 * person directly, then looks both up by phone or name. Another test runs paged native SQL for
 * organizations and counselors, with a separate count query.
 */
package com.webapp.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.webapp.domain.entity.CounselorAndMediators;
import com.webapp.domain.entity.Organization;
import com.webapp.domain.entity.SuitPerson;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class SuitPersonDaoTest extends DaoTestBase {

	@Autowired
	private SuitPersonDao suitPersonDao;

	private SuitPerson person(String phone, String name, int status) {
		SuitPerson p = new SuitPerson();
		p.setPhoneNumber(phone);
		p.setName(name);
		p.setStatus(status);
		return p;
	}

	@Test
	public void registersAndFindsLitigantsByPhoneOrNameSkippingCancelled() {
		SuitPerson alice = person("13800000001", "alice", 1);
		suitPersonDao.insertUserDetail(alice);
		// This person's name equals its phone, so a lookup by name or by phone would both hit it
		// if status 3 were not left out.
		persist(person("13800000002", "13800000002", 3));
		assertEquals(alice, suitPersonDao.selectSuitPerson(Collections.<String, Object>singletonMap("phoneNumber", "13800000001")));
		assertNull(suitPersonDao.selectSuitPerson(Collections.<String, Object>singletonMap("phoneNumber", "13800000002")));
		assertEquals(alice, suitPersonDao.getSuitPerson_phoneNumber("13800000001"));
		// getSuitPerson_phoneNumber matches the name as well as the phone: "alice" finds alice.
		assertEquals(alice, suitPersonDao.getSuitPerson_phoneNumber("alice"));
		assertNull(suitPersonDao.getSuitPerson_phoneNumber("13800000002"));
		assertEquals(Collections.singletonList(alice), suitPersonDao.getSuitPersonByPhone("alice"));
		assertEquals(0, suitPersonDao.getSuitPersonByPhone("13800000002").size());
	}

	@Test
	public void pagedOrganizationAndMediatorListsWithTheirTotal() throws Exception {
		for (String name : new String[] { "ORG-A", "ORG-B", "ORG-C" }) {
			Organization o = new Organization();
			o.setOrganizationName(name);
			CounselorAndMediators cm = new CounselorAndMediators();
			cm.setActualName("CM-" + name);
			persist(o, cm);
		}
		String where = " from ORGANIZATION o where o.ORGANIZATION_NAME like 'ORG-%'";
		// The last two arguments are row count and offset. With 2 and 1, rows two and three come
		// back, starting with ORG-B.
		List<Organization> orgs = suitPersonDao.getPageList(
				"select o.ID id, o.ORGANIZATION_NAME organizationName, 2 camNumber" + where + " order by o.ID", 2, 1);
		assertEquals(2, orgs.size());
		assertEquals("ORG-B", orgs.get(0).getOrganizationName());
		// The camNumber alias is expected to come back through getMediatorNum, as the Long 2.
		assertEquals(Long.valueOf(2), orgs.get(0).getMediatorNum());
		assertEquals(3, suitPersonDao.getPageTotal("select count(*) num" + where));
		List<CounselorAndMediators> cms = suitPersonDao.getPageCAList(
				"select cm.* from COUNSELOR_AND_MEDIATORS cm where cm.ACTUAL_NAME like 'CM-%' order by cm.ID", 2, 2);
		assertEquals(1, cms.size());
		assertEquals("CM-ORG-C", cms.get(0).getActualName());
	}
}
