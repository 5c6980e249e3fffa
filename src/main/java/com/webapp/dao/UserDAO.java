/*
 * Reads and writes User rows, plus a few AdminUser and DisputesData statements, through the
 * Hibernate session from the inherited getSession. Simple lookups pass an HQL where clause with
 * positional parameters to the inherited get. The rest build HQL or native SQL and map rows onto
 * User with addEntity. Several lookups let the text given as a name also match the phone held in
 * the linked UserDetail. The bulk update statements act on the database directly, not on entities
 * already loaded in the session.
 */
package com.webapp.dao;

import com.webapp.domain.entity.AdminUser;
import com.webapp.domain.entity.User;
import com.webapp.domain.util.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.hibernate.Query;
import org.hibernate.SQLQuery;
import org.springframework.stereotype.Repository;

@Repository("userDAO")
public class UserDAO extends AbstractDAO<User>{
	/**
	 * <p class="detail">
	 * 功能:提供用户的加入
	 * </p>
	 * @param user 要插入用户的对象
	 */
	public void inserUser(User user){
		 save(user);
	}
	
	/**
	 * Builds the where clause key by key. The leading 1=1 lets every condition start with and, so
	 * an empty map adds no condition. The key name also matches the linked phone, so its value is
	 * bound twice. For example, name=a and status=1 gives and (name=? or user.userDetail.phone=?)
	 * and status=? with parameters a, a, 1, in the map's iteration order.
	 */
	public User selectUser(Map<String, Object> map){
		List<Object> params = new ArrayList<Object>();	
		String query="where 1=1 ";
		for(String key:map.keySet()){
            if ("name".equals(key)) {
                query += "and (" + StringUtils.replaceSQLSpecialChar(key) + "=? " +
                        "or user.userDetail.phone=?) ";
                params.add(map.get(key));
                params.add(map.get(key));
            } else {
                query += "and " + StringUtils.replaceSQLSpecialChar(key) + "=? ";
                params.add(map.get(key));
            }
		}
		
		return get(query, params.toArray());
	}
	
	
	public void updateUser(User user){
		 // merge copies the given state onto the session's persistent instance rather than
		 // attaching the passed object itself.
		 getSession().merge(user);
	}
	
	 /**
     * 根据用户名称或者手机号码查询用户
     * @param name
     * @return
     */
	public User getUserByNameOrPhone(String name){
		// The same text is bound to both placeholders, so a phone number can be given where a name
		// is expected.
		return get("where user.name=? or user.userDetail.phone=?",name,name);
	}
	
	/**
	 * 根据用户名称查询用户
	 * @param name
	 * @return
	 */
	public User getUserByName(String name){
		return get("where user.name=?",name);
	}

    /**
     * 根据手机号码查询用户
     * @param phone
     * @return
     */
    public User getUserByPhone(String phone){
       return get("where user.userDetail.phone=?", phone);
    }

    /**
     * 根據糾紛Id查詢糾紛人信息
     * @param disputesId
     * @return
     */
    public User getUserByDisputesId(long disputesId) {
        // The WHERE on d.ID keeps only the user who owns that dispute, and uniqueResult gives null
        // when no row matches.
        String sql = "SELECT u.* FROM USER u LEFT JOIN DISPUTES d ON u.ID=d.USER_ID WHERE d.ID=?";
        SQLQuery query = getSession().createSQLQuery(sql);
        query.setParameter(0, disputesId);
        query.addEntity("u", User.class);
        User user = (User) query.uniqueResult();
        return user;
    }

    public User getUserBySessionId(long sessionId) {
        // Joins from the session to its dispute and then to that dispute's user; a session id with
        // no matching row gives null.
        String sql = "SELECT u.* FROM USER u LEFT JOIN DISPUTES d ON u.ID = d.USER_ID " +
                "LEFT JOIN SESSION s ON d.ID = s.DISPUTES_ID WHERE s.ID = ?";
        SQLQuery query = getSession().createSQLQuery(sql);
        query.setParameter(0, sessionId);
        query.addEntity("u", User.class);
        User user = (User) query.uniqueResult();
        return user;
    }

    /**
     * The caller supplies the statement, which must take the image as its first positional
     * parameter and the user id as its second.
     */
    public void updateHeadPortrait(String newImg, long id, String sql) {
        SQLQuery query = getSession().createSQLQuery(sql);
        //设置参数
        query.setString(0, newImg);
        query.setLong(1, id);
        query.executeUpdate();
    }
    
    public int testUser(String test) {
        // Sets the title of the DisputesData record with id 1 to the given text and returns the
        // number of rows changed.
        String hql = "update DisputesData b set title=:test where b.id=1";
        Query query =  getSession().createQuery(hql);
        query.setString("test", test);
        return query.executeUpdate();
    }


	public AdminUser adminLogin(AdminUser au) {



		 // Rows with status 3 are excluded. The single login text is bound to both name and phone,
		 // so either one identifies the account, and pwd must equal the given value exactly; no
		 // match gives null.
		 String hql="from AdminUser where status !=3 and (name=:name or phone=:phone) and pwd=:pwd";

         Query query = getSession().createQuery(hql);

         query.setString("name", au.getName());
         query.setString("phone", au.getName());
         query.setString("pwd", au.getPwd());


         AdminUser adu=(AdminUser) query.uniqueResult();

         return adu;
	}



    public boolean isExitPhone(String phone){
        // Counts AdminUser rows with this phone, skipping status 3, and reports true for a count
        // of one or more.
        String hql = "select count(*) from AdminUser where status !=3 and phone=:phone ";
        Query query = getSession().createQuery(hql);
        query.setString("phone",phone);
        long num = (long)query.uniqueResult();
        return num>0 ? true:false;

    }

    public boolean updatePwdByCode(String phone, String pwd){
        // Changes the password of every AdminUser with this phone, skipping status 3; false means
        // no row was changed.
        String hql = "update AdminUser set pwd=:pwd where status !=3 and phone=:phone ";
        Query query = getSession().createQuery(hql);
        query.setString("phone",phone);
        query.setString("pwd",pwd);
        int num = query.executeUpdate();
        return num>0 ? true:false;
    }


    @SuppressWarnings("unchecked")
	public List<User> findUserByPhoneOrWechat(String phone, String wechatId){
    	// Native join from USER to USER_DETAIL: a user matching on either the phone or the WeChat
    	// id is returned, and a null list is replaced by an empty one.
    	String sql="SELECT a.* FROM USER a LEFT JOIN USER_DETAIL b ON a.id = b.user_id where b.phone = ? or b.wechat_id = ? ";
    	SQLQuery query = getSession().createSQLQuery(sql);
        //设置参数
        query.setParameter(0,phone);
        query.setParameter(1,wechatId);
        query.addEntity("u",User.class);
        List<User> list = query.list();
        if(list == null){
        	list = new ArrayList<User>();
        }
        return list;
    }
    
    @SuppressWarnings("unchecked")
	public List<User> findUserByWechat(String wechatId){
    	String sql="SELECT a.* FROM USER a LEFT JOIN USER_DETAIL b ON a.id = b.user_id where b.wechat_id = ? ";
    	SQLQuery query = getSession().createSQLQuery(sql);
        //设置参数
        query.setParameter(0,wechatId);
        query.addEntity("u",User.class);
        List<User> list = query.list();
        if(list == null){
        	list = new ArrayList<User>();
        }
        return list;
    }
    
    public void updateUser_field(String field, String val, long userId) {
    	// The field name goes into the HQL after StringUtils.replaceSQLSpecialChar and the id is
    	// appended as a number, while only the value is bound as a parameter.
    	String hql = "update User set " + StringUtils.replaceSQLSpecialChar(field) + "= ? where id=" + userId;
    	Query query = getSession().createQuery(hql);
        //设置参数
        query.setParameter(0, val);
        query.executeUpdate();
    }

    public List<User> selectUserByPhone(String phone){
        // Returns every user whose detail has this phone, newest id first, with query caching
        // turned off.
        String hql="select u from User u where u.userDetail.phone=:phone order by u.id desc ";
        Query query = getSession().createQuery(hql).setCacheable(false);
        query.setParameter("phone", phone);

        return query.list();
    }





}
