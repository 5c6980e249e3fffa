/*
 * Reads and writes lawsuit progress records. Records can be listed for a whole lawsuit through the
 * lawsuit detail association, listed for one detail newest first as column maps, or fetched singly
 * by meeting id with a fixed status code. Inserts go through native SQL, with the date and show
 * type set here instead of being read from the entity.
 */
package com.webapp.dao;

import com.webapp.domain.entity.LawSuitProgress;
import com.webapp.model.QueryConditionsModel;

import java.util.Date;
import java.util.List;

import org.hibernate.Query;
import org.hibernate.criterion.CriteriaSpecification;
import org.springframework.stereotype.Repository;

/**
 * 庭审歩骤记录
 *
 */
@SuppressWarnings("unchecked")
@Repository
public class LawSuitProgressDAO extends AbstractDAO<LawSuitProgress> {

	/**
	 * 通过lawSuitId获取庭审步骤记录
	 *
	 * @param lawSuitId
	 * @return
	 */
	public List<LawSuitProgress> getListLawSuitProgress(long lawSuitId) {
		// The path goes from progress to lawsuit detail to lawsuit, so records from every detail
		// of the lawsuit come back, in no set order.
		String hql = "select l from LawSuitProgress l where l.lawSuitDetail.lawSuit.id=:lawSuitId";
		Query query=this.getSession().createQuery(hql);
		query.setParameter("lawSuitId", lawSuitId);		
		List<LawSuitProgress> list=(List<LawSuitProgress>)query.list();
		return list;
	}
    
	/**
	 * 保存记录
	 *
	 * @param lsp
	 */
	public void sqlSave(LawSuitProgress lsp) {
		// The native insert does not attach lsp to the session and writes no generated id back to
		// it. lsp.getLawSuitDetail() must be non-null, or the last parameter throws a
		// NullPointerException.
		String sql="INSERT INTO LAW_SUIT_PROGRESS (`CREATE_DATE`, `DESCRIBES`, `SHOW_TYPE`, `STATUS_CODE`, `STATUS_NAME`, `USER_ID`, `USER_TYPE`, `LAWSUIT_DETAIL_ID`) "
				+ "VALUES (:createDate, :describes, :showType,:statusCode, :statusName, :userId, :userType, :lawSuitDetailId)";
		Query query = this.getSession().createSQLQuery(sql);
			// CREATE_DATE is always the current time and SHOW_TYPE is always the string "7"; any
			// date or show type held on lsp is ignored.
			query.setParameter("createDate", new Date());
			query.setParameter("describes", lsp.getDescribes());
			query.setParameter("showType", "7");
			query.setParameter("statusCode", lsp.getStatusCode());
			query.setParameter("statusName", lsp.getStatusName());
			query.setParameter("userId", lsp.getUserId());
			query.setParameter("userType", lsp.getUserType());
			query.setParameter("lawSuitDetailId", lsp.getLawSuitDetail().getId());
			query.executeUpdate();			
	}

	/**
     * 获取庭审进度
     *
     * @param queryData
     * @return
     */
    public List<LawSuitProgress> getLawSuitSchedule(QueryConditionsModel queryData) {
        StringBuilder sql = new StringBuilder("SELECT lsp.* FROM LAW_SUIT_PROGRESS lsp WHERE lsp.LAWSUIT_DETAIL_ID=:lawSuitDetailId ORDER BY lsp.CREATE_DATE DESC");
        // ALIAS_TO_ENTITY_MAP turns each row into a Map keyed by column alias, not a
        // LawSuitProgress, so callers must read the elements as maps whatever the declared type
        // says.
        Query query = this.getSession().createSQLQuery(sql.toString())
        		.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
        query.setParameter("lawSuitDetailId", queryData.getId());
        return query.list();
    }

	/**通过meetingId获取状态码为42的记录*/
	public LawSuitProgress getLawSuitProgressByMeetingId(String meetingId) {		
		// statusCode is compared with the fixed string '42'. uniqueResult gives null when nothing
		// matches and throws if the meeting has more than one such record.
		String hql="select l from LawSuitProgress as l where l.meetingId=:meetingId and l.statusCode='42'";
		Query query=this.getSession().createQuery(hql);
		query.setParameter("meetingId",meetingId);		
		LawSuitProgress lsp=(LawSuitProgress)query.uniqueResult();
		return lsp;
	}
}
