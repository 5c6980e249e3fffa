/*
 * Saves one record of each of four exchange-record entity types through its own DAO, then reads
 * each back with a where-clause fragment and a positional parameter. Only the first two saves have
 * their return value checked.
 */
package com.webapp.dao;

import static org.junit.Assert.assertEquals;

import com.webapp.domain.entity.SftUpdateRecord;
import com.webapp.domain.entity.TdhToYjfRecord;
import com.webapp.domain.entity.XsyToYjfRecord;
import com.webapp.domain.entity.XsyUpdateRecord;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class ExchangeRecordDAOTest extends DaoTestBase {

	@Autowired
	private TdhToYjfRecordDAO tdhToYjfRecordDAO;
	@Autowired
	private XsyToYjfRecordDAO xsyToYjfRecordDAO;
	@Autowired
	private XsyUpdateRecordDAO xsyUpdateRecordDAO;
	@Autowired
	private SftUpdateRecordDAO sftUpdateRecordDAO;

	@Test
	public void recordsAreSavedAndFound() {
		TdhToYjfRecord tdh = new TdhToYjfRecord();
		tdh.setId("tdh1");
		XsyToYjfRecord xsy = new XsyToYjfRecord();
		xsy.setId("xsy1");
		XsyUpdateRecord xsyUpdate = new XsyUpdateRecord();
		xsyUpdate.setId("xu1");
		xsyUpdate.setXsyMediationId(41L);
		SftUpdateRecord sftUpdate = new SftUpdateRecord();
		sftUpdate.setId("su1");
		sftUpdate.setSftMediationId("S-41");
		// save is expected to return the id set just before the call, here "tdh1".
		assertEquals("tdh1", tdhToYjfRecordDAO.save(tdh));
		assertEquals("xsy1", xsyToYjfRecordDAO.save(xsy));
		xsyUpdateRecordDAO.save(xsyUpdate);
		sftUpdateRecordDAO.save(sftUpdate);

		assertEquals(1, tdhToYjfRecordDAO.find("where id = ?", "tdh1").size());
		assertEquals(1, xsyToYjfRecordDAO.find("where id = ?", "xsy1").size());
		// get returns one entity for the fragment; the Long 41L matches xsyMediationId, while the
		// SFT record is keyed by the String "S-41".
		assertEquals("xu1", xsyUpdateRecordDAO.get("where xsyMediationId = ?", 41L).getId());
		assertEquals("su1", sftUpdateRecordDAO.get("where sftMediationId = ?", "S-41").getId());
	}
}
