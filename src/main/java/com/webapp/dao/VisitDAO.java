/*
 * Counts site visits from two tables: VISIT holds individual visits and VISIT_HISTORY holds
 * per-day totals. totalOldCountVisit folds visits from before today into daily totals, so the
 * all-time counts add the history totals to the rows still in VISIT.
 */
package com.webapp.dao;

import com.webapp.domain.entity.Visit;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.type.StandardBasicTypes;
import org.springframework.stereotype.Repository;

@Repository("visitDAO")
public class VisitDAO extends AbstractDAO<Visit>{

    public Long getCountVisit() {
        // The inner union yields the history total and the number of non-null IPs in VISIT. The
        // outer SUM adds them and ignores a NULL history total when VISIT_HISTORY is empty.
        String sql = "SELECT SUM(T.TC) AS TCR FROM (SELECT SUM(TOTAL_COUNT) AS TC FROM VISIT_HISTORY UNION ALL SELECT COUNT(IP) AS TC FROM VISIT) T";
        Query query = getSession().createSQLQuery(sql).addScalar("TCR", StandardBasicTypes.LONG);
        List<Long> list = query.list();
        return list.get(0);
    }

    public Long totalOldCountVisit() {
        // Groups visits from before today by day and inserts one history row per day. With 3
        // visits on one past day and 2 on another, it inserts totals 3 and 2 and returns 2.
        String sql="INSERT INTO VISIT_HISTORY (CREATE_DATE,TOTAL_COUNT) " +
                " SELECT TEMPP.DD - INTERVAL 0 DAY as CREATE_DATE ,COUNT(TEMPP.ID) as TOTAL_COUNT  " +
                " FROM ( SELECT LAC.ID, DATE_FORMAT(LAC.CREATE_DATE,'%Y-%m-%d') DD FROM VISIT " +
                " LAC WHERE LAC.CREATE_DATE < CURRENT_DATE ) TEMPP    GROUP BY TEMPP.DD ORDER BY TEMPP.DD DESC";

        long totalCnt = getSession().createSQLQuery(sql).executeUpdate();
        // Deletes the archived visits only after the insert wrote rows, so visits are removed only
        // once their totals are stored.
        if(totalCnt>0){
            sql = "DELETE FROM VISIT  WHERE CREATE_DATE < CURRENT_DATE ";
            getSession().createSQLQuery(sql).executeUpdate();
        }
        return totalCnt;
    }

    public Long getDayCount(String createDate) {
        // createDate must use the hyphenated year-month-day form that DATE_FORMAT produces,
        // otherwise nothing matches and the count is 0.
        String sql = "SELECT COUNT(1) TCR FROM VISIT vis WHERE DATE_FORMAT(vis.CREATE_DATE,'%Y-%m-%d') =:createDate";
        Query query = getSession().createSQLQuery(sql)
                .addScalar("TCR", StandardBasicTypes.LONG)
                .setString("createDate", createDate);
        List<Long> list = query.list();
        return list.get(0);
    }
    
    public Long getCountByVisit(){
    	// Gives the same total as getCountVisit but counts VISIT ids; the zero columns keep both
    	// halves of the union aligned.
    	String sql = "SELECT SUM(his) + SUM(n) TCR FROM (SELECT SUM(TOTAL_COUNT) his,0 n FROM VISIT_HISTORY UNION ALL SELECT 0 his, COUNT(ID) n FROM VISIT v) b";
    	Query query = getSession().createSQLQuery(sql).addScalar("TCR", StandardBasicTypes.LONG);
    	List<Long> list = query.list();
    	return list.get(0);
    }
}
