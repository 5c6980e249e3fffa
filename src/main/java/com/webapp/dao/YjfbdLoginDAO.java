/*
 * Reads and writes YjfbdLogin records inside class-level transactions. It finds login rows by user
 * id and user type and exposes the inherited save and update as public methods.
 */
package com.webapp.dao;

import com.webapp.domain.entity.YjfbdLogin;

import java.util.List;

import org.hibernate.SQLQuery;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Repository("yjfbdLoginDao")
@Transactional
public class YjfbdLoginDAO extends AbstractDAO<YjfbdLogin>{

    public List<YjfbdLogin> findByUserIdAndUserType(Long userId ,Integer userType)
    {
        // Both values are concatenated into the SQL text, so a null argument becomes the literal
        // null, which an equality test never matches.
        String sql ="select * from YJFBD_LOGIN a where a.USER_ID = "+userId+" ";
        sql += "and a.USER_TYPE ="+userType;
        SQLQuery query = getSession().createSQLQuery(sql);
        List<YjfbdLogin> list = query.addEntity(YjfbdLogin.class).list();
        return list;
    }
    public void save(YjfbdLogin bean) {
        super.save(bean);
    }

    public void update(YjfbdLogin bean){
        super.update(bean);
    }
}
