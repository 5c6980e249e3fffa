/*
 * Looks up one ReturnVisitRecord, either by its own id or by its lawCaseId, using HQL with a named
 * parameter.
 */
package com.webapp.dao;

import com.webapp.domain.entity.ReturnVisitRecord;

import org.hibernate.Query;
import org.springframework.stereotype.Repository;

@Repository( value = "returnVisitRecordDAO")
public class ReturnVisitRecordDAO extends AbstractDAO<ReturnVisitRecord> {
    public ReturnVisitRecord getReturnVisitRecordById(Long rvrId){
        String hql = "select l from ReturnVisitRecord l where l.id=:rvrId";
        Query query = getSession().createQuery(hql);
        query.setParameter("rvrId", rvrId);
        return (ReturnVisitRecord) query.uniqueResult();
    }

    /**
     * uniqueResult gives null when no record has this lawCaseId and throws when several do, so
     * each case must have at most one such record.
     */
    public ReturnVisitRecord getReturnVisitRecordByLawCaseId(Long LawCaseId){
        String hql = "select l from ReturnVisitRecord l where l.lawCaseId=:LawCaseId";
        Query query = getSession().createQuery(hql);
        query.setParameter("LawCaseId", LawCaseId);
        return (ReturnVisitRecord) query.uniqueResult();
    }
}
