/*
 * Hibernate repository for AdminUser entities that adds a bulk password update keyed by phone
 * number.
 */
package com.webapp.console.dao;

import com.webapp.console.base.dao.BaseDAO;
import com.webapp.domain.entity.AdminUser;

import org.hibernate.Query;
import org.springframework.stereotype.Repository;

@Repository
public class ConsoleDao extends BaseDAO<AdminUser> {

	private static final long serialVersionUID = 5596923886484903514L;

	/**
	 * Returns true if any row changed; a phone matching only status-3 rows, or no row at all,
	 * gives false.
	 */
	public boolean updatePwdByCode(final String phone, final String pwd) {
		final String hql = "update AdminUser set pwd=:pwd where status !=3 and phone=:phone  ";
		final Query query = getSession().createQuery(hql);
		query.setString("phone", phone);
		query.setString("pwd", pwd);
		final int num = query.executeUpdate();
		return num > 0;
	}
}
