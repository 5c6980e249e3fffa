/*
 * Reads records from ADJUST_RECORD, with the mediator of each record's case joined in, and logs
 * which records were pushed. Both the paged fetch and the count build on getBaseSql, whose only
 * filter is that no success log exists for the record. No update time is checked, so once a record
 * is logged with STATUS '1', it is never selected again even if it changes.
 */
package com.webapp.dao;

import com.alibaba.fastjson.JSONObject;
import com.webapp.domain.entity.ZzbzSmajTjbl;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Repository;

/**
 * 调解案件书面案件调解笔录
 */
@Repository
public class ZzbzSmajTjblDAO extends AbstractDAO<ZzbzSmajTjbl>{
	
	@Autowired
    private JdbcTemplate jdbcTemplate;
	
	/**
	 * Returns at most 10 rows with no filter. CONTENT keeps its column name here, while getBaseSql
	 * aliases it nr, so the bean property it fills depends on the query used.
	 */
	public List<ZzbzSmajTjbl> getZzbzSmajTjbls() {
		
		StringBuilder sb = new StringBuilder("");
		
		sb.append("select ar.ID as id,ar.LAW_CASE_ID as ajbh,cam.ID as tjybh,cam.ACTUAL_NAME as tjy, ");
		
		sb.append("ar.LOCATION as dd,ar.TIME as sj,ar.CONTENT ");
		
		sb.append("FROM ADJUST_RECORD ar ");
		
		sb.append("LEFT JOIN LAW_CASE l ON ar.LAW_CASE_ID = l.ID ");
		
		sb.append("LEFT JOIN COUNSELOR_AND_MEDIATORS cam on l.COUNSELOR_AND_MEDIATORS_ID = cam.ID ");
		
		sb.append("LIMIT 10 ");
		
		List<ZzbzSmajTjbl> list = jdbcTemplate.query(sb.toString(), new Object[] {}, new BeanPropertyRowMapper<ZzbzSmajTjbl>(ZzbzSmajTjbl.class));
		
		return list;
		
	}
	
	/**
	 * 分页查询符合条件的调解笔录
	 * 
	 * @param page 页数
	 * @param pageSize 每页数量
	 * @param startTime 时间(大于)
	 * @return List<ZzbzSmajTjbl>
	 */
	public List<ZzbzSmajTjbl> getZzbzSmajTjbls(int page,int pageSize,Date startTime){
		
		// The offset is (page - 1) * pageSize, so page 1 starts at row 0 and rows come in ar.ID
		// order.
		StringBuilder sb = getBaseSql(startTime);
		
		sb.append(" order by ar.ID limit ?,? ");
		
		logger.info("符合条件调解笔录分页查询sql:" + sb + "param[" + (page - 1) * pageSize + "," + pageSize + "]");
		
		List<ZzbzSmajTjbl> list = jdbcTemplate.query(sb.toString(),
				new Object[] { (page - 1) * pageSize, pageSize }, new BeanPropertyRowMapper<ZzbzSmajTjbl>(ZzbzSmajTjbl.class));
		
		return list;
	}
	
	/**
	 * 查询所有符合条件的调解笔录的数量
	 * 
	 * @param startTime 时间(大于)
	 * @return int总数
	 */
	public int getSmajTjblTotal(Date startTime) {
		
		StringBuilder sb = getBaseSql(startTime);
		
		// Counting over the base query as a derived table makes the total match the rows the paged
		// query covers.
		sb.insert(0, " select count(*) from ( ");
		
		sb.append(" ) t");
		
		logger.info("符合条件调解笔录总数查询sql:" + sb);
		
		return jdbcTemplate.queryForObject(sb.toString(), Integer.class);
		
	}
	
	// 未推送过的调解笔录；startTime 不参与筛选
	private StringBuilder getBaseSql(Date startTime) {
		
		StringBuilder sb = new StringBuilder();
		
		sb.append("		SELECT                                                                               ");
		sb.append("			ar.ID AS id,                                                                     ");
		sb.append("			ar.LAW_CASE_ID AS ajbh,                                                          ");
		sb.append("			cam.ID AS tjybh,                                                                 ");
		sb.append("			cam.ACTUAL_NAME AS tjy,                                                          ");
		sb.append("			ar.LOCATION AS dd,                                                               ");
		sb.append("			DATE_FORMAT(ar.TIME,'%Y-%m-%d %H:%i:%s' ) AS sj,                                 ");
		sb.append("			ar.CONTENT nr                                                                       ");
		sb.append("		FROM                                                                                 ");
		sb.append("			ADJUST_RECORD ar                                                                 ");
		// The mediator is reached through the case, so a record without a case, or with a case
		// that has no mediator, still appears with null tjybh and tjy.
		sb.append("			LEFT JOIN LAW_CASE l ON ar.LAW_CASE_ID = l.ID                                    ");
		sb.append("			LEFT JOIN COUNSELOR_AND_MEDIATORS cam ON l.COUNSELOR_AND_MEDIATORS_ID = cam.ID   ");
		sb.append("		WHERE (                                                                                                        ");
		// Only a STATUS '1' row excludes a record; a failure log leaves it eligible for the next
		// fetch.
		sb.append("			NOT EXISTS ( SELECT 1 FROM ZZBZ_LOG_SMAJ_TJBL b WHERE b.TJBL_ID = ar.ID AND b.STATUS = '1' )                                        ");
		sb.append("			)                                                                                                            ");
		
		return sb;
	}
	
	/**
	 * 保存日志
	 * 
	 * @param smajTjblList 调解笔录列表
	 * @param flag true 成功
	 * @param desc 错误描述
	 */
	public void saveLog(final List<ZzbzSmajTjbl> smajTjblList,boolean flag,String desc) {
		if (smajTjblList == null || smajTjblList.size() == 0) {
			return;
		}
		
		List<Object[]> argsLst = new ArrayList<Object[]>();
		for (ZzbzSmajTjbl smajTjbl : smajTjblList) {
			String json = null;
			try {
				// A record that fails to serialize is skipped with a warning and gets no log row.
				json = JSONObject.toJSONString(smajTjbl);
			} catch (Exception e) {
				logger.warn("保存推送成功的调解笔录时，对象转为json失败",e);
				continue;
			}
			
			Object args[] = null;
			// No name column is logged here. On success three values are sent, and on failure
			// four, with desc placed before the '0' status to match the INSERT below.
			if (flag) {
				args = new Object[]{
						smajTjbl.getId(),
						json,
						"1"};
			} else {
				args = new Object[]{
						smajTjbl.getId(),
						json,
						desc,
						"0"};
			}
			argsLst.add(args);
		}
		
		String sql = "";
		if (flag) {
			sql = " insert into ZZBZ_LOG_SMAJ_TJBL(TJBL_ID,SEND_DATA,STATUS,CREATE_TIME) values(?,?,?,now()) ";
		} else {
			sql = " insert into ZZBZ_LOG_SMAJ_TJBL(TJBL_ID,SEND_DATA,ERROR_INF,STATUS,CREATE_TIME) values(?,?,?,?,now()) ";
		}
		jdbcTemplate.batchUpdate(sql, argsLst);
	}
	
}
