/*
 * Reads progress entries for a law case. getList and count apply the same show_type and personnel
 * filter, so the count gives the total of the rows getList pages through. getList also uses a join
 * to mark the newest entries as shown. The remaining methods are HQL lookups by case, status code
 * or meeting.
 */
package com.webapp.dao;

import com.webapp.domain.entity.LawCaseProgress;

import java.math.BigInteger;
import java.util.List;
import java.util.Map;

import org.hibernate.Query;
import org.hibernate.criterion.CriteriaSpecification;
import org.springframework.stereotype.Repository;

@Repository("LawCaseProgressDao")
public class LawCaseProgressDao extends AbstractDAO<LawCaseProgress> {

    /**
     * The select list for getList. is_show comes from the left-joined subquery c, and ifnull turns
     * a row with no match in c into 0.
     */
    private String mobileColumn = "a.create_date,a.status_code,a.status_name,a.law_case_id,a.describes,a.meeting_id,a.user_id,a.user_type,ifnull(c.is_show,0) is_show ";

    /**
     * 分页 ，把显示出来的动态和不显示出来的动态分开
     *
     * @param lawCaseId
     * @param personnelId
     * @param start
     * @param num
     */
    public List<Map<String, Object>> getList(Long lawCaseId, Long personnelId,
                                             int start, int num) {
        // Concatenates lawCaseId and personnelId into the SQL. A null id becomes the text null,
        // and the condition law_case_id = null matches nothing. Subquery c takes the latest
        // create_date per status_code and meeting_id, but the join compares only status_code and
        // create_date. So a row is marked 1 when its time equals the latest time of any group with
        // the same status code. find_in_set matches when personnels, a comma-separated list,
        // contains the id, and a null personnels makes the row visible to everyone.
        StringBuffer sql = new StringBuffer("select "
                + mobileColumn
                + " from LAW_CASE_PROGRESS a "
                + "left join (select max(create_date) max_date,'1' is_show, status_code"
                + " from LAW_CASE_PROGRESS"
                + " where law_case_id = "
                + lawCaseId
                + " group by status_code,meeting_id"
                + ")c on a.status_code = c.status_code and a.create_date = c.max_date"
                + " where a.law_case_id = "
                + lawCaseId
                + " \t\tand (a.show_type=1 or a.show_type=7 or a.show_type=3 or a.show_type = 5) and (personnels is null or find_in_set("
                + personnelId + ", personnels))");
        sql.append(" order by a.ID DESC ");
        // MySQL reads limit as offset then row count. For example, start 20 with num 10 returns
        // the 21st to 30th rows in descending ID order.
        sql.append(" limit ").append(start).append(",").append(num);
        List<Map<String, Object>> list = this.getSession()
                .createSQLQuery(sql.toString())
                .setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP).list();
        return list;
    }

    /**
     * Uses the same filter as getList without the join. MySQL's native count comes back as a
     * BigInteger, which is converted to double.
     */
    public double count(Long lawCaseId, Long personnelId) {
        StringBuffer sql = new StringBuffer(
                "select count(1) from LAW_CASE_PROGRESS where (show_type=1 or show_type=7 or show_type=3 or show_type=5) and law_case_id= " + lawCaseId + " and (personnels is null or find_in_set(" + personnelId + ", personnels))");
        BigInteger count = ((BigInteger) this.getSession()
                .createSQLQuery(sql.toString()).uniqueResult());
        return count.doubleValue();
    }

    @SuppressWarnings("unchecked")
    public List<LawCaseProgress> getListLawProgress(long lawCaseId) {
        // Leaves out status '00' and any entry whose describes text contains the literal #name#.
        String hql = "select l from LawCaseProgress as l where l.lawCase.id=:lawCaseId and l.statusCode!='00' AND l.describes NOT LIKE '%#name#%' ";
        Query query = this.getSession().createQuery(hql);
        query.setParameter("lawCaseId", lawCaseId);
        List<LawCaseProgress> list = query.list();
        return list;
    }

    public LawCaseProgress getLawCaseProgressByMeetingId(String meetingId) {
        // Matches only status 42 or 50. uniqueResult returns null when nothing matches and throws
        // when more than one row matches.
        String hql = "select l from LawCaseProgress as l where l.meetingId=:meetingId and (l.statusCode='42' or l.statusCode='50')";
        Query query = this.getSession().createQuery(hql);
        query.setParameter("meetingId", meetingId);
        LawCaseProgress lawCaseProgress = (LawCaseProgress) query.uniqueResult();

        return lawCaseProgress;
    }

    public List<LawCaseProgress> findByLawCaseId(Long lawCaseId){
        String hql = "select l from LawCaseProgress as l where l.lawCase.id=:lawCaseId";
        Query query = this.getSession().createQuery(hql);
        query.setParameter("lawCaseId", lawCaseId);
        return query.list();
    }

    /**
     * Returns every entry of the case with exactly this status code, or an empty list when there
     * is none.
     */
    public List<LawCaseProgress> findByLawCaseIdAndStatusCode(Long lawCaseId, String statusCode){
        String hql = "select l from LawCaseProgress as l where l.lawCase.id=:lawCaseId and l.statusCode=:statusCode";
        Query query = this.getSession().createQuery(hql);
        query.setParameter("lawCaseId", lawCaseId);
        query.setParameter("statusCode", statusCode);
        return query.list();
    }
}
