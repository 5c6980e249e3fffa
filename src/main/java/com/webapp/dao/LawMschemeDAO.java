/*
 * Serves mediation schemes through the inherited AbstractDAO methods. It also finds cases in the
 * scheme-sending statuses and one party's signed confirmation of an agreement or of a scheme.
 */
package com.webapp.dao;

import com.webapp.domain.entity.LawCase;
import com.webapp.domain.entity.LawMscheme;
import com.webapp.domain.entity.LawWholeConfirm;
import com.webapp.domain.entity.Personnel;

import java.util.List;

import org.hibernate.Query;
import org.springframework.stereotype.Repository;

/**
 * 案件调解方案
 *
 */
@Repository
public class LawMschemeDAO extends AbstractDAO<LawMscheme> {
    /**
     * 发送方案的案件
     * @return
     */
    public List<LawCase> getLawCase_sendLms() {
        // Returns LawCase entities, not schemes, for statuses 88, 89, 8A and 8B.
        String hql = "select l from LawCase as l where l.status='88' or l.status='89' or l.status='8A' or l.status='8B'";
        Query query = this.getSession().createQuery(hql);
        return query.list();

    }

    /**
     * 获取签订的协议
     * @param personnel
     * @param lawCase
     * @return
     */
    public LawWholeConfirm getConfirm(Personnel personnel,LawCase lawCase){
        // The lawPromise != null condition limits the result to agreement confirmations, while
        // getConfirmLms tests lawMscheme instead. uniqueResult throws if the party has more than
        // one such confirmation on the case.
        String hql="select l from LawWholeConfirm l where l.lawCase=:lawCase and l.personnel=:personnel and l.lawPromise!=null";
        return (LawWholeConfirm)this.getSession().createQuery(hql).setParameter("personnel", personnel).setParameter("lawCase", lawCase).uniqueResult();
    }

    /**
     * 获取签订的方案
     * @param personnel
     * @param lawCase
     * @return
     */
    public LawWholeConfirm getConfirmLms(Personnel personnel,LawCase lawCase){
        String hql="select l from LawWholeConfirm l where l.lawCase=:lawCase and l.personnel=:personnel and l.lawMscheme!=null";
        return (LawWholeConfirm)this.getSession().createQuery(hql).setParameter("personnel", personnel).setParameter("lawCase", lawCase).uniqueResult();
    }
}
