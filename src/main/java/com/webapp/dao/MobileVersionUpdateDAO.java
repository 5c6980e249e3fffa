/*
 * Reads mobile version records: either the newest record for a mobile type name, or whatever rows
 * a caller-supplied SQL string selects, mapped to the entity.
 */
package com.webapp.dao;

import com.webapp.domain.entity.MobileVersionUpdate;
import com.webapp.domain.util.StringUtils;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository("MobileVersionUpdateDAO")
public class MobileVersionUpdateDAO extends AbstractDAO<MobileVersionUpdate> {
    public MobileVersionUpdate getMax(String mobileType) {
        // "Newest" means the highest id. Returns null when the name has no rows.
        StringBuffer sql = new StringBuffer("select * from MOBILE_VERSION_UPDATE WHERE name='"+StringUtils.replaceSQLSpecialChar(mobileType)+"' order by id desc limit 1");
        return (MobileVersionUpdate) this.getSession().createSQLQuery(sql.toString()).addEntity(MobileVersionUpdate.class).uniqueResult();
    }
    public List<MobileVersionUpdate> getList(String sql){
    	// The SQL runs as given, so its select list must supply every column the entity mapping
    	// needs.
    	List<MobileVersionUpdate>list= this.getSession().createSQLQuery(sql).addEntity(MobileVersionUpdate.class).list();
    	return list;
    }
}
