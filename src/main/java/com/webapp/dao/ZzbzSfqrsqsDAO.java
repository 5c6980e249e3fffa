package com.webapp.dao;

import com.alibaba.fastjson.JSONObject;
import com.webapp.domain.entity.ZzbzSmajSfqrsqs;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Repository;

/**
 * 司法确认申请书接口数据
 */
@Repository
public class ZzbzSfqrsqsDAO extends AbstractDAO<ZzbzSmajSfqrsqs>  {

    @Autowired
    private JdbcTemplate jdbcTemplate;

    /**
     * Returns up to 10 joined rows, unordered and not checked against the push log.
     */
    public List<ZzbzSmajSfqrsqs> getZzbzSmajXyss(){
        StringBuilder sb = new StringBuilder("");
        sb.append("select a.ID as id,b.ID as ajbh,a.QUEST as qqsx,a.CONTENT as sshly,a.COURT as sqslfy ");
        sb.append("FROM LAW_JUDGLE_BOOK a ");
        sb.append("JOIN LAW_CASE b ON b.LAW_JUDGLE_BOOK_ID = a.ID ");
        sb.append("limit 10 ");
        List<ZzbzSmajSfqrsqs> list = jdbcTemplate.query(sb.toString(), new Object[]{},
                new BeanPropertyRowMapper<ZzbzSmajSfqrsqs>(ZzbzSmajSfqrsqs.class));
        return list;
    }

    /**
     * 查询要上传的数据
     */
    public List<ZzbzSmajSfqrsqs> getSmajSfqrsqsData(int page, int pageSize, Date startTime){
        StringBuilder sb = getBaseSql(startTime);
        // page is 1-based. For example, page 1 with pageSize 50 gives offset 0, and page 2 gives
        // offset 50.
        sb.append(" order by a.ID limit ?,? ");
        logger.info("符合条件司法确认申请书分页查询sql:" + sb + "param[" + ((page-1) * pageSize) + "," + pageSize + "]");
        List<ZzbzSmajSfqrsqs> list = jdbcTemplate.query(sb.toString(), new Object[]{(page-1) * pageSize,pageSize},
                new BeanPropertyRowMapper<ZzbzSmajSfqrsqs>(ZzbzSmajSfqrsqs.class));
        return list;
    }

    /**
     * 统计符合推送条件的司法确认申请书的总数
     */
    public int getSmajSfqrsqsTotal(Date startTime){
        StringBuilder sb = getBaseSql(startTime);
        // Counts the same rows the paged query returns, so the total and the pages agree.
        sb.insert(0, " select count(*) from ( ");
        sb.append(" ) t");
        logger.info("符合条件司法确认申请书总数查询sql:" + sb);
        return jdbcTemplate.queryForObject(sb.toString(),Integer.class);
    }

    /**
     * The inner JOIN gives one row per LAW_CASE. A book linked to two cases therefore appears
     * twice, each time with a different ajbh.
     */
    private StringBuilder getBaseSql(Date startTime){
        StringBuilder sb = new StringBuilder();
        sb.append("		SELECT                                             ");
        sb.append("			a.ID AS id,                                    ");
        sb.append("			b.ID AS ajbh,                                  ");
        sb.append("			a.QUEST AS qqsx,                               ");
        sb.append("			a.CONTENT AS sshly,                            ");
        sb.append("			a.COURT AS sqslfy                              ");
        sb.append("		FROM                                               ");
        sb.append("			LAW_JUDGLE_BOOK a                              ");
        sb.append("			JOIN LAW_CASE b ON b.LAW_JUDGLE_BOOK_ID = a.ID ");
        sb.append("		WHERE (                                                                                                        ");
        // Any success log excludes the book permanently. Unlike the mediator and organization
        // queries, there is no update-time check, so later edits are not sent again. Failure logs
        // do not exclude it.
        sb.append("			NOT EXISTS ( SELECT 1 FROM ZZBZ_LOG_SMAJ_SFQRSQS c WHERE c.SFQRSQS_ID = a.ID AND c.STATUS = '1' )                                 ");
        sb.append("			)                                                                                                            ");
        return sb;
    }

    /**
     * This log table has no name column, so each row holds only the id, the JSON, desc on failure,
     * and the status.
     */
    public void saveLog(List<ZzbzSmajSfqrsqs> sfqrsqsList, boolean flag,String desc){
        if(sfqrsqsList == null || sfqrsqsList.size() == 0){
            return;
        }
        List<Object[]> argsLst = new ArrayList<>();
        for(ZzbzSmajSfqrsqs sfqrsqs : sfqrsqsList){
            Object[] args = null;
            String json = null;
            try{
                //发送成功和失败都需要记录切入的参数信息
                json = JSONObject.toJSONString(sfqrsqs);
            }catch (Exception e){
                logger.warn("保存推送成功的司法确认生情书时，对象转为json失败",e);
                // A record whose JSON conversion fails is not logged and stays eligible for the
                // next push.
                continue;
            }
            if(flag){//成功
                //存入司法确认申请书id
                args = new Object[]{sfqrsqs.getId(),json,"1"};
            }else{//失败
                args = new Object[]{sfqrsqs.getId(),json,desc,"0"};
            }
            argsLst.add(args);
        }
        String sql = "";
        if(flag){
            sql = " insert into ZZBZ_LOG_SMAJ_SFQRSQS(SFQRSQS_ID,SEND_DATA,STATUS,CREATE_TIME) values(?,?,?,now()) ";
        }else{
            sql = " insert into ZZBZ_LOG_SMAJ_SFQRSQS(SFQRSQS_ID,SEND_DATA,ERROR_INF,STATUS,CREATE_TIME) values(?,?,?,?,now()) ";
        }
        // CREATE_TIME is set by the database's now() for every inserted row.
        jdbcTemplate.batchUpdate(sql,argsLst);
    }
}
