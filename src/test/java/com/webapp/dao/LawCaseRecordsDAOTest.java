/*
 * Checks that the DAOs for a case's progress entries, transfer history, court filing details,
 * causes, indictment data, return visits, mediation applications and delayed messages return and
 * change the expected rows. It uses the session and the persist helper inherited from DaoTestBase.
 * Before each test aCase saves a fresh LawCase, and each test builds records that point at it,
 * stores them, then compares DAO results with exact expected lists, counts or entities. Some
 * records reach the case through a relation and others only through its numeric id, so the case
 * must be saved first.
 */
package com.webapp.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.webapp.domain.entity.DelaySend;
import com.webapp.domain.entity.IndictmentData;
import com.webapp.domain.entity.LawApplicationMediation;
import com.webapp.domain.entity.LawCase;
import com.webapp.domain.entity.LawCaseCause;
import com.webapp.domain.entity.LawCaseOrigiginDetail;
import com.webapp.domain.entity.LawCaseProgress;
import com.webapp.domain.entity.LawCaseTransferHistory;
import com.webapp.domain.entity.ReturnVisitRecord;
import com.webapp.domain.entity.User;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

/** Progress, transfers, court filings and the smaller records of a mediation case. */
public class LawCaseRecordsDAOTest extends DaoTestBase {

	@Autowired
	private LawCaseProgressDao lawCaseProgressDao;
	@Autowired
	private LawCaseTransferHistoryDAO lawCaseTransferHistoryDAO;
	@Autowired
	private LawCaseOrigiginDetailDAO lawCaseOrigiginDetailDAO;
	@Autowired
	private LawCaseCauseDAO lawCaseCauseDAO;
	@Autowired
	private IndictmentDataDao indictmentDataDao;
	@Autowired
	private ReturnVisitRecordDAO returnVisitRecordDAO;
	@Autowired
	private LawApplicationMediationDAO lawApplicationMediationDAO;
	@Autowired
	private DelaySendDAO delaySendDAO;

	/**
	 * The owner of every record in a test; aCase replaces it before each test, so no test sees
	 * another's case.
	 */
	private LawCase lawCase;

	@Before
	public void aCase() {
		lawCase = new LawCase();
		// Saving gives the case an id, which the transfer, visit and application records copy as a
		// plain number.
		persist(lawCase);
	}

	/**
	 * Builds an unsaved progress entry on the shared case; created is epoch milliseconds, so 1000
	 * is older than 2000 and the tests set the order of entries through these values.
	 */
	private LawCaseProgress progress(String status, String showType, long created, String meetingId,
			String personnels, String describes) {
		LawCaseProgress p = new LawCaseProgress();
		p.setLawCase(lawCase);
		p.setStatusCode(status);
		p.setShowType(showType);
		p.setCreateDate(new Date(created));
		p.setMeetingId(meetingId);
		p.setPersonnels(personnels);
		p.setDescribes(describes);
		return p;
	}

	@Test
	public void progressByCaseMeetingAndStatusAndTheTransfer() {
		LawCaseProgress first = progress("20", "1", 1000, null, null, "applied");
		LawCaseProgress latest = progress("20", "1", 2000, null, null, "applied again");
		// The hidden entry has status 00 and show type 2; the meeting entry carries meeting id m1
		// and lists personnels 5 and 16.
		LawCaseProgress hidden = progress("00", "2", 3000, null, null, "internal");
		LawCaseProgress meeting = progress("42", "3", 4000, "m1", "5,16", "#name# joined");
		LawCaseTransferHistory transfer = new LawCaseTransferHistory();
		transfer.setLawCaseId(lawCase.getId());
		transfer.setFromOrdId(31L);
		persist(first, latest, hidden, meeting, transfer);
		long id = lawCase.getId();

		// For viewer 5 the test expects three rows: the meeting entry, the newest, first, the
		// hidden entry left out, and the two status-20 rows after it with is_show 1 then 0.
		List<Map<String, Object>> shown = lawCaseProgressDao.getList(id, 5L, 0, 10);
		assertEquals(3, shown.size());
		assertEquals("42", shown.get(0).get("status_code"));
		assertEquals("1", shown.get(1).get("is_show").toString());
		assertEquals("0", shown.get(2).get("is_show").toString());
		// Viewer 8 is not in the list 5,16, so the meeting entry drops out and two rows remain.
		assertEquals(2, lawCaseProgressDao.getList(id, 8L, 0, 10).size());
		assertEquals(1, lawCaseProgressDao.getList(id, 5L, 1, 1).size());
		// Viewer 6 also gets two rows, so the 6 inside 16 does not make viewer 6 a listed person.
		assertEquals(2, lawCaseProgressDao.getList(id, 6L, 0, 10).size());
		assertEquals(3.0, lawCaseProgressDao.count(id, 5L), 0);
		// Only the two status-20 entries, oldest first; the hidden and meeting entries are not
		// part of this list.
		assertEquals(Arrays.asList(first, latest), lawCaseProgressDao.getListLawProgress(id));
		assertEquals(meeting, lawCaseProgressDao.getLawCaseProgressByMeetingId("m1"));
		assertEquals(4, lawCaseProgressDao.findByLawCaseId(id).size());
		assertEquals(2, lawCaseProgressDao.findByLawCaseIdAndStatusCode(id, "20").size());
		// The transfer has only its case id and fromOrdId set and is still found by case id.
		assertEquals(Collections.singletonList(transfer), lawCaseTransferHistoryDAO.getCourtIdByLawCaseId(id));
	}

	/**
	 * Reads the lasqid column of each row map in row order, so results can be compared with a list
	 * of expected ids.
	 */
	private List<Object> lasqids(List<Map<String, Object>> rows) {
		Object[] ids = new Object[rows.size()];
		for (int i = 0; i < ids.length; i++) {
			ids[i] = rows.get(i).get("lasqid");
		}
		return Arrays.asList(ids);
	}

	@Test
	public void aFilingNumberIsRecordedOnceAndMarkedExecutedOrFailed() {
		// insertIfNotExist reports whether it added a row: L1 is new, so true; the second call
		// with L1 returns false and, as the caseNo check below shows, keeps C1.
		assertTrue(lawCaseOrigiginDetailDAO.insertIfNotExist("L1", "C1", "U1"));
		assertFalse(lawCaseOrigiginDetailDAO.insertIfNotExist("L1", "C2", "U2"));
		assertTrue(lawCaseOrigiginDetailDAO.insertIfNotExist("L2", null, "U3"));
		// L2 has no case number, so findPendingLasqid lists only L1 while findAllPendingLasqid
		// counts both.
		assertEquals(Collections.singletonList("L1"), lasqids(lawCaseOrigiginDetailDAO.findPendingLasqid()));
		assertEquals(2, lawCaseOrigiginDetailDAO.findAllPendingLasqid().size());
		assertEquals("C1", lawCaseOrigiginDetailDAO.findPendingLasqid().get(0).get("caseNo"));

		// Status 3 with a reason marks L1 failed and puts it in both fail lists.
		lawCaseOrigiginDetailDAO.updateExecuteFailed("L1", "3", "court refused");
		assertEquals("court refused", lawCaseOrigiginDetailDAO.getLCByLasqid("L1").getFailReason());
		assertEquals(Collections.singletonList("L1"), lasqids(lawCaseOrigiginDetailDAO.findFailLasqid()));
		assertEquals(Collections.singletonList("L1"), lasqids(lawCaseOrigiginDetailDAO.findFailLasqidTwoDays()));
		// Status 1 takes L1 out of the fail list again.
		lawCaseOrigiginDetailDAO.updateExecute("L1", "1");
		assertTrue(lawCaseOrigiginDetailDAO.findFailLasqid().isEmpty());
		// Only pending rows go: L1, now status 1, survives and L2 is removed.
		lawCaseOrigiginDetailDAO.deletePendingByLasqid("L1");
		lawCaseOrigiginDetailDAO.deletePendingByLasqid("L2");
		// Detaching everything makes the reads below load rows from the database instead of
		// returning entities the session still holds.
		sessionFactory.getCurrentSession().clear();
		assertEquals("1", lawCaseOrigiginDetailDAO.getLCByLasqid("L1").getStatus());
		assertNull(lawCaseOrigiginDetailDAO.getLCByLasqid("L2"));
		// updateIfExist returns true for L1 and makes it pending again with case number C9, so it
		// reappears in the pending list.
		assertTrue(lawCaseOrigiginDetailDAO.updateIfExist("L1", "C9", "U9"));
		assertEquals(Collections.singletonList("L1"), lasqids(lawCaseOrigiginDetailDAO.findPendingLasqid()));

		LawCaseOrigiginDetail ofCase = new LawCaseOrigiginDetail();
		ofCase.setLawCase(lawCase);
		ofCase.setLasqid("L3");
		persist(ofCase);
		// get takes the case id and finds the detail linked to that case.
		assertEquals(ofCase, lawCaseOrigiginDetailDAO.get(lawCase.getId()));
	}

	@Test
	public void causesIndictmentsVisitsApplicationsAndDelayedMessages() {
		LawCaseCause cause = new LawCaseCause();
		cause.setTdhTypeName("loan");
		LawCaseCause other = new LawCaseCause();
		other.setTdhTypeName("lease");
		User user = new User();
		User stranger = new User();
		persist(cause, other, user, stranger);
		IndictmentData indictment = new IndictmentData();
		indictment.setUser(user);
		indictment.setLawCase(lawCase);
		indictment.setName("claim");
		ReturnVisitRecord visit = new ReturnVisitRecord();
		visit.setLawCaseId(lawCase.getId());
		LawApplicationMediation application = new LawApplicationMediation();
		application.setLawCaseId(lawCase.getId());
		// due is unsent and one minute overdue; the second message is unsent but an hour ahead;
		// the third is overdue but already has isSend 1.
		long now = System.currentTimeMillis();
		DelaySend due = delay("0", now - 60000);
		persist(indictment, visit, application, due, delay("0", now + 3600000), delay("1", now - 60000));

		assertEquals(Collections.singletonList(cause), lawCaseCauseDAO.findListByTdhTypeName("loan"));
		// Keys are property paths of IndictmentData; a record is found only when every entry
		// matches, so changing the name to other yields null.
		Map<String, Object> where = new HashMap<>();
		where.put("lawCase.id", lawCase.getId());
		where.put("name", "claim");
		assertEquals(indictment, indictmentDataDao.selectByMap(where));
		where.put("name", "other");
		assertNull(indictmentDataDao.selectByMap(where));
		// Both user and case must match; the stranger on the same case gets null.
		assertEquals(indictment, indictmentDataDao.queryWithUserCase(user.getId(), lawCase.getId()));
		assertNull(indictmentDataDao.queryWithUserCase(stranger.getId(), lawCase.getId()));
		assertEquals(visit, returnVisitRecordDAO.getReturnVisitRecordByLawCaseId(lawCase.getId()));
		assertEquals(visit, returnVisitRecordDAO.getReturnVisitRecordById(visit.getId()));
		assertEquals(application, lawApplicationMediationDAO.getLawApplicationMediationByLawCaseId(lawCase.getId()));
		assertEquals(application, lawApplicationMediationDAO.getLawApplicationMediationById(application.getId()));

		// Called with 1, the query is expected to return only due, the unsent message whose send
		// time has passed.
		assertEquals(Collections.singletonList(due), delaySendDAO.getDelaySendByIsSend("1"));
		// Once due is marked 1 nothing is left to send.
		delaySendDAO.updateIsSendById(due.getId(), "1");
		assertTrue(delaySendDAO.getDelaySendByIsSend("1").isEmpty());
		assertEquals(due, delaySendDAO.get("where id = ?", due.getId()));
	}

	private DelaySend delay(String isSend, long sendTime) {
		DelaySend d = new DelaySend();
		d.setIsSend(isSend);
		d.setSendTime(new Date(sendTime));
		return d;
	}
}
