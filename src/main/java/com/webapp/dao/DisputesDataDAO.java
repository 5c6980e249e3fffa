/*
 * Data access for the data record attached to a dispute: it looks it up by dispute id or dispute
 * entity, and updates its title and content directly.
 */
package com.webapp.dao;

import com.webapp.domain.entity.Disputes;
import com.webapp.domain.entity.DisputesData;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Repository;

@Repository("disputesDataDAO")
public class DisputesDataDAO extends AbstractDAO<DisputesData>{

	/**
	 * The id arrives as text and Long.valueOf throws NumberFormatException when it is not numeric.
	 */
	public DisputesData getDisDataByDisputes(String disputesId){
		DetachedCriteria detachedCriteria = DetachedCriteria.forClass(DisputesData.class);
		detachedCriteria.add(Restrictions.eq("disputes.id", Long.valueOf(disputesId)));
		return getByCriteria(detachedCriteria);
	}
	
	public List<DisputesData> findDisputesDataByDisputes(Disputes disputes){
		// The fragment uses the alias disputesdata, with the positional parameter bound to the
		// given dispute.
		return find("where disputesdata.disputes = ?", disputes);
	}
	
	/**
	 * A bulk HQL update changes only title and content and skips the session, so entities already
	 * loaded are not refreshed; a null id fails when unboxed for setLong.
	 */
	public int updateData(DisputesData data){
		String hql = "update DisputesData data set data.title = :title, data.content = :content where data.id = :id";
		Query query = getSession().createQuery(hql)
				.setString("title", data.getTitle())
				.setString("content", data.getContent())
				.setLong("id", data.getId());
		return query.executeUpdate();
	}
}
