/*
 * Runs native SQL built by the caller to page TypicalCase rows. select maps up to size rows
 * starting at offset start, and count returns the single value of a count query.
 */
package com.webapp.dao;

import com.webapp.domain.entity.TypicalCase;

import java.math.BigInteger;
import java.util.List;

import org.hibernate.Query;
import org.springframework.stereotype.Repository;

@Repository
public class TypicalCaseDAO extends AbstractDAO<TypicalCase>{

    /**
     * start and size are Integer values that get unboxed, so a null for either one throws.
     */
    public List<TypicalCase> select(String selectSql, Integer start, Integer size) {
        Query query = this.getSession().createSQLQuery(selectSql)
                .addEntity(TypicalCase.class)
                .setFirstResult(start)
                .setMaxResults(size);
        return query.list();
    }

    /**
     * countSql must yield one value of BigInteger type, or the cast throws ClassCastException.
     */
    public BigInteger count(String countSql) {
        return (BigInteger) this.getSession().createSQLQuery(countSql).uniqueResult();
    }
}
