/*
 * Returns every Nation entity through an unfiltered HQL query, in database order because no
 * ordering is set.
 */
package com.webapp.dao;

import com.webapp.domain.entity.Nation;

import java.util.List;

import org.hibernate.Query;
import org.springframework.stereotype.Repository;

@Repository("NationDao")
public class NationDao extends AbstractDAO<Nation>{
	//获取所有的民族
	public List<Nation> getAllNation(){
		String hql="select n from Nation n";
		Query query=this.getSession().createQuery(hql);
		return query.list();
	}

}
