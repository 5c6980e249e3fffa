/*
 * Exercises the hearing-side lawsuit DAOs against the test database. Each test builds its own
 * details, persons, meetings and linked records with the helpers below, saves them, and checks
 * what each query returns. Rows tied to a second detail or meeting act as decoys, so a query
 * scoped to the wrong parent shows up as a wrong count or id. After a DAO write, tests call
 * clear() before reading back, so the assertions see database state rather than objects still held
 * in the session.
 */
package com.webapp.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.webapp.domain.entity.LawSuit;
import com.webapp.domain.entity.LawSuitAnnex;
import com.webapp.domain.entity.LawSuitDetail;
import com.webapp.domain.entity.LawSuitJudicialRecord;
import com.webapp.domain.entity.LawSuitMeetting;
import com.webapp.domain.entity.LawSuitNemessage;
import com.webapp.domain.entity.LawSuitPaper;
import com.webapp.domain.entity.LawSuitPerson;
import com.webapp.domain.entity.LawSuitPriChat;
import com.webapp.domain.entity.LawSuitPriSession;
import com.webapp.domain.entity.LawSuitProgress;
import com.webapp.domain.entity.LawSuitVideo;
import com.webapp.domain.entity.LawSuitWholeConfirm;
import com.webapp.domain.enums.PersonnelRoleEnum;
import com.webapp.model.QueryConditionsModel;

import java.sql.Timestamp;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class LawSuitHearingDaoTest extends DaoTestBase {

	@Autowired
	private LawSuitDetailDAO detailDAO;
	@Autowired
	private LawSuitPaperDAO paperDAO;
	@Autowired
	private LawSuitAnnexDAO annexDAO;
	@Autowired
	private LawSuitPersonDAO personDAO;
	@Autowired
	private LawSuitMeettingDAO meettingDAO;
	@Autowired
	private LawSuitNemessageDAO nemessageDAO;
	@Autowired
	private LawSuitPriSessionDAO priSessionDAO;
	@Autowired
	private LawSuitPriChatDAO priChatDAO;
	@Autowired
	private LawSuitVideoDAO videoDAO;
	@Autowired
	private LawSuitJudicialRecordDAO judicialRecordDAO;
	@Autowired
	private LawSuitProgressDAO progressDAO;
	@Autowired
	private LawSuitWholeConfirmDAO wholeConfirmDAO;

	/**
	 * Saves a suit and a detail pointing at it, passing the suit first. Tests reach the suit
	 * through d.getLawSuit() when a DAO is keyed by suit id rather than detail id.
	 */
	private LawSuitDetail detail() {
		LawSuit s = new LawSuit();
		LawSuitDetail d = new LawSuitDetail();
		d.setLawSuit(s);
		persist(s, d);
		return d;
	}

	/**
	 * Builds an unsaved annex with sign 1 and meeting id "9"; the caller persists it. The keyed
	 * lookup in the first test passes 1 and 9L to hit these values, and 8L to miss.
	 */
	private LawSuitAnnex annex(LawSuitDetail d, String source) {
		LawSuitAnnex a = new LawSuitAnnex();
		a.setLawSuitDetail(d);
		a.setSign(1);
		a.setMeettingId("9");
		a.setSource(source);
		return a;
	}

	/**
	 * Builds an unsaved person. One userDetailId may be given several roles in the same detail,
	 * which the role-choosing lookups depend on.
	 */
	private LawSuitPerson person(LawSuitDetail d, PersonnelRoleEnum role, long userDetailId) {
		LawSuitPerson p = new LawSuitPerson();
		p.setLawSuitDetail(d);
		p.setRole(role);
		p.setUserDetailId(userDetailId);
		return p;
	}

	/**
	 * Unlike the other helpers, saves through the DAO under test itself, so the meeting has its id
	 * on return and can be linked to other entities straight away.
	 */
	private LawSuitMeetting meetting(LawSuitDetail d) {
		LawSuitMeetting m = new LawSuitMeetting();
		m.setLawSuitDetail(d);
		meettingDAO.save(m);
		return m;
	}

	/**
	 * Flushes first so pending changes reach the database, then clears so later queries load fresh
	 * entities instead of returning objects the session already held before a DAO changed their
	 * rows.
	 */
	private void clear() {
		sessionFactory.getCurrentSession().flush();
		sessionFactory.getCurrentSession().clear();
	}

	@Test
	public void detailPapersAndAnnexesWithSoftDelete() {
		LawSuitDetail d = detail();
		LawSuitDetail other = detail();
		LawSuitPaper paper = new LawSuitPaper();
		paper.setLawSuitDetail(d);
		LawSuitAnnex court = annex(d, "court");
		LawSuitAnnex party = annex(d, "party");
		persist(paper, court, party, annex(other, "court"));
		assertEquals(d.getLawSuit().getId(), detailDAO.getLawSuitByDetailId(d.getId()).getId());
		assertEquals(paper.getId(), paperDAO.getLawSuitPaperByDetailId(d.getId()).getId());
		assertNull(paperDAO.getLawSuitPaperByDetailId(other.getId()));
		assertEquals(2, annexDAO.findSuitAnnex(d.getId()).size());
		// Arguments are sign, meeting id, detail id and source, all four matching court. Changing
		// only the meeting id to 8 must find nothing.
		assertEquals(court.getId(), annexDAO.getAnnexByMeetAndSignAndLawSuit(1, 9L, d.getId(), "court").getId());
		assertNull(annexDAO.getAnnexByMeetAndSignAndLawSuit(1, 8L, d.getId(), "court"));

		// Returns the number of rows affected, here 1. Afterwards neither the list nor the keyed
		// lookup may include the court annex.
		assertEquals(1, annexDAO.deleteLawSuitAnnex(court.getId()));
		clear();
		List<LawSuitAnnex> left = annexDAO.findSuitAnnex(d.getId());
		assertEquals(1, left.size());
		assertEquals(party.getId(), left.get(0).getId());
		assertNull(annexDAO.getAnnexByMeetAndSignAndLawSuit(1, 9L, d.getId(), "court"));
	}

	@Test
	public void personsBySuitUserMediatorAndJudge() {
		LawSuitDetail d = detail();
		LawSuitDetail other = detail();
		// User 7 holds three roles in d (judge, applicant's agent and applicant), so the
		// role-based lookups have to pick among them.
		LawSuitPerson judge = person(d, PersonnelRoleEnum.JUDGE, 7L);
		LawSuitPerson agent = person(d, PersonnelRoleEnum.AUTHAGENTAPPLICANT, 7L);
		LawSuitPerson applicant = person(d, PersonnelRoleEnum.APPLICANT, 7L);
		LawSuitPerson mediator = person(d, PersonnelRoleEnum.MEDIATOR, 8L);
		persist(judge, agent, applicant, mediator);
		// the user's first non-judge role, lowest role first
		assertEquals(applicant.getId(),
				personDAO.getLawSuitPersonBySuitAnduserId(7L, d.getId(), PersonnelRoleEnum.JUDGE).getId());
		// User id and role must match together here: user 8 is the mediator, while user 7 has no
		// mediator role and gets null.
		assertEquals(mediator.getId(),
				personDAO.getLawSuitPersonBySuitAndcmId(8L, d.getId(), PersonnelRoleEnum.MEDIATOR).getId());
		assertNull(personDAO.getLawSuitPersonBySuitAndcmId(7L, d.getId(), PersonnelRoleEnum.MEDIATOR));
		List<?> judges = personDAO.getLawSuitJudge(d.getId());
		assertEquals(1, judges.size());
		assertEquals(judge.getId(), ((LawSuitPerson) judges.get(0)).getId());
		assertEquals(judge.getId(), personDAO.getUniqueJugle(d.getId(), PersonnelRoleEnum.JUDGE).getId());
		// Even with a null role, getUniqueJugle finds a person of d. The other detail has no
		// persons at all and yields null.
		assertNotNull(personDAO.getUniqueJugle(d.getId(), null));
		assertNull(personDAO.getUniqueJugle(other.getId(), null));

		// Moves the mediator's row from d to the other detail. After clearing, the lookup by suit
		// and user id finds user 8 only under other.
		personDAO.sqlUpdate(mediator.getId(), other.getId());
		clear();
		assertEquals(mediator.getId(), personDAO.getLawSuitPersonBySuitAndId(other.getId(), 8L).getId());
		assertNull(personDAO.getLawSuitPersonBySuitAndId(d.getId(), 8L));
	}

	/**
	 * Saves a chat message at once through the DAO. from may be null, and read sets the isRead
	 * flag that decides whether the message counts as unread.
	 */
	private LawSuitPriChat chat(LawSuitPriSession s, LawSuitPerson from, boolean read) {
		LawSuitPriChat c = new LawSuitPriChat();
		c.setLawPriSession(s);
		c.setPersonnel(from);
		c.setIsRead(read);
		priChatDAO.save(c);
		return c;
	}

	@Test
	public void meetingsPrivateSessionsChatsNoticesVideosAndRecords() {
		LawSuitDetail d = detail();
		LawSuitMeetting m1 = meetting(d);
		LawSuitMeetting m2 = meetting(d);
		LawSuitPerson party = person(d, PersonnelRoleEnum.APPLICANT, 7L);
		// talk gets the chats and quiet gets none. elsewhere hangs off the second meeting, so the
		// by-meeting query must return just talk and quiet.
		LawSuitPriSession talk = new LawSuitPriSession();
		talk.setLawMeetting(m1);
		LawSuitPriSession quiet = new LawSuitPriSession();
		quiet.setLawMeetting(m1);
		LawSuitPriSession elsewhere = new LawSuitPriSession();
		elsewhere.setLawMeetting(m2);
		persist(party, talk, quiet, elsewhere);
		chat(talk, party, false);
		chat(talk, party, false);
		chat(talk, party, true);
		chat(talk, null, false); // a system message is not counted
		// Clearing makes the DAO reload the sessions, so noReadNum comes from its queries rather
		// than from the objects built here.
		clear();
		List<LawSuitPriSession> sessions = priSessionDAO.getLawSuitPriSessionByMeeting(m1.getId());
		assertEquals(2, sessions.size());
		for (LawSuitPriSession s : sessions) {
			// Of talk's four messages, one is read and one has no sender, leaving 2 unread. quiet
			// has no messages, so 0.
			assertEquals(Long.valueOf(s.getId().equals(talk.getId()) ? 2 : 0), s.getNoReadNum());
		}
		assertEquals(Long.valueOf(2), priSessionDAO.getLawSuitPriSession(talk.getId()).getNoReadNum());

		LawSuitNemessage notice = new LawSuitNemessage();
		nemessageDAO.save(notice);
		assertEquals(notice, nemessageDAO.get("where lawsuitnemessage.id=?", notice.getId()));

		LawSuitVideo video = new LawSuitVideo();
		video.setLawMeetting(m1);
		LawSuitVideo otherVideo = new LawSuitVideo();
		otherVideo.setLawMeetting(m2);
		LawSuitJudicialRecord r1 = new LawSuitJudicialRecord();
		r1.setLawSuit(d.getLawSuit());
		r1.setLawSuitMeetting(m1);
		LawSuitJudicialRecord r2 = new LawSuitJudicialRecord();
		r2.setLawSuit(d.getLawSuit());
		r2.setLawSuitMeetting(m2);
		// Each meeting gets one video and one record. The by-meeting lookups must pick m1's, while
		// the record count is taken per lawsuit and so includes both.
		persist(video, otherVideo, r1, r2);
		List<LawSuitVideo> videos = videoDAO.getBymeettingId(m1.getId());
		assertEquals(1, videos.size());
		assertEquals(video.getId(), videos.get(0).getId());
		assertEquals(r1.getId(), judicialRecordDAO.getByMeettingId(m1.getId()).getId());
		assertEquals(2, judicialRecordDAO.getJudicialRecordNum(d.getLawSuit().getId()));
	}

	private LawSuitProgress progress(LawSuitDetail d, String statusCode, String day) {
		LawSuitProgress p = new LawSuitProgress();
		p.setLawSuitDetail(d);
		p.setStatusCode(statusCode);
		p.setMeetingId("M1");
		p.setCreateDate(Timestamp.valueOf(day + " 10:00:00"));
		return p;
	}

	@Test
	public void progressScheduleAndWholeConfirmations() {
		LawSuitDetail d = detail();
		LawSuitDetail other = detail();
		LawSuitProgress opened = progress(d, "42", "2021-01-01");
		// Two rows belong to d and one to the other detail. getListLawSuitProgress takes the
		// lawsuit id, not the detail id, and returns d's two.
		persist(opened, progress(d, "41", "2021-01-02"), progress(other, "42", "2021-01-02"));
		assertEquals(2, progressDAO.getListLawSuitProgress(d.getLawSuit().getId()).size());
		LawSuitProgress step = new LawSuitProgress();
		step.setLawSuitDetail(d);
		step.setStatusCode("50");
		step.setDescribes("closed");
		// Saved through sqlSave with status 50 and no create date set by this test. The schedule
		// then has three rows for d and lists this one first.
		progressDAO.sqlSave(step);
		QueryConditionsModel q = new QueryConditionsModel();
		q.setId(d.getId());
		List<?> schedule = progressDAO.getLawSuitSchedule(q);
		assertEquals(3, schedule.size());
		// Schedule rows are maps keyed by column name. show_type "7" is never set by this test, so
		// it comes from the schedule query itself.
		Map<?, ?> latest = (Map<?, ?>) schedule.get(0);
		assertEquals("50", latest.get("status_code"));
		assertEquals("7", latest.get("show_type"));
		q.setId(other.getId());
		assertEquals(1, progressDAO.getLawSuitSchedule(q).size());

		LawSuitMeetting m1 = meetting(d);
		LawSuitMeetting m2 = meetting(d);
		LawSuitPerson p = person(d, PersonnelRoleEnum.APPLICANT, 7L);
		LawSuitPerson r = person(d, PersonnelRoleEnum.RESPONDENT, 9L);
		// mine and theirs share meeting m1 with different persons, and later pairs p with m2. The
		// person-and-meeting lookup therefore needs both keys to land on mine.
		LawSuitWholeConfirm mine = new LawSuitWholeConfirm();
		mine.setLawSuitMeetting(m1);
		mine.setLawSuitPerson(p);
		LawSuitWholeConfirm theirs = new LawSuitWholeConfirm();
		theirs.setLawSuitMeetting(m1);
		theirs.setLawSuitPerson(r);
		LawSuitWholeConfirm later = new LawSuitWholeConfirm();
		later.setLawSuitMeetting(m2);
		later.setLawSuitPerson(p);
		persist(p, r, mine, theirs, later);
		assertEquals(2, wholeConfirmDAO.getConfirmMeet(m1.getId()).size());
		assertEquals(mine.getId(), wholeConfirmDAO.getConfirmByPersonAndMeet(p, m1.getId()).getId());
	}
}
