/*
 * Reads Smaj records with native SQL. One method loads the records of one organisation, and the
 * other fills a Pagination from list and count queries built by the caller.
 */
package com.webapp.dao;

import com.webapp.domain.entity.Smaj;
import com.webapp.domain.vo.Pagination;

import java.math.BigInteger;
import java.util.List;

import org.hibernate.Query;
import org.hibernate.SQLQuery;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * 经济领域调解案件 DAO
 */
@Repository("smajDAO")
@Transactional(propagation = Propagation.REQUIRED)
public class SmajDAO extends AbstractDAO <Smaj>{


   //根据组织ID(TWH_ID)查询SMAJ
  public  List<Smaj> getSmajByTwhId(Long orgId) {
        // Only rows with PTBZ 'YZT' are returned, and TWH_ID is compared with orgId written into
        // the SQL as a quoted string.
        StringBuffer hql =  new StringBuffer();
                hql.append("select s.* from SMAJ s  where s.PTBZ = 'YZT' and s.TWH_ID = '"+ orgId+ "'");

        SQLQuery query = this.getSession().createSQLQuery(hql.toString());
        List<Smaj> lists = query.addEntity(Smaj.class).list();
        return lists ;
    }

    /**
     * countSql must return a single BigInteger value or the cast fails, and sql must alias the
     * SMAJ table as s for addEntity. The page starts at p.getPosStart() and holds at most
     * p.getPageSize() rows, so start 20 with size 10 fetches rows 21 to 30.
     */
    public Pagination<Smaj> searchSmaj(Pagination<Smaj> p, String sql, String countSql) {
        BigInteger count = (BigInteger) this.getSession().createSQLQuery(countSql).uniqueResult();
        p.setTotalCount(count.longValue());
        Query query = this.getSession().createSQLQuery(sql.toString()).addEntity("s",Smaj.class)
                .setFirstResult(p.getPosStart())
                .setMaxResults(p.getPageSize())
                .setCacheable(false);
        List<Smaj> list = query.list();
        p.setData(list);
        return p;
    }

}
