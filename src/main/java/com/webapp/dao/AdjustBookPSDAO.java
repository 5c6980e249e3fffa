/*
 * Repository for AdjustBookPS rows that adds one bulk HQL delete, which removes every row tied to
 * a given adjust book.
 */
package com.webapp.dao;

import com.webapp.domain.entity.AdjustBookPS;

import org.hibernate.Query;
import org.springframework.stereotype.Repository;

@Repository("adjustBookPSDAO")
public class AdjustBookPSDAO extends AbstractDAO<AdjustBookPS>{

	public void deleteBookPSSbyBookId(long adjustBookId) {
		String hql = "delete AdjustBookPS  p where p.adjustBook.id=:adjustBookId";
		Query query = getSession().createQuery(hql);
		query.setParameter("adjustBookId", adjustBookId);
		// This is a bulk statement, so it runs without loading the entities, and the affected-row
		// count is discarded.
		query.executeUpdate();
	}
}
