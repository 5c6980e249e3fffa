/*
 * Reads the thumb-up records kept in User_Gkal_Thumb; its single query returns the els_id values
 * of every record belonging to one user id, as a list of strings.
 */
package com.webapp.dao;

import com.webapp.domain.entity.User_Gkal_Thumb;

import java.util.List;

import org.hibernate.Query;
import org.springframework.stereotype.Repository;

@Repository("user_Gkal_ThumbDAO")
public class User_Gkal_ThumbDAO extends AbstractDAO<User_Gkal_Thumb>{
	
	 /**
     * 根据用户id获取点赞(动画RUL+ID)
     *
     * @param id
     * @return
     */
	public List<String> findListByUser(long id){
        String hql = "select u.els_id from User_Gkal_Thumb u where u.user.id = :id";
        Query query = getSession().createQuery(hql).setLong("id", id);
        return query.list();
    }

   

}
