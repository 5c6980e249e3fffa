/*
 * Loads a mediation agreement or ruling by its identifier.
 */
package com.webapp.dao;

import com.webapp.domain.entity.LawJudgleBook;

import org.hibernate.Query;
import org.springframework.stereotype.Repository;

/**
 * 调解协议/裁决DAO
 * 
 */
@Repository
public class LawJudgleBookDAO extends AbstractDAO<LawJudgleBook> {

	/**
	 * 根据ID获取调解协议
	 * 
	 * @param Id
	 * @return
	 */
	public LawJudgleBook getLawJudgleBookId(Long Id) {
		// uniqueResult returns null when no entity has this id.
		String hql = "select l from LawJudgleBook l where l.id=:Id";
		Query query = this.getSession().createQuery(hql);
		query.setParameter("Id", Id);
		return (LawJudgleBook) query.uniqueResult();
	}

}
