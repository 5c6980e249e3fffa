/*
 * Looks up the case that owns a given detail record. It queries LawSuit through its detail
 * association instead of loading the detail row.
 */
package com.webapp.dao;

import com.webapp.domain.entity.LawSuit;
import com.webapp.domain.entity.LawSuitDetail;

import org.hibernate.Query;
import org.springframework.stereotype.Repository;

/**
 * 
 * 类描述：类案材料内容 DAO
 * 
 */
@Repository
public class LawSuitDetailDAO extends AbstractDAO<LawSuitDetail>
{

	/**
	 * 查询 根据诉讼详情id得到诉讼对象
	 * 
	 * @param lawSuitDetailId
	 * @return
	 */
	public LawSuit getLawSuitByDetailId(long lawSuitDetailId)
	{
		String hql = "select p from LawSuit as p where p.detail.id=:lawSuitDetailId";
		Query query = this.getSession().createQuery(hql);
		query.setParameter("lawSuitDetailId", lawSuitDetailId);
		// Returns null when no case has this detail, and Hibernate throws if more than one does.
		return (LawSuit) query.uniqueResult();
	}

}
