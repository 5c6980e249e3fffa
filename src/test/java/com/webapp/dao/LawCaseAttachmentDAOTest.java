/*
 * Checks the attachment DAO's lookups of a case's files by sign, source, person, meeting and URL,
 * plus its paged map list, count and deletes. Setup saves four attachments on c1 and one on c2,
 * leaving c3 empty. The fourth c1 attachment is flagged deleted, so every c1 expectation counts
 * three live rows: a1, a2 and a3.
 */
package com.webapp.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.webapp.domain.entity.LawCase;
import com.webapp.domain.entity.LawCaseAttachment;
import com.webapp.domain.entity.Personnel;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;
import org.junit.Before;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class LawCaseAttachmentDAOTest extends DaoTestBase {

	@Autowired
	private LawCaseAttachmentDAO dao;

	private LawCase c1 = new LawCase(), c2 = new LawCase(), c3 = new LawCase();
	private Personnel p1 = new Personnel();
	private LawCaseAttachment a1, a2, a3, a5;

	/**
	 * Takes the update time in seconds and builds the URL from category and that number, so "EVID"
	 * with 1 gives "url-EVID1", the URL looked up later.
	 */
	private LawCaseAttachment attachment(LawCase c, int sign, String source, String categoryM, long updated) {
		LawCaseAttachment a = new LawCaseAttachment();
		a.setLawCase(c);
		a.setSign(sign);
		a.setSource(source);
		a.setCategoryM(categoryM);
		a.setCategoryB("MEDIATE");
		a.setUpdateTime(new Date(updated * 1000L));
		a.setUrl("url-" + categoryM + updated);
		dao.save(a);
		return a;
	}

	@Before
	public void writeAttachments() {
		persist(c1, c2, c3, p1);
		a1 = attachment(c1, 1, "meeting", "EVID", 1);
		// These changes and the delete flag below come after save; the flush at the end of setup
		// writes them before any test queries.
		a1.setPersonnel(p1);
		a1.setMeettingId("7");
		a1.setName("a1.pdf");
		a2 = attachment(c1, 1, "app", "OTHER", 2);
		a3 = attachment(c1, 2, "app", "OTHER", 3);
		attachment(c1, 1, "app", "OTHER", 4).setDelFlag("1");
		a5 = attachment(c2, 1, "app", "OTHER", 5);
		sessionFactory.getCurrentSession().flush();
	}

	@Test
	public void attachmentsOfACaseBySignSourcePersonAndMeeting() {
		assertEquals(3, dao.getListForCase(c1.getId()).size());
		assertEquals(3, dao.findLawCaseAttachment(c1.getId()).size());
		// With the deleted fourth row left out, sign 1 on c1 leaves a1 and a2.
		assertEquals(2, dao.getAttachmentsBySign(1, c1.getId()).size());
		assertEquals(2, dao.getAttachmentsBySignAndSource(1, c1.getId()).size());
		assertEquals(a2, dao.getAttachmentsBySignAndDource(1, c1.getId(), "app").get(0));
		assertEquals(a1, dao.getAttachmentBySignAndSource(1, c1.getId(), "meeting"));
		assertNull(dao.getAttachmentBySignAndSource(1, c1.getId(), "none"));
		assertEquals(a1, dao.getAttachmentByPer(1, c1.getId(), p1));
		assertEquals(a1, dao.getAttachmentByPerAndSource(1, c1.getId(), p1, "meeting"));
		assertEquals(a1, dao.getaAttachmentBymeeting_sign(1, "7", c1.getId(), "meeting"));
		// Only a3 carries sign 2, and no attachment carries sign 3, hence the null.
		assertEquals(a3, dao.getAttachmentBySign(2, c1.getId()));
		assertNull(dao.getAttachmentBySign(3, c1.getId()));
		// This variant is expected to return a5 for sign 3 even though a5 was saved with sign 1;
		// c3, which has no attachments, yields null.
		assertEquals(a5, dao.getAttachmentBySign_sftjts(3, c2.getId()));
		assertNull(dao.getAttachmentBySign_sftjts(3, c3.getId()));
		assertEquals(a2, dao.getLawCaseAttachmentByEndTime(c1.getId()));
		List<LawCaseAttachment> bySource = dao.getLawCaseAttachments(DetachedCriteria.forClass(LawCaseAttachment.class)
				.add(Restrictions.eq("lawCase", c1)).add(Restrictions.eq("source", "meeting")));
		assertEquals(a1, bySource.get(0));
		assertEquals(1, bySource.size());
		assertEquals("a1.pdf", dao.getDownloadFileNameByUrl("url-EVID1").getName());
	}

	@Test
	public void aPersonsAttachmentIsFoundByItsSource() {
		// p1 is set on a2 with no explicit flush, and the "app" lookup is expected to see it,
		// while "meeting" still finds a1.
		a2.setPersonnel(p1);
		assertEquals(a1, dao.getAttachmentByPerAndSource(1, c1.getId(), p1, "meeting"));
		assertEquals(a2, dao.getAttachmentByPerAndSource(1, c1.getId(), p1, "app"));
	}

	@Test
	public void mobileListPagesAndCountsAndSoftDeletesHideRows() {
		// Rows are maps keyed by column name, such as law_case_id, and a null category applies no
		// category filter.
		List<Map<String, Object>> all = dao.getLawCaseAttachmentsByLawCase(c1.getId(), null, 0, 10);
		assertEquals(3, all.size());
		assertEquals(c1.getId(), ((Number) all.get(0).get("law_case_id")).longValue());
		// Offset 1 with page size 5 skips one of the three live rows, leaving two.
		assertEquals(2, dao.getLawCaseAttachmentsByLawCase(c1.getId(), null, 1, 5).size());
		assertEquals("url-EVID1", dao.getLawCaseAttachmentsByLawCase(c1.getId(), "EVID", 0, 10).get(0).get("url"));
		assertEquals(3.0, dao.countLawCaseAttachmentsByLawCase(c1.getId(), null), 0);
		assertEquals(1.0, dao.countLawCaseAttachmentsByLawCase(c1.getId(), "EVID"), 0);

		// Each delete reports one row: a2 by id, then a1 as the only c1 attachment linked to p1.
		// That leaves a3 as the single counted row, and the a1 URL lookup returns null.
		assertEquals(1, dao.deleteLawCaseAttachment(a2.getId()));
		assertEquals(1, dao.deleteLawCaseAttachmentByPersonnel(c1.getId(), p1.getId()));
		assertEquals(1.0, dao.countLawCaseAttachmentsByLawCase(c1.getId(), null), 0);
		assertNull(dao.getDownloadFileNameByUrl("url-EVID1"));
	}
}
