/*
 * Tests VisitDAO's visit counting: the count of one day's Visit rows, overall totals that add in
 * the VISIT_HISTORY daily totals, and totalOldCountVisit, which moves visits of past days into
 * VISIT_HISTORY.
 */
package com.webapp.dao;

import static com.webapp.dao.ReportCaseDaoTest.at;
import static org.junit.Assert.assertEquals;

import com.webapp.domain.entity.Visit;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class VisitDAOTest extends DaoTestBase {

	@Autowired
	private VisitDAO visitDAO;

	private void visit(Date when) {
		Visit v = new Visit();
		v.setIp("10.0.0.1");
		v.setCreateDate(when);
		persist(v);
	}

	@Test
	public void countsVisitsOfADayAndInAll() throws Exception {
		// Totals are read first because the database may already hold visits, so only the growth
		// is checked.
		long all = visitDAO.getCountVisit();
		long byVisit = visitDAO.getCountByVisit();
		visit(at("2001-03-05"));
		visit(at("2001-03-05"));
		visit(at("2001-03-06"));
		sessionFactory.getCurrentSession().createSQLQuery("insert into VISIT_HISTORY (CREATE_DATE, TOTAL_COUNT) values ('2001-03-01', 10)").executeUpdate();
		assertEquals(Long.valueOf(2), visitDAO.getDayCount("2001-03-05"));
		assertEquals(Long.valueOf(0), visitDAO.getDayCount("2001-03-07"));
		// Three visits plus the history row of 10 give 13.
		assertEquals(all + 13, visitDAO.getCountVisit().longValue());
		assertEquals(byVisit + 13, visitDAO.getCountByVisit().longValue());
	}

	@Test
	public void oldVisitsMoveIntoTheDailyTotals() throws Exception {
		String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
		visit(at("2001-04-01"));
		visit(at("2001-04-01"));
		visit(at("2001-04-02"));
		visit(new Date());
		long all = visitDAO.getCountVisit();

		// The three old visits span two days, and the call returns 2. Afterwards 04-01 counts 0
		// and today's visit stays. The overall total is unchanged, and history holds 2 for 04-01.
		assertEquals(Long.valueOf(2), visitDAO.totalOldCountVisit());
		assertEquals(Long.valueOf(0), visitDAO.getDayCount("2001-04-01"));
		assertEquals(Long.valueOf(1), visitDAO.getDayCount(today));
		assertEquals(all, visitDAO.getCountVisit().longValue());
		assertEquals(2, ((Number) sessionFactory.getCurrentSession().createSQLQuery(
				"select TOTAL_COUNT from VISIT_HISTORY where CREATE_DATE = '2001-04-01'").uniqueResult()).intValue());
		// nothing old left: nothing moved
		assertEquals(Long.valueOf(0), visitDAO.totalOldCountVisit());
	}
}
