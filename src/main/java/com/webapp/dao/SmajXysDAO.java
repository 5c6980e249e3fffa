/*
 * Loads every SMAJ_XYS record whose SMAJ_ID equals the given case id and maps each row to SmajXys.
 */
package com.webapp.dao;

import com.webapp.domain.entity.SmajXys;

import java.util.List;

import org.hibernate.SQLQuery;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * 经济领域调解案件  协议书 DAO
 */
@Repository("smajXysDAO")
@Transactional(propagation = Propagation.REQUIRED)
public class SmajXysDAO extends AbstractDAO<SmajXys> {

    public  List<SmajXys> getSmajXysBySmajId(String smajId) {
        // The id is bound as a named parameter, and no ORDER BY is set. An id with no rows returns
        // an empty list.
        StringBuffer hql =  new StringBuffer();
        hql.append("select d.* from SMAJ_XYS d where d.SMAJ_ID = :smajId");

        SQLQuery query = this.getSession().createSQLQuery(hql.toString());
        query.setParameter("smajId", smajId);
        List<SmajXys> lists = query.addEntity(SmajXys.class).list();
        return lists ;
    }
}
