/*
 * Finds delayed-send records that are due and updates their isSend flag one row at a time. Setting
 * a record's flag to the value passed to the fetch method leaves it out of later fetches.
 */
package com.webapp.dao;

import com.webapp.domain.entity.DelaySend;

import java.util.List;

import org.hibernate.Query;
import org.springframework.stereotype.Repository;

@Repository
public class DelaySendDAO extends AbstractDAO<DelaySend> {

    public List<DelaySend> getDelaySendByIsSend(String isSend) {

        // Keeps rows whose isSend differs from the argument and whose sendTime is at or before the
        // database's current time. Rows with a null isSend fail the != test and are never
        // returned.
        String hql = "select delay from DelaySend delay where isSend != :isSend and sendTime <= NOW()";
        Query query = this.getSession().createQuery(hql);
        List<DelaySend> lists= query.setParameter("isSend",isSend).list();
        return lists;
    }

    public void updateIsSendById(Long id,String isSend) {
        String hql = "update DelaySend set isSend = :isSend where id = :id";
        Query query = this.getSession().createQuery(hql);
        query.setParameter("isSend",isSend).setParameter("id",id);
        query.executeUpdate();
    }
}
