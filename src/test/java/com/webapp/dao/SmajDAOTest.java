package com.webapp.dao;

import static org.junit.Assert.assertEquals;

import com.webapp.domain.entity.Smaj;
import com.webapp.domain.vo.Pagination;

import java.util.List;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class SmajDAOTest extends DaoTestBase {

	@Autowired
	private SmajDAO smajDAO;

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
		List<Smaj> list = smajDAO.getSmajByTwhId(7L);
		assertEquals(1, list.size());
		assertEquals("AH-s1", list.get(0).getAh());
	}

	@Test
	public void searchPagesAndCounts() {
		persist(smaj("p1", "9", "YZT"), smaj("p2", "9", "YZT"), smaj("p3", "9", "YZT"));
		Pagination<Smaj> p = new Pagination<Smaj>();
		p.setPosStart(1);
		p.setPageSize(5);
		smajDAO.searchSmaj(p, "select s.* from SMAJ s where s.TWH_ID = '9' order by s.ID",
				"select count(*) from SMAJ s where s.TWH_ID = '9'");
		assertEquals(3, p.getTotalCount());
		assertEquals(2, p.getData().size());
		assertEquals("p2", p.getData().get(0).getId());
	}
}
