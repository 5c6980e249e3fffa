/*
 * Serves a console-user notification batch. One native query joins users to their organization and
 * returns at most ten rows as column-alias maps: active users whose phone is present and does not
 * start with '2'. A second query sets one user's NOTICE to '1'.
 */
package com.webapp.dao;

import java.util.List;
import java.util.Map;

import org.hibernate.SQLQuery;
import org.hibernate.criterion.CriteriaSpecification;
import org.springframework.stereotype.Repository;

@Repository
public class AdminUserNoticeDao extends AbstractDAO<Object> {
	
	@SuppressWarnings("unchecked")
	public List<Map<String,Object>> findAdminUserByTime(){
		String sql=" SELECT c.`ID` as id," +
				"c.`PHONE` as phone," +
				"o.`ORGANIZATION_NAME` as orgname, c.NAME as cname, o.CONTACT_PHONE as contactName , o.ID as oid "
				+ " FROM CONSOLE_USER AS c "
				+ "INNER JOIN ORGANIZATION AS o ON c.ORGANIZATION_ID = o.ID "
				+ " WHERE c.status !=3 and phone IS NOT NULL AND LEFT(phone, 1)<>'2' LIMIT 0, 10";
		SQLQuery query=getSession().createSQLQuery(sql);
		// ALIAS_TO_ENTITY_MAP turns each row into a map keyed by the aliases id, phone, orgname,
		// cname, contactName and oid.
		query.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
		List<Map<String,Object>> list=query.list();
		return list;
	}
	
	//更新数据
		public int updateAdminUser(Integer id){
			String sql = "UPDATE CONSOLE_USER SET NOTICE = '1' WHERE id = :id";
			int rows=0;
			// A null id skips the statement entirely and returns 0. Otherwise the result is the
			// database's affected-row count.
			if(id!=null){
				rows=getSession().createSQLQuery(sql).setParameter("id", id).executeUpdate();
			}
			return rows;
		}
}
