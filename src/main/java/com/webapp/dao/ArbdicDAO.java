/*
 * Builds one page of Disputes, each carrying a message count. The caller supplies a where clause
 * for the disputes and an extra filter for the counted messages. The total count is stored on the
 * Pagination first; then each loaded Disputes gets its count set before the page data is filled
 * in.
 */
package com.webapp.dao;

import com.webapp.domain.entity.Arbdic;
import com.webapp.domain.entity.Disputes;
import com.webapp.domain.vo.Pagination;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;
import org.springframework.stereotype.Repository;
import org.springframework.util.StringUtils;

@Repository("arbdicDAO")
public class ArbdicDAO extends AbstractDAO<Arbdic> {

	public Pagination<Disputes> paginateByQuery(String messageQuery,String whereQuery,Pagination<Disputes> p) { 
		
		List<Disputes> result=new ArrayList<Disputes>();
		// whereQuery is appended to both this count and the page query, so it must refer to the
		// disputes alias d.
		Long count = getCount("select count(*) from Disputes d "+whereQuery);
		p.setTotalCount(count);
		// Each result row is [Disputes, Long]. The correlated subquery counts the messages in the
		// dispute's sessions, further narrowed by messageQuery.
		String hql = "select d,(select count(*) from DisputesSessionMessage m left join m.disputesSession s where s.disputes.id=d.id "+messageQuery+") as number from Disputes d  left join fetch d.disputesData  left join fetch d.user  left join fetch d.proposer  left join fetch d.arbdic a left join fetch d.evaluate "+whereQuery;
		// Ordering uses the joined arbdic alias a. Any non-empty direction other than desc sorts
		// ascending, and an empty direction leaves the page unordered.
		if (!StringUtils.isEmpty(p.getDirection())) {
			if ("desc".equals(p.getDirection())) {
				hql += " order by a." + p.getOrderBy() + " desc";
			} else {
				hql += " order by a." + p.getOrderBy();
			}
		}
		Query query = getSession().createQuery(hql)
				.setFirstResult(p.getPosStart()).setMaxResults(p.getPageSize());
		List<Object[]> d=query.list();
		for (Object[] object : d) {
			Disputes temp = (Disputes) object[0];
			temp.setMessageCount((Long) object[1]);
			result.add(temp);
		}
		p.setData(result);
		return p;
	}
}
