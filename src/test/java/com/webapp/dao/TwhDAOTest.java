/*
 * Checks the Twh, Tjy and Ktaj DAOs on one record each. Tjy and Ktaj are looked up by a where
 * clause with a positional parameter.
 */
package com.webapp.dao;

import static org.junit.Assert.assertEquals;

import com.webapp.domain.entity.Ktaj;
import com.webapp.domain.entity.Tjy;
import com.webapp.domain.entity.Twh;

import java.util.List;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class TwhDAOTest extends DaoTestBase {

	@Autowired
	private TwhDAO twhDAO;
	@Autowired
	private TjyDAO tjyDAO;
	@Autowired
	private KtajDAO ktajDAO;

	@Test
	public void committeesMediatorsAndHearingCases() {
		Twh twh = new Twh();
		twh.setId("t1");
		twh.setZzjgId("o1");
		Tjy tjy = new Tjy();
		tjy.setId("m1");
		tjy.setTwhId("t1");
		tjy.setXm("mediator");
		Tjy other = new Tjy();
		other.setId("m2");
		other.setTwhId("t2");
		Ktaj ktaj = new Ktaj();
		ktaj.setId("k1");
		ktaj.setZzjgId("o1");
		ktaj.setAh("AH-1");
		persist(twh, tjy, other, ktaj);

		List<Twh> twhs = twhDAO.getAllTwh();
		assertEquals(1, twhs.size());
		assertEquals("o1", twhs.get(0).getZzjgId());
		// The second Tjy belongs to t2, so the filter on t1 leaves only "mediator".
		List<Tjy> tjys = tjyDAO.find("where twhId = ?", "t1");
		assertEquals(1, tjys.size());
		assertEquals("mediator", tjys.get(0).getXm());
		assertEquals("AH-1", ktajDAO.get("where zzjgId = ?", "o1").getAh());
	}
}
