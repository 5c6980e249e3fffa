/*
 * Finds LawVideoMiddle rows by type plus either the personnel and meeting ids or a stream id, and
 * returns the first match or null.
 */
package com.webapp.dao;

import com.webapp.domain.entity.LawVideoMiddle;

import org.hibernate.Query;
import org.springframework.stereotype.Repository;

/**
 * 维译数据Dao
 *
 */
@SuppressWarnings("unchecked")
@Repository
public class LawVideoMiddleDao extends AbstractDAO<LawVideoMiddle> {
	
	/**
	 * 根据人员、会议和类型查对应的维译数据
	 * @param personnelId
	 * @param meetingId
	 * @param type
	 * @return
	 */
	public LawVideoMiddle getMiddle(Long personnelId,Long meetingId,String type){
		String hql="from LawVideoMiddle d where d.personnelId = :personnelId and d.lawMeetingId= :lawMeetingId and d.type= :type";
		// setLong takes a primitive long, so a null personnelId or meetingId throws a
		// NullPointerException while unboxing, before any query runs.
		Query query=this.getSession().createQuery(hql).setLong("personnelId", personnelId).setLong("lawMeetingId", meetingId).setString("type", type);
		// The first list() call only checks whether rows exist. The returned row comes from a
		// second run of the query, and with no order by, the database decides which row is first.
		if(query.list().size() < 1){
			return null;
		}else{
			return (LawVideoMiddle)query.list().get(0);
		}
	}

	/**
	 * 获取维译链接根据streamId
	 * @param streamId
	 * @param type
	 * @return
	 */
	public LawVideoMiddle getLawVideoMiddleByStreamId(String streamId,String type) {	
			String hql="from LawVideoMiddle d where d.streamId = :streamId and d.type= :type";
			Query query=this.getSession().createQuery(hql).setString("streamId", streamId).setString("type", type);
			// As above, the query runs twice, and the first row in database order wins when
			// several rows share the stream id and type.
			if(query.list().size() < 1){
				return null;
			}else{
				return (LawVideoMiddle)query.list().get(0);
			}
		}
}
