/*
 * Reads organization records for pushing to an external receiver and logs each push result in
 * ZZBZ_LOG_ORGANIZATION, using the same pattern as the mediator data access class. getZzbzOrgs
 * joins each organization to its relationship row, drops organization types 0 and 5, applies an
 * optional creation-time lower bound, and excludes organizations already pushed successfully and
 * not updated since. saveLog writes success rows with status '1', which feed that exclusion on
 * later calls, or failure rows with status '0' and an error text.
 */
package com.webapp.dao;

import com.alibaba.fastjson.JSONObject;
import com.webapp.domain.entity.ZzbzOrganization;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Repository;

@Repository
public class ZzbzOrganizationDAO extends AbstractDAO<ZzbzOrganization> {

    /**
     * This class declares its own logger, named after the runtime class.
     */
    protected transient Logger logger = LoggerFactory.getLogger(this.getClass());

    @Autowired
    private JdbcTemplate jdbcTemplate;

    /**
     * 查询要上传的组织机构的数据(需要和推送日志数据进行关联，将已经推送的数据排除)
     */
    public List<ZzbzOrganization> getZzbzOrgs(Date startTime){
        // Unlike the mediator query, this one is not paged or ordered and returns every matching
        // organization in a single list.
        StringBuilder sb = new StringBuilder("");
        sb.append("		SELECT                                                                                                        ");
        sb.append("			a.ID AS id,                                                                                               ");
        sb.append("			a.ORGANIZATION_NAME AS NAME,                                                                              ");
        sb.append("			b.PARENT_ORG_ID AS parentOrgId,                                                                           ");
        sb.append("			b.PARENT_ORG_NAME AS parentOrgName,                                                                       ");
        sb.append("			a.AREAS_CODE AS areasCode,                                                                                ");
        sb.append("			a.ORGANIZATION_AREA AS areasName,                                                                         ");
        sb.append("			a.ORGANIZATION_ADDRESS AS detailAddress,                                                                  ");
        sb.append("			a.CONTACT_PHONE AS contactPhone,                                                                          ");
        sb.append("			a.CONTACT_NAME AS contactName,                                                                            ");
        sb.append("			a.CONTACT_MAIL AS contactMail,                                                                            ");
        sb.append("			a.TITLE AS title,                                                                                         ");
        sb.append("			a.GRADE AS grade,                                                                                         ");
        // The creation time is returned as formatted text with second precision, not as a date
        // value.
        sb.append("			DATE_FORMAT( a.CREATE_TIME, '%Y-%m-%d %H:%i:%s' ) AS createTime                                           ");
        sb.append("		FROM                                                                                                          ");
        sb.append("			ORGANIZATION a                                                                                            ");
        sb.append("			LEFT JOIN ORGANIZATION_RELATIONSHIP b ON b.ORG_ID = a.ID                                                  ");
        sb.append("		WHERE                                                                                                         ");
        // A missing relationship row yields a NULL ORG_TYPE, which fails NOT IN, so organizations
        // without a relationship row are excluded. The parent id and name come from that same row.
        sb.append("			b.ORG_TYPE NOT IN ( 0, 5 )                                                                                ");
        //判断起始推送时间
        if(startTime != null){//推送时间
            // A null startTime skips this block and leaves creation time unbounded. Otherwise the
            // time is formatted in the JVM default zone, and the filter is strictly later than it.
            SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String startTimeStr = sf.format(startTime);
            sb.append("		and a.CREATE_TIME > STR_TO_DATE( '" + startTimeStr + "','%Y-%m-%d %H:%i:%s' )                                                                                ");
        }
        //排除已推送且推送后未更新的数据
        sb.append("			AND (                                                                                                     ");
        // A success log at or after the organization's UPDATE_TIME excludes it. For example, a log
        // at 09:00 with an update at 09:30 lets the organization through again, and a NULL
        // UPDATE_TIME with any success log excludes it.
        sb.append("			NOT EXISTS ( SELECT 1 FROM ZZBZ_LOG_ORGANIZATION c WHERE c.ORG_ID = a.ID AND c.STATUS = '1'                   ");
        sb.append("			AND ( a.UPDATE_TIME IS NULL OR c.CREATE_TIME >= a.UPDATE_TIME ) )                                             ");
        sb.append("			)                                                                                                         ");
        // The empty parameter array matches a statement with no placeholders. Columns map to
        // ZzbzOrganization properties by alias, ignoring case.
        List<ZzbzOrganization> list = jdbcTemplate.query(sb.toString(), new Object[]{},
                new BeanPropertyRowMapper<ZzbzOrganization>(ZzbzOrganization.class));
        return list;
    }

    /**
     * Logs each organization as a success with status '1' or a failure with status '0' carrying
     * desc, depending on flag. Both kinds store the organization's JSON. A null or empty list
     * writes nothing.
     */
    public void saveLog(List<ZzbzOrganization> zzjgList, boolean flag,String desc){
        if(zzjgList == null || zzjgList.size() == 0){
            return;
        }
        List<Object[]> argsLst = new ArrayList<>();
        for(ZzbzOrganization zzjg : zzjgList){
            Object[] args = null;
            String json = null;
            try{
                //发送成功和失败都需要记录切入的参数信息
                json = JSONObject.toJSONString(zzjg);
            }catch (Exception e){
                logger.warn("保存推送成功的组织机构时，对象转为json失败",e);
                // A conversion failure is logged and that organization is left out of the batch,
                // while the rest are still inserted.
                continue;
            }
            if(flag){//成功
                //存入组织机构id和名称
                args = new Object[]{zzjg.getId(),zzjg.getName(),json,"1"};
            }else{//失败
                // The failure row adds desc before the status, matching the ERROR_INF column in
                // the failure insert.
                args = new Object[]{zzjg.getId(),zzjg.getName(),json,desc,"0"};
            }
            argsLst.add(args);
        }
        String sql = "";
        if(flag){
            // CREATE_TIME is set by now() on the database side. This is the time that the
            // exclusion check compares against UPDATE_TIME.
            sql = " insert into ZZBZ_LOG_ORGANIZATION(ORG_ID,ORG_NAME,SEND_DATA,STATUS,CREATE_TIME) values(?,?,?,?,now()) ";
        }else{
            sql = " insert into ZZBZ_LOG_ORGANIZATION(ORG_ID,ORG_NAME,SEND_DATA,ERROR_INF,STATUS,CREATE_TIME) values(?,?,?,?,?,now()) ";
        }
        // All rows go in one JDBC batch, and each argument array's length matches the chosen
        // statement.
        jdbcTemplate.batchUpdate(sql,argsLst);
    }

}
