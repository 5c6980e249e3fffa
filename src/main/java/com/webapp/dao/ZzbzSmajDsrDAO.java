/*
 * Reads parties from PERSONNEL, leaving out ROLE 60 and rows without a LAW_CASE_ID, with the role
 * name and the area name looked up, and logs which parties were pushed. getBaseSql supplies one
 * filter to both the paged fetch and the count. After saveLog records a success, a party is
 * selected again only if its UPDATE_TIME is later than that log's CREATE_TIME; failure logs never
 * exclude it.
 */
package com.webapp.dao;

import com.alibaba.fastjson.JSONObject;
import com.webapp.domain.entity.ZzbzSmajDsr;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Repository;

/**
 * 调解案件书面案件当事人
 */
@Repository
public class ZzbzSmajDsrDAO extends AbstractDAO<ZzbzSmajDsr>  {
	
	@Autowired
    private JdbcTemplate jdbcTemplate;
	
	/**
	 * Returns at most 10 rows, unordered and with no log or time filter. Here xzqh is the raw
	 * AREAS_CODE, while getBaseSql looks up the area name.
	 */
	public List<ZzbzSmajDsr> getZzbzSmajDsrs() {
		
		StringBuilder sb = new StringBuilder("");
		
		sb.append("SELECT p.ID as id,p.ACTUAL_NAME as xm,p.PHONE as dh,p.ID_TYPE as zjlx,p.ID_CARD as zjhm, ");
		
		sb.append("p.SEX as xbbm,p.SEX as xb,p.ADDRESS as dz,p.ORG_NAME as qymc,p.PROCREDIT_CODE as tyxydm, ");
		
		sb.append("p.ROLE as jsbm,pr.`NAME` as js,p.AREAS_CODE,p.AREAS_CODE as xzqh,p.LAW_CASE_ID as ajbh ");
		
		sb.append("FROM PERSONNEL p ");
		
		sb.append("LEFT JOIN PERSONNEL_ROLE pr ON p.ROLE = pr.`CODE` ");
		
		sb.append("WHERE 1=1 AND p.ROLE <> 60 AND p.LAW_CASE_ID is NOT NULL ");
		
		sb.append("LIMIT 10 ");
		
		List<ZzbzSmajDsr> list = jdbcTemplate.query(sb.toString(), new Object[] {}, new BeanPropertyRowMapper<ZzbzSmajDsr>(ZzbzSmajDsr.class));
		
		return list;
		
	}
	
	/**
	 * 分页查询符合条件的当事人
	 * 
	 * @param page 页数
	 * @param pageSize 每页数量
	 * @param startTime 时间(大于)
	 * @return List<ZzbzSmajDsr>
	 */
	public List<ZzbzSmajDsr> getZzbzSmajDsrs(int page,int pageSize,Date startTime){
		
		// Paging works as for cases: page 2 with pageSize 50 gives offset 50, so rows 51 to 100
		// come back in p.ID order.
		StringBuilder sb = getBaseSql(startTime);
		
		sb.append(" order by p.ID limit ?,? ");
		
		logger.info("符合条件书面案件-当事人分页查询sql:" + sb + "param[" + (page - 1) * pageSize + "," + pageSize + "]");
		
		List<ZzbzSmajDsr> list = jdbcTemplate.query(sb.toString(),
				new Object[] { (page - 1) * pageSize, pageSize }, new BeanPropertyRowMapper<ZzbzSmajDsr>(ZzbzSmajDsr.class));
		
		return list;
	}
	
	/**
	 * 查询所有符合条件的当事人的数量
	 * 
	 * @param startTime 时间(大于)
	 * @return int总数
	 */
	public int getSmajDsrTotal(Date startTime) {
		
		StringBuilder sb = getBaseSql(startTime);
		
		// Counting over the base query as a derived table keeps the total equal to what the paged
		// query walks through.
		sb.insert(0, " select count(*) from ( ");
		
		sb.append(" ) t");
		
		logger.info("符合条件书面案件-当事人总数查询sql:" + sb);
		
		return jdbcTemplate.queryForObject(sb.toString(), Integer.class);
		
	}
	
	// 未推送过的当事人，或推送后又有更新的当事人
	private StringBuilder getBaseSql(Date startTime) {
		
		StringBuilder sb = new StringBuilder();
		
		sb.append("		SELECT                                                                        ");
		sb.append("			p.ID AS id,                                                               ");
		sb.append("			p.ACTUAL_NAME AS xm,                                                      ");
		sb.append("			p.PHONE AS dh,                                                            ");
		sb.append("			p.ID_TYPE AS zjlx,                                                        ");
		sb.append("			p.ID_CARD AS zjhm,                                                        ");
		// SEX fills both xbbm and xb unchanged.
		sb.append("			p.SEX AS xbbm,                                                            ");
		sb.append("			p.SEX AS xb,                                                              ");
		sb.append("			p.ADDRESS AS dz,                                                          ");
		sb.append("			p.ORG_NAME AS qymc,                                                       ");
		sb.append("			p.PROCREDIT_CODE AS tyxydm,                                               ");
		sb.append("			p.ROLE AS jsbm,                                                           ");
		sb.append("			pr.`NAME` AS js,                                                          ");
		sb.append("			p.AREAS_CODE xzqhbm,                                                      ");
		// This lookup runs once per row. If AREAS has no match, xzqh is null, and if a CODE
		// matches more than one row, MySQL rejects the query.
		sb.append("			(select t.LNAME from AREAS t where t.`CODE` = p.AREAS_CODE) AS xzqh,      ");
		sb.append("			p.LAW_CASE_ID AS ajbh                                                     ");
		sb.append("		FROM                                                                          ");
		sb.append("			PERSONNEL p                                                               ");
		// The LEFT JOIN keeps parties whose ROLE has no PERSONNEL_ROLE entry, with js left null.
		sb.append("			LEFT JOIN PERSONNEL_ROLE pr ON p.ROLE = pr.`CODE`                         ");
		sb.append("		WHERE                                                                         ");
		sb.append("			1 = 1                                                                     ");
		sb.append("			AND p.ROLE <> 60                                                          ");
		sb.append("			AND p.LAW_CASE_ID IS NOT NULL                                             ");
		// The time filter applies to the party's own CREATE_TIME. A null startTime drops the
		// filter, and a party created exactly at startTime is excluded.
		if (startTime != null) {
			SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			String startTimeStr = sf.format(startTime);
			sb.append("		and p.CREATE_TIME > STR_TO_DATE( '" + startTimeStr + "','%Y-%m-%d %H:%i:%s' )                                                                                ");
		}
		sb.append("			AND (                                                                                                        ");
		// The rule is the same as for cases, keyed on DSR_ID. Example: a party updated at 14:00
		// after a success logged at 13:00 is selected again.
		sb.append("			NOT EXISTS ( SELECT 1 FROM ZZBZ_LOG_SMAJ_DSR b WHERE b.DSR_ID = p.ID AND b.STATUS = '1'                       ");
		sb.append("			AND ( p.UPDATE_TIME IS NULL OR b.CREATE_TIME >= p.UPDATE_TIME ) )                                             ");
		sb.append("			)                                                                                                            ");
		
		return sb;
	}
	
	/**
	 * 保存日志
	 * 
	 * @param smajDsrList 当事人列表
	 * @param flag true 成功
	 * @param desc 错误描述
	 */
	public void saveLog(final List<ZzbzSmajDsr> smajDsrList,boolean flag,String desc) {
		if (smajDsrList == null || smajDsrList.size() == 0) {
			return;
		}
		
		List<Object[]> argsLst = new ArrayList<Object[]>();
		for (ZzbzSmajDsr smajDsr : smajDsrList) {
			String json = null;
			try {
				// A serialization failure skips only that party; the others are still logged.
				json = JSONObject.toJSONString(smajDsr);
			} catch (Exception e) {
				logger.warn("保存推送成功的书面案件当事人时，对象转为json失败",e);
				continue;
			}
			
			Object args[] = null;
			// DSR_NAME receives getXm(). The order of the values must match the INSERT chosen
			// below, and desc goes to ERROR_INF only on failure.
			if (flag) {
				args = new Object[]{
						smajDsr.getId(),
						smajDsr.getXm(),
						json,
						"1"};
			} else {
				args = new Object[]{
						smajDsr.getId(),
						smajDsr.getXm(),
						json,
						desc,
						"0"};
			}
			argsLst.add(args);
		}
		
		String sql = "";
		if (flag) {
			sql = " insert into ZZBZ_LOG_SMAJ_DSR(DSR_ID,DSR_NAME,SEND_DATA,STATUS,CREATE_TIME) values(?,?,?,?,now()) ";
		} else {
			sql = " insert into ZZBZ_LOG_SMAJ_DSR(DSR_ID,DSR_NAME,SEND_DATA,ERROR_INF,STATUS,CREATE_TIME) values(?,?,?,?,?,now()) ";
		}
		jdbcTemplate.batchUpdate(sql, argsLst);
	}
	
}
