/*
 * Repository for Evaluate that also pages Disputes, each tagged with its session-message count,
 * and rewrites an evaluation's CODE by native SQL. paginateByQuery first counts with the caller's
 * where clause. It then runs one HQL select that returns each dispute with a correlated count and
 * its fetch-joined data.
 */
package com.webapp.dao;

import com.webapp.domain.entity.Disputes;
import com.webapp.domain.entity.Evaluate;
import com.webapp.domain.vo.Pagination;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;
import org.hibernate.SQLQuery;
import org.springframework.stereotype.Repository;
import org.springframework.util.StringUtils;

@Repository("evaluateDAO")
public class EvaluateDAO extends AbstractDAO<Evaluate> {

    @SuppressWarnings("unchecked")
    public Pagination<Disputes> paginateByQuery(String messageQuery, String whereQuery, Pagination<Disputes> p) {
        List<Disputes> result = new ArrayList<Disputes>();
        // whereQuery is shared by this count and by the page query, where it is appended directly
        // after the alias e with no space. So it must be empty or start with a space and where,
        // and it may refer only to alias d, since this count defines no e.
        Long count = getCount("select count(*) from Disputes d " + whereQuery);
        p.setTotalCount(count);

        // messageQuery lands inside the subquery after the dispute match, so it is empty or starts
        // with and, using aliases m and s.
        String hql = "select d,"
                + "(select count(*) from DisputesSessionMessage m left join m.disputesSession s where s.disputes.id=d.id "
                + messageQuery + ") as number from Disputes d "
                + " left join fetch d.disputesData "
                + " left join fetch d.user "
                + " left join fetch d.arbdic "
                + " left join fetch d.evaluate e"
                + whereQuery;
        // Sorting applies only when a direction is set. orderBy names a property of the evaluation
        // e, and any direction other than desc sorts ascending.
        if (!StringUtils.isEmpty(p.getDirection())) {
            if ("desc".equals(p.getDirection()))
                hql += " order by e." + p.getOrderBy() + " desc";
            else
                hql += " order by e." + p.getOrderBy();
        }

        Query query = getSession().createQuery(hql).setFirstResult(p.getPosStart()).setMaxResults(p.getPageSize());
        List<Object[]> d = query.list();

        // each row holds the dispute and its message count
        for (Object[] obj : d) {
            Disputes temp = (Disputes) obj[0];
            // obj[1] is the subquery's count, which HQL returns as a Long.
            temp.setMessageCount((Long) obj[1]);
            result.add(temp);
        }

        p.setData(result);

        return p;
    }

    /**
     * 更新评价的CODE字段
     *
     * @param evaluate
     * @return 受影响的行数
     */
    public int updateCode(Evaluate evaluate) {
        String sql = "UPDATE EVALUATE SET CODE = "
                + evaluate.getCode()
                + " WHERE id = " + evaluate.getId();
        SQLQuery query = getSession().createSQLQuery(sql);
        // Returns executeUpdate's count of changed rows, 0 when no EVALUATE row has this id.
        return query.executeUpdate();
    }
}
