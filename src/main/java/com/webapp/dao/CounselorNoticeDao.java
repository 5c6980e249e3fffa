/*
 * Drives counselor notifications. The first query returns at most ten counselors as alias maps:
 * TYPE '2', not deleted, with a phone not starting with '2', not yet marked NOTICE '1', and joined
 * to their service organization. The update sets NOTICE to '1', which keeps that counselor out of
 * later results.
 */
package com.webapp.dao;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.hibernate.Query;
import org.hibernate.criterion.CriteriaSpecification;
import org.springframework.stereotype.Repository;

@Repository
public class CounselorNoticeDao extends AbstractDAO<Object> {
	@SuppressWarnings("unchecked")
	public List<Map<String,Object>> findCounselorByTime(){
		Map<String, Object> map = new HashMap<>();
		String sql="SELECT c.ID as id," +
				"c.TYPE as type," +
				"c.PHONE_NUMBER as phone," +
				"o.ORG_NAME as orgname " +
				"FROM COUNSELOR_AND_MEDIATORS AS c  " +
				"INNER JOIN ORGANIZATION_SERVICE_PERSON AS o ON c.ID = o.CAM_ID  " +
				"WHERE c.status !=3 and PHONE_NUMBER IS NOT NULL AND LEFT(PHONE_NUMBER, 1)<>'2' AND TYPE ='2'  AND (Notice<>'1' OR NOTICE IS NULL) LIMIT 0, 10";
		Query query=getSession().createSQLQuery(sql).setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
		List<Map<String,Object>> list=query.list();
		return list;
	}
	
	//更新数据
	public int updateCounselor(Long id){
		String sql = "UPDATE COUNSELOR_AND_MEDIATORS SET NOTICE = '1' WHERE id = :id ";
		int rows=0;
		// A null id skips the statement and returns 0. Otherwise the result is the database's
		// affected-row count.
		if(id!=null){
			rows=getSession().createSQLQuery(sql).setParameter("id", id).executeUpdate();
		}
		return rows;
	}
}
