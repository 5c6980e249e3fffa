/*
 * Reads agreement rows from LAW_ADJUST_BOOK joined to LAW_CASE through JdbcTemplate, and records
 * send outcomes in ZZBZ_LOG_SMAJ_XYS. getBaseSql builds the shared filtered query. getSmajXysTotal
 * counts that set and getSmajXysData pages through it by ID. saveLog writes each outcome back: a
 * success row with STATUS '1' removes that agreement from later counts and pages. A failure row
 * with STATUS '0' leaves the agreement selectable again.
 */
package com.webapp.dao;

import com.alibaba.fastjson.JSONObject;
import com.webapp.domain.entity.ZzbzSmajXys;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Repository;

@Repository
public class ZzbzSmajXysDAO extends AbstractDAO<ZzbzSmajXys> {
    /**
     * Spring-injected template that runs every query and the batch insert in this class.
     */
    @Autowired
    private JdbcTemplate jdbcTemplate;

    /**
     * Returns at most 10 joined rows in no defined order and with no log filter. The aliases id,
     * ajbh, nr, lxnr, xyfs and zynr are the ZzbzSmajXys property names that BeanPropertyRowMapper
     * fills.
     */
    public List<ZzbzSmajXys> getZzbzSmajXyss(){
        StringBuilder sb = new StringBuilder("");
        sb.append("select a.ID as id,a.LAW_CASE_ID as ajbh,a.CONTENT as nr,a.PERFORMANCE_TIME_LIMIT as lxnr, ");
        sb.append("a.COURT as xyfs,a.PROBLEM as zynr ");
        sb.append("FROM LAW_ADJUST_BOOK a ");
        sb.append("JOIN LAW_CASE b ON a.LAW_CASE_ID = b.ID ");
        sb.append("limit 10 ");
        List<ZzbzSmajXys> list=jdbcTemplate.query(sb.toString(), new Object[] {  },new BeanPropertyRowMapper(ZzbzSmajXys.class));
        return list;
    }

    /**
     * 获取符合条件的协议书分页数据，使用日志表判断
     * @param startTime
     * @return
     */
    public List<ZzbzSmajXys> getSmajXysData(int page,int pageSize,Date startTime){
        // page is 1-based, and the offset is (page-1)*pageSize: page 3 with pageSize 20 gives
        // offset 40, rows 41 to 60. Ordering by a.ID keeps pages stable, but agreements logged as
        // sent between calls drop out and shift later offsets.
        StringBuilder sb = getBaseSql(startTime);
        sb.append(" order by a.ID limit ?,? ");
        logger.info("符合条件协议书分页查询sql:"+sb+"param["+(page-1)*pageSize+","+pageSize+"]");
        List<ZzbzSmajXys> list = jdbcTemplate.query(
                sb.toString(),
                new Object[]{(page-1)*pageSize,pageSize},
                new BeanPropertyRowMapper(ZzbzSmajXys.class));
        return list;
    }

    /**
     * 获取符合条件的协议书的总数
     * @param startTime
     * @return
     */
    public int getSmajXysTotal(Date startTime){
        StringBuilder sb = getBaseSql(startTime);
        // Wraps the same filtered query as a derived table, so the total matches what
        // getSmajXysData pages over. The outer query needs the alias t for that derived table.
        sb.insert(0," select count(*) from ( ");
        sb.append(" ) t");
        logger.info("符合条件协议书总数查询sql:"+sb);
        return jdbcTemplate.queryForObject(sb.toString(), Integer.class);
    }

    //共同的sql
    private StringBuilder getBaseSql(Date startTime){
        // Returned as a mutable builder so callers can prepend or append around it. The inner join
        // keeps only agreements whose LAW_CASE row exists. NOT EXISTS drops any agreement that has
        // a STATUS '1' log row; STATUS '0' rows do not exclude it.
        StringBuilder sb = new StringBuilder();
        sb.append("		SELECT                                             ");
        sb.append("			a.ID,                                          ");
        sb.append("			a.LAW_CASE_ID AS ajbh,                         ");
        sb.append("			a.CONTENT AS nr,                               ");
        sb.append("			a.PERFORMANCE_TIME_LIMIT AS lxnr,              ");
        sb.append("			a.COURT xyfs,                                  ");
        sb.append("			a.PROBLEM AS zynr                              ");
        sb.append("		FROM                                               ");
        sb.append("			LAW_ADJUST_BOOK a                              ");
        sb.append("			JOIN LAW_CASE b ON a.LAW_CASE_ID = b.ID        ");
        sb.append("\t\tWHERE (                                                                                                        ");
        sb.append("\t\t\tNOT EXISTS ( SELECT 1 FROM ZZBZ_LOG_SMAJ_XYS c WHERE c.XYS_ID = a.ID AND c.STATUS = '1' )                                        ");
        sb.append("\t\t\t)                                                                                                            ");
        return sb;
    }

    /**
     * 保存协议书近日志,日志有两种 1、发送成功的 2、报错
     * @param smajXysList
     * @param flag true：发送成功，false：发送失败
     * @param desc
     */
    public void saveLog(List<ZzbzSmajXys> smajXysList,boolean flag,String desc){
        // Null or empty input writes nothing.
        if(smajXysList==null||smajXysList.size()==0){
            return ;
        }
        List<Object[]> argsLst = new ArrayList<Object[]>();
        for(ZzbzSmajXys smajXys : smajXysList){
            String json = null;
            try {
                json = JSONObject.toJSONString(smajXys);
            } catch (Exception e) {
                logger.warn("保存推送成功的协议书时，对象转为json失败",e);
                // An item whose JSON conversion fails is only logged and skipped, so the batch can
                // hold fewer rows than the input.
                continue;
            }
            Object[] args = null;
            // Each argument array must match the insert chosen below. The success form takes three
            // values; the failure form takes four, with desc as ERROR_INF and STATUS '0'.
            if(flag){
                args = new Object[]{smajXys.getId(),json,"1"};
            }else{
                args = new Object[]{smajXys.getId(),json,desc,"0"};
            }
            argsLst.add(args);
        }
        String sql = "";
        // CREATE_TIME comes from the database's now(), and one batchUpdate sends every row with
        // the same statement.
        if(flag){
            sql = " insert into ZZBZ_LOG_SMAJ_XYS(XYS_ID,SEND_DATA,STATUS,CREATE_TIME) values(?,?,?,now()) ";
        }else{
            sql = " insert into ZZBZ_LOG_SMAJ_XYS(XYS_ID,SEND_DATA,ERROR_INF,STATUS,CREATE_TIME) values(?,?,?,?,now()) ";
        }
        jdbcTemplate.batchUpdate(sql, argsLst);
    }

}
