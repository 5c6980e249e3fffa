/*
 * Fetches system parameter entities through HQL, either by type alone or by type plus mark,
 * returned as one entity or as a list.
 */
package com.webapp.dao;

import com.webapp.domain.entity.Modal;

import java.util.List;

import org.hibernate.Query;
import org.springframework.stereotype.Repository;

@Repository
public class ModalDAO extends AbstractDAO<Modal>{
	
	//根据类别信息获取某类别系统参数
		public Modal getModal_type(String type){
			// uniqueResult returns null when no Modal has this type and throws when more than one
			// has it. Use getModals when a type may hold several.
			String hql="select m from Modal as m where m.type=:type";
			@SuppressWarnings("unchecked")
			Query query=this.getSession().createQuery(hql);
			query.setParameter("type", type);
			Modal modal=(Modal)query.uniqueResult();
			return modal;
			
		}
		
		//根据参数类别和标识获取参数
		public Modal getmModal_type_mark(String type,Integer mark){
			// Adding mark picks out one entity from a type that holds several. The same
			// null-or-throw rule as getModal_type applies.
			String hql="select  m from Modal as m where m.type=:type and m.mark=:mark";
			Query query=this.getSession().createQuery(hql);
			query.setParameter("type", type);
			query.setParameter("mark", mark);
			Modal modal=(Modal)query.uniqueResult();
			return modal;
			
		}
		//根据类别获取某类别的系统参数
				@SuppressWarnings("unchecked")
				public List<Modal> getModals(String type){
					// Uses the same filter as getModal_type but returns every match, or an empty
					// list when there is none.
					String hql="select m from Modal as m where m.type=:type";
					Query query=this.getSession().createQuery(hql);
					query.setParameter("type", type);
					List<Modal> list= query.list();
					return list;
					
				}
}
