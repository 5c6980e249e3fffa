/*
 * Checks the meeting DAO and the DAOs around a case's video meetings: private sessions and their
 * chats, video stream links, videos and meeting notices. Times are minute offsets from now, so
 * whether a meeting counts as past, running or upcoming follows from the offsets given to meeting.
 * Several tests change entities after saving them and rely on the flush that follows to write
 * those changes before the DAO queries run.
 */
package com.webapp.dao;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.webapp.domain.entity.LawCase;
import com.webapp.domain.entity.LawMeetting;
import com.webapp.domain.entity.LawPriChat;
import com.webapp.domain.entity.LawPriSession;
import com.webapp.domain.entity.LawVideoMiddle;
import com.webapp.domain.entity.LawWholeConfirm;
import com.webapp.domain.entity.Nemessage;
import com.webapp.domain.entity.Personnel;
import com.webapp.domain.entity.Video;
import com.webapp.domain.enums.PersonnelRoleEnum;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class LawMeettingDaoTest extends DaoTestBase {

	private static final long MINUTE = 60 * 1000L;

	@Autowired
	private LawMeettingDao lawMeettingDao;
	@Autowired
	private LawPriSessionDAO lawPriSessionDAO;
	@Autowired
	private LawPriChatDAO lawPriChatDAO;
	@Autowired
	private LawVideoMiddleDao lawVideoMiddleDao;
	@Autowired
	private VideoDAO videoDAO;
	@Autowired
	private NemessageDAO nemessageDAO;

	/**
	 * JUnit makes a new instance for each test, so each test has its own now.
	 */
	private final Date now = new Date();

	private Date at(long minutes) {
		return new Date(now.getTime() + minutes * MINUTE);
	}

	private LawCase lawCase() {
		LawCase c = new LawCase();
		persist(c);
		return c;
	}

	/**
	 * Saves a meeting running from startMin to endMin minutes after now; meetingMin holds the
	 * length, so offsets -5 and 55 give 60, and the creation time equals the start.
	 */
	private LawMeetting meeting(LawCase c, String status, long startMin, long endMin) {
		LawMeetting m = new LawMeetting();
		m.setLawCase(c);
		m.setStatus(status);
		m.setOrderType(0);
		m.setOrderTime(at(startMin));
		m.setEndTime(at(endMin));
		m.setMeetingHour(0);
		m.setMeetingMin((int) (endMin - startMin));
		m.setCreateTime(at(startMin));
		persist(m);
		return m;
	}

	private Personnel personnel(LawCase c, PersonnelRoleEnum role, Long userDetailId) {
		Personnel p = new Personnel();
		p.setLawCase(c);
		p.setRole(role);
		p.setUserDetailId(userDetailId);
		persist(p);
		return p;
	}

	private LawPriChat chat(LawPriSession s, Personnel from, boolean read) {
		LawPriChat chat = new LawPriChat();
		chat.setLawPriSession(s);
		chat.setPersonnel(from);
		chat.setIsRead(read);
		persist(chat);
		return chat;
	}

	private static List<Long> ids(List<LawMeetting> list) {
		Long[] ids = new Long[list.size()];
		for (int i = 0; i < ids.length; i++) {
			ids[i] = list.get(i).getId();
		}
		return Arrays.asList(ids);
	}

	@Test
	public void meetingsOfACaseByCaseAndInvitationCodes() {
		LawCase c = lawCase();
		// An ended meeting, status 03, sharing its view and assistant codes with the open one.
		LawMeetting done = meeting(c, "03", -120, -60);
		done.setViewCode("V1");
		done.setAssistingMediatorCode("A1");
		LawMeetting open = new LawMeetting();
		open.setLawCase(c);
		open.setStatus("01");
		open.setOrderTime(at(-5));
		open.setEndTime(at(55));
		open.setCreateTime(now);
		open.setViewCode("V1");
		open.setAssistingMediatorCode("A1");
		lawMeettingDao.save(open);
		// An open meeting on another case, which no query on c should return.
		meeting(lawCase(), "01", -5, 55);
		sessionFactory.getCurrentSession().flush();

		// getCaseMeetting returns the open 01 meeting rather than the ended one.
		assertEquals(open.getId(), lawMeettingDao.getCaseMeetting(c.getId()).getId());
		// Both meetings of the case come back, the open one, started five minutes ago, ahead of
		// the ended one.
		assertEquals(Arrays.asList(open.getId(), done.getId()), ids(lawMeettingDao.getAllMeetingListForLawCase(c.getId())));
		// Both meetings carry V1, yet only the open one is found at now; A1 is an assistant code,
		// so looking it up as a view code finds nothing.
		assertEquals(Arrays.asList(open.getId()), ids(lawMeettingDao.getCodeMeeting(now, "V1")));
		assertEquals(Arrays.asList(open.getId()), ids(lawMeettingDao.getAssistCodeMeeting(now, "A1")));
		assertEquals(0, lawMeettingDao.getCodeMeeting(now, "A1").size());
	}

	@Test
	public void meetingsStartedInTheLastTenMinutesAndStillRunning() {
		LawCase c = lawCase();
		// Start offsets: -5 and -15 are running, +5 has not begun, -300 ended hours ago, and the
		// meeting on the other case began five minutes ago.
		LawMeetting recent = meeting(c, "01", -5, 55);
		recent.setSeeMeetingId("S1");
		meeting(c, "01", -15, 45).setSeeMeetingId("S2");
		meeting(c, "01", 5, 65).setSeeMeetingId("S3");
		meeting(c, "01", -300, -240).setSeeMeetingId("S4");
		LawMeetting elsewhere = meeting(lawCase(), "01", -5, 55);
		elsewhere.setSeeMeetingId("S5");
		sessionFactory.getCurrentSession().flush();

		// Only meetings begun within the last ten minutes count, from any case: recent and
		// elsewhere, not the one from fifteen minutes ago nor the future one.
		assertEquals(Arrays.asList(recent.getId(), elsewhere.getId()), ids(lawMeettingDao.getMeettingsBeforeTenMinutes(now)));
		// existMeeting returns the see-meeting ids of the case's meetings that have not ended,
		// joined by commas; the test does not fix their order, so it splits and checks membership.
		String running = (String) lawMeettingDao.existMeeting(0L, c.getId());
		List<String> codes = Arrays.asList(running.split(","));
		assertEquals(3, codes.size());
		assertEquals(true, codes.containsAll(Arrays.asList("S1", "S2", "S3")));
	}

	@Test
	public void reservationCountsOfAUserSkipEndedMeetingsAndMediatedCases() {
		// User 77 is an applicant on party and the mediator on mediated.
		LawCase party = lawCase();
		LawCase mediated = lawCase();
		personnel(party, PersonnelRoleEnum.APPLICANT, 77L);
		personnel(mediated, PersonnelRoleEnum.MEDIATOR, 77L);
		LawMeetting a = meeting(party, "01", 10, 70);
		LawMeetting b = meeting(party, "01", 20, 80);
		b.setOrderType(1);
		meeting(party, "01", -120, -60);
		LawMeetting m = meeting(mediated, "01", 30, 90);
		meeting(lawCase(), "01", 10, 70);
		sessionFactory.getCurrentSession().flush();

		// The DAO takes the current time as a yyyy-MM-dd HH:mm:ss string.
		String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(now);
		// All upcoming meetings of cases user 77 takes part in, in any role, latest start first: m
		// at +30, b at +20, a at +10; the ended meeting and the other case are left out.
		assertEquals(Arrays.asList(m.getId(), b.getId(), a.getId()), ids(lawMeettingDao.getReservationVideoCount(77L, time)));
		// The second count keeps only a: m belongs to the case user 77 mediates and b has order
		// type 1.
		assertEquals(Arrays.asList(a.getId()), ids(lawMeettingDao.getReservationVideoCount2(77L, time)));
	}

	@Test
	public void meetingDetailsOfAParticipant() {
		LawCase c = lawCase();
		Personnel p = personnel(c, PersonnelRoleEnum.APPLICANT, 1L);
		Personnel other = personnel(c, PersonnelRoleEnum.RESPONDENT, 2L);
		LawMeetting m = meeting(c, "01", 0, 60);
		m.setName("first");
		m.setType("1");
		for (Personnel who : new Personnel[] { p, other }) {
			LawWholeConfirm confirm = new LawWholeConfirm();
			confirm.setLawMeetting(m);
			confirm.setPersonnel(who);
			// Only p has confirmed; the other party's flag stays false.
			confirm.setIsConfirm(who == p);
			persist(confirm);
		}

		// One row per meeting of the case, holding the meeting id, name, type and p's confirmation
		// flag, true here.
		List<Object[]> details = lawMeettingDao.getMeetDetails(c.getId(), p.getId());
		assertEquals(1, details.size());
		assertArrayEquals(new Object[] { m.getId(), "first", "1", true }, details.get(0));
	}

	@Test
	public void privateSessionsOfAMeetingWithUnreadCountsAndChats() {
		LawCase c = lawCase();
		LawMeetting m = meeting(c, "01", 0, 60);
		Personnel party = personnel(c, PersonnelRoleEnum.APPLICANT, 5L);
		Personnel other = personnel(c, PersonnelRoleEnum.RESPONDENT, 6L);
		Personnel mediator = personnel(c, PersonnelRoleEnum.MEDIATOR, 7L);
		Personnel assistant = personnel(c, PersonnelRoleEnum.ASSISTMEDIATOR, 8L);
		LawPriSession s = new LawPriSession();
		s.setLawMeetting(m);
		s.setPersonnel(party);
		s.setMediator(mediator);
		LawPriSession s2 = new LawPriSession();
		s2.setLawMeetting(m);
		s2.setPersonnel(other);
		s2.setMediator(assistant);
		// s links party with mediator; s2 links other with the assistant mediator.
		persist(s, s2);
		LawPriChat first = chat(s, party, false);
		LawPriChat second = chat(s, party, true);
		LawPriChat third = chat(s, null, false);
		chat(s2, other, true);
		// Cleared so the sessions are loaded again and their unread counts come from the stored
		// chats.
		sessionFactory.getCurrentSession().clear();

		List<LawPriSession> sessions = lawPriSessionDAO.getLawPriSessionByMeeting(m.getId());
		assertEquals(2, sessions.size());
		LawPriSession found = lawPriSessionDAO.getLawPriSession(s.getId());
		// s holds two unread chats, first from the party and third with no sender, and the
		// expected count is 1.
		assertEquals(Long.valueOf(1), found.getNoReadNum());
		assertEquals(Long.valueOf(0), lawPriSessionDAO.getLawPriSession(s2.getId()).getNoReadNum());
		// Found by the party's user detail id 5; 7 belongs to the mediator, who is not the
		// session's party, so nothing is found.
		assertEquals(s.getId(), lawPriSessionDAO.getLawPriSessionByuId(m.getId(), 5L).getId());
		assertNull(lawPriSessionDAO.getLawPriSessionByuId(m.getId(), 7L));

		// The test expects 2, the chats of s other than first: second and third.
		assertEquals(Long.valueOf(2), lawPriSessionDAO.getMsgsCount(first.getId(), s.getId()));
		List<LawPriChat> page = lawPriSessionDAO.getMsgs(0, 10, s.getId());
		// The page is expected to start with second, then first.
		assertEquals(Arrays.asList(second.getId(), first.getId()), Arrays.asList(page.get(0).getId(), page.get(1).getId()));

		// Keyed by meeting and mediator: all three chats of s, the session this mediator runs,
		// with third last; s2's chat belongs to the assistant's session.
		List<LawPriChat> chats = lawPriChatDAO.getLawPriChatBy(m.getId(), mediator.getId());
		assertEquals(3, chats.size());
		assertEquals(third.getId(), chats.get(2).getId());
		assertEquals(0, lawPriChatDAO.getLawPriChatBy(m.getId() + 1, mediator.getId()).size());
	}

	@Test
	public void videoStreamsAndVideosOfAMeeting() {
		// The link stores personnel and meeting as plain ids, so neither needs to exist for these
		// lookups.
		LawVideoMiddle middle = new LawVideoMiddle();
		middle.setPersonnelId(3L);
		middle.setLawMeetingId(4L);
		middle.setType("1");
		middle.setStreamId("stream-1");
		Video video = new Video();
		video.setLawMeettingId(4L);
		video.setStreamId("stream-1");
		video.setName("MIX");
		videoDAO.save(video);
		persist(middle);

		assertEquals(middle.getId(), lawVideoMiddleDao.getMiddle(3L, 4L, "1").getId());
		assertNull(lawVideoMiddleDao.getMiddle(3L, 4L, "2"));
		assertEquals(middle.getId(), lawVideoMiddleDao.getLawVideoMiddleByStreamId("stream-1", "1").getId());
		assertNull(lawVideoMiddleDao.getLawVideoMiddleByStreamId("stream-2", "1"));
		assertEquals(video.getId(), videoDAO.get("where video.streamId=? and video.lawMeettingId=?", "stream-1", 4L).getId());
	}

	@Test
	public void noticesOfAMeetingCountAndPage() {
		LawMeetting m = meeting(lawCase(), "01", 0, 60);
		Nemessage[] n = new Nemessage[4];
		for (int i = 0; i < n.length; i++) {
			n[i] = new Nemessage();
			// Three notices go to m and the fourth to a meeting of another case.
			n[i].setLawMeetting(i < 3 ? m : meeting(lawCase(), "01", 0, 60));
			persist(n[i]);
		}

		// Notices of m after n[0] are n[1] and n[2], so 2; n[3] is on another meeting.
		assertEquals(Long.valueOf(2), nemessageDAO.getMsgsCount(n[0].getId(), m.getId()));
		// With -1 the first page of two comes back newest first, n[2] then n[1]; with 1 the next
		// page holds n[0].
		List<Nemessage> page = nemessageDAO.getMsgs(-1, 2, m.getId());
		assertEquals(Arrays.asList(n[2].getId(), n[1].getId()), Arrays.asList(page.get(0).getId(), page.get(1).getId()));
		assertEquals(Arrays.asList(n[0].getId()), Arrays.asList(nemessageDAO.getMsgs(1, 2, m.getId()).get(0).getId()));
	}
}
