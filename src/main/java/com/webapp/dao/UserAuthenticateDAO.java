/*
 * Stores and finds real-name authentication records keyed by actual name and ID card number.
 * Saving first looks the pair up with the same query, so an existing pair is not inserted again.
 */
package com.webapp.dao;

import com.webapp.domain.entity.UserAuthenticate;

import java.io.Serializable;
import java.util.Date;

import org.springframework.stereotype.Repository;

@Repository("userAuthenticateDAO")
public class UserAuthenticateDAO extends AbstractDAO<UserAuthenticate> {
	public UserAuthenticate  getUserAuthenticate(String actualName,String idCard){
		return get("where actualName=? and idCard=?",actualName,idCard);
	}
	
	/**
	 * Returns the identifier from the inherited save for a new pair, or null when the pair already
	 * exists, which lets callers tell an insert from a duplicate.
	 */
	public Serializable saveUserAuthenticate(String actualName,String idCard){
		UserAuthenticate userAuthenticate = getUserAuthenticate(actualName,idCard);
		if(userAuthenticate==null){
			userAuthenticate=new UserAuthenticate();
			userAuthenticate.setActualName(actualName);
			userAuthenticate.setIdCard(idCard);
			userAuthenticate.setCreateDate(new Date());
			return save(userAuthenticate);
		}else{
			return null;
		}
			
	}
	
	
}
