/*
 * Runs caller-built native SQL for LawsAndRegulations: select maps one page of rows to entities,
 * and count returns a total.
 */
package com.webapp.dao;

import com.webapp.domain.entity.LawsAndRegulations;

import java.math.BigInteger;
import java.util.List;

import org.hibernate.Query;
import org.springframework.stereotype.Repository;

@Repository
public class LawsAndRegulationsDAO extends AbstractDAO<LawsAndRegulations> {

    /**
     * 查询法规
     */
    public List<LawsAndRegulations> select(String selectSql, Integer start, Integer size) {
        Query query = getSession().createSQLQuery(selectSql)
                .addEntity(LawsAndRegulations.class)
                .setFirstResult(start)
                .setMaxResults(size);
        return query.list();
    }

    /**
     * 法规总数
     */
    public BigInteger count(String countSql) {
        // The cast requires the count SQL to return a single value that the driver maps to
        // BigInteger.
        return  (BigInteger)  getSession().createSQLQuery(countSql).uniqueResult();
    }
}
