/*
 * Checks the user-side DAOs against the database that DaoTestBase provides. Each test builds its
 * own rows and asserts what the lookups, updates and filtered queries return. Users come from the
 * user helper, which inserts a User and its UserDetail through the DAOs, while other entities go
 * through persist. The Hibernate session from session() is flushed, refreshed or cleared wherever
 * pending or cached state would otherwise hide what is stored.
 */
package com.webapp.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.webapp.domain.entity.Disputes;
import com.webapp.domain.entity.DisputesSession;
import com.webapp.domain.entity.LawCase;
import com.webapp.domain.entity.Personnel;
import com.webapp.domain.entity.QRCode;
import com.webapp.domain.entity.User;
import com.webapp.domain.entity.UserDetail;
import com.webapp.domain.enums.PersonnelRoleEnum;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.hibernate.Session;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class UserDAOTest extends DaoTestBase {

	@Autowired
	private UserDAO userDAO;
	@Autowired
	private UserDetailDAO userDetailDAO;
	@Autowired
	private UserAuthenticateDAO userAuthenticateDAO;
	@Autowired
	private QRCodeDAO qrCodeDAO;

	/**
	 * Inserts the User before the UserDetail that points at it, then sets the detail on the
	 * in-memory User so callers can use getUserDetail without a reload. The flush sends both
	 * inserts to the database before any DAO query runs.
	 */
	private User user(String name, String phone, String wechatId, String idCard) {
		User u = new User();
		u.setName(name);
		userDAO.inserUser(u);
		UserDetail d = new UserDetail();
		d.setUser(u);
		d.setActualName(name);
		d.setPhone(phone);
		d.setWechatId(wechatId);
		d.setIdCard(idCard);
		userDetailDAO.insertUserDetail(d);
		u.setUserDetail(d);
		session().flush();
		return u;
	}

	private Session session() {
		return sessionFactory.getCurrentSession();
	}

	@Test
	public void findsUserAccounts() {
		User alice = user("alice", "1390001", "wx1", "ID1");
		User bob = user("bob", "1390002", "wx2", "ID2");
		assertEquals(alice, userDAO.getUserByName("alice"));
		assertEquals(bob, userDAO.getUserByNameOrPhone("1390002"));
		assertEquals(alice, userDAO.getUserByNameOrPhone("alice"));
		assertEquals(bob, userDAO.getUserByPhone("1390002"));
		assertEquals(1, userDAO.selectUserByPhone("1390001").size());
		assertEquals(alice, userDAO.findUserByWechat("wx1").get(0));
		// Alice's phone and bob's WeChat id together give both users, so either condition alone is
		// enough for a match.
		assertEquals(2, userDAO.findUserByPhoneOrWechat("1390001", "wx2").size());

		// The session belongs to a dispute owned by bob, so both lookups below should reach bob:
		// one from the dispute id, the other through the session's dispute.
		Disputes disputes = new Disputes();
		disputes.setUser(bob);
		DisputesSession consultation = new DisputesSession();
		consultation.setDisputes(disputes);
		persist(disputes, consultation);
		assertEquals(bob, userDAO.getUserByDisputesId(disputes.getId()));
		assertEquals(bob, userDAO.getUserBySessionId(consultation.getId()));
	}

	@Test
	public void selectUserMatchesNameAlsoByPhoneAndOtherKeysExactly() {
		User alice = user("alice", "1390001", "wx1", "ID1");
		User bob = user("bob", "1390002", "wx2", "ID2");
		// The "name" key also matches a phone, so "1390002" finds bob. Other keys are combined
		// with it: alice's name with bob's id finds nothing, and the id alone finds bob.
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("name", "1390002");
		assertEquals(bob, userDAO.selectUser(map));
		map.put("name", "alice");
		assertEquals(alice, userDAO.selectUser(map));
		map.put("id", bob.getId());
		assertNull(userDAO.selectUser(map));
		map.remove("name");
		assertEquals(bob, userDAO.selectUser(map));
	}

	@Test
	public void updatesHeadPortraitAndFields() {
		User alice = user("alice", "1390001", "wx1", "ID1");
		User bob = user("bob", "1390002", "wx2", "ID2");
		// updateHeadPortrait runs the SQL its caller passes, binding the path to the first
		// placeholder and the id to the second.
		userDAO.updateHeadPortrait("a.png", alice.getId(), "update USER set HEAD_PORTRAIT=? where ID=?");
		userDAO.updateUser_field("name", "alice2", bob.getId());
		// refresh reloads both rows from the database, so the assertions see stored values rather
		// than what the session already held. Alice's unchanged name shows that updateUser_field
		// touched only bob's id.
		session().refresh(alice);
		session().refresh(bob);
		assertEquals("a.png", alice.getHeadPortrait());
		assertEquals("alice", alice.getName());
		assertEquals("alice2", bob.getName());
	}

	@Test
	public void findsUserDetails() {
		UserDetail alice = user("alice", "1390001", "wx1", "ID1").getUserDetail();
		UserDetail bob = user("bob", "1390002", "wx2", "ID2").getUserDetail();
		assertEquals(alice, userDetailDAO.getUserDetailByWechatId("wx1"));
		assertEquals(bob, userDetailDAO.getUserDetailByIdCard("ID2"));
		assertEquals(bob, userDetailDAO.getUserDetailByPhone("1390002"));
		assertEquals(bob, userDetailDAO.getUDByCardAndPhone("ID2", "1390002"));
		assertNull(userDetailDAO.getUDByCardAndPhone("ID1", "1390002"));
		assertEquals(alice, userDetailDAO.getUserDetatilByNameandIdcard("alice", "ID1").get(0));
		assertTrue(userDetailDAO.getUserDetatilByNameandIdcard("alice", "ID2").isEmpty());
		// Dave shares alice's phone, so getUserDetail(idCard, phone) must tell them apart by card:
		// ID4 gives dave and ID1 gives alice.
		UserDetail dave = user("dave", "1390001", "wx4", "ID4").getUserDetail();
		assertEquals(dave, userDetailDAO.getUserDetail("ID4", "1390001"));
		assertEquals(alice, userDetailDAO.getUserDetail("ID1", "1390001"));
		user("carol", "", "wx3", "ID3");
		assertNull(userDetailDAO.getUserDetail("ID3", ""));

		Map<String, Object> map = new HashMap<String, Object>();
		map.put("phone", "1390002");
		map.put("idCard", "ID2");
		// selectUserDetail needs phone and idCard from the same row, so bob's phone with alice's
		// card gives null.
		assertEquals(bob, userDetailDAO.selectUserDetail(map));
		map.put("idCard", "ID1");
		assertNull(userDetailDAO.selectUserDetail(map));
		assertNull(userDetailDAO.selectUserDetail2(map));
		map.put("phone", "none");
		map.put("actualName", "alice");
		// selectUserDetail2 is null for bob's phone with alice's card. Yet with a phone that
		// matches nobody, alice's name together with her card finds her.
		assertEquals(alice, userDetailDAO.selectUserDetail2(map));
		map.remove("idCard");
		map.put("phone", "1390002");
		map.put("actualName", "none");
		// Once idCard is removed, bob's phone finds bob even though actualName matches nobody.
		assertEquals(bob, userDetailDAO.selectUserDetail2(map));
	}

	@Test
	public void findsTheVisibleUsersOfAMeetingOrCase() {
		UserDetail alice = user("alice", "1390001", "wx1", "ID1").getUserDetail();
		UserDetail bob = user("bob", "1390002", "wx2", "ID2").getUserDetail();
		LawCase lawCase = new LawCase();
		persist(lawCase);
		Personnel applicant = personnel(lawCase, alice, PersonnelRoleEnum.APPLICANT);
		Personnel mediator = personnel(lawCase, bob, PersonnelRoleEnum.MEDIATOR);
		Personnel other = personnel(null, bob, PersonnelRoleEnum.RESPONDENT);
		// Takes Personnel ids joined by commas. The blank entry ", ," does not break the lookup,
		// and the two-element result holds alice and bob once each, though bob stands behind two
		// of the ids.
		List<UserDetail> meeting = userDetailDAO.getMeetingUserDetails(
				applicant.getId() + "," + mediator.getId() + ", ," + other.getId());
		assertEquals(2, meeting.size());
		assertTrue(meeting.contains(alice) && meeting.contains(bob));
		assertTrue(userDetailDAO.getMeetingUserDetails("").isEmpty());
		// The case has alice as applicant and bob as mediator, yet only alice comes back, so the
		// mediator is not among the case's listed users.
		List<UserDetail> visible = userDetailDAO.getLawCaseUserDetails(lawCase.getId());
		assertEquals(1, visible.size());
		assertEquals(alice, visible.get(0));
	}

	private Personnel personnel(LawCase lawCase, UserDetail detail, PersonnelRoleEnum role) {
		Personnel p = new Personnel();
		p.setLawCase(lawCase);
		p.setUserDetailId(detail.getId());
		p.setRole(role);
		persist(p);
		return p;
	}

	@Test
	public void authenticatesARealNameOnce() {
		// saveUserAuthenticate returns non-null for a new name and card pair, and null when the
		// same pair is saved a second time.
		assertTrue(userAuthenticateDAO.saveUserAuthenticate("张三", "ID9") != null);
		assertNull(userAuthenticateDAO.saveUserAuthenticate("张三", "ID9"));
		assertEquals("ID9", userAuthenticateDAO.getUserAuthenticate("张三", "ID9").getIdCard());
		assertNull(userAuthenticateDAO.getUserAuthenticate("李四", "ID9"));
	}

	@Test
	public void confirmsOneQRCodeOfAUser() {
		User alice = user("alice", "1390001", "wx1", "ID1");
		User bob = user("bob", "1390002", "wx2", "ID2");
		QRCode old = qrCode(alice, "1");
		QRCode chosen = qrCode(alice, "0");
		QRCode bobs = qrCode(bob, "1");
		// Confirming chosen sets its confirm to "1". no_confirm then sets alice's other codes to
		// "0" but skips chosen, and bob's code is left as it was.
		assertTrue(qrCodeDAO.updateQRCode_confirm(chosen.getId()));
		assertTrue(qrCodeDAO.updateQRCode_no_confirm(alice.getId(), chosen.getId()));
		// clear detaches every entity, so the session().get calls below read the rows from the
		// database instead of returning the objects created above with their old confirm values.
		session().clear();
		assertEquals(chosen.getId(), qrCodeDAO.getQRCodeByUser_confirm(alice.getId()).getId());
		assertEquals(chosen.getId(), qrCodeDAO.findConfirmQRCode(alice.getId()).getId());
		assertEquals("0", ((QRCode) session().get(QRCode.class, old.getId())).getConfirm());
		assertEquals("1", ((QRCode) session().get(QRCode.class, bobs.getId())).getConfirm());
		assertEquals(2, qrCodeDAO.findQRcodesByUserId(alice.getId()).size());
		assertNull(qrCodeDAO.findConfirmQRCode(-1L));
	}

	private QRCode qrCode(User user, String confirm) {
		QRCode q = new QRCode();
		q.setUser(user);
		q.setConfirm(confirm);
		persist(q);
		return q;
	}
}
