/*
 * Tests administrator lookups, notice marking, login and password reset across several DAOs, plus
 * login counts and partner users. The admin helper persists an administrator with password pw. The
 * tests mix rows that differ in status, phone or organization to show which rows each query skips,
 * and every administrator query here leaves out status-3 rows.
 */
package com.webapp.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.webapp.console.dao.ConsoleDao;
import com.webapp.domain.entity.AdminUser;
import com.webapp.domain.entity.LoginCount;
import com.webapp.domain.entity.Organization;
import com.webapp.domain.entity.YjfbdLogin;
import com.webapp.domain.entity.YjfbdUser;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class AdminUserDAOTest extends DaoTestBase {

	@Autowired
	private AdminUserDAO adminUserDAO;
	@Autowired
	private AdminUserNoticeDao adminUserNoticeDao;
	@Autowired
	private UserDAO userDAO;
	@Autowired
	private ConsoleDao consoleDao;
	@Autowired
	private LoginCountDAO loginCountDAO;
	@Autowired
	private YjfbdUserDAO yjfbdUserDAO;
	@Autowired
	private YjfbdLoginDAO yjfbdLoginDAO;

	private AdminUser admin(String name, String phone, Integer status, Long organizationId) {
		AdminUser a = new AdminUser();
		a.setName(name);
		a.setPhone(phone);
		a.setPwd("pw");
		a.setStatus(status);
		a.setOrganizationId(organizationId);
		persist(a);
		return a;
	}

	@Test
	public void findsTheAdministratorOfAnOrganization() {
		admin("gone", "1380000", 3, 5L);
		AdminUser admin = admin("boss", "1380001", 1, 5L);
		admin("other", "1380002", 1, 6L);
		// The status-3 administrator of org 5 is skipped, so all three lookups return boss; org 7
		// has none and gives null or an empty list.
		assertEquals(admin, adminUserDAO.getAdminUserByOrgId(5L));
		assertEquals(admin, adminUserDAO.findtAdminUserByOrgId(5L));
		List<AdminUser> list = adminUserDAO.getAdminUserByOrgIdNew(5L);
		assertEquals(1, list.size());
		assertEquals(admin, list.get(0));
		assertNull(adminUserDAO.getAdminUserByOrgId(7L));
		assertNull(adminUserDAO.findtAdminUserByOrgId(7L));
		assertTrue(adminUserDAO.getAdminUserByOrgIdNew(7L).isEmpty());
	}

	@Test
	public void listsAdministratorsToNotifyAndMarksThem() {
		Organization org = new Organization();
		org.setOrganizationName("org");
		persist(org);
		AdminUser admin = admin("boss", "1380001", 1, org.getId());
		// Of these only boss is listed; the others have a phone starting with 2, no phone, status
		// 3, or an organization id that does not exist.
		admin("landline", "2380001", 1, org.getId());
		admin("nophone", null, 1, org.getId());
		admin("gone", "1380002", 3, org.getId());
		admin("noorg", "1380003", 1, -1L);
		List<Map<String, Object>> list = adminUserNoticeDao.findAdminUserByTime();
		assertEquals(1, list.size());
		assertEquals("boss", list.get(0).get("cname"));
		// Rows are maps keyed by column alias, and orgname comes from the joined organization.
		assertEquals("org", list.get(0).get("orgname"));
		// Returns the number of updated rows: one for boss and none for a null id.
		assertEquals(1, adminUserNoticeDao.updateAdminUser(admin.getId().intValue()));
		assertEquals(0, adminUserNoticeDao.updateAdminUser(null));
		// refresh rereads the row, because the update did not go through the loaded entity.
		sessionFactory.getCurrentSession().refresh(admin);
		assertEquals("1", admin.getNotice());
	}

	@Test
	public void logsAdministratorsInAndResetsTheirPasswords() {
		AdminUser admin = admin("boss", "1380001", 1, 5L);
		admin("gone", "1380002", 3, 5L);
		AdminUser login = new AdminUser();
		login.setName("1380001");
		login.setPwd("pw");
		// The name field accepts either the phone or the user name, and the password must match.
		assertEquals(admin, userDAO.adminLogin(login));
		login.setName("boss");
		assertEquals(admin, userDAO.adminLogin(login));
		login.setPwd("wrong");
		assertNull(userDAO.adminLogin(login));
		login.setName("gone");
		login.setPwd("pw");
		assertNull(userDAO.adminLogin(login));
		assertTrue(userDAO.isExitPhone("1380001"));
		assertFalse(userDAO.isExitPhone("1380002"));

		assertTrue(userDAO.updatePwdByCode("1380001", "new1"));
		assertFalse(userDAO.updatePwdByCode("1380002", "new1"));
		// Both DAOs update by phone and report whether a row changed; the later write wins, so the
		// reloaded password is new2.
		assertTrue(consoleDao.updatePwdByCode("1380001", "new2"));
		assertFalse(consoleDao.updatePwdByCode("1380002", "new2"));
		sessionFactory.getCurrentSession().refresh(admin);
		assertEquals("new2", admin.getPwd());
	}

	@Test
	public void findsLoginCountsAndPartnerUsersAndLogins() {
		LoginCount first = loginCount("1390001", 1L);
		loginCount("1390001", 1L);
		loginCount("1390001", 2L);
		// Two rows share the phone and type 1, and the first one persisted is returned; no row has
		// type 3.
		assertEquals(first, loginCountDAO.findByPhone("1390001", 1L));
		assertNull(loginCountDAO.findByPhone("1390001", 3L));

		YjfbdUser user = new YjfbdUser();
		user.setUserName("partner");
		user.setPhone("1390009");
		persist(user);
		assertEquals(user, yjfbdUserDAO.selectByPhone("1390009"));
		assertEquals(user, yjfbdUserDAO.selectByName("partner"));
		// selectByName matches the user name only, not the phone.
		assertNull(yjfbdUserDAO.selectByName("1390009"));

		YjfbdLogin login = new YjfbdLogin();
		login.setUserId(user.getId());
		login.setUserType(1);
		yjfbdLoginDAO.save(login);
		login.setUserType(2);
		yjfbdLoginDAO.update(login);
		// flush writes the save and the update before the queries run, so the row is found only
		// under user type 2.
		sessionFactory.getCurrentSession().flush();
		assertTrue(yjfbdLoginDAO.findByUserIdAndUserType(user.getId(), 1).isEmpty());
		assertEquals(login, yjfbdLoginDAO.findByUserIdAndUserType(user.getId(), 2).get(0));
	}

	private LoginCount loginCount(String phone, Long userType) {
		LoginCount c = new LoginCount();
		c.setPhone(phone);
		c.setUserType(userType);
		persist(c);
		return c;
	}
}
