/*
 * Checks LawSuitDAO and LawSuitDetailDAO against stored court filings: lookups by lasqid, number
 * and case id, status updates, the new and successful lists, a user's paged list built from
 * caller-supplied SQL, a court's paged and filtered judicial confirmations, the suits due for sft
 * and xsy updates, and loading a detail with its agents. The helpers suit, detail and person build
 * unsaved objects that the tests store with persist or the DAO's save. Status -99 marks a draft
 * that most lookups skip. reload lets checks that follow the DAO's update statements read the
 * stored row.
 */
package com.webapp.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.webapp.domain.entity.LawCase;
import com.webapp.domain.entity.LawSuit;
import com.webapp.domain.entity.LawSuitDetail;
import com.webapp.domain.entity.LawSuitPerson;
import com.webapp.domain.entity.SftUpdateRecord;
import com.webapp.domain.entity.XsyUpdateRecord;
import com.webapp.domain.enums.CaseTypeEnum;
import com.webapp.domain.enums.PersonnelRoleEnum;
import com.webapp.domain.util.LawsuitStatus;
import com.webapp.model.QueryConditionsModel;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class LawSuitDaoTest extends DaoTestBase {

	private static final CaseTypeEnum CIVIL = CaseTypeEnum.CIVIL_FIRST_INSTANCE;
	private static final CaseTypeEnum CONFIRM = CaseTypeEnum.JUDICIAL_CONFIRMATION;

	@Autowired
	private LawSuitDAO lawSuitDAO;
	@Autowired
	private LawSuitDetailDAO lawSuitDetailDAO;

	/**
	 * The lasqid is Q- plus the number, so N1 gets Q-N1; day must read yyyy-mm-dd, since
	 * Timestamp.valueOf parses it with 10:00:00 appended.
	 */
	private LawSuit suit(String number, Integer status, CaseTypeEnum type, String day) {
		LawSuit s = new LawSuit();
		s.setNumber(number);
		s.setLasqid("Q-" + number);
		s.setStatus(status);
		s.setCaseType(type);
		s.setCreateDate(Timestamp.valueOf(day + " 10:00:00"));
		return s;
	}

	private LawSuitDetail detail(LawSuit s, String caseNo) {
		LawSuitDetail d = new LawSuitDetail();
		d.setLawSuit(s);
		d.setCaseNo(caseNo);
		return d;
	}

	private LawSuitPerson person(LawSuitDetail d, PersonnelRoleEnum role, Long userDetailId, String name) {
		LawSuitPerson p = new LawSuitPerson();
		p.setLawSuitDetail(d);
		p.setRole(role);
		p.setUserDetailId(userDetailId);
		p.setActualName(name);
		return p;
	}

	/**
	 * Clearing first makes get load the row as the DAO's update statements left it, not the object
	 * held in memory.
	 */
	private LawSuit reload(LawSuit s) {
		sessionFactory.getCurrentSession().clear();
		return sessionFactory.getCurrentSession().get(LawSuit.class, s.getId());
	}

	private List<String> numbers(List<LawSuit> suits) {
		List<String> result = new ArrayList<String>();
		for (LawSuit s : suits) {
			result.add(s.getNumber());
		}
		return result;
	}

	@Test
	public void lodgesAndFindsALawSuitByItsKeysSkippingDrafts() {
		LawSuit s = suit("N1", 1, CIVIL, "2021-01-02");
		s.setLawCaseId(100L);
		lawSuitDAO.save(s);
		// Status -99 marks a draft and 4 a suit sent back, both on the same case.
		LawSuit draft = suit("N2", -99, CIVIL, "2021-01-03");
		draft.setLawCaseId(100L);
		LawSuit back = suit("N3", 4, CIVIL, "2021-01-04");
		back.setLawCaseId(100L);
		persist(draft, back);
		// Lookups by lasqid and by number find the saved suit and skip the draft.
		assertEquals(s.getId(), lawSuitDAO.getLawSuitBylasqid("Q-N1").getId());
		assertNull(lawSuitDAO.getLawSuitBylasqid("Q-N2"));
		assertEquals(s.getId(), lawSuitDAO.getLawSuitByNumber("N1").getId());
		assertNull(lawSuitDAO.getLawSuitByNumber("N2"));
		// the newer draft and the returned suit are not the case's suit
		assertEquals(s.getId(), lawSuitDAO.findLawSuitByLawCaseId(100L).getId());
		// Called with the case id, this returns the case's draft.
		assertEquals(draft.getId(), lawSuitDAO.getLawSuitDraftBylasqid(100L).getId());
		assertEquals(back.getId(), lawSuitDAO
				.getByCriteria(DetachedCriteria.forClass(LawSuit.class).add(Restrictions.eq("number", "N3"))).getId());
	}

	@Test
	public void updatesStatusesByIdAndNumber() {
		LawSuit s = suit("N1", 1, CIVIL, "2021-01-02");
		persist(s);
		// SUCCESS is stored as status 2; the call reports one row changed.
		assertEquals(1, lawSuitDAO.updateStatusByLasqId(LawsuitStatus.SUCCESS, s.getId()));
		assertEquals(Integer.valueOf(2), reload(s).getStatus());
		// BACK by number stores status 4, the status name, the reason and the court case number.
		assertEquals(1, lawSuitDAO.updateStatusByLawSuitNumber(LawsuitStatus.BACK, "N1", "why", "C-1"));
		assertEquals(1, lawSuitDAO.updateOdrStatusByLawSuitNumber("40", "N1"));
		LawSuit after = reload(s);
		assertEquals(Integer.valueOf(4), after.getStatus());
		assertEquals(LawsuitStatus.BACK.getName(), after.getStatusName());
		assertEquals("why", after.getProcessReasons());
		assertEquals("C-1", after.getCaseNumber());
		assertEquals("40", after.getOdrStatus());
		lawSuitDAO.updateOdrStatusById("50", s.getId());
		assertEquals("50", reload(s).getOdrStatus());
		// sqlUpdateStatus writes the object's odr status, 60, to its row.
		s.setOdrStatus("60");
		assertEquals(1, lawSuitDAO.sqlUpdateStatus(s));
		assertEquals("60", reload(s).getOdrStatus());
	}

	@Test
	public void newAndSuccessfulLists() {
		// A is a new civil suit, B a new confirmation, C and D have statuses 2 and 500, E has 970
		// and F is a draft.
		persist(suit("A", 1, CIVIL, "2021-01-01"), suit("B", 1, CONFIRM, "2021-01-01"),
				suit("C", 2, CIVIL, "2021-01-01"), suit("D", 500, CIVIL, "2021-01-01"),
				suit("E", 970, CIVIL, "2021-01-01"), suit("F", -99, CIVIL, "2021-01-01"));
		// Only status 1 of the given type: A, not B.
		assertEquals(Arrays.asList("A"), numbers(lawSuitDAO.findnewLawList(CIVIL)));
		assertEquals(Arrays.asList("A"), numbers(lawSuitDAO.findnewLawListTest(CIVIL, "A")));
		assertEquals(0, lawSuitDAO.findnewLawListTest(CIVIL, "B").size());
		// Statuses 2 and 500 count as successful and 970 does not; sets are compared because order
		// is not part of the check.
		assertEquals(new HashSet<String>(Arrays.asList("C", "D")),
				new HashSet<String>(numbers(lawSuitDAO.findSuccessLawList())));
	}

	@Test
	public void aUsersListPagesAndCountsByNumberAndOdrStatus() {
		// The caller supplies the from and where clauses with named parameters userDetailId and
		// caseType; the DAO binds them and applies the number prefix, the odr filter and paging.
		String from = " from LAW_SUIT ls join LAW_SUIT_DETAIL lsd on lsd.LAWSUIT_ID = ls.ID"
				+ " join LAW_SUIT_PERSON lsp on lsp.LAWSUIT_DETAIL_ID = lsd.ID"
				+ " where lsp.USER_DETAIL_ID = :userDetailId and ls.CASE_TYPE = :caseType";
		// Three suits of user 7, given as number, odr status and creation day; NEW-4 below belongs
		// to user 8 and never appears.
		String[][] rows = { { "NEW-1", "40", "2021-01-03" }, { "NEW-2", "50", "2021-01-02" },
				{ "OLD-3", "40", "2021-01-01" } };
		for (String[] row : rows) {
			LawSuit s = suit(row[0], 1, CIVIL, row[2]);
			s.setOdrStatus(row[1]);
			LawSuitDetail d = detail(s, null);
			persist(s, d, person(d, PersonnelRoleEnum.APPLICANT, 7L, "u7"));
		}
		LawSuit other = suit("NEW-4", 1, CIVIL, "2021-01-04");
		LawSuitDetail od = detail(other, null);
		persist(other, od, person(od, PersonnelRoleEnum.APPLICANT, 8L, "u8"));

		// First page of two, newest first: NEW-1 from the 3rd, then NEW-2 from the 2nd.
		assertEquals(Arrays.asList("NEW-1", "NEW-2"),
				numbers(lawSuitDAO.findnewLawList("select ls.*" + from, 7L, "6", 0, 2, null, null)));
		// Prefix NEW with odr filter 0 leaves NEW-1: NEW-2 has odr 50 and OLD-3 fails the prefix.
		assertEquals(Arrays.asList("NEW-1"),
				numbers(lawSuitDAO.findnewLawList("select ls.*" + from, 7L, "6", 0, 10, "NEW", "0")));
		String count = "select count(*)" + from;
		assertEquals(Long.valueOf(3), lawSuitDAO.getCountByfindnewLawList(count, 7L, "6", null, null));
		assertEquals(Long.valueOf(2), lawSuitDAO.getCountByfindnewLawList(count, 7L, "6", "NEW", null));
		// Filter 0 alone keeps the two suits with odr 40, NEW-1 and OLD-3, and drops NEW-2 with
		// 50.
		assertEquals(Long.valueOf(2), lawSuitDAO.getCountByfindnewLawList(count, 7L, "6", null, "0"));
		assertEquals(Long.valueOf(1), lawSuitDAO.getCountByfindnewLawList(count, 7L, "6", "NEW", "0"));
		// These civil suits match case type 6; 67 matches none.
		assertEquals(Long.valueOf(0), lawSuitDAO.getCountByfindnewLawList(count, 7L, "67", null, null));
	}

	/**
	 * Page numbers start at 1: page(1, 1) is the first page.
	 */
	private QueryConditionsModel page(int pageNo, int pageSize) {
		QueryConditionsModel q = new QueryConditionsModel();
		q.setPageNo(pageNo);
		q.setPageSize(pageSize);
		return q;
	}

	/**
	 * Lists the number of each row in the data entry of court 5's result map.
	 */
	private List<Object> confirmations(QueryConditionsModel q) {
		List<Object> numbers = new ArrayList<Object>();
		for (Object row : (List<?>) lawSuitDAO.selectJudicialConfirmation(5L, q).get("data")) {
			numbers.add(((Map<?, ?>) row).get("number"));
		}
		return numbers;
	}

	@Test
	public void judicialConfirmationsOfACourtFilterAndPage() {
		LawCase c1 = new LawCase();
		c1.setType("1");
		c1.setAreasCode("330100");
		LawCase c2 = new LawCase();
		c2.setType("2");
		c2.setAreasCode("330200");
		// The two cases differ in type and area code so those filters can be told apart.
		persist(c1, c2);
		LawSuit j1 = suit("SQ-1", 1, CONFIRM, "2021-03-01");
		j1.setOdrStatus("40");
		j1.setApplyName("Zhang");
		LawSuit j2 = suit("SQ-2", 1, CONFIRM, "2021-03-05");
		j2.setOdrStatus("50");
		LawSuit otherCourt = suit("SQ-3", 1, CONFIRM, "2021-03-02");
		LawSuit draft = suit("SQ-4", -99, CONFIRM, "2021-03-02");
		LawSuit civil = suit("SQ-5", 1, CIVIL, "2021-03-02");
		// j1, the draft and the civil suit sit at court 5 on c1; only j1 should be listed, since
		// the draft has status -99 and civil is not a confirmation.
		for (LawSuit s : Arrays.asList(j1, draft, civil)) {
			s.setOrganizationId(5L);
			s.setLawCaseId(c1.getId());
		}
		j2.setOrganizationId(5L);
		j2.setLawCaseId(c2.getId());
		otherCourt.setOrganizationId(6L);
		LawSuitDetail d2 = detail(j2, "CASE-2");
		// Only j2 has a detail, with case number CASE-2, a judge and an applicant, for the fuzzy
		// search.
		persist(j1, j2, otherCourt, draft, civil, d2, person(d2, PersonnelRoleEnum.JUDGE, 1L, "Judge Wang"),
				person(d2, PersonnelRoleEnum.APPLICANT, 2L, "Li"));

		// With one row per page, court 5's two confirmations give totalRow 2 and totalPage 2 as
		// Integer; SQ-2 from the 5th comes before SQ-1 from the 1st.
		Map<String, Object> first = lawSuitDAO.selectJudicialConfirmation(5L, page(1, 1));
		assertEquals(Arrays.asList("SQ-2"), confirmations(page(1, 1)));
		assertEquals(2, first.get("totalRow"));
		assertEquals(2, first.get("totalPage"));
		assertEquals(Arrays.asList("SQ-1"), confirmations(page(2, 1)));

		QueryConditionsModel q = page(1, 10);
		q.setStartDate("2021-03-02");
		// startDate 2021-03-02 keeps SQ-2 from the 5th and drops SQ-1 from the 1st.
		assertEquals(Arrays.asList("SQ-2"), confirmations(q));
		q = page(1, 10);
		q.setEndDate("2021-03-02");
		assertEquals(Arrays.asList("SQ-1"), confirmations(q));
		q = page(1, 10);
		q.setStatus("40,60");
		// status is a comma list of odr statuses: 40,60 keeps SQ-1 with 40 and drops SQ-2 with 50.
		assertEquals(Arrays.asList("SQ-1"), confirmations(q));
		// type and areasCode filter on the linked case: c2 has type 2 and c1 area 330100.
		q = page(1, 10);
		q.setType("2");
		assertEquals(Arrays.asList("SQ-2"), confirmations(q));
		q = page(1, 10);
		q.setAreasCode("330100");
		assertEquals(Arrays.asList("SQ-1"), confirmations(q));
		// The fuzzy text matches part of the judge's name, the detail's case number or the suit
		// number.
		for (String fuzzy : new String[] { "Judge W", "CASE-2", "SQ-2" }) {
			q = page(1, 10);
			q.setFuzzyContent(fuzzy);
			assertEquals(Arrays.asList("SQ-2"), confirmations(q));
		}
		q.setFuzzyContent("Li"); // a party who is not the judge
		// q still holds page 1 of 10 from the last loop pass; the applicant's name matches
		// nothing, so both totals are 0.
		Map<String, Object> none = lawSuitDAO.selectJudicialConfirmation(5L, q);
		assertEquals(0, none.get("totalRow"));
		assertEquals(0, none.get("totalPage"));

		// Returns raw row maps that combine the suit with its case, keyed as lsNumber and lcType.
		List<Map> detail = lawSuitDAO.getLawSuit(j2.getId());
		assertEquals(1, detail.size());
		assertEquals("SQ-2", detail.get(0).get("lsNumber"));
		assertEquals("2", detail.get(0).get("lcType"));
	}

	@Test
	public void casesDueForTheCourtSystemsUpdates() {
		LawSuit due = suit("S1", 2, CONFIRM, "2021-01-01");
		due.setSftMediationId("M1");
		LawSuit recorded = suit("S2", 2, CONFIRM, "2021-01-01");
		recorded.setSftMediationId("M2");
		LawSuit fresh = suit("S3", 1, CONFIRM, "2021-01-01");
		fresh.setSftMediationId("M3");
		LawSuit civil = suit("S4", 2, CIVIL, "2021-01-01");
		civil.setSftMediationId("M4");
		SftUpdateRecord sft = new SftUpdateRecord();
		sft.setId("r1");
		sft.setSftMediationId("M2");
		LawSuit xDue = suit("X1", 2, CIVIL, "2021-01-01");
		xDue.setXsyMediationId(11L);
		LawSuit xRecorded = suit("X2", 2, CIVIL, "2021-01-01");
		xRecorded.setXsyMediationId(12L);
		LawSuit xDraft = suit("X3", -99, CIVIL, "2021-01-01");
		xDraft.setXsyMediationId(13L);
		XsyUpdateRecord xsy = new XsyUpdateRecord();
		xsy.setId("r2");
		xsy.setXsyMediationId(12L);
		persist(due, recorded, fresh, civil, sft, xDue, xRecorded, xDraft, xsy);
		// Only S1 is due for sft: S2 already has an update record, S3 has status 1 and S4 is
		// civil.
		assertEquals(Arrays.asList("S1"), numbers(lawSuitDAO.getAllSftUpdateCase()));
		// Only X1 is due for xsy: X2 has a record, X3 is a draft, and S4, civil with status 2 but
		// no xsy id, is left out.
		assertEquals(Arrays.asList("X1"), numbers(lawSuitDAO.getAllXsyUpdateCase()));
	}

	@Test
	public void aDetailWithTwoAgentsIsFoundOnce() {
		LawSuit s = suit("N1", 1, CIVIL, "2021-01-02");
		LawSuitDetail d = detail(s, "C-1");
		persist(s, d, person(d, PersonnelRoleEnum.AUTHAGENTAPPLICANT, 1L, "a1"),
				person(d, PersonnelRoleEnum.AUTHAGENTAPPLICANT, 2L, "a2"));
		// Cleared so the detail and its agents are loaded from the database.
		sessionFactory.getCurrentSession().clear();
		List<LawSuitDetail> found = lawSuitDetailDAO
				.findByCriteria(DetachedCriteria.forClass(LawSuitDetail.class).add(Restrictions.eq("caseNo", "C-1")));
		// Two agent rows must not yield two copies of the detail; the one detail carries both
		// agents.
		assertEquals(1, found.size());
		assertEquals(2, found.get(0).getAgentA().size());
	}
}
