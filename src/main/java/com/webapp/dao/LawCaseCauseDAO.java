/*
 * Maps a case-cause type name used by an external system to this system's case-cause dictionary
 * entries, using an exact HQL match on tdhTypeName; several entries may share a name, so a list is
 * returned.
 */
package com.webapp.dao;

import com.webapp.domain.entity.LawCaseCause;

import java.util.List;

import org.hibernate.Query;
import org.springframework.stereotype.Repository;

/**
 * 案由字典表
 */
@Repository
public class LawCaseCauseDAO extends AbstractDAO<LawCaseCause> {

	
	/**
	 * 根据外部系统的案由类型名称查询本系统的案由
	 * @param name
	 * @return
	 */
	public List<LawCaseCause> findListByTdhTypeName(String name){
		String hql = "from LawCaseCause lcc where lcc.tdhTypeName = :name ";
		Query query = this.getSession().createQuery(hql).setString("name", name);
		return query.list();
	}
}
