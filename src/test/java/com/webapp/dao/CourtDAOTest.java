/*
 * Tests CourtDAO lookups by court code, ODR code, partial court name and area, plus the ODR-code
 * update. It also checks that Dept, OrganizationCourtCode and OrganizationStatus can be saved and
 * read back. All rows are saved through persist inside the rolled-back test transaction.
 */
package com.webapp.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.webapp.console.dao.OrganizationStatusDao;
import com.webapp.domain.entity.Court;
import com.webapp.domain.entity.Dept;
import com.webapp.domain.entity.OrganizationCourtCode;
import com.webapp.domain.entity.OrganizationStatus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class CourtDAOTest extends DaoTestBase {

	@Autowired
	private CourtDAO courtDAO;
	@Autowired
	private DeptDAO deptDAO;
	@Autowired
	private OrganizationCourtCodeDAO organizationCourtCodeDAO;
	@Autowired
	private OrganizationStatusDao organizationStatusDao;

	/**
	 * The URL is derived from the code, for example "url-K01". This lets the assertions check that
	 * a returned row carries its own court's URL.
	 */
	private Court court(String code, String name, String area, String odrCode, String orgName) {
		Court c = new Court();
		c.setCourtCode(code);
		c.setCourtName(name);
		c.setAreaName(area);
		c.setOdrCode(odrCode);
		c.setOrganizationName(orgName);
		c.setRegionalsiUrl("url-" + code);
		return c;
	}

	@Test
	public void findsAndUpdatesCourts() {
		// Two courts are in 昆明市 and one in 曲靖市. K02 starts without an ODR code, which updateCourt
		// then supplies.
		persist(court("K01", "五华区法院", "昆明市", "101", "五华区人民法院调解室"),
				court("K02", "盘龙区法院", "昆明市", null, "盘龙区人民法院调解室"),
				court("Q01", "麒麟区法院", "曲靖市", "301", "麒麟区人民法院调解室"));

		assertEquals("五华区法院", courtDAO.getCourtById("K01").getCourtName());
		assertEquals("K01", courtDAO.getCourtByOdrCode("101").getCourtCode());
		assertEquals("101", courtDAO.getOdrCode("K01"));
		// An unknown court code yields null rather than an exception.
		assertNull(courtDAO.getOdrCode("X"));
		courtDAO.updateCourt("K02", "102");
		assertEquals("102", courtDAO.getOdrCode("K02"));

		// A fragment of the name matches K01 alone. The rows are maps keyed "courtCode" and
		// "regionalsiUrl".
		List<Map<String, Object>> byName = courtDAO.getOdrCodeByName("五华区");
		assertEquals(1, byName.size());
		assertEquals("K01", byName.get(0).get("courtCode"));
		assertEquals("url-K01", byName.get(0).get("regionalsiUrl"));
		assertEquals("Q01", courtDAO.getOdrCodeByName("麒麟区法院").get(0).get("courtCode"));

		// A partial area name matches both Kunming courts.
		List<Map<String, Object>> kunming = courtDAO.getAllCourt("昆明");
		assertEquals(2, kunming.size());
		assertEquals("url-" + kunming.get(0).get("courtCode"), kunming.get(0).get("regionalsiUrl"));
		assertEquals(1, courtDAO.getAllCourtName("曲靖市").size());
		// Two distinct area names are expected, so the table must hold no other courts.
		assertEquals(2, courtDAO.getAllAreasName().size());
	}

	@Test
	public void departmentsCourtCodesAndOrganizationStatusAreMapped() {
		Dept d = new Dept();
		d.setName("立案庭");
		OrganizationCourtCode code = new OrganizationCourtCode();
		OrganizationStatus status = new OrganizationStatus();
		persist(d, code, status);

		assertEquals("立案庭", deptDAO.loadAll().get(0).getName());
		assertEquals(code.getId(), organizationCourtCodeDAO.loadAll().get(0).getId());
		assertEquals(1, organizationStatusDao.find("from OrganizationStatus", new HashMap<String, Object>()).size());
	}
}
