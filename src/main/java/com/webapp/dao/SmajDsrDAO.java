/*
 * Loads all SMAJ_DSR party rows of one case by matching AJ_ID against the given id, mapping each
 * row to SmajDsr.
 */
package com.webapp.dao;

import com.webapp.domain.entity.SmajDsr;

import java.util.List;

import org.hibernate.SQLQuery;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * 经济领域调解案件 当事人 DAO
 */
@Repository("smajDsrDAO")
@Transactional(propagation = Propagation.REQUIRED)
public class SmajDsrDAO extends AbstractDAO<SmajDsr> {

    //根据 SMAJ得ID  获取当事人信息
    public  List<SmajDsr> getSmajDsrBySmajId(String smajId) {
        // The id is bound as a named parameter. An id with no matching rows gives an empty list.
        StringBuffer hql =  new StringBuffer();
        hql.append("select d.* from SMAJ_DSR d where d.AJ_ID = :smajId");

        SQLQuery query = this.getSession().createSQLQuery(hql.toString());
        query.setParameter("smajId", smajId);
        List<SmajDsr> lists = query.addEntity(SmajDsr.class).list();
        return lists ;
    }
}
