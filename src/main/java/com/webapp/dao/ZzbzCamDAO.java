/*
 * Reads mediator records from the database for pushing to an external receiver and records the
 * outcome of each push in the ZZBZ_LOG_CAM log table. getBaseSql builds one shared query that
 * joins each mediator to its service-person and organization-relationship rows, drops organization
 * types 0 and 5, and leaves out mediators already pushed successfully and not updated since. The
 * paged getZzbzCams and getCamTotal both start from that query, so the page contents and the total
 * count come from the same filter. saveLog then writes success or failure rows, and success rows
 * with status '1' are what the shared query checks to exclude records on the next run.
 */
package com.webapp.dao;

import com.alibaba.fastjson.JSONObject;
import com.webapp.domain.entity.ZzbzCam;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Repository;

/**
 * 调解员推送数据及推送日志
 */
@Repository
public class ZzbzCamDAO extends AbstractDAO<ZzbzCam> {


    /**
     * Injected Spring JDBC template that every query and the batch insert in this class run
     * through.
     */
    @Autowired
    private JdbcTemplate jdbcTemplate;

    /**
     * 查询十条
     */
    public List<ZzbzCam> getZzbzCams(){
        // Returns an arbitrary sample of at most ten rows: there is no ORDER BY, and the push-log
        // exclusion and start-time filter are not applied. It also returns the raw SERVICE_TYPE as
        // serviceTypeCode and leaves CREATE_TIME unformatted.
        StringBuilder sb = new StringBuilder("");
        sb.append("select cam.id as id,cam.ACTUAL_NAME as name,cam.ABILITY as ability,cam.EDUCATION as education, ");
        sb.append("cam.ID_CARD as idCard,cam.JOB as job,cam.MECH_WORK as mechWork,cam.PHONE_NUMBER as phoneNumber, ");
        sb.append("cam.POLITICAL as political,cam.SCHOOL as school,cam.SEX as sex,cam.`STATUS` as status, ");
        sb.append("cam.JUDGE_JOB as judgeJob,osp.SERVICE_CODE as serviceCode,osp.SERVICE_NAME as serviceName, ");
        // Maps SERVICE_TYPE 2 to the label for mediator and any other value to "other". A NULL
        // from an unmatched LEFT JOIN also falls to "other", because IF treats a NULL condition as
        // false.
        sb.append("osp.SERVICE_TYPE as serviceTypeCode,if(osp.SERVICE_TYPE = 2,'调解员','其他') as serviceType, ");
        sb.append("osp.AREAS_CODE as areasCode,osp.AREAS_NAME as areasName,osp.ORG_ID as orgId, ");
        sb.append("osp.ORG_NAME as orgName,cam.CREATE_TIME as createTime ");
        sb.append("FROM COUNSELOR_AND_MEDIATORS cam ");
        sb.append("LEFT JOIN ORGANIZATION_SERVICE_PERSON osp on cam.ID = osp.CAM_ID ");
        sb.append("LEFT JOIN ORGANIZATION_RELATIONSHIP orgr on osp.ORG_ID = orgr.ORG_ID ");
        // A NULL ORG_TYPE from a missing relationship row fails NOT IN, so mediators without an
        // organization relationship are dropped here.
        sb.append("WHERE 1=1 AND orgr.ORG_TYPE NOT in (0,5) limit 10");
        List<ZzbzCam> list = jdbcTemplate.query(sb.toString(), new Object[]{},
                new BeanPropertyRowMapper<ZzbzCam>(ZzbzCam.class));
        return list;
    }

    /**
     * 查询要上传的调解员数据(需要和推送日志数据进行关联，将已经推送的数据排除)
     */
    public List<ZzbzCam> getZzbzCams(int page,int pageSize,Date startTime){
        // The page number is 1-based: page 3 with pageSize 50 gives offset (3-1)*50 = 100, which
        // skips the first 100 rows and returns rows 101 to 150.
        StringBuilder sb = getBaseSql(startTime);
        // Ordering by cam.ID keeps the row order stable between page calls, so consecutive pages
        // neither overlap nor skip rows.
        sb.append(" order by cam.ID limit ?,? ");
        logger.info("符合条件调解员分页查询sql:" + sb + "param[" + ((page-1) * pageSize) + "," + pageSize + "]");
        List<ZzbzCam> list = jdbcTemplate.query(sb.toString(), new Object[]{(page-1) * pageSize,pageSize},
                new BeanPropertyRowMapper<ZzbzCam>(ZzbzCam.class));
        return list;
    }

    /**
     * 统计符合推送条件的调解员的总数
     */
    public int getCamTotal(Date startTime){
        // Wraps the same base query in a count subquery, so the total matches what paging over
        // getZzbzCams returns for the same startTime. A mediator joined to several service-person
        // rows is counted once per joined row.
        StringBuilder sb = getBaseSql(startTime);
        sb.insert(0, " select count(*) from ( ");
        sb.append(" ) t");
        logger.info("符合条件调解员总数查询sql:" + sb);
        return jdbcTemplate.queryForObject(sb.toString(),Integer.class);
    }

    /**
     * Builds the shared query without a trailing ORDER BY or LIMIT, so callers can append paging
     * or wrap it in a count. A mediator with several ORGANIZATION_SERVICE_PERSON rows appears once
     * per row.
     */
    private StringBuilder getBaseSql(Date startTime){
        StringBuilder sb = new StringBuilder();
        sb.append("		SELECT                                                                                                           ");
        sb.append("			cam.id AS id,                                                                                                ");
        sb.append("			cam.ACTUAL_NAME AS NAME,                                                                                     ");
        sb.append("			cam.ABILITY AS ability,                                                                                      ");
        sb.append("			cam.EDUCATION AS education,                                                                                  ");
        sb.append("			cam.ID_CARD AS idCard,                                                                                       ");
        sb.append("			cam.JOB AS job,                                                                                              ");
        sb.append("			cam.MECH_WORK AS mechWork,                                                                                   ");
        sb.append("			cam.PHONE_NUMBER AS phoneNumber,                                                                             ");
        sb.append("			cam.POLITICAL AS political,                                                                                  ");
        sb.append("			cam.SCHOOL AS school,                                                                                        ");
        sb.append("			cam.SEX AS sex,                                                                                              ");
        sb.append("			cam.`STATUS` AS STATUS,                                                                                      ");
        sb.append("			cam.JUDGE_JOB AS judgeJob,                                                                                   ");
        sb.append("			osp.SERVICE_CODE AS serviceCode,                                                                             ");
        sb.append("			osp.SERVICE_NAME AS serviceName,                                                                             ");
        sb.append("		IF                                                                                                               ");
        sb.append("			( osp.SERVICE_TYPE = 2, '调解员', '其他' ) AS serviceType,                                                   ");
        sb.append("			osp.AREAS_CODE AS areasCode,                                                                                 ");
        sb.append("			osp.AREAS_NAME AS areasName,                                                                                 ");
        sb.append("			osp.ORG_ID AS orgId,                                                                                         ");
        sb.append("			osp.ORG_NAME AS orgName,                                                                                     ");
        // CREATE_TIME is returned as a text value of the form yyyy-MM-dd HH:mm:ss rather than a
        // date type.
        sb.append("			DATE_FORMAT( cam.CREATE_TIME, '%Y-%m-%d %H:%i:%s' ) AS createTime                                            ");
        sb.append("		FROM                                                                                                             ");
        sb.append("			COUNSELOR_AND_MEDIATORS cam                                                                                  ");
        sb.append("			LEFT JOIN ORGANIZATION_SERVICE_PERSON osp ON cam.ID = osp.CAM_ID                                             ");
        sb.append("			LEFT JOIN ORGANIZATION_RELATIONSHIP orgr ON osp.ORG_ID = orgr.ORG_ID                                         ");
        sb.append("		WHERE                                                                                                            ");
        sb.append("			orgr.ORG_TYPE NOT IN ( 0, 5 )                                                                                ");
        //判断起始推送时间
        if(startTime != null){//推送时间
            // The date is formatted in the JVM's default time zone to whole seconds, which must
            // match the database's time zone for the comparison to line up.
            SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String startTimeStr = sf.format(startTime);
            // The comparison is strict, so a record created exactly at startTime is not returned.
            // A null startTime applies no lower bound.
            sb.append("		and cam.CREATE_TIME > STR_TO_DATE( '" + startTimeStr + "','%Y-%m-%d %H:%i:%s' )                                                                                ");
        }
        //排除已推送且推送后未更新的数据
        sb.append("			AND (                                                                                                        ");
        // Excludes a mediator only if a success log exists that is not older than its last update.
        // For example, with a success log at 10:00 and UPDATE_TIME at 10:05, the mediator is
        // returned again. With UPDATE_TIME null, any success log excludes it. Failure logs with
        // status '0' never exclude a mediator.
        sb.append("			NOT EXISTS ( SELECT 1 FROM ZZBZ_LOG_CAM b WHERE b.CAM_ID = cam.ID AND b.STATUS = '1'                       ");
        sb.append("			AND ( cam.UPDATE_TIME IS NULL OR b.CREATE_TIME >= cam.UPDATE_TIME ) )                                         ");
        sb.append("			)                                                                                                            ");
        return sb;
    }

    /**
     * Writes one log row per mediator. flag selects between a success row with status '1' and a
     * failure row with status '0' that stores desc as ERROR_INF. Both kinds store the mediator's
     * JSON as SEND_DATA, and CREATE_TIME comes from the database clock.
     */
    public void saveLog(List<ZzbzCam> camList, boolean flag,String desc){
        // Returns without touching the database for a null or empty list, so no empty batch is
        // sent.
        if(camList == null || camList.size() == 0){
            return;
        }
        List<Object[]> argsLst = new ArrayList<>();
        for(ZzbzCam cam : camList){
            Object[] args = null;
            String json = null;
            try{
                //发送成功和失败都需要记录切入的参数信息
                json = JSONObject.toJSONString(cam);
            }catch (Exception e){
                logger.warn("保存推送成功的组织机构时，对象转为json失败",e);
                // A mediator whose JSON conversion throws is skipped rather than failing the whole
                // batch, so the batch can hold fewer rows than the input list.
                continue;
            }
            if(flag){//成功
                //存入调解员id和名称
                args = new Object[]{cam.getId(),cam.getName(),json,"1"};
            }else{//失败
                // The failure row carries five parameters, in the order of the failure insert's
                // ID, name, data, error and status columns. The success row carries four.
                args = new Object[]{cam.getId(),cam.getName(),json,desc,"0"};
            }
            argsLst.add(args);
        }
        String sql = "";
        // The SQL is chosen by the same flag that shaped every argument array, so each array's
        // length matches the placeholder count.
        if(flag){
            sql = " insert into ZZBZ_LOG_CAM(CAM_ID,CAM_NAME,SEND_DATA,STATUS,CREATE_TIME) values(?,?,?,?,now()) ";
        }else{
            sql = " insert into ZZBZ_LOG_CAM(CAM_ID,CAM_NAME,SEND_DATA,ERROR_INF,STATUS,CREATE_TIME) values(?,?,?,?,?,now()) ";
        }
        // Inserts all collected rows in one JDBC batch. If every conversion failed, the argument
        // list is empty.
        jdbcTemplate.batchUpdate(sql,argsLst);
    }
}
