/*
 * Tests AreasDAO lookups over a small tree of one province with one shown and one hidden city,
 * plus a lookup through a backup table of older codes. Most tests compare codes as a string such
 * as "[9101]", and the pairs in onlyShownAreasAreLookedUp show which queries skip areas with show
 * flag 0.
 */
package com.webapp.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.webapp.domain.entity.Areas;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;

public class AreasDAOTest extends DaoTestBase {

	@Autowired
	private AreasDAO areasDAO;
	@Autowired
	private JdbcTemplate jdbcTemplate;

	/**
	 * The long name is 甲省 plus the short name, e.g. 乙市 gives 甲省乙市, which findAreasByLName and
	 * queryChildrenByAreaAI search.
	 */
	private Areas area(String code, Areas parent, int level, String sname, int showFlag) {
		Areas a = new Areas();
		a.setCode(code);
		a.setParent(parent);
		a.setLevel(level);
		a.setSname(sname);
		a.setLname("甲省" + sname);
		a.setShowFlag(showFlag);
		return a;
	}

	/** 91 甲省 > 9101 乙市 (shown), 9102 丙市 (hidden). */
	private void provinceWithTwoCities() {
		Areas p = area("91", null, 1, "甲省", 1);
		// Without this line the helper would give the province the long name 甲省甲省.
		p.setLname("甲省");
		persist(p, area("9101", p, 2, "乙市", 1), area("9102", p, 2, "丙市", 0));
	}

	private static List<String> codes(List<Areas> list) {
		List<String> codes = new ArrayList<String>();
		for (Areas a : list) {
			codes.add(a.getCode());
		}
		return codes;
	}

	@Test
	public void areasByNameCodeParentAndLevel() throws Exception {
		provinceWithTwoCities();
		assertEquals("[9101]", codes(areasDAO.queryChildrenByAreaSname(area(null, null, 2, "乙市", 1))).toString());
		// getByCode still finds the hidden city.
		assertEquals("丙市", areasDAO.getByCode("9102").getSname());
		assertEquals(2, areasDAO.getAreaBy("91").size());
		// A null parent code yields the top level, which here is only the province.
		assertEquals("[91]", codes(areasDAO.getAreaBy(null)).toString());
		assertEquals(2, areasDAO.findAreaByLevel(2).size());
		assertEquals(2, areasDAO.findChils("91").size());
		// Returns the same two children as findChils plus the area itself.
		assertEquals(3, areasDAO.findChilsAndOne("91").size());
		assertEquals(2, areasDAO.getAreasByParent("91").size());
		assertEquals("乙市", areasDAO.getAreasByLevel("2", "9101").get(0).get("sname"));
		assertEquals("91", areasDAO.findPreAreasByName("乙市").getCode());
	}

	@Test
	public void onlyShownAreasAreLookedUp() throws Exception {
		provinceWithTwoCities();
		assertEquals("[9101]", codes(areasDAO.getAreasBy("91")).toString());
		// A blank code acts like no code and returns the top level.
		assertEquals("[91]", codes(areasDAO.getAreasBy(" ")).toString());
		assertEquals("乙市", areasDAO.getAreasByCode("9101"));
		assertNull(areasDAO.getAreasByCode("9102"));
		assertEquals("9101", areasDAO.findAreasBy("9101").getCode());
		assertNull(areasDAO.findAreasBy("9102"));
		assertEquals("9101", areasDAO.findAreasByName("乙市").getCode());
		assertNull(areasDAO.findAreasByName("丙市"));
		// 省乙 is a substring of the long name 甲省乙市.
		assertEquals("9101", areasDAO.findAreasByLName("省乙").getCode());
		assertNull(areasDAO.findAreasByLName("省丙"));
	}

	@Test
	public void childrenByShortOrLongNameAndLevel() {
		provinceWithTwoCities();
		Areas shortName = area(null, null, 2, "乙市", 1);
		shortName.setLname(null);
		Areas longName = area(null, null, 2, null, 1);
		longName.setLname("甲省乙市");
		Areas both = area(null, null, 2, "乙市", 1);
		// Its show flag in the query object is 1, but the stored 丙市 is hidden.
		Areas hidden = area(null, null, 2, "丙市", 1);
		assertEquals("[9101]", codes(areasDAO.queryChildrenByAreaAI(shortName)).toString());
		assertEquals("[9101]", codes(areasDAO.queryChildrenByAreaAI(longName)).toString());
		assertEquals("[9101]", codes(areasDAO.queryChildrenByAreaAI(both)).toString());
		// Cleared so the lookup goes by short name alone.
		hidden.setLname(null);
		assertTrue(areasDAO.queryChildrenByAreaAI(hidden).isEmpty());
		assertTrue(areasDAO.queryChildrenByAreaAI(area(null, null, 1, null, 1)).isEmpty());
		shortName.setLevel(1);
		// 乙市 exists only at level 2, so asking at level 1 finds nothing.
		assertTrue(areasDAO.queryChildrenByAreaAI(shortName).isEmpty());
	}

	@Test
	public void aUsersAreasByCodePrefixAndLevelRange() throws Exception {
		provinceWithTwoCities();
		assertEquals(2, areasDAO.getUserAreaBy("91", 1, 2).size());
		assertEquals("[9101]", codes(areasDAO.getUserAreaBy("9101", 1, 2)).toString());
		// With no prefix only level 2 is searched, and the hidden 9102 is left out.
		assertEquals("[9101]", codes(areasDAO.getUserAreaBy(null, 2, 2)).toString());
		assertTrue(areasDAO.getUserAreaBy("92", 1, 2).isEmpty());
	}

	@Test
	public void oldCodeLeadsToTheNewAreaByFullName() {
		provinceWithTwoCities();
		// The backup table is written with plain SQL and holds an old code 9199 with the same full
		// name as 9101.
		jdbcTemplate.update("insert into AREAS_BAK_0928 (CODE, SNAME, LNAME, LEVEL, SHOW_FLAG) values ('9199', '乙市', '甲省乙市', 2, 1)");
		Areas old = areasDAO.getArearOLDByCode("9199");
		assertEquals("甲省乙市", old.getLname());
		assertEquals(Integer.valueOf(2), old.getLevel());
		// The old row's long name leads to the current area that has that name.
		assertEquals("9101", areasDAO.getArearNewByLname(old.getLname()).getCode());
		assertNull(areasDAO.getArearOLDByCode("9101"));
		assertNull(areasDAO.getArearNewByLname("甲省丁市"));
	}
}
