/*
 * Repository for GovPushErrorsLog carrying a class-level REQUIRED transaction annotation, so
 * findByYjfId joins a caller's transaction or starts one. It loads the log row by YJF_ID with
 * native SQL.
 */
package com.webapp.dao;

import com.webapp.domain.entity.GovPushErrorsLog;

import org.hibernate.SQLQuery;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * 推送错误日志信息
 */
@Repository("govPushErrorsLogDAO")
@Transactional(propagation = Propagation.REQUIRED)
public class GovPushErrorsLogDAO extends AbstractDAO<GovPushErrorsLog> {
    /**
     * 根据yjfId获取推送错误日志
     * @param yjfId
     * @return
     */
    public GovPushErrorsLog findByYjfId(Long yjfId){
        StringBuffer sql = new StringBuffer();
        sql.append("select gp.* from GOV_PUSH_ERRORS_LOG gp where gp.YJF_ID =:yjfId ");
        SQLQuery query = this.getSession().createSQLQuery(sql.toString())
                .addEntity(GovPushErrorsLog.class);
        query.setCacheable(false);
        query.setParameter("yjfId",yjfId);
        // Returns null when no row has this yjfId, and throws NonUniqueResultException if more
        // than one row does.
        return (GovPushErrorsLog)query.uniqueResult();
    }

}
