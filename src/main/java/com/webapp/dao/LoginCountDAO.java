/*
 * Loads one login-count entity for a phone and user type, returning the lowest-ID row when several
 * match and null when none do.
 */
package com.webapp.dao;

import com.webapp.domain.entity.LoginCount;

import org.hibernate.SQLQuery;
import org.springframework.stereotype.Repository;

@Repository("loginCountDAO")
public class LoginCountDAO extends AbstractDAO<LoginCount> {

	public LoginCount findByPhone(String phone,long userType){
		String sql=" select * FROM LOGIN_COUNT WHERE phone =:phone and user_type=:userType order by ID limit 1 ";
		SQLQuery sqlQuery=this.getSession().createSQLQuery(sql).addEntity(LoginCount.class); 
		sqlQuery.setParameter("phone", phone);
		sqlQuery.setParameter("userType", userType);
		return (LoginCount)sqlQuery.uniqueResult();
	}
}
