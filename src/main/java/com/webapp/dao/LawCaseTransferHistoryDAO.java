/*
 * Reads the transfer history of a law case.
 */
package com.webapp.dao;

import com.webapp.domain.entity.LawCaseTransferHistory;

import java.util.List;

import org.hibernate.SQLQuery;
import org.springframework.stereotype.Repository;

@Repository
public class LawCaseTransferHistoryDAO extends AbstractDAO<LawCaseTransferHistory> {

    /**
     * Despite its name, it returns whole transfer history entities for the case, in no set order.
     * It returns an empty list when the case has none.
     */
    public List<LawCaseTransferHistory> getCourtIdByLawCaseId(Long lawCaseId){
        StringBuilder sql = new StringBuilder();
        sql.append("SELECT lct.* FROM LAW_CASE_TRANSFER_HISTORY lct WHERE lct.LAW_CASE_ID = :lawCaseId");
        SQLQuery query = this.getSession().createSQLQuery(sql.toString());
        query.addEntity(LawCaseTransferHistory.class);
        query.setParameter("lawCaseId", lawCaseId);
        List<LawCaseTransferHistory> lists = query.list();
        return lists;
    }

}
