/*
 * Runs native SQL on ZZZ_SC_WJ through the Hibernate session, joining the caller's transaction or
 * starting one. One method lists matching rows as ZzzScWj entities, and the other deletes one row
 * by ID.
 */
package com.webapp.dao;

import com.webapp.domain.entity.ZzzScWj;

import java.util.List;

import org.hibernate.SQLQuery;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Repository("zzzScWjDAO")
@Transactional(propagation = Propagation.REQUIRED)
public class ZzzScWjDAO extends AbstractDAO<ZzzScWj> {
    public List<ZzzScWj> getDeleteList(){
        // A row matches when RESULT is '无效视频', either flag is not '是', and the URL lacks that
        // host. A NULL flag compares as unknown, so such a row matches only when the other flag
        // differs from '是'.
        String sql="select sc.* FROM ZZZ_SC_WJ sc WHERE sc.RESULT = '无效视频' AND (sc.IS_OVER15FZ <> '是' OR sc.IS_TWOPOPLE <> '是') " +
                "AND sc.URL NOT LIKE '%vod2.myqcloud.com%' ";
        SQLQuery query=this.getSession().createSQLQuery(sql);
        List<ZzzScWj> list=query.addEntity(ZzzScWj.class).list();
        return list;
    }
    public int deleteById(Long id){
        // Returns the affected row count; a null id yields "ID = null", which matches no row.
        String sql="delete sc.* FROM ZZZ_SC_WJ sc where sc.ID = "+id;
        SQLQuery query=this.getSession().createSQLQuery(sql);
        return query.executeUpdate();
    }
}
