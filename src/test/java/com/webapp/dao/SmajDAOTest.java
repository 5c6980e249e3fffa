/*
 * Checks the Smaj DAOs. One test looks up Smaj rows by twhId and ptbz, one pages a search through
 * native SQL with a separate count query, and one looks up the records attached to a Smaj by its
 * id. The third test stores one full set of records for each of c1 and c2, so every lookup must
 * keep only c1's.
 */
package com.webapp.dao;

import static org.junit.Assert.assertEquals;

import com.webapp.domain.entity.Smaj;
import com.webapp.domain.entity.SmajDcbl;
import com.webapp.domain.entity.SmajDsr;
import com.webapp.domain.entity.SmajHflj;
import com.webapp.domain.entity.SmajJfdlr;
import com.webapp.domain.entity.SmajSfqrsqs;
import com.webapp.domain.entity.SmajSqs;
import com.webapp.domain.entity.SmajTjbl;
import com.webapp.domain.entity.SmajXys;
import com.webapp.domain.vo.Pagination;

import java.util.List;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class SmajDAOTest extends DaoTestBase {

	@Autowired
	private SmajDAO smajDAO;
	@Autowired
	private SmajDsrDAO smajDsrDAO;
	@Autowired
	private SmajDcblDAO smajDcblDAO;
	@Autowired
	private SmajHfljDAO smajHfljDAO;
	@Autowired
	private SmajJfdlrDAO smajJfdlrDAO;
	@Autowired
	private SmajSfqrsqsDAO smajSfqrsqsDAO;
	@Autowired
	private SmajSqsDAO smajSqsDAO;
	@Autowired
	private SmajTjblDAO smajTjblDAO;
	@Autowired
	private SmajXysDAO smajXysDAO;

	/**
	 * The ah value repeats the id, so an assertion on ah shows which row came back.
	 */
	private Smaj smaj(String id, String twhId, String ptbz) {
		Smaj s = new Smaj();
		s.setId(id);
		s.setTwhId(twhId);
		s.setPtbz(ptbz);
		s.setAh("AH-" + id);
		return s;
	}

	@Test
	public void findsTheCommitteesCasesOfThePlatform() {
		persist(smaj("s1", "7", "YZT"), smaj("s2", "7", "OTHER"), smaj("s3", "8", "YZT"));
		// The id is passed as the Long 7 while twhId is stored as "7". s2 differs by ptbz and s3
		// by twhId, so only s1 matches.
		List<Smaj> list = smajDAO.getSmajByTwhId(7L);
		assertEquals(1, list.size());
		assertEquals("AH-s1", list.get(0).getAh());
	}

	@Test
	public void searchPagesAndCounts() {
		persist(smaj("p1", "9", "YZT"), smaj("p2", "9", "YZT"), smaj("p3", "9", "YZT"));
		Pagination<Smaj> p = new Pagination<Smaj>();
		// posStart 1 skips one row, so a page of up to five holds p2 and p3. The count query sets
		// the total to 3.
		p.setPosStart(1);
		p.setPageSize(5);
		smajDAO.searchSmaj(p, "select s.* from SMAJ s where s.TWH_ID = '9' order by s.ID",
				"select count(*) from SMAJ s where s.TWH_ID = '9'");
		assertEquals(3, p.getTotalCount());
		assertEquals(2, p.getData().size());
		assertEquals("p2", p.getData().get(0).getId());
	}

	@Test
	public void recordsOfACaseComeByItsId() {
		for (String c : new String[] { "c1", "c2" }) {
			SmajDsr dsr = new SmajDsr();
			dsr.setId("dsr-" + c);
			dsr.setAjId(c);
			SmajJfdlr jfdlr = new SmajJfdlr();
			jfdlr.setId("jfdlr-" + c);
			// SmajJfdlr points at the party by dsrId rather than at the case, so its lookup below
			// goes through dsr-c1.
			jfdlr.setDsrId("dsr-" + c);
			SmajDcbl dcbl = new SmajDcbl();
			dcbl.setId("dcbl-" + c);
			dcbl.setSmajId(c);
			SmajHflj hflj = new SmajHflj();
			hflj.setId("hflj-" + c);
			hflj.setSmajId(c);
			SmajSfqrsqs sfqrsqs = new SmajSfqrsqs();
			sfqrsqs.setId("sfqrsqs-" + c);
			sfqrsqs.setSmajId(c);
			SmajSqs sqs = new SmajSqs();
			sqs.setId("sqs-" + c);
			sqs.setSmajId(c);
			SmajTjbl tjbl = new SmajTjbl();
			tjbl.setId("tjbl-" + c);
			tjbl.setSmajId(c);
			SmajXys xys = new SmajXys();
			xys.setId("xys-" + c);
			xys.setSmajId(c);
			persist(dsr, jfdlr, dcbl, hflj, sfqrsqs, sqs, tjbl, xys);
		}
		assertOnly("dsr-c1", smajDsrDAO.getSmajDsrBySmajId("c1"));
		assertOnly("jfdlr-c1", smajJfdlrDAO.find("where dsrId = ?", "dsr-c1"));
		assertOnly("dcbl-c1", smajDcblDAO.find("where smajId = ?", "c1"));
		assertOnly("hflj-c1", smajHfljDAO.find("where smajId = ?", "c1"));
		assertOnly("sfqrsqs-c1", smajSfqrsqsDAO.find("where smajId = ?", "c1"));
		assertOnly("sqs-c1", smajSqsDAO.find("where smajId = ?", "c1"));
		assertOnly("tjbl-c1", smajTjblDAO.getSmajTjblBySmajId("c1"));
		assertOnly("xys-c1", smajXysDAO.getSmajXysBySmajId("c1"));
	}

	/**
	 * Reads the entity's identifier through the session, so one check works for every record type
	 * without a shared getter.
	 */
	private void assertOnly(String id, List<?> list) {
		assertEquals(1, list.size());
		assertEquals(id, sessionFactory.getCurrentSession().getIdentifier(list.get(0)));
	}
}
