/*
 * Tests the disputes DAOs within one Hibernate session. Helpers persist users, disputes with their
 * data row, sessions, messages and attachments; each test then calls DAO queries and bulk updates
 * and compares the results. The tests cover soft deletion, paginated consultation lists with
 * per-dispute message counts, per-user history maps from native queries, and area statistics over
 * date ranges. Around bulk updates and native SQL, the tests flush or clear the session so that
 * later reads reflect the database and not cached objects.
 */
package com.webapp.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.webapp.domain.entity.Arbdic;
import com.webapp.domain.entity.CounselorAndMediators;
import com.webapp.domain.entity.Dict;
import com.webapp.domain.entity.Disputes;
import com.webapp.domain.entity.DisputesAttachment;
import com.webapp.domain.entity.DisputesData;
import com.webapp.domain.entity.DisputesSession;
import com.webapp.domain.entity.DisputesSessionMessage;
import com.webapp.domain.entity.Evaluate;
import com.webapp.domain.entity.User;
import com.webapp.domain.entity.UserDetail;
import com.webapp.domain.vo.Pagination;
import com.webapp.model.StatisticsModel;
import com.webapp.model.StatisticsTypeModel;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.hibernate.Session;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class DisputesDaoTest extends DaoTestBase {

	@Autowired
	private DisputesDAO disputesDAO;
	@Autowired
	private DisputesDataDAO disputesDataDAO;
	@Autowired
	private DisputesAttachmentDAO disputesAttachmentDAO;
	@Autowired
	private ArbdicDAO arbdicDAO;
	@Autowired
	private EvaluateDAO evaluateDAO;

	/**
	 * Returns the current session of the inherited session factory; the tests use it to flush,
	 * clear and read directly.
	 */
	private Session session() {
		return sessionFactory.getCurrentSession();
	}

	/**
	 * Parses a date-only string to midnight in local time, using a fresh formatter on each call.
	 */
	private static Date date(String s) throws Exception {
		return new SimpleDateFormat("yyyy-MM-dd").parse(s);
	}

	/**
	 * Persists a User together with its UserDetail. areaId ties the user to an AREA row in the
	 * statistics test, and the creation date decides whether user counts include it.
	 */
	private User user(String name, Long areaId, String created) throws Exception {
		User u = new User();
		u.setName(name);
		u.setHeadPortrait(name + ".png");
		u.setCreateDate(date(created));
		UserDetail d = new UserDetail();
		d.setUser(u);
		d.setActualName(name);
		d.setAreaId(areaId);
		persist(u, d);
		return u;
	}

	/**
	 * Every dispute starts with status "1" and one DisputesData row whose content is "content of "
	 * plus the title; the detail query later returns that content as appeal.
	 */
	private Disputes disputes(User u, String caseNo, String type, String created, String title) throws Exception {
		Disputes d = new Disputes();
		d.setUser(u);
		d.setCaseNo(caseNo);
		d.setType(type);
		d.setStatus("1");
		d.setCreateTime(date(created));
		DisputesData data = new DisputesData();
		data.setDisputes(d);
		data.setTitle(title);
		data.setContent("content of " + title);
		persist(d, data);
		return d;
	}

	/**
	 * Sessions are created with status "2"; counselor may be null.
	 */
	private DisputesSession session(Disputes d, CounselorAndMediators counselor) {
		DisputesSession s = new DisputesSession();
		s.setDisputes(d);
		s.setCounselor(counselor);
		s.setStatus("2");
		persist(s);
		return s;
	}

	/**
	 * All messages share one creation date; the sender and read flags drive the message-count
	 * filters tested below.
	 */
	private DisputesSessionMessage message(DisputesSession s, String sender, boolean read, String content) throws Exception {
		DisputesSessionMessage m = new DisputesSessionMessage();
		m.setDisputesSession(s);
		m.setSender(sender);
		m.setIsRead(read);
		m.setContent(content);
		m.setCreate_time(date("2001-05-05"));
		persist(m);
		return m;
	}

	private DisputesAttachment attachment(DisputesData data, String type) {
		DisputesAttachment a = new DisputesAttachment();
		a.setDisputesData(data);
		a.setType(type);
		persist(a);
		return a;
	}

	/**
	 * Runs native SQL with positional parameters bound from index 0 in argument order, for tables
	 * the tests write directly.
	 */
	private void sql(String sql, Object... params) {
		org.hibernate.Query q = session().createSQLQuery(sql);
		for (int i = 0; i < params.length; i++) {
			q.setParameter(i, params[i]);
		}
		q.executeUpdate();
	}

	@Test
	public void aUserRaisesADisputeWithDataAndAttachments() throws Exception {
		User u = user("raiser", null, "2001-01-01");
		Disputes d = disputes(u, "C-1", "t1", "2001-02-02", "title");
		Disputes d2 = disputes(u, "C-2", "t1", "2001-02-02", "other");
		Disputes d3 = disputes(u, "C-3", "t1", "2001-02-02", "third");
		// The DAO takes the dispute id as a string.
		DisputesData data = disputesDataDAO.getDisDataByDisputes(String.valueOf(d.getId()));
		assertEquals("title", data.getTitle());
		assertEquals(Arrays.asList(data), disputesDataDAO.findDisputesDataByDisputes(d));

		DisputesAttachment b = attachment(data, "b");
		DisputesAttachment a = attachment(data, "a");
		// Attachments come back as a then b, the reverse of the order in which they were
		// persisted.
		assertEquals(Arrays.asList(a, b), disputesAttachmentDAO.findAttachmentsByDisData(String.valueOf(data.getId())));

		data.setTitle("new title");
		data.setContent("new content");
		// updateData, deleteAttachment and both deleteDisputes overloads report affected row
		// counts; deleteAttachments reports a boolean, which is false for an id with no row.
		assertEquals(1, disputesDataDAO.updateData(data));
		assertEquals(1, disputesAttachmentDAO.deleteAttachment(String.valueOf(a.getId())));
		assertTrue(disputesAttachmentDAO.deleteAttachments(b.getId()));
		assertFalse(disputesAttachmentDAO.deleteAttachments(-1L));
		assertEquals(1, disputesDAO.deleteDisputes(String.valueOf(d.getId())));
		assertEquals(1, disputesDAO.deleteDisputes(Arrays.asList(d2.getId())));
		// The deletions are bulk statements, so the cached entities are dropped to make the next
		// reads come from the database.
		session().clear();

		// The data of a deleted dispute is still found, and the deleted disputes still exist with
		// delFlag "1", while d3 keeps "0".
		assertEquals("new title", disputesDataDAO.getDisDataByDisputes(String.valueOf(d.getId())).getTitle());
		assertTrue(disputesAttachmentDAO.findAttachmentsByDisData(String.valueOf(data.getId())).isEmpty());
		assertEquals("1", session().get(Disputes.class, d.getId()).getDelFlag());
		assertEquals("1", session().get(Disputes.class, d2.getId()).getDelFlag());
		assertEquals("0", session().get(Disputes.class, d3.getId()).getDelFlag());
	}

	@Test
	public void consultationListsCountMessagesAndPage() throws Exception {
		User u = user("lister", null, "2001-01-01");
		Disputes d1 = disputes(u, "L-1", "t1", "2001-02-01", "one");
		Disputes d2 = disputes(u, "L-2", "t1", "2001-02-02", "two");
		Disputes d3 = disputes(u, "L-3", "t1", "2001-02-03", "three");
		Arbdic arbdic = new Arbdic();
		Evaluate evaluate = new Evaluate();
		evaluate.setCode(5);
		persist(arbdic, evaluate);
		// d1 is already persisted, so these links stay in memory until the flush below.
		d1.setArbdic(arbdic);
		d1.setEvaluate(evaluate);
		DisputesSession s1 = session(d1, null);
		message(s1, "0", false, "hello");
		message(s1, "1", true, "answer");
		message(session(d2, null), "0", true, "hi");
		// The flush writes the pending changes to d1 before clear discards the cached copies;
		// without it the arbdic and evaluate links would be lost.
		session().flush();
		session().clear();

		// The where clause uses alias d for disputes; the first argument of paginateByQuery adds
		// conditions on messages through alias m.
		String where = " where d.user.id = " + u.getId();
		Pagination<Disputes> p = new Pagination<Disputes>();
		p.setPosStart(0);
		p.setPageSize(2);
		p.setOrderBy("createTime");
		p.setDirection("desc");
		// Page 0 of size 2, ordered by createTime descending, gives d3 then d2 out of 3; d2's
		// count of 1 is its single message.
		disputesDAO.paginateByQuery("", where, p);
		assertEquals(3, p.getTotalCount());
		assertEquals(Arrays.asList(d3.getId(), d2.getId()), ids(p.getData()));
		assertEquals(Long.valueOf(1), p.getData().get(1).getMessageCount());

		p.setPosStart(2);
		p.setDirection("asc");
		// In ascending order, offset 2 lands on d3. The unread filter doesn't drop d3, which has
		// no messages, so here the message condition changes counts but not which disputes are
		// listed.
		disputesDAO.paginateByQuery(" and m.isRead = false", where, p);
		assertEquals(Arrays.asList(d3.getId()), ids(p.getData()));
		p.setPosStart(0);
		p.setPageSize(1);
		// With page size 1 from offset 0 the row is d1, whose unread count is 1: of its two
		// messages only "hello" is unread.
		disputesDAO.paginateByQuery(" and m.isRead = false", where, p);
		assertEquals(Long.valueOf(1), p.getData().get(0).getMessageCount());

		p.setPosStart(0);
		p.setPageSize(5);
		p.setOrderBy("id");
		// A null direction is accepted. d1 alone has an arbdic, and its count covers both of its
		// messages.
		p.setDirection(null);
		String withArbdic = where + " and d.arbdic is not null";
		arbdicDAO.paginateByQuery("", withArbdic, p);
		assertEquals(1, p.getTotalCount());
		assertEquals(Long.valueOf(2), p.getData().get(0).getMessageCount());
		p.setDirection("desc");
		// Only one of d1's messages has sender "1", so the evaluate query counts 1.
		evaluateDAO.paginateByQuery(" and m.sender = '1'", where + " and d.evaluate is not null", p);
		assertEquals(Arrays.asList(d1.getId()), ids(p.getData()));
		assertEquals(Long.valueOf(1), p.getData().get(0).getMessageCount());

		evaluate.setCode(9);
		// updateCode returns the updated row count; clearing the session makes the following get
		// read the stored code.
		assertEquals(1, evaluateDAO.updateCode(evaluate));
		session().clear();
		assertEquals(Integer.valueOf(9), session().get(Evaluate.class, evaluate.getId()).getCode());

		int seen = 0;
		// Other disputes in the table are skipped. seen confirms that both d1 and d3 appear, with
		// d3 at 0 and d1 at 1 even though d1 holds two messages.
		for (Disputes d : disputesDAO.getDisputeAndMessageNumber()) {
			if (d.getId().equals(d1.getId()) || d.getId().equals(d3.getId())) {
				assertEquals(Long.valueOf(d.getId().equals(d3.getId()) ? 0 : 1), d.getMessageCount());
				seen++;
			}
		}
		assertEquals(2, seen);
	}

	/**
	 * Maps the disputes to their ids in list order so that order can be asserted.
	 */
	private static List<Long> ids(List<Disputes> list) {
		Long[] ids = new Long[list.size()];
		for (int i = 0; i < ids.length; i++) {
			ids[i] = list.get(i).getId();
		}
		return Arrays.asList(ids);
	}

	@Test
	public void aUsersDisputesHistoryAndDetails() throws Exception {
		User u = user("mobile", null, "2001-01-01");
		Disputes d1 = disputes(u, "H-1", "t1", "2001-02-01", "first");
		Disputes d2 = disputes(u, "H-2", "t1", "2001-02-02", "second");
		// The AREAS row inserted below with this code supplies LNAME to the history list.
		d2.setAreaCode("AREA-H");
		// The stranger's dispute must not appear in this user's results.
		disputes(user("stranger", null, "2001-01-01"), "H-3", "t1", "2001-02-03", "third");
		CounselorAndMediators counselor = new CounselorAndMediators();
		counselor.setActualName("Counselor C");
		persist(counselor);
		DisputesSession s = session(d1, counselor);
		message(s, "0", false, "question");
		DisputesSessionMessage last = message(s, "1", false, "latest answer");
		session(d2, null);
		// A Dict named after the dispute type t1; the detail is expected to report its code T1.
		Dict dict = new Dict();
		dict.setName("t1");
		dict.setCode("T1");
		persist(dict);
		sql("insert into AREAS (CODE, LNAME) values ('AREA-H', 'Long Area')");

		// Only d1 is returned, and d2's session has neither messages nor a counselor. The row
		// holds d1's latest message, that message's id and the counselor's name.
		List<Map<String, Object>> talks = disputesDAO.getDisputes(u.getId(), 0, 10);
		assertEquals(1, talks.size());
		assertEquals("latest answer", talks.get(0).get("content"));
		assertEquals(last.getId().longValue(), ((Number) talks.get(0).get("message_id")).longValue());
		assertEquals("Counselor C", talks.get(0).get("counselor_name"));

		// Both of the user's disputes are listed newest first. The second argument is an offset,
		// so starting at 1 leaves one of the two rows.
		List<Map<String, Object>> list = disputesDAO.getDisputesList(u.getId(), 0, 10);
		assertEquals(2, list.size());
		assertEquals("H-2", list.get(0).get("CASE_NO"));
		assertEquals("Long Area", list.get(0).get("LNAME"));
		assertEquals("正在咨询", list.get(0).get("status_name"));
		assertEquals(1, disputesDAO.getDisputesList(u.getId(), 1, 10).size());

		// The detail is scoped by user and dispute id; an unknown id yields an empty list.
		List<Map<String, Object>> detail = disputesDAO.getDisputesDetail(u.getId(), d1.getId());
		assertEquals(1, detail.size());
		assertEquals("content of first", detail.get(0).get("appeal"));
		assertEquals("T1", detail.get(0).get("type_code"));
		assertEquals(counselor.getId().longValue(), ((Number) detail.get(0).get("COUNSELOR_ID")).longValue());
		assertTrue(disputesDAO.getDisputesDetail(u.getId(), -1L).isEmpty());

		// Counts come back as doubles: two disputes in all, one in the history count.
		assertEquals(2.0, disputesDAO.countDisputes(u.getId()), 0);
		assertEquals(1.0, disputesDAO.countDisputesHistory(u.getId()), 0);

		// The message count is returned as a string: "2" for d1's two messages and "0" for d2.
		assertEquals("2", disputesDAO.getMessageCount4User(d1.getId()));
		assertEquals("0", disputesDAO.getMessageCount4User(d2.getId()));
	}

	@Test
	public void statisticsByStreetWithinTheDates() throws Exception {
		// AREA rows at LEVEL '4' and '3'; the statistics and getStreet are expected to report
		// Street S but not Town T.
		sql("insert into AREA (ID, NAME, LEVEL) values (9201, 'Street S', '4'), (9202, 'Town T', '3')");
		// The users' creation dates put them inside or outside the 2001 range.
		User inside = user("inside", 9201L, "2001-03-01");
		User later = user("later", 9201L, "2002-03-01");
		user("town", 9202L, "2001-03-01");
		Dict type = new Dict();
		type.setType("dis_type");
		type.setCode("DT9");
		type.setDescribes("Neighbours");
		persist(type);
		Disputes d1 = disputes(inside, "S-1", "DT9", "2001-04-01", "a");
		disputes(inside, "S-2", "DT9", "2001-04-02", "b");
		disputes(later, "S-3", "DT9", "2002-04-02", "c");
		Arbdic arbdic = new Arbdic();
		arbdic.setCreateTime(date("2001-04-03"));
		Evaluate evaluate = new Evaluate();
		evaluate.setCreateTime(date("2002-04-03"));
		persist(arbdic, evaluate);
		d1.setArbdic(arbdic);
		d1.setEvaluate(evaluate);
		// The flush writes d1 and its links, so the native MEDIATION insert keyed by d1's id and
		// the statistics queries see them.
		session().flush();
		session(d1, null);
		sql("insert into MEDIATION (ID, DISPUTES_ID, CREATE_TIME) values (1, ?, '2001-05-01')", d1.getId());
		// The range covers S-1, S-2, the arbdic and the mediation, but not S-3 or the evaluate
		// dated 2002.
		String start = "2001-01-01", end = "2001-12-31";

		assertEquals(Integer.valueOf(1), count(disputesDAO.getSessionStatistics(start, end), "Street S"));
		assertEquals(Integer.valueOf(1), count(disputesDAO.getMediationStatistics(start, end), "Street S"));
		assertEquals(Integer.valueOf(1), count(disputesDAO.getArbdicStatistics(start, end), "Street S"));
		// count returns null when no row carries the name, so a null result means the street has
		// no row.
		assertEquals(null, count(disputesDAO.getEvaluateStatistics(start, end), "Street S"));
		assertEquals(Integer.valueOf(1), count(disputesDAO.getEvaluateStatistics("2002-01-01", "2002-12-31"), "Street S"));
		assertEquals(Integer.valueOf(1), count(disputesDAO.getCount_street(start, end), "Street S"));
		assertEquals(null, count(disputesDAO.getCount_street(start, end), "Town T"));
		assertTrue(disputesDAO.getStreet().contains("Street S"));
		assertFalse(disputesDAO.getStreet().contains("Town T"));
		assertTrue(disputesDAO.getDisputeType().contains("Neighbours"));
		// Two users, inside and town, were created on 2001-03-01 and both are counted, but the
		// session count for that day is 1.
		assertEquals(1, disputesDAO.getCountSession("2001-03-01", "2001-03-02"));
		assertEquals(2, disputesDAO.getCountUser("2001-03-01", "2001-03-02"));

		// Both type statistics report Neighbours, the describes value of dict DT9, with count 2
		// for S-1 and S-2.
		for (List<StatisticsTypeModel> typed : Arrays.asList(disputesDAO.getDisputeTypeStatistics(start, end),
				disputesDAO.getDisputeTypeCountStatistics(start, end))) {
			StatisticsTypeModel row = typed(typed, "Street S");
			assertEquals("Neighbours", row.getType());
			assertEquals(Integer.valueOf(2), row.getCount());
		}
		assertEquals(Integer.valueOf(2), typed(disputesDAO.disputeTypeStatistics(start, end), "Street S").getCount());
		// disputeTypeStatisticsCount is expected to give 3 for Street S over the same range where
		// the typed query gives 2.
		assertEquals(Integer.valueOf(3), count(disputesDAO.disputeTypeStatisticsCount(start, end), "Street S"));
	}

	/**
	 * Returns the count of the first model with the given name, or null if none matches.
	 */
	private static Integer count(List<StatisticsModel> list, String name) {
		for (StatisticsModel m : list) {
			if (name.equals(m.getName())) {
				return m.getCount();
			}
		}
		return null;
	}

	private static StatisticsTypeModel typed(List<StatisticsTypeModel> list, String name) {
		for (StatisticsTypeModel m : list) {
			if (name.equals(m.getName())) {
				return m;
			}
		}
		return null;
	}
}
