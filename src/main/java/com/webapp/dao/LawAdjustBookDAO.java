/*
 * Looks up a LawAdjustBook by id, returning it only when its templateType also equals the given
 * type. Uses HQL with named parameters.
 */
package com.webapp.dao;

import com.webapp.domain.entity.LawAdjustBook;

import org.hibernate.Query;
import org.springframework.stereotype.Repository;

@Repository
public class LawAdjustBookDAO extends AbstractDAO<LawAdjustBook> {
    //根据结案书id和结案书类型查询
    public LawAdjustBook getLawAdjustBookById(Long adjustBookId,String prtType){
        String hql = "select l from LawAdjustBook l where l.id=:adjustBookId and l.templateType=:prtType";
        Query query = getSession().createQuery(hql);
        query.setParameter("adjustBookId",adjustBookId);
        query.setParameter("prtType",prtType);
        // Returns null when no row has the id or when its templateType differs. A null prtType
        // matches no row, because = null is never true.
        return (LawAdjustBook)query.uniqueResult();
    }
}
