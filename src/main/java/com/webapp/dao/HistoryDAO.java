/*
 * Runs caller-built native SQL for History: a paged entity select, a single-value count, and a
 * statement executed as an update. Every SQL text comes entirely from the caller.
 */
package com.webapp.dao;

import com.webapp.domain.entity.History;

import java.math.BigInteger;
import java.util.List;

import org.hibernate.Query;
import org.springframework.stereotype.Repository;

@Repository
public class HistoryDAO extends AbstractDAO<History> {
    public List<History> select(String selectSql, Integer start, Integer size){
        // selectSql must return every column History maps, because addEntity builds entities from
        // each row. start is a zero-based offset.
        Query query = getSession().createSQLQuery(selectSql).addEntity(History.class).setFirstResult(start).setMaxResults(size);
        return query.list();
    }

    public BigInteger count(String countSql){
        // The cast requires countSql to yield a single value that the driver returns as
        // BigInteger; otherwise a ClassCastException is thrown.
        return (BigInteger) getSession().createSQLQuery(countSql).uniqueResult();
    }

    public void delectOne(String deleteSql){
        getSession().createSQLQuery(deleteSql).executeUpdate();
    }
}
