/*
 * Exercises DictDAO lookups against persisted Dict rows. Each test saves a few rows through the
 * inherited persist, then checks which rows the DAO's type, code, name and description queries
 * return, the order of the lists, and what comes back when nothing matches. The cause test also
 * writes CAUSE rows with plain JDBC.
 */
package com.webapp.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.webapp.domain.entity.Dict;

import java.util.List;

import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;

public class DictDAOTest extends DaoTestBase {

	@Autowired
	private DictDAO dictDAO;
	@Autowired
	private JdbcTemplate jdbcTemplate;

	private Dict dict(String type, String code, String name, Integer showOrder) {
		Dict d = new Dict();
		d.setType(type);
		d.setCode(code);
		d.setName(name);
		d.setShowOrder(showOrder);
		// Deriving describes from the code gives every row a distinct description, so "descx2"
		// selects x2 alone.
		d.setDescribes("desc" + code);
		return d;
	}

	/**
	 * Joins the codes in list order with single spaces so that ordering can be compared as one
	 * string; an empty list gives an empty string.
	 */
	private static String codes(List<Dict> list) {
		StringBuilder sb = new StringBuilder();
		for (Dict d : list) {
			sb.append(d.getCode()).append(' ');
		}
		return sb.toString().trim();
	}

	@Test
	public void dictionariesByTypeCodeAndName() {
		persist(dict("t_x", "x2", "甲", 1), dict("t_x", "x1", "乙", 1), dict("t_x", "x3", "甲", 0),
				dict("t_y", "y1", "甲", 0), dict("dispute_status", "s1", "调解成功", 0), dict("t_y", "s1", "调解失败", 0));
		// x3 comes first with showOrder 0, and x1 precedes x2 although x2 was persisted first.
		assertEquals("x3 x1 x2", codes(dictDAO.findListByType("t_x")));
		assertEquals("x2", dictDAO.getListByTypeANDDesc("t_x", "descx2").getCode());
		// descy1 belongs to y1 under type t_y, so asking for it under t_x yields null.
		assertNull(dictDAO.getListByTypeANDDesc("t_x", "descy1"));
		assertEquals("乙", dictDAO.getDictByTypeAndCode("t_x", "x1").getName());
		assertNull(dictDAO.getDictByTypeAndCode("t_y", "x1"));
		// Three rows across types t_x and t_y share this name, so the name match ignores type.
		assertEquals(3, dictDAO.findListByName("甲").size());
		assertEquals(2, dictDAO.findListByName().size());
		assertEquals("甲", dictDAO.getNameByCode("x3").getName());
		assertEquals("s1", dictDAO.getNameByCode("s1").getCode());
		// Code s1 exists under both dispute_status and t_y; getNameByCode2 is expected to return
		// the dispute_status row.
		assertEquals("调解成功", dictDAO.getNameByCode2("s1").getName());
		// x2 and x3 share a name, so the distinct query yields two names for t_x, and the second
		// is x1's.
		assertEquals(2, dictDAO.selectDistinctNameInDisputeStatus("t_x").size());
		assertEquals("乙", dictDAO.selectDistinctNameInDisputeStatus("t_x").get(1).get("name"));
	}

	@Test
	public void disputeTypeOfACause() {
		persist(dict("dispute_type", "110000", "婚姻家庭", 0), dict("dispute_type", "990000", "其他", 0));
		// Written with raw SQL through JdbcTemplate. Cause 8 refers to a code that has a dict row,
		// yet its lookup is expected to be null; cause 9 has no row at all.
		jdbcTemplate.update("insert into CAUSE (ID, DISPUTE_TYPE_CODE) values (7, '110000'), (8, '990000')");
		assertEquals("婚姻家庭", dictDAO.getIdNameCodeByCauseID(7).getName());
		assertNull(dictDAO.getIdNameCodeByCauseID(8));
		assertNull(dictDAO.getIdNameCodeByCauseID(9));
	}

	@Test
	public void criteriaAndDeleteByType() {
		persist(dict("t_x", "x2", "甲", 1), dict("t_x", "x1", "乙", 1), dict("t_y", "y1", "甲", 0));
		// Ordering by code makes x1 the first match, which is what getByCriteria is expected to
		// return.
		DetachedCriteria byType = DetachedCriteria.forClass(Dict.class).add(Restrictions.eq("type", "t_x"))
				.addOrder(Order.asc("code"));
		assertEquals("x1", dictDAO.getByCriteria(byType).getCode());
		assertNull(dictDAO.getByCriteria(DetachedCriteria.forClass(Dict.class).add(Restrictions.eq("type", "t_z"))));
		// deleteALlByType reports the number of rows removed and leaves the t_y row in place.
		assertEquals(2, dictDAO.deleteALlByType("t_x"));
		assertTrue(dictDAO.findListByType("t_x").isEmpty());
		assertEquals(1, dictDAO.findListByType("t_y").size());
	}
}
