/*
 * Returns up to 100 TWH rows, mapped to Twh entities through a native query.
 */
package com.webapp.dao;

import com.webapp.domain.entity.Twh;

import java.util.List;

import org.hibernate.SQLQuery;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * 调委会 DAO
 */
@Repository("twhDAO")
@Transactional(propagation = Propagation.REQUIRED)
public class TwhDAO extends AbstractDAO<Twh> {


    public List<Twh> getAllTwh() {

        StringBuffer hql =  new StringBuffer();
        // LIMIT 100 caps the result, and with no ORDER BY the database chooses which rows come
        // back.
        hql.append("select d.* from TWH d limit 100");

        SQLQuery query = this.getSession().createSQLQuery(hql.toString());
        List<Twh> lists = query.addEntity(Twh.class).list();
        return lists ;
    }
}
