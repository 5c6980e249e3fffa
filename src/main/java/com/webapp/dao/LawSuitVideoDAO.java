/*
 * Lists the video records attached to an online meeting, found by the meeting's id.
 */
package com.webapp.dao;

import com.webapp.domain.entity.LawSuitVideo;

import java.util.List;

import org.hibernate.Query;
import org.springframework.stereotype.Repository;

/**
 * 线上会议视频操作
 *
 */
@SuppressWarnings("unchecked")
@Repository
public class LawSuitVideoDAO extends AbstractDAO<LawSuitVideo> {
	 /**
	  * An empty list is returned when the meeting has no videos, and the order is not set.
	  */
	 public List<LawSuitVideo> getBymeettingId(Long meettingId){
	    	String hql="select p from LawSuitVideo as p where p.lawMeetting.id=:meettingId";
	    	Query query = this.getSession().createQuery(hql);
	    	query.setParameter("meettingId",meettingId);
	    	return query.list();
	    }
}
