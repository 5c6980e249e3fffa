/*
 * Tests DisputesSessionDAO and DisputesSessionMessageDAO. Sessions are tied to disputes,
 * counselors and clients and carry status codes; messages carry a sender, a read flag and a time.
 * Helpers persist each object at once. One test follows lookups, counts and paging. One covers the
 * counselor queue and its four case counts, one the bulk status changes for overdue and watched
 * sessions, and one checks that reading a session's latest time leaves the session clean.
 */
package com.webapp.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.alibaba.fastjson.JSONObject;
import com.webapp.domain.entity.CounselorAndMediators;
import com.webapp.domain.entity.Disputes;
import com.webapp.domain.entity.DisputesSession;
import com.webapp.domain.entity.DisputesSessionMessage;
import com.webapp.domain.entity.User;
import com.webapp.domain.vo.Pagination;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.hibernate.Session;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class DisputesSessionDaoTest extends DaoTestBase {

	@Autowired
	private DisputesSessionDAO disputesSessionDAO;
	@Autowired
	private DisputesSessionMessageDAO disputesSessionMessageDAO;

	private Session session() {
		return sessionFactory.getCurrentSession();
	}

	/**
	 * Parses date and time to the second, so message order and earliest times can be set exactly.
	 */
	private static Date date(String s) throws Exception {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(s);
	}

	/**
	 * Disputes get the current time as their creation time and may have no user.
	 */
	private Disputes disputes(User user) {
		Disputes d = new Disputes();
		d.setUser(user);
		d.setCreateTime(new Date());
		persist(d);
		return d;
	}

	private CounselorAndMediators counselor(String name) {
		CounselorAndMediators c = new CounselorAndMediators();
		c.setActualName(name);
		persist(c);
		return c;
	}

	/**
	 * counselor, client and isswitch may each be null; create_time is the current time.
	 */
	private DisputesSession session(Disputes d, CounselorAndMediators counselor, CounselorAndMediators client,
			String isswitch, String status) {
		DisputesSession s = new DisputesSession();
		s.setDisputes(d);
		s.setCounselor(counselor);
		s.setClient(client);
		s.setIsswitch(isswitch);
		s.setStatus(status);
		s.setCreate_time(new Date());
		persist(s);
		return s;
	}

	private DisputesSessionMessage message(DisputesSession s, String sender, boolean read, String time) throws Exception {
		DisputesSessionMessage m = new DisputesSessionMessage();
		m.setDisputesSession(s);
		m.setSender(sender);
		m.setIsRead(read);
		m.setCreate_time(date(time));
		persist(m);
		return m;
	}

	@Test
	public void counselorsTakeUpDisputesInSessionsAndExchangeMessages() throws Exception {
		User user = new User();
		persist(user);
		Disputes d = disputes(user);
		Disputes other = disputes(null);
		CounselorAndMediators c1 = counselor("c1");
		CounselorAndMediators c2 = counselor("c2");
		// Only s1 has status "2"; the status "1" and "5" sessions show which lookups filter by
		// status.
		DisputesSession s1 = session(d, c1, null, null, "2");
		DisputesSession closed = session(d, c2, null, null, "1");
		DisputesSession ended = session(other, c1, null, null, "5");
		// Persisted out of time order so that the message query's time ordering is visible.
		DisputesSessionMessage m2 = message(s1, "1", false, "2001-01-01 10:05:00");
		DisputesSessionMessage m1 = message(s1, "0", false, "2001-01-01 10:00:00");
		DisputesSessionMessage m3 = message(s1, "0", false, "2001-01-01 10:10:00");
		message(closed, "1", false, "2001-01-01 09:00:00");

		assertEquals(Arrays.asList(s1), disputesSessionDAO.findSessionByDisputes(d.getId()));
		assertEquals(1, disputesSessionDAO.getCountSessionByDisputesId(d.getId()));
		// This lookup ignores status, and assertSame holds because the session returns the
		// instance it already manages.
		assertSame(closed, disputesSessionDAO.getSessionByDisputesAndUser(d.getId(), c2.getId()));
		assertNull(disputesSessionDAO.getSessionByDisputesAndUser(other.getId(), c2.getId()));
		// Counselor c1 has s1 and ended. The list includes both, but the count takes only the
		// status "2" one.
		assertEquals(2, disputesSessionDAO.findSessionByCounselor(c1.getId()).size());
		assertEquals(1, disputesSessionDAO.getCountSession_counselor(c1.getId()));
		assertEquals(c1.getId(), disputesSessionDAO.fetch(s1.getId()).getCounselor().getId());
		// The latest time is that of the newest message, 10:10; ended has no messages, so its
		// latest time is null.
		assertEquals(date("2001-01-01 10:10:00"), disputesSessionDAO.getSessionTime(s1.getId()).getLatestTime());
		assertNull(disputesSessionDAO.getSessionTime(ended.getId()).getLatestTime());

		Pagination<DisputesSession> p = new Pagination<DisputesSession>();
		p.setPageSize(1);
		p.setPosStart(1);
		p.setOrderBy("id");
		p.setDirection("desc");
		// Ordered by id descending, ended comes first and offset 1 holds s1. The message count is
		// read from the test's own d, so the DAO sets it on the instance the session manages.
		disputesSessionDAO.paginateByQuery("", " where s.counselor.id = " + c1.getId(), c1.getId(), p);
		assertEquals(2, p.getTotalCount());
		assertEquals(Arrays.asList(s1), p.getData());
		// All three of s1's messages count when no message condition is given.
		assertEquals(Long.valueOf(3), d.getMessageCount());
		p.setPosStart(0);
		p.setDirection("asc");
		// Filtering on sender '0' leaves m1 and m3, so d's count becomes 2.
		disputesSessionDAO.paginateByQuery(" and m.sender = '0'", " where d.id = " + d.getId(), c1.getId(), p);
		assertEquals(Arrays.asList(s1), p.getData());
		assertEquals(Long.valueOf(2), d.getMessageCount());
		disputesSessionDAO.paginateByQuery("", " where d.id = " + other.getId(), c1.getId(), p);
		assertEquals(Arrays.asList(ended), p.getData());

		// Ordered by create_time: m1, m2, m3.
		assertEquals(Arrays.asList(m1, m2, m3), disputesSessionMessageDAO.findMessageBySession(s1));
		// With c1, sender "1" gives one message in d (m2) and sender "0" gives two. c2's closed
		// session holds only a sender "1" message, so its user count is 0.
		assertEquals(1, disputesSessionMessageDAO.getCountMessageByCounselor(d.getId(), c1.getId()));
		assertEquals(2, disputesSessionMessageDAO.getCountMessageByUser(d.getId(), c1.getId()));
		assertEquals(0, disputesSessionMessageDAO.getCountMessageByUser(d.getId(), c2.getId()));
		// Earliest times come back as strings with a trailing fraction: 10:05 for sender "1" and
		// 10:00 for sender "0". closed has no sender "0" message and gives null.
		assertEquals("2001-01-01 10:05:00.0", disputesSessionMessageDAO.counselor_message_min(s1.getId()));
		assertEquals("2001-01-01 10:00:00.0", disputesSessionMessageDAO.user_message_min(s1.getId()));
		assertNull(disputesSessionMessageDAO.user_message_min(closed.getId()));
		// The user's unread sender "0" messages are m1 and m3. updataCode on s1 reports one row,
		// and the count then drops to 1.
		assertEquals(2, disputesSessionMessageDAO.getCountMessageAll_user_NoRead(user.getId()));
		assertEquals(1, disputesSessionMessageDAO.updataCode(s1.getId(), "0"));
		assertEquals(1, disputesSessionMessageDAO.getCountMessageAll_user_NoRead(user.getId()));

		// Both sessions of d are updated; afterwards both are counted, where before only s1 was.
		assertEquals(2, disputesSessionDAO.updatSessionStatus(d.getId()));
		assertEquals(2, disputesSessionDAO.getCountSessionByDisputesId(d.getId()));
	}

	/**
	 * Here sessions belong to a counselor through client; message counts take unread sender "0"
	 * messages.
	 */
	@Test
	public void theQueueCountsUnreadSessionsByWhoTookThemUp() throws Exception {
		Disputes d = disputes(null);
		CounselorAndMediators me = counselor("me");
		CounselorAndMediators other = counselor("other");
		DisputesSession mine = session(d, null, me, null, "2");
		DisputesSession mineToo = session(d, null, me, null, "2");
		DisputesSession theirs = session(d, null, other, null, "2");
		DisputesSession open = session(d, null, null, null, "2");
		DisputesSession switched = session(d, null, null, "1", "2");
		DisputesSession ended = session(d, null, me, null, "5");
		message(mine, "0", false, "2001-01-01 10:00:00");
		message(mineToo, "0", false, "2001-01-01 10:00:00");
		message(mineToo, "0", false, "2001-01-01 11:00:00");
		message(mineToo, "1", false, "2001-01-01 12:00:00");
		message(theirs, "0", false, "2001-01-01 10:00:00");
		message(open, "0", false, "2001-01-01 10:00:00");
		message(open, "0", true, "2001-01-01 10:00:00");
		message(switched, "0", false, "2001-01-01 10:00:00");
		message(ended, "0", false, "2001-01-01 10:00:00");

		Pagination<DisputesSession> p = new Pagination<DisputesSession>();
		p.setPageSize(10);
		// Type "2" lists the caller's own status "2" sessions, mineToo before mine, and leaves out
		// ended (status "5"). mineToo counts 2 because its sender "1" message is excluded.
		disputesSessionDAO.cursomList(me.getId(), "2", p);
		assertEquals(Arrays.asList(mineToo, mine), p.getData());
		assertEquals(Long.valueOf(2), p.getData().get(0).getMessageCount());
		assertEquals(2, p.getTotalCount());
		// The four case counts are set on the pagination alongside the page.
		assertEquals(Arrays.asList(1L, 2L, 1L, 1L), Arrays.asList(p.getNoCase(), p.getOwnCase(), p.getOtherCase(), p.getAllCase()));
		p.setPosStart(1);
		p.setOrderBy("id");
		p.setDirection("desc");
		// Ordered by id descending, offset 1 gives the second own session, mine.
		disputesSessionDAO.cursomList(me.getId(), "2", p);
		assertEquals(Arrays.asList(mine), p.getData());
		p.setPosStart(0);
		// Types "1", "0" and "3" give the other counselor's session, the switched one and the one
		// with no client. open counts 1 because one of its two messages is read.
		disputesSessionDAO.cursomList(me.getId(), "1", p);
		assertEquals(Arrays.asList(theirs), p.getData());
		disputesSessionDAO.cursomList(me.getId(), "0", p);
		assertEquals(Arrays.asList(switched), p.getData());
		disputesSessionDAO.cursomList(me.getId(), "3", p);
		assertEquals(Arrays.asList(open), p.getData());
		assertEquals(Long.valueOf(1), p.getData().get(0).getMessageCount());

		Pagination<DisputesSession> none = new Pagination<DisputesSession>();
		none.setPageSize(10);
		// A counselor with no sessions gets null data, not an empty list. The counts still cover
		// everyone else's sessions: 3 belong to others and 0 are own.
		disputesSessionDAO.cursomList(counselor("nobody").getId(), "2", none);
		assertNull(none.getData());
		assertEquals(Arrays.asList(1L, 0L, 3L, 1L), Arrays.asList(none.getNoCase(), none.getOwnCase(), none.getOtherCase(), none.getAllCase()));
		// getCounts returns the same four numbers under the keys noCase, ownCase, otherCase and
		// allCase.
		JSONObject counts = disputesSessionDAO.getCounts(me.getId());
		assertEquals(Arrays.asList(1L, 2L, 1L, 1L), Arrays.asList(counts.get("noCase"), counts.get("ownCase"), counts.get("otherCase"), counts.get("allCase")));

		// me's status "2" sessions hold three unread sender "0" messages, one in mine and two in
		// mineToo; ended's message is excluded. The no-argument count is expected to be 1.
		assertEquals(3, disputesSessionDAO.getIsRead_false_count_meg(me.getId()));
		assertEquals(1, disputesSessionDAO.getIsRead_false_count_meg());
	}

	@Test
	public void overdueAndWatchedSessionsAreClosed() throws Exception {
		// The times are set after persist, so the flush below writes them before the bulk updates
		// read them.
		Disputes old = disputes(null);
		old.setCreateTime(date("2001-01-01 00:00:00"));
		Disputes fresh = disputes(null);
		DisputesSession oldSession = session(old, null, null, null, "2");
		oldSession.setCreate_time(date("2001-01-01 00:00:00"));
		DisputesSession valid = session(fresh, null, null, null, "2");
		valid.setValid_time(date("2030-01-02 00:00:00"));
		DisputesSession expired = session(fresh, null, null, null, "2");
		expired.setValid_time(date("2030-01-01 00:00:00"));
		DisputesSession waiting = session(fresh, null, null, null, "3");
		waiting.setValid_time(date("2030-01-02 00:00:00"));
		session().flush();

		// Each of the three bulk calls reports one row. Afterwards, against the instant 2030-01-01
		// 12:00:00, the status "2" session valid until 2030-01-02 has "5", the one valid until
		// 2030-01-01 keeps "2", and waiting keeps "3"; the 2001 session has "5" and the 2001
		// dispute has status "2".
		assertEquals(1, disputesSessionDAO.findWatchSession("2030-01-01 12:00:00"));
		assertEquals(1, disputesSessionDAO.updateOverdueSessionStatus());
		assertEquals(1, disputesSessionDAO.updateOverdueDisputesStatus());
		// Clearing makes the gets read the updated rows rather than stale cached entities.
		session().clear();
		assertEquals("5", session().get(DisputesSession.class, valid.getId()).getStatus());
		assertEquals("2", session().get(DisputesSession.class, expired.getId()).getStatus());
		assertEquals("3", session().get(DisputesSession.class, waiting.getId()).getStatus());
		assertEquals("5", session().get(DisputesSession.class, oldSession.getId()).getStatus());
		assertEquals("2", session().get(Disputes.class, old.getId()).getStatus());
		// The fresh dispute's status was never set and stays null.
		assertNull(session().get(Disputes.class, fresh.getId()).getStatus());
	}

	@Test
	public void readingASessionsLatestTimeLeavesTheSessionUnchanged() throws Exception {
		DisputesSession s = session(disputes(null), null, null, null, "2");
		message(s, "0", false, "2001-01-01 10:00:00");
		assertEquals(date("2001-01-01 10:00:00"), disputesSessionDAO.getSessionTime(s.getId()).getLatestTime());
		// A false isDirty shows that getSessionTime left no pending change in the session.
		assertFalse(session().isDirty());
	}
}
