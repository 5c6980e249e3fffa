/*
 * Loads every SMAJ_TJBL record linked to one case through SMAJ_ID, binding the id as a named
 * parameter and mapping each row to SmajTjbl.
 */
package com.webapp.dao;

import com.webapp.domain.entity.SmajTjbl;

import java.util.List;

import org.hibernate.SQLQuery;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * 经济领域调解案件  调解笔录 DAO
 */
@Repository("smajTjblDAO")
@Transactional(propagation = Propagation.REQUIRED)
public class SmajTjblDAO extends AbstractDAO<SmajTjbl> {


    public  List<SmajTjbl> getSmajTjblBySmajId(String smajId) {
        // No ORDER BY is applied, so records come back in the order the database returns them. An
        // unknown id gives an empty list.
        StringBuffer hql =  new StringBuffer();
        hql.append("select d.* from SMAJ_TJBL d where d.SMAJ_ID = :smajId");

        SQLQuery query = this.getSession().createSQLQuery(hql.toString());
        query.setParameter("smajId", smajId);
        List<SmajTjbl> lists = query.addEntity(SmajTjbl.class).list();
        return lists ;
    }
}
