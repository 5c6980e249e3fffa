/*
 * Finds one IndictmentData through the inherited get, passing a where clause with positional ?
 * markers and the matching values in order.
 */
package com.webapp.dao;

import com.webapp.domain.entity.IndictmentData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository("indictmentDataDao")
public class IndictmentDataDao extends AbstractDAO<IndictmentData> {
    public IndictmentData selectByMap(Map<String,Object> map){
        List<Object> list=new ArrayList<Object>();
        // Each map key adds an and key=? term in iteration order, and its value goes to the same
        // position. For example, {a=1} gives where 1=1 and a=? with [1]. An empty map leaves only
        // where 1=1.
        String sql="where 1=1 ";
        for(String key:map.keySet()){
            sql+="and "+key+"=? ";
            list.add(map.get(key));
        }
        return this.get(sql,list.toArray());
    }

    public IndictmentData queryWithUserCase(long userID,Long caseId){
        return this.get(
                "where indictmentdata.user.id=? and indictmentdata.lawCase.id = ?",
                userID,
                caseId
                );
    }
}
