/*
 * Reads cases from LAW_CASE with their status name, organization, mediator and mediate-type name
 * joined in, and records which cases were pushed. getBaseSql builds the shared SELECT behind both
 * the paged fetch and the count, so the total and the pages cover the same rows. A case stays
 * selectable until saveLog writes a STATUS '1' row for it whose CREATE_TIME is not earlier than
 * the case's UPDATE_TIME; STATUS '0' rows never remove it. Column aliases are what
 * BeanPropertyRowMapper matches to ZzbzSmaj properties, so renaming an alias changes which field
 * gets filled.
 */
package com.webapp.dao;

import com.alibaba.fastjson.JSONObject;
import com.webapp.domain.entity.ZzbzSmaj;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Repository;

/**
 * 调解案件书面案件
 */
@Repository
public class ZzbzSmajDAO extends AbstractDAO<ZzbzSmaj>{

	@Autowired
    private JdbcTemplate jdbcTemplate;
	
	/**
	 * Returns at most 10 rows with no log filter, no time filter and no ORDER BY, so the database
	 * decides which rows come back. Dates are selected raw here, while getBaseSql formats them as
	 * text.
	 */
	public List<ZzbzSmaj> getZzbzSmajs() {
		
		StringBuilder sb = new StringBuilder("");
		
		sb.append("select l.ID as id,l.LAW_CASE_FLAG jzbh,l.REMARKS as jfms,l.AREAS_CODE as xzqhbm,l.AREAS_NAME as xzqh,l.DICT_CODE as jflxbm,l.TYPE as jflx, ");
		
		sb.append("l.APPEAL as sqsq,l.`STATUS` as tjztbm,d.`NAME` as tjzt,l.HAPPEN_DATE as fssj,l.CREATE_DATE as djsj,l.CREATE_DATE as slsj, ");
		
		sb.append("l.COUNSELOR_AND_MEDIATORS_ID as tjybh,cam.ACTUAL_NAME as tjy,l.ORGANIZATION_ID as tjjgbh,orgr.ORG_NAME as tjjg,l.MEDIATE_TYPE_CODE as tjfsbm, ");
		
		sb.append("t.`NAME` as tjfs,l.AMOUNT_INVOLVED as sjje,'' as sjrs,l.ADDRESS as xxdz,'' as dljd,'' as jlwd ");
		
		sb.append("FROM LAW_CASE l ");
		
		sb.append("LEFT JOIN DICT d on l.`STATUS` = d.`CODE` and d.TYPE = 'dispute_status' ");
		
		sb.append("LEFT JOIN ORGANIZATION_RELATIONSHIP orgr on l.ORGANIZATION_ID = orgr.ORG_ID ");
		
		sb.append("LEFT JOIN COUNSELOR_AND_MEDIATORS cam on l.COUNSELOR_AND_MEDIATORS_ID = cam.ID ");
		
		sb.append("LEFT JOIN (select d.`CODE`,d.`NAME` FROM DICT d where d.TYPE = 'mediate_type')t on l.MEDIATE_TYPE_CODE = t.`CODE` ");
		
		sb.append("WHERE orgr.ORG_TYPE not in (0,5) limit 10 ");
		
		List<ZzbzSmaj> list = jdbcTemplate.query(sb.toString(), new Object[] {}, new BeanPropertyRowMapper<ZzbzSmaj>(ZzbzSmaj.class));
		
		return list;
		
	}
	
	/**
	 * 分页查询符合条件的案件
	 * 
	 * @param page 页数
	 * @param pageSize 每页数量
	 * @param startTime 时间(大于)
	 * @return List<ZzbzSmaj>
	 */
	public List<ZzbzSmaj> getZzbzSmajs(int page,int pageSize,Date startTime){
		
		// The offset is (page - 1) * pageSize, so page numbers start at 1: page 3 with pageSize 20
		// skips 40 rows and returns rows 41 to 60 in l.ID order.
		StringBuilder sb = getBaseSql(startTime);
		
		sb.append(" order by l.ID limit ?,? ");
		
		logger.info("符合条件书面案件分页查询sql:" + sb + "param[" + (page - 1) * pageSize + "," + pageSize + "]");
		
		List<ZzbzSmaj> list = jdbcTemplate.query(sb.toString(),
				new Object[] { (page - 1) * pageSize, pageSize }, new BeanPropertyRowMapper<ZzbzSmaj>(ZzbzSmaj.class));
		
		return list;
	}
	
	/**
	 * 查询所有符合条件的案件的数量
	 * 
	 * @param startTime 时间(大于)
	 * @return int总数
	 */
	public int getSmajTotal(Date startTime) {
		
		StringBuilder sb = getBaseSql(startTime);
		
		// Counting over the base query as a derived table gives exactly the number of rows paging
		// walks through; MySQL requires the alias t appended below.
		sb.insert(0, " select count(*) from ( ");
		
		sb.append(" ) t");
		
		logger.info("符合条件书面案件总数查询sql:" + sb);
		
		return jdbcTemplate.queryForObject(sb.toString(), Integer.class);
		
	}
	
	// 未推送过的案件，或推送后又有更新的案件
	private StringBuilder getBaseSql(Date startTime) {
		
		// Returns a fresh builder with no ORDER BY or LIMIT, so callers can append paging or wrap
		// it for counting.
		StringBuilder sb = new StringBuilder();
		
		sb.append("		SELECT                                                                                ");
		sb.append("			l.ID AS id,                                                                       ");
		sb.append("			l.LAW_CASE_FLAG jzbh,                                                             ");
		sb.append("			l.REMARKS AS jfms,                                                                ");        
		sb.append("			l.AREAS_CODE AS xzqhbm,                                                           ");
		sb.append("			l.AREAS_NAME AS xzqh,                                                             ");
		sb.append("			l.DICT_CODE AS jflxbm,                                                            ");
		sb.append("			l.TYPE AS jflx,                                                                   ");
		sb.append("			l.APPEAL AS sqsq,                                                                 ");
		sb.append("			l.`STATUS` AS tjztbm,                                                             ");
		sb.append("			d.`NAME` AS tjzt,                                                                 ");
		// DATE_FORMAT makes fssj, djsj and slsj arrive as 'yyyy-MM-dd HH:mm:ss' strings;
		// CREATE_DATE feeds both djsj and slsj.
		sb.append("			DATE_FORMAT( l.HAPPEN_DATE, '%Y-%m-%d %H:%i:%s' ) AS fssj,                                                            ");
		sb.append("			DATE_FORMAT( l.CREATE_DATE, '%Y-%m-%d %H:%i:%s' ) AS djsj,                                                            ");
		sb.append("			DATE_FORMAT( l.CREATE_DATE, '%Y-%m-%d %H:%i:%s' ) AS slsj,                                                            ");
		sb.append("			l.COUNSELOR_AND_MEDIATORS_ID AS tjybh,                                            ");
		sb.append("			cam.ACTUAL_NAME AS tjy,                                                           ");
		sb.append("			l.ORGANIZATION_ID AS tjjgbh,                                                      ");
		sb.append("			orgr.ORG_NAME AS tjjg,                                                            ");
		sb.append("			l.MEDIATE_TYPE_CODE AS tjfsbm,                                                    ");
		sb.append("			t.`NAME` AS tjfs,                                                                 ");
		sb.append("			l.AMOUNT_INVOLVED AS sjje,                                                        ");
		sb.append("			'' AS sjrs,                                                                       ");
		sb.append("			l.ADDRESS AS xxdz,                                                                ");
		sb.append("			'' AS dljd,                                                                       ");
		sb.append("			'' AS jlwd                                                                        ");
		sb.append("		FROM                                                                                  ");
		sb.append("			LAW_CASE l                                                                        ");
		sb.append("			LEFT JOIN DICT d ON l.`STATUS` = d.`CODE` and d.TYPE = 'dispute_status'           ");
		sb.append("			LEFT JOIN ORGANIZATION_RELATIONSHIP orgr ON l.ORGANIZATION_ID = orgr.ORG_ID       ");
		sb.append("			LEFT JOIN COUNSELOR_AND_MEDIATORS cam ON l.COUNSELOR_AND_MEDIATORS_ID = cam.ID    ");
		// The mediate_type test sits in the ON clause, so a case with no matching type still
		// appears with a null tjfs.
		sb.append("			LEFT JOIN DICT t ON l.MEDIATE_TYPE_CODE = t.`CODE` and t.TYPE = 'mediate_type'    ");
		sb.append("		WHERE                                                                                 ");
		// This filter on orgr also drops cases with no ORGANIZATION_RELATIONSHIP row, because NOT
		// IN on a NULL ORG_TYPE is not true.
		sb.append("			orgr.ORG_TYPE NOT IN ( 0, 5 )                                                     ");
		// A null startTime skips the time filter. Otherwise the test is strictly greater, so a
		// case created exactly at startTime is left out. The date is formatted in the JVM default
		// time zone and parsed back with the matching pattern.
		if (startTime != null) {
			SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			String startTimeStr = sf.format(startTime);
			sb.append("		    and l.CREATE_DATE > STR_TO_DATE( '" + startTimeStr + "','%Y-%m-%d %H:%i:%s' )                                                                                ");
		}
		// Example: a case updated at 10:00 with a success log at 09:30 is selected again, but with
		// a log at 10:05 it is not. When UPDATE_TIME is null, any success log excludes the case.
		sb.append("			AND (                                                                                                        ");
		sb.append("			NOT EXISTS ( SELECT 1 FROM ZZBZ_LOG_SMAJ b WHERE b.LAW_CASE_ID = l.ID AND b.STATUS = '1'                       ");
		sb.append("			AND ( l.UPDATE_TIME IS NULL OR b.CREATE_TIME >= l.UPDATE_TIME ) )                                             ");
		sb.append("			)                                                                                                            ");
		
		return sb;
	}
	
	/**
	 * 保存日志
	 * 
	 * @param smajList 案件列表
	 * @param flag true 成功
	 * @param desc 错误描述
	 */
	public void saveLog(final List<ZzbzSmaj> smajList,boolean flag,String desc) {
		// Null or empty input returns before any database call.
		if (smajList == null || smajList.size() == 0) {
			return;
		}
		
		List<Object[]> argsLst = new ArrayList<Object[]>();
		for (ZzbzSmaj smaj : smajList) {
			String json = null;
			try {
				// A case that fails to serialize is skipped with a warning and gets no log row, so
				// fewer rows than list items may be written.
				json = JSONObject.toJSONString(smaj);
			} catch (Exception e) {
				logger.warn("保存推送成功的书面案件时，对象转为json失败",e);
				continue;
			}
			
			Object args[] = null;
			// The order of the values must match the placeholders of the INSERT chosen below: four
			// values on success, and five on failure with desc going to ERROR_INF.
			if (flag) {
				args = new Object[]{
						smaj.getId(),
						smaj.getJzbh(),
						json,
						"1"};
			} else {
				args = new Object[]{
						smaj.getId(),
						smaj.getJzbh(),
						json,
						desc,
						"0"};
			}
			argsLst.add(args);
		}
		
		String sql = "";
		if (flag) {
			// CREATE_TIME comes from the database's now(), the value getBaseSql compares against
			// UPDATE_TIME. desc is ignored on success.
			sql = " insert into ZZBZ_LOG_SMAJ(LAW_CASE_ID,LAW_CASE_FLAG,SEND_DATA,STATUS,CREATE_TIME) values(?,?,?,?,now()) ";
		} else {
			sql = " insert into ZZBZ_LOG_SMAJ(LAW_CASE_ID,LAW_CASE_FLAG,SEND_DATA,ERROR_INF,STATUS,CREATE_TIME) values(?,?,?,?,?,now()) ";
		}
		jdbcTemplate.batchUpdate(sql, argsLst);
	}
	
}
