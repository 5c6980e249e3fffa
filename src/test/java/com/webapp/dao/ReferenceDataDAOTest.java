/*
 * Checks the DAOs of lookup tables: nations, countries, mediation types, Modal rows keyed by type
 * and mark, laws, typical cases and SSCB_TJ_ALL_NEW rows found by name. Each test stores a few
 * rows and compares the DAO's answer with the expected values. Ordering, filtering and paging
 * rules show in the assertions. The law and typical case DAOs take raw native SQL plus two paging
 * numbers, and a separate count query.
 */
package com.webapp.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.webapp.domain.entity.Country;
import com.webapp.domain.entity.LawsAndRegulations;
import com.webapp.domain.entity.MediationType;
import com.webapp.domain.entity.Modal;
import com.webapp.domain.entity.Nation;
import com.webapp.domain.entity.SSCB_TJ_ALL_NEW;
import com.webapp.domain.entity.TypicalCase;

import java.math.BigInteger;
import java.util.List;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class ReferenceDataDAOTest extends DaoTestBase {

	@Autowired
	private NationDao nationDao;
	@Autowired
	private CountryDao countryDao;
	@Autowired
	private MediationTypeDAO mediationTypeDAO;
	@Autowired
	private ModalDAO modalDAO;
	@Autowired
	private LawsAndRegulationsDAO lawsAndRegulationsDAO;
	@Autowired
	private TypicalCaseDAO typicalCaseDAO;
	@Autowired
	private SSCB_TJ_ALL_NEW_DAO sscbDAO;

	@Test
	public void nationsAndCountries() {
		Nation han = new Nation();
		han.setCode("01");
		han.setName("汉族");
		Country cn = new Country();
		cn.setName("中国");
		// An empty Nation is stored next to the named one, and both are expected in getAllNation,
		// so rows without code or name are not filtered out.
		persist(han, new Nation(), cn);
		assertEquals(2, nationDao.getAllNation().size());
		assertEquals("中国", countryDao.getCountryList().get(0).getName());
	}

	private MediationType type(String id, String parentId, int level, int showOrder) {
		MediationType t = new MediationType();
		t.setId(id);
		t.setParentId(parentId);
		t.setLevel(level);
		t.setShowOrder(showOrder);
		return t;
	}

	/**
	 * Joins ids with single spaces, so a result compares with a string such as "02 01" and its
	 * order is checked too.
	 */
	private static String ids(List<MediationType> list) {
		StringBuilder sb = new StringBuilder();
		for (MediationType t : list) {
			sb.append(t.getId()).append(' ');
		}
		return sb.toString().trim();
	}

	@Test
	public void mediationTypesByLevelAndParent() {
		// Top-level types 01 and 02 have showOrder 2 and 1. Child 0102 has a lower showOrder (0)
		// than 0101 (1), and 0201 belongs to the other parent.
		persist(type("01", null, 1, 2), type("02", null, 1, 1), type("0101", "01", 2, 1), type("0102", "01", 2, 0),
				type("0201", "02", 2, 0));
		// Level 1 comes back by showOrder: 02 (1) before 01 (2). getTypeAndChilds("01") yields
		// only the children of 01, without 01 itself or 0201, as 0102 (0) then 0101 (1).
		assertEquals("02 01", ids(mediationTypeDAO.findMediationTypeBylevel(1)));
		assertEquals("0102 0101", ids(mediationTypeDAO.getTypeAndChilds("01")));
	}

	private Modal modal(String type, int mark, String name) {
		Modal m = new Modal();
		m.setType(type);
		m.setMark(mark);
		m.setName(name);
		return m;
	}

	@Test
	public void systemParametersByTypeAndMark() {
		persist(modal("sms", 1, "a"), modal("sms", 2, "b"), modal("mail", 1, "c"));
		// There is one mail row, so getModal_type has a single match. The pair mail and mark 2
		// matches nothing and gives null.
		assertEquals("c", modalDAO.getModal_type("mail").getName());
		assertEquals("b", modalDAO.getmModal_type_mark("sms", 2).getName());
		assertNull(modalDAO.getmModal_type_mark("mail", 2));
		assertEquals(2, modalDAO.getModals("sms").size());
	}

	@Test
	public void lawsAndTypicalCasesPagedWithCount() {
		for (String name : new String[] { "法A1", "法A2", "法A3", "法B" }) {
			LawsAndRegulations law = new LawsAndRegulations();
			law.setName(name);
			TypicalCase c = new TypicalCase();
			c.setName(name);
			persist(law, c);
		}
		// Of the three names starting with 法A, sorted, paging with 1 and 1 is expected to give
		// just 法A2.
		List<LawsAndRegulations> laws = lawsAndRegulationsDAO
				.select("select * from LAWS_AND_REGULATIONS where NAME like '法A%' order by NAME", 1, 1);
		assertEquals(1, laws.size());
		assertEquals("法A2", laws.get(0).getName());
		// count runs the native SQL as given and returns its single value as a BigInteger.
		assertEquals(BigInteger.valueOf(3),
				lawsAndRegulationsDAO.count("select count(*) from LAWS_AND_REGULATIONS where NAME like '法A%'"));
		List<TypicalCase> cases = typicalCaseDAO
				.select("select * from TYPICAL_CASE where NAME like '法A%' order by NAME desc", 0, 2);
		// Paging with 0 and 2 over the descending order gives the first two rows, 法A3 then 法A2.
		assertEquals("法A3 法A2", cases.get(0).getName() + " " + cases.get(1).getName());
		assertEquals(BigInteger.valueOf(1), typicalCaseDAO.count("select count(*) from TYPICAL_CASE where NAME = '法B'"));
	}

	@Test
	public void causeClassificationByName() {
		SSCB_TJ_ALL_NEW a = new SSCB_TJ_ALL_NEW();
		a.setCAUSE_ASACATION_NAME("婚姻家庭纠纷");
		SSCB_TJ_ALL_NEW b = new SSCB_TJ_ALL_NEW();
		b.setCAUSE_ASACATION_NAME("邻里纠纷");
		persist(a, b);
		// The name must match a stored row exactly. A name with no row gives null.
		assertEquals(b.getId(), sscbDAO.getSSCB_TJ_ALL_NEW_BY_name("邻里纠纷").getId());
		assertNull(sscbDAO.getSSCB_TJ_ALL_NEW_BY_name("其他"));
	}
}
