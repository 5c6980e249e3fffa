/*
 * Lists or counts MOBILE_IMG rows filtered by a map of column names to values. Both methods build
 * the same WHERE clause by concatenation, passing keys and values through
 * StringUtils.replaceSQLSpecialChar first. String values become substring LIKE matches, and every
 * other value becomes an equality test.
 */
package com.webapp.dao;

import com.webapp.domain.entity.MobileImg;
import com.webapp.domain.util.StringUtils;

import java.math.BigInteger;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository ("MobileImgDao")
public class MobileImgDao extends AbstractDAO<MobileImg>{

    @SuppressWarnings ("unchecked")
    public List<MobileImg> getList(Map<String, Object> where) {
        // "where 1=1" lets every condition start with " and ", so an empty map selects all rows.
        StringBuffer sql = new StringBuffer("select * from MOBILE_IMG where 1=1 ");
        for (String key : where.keySet()) {
            if (where.get(key) instanceof String) {
                // For example, {"name": "abc"} adds "and name like '%abc%'", and {"status": 1}
                // adds "and status = 1". Non-string values are written unquoted through toString.
                sql.append(" and " + StringUtils.replaceSQLSpecialChar(key) + "  like '%" + StringUtils.replaceSQLSpecialChar(where.get(key).toString()) + "%' ");
            } else {
                sql.append(" and " + StringUtils.replaceSQLSpecialChar(key) + "  = " + StringUtils.replaceSQLSpecialChar(where.get(key).toString()) + " ");
            }
        }
        List<MobileImg> list = this.getSession().createSQLQuery(sql.toString()).addEntity(MobileImg.class).list();
        return list;    
    }
    
    public int count(Map<String, Object> where) {
    	StringBuffer sql = new StringBuffer("select count(1) from MOBILE_IMG where 1=1 ");
    	for (String key : where.keySet()) {
    		// This is the same clause building as in getList. The two loops must stay identical
    		// for this count to match that list.
    		if (where.get(key) instanceof String) {
    			sql.append(" and " + StringUtils.replaceSQLSpecialChar(key) + "  like '%" + StringUtils.replaceSQLSpecialChar(where.get(key).toString()) + "%' ");
    		} else {
    			sql.append(" and " + StringUtils.replaceSQLSpecialChar(key) + "  = " + StringUtils.replaceSQLSpecialChar(where.get(key).toString()) + " ");
    		}
    	}
    	// The cast expects the driver to return COUNT as a BigInteger, and intValue keeps only the
    	// low 32 bits of larger counts.
    	int count =((BigInteger)this.getSession().createSQLQuery(sql.toString()).uniqueResult()).intValue(); 
    	return count;    
    }
}
