/*
 * Saves and reads SuitPerson rows and runs native paging queries that callers build for
 * organisations and mediators. Person lookups skip rows with status 3. The paging methods take a
 * complete SQL string with a row offset and a limit, and getPageTotal returns the matching total
 * from a count query.
 */
package com.webapp.dao;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.webapp.domain.entity.CounselorAndMediators;
import com.webapp.domain.entity.Organization;
import com.webapp.domain.entity.SuitPerson;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;
import org.hibernate.type.StandardBasicTypes;
import org.springframework.stereotype.Repository;

@Repository("suitPersonDao")
public class SuitPersonDao extends AbstractDAO<SuitPerson> {

	public void insertUserDetail(SuitPerson suitPerson){
		save(suitPerson);
	}

	/**
	 * Each map entry adds "and key=? " and its value in the same loop pass, so placeholders and
	 * arguments stay in step. An empty map leaves only the status filter.
	 */
	public SuitPerson selectSuitPerson(Map<String, Object> map){

		List<Object> list = new ArrayList<>();
		String sql = "where 1=1 and status !=3 ";
		for (String key : map.keySet()) {
			sql += "and "+ key +"=? ";
			list.add(map.get(key));
		}
		return get(sql,list.toArray());
	}

	public SuitPerson getSuitPerson_phoneNumber(String phone){
		// The same value fills both placeholders, so it matches either the phone number or the
		// name.
		return get("where suitperson.status !=3 and (suitperson.phoneNumber=? or suitperson.name=?)",phone,phone);

	}



	/**
	 * pageIndex goes straight to setFirstResult, so it is a row offset and not a page number: page
	 * 3 of size 10 needs 20. Each row is a column map that fastjson turns into an Organization,
	 * which then takes the camNumber column as its mediator count. A row without camNumber makes
	 * Long.valueOf fail on "null".
	 */
	public List<Organization> getPageList(String sql,int pageSize,int pageIndex)throws Exception{
		Query query = getSession().createSQLQuery(sql)
				.setResultTransformer(Transformers.ALIAS_TO_ENTITY_MAP);
		query.setFirstResult(pageIndex);
		query.setMaxResults(pageSize);
		List list = query.list();
		List<Organization> orglist = new ArrayList<>();
    	for (int i=0;i<list.size();i++){
    		Map map = (Map) list.get(i);
    		Object obj = map.get("camNumber");
    		Long camNumber = Long.valueOf(String.valueOf(obj));
			JSONObject parseObject = JSONObject.parseObject(JSON.toJSONString(map));
			Organization organization = parseObject.toJavaObject(Organization.class);
			organization.setMediatorNum(camNumber);
    		orglist.add(organization);
		}
		return orglist;
	}

	/**
	 * sql must alias its single count column as num.
	 */
	public long getPageTotal(String sql)throws Exception{
		Query query = getSession().createSQLQuery(sql)
				.addScalar("num", StandardBasicTypes.LONG);
		return (Long)query.uniqueResult();
	}

	/**
	 * sql must alias the mediator table as cm, and pageIndex is again a row offset.
	 */
	public List<CounselorAndMediators> getPageCAList(String sql,int pageSize,int pageIndex)throws Exception{
		Query query = getSession().createSQLQuery(sql)
				.addEntity("cm", CounselorAndMediators.class);
		query.setFirstResult(pageIndex);
		query.setMaxResults(pageSize);
		return query.list();
	}

	/**
	 * The argument is compared only with the NAME column, and rows with status 3 are skipped.
	 */
	public List<SuitPerson> getSuitPersonByPhone(String phone){
		StringBuilder sb = new StringBuilder("");
		sb.append("select * from SUIT_PERSON sp where sp.status !=3 and sp.NAME = :phone");
		Query query = getSession().createSQLQuery(sb.toString())
				.addEntity(SuitPerson.class);
		query.setParameter("phone", phone);
		return query.list();

	}

}
