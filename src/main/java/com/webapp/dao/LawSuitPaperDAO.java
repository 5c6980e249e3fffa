/*
 * Fetches the responsibility paper of a case detail, returning the first match or null.
 */
package com.webapp.dao;

import com.webapp.domain.entity.LawSuitPaper;

import org.hibernate.Query;
import org.springframework.stereotype.Repository;

/**
 * 案件责任简述 Data Access Object 继承于抽象类AbstractDAO实现的方法，基本的增删改查方法，详情见AbstractDao
 */
@Repository
public class LawSuitPaperDAO extends AbstractDAO<LawSuitPaper>
{

	/**
	 * 根据lawSuitDetailId得到LawSuitPaper
	 * @param lawSuitDetailId
	 * @return
	 */
	public LawSuitPaper getLawSuitPaperByDetailId(long lawSuitDetailId){
		String hql = "select p from LawSuitPaper as p where p.lawSuitDetail.id=:lawSuitDetailId";
		Query query = this.getSession().createQuery(hql);
		query.setParameter("lawSuitDetailId", lawSuitDetailId);
		// Each list() call runs the query again. The first result is returned, and extra matches
		// are ignored rather than raising an error.
		if(query.list().size() != 0){
			return (LawSuitPaper) query.list().get(0);
		}else{
			return null;
		}
	}
	
}
