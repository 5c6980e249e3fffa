/*
 * Checks the dossier DAO's paged search over an organization and its child, the status, audit and
 * remark updates, deletion, the contact lookup, and a progress record save. Setup builds a tree of
 * root and a child of root, plus one unrelated organization, then saves four dossiers. Only d1
 * (root) and d2 (child) are expected in root's searches: the third lies outside the tree, and the
 * fourth has status 0.
 */
package com.webapp.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.webapp.domain.entity.CounselorAndMediators;
import com.webapp.domain.entity.DossierProgress;
import com.webapp.domain.entity.LawCaseDossier;
import com.webapp.domain.entity.Organization;
import com.webapp.domain.entity.OrganizationRelationship;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class LawCaseDossierDAOTest extends DaoTestBase {

	@Autowired
	private LawCaseDossierDAO dao;
	@Autowired
	private DossierProgressDAO dossierProgressDAO;

	/**
	 * Parses the yyyy-MM-dd HH:mm:ss strings used for created dates and search bounds.
	 */
	private final SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	private Organization org = new Organization();
	private CounselorAndMediators mediator = new CounselorAndMediators();
	private LawCaseDossier d1, d2;

	private Date date(String s) throws Exception {
		return fmt.parse(s);
	}

	private void relationship(Long orgId, Long parentOrgId) {
		OrganizationRelationship r = new OrganizationRelationship();
		r.setOrgId(orgId);
		r.setParentOrgId(parentOrgId);
		r.setOrgType(0);
		persist(r);
	}

	/**
	 * Sets lawCaseId to orgId × 100 + status, so root 5 with status 1 gives 501; the four dossiers
	 * get distinct values, which selectLawCaseDossierByCaseId lookups rely on.
	 */
	private LawCaseDossier dossier(long orgId, int status, String caseNo, String creator, String type, String created)
			throws Exception {
		LawCaseDossier d = new LawCaseDossier();
		d.setOrganizationId(orgId);
		d.setStatus(status);
		d.setCaseNo(caseNo);
		d.setCreatorName(creator);
		d.setLawCaseType(type);
		d.setCreatedDate(date(created));
		d.setLawCaseId(orgId * 100 + status);
		dao.save(d);
		return d;
	}

	@Before
	public void writeDossiers() throws Exception {
		org.setContactName("contact");
		org.setContactPhone("110");
		mediator.setActualName("mediator");
		mediator.setPhoneNumber("120");
		persist(org, mediator);
		// The child and other ids are derived from root, as root × 10 + 1 and + 2, and appear only
		// in relationship and dossier rows.
		long root = org.getId(), child = root * 10 + 1, other = root * 10 + 2;
		relationship(root, null);
		relationship(child, root);
		relationship(other, null);
		d1 = dossier(root, 1, "AH-001", "Zhang San", "CIVIL", "2020-01-10 00:00:00");
		// Set after save; the flush below writes the mediator link used by the contact lookup.
		d1.setMediatorsNameId(mediator.getId());
		d2 = dossier(child, 2, "AH-002", "Li Si", "TRADE", "2020-02-10 00:00:00");
		dossier(other, 1, "AH-003", "Zhang San", "CIVIL", "2020-01-10 00:00:00");
		dossier(root, 0, "AH-004", "Zhang San", "DRAFT", "2020-01-10 00:00:00");
		sessionFactory.getCurrentSession().flush();
	}

	/**
	 * Keeps the ids in the DAO's order so whole lists can be compared.
	 */
	private List<Long> search(int start, int rows, String caseNo, String creator, String types, Date from, Date to) {
		List<Long> ids = new ArrayList<Long>();
		for (LawCaseDossier d : dao.pagingPageAndConditionSelect(org.getId(), start, rows, caseNo, creator, types, from, to)) {
			ids.add(d.getId());
		}
		return ids;
	}

	@Test
	public void pagedSearchOfTheOrganizationsTreeWithConditions() throws Exception {
		List<Long> both = new ArrayList<Long>();
		both.add(d2.getId());
		both.add(d1.getId());
		// d2, created later, comes before d1; offset 1 with one row gives d1.
		assertEquals(both, search(0, 10, null, null, null, null, null));
		assertEquals(both.subList(1, 2), search(1, 1, null, null, null, null, null));
		// Case number, creator and type are matched as parts: "002" hits AH-002, "Zhang" only d1
		// and "TRA" only TRADE. A from-date of 1 February keeps d2, and a to-date of the same day
		// keeps d1.
		assertEquals(both.subList(0, 1), search(0, 10, "002", null, null, null, null));
		assertEquals(both.subList(1, 2), search(0, 10, null, "Zhang", null, null, null));
		assertEquals(both.subList(0, 1), search(0, 10, null, null, "TRA", null, null));
		assertEquals(both.subList(0, 1), search(0, 10, null, null, null, date("2020-02-01 00:00:00"), null));
		assertEquals(both.subList(1, 2), search(0, 10, null, null, null, null, date("2020-02-01 00:00:00")));
		// The overload without paging returns a count: 2 unfiltered, and 1 when every filter
		// matches d2.
		assertEquals(2, (int) dao.pagingPageAndConditionSelect(org.getId(), null, null, null, null, null));
		assertEquals(1, (int) dao.pagingPageAndConditionSelect(org.getId(), "AH", "Li", "TRA", date("2020-02-01 00:00:00"),
				date("2020-03-01 00:00:00")));
		List<String> types = dao.getLawCaseDossierTypes();
		// DRAFT belongs only to the status-0 dossier, so it is expected to be absent.
		assertTrue(types.contains("CIVIL") && types.contains("TRADE") && !types.contains("DRAFT"));
	}

	@Test
	public void statusAuditAndRemarksUpdatesAndDelete() throws Exception {
		// The fourth argument sets caseCreateDate and the empty fifth leaves caseCompleteDate
		// null, while createdDate keeps its value.
		assertEquals(1, dao.updateLawCaseDossierStatus(d1.getId(), 1, "ok", "2019-12-01 08:00:00", ""));
		// Clearing makes the next read come from the database instead of the session's copy.
		sessionFactory.getCurrentSession().clear();
		LawCaseDossier d = dao.selectLawCaseDossierByCaseId(d1.getLawCaseId());
		assertEquals("ok", d.getRemarks());
		assertNotNull(d.getCreatedDate());
		assertEquals(date("2019-12-01 08:00:00"), d.getCaseCreateDate());
		assertNull(d.getCaseCompleteDate());

		// With status 0 and null values, remarks keep "ok" but createdDate is cleared.
		dao.updateLawCaseDossierStatus(d1.getId(), 0, null, null, null);
		dao.auditorLawCaseDossierStatus(d2.getId(), 3, 9L, "auditor", date("2020-03-01 00:00:00"));
		dao.updateLawCaseDossierremarks(d2.getId(), "checked");
		sessionFactory.getCurrentSession().clear();
		d = dao.selectLawCaseDossierByCaseId(d1.getLawCaseId());
		assertEquals("ok", d.getRemarks());
		assertNull(d.getCreatedDate());
		assertEquals(0, (int) d.getStatus());
		d = dao.selectLawCaseDossierByCaseId(d2.getLawCaseId());
		assertEquals(3, (int) d.getStatus());
		assertEquals("auditor", d.getAuditorName());
		assertEquals("checked", d.getRemarks());

		// Delete reports 1, and the dossier can then no longer be found by its case id.
		assertEquals(1, (int) dao.deleteLawCaseDossier(d2.getId()));
		assertNull(dao.selectLawCaseDossierByCaseId(d2.getLawCaseId()));
	}

	@Test
	public void administratorAndMediatorOfADossierAndItsProgress() {
		// Contact name and phone come from the organization, and actual name and phone from the
		// mediator linked through mediatorsNameId.
		Map<String, Object> row = dao.getAdministratorAndMediators(d1.getId()).get(0);
		assertEquals("AH-001", row.get("caseNo"));
		assertEquals("contact", row.get("contactName"));
		assertEquals("110", row.get("contactPhone"));
		assertEquals("mediator", row.get("actualName"));
		assertEquals("120", row.get("actualPhone"));

		DossierProgress progress = new DossierProgress();
		progress.setName("filed");
		dossierProgressDAO.save(progress);
		sessionFactory.getCurrentSession().flush();
		sessionFactory.getCurrentSession().clear();
		// The fragment refers to the entity through the alias dossierprogress; the flush and clear
		// above force get to read the saved row.
		assertEquals("filed", dossierProgressDAO.get("where dossierprogress.id=?", progress.getId()).getName());
	}
}
