/*
 * Checks the read queries of five mobile-side DAOs: SMS templates, images, notices, app versions,
 * and users' thumbs-up on typical cases. Each is tested against a few bare rows saved in the test.
 */
package com.webapp.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.webapp.domain.entity.MobileImg;
import com.webapp.domain.entity.MobileNotice;
import com.webapp.domain.entity.MobileVersionUpdate;
import com.webapp.domain.entity.SMSModel;
import com.webapp.domain.entity.User;
import com.webapp.domain.entity.User_Gkal_Thumb;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class MobileContentDAOTest extends DaoTestBase {

	@Autowired
	private SMSModelDAO smsModelDAO;
	@Autowired
	private MobileImgDao mobileImgDao;
	@Autowired
	private MobileNoticeDAO mobileNoticeDAO;
	@Autowired
	private MobileVersionUpdateDAO mobileVersionUpdateDAO;
	@Autowired
	private User_Gkal_ThumbDAO user_Gkal_ThumbDAO;

	@Test
	public void findsSmsTemplates() {
		SMSModel a = new SMSModel();
		a.setNo("A1");
		SMSModel b = new SMSModel();
		b.setNo("B1");
		persist(a, b);
		// "B1" is matched against the no field, so b is chosen from the two templates.
		assertEquals(b, smsModelDAO.getModelByNO("B1"));
		assertEquals(a, smsModelDAO.getModelById(a.getId()));
		assertEquals(2, smsModelDAO.findAllSmsModels().size());
	}

	@Test
	public void listsAndCountsMobileImagesByTheWhereMap() {
		MobileImg a = new MobileImg();
		MobileImg b = new MobileImg();
		MobileImg c = new MobileImg();
		persist(a, b, c);
		// An empty where map filters nothing, so the list and the count cover all three images.
		Map<String, Object> where = new HashMap<String, Object>();
		assertEquals(3, mobileImgDao.getList(where).size());
		assertEquals(3, mobileImgDao.count(where));
		where.put("id", b.getId());
		assertEquals(Arrays.asList(b), mobileImgDao.getList(where));
		assertEquals(1, mobileImgDao.count(where));
		where.put("id", String.valueOf(c.getId()));
		// The same key now holds c's id as a string, replacing the b filter, and c is still
		// matched.
		assertEquals(Arrays.asList(c), mobileImgDao.getList(where));
		assertEquals(1, mobileImgDao.count(where));
	}

	@Test
	public void findsMobileNoticesByCriteria() {
		MobileNotice a = new MobileNotice();
		MobileNotice b = new MobileNotice();
		persist(a, b);
		// The caller's criteria restrict to b's id, so the DAO returns just that notice.
		DetachedCriteria criteria = DetachedCriteria.forClass(MobileNotice.class).add(Restrictions.eq("id", b.getId()));
		assertEquals(Arrays.asList(b), mobileNoticeDAO.getMobileNotices(criteria));
	}

	@Test
	public void findsTheNewestAppVersionAndTheVersionList() {
		MobileVersionUpdate v1 = version("android");
		MobileVersionUpdate v2 = version("android");
		version("ios");
		// Of the two android rows, getMax picks v2, the one saved second. A type with no rows
		// gives null.
		assertEquals(v2, mobileVersionUpdateDAO.getMax("android"));
		assertNull(mobileVersionUpdateDAO.getMax("harmony"));
		// getList runs the given native SQL; ordering by id descending returns v2 before v1.
		assertEquals(Arrays.asList(v2, v1), mobileVersionUpdateDAO.getList(
				"select * from MOBILE_VERSION_UPDATE where name = 'android' order by id desc"));
	}

	private MobileVersionUpdate version(String mobileType) {
		MobileVersionUpdate v = new MobileVersionUpdate();
		v.setName(mobileType);
		persist(v);
		return v;
	}

	@Test
	public void findsTheTypicalCasesAUserThumbedUp() {
		User user = new User();
		User other = new User();
		persist(user, other);
		// Only user's two thumbs count, not other's. They are compared as sets because the order
		// is not asserted.
		persist(thumb(user, "case-1"), thumb(user, "case-2"), thumb(other, "case-3"));
		assertEquals(new HashSet<String>(Arrays.asList("case-1", "case-2")),
				new HashSet<String>(user_Gkal_ThumbDAO.findListByUser(user.getId())));
	}

	private User_Gkal_Thumb thumb(User user, String elsId) {
		User_Gkal_Thumb t = new User_Gkal_Thumb();
		t.setUser(user);
		t.setEls_id(elsId);
		return t;
	}
}
