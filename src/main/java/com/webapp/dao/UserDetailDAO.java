/*
 * Finds and stores UserDetail records by WeChat id, phone, ID card, actual name or a map of field
 * values. It also lists the details of the people attached to a meeting or a law case. Simple
 * lookups give the inherited get an HQL where clause with positional parameters, and the rest
 * build HQL or native SQL on the session and map rows with addEntity. The meeting and law-case
 * queries join PERSONNEL to USER_DETAIL and keep only a fixed set of role codes.
 */
package com.webapp.dao;

import com.webapp.domain.entity.UserDetail;
import com.webapp.domain.util.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.hibernate.Query;
import org.springframework.stereotype.Repository;

@Repository("userDetailDAO")
public class UserDetailDAO extends AbstractDAO<UserDetail>{

	public void insertUserDetail(UserDetail userDetail){
		save(userDetail);
	}
	
	public UserDetail getUserDetailByWechatId(String wechatId){
		return get("where wechatId=? ",wechatId);
	}
	

	
	/**
	 * Each key becomes and key=? with its value bound in map iteration order. The leading 1=1
	 * keeps the clause valid when the map is empty.
	 */
	public UserDetail selectUserDetail(Map<String, Object> map){
		
		List<Object> params = new ArrayList<Object>();	
		String query="where 1=1 ";
		for(String key:map.keySet()){
			query+="and "+StringUtils.replaceSQLSpecialChar(key)+"=? ";
			params.add(map.get(key));
		}
		
		return get(query, params.toArray());
	}

    public UserDetail selectUserDetail2(Map<String, Object> map){
        // A missing phone or actualName becomes an empty string and is still bound, so the OR
        // condition has both parameters. idCard narrows the match only when it is non-empty. For
        // example, phone x with no name or ID card matches PHONE=x or ACTUAL_NAME equal to the
        // empty string.
        String phone = map.get("phone")==null ? "":map.get("phone").toString();
        String actualName = map.get("actualName")==null ? "":map.get("actualName").toString();
        String idCard = map.get("idCard")==null ? "":map.get("idCard").toString();
        String sql = "select * from USER_DETAIL where (PHONE=:phone or ACTUAL_NAME=:actualName)";
        if(idCard!=null && !"".equals(idCard)){
            sql += " AND ID_CARD = :idCard";
        }
        Query query = getSession().createSQLQuery(sql).addEntity(UserDetail.class);
        query.setCacheable(false);
        query.setString("phone", phone);
        query.setString("actualName", actualName);
        if(idCard!=null && !"".equals(idCard)){
            query.setString("idCard", idCard);
        }
        List<UserDetail> list = query.list();
        // Takes the first row when several match, or null when none do.
        return list.size()>0 ? list.get(0) : null;
    }

	
	public UserDetail getUserDetail(String idCard, String phone){
		String hql = "from UserDetail userdetail where ";
		// The extra phone !='' condition stops a blank phone from matching records that have no
		// phone.
		hql += " userdetail.idCard=:idCard and userdetail.phone=:phone and userdetail.phone !=''";
		Query query = getSession().createQuery(hql);
		query.setParameter("idCard", idCard);
		query.setParameter("phone", phone);
		List<UserDetail> list = query.list();
		if (list != null && list.size() > 0) {
			return list.get(0);
		} else {
			return null;
		}
	}
	
	/**
	 * 添加 UserDetail
	 * @param userDetail
	 */
	public void insertuserDetail(UserDetail userDetail){
		save(userDetail);
	}
	
	/**
	 * 更新指定字段
	 * @param userId
	 * @param field
	 * @param val
	 * @return
	 */
	public boolean updateUser_field(long userId, String field, String val){
		 // Targets the Personnel entity, not UserDetail. The field name goes in after
		 // replaceSQLSpecialChar, the id is concatenated, and true means at least one row changed.
		 String hql = "update Personnel set "+ StringUtils.replaceSQLSpecialChar(field) +"= ? where id=" + userId;
		 Query query = getSession().createQuery(hql);
	     //设置参数
	     query.setParameter(0, val);
	     int num = query.executeUpdate();
	     return num > 0 ? true :false;
	}
	/**
	 * 当前会议人员UserDetail
	 * @param personnelIds
	 * @return
	 */
	public List<UserDetail> getMeetingUserDetails(String personnelIds){
		 // Parses the comma-separated ids, trimming each piece and skipping blanks, so 3, 5,,7
		 // gives 3, 5 and 7. A non-numeric piece makes Long.valueOf throw NumberFormatException.
		 List<Long> ids = new ArrayList<Long>();
		 if (personnelIds != null) {
			 for (String id : personnelIds.split(",")) {
				 if (!id.trim().isEmpty()) {
					 ids.add(Long.valueOf(id.trim()));
				 }
			 }
		 }
		 // A null or blank id list returns an empty list before querying, so the IN clause is
		 // never built without values.
		 if (ids.isEmpty()) {
			 return new ArrayList<UserDetail>();
		 }
		 // Only personnel whose role is one of the listed codes contribute their linked UserDetail
		 // rows.
		 StringBuffer sql=new StringBuffer("select c.* from PERSONNEL b left join USER_DETAIL c on b.user_detail_id = c.id where b.id in (:personnelIds) and b.role in ('10','12','13','20','22','23','40','46') ");
		 return  getSession().createSQLQuery(sql.toString()).addEntity(UserDetail.class).setParameterList("personnelIds", ids).list();	
	}
	
	/**
	 * 案件可视人员信息
	 * @param lawCaseId
	 * @return
	 */
	public List<UserDetail> getLawCaseUserDetails(Long lawCaseId){
		 // The case id is concatenated into the SQL. The left joins run from the case through its
		 // personnel to their details, filtered by the same role codes as the meeting query.
		 StringBuffer sql=new StringBuffer("select c.* from LAW_CASE a left join PERSONNEL b on a.id = b.law_case_id left join USER_DETAIL c on b.user_detail_id = c.id where a.id ="+lawCaseId+" and b.role in ('10','12','13','20','22','23','40','46')");
		 return  getSession().createSQLQuery(sql.toString()).addEntity(UserDetail.class).list();	
	}

    public UserDetail getUserDetailByIdCard(String idCard){
        return get("where idCard=? ",idCard);
    }
    
    
    public List<UserDetail> getUserDetatilByNameandIdcard(String name,String idCard){
    	// Returns every detail that matches both the ID card and the actual name; the list may be
    	// empty.
    	String hql="from UserDetail u where u.idCard =:idCard and u.actualName =:name";
    	Query query = getSession().createQuery(hql)
    			.setString("idCard", idCard)
    			.setParameter("name", name);
    	return query.list();
    }

    public UserDetail getUserDetailByPhone(String phone){
        return get("where phone=? ",phone);
    }


	public UserDetail getUDByCardAndPhone(String idCard, String phone) {
		// Parameters follow placeholder order, phone first and then idCard, although the method
		// takes idCard first.
		return get("where phone=? and idCard=? ",phone,idCard);
	}
	

		
	
}
