/*
 * Looks up a single YjfbdUser by phone or by user name through native SQL, mapping the row with
 * addEntity.
 */
package com.webapp.dao;

import com.webapp.domain.entity.YjfbdUser;

import org.hibernate.SQLQuery;
import org.springframework.stereotype.Repository;

@Repository("yjfbdUserDAO")
public class YjfbdUserDAO extends AbstractDAO<YjfbdUser> {

    public YjfbdUser selectByPhone(String phone){
        String sql = "SELECT u.* FROM YJFBD_USER u WHERE u.PHONE=?";
        SQLQuery query = getSession().createSQLQuery(sql);
        query.setParameter(0, phone);
        query.addEntity("u", YjfbdUser.class);
        // uniqueResult gives null when no row matches and throws NonUniqueResultException when
        // more than one row has this phone.
        YjfbdUser user = (YjfbdUser) query.uniqueResult();
        return user;
    }

    public YjfbdUser selectByName(String name){
        String sql = "SELECT u.* FROM YJFBD_USER u WHERE u.USER_NAME=?";
        SQLQuery query = getSession().createSQLQuery(sql);
        query.setParameter(0, name);
        query.addEntity("u", YjfbdUser.class);
        // The same applies to user names: no match gives null, and a duplicated name throws.
        YjfbdUser user = (YjfbdUser) query.uniqueResult();
        return user;
    }
}
