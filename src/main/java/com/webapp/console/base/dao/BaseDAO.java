/*
 * Runs HQL with named parameters on the current Hibernate session, binding each map entry to the
 * parameter of the same name, so {"id": 5} fills :id.
 */
package com.webapp.console.base.dao;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 控制台 DAO 基类: 完整 HQL, 命名参数。
 */
@SuppressWarnings("rawtypes")
public abstract class BaseDAO<T> implements Serializable {

	private static final long serialVersionUID = 1L;

	@Autowired
	private transient SessionFactory sessionFactory;

	public Session getSession() {
		return sessionFactory.getCurrentSession();
	}

	/**
	 * params must not be null, and every key must name a parameter present in the query, or
	 * Hibernate rejects it.
	 */
	public List find(String hql, Map<String, Object> params) {
		Query query = getSession().createQuery(hql);
		for (Map.Entry<String, Object> entry : params.entrySet()) {
			query.setParameter(entry.getKey(), entry.getValue());
		}
		return query.list();
	}
}
