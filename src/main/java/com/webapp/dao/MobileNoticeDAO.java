/*
 * Runs a caller-built DetachedCriteria through the inherited findByCriteria and returns an empty
 * list in place of null, so callers can iterate without a null check.
 */
package com.webapp.dao;

import com.webapp.domain.entity.MobileNotice;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.criterion.DetachedCriteria;
import org.springframework.stereotype.Repository;

@Repository("MobileNoticeDAO")
public class MobileNoticeDAO extends AbstractDAO<MobileNotice> {

    @SuppressWarnings("unchecked")
    public List<MobileNotice> getMobileNotices(DetachedCriteria criteria) {
        List<MobileNotice> list = this.findByCriteria(criteria);
        if (list == null) {
            list = new ArrayList<MobileNotice>();
        }
        return list;
    }

}
