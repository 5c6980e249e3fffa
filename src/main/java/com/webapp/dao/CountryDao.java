/*
 * Repository for Country entities that adds one HQL query loading every country with no filter or
 * ordering.
 */
package com.webapp.dao;

import com.webapp.domain.entity.Country;

import java.util.List;

import org.hibernate.Query;
import org.springframework.stereotype.Repository;

@Repository("CountryDao")
public class CountryDao extends AbstractDAO<Country>{
	
	//获取国家列表
	public List<Country> getCountryList(){
		String hql = "select c from Country c";
		Query query = getSession().createQuery(hql);
		// An empty table yields an empty list.
		return query.list();
	}
}
