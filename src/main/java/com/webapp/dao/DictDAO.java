/*
 * Reads and deletes data dictionary entries by type, code, name or describes. It mixes HQL, a
 * criteria lookup and native SQL on the DICT table, and most single-row lookups return the first
 * match or null.
 */
package com.webapp.dao;

import com.webapp.domain.entity.Dict;

import java.util.List;
import java.util.Map;

import org.hibernate.Query;
import org.hibernate.criterion.CriteriaSpecification;
import org.hibernate.criterion.DetachedCriteria;
import org.springframework.stereotype.Repository;

@Repository
public class DictDAO extends AbstractDAO<Dict> {

    /**
     * 根据类型查询数据字典
     * @param type
     * @return
     */
    public List<Dict> findListByType(String type) {
        // Entries come back ordered by showOrder, with code breaking ties.
        String hql="from Dict d where d.type = :type order by d.showOrder , d.code ";
        Query query=this.getSession().createQuery(hql).setString("type",type);
        return  query.list();
    }

    /**
     * 根据类型和描述查询一条数据字典
     * @param type
     * @param desc
     * @return
     */
    public Dict getListByTypeANDDesc(String type,String desc) {
        String hql="from Dict d where d.type = :type and"+" d.describes=:describes";
        Query query=this.getSession().createQuery(hql).setString("type",type).setString("describes",desc);
        List<Dict> list=query.list();
        // Returns the first matching entry even when several share this type and description.
        return list.size()>0?list.get(0):null;
    }

    /**
     * 根据类型删除数据字典
     * @param type
     * @return
     */
    public int deleteALlByType(String type) {
        String hql="delete Dict d where d.type = :type";
        Query query=this.getSession().createQuery(hql).setString("type",type);

        // Returns how many entries were deleted; 0 means the type had none.
        return query.executeUpdate();
    }

    /**
     * Returns the first criteria result, or null, instead of requiring exactly one row.
     */
    @Override
    public Dict getByCriteria(DetachedCriteria criteria){
        List<Dict> list=findByCriteria(criteria);
        return list.size()>0?list.get(0):null;
    }

    public Dict getDictByTypeAndCode(String type,String code)
    {
        // The condition uses the alias dict and positional parameters, bound in the order type,
        // then code.
        return get("where dict.type=? and dict.code=?", type, code);
    }

    public List<Map<String, Object>> selectDistinctNameInDisputeStatus(String type){
        StringBuffer sql=new StringBuffer("select distinct name from DICT where type = :type");
        // Native SQL, so each row is a map keyed by the column label the database reports for
        // name.
        return getSession().createSQLQuery(sql.toString()).setString("type",type).setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP).list();
    }

    public List<Dict> findListByName(String name) {
        String hql="from Dict d where d.name = :name ";
        Query query=this.getSession().createQuery(hql).setString("name",name);
        return  query.list();
    }

    public List<Dict> findListByName() {
        String hql="from Dict d where d.name ='调解成功' or d.name ='调解失败' ";
        // setCacheable(false) keeps this query out of Hibernate's query cache.
        Query query=this.getSession().createQuery(hql).setCacheable(false);
        return  query.list();
    }

    public Dict getNameByCode(String code) {

        String hql="select d from Dict d where d.code = :code ";
        Query query=this.getSession().createQuery(hql);
        query.setParameter("code",code);
        // Limiting the result to one row keeps uniqueResult from throwing when several types share
        // a code; which row comes back is not defined.
        query.setMaxResults(1);
        return  (Dict) query.uniqueResult();

    }
    public Dict getNameByCode2(String code) {

        // Only dispute_status entries are searched; uniqueResult throws if that type holds the
        // code twice.
        String hql="select d from Dict d where d.code = :code and type = 'dispute_status' ";
        Query query=this.getSession().createQuery(hql);
        query.setParameter("code",code);
        return  (Dict) query.uniqueResult();

    }
    
	public Dict getIdNameCodeByCauseID(int typeCode) {
		// Joins to CAUSE to get the dictionary row whose code equals the cause's
		// DISPUTE_TYPE_CODE, limited to a fixed set of codes; addEntity maps the D.* columns onto
		// Dict.
		String queryString = "SELECT D.* FROM DICT D JOIN CAUSE C ON ( D.CODE=C.DISPUTE_TYPE_CODE AND C.ID=:id)   where code in ('110000','120000','130000','140000','150000','370000','210000')";
		List<Dict> list = getSession().createSQLQuery(queryString).addEntity("D",Dict.class).setParameter("id", typeCode).list();
		if(list!=null && list.size()>0){
			return list.get(0);
		}
		// null when the cause is missing or its type code is outside the fixed set.
		return null;
	}
}
