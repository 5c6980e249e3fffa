/*
 * Generic Hibernate DAO base that works on the session bound to the current context. The
 * constructor resolves the entity class from the subclass's type argument, and fullHql uses that
 * class to expand a query beginning with where or order into a full from-clause, which createQuery
 * then binds with positional parameters. find, get and getCountBy go through this expansion, while
 * getCount and getCountBySql run their text as given.
 */
package com.webapp.dao;

import java.io.Serializable;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.BigInteger;
import java.util.List;

import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.DetachedCriteria;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * DAO 基类: 子类的 HQL 以 "where ..." 开头时, 前面补上 "from 实体名 实体名小写"。
 */
@SuppressWarnings({ "unchecked", "rawtypes" })
public abstract class AbstractDAO<T> implements Serializable {

	private static final long serialVersionUID = 1L;

	protected transient Logger logger = LoggerFactory.getLogger(getClass());

	@Autowired
	private transient SessionFactory sessionFactory;

	private final Class<T> entityClass;

	// Walks up the superclass chain to the first parameterized type, so FooDAO extends
	// AbstractDAO<Foo> yields Foo, as does a plain subclass of FooDAO.
	protected AbstractDAO() {
		Type type = getClass().getGenericSuperclass();
		while (!(type instanceof ParameterizedType)) {
			type = ((Class<?>) type).getGenericSuperclass();
		}
		entityClass = (Class<T>) ((ParameterizedType) type).getActualTypeArguments()[0];
	}

	public Session getSession() {
		return sessionFactory.getCurrentSession();
	}

	private String fullHql(String hql) {
		String trimmed = hql.trim();
		// Case-insensitive after trimming: for entity AdminUser, "where status = ?" becomes "from
		// AdminUser adminuser where status = ?"; any other HQL is returned untouched.
		if (trimmed.toLowerCase().startsWith("where") || trimmed.toLowerCase().startsWith("order")) {
			return "from " + entityClass.getSimpleName() + " " + entityClass.getSimpleName().toLowerCase() + " " + trimmed;
		}
		return hql;
	}

	private Query createQuery(String hql, Object... params) {
		Query query = getSession().createQuery(fullHql(hql));
		// Parameters bind by position starting at 0, and a null array binds nothing.
		for (int i = 0; params != null && i < params.length; i++) {
			query.setParameter(i, params[i]);
		}
		return query;
	}

	public Serializable save(Object entity) {
		return getSession().save(entity);
	}

	public void update(Object entity) {
		getSession().update(entity);
	}

	public List find(String hql, Object... params) {
		return createQuery(hql, params).list();
	}

	public T get(String hql, Object... params) {
		// Fetches at most one row and returns null when none match.
		List<T> list = createQuery(hql, params).setMaxResults(1).list();
		return list.isEmpty() ? null : list.get(0);
	}

	public Long getCount(String hql) {
		// Uses the HQL as written, without expansion, so it must itself be a query returning one
		// count.
		return (Long) getSession().createQuery(hql).uniqueResult();
	}

	public long getCountBy(String hql) {
		// Prefixes select count(*) to the expanded HQL, so "where status = 1" on an AdminUser DAO
		// counts AdminUser rows with status 1; no parameters are bound.
		return (Long) createQuery("select count(*) " + fullHql(hql)).uniqueResult();
	}

	public Long getCountBySql(String sql) {
		// The native query must return one value that the JDBC driver maps to BigInteger, or the
		// cast fails.
		return ((BigInteger) getSession().createSQLQuery(sql).uniqueResult()).longValue();
	}

	public List<T> findByCriteria(DetachedCriteria criteria) {
		return criteria.getExecutableCriteria(getSession()).list();
	}

	public T getByCriteria(DetachedCriteria criteria) {
		List<T> list = findByCriteria(criteria);
		return list.isEmpty() ? null : list.get(0);
	}

	public List<T> loadAll() {
		// Loads every row of the entity with no filter or ordering.
		return getSession().createCriteria(entityClass).list();
	}
}
