/*
 * Reads the AREAS region table in three ways: HQL with the inherited find/get helpers, native
 * Hibernate SQL mapped onto Areas, and a JdbcTemplate with bean-property row mapping. Lookups
 * cover children by parent code, areas by level, short name (sname), long name (lname) and code,
 * the parent of a named area, and a code prefix within a level range. Some native queries keep
 * only SHOW_FLAG=1 rows while the HQL ones do not. The single-row list lookups return the first
 * element or null.
 */
package com.webapp.dao;

import com.webapp.domain.entity.Areas;
import com.webapp.domain.util.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.hibernate.Query;
import org.hibernate.criterion.CriteriaSpecification;
import org.hibernate.type.StandardBasicTypes;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Repository;

@Repository
public class AreasDAO extends AbstractDAO<Areas> {

	/**
	 * Used only by the two methods that map rows with BeanPropertyRowMapper instead of going
	 * through the Hibernate session.
	 */
	@Autowired
	JdbcTemplate jdbcTemplate;
	
	/**
	 * Matches areas with the same sname and level as the given area, passing both values as
	 * positional parameters to the inherited find.
	 */
	public List<Areas> queryChildrenByAreaSname(Areas area){
		String name  = area.getSname();
		Integer level =area.getLevel();
		return find("where areas.sname= ? and areas.level = ?",new Object[] {name, level});
	}
	
	private static final long serialVersionUID = -1;
	
	/**
	 * When StringUtils.isEmpty reports parentId empty, this selects rows with a null PARENT_CODE.
	 * Otherwise the id is passed through replaceSQLSpecialChar and inlined as a quoted literal
	 * rather than bound.
	 */
	public List<Areas> getAreaBy(String parentId)
	{

		String sql = "SELECT a.* from AREAS a where 1=1";
		if(StringUtils.isEmpty(parentId))
		{
			sql += " and a.PARENT_CODE is NULL";
		}
		else
		{
			sql += " and a.PARENT_CODE='" + StringUtils.replaceSQLSpecialChar(parentId) + "'";
		}
		
		Query query = getSession().createSQLQuery(sql).addEntity("a", Areas.class);
		
		return query.list();
	}
	/**
	 * 按层级查询地区
	 * @param level
	 * @return
	 */
	public List<Areas> findAreaByLevel(Integer level){
		// No SHOW_FLAG condition is applied here, so rows with any showFlag value at that level
		// are returned.
		String hql =" from Areas a where a.level = :level";
		return getSession().createQuery(hql)
				.setInteger("level", level).list();
	}
	/**
	 * 找出每个区域的数据
	 * @param parentCode
	 * @return
	 */
	public List<Areas> findChils(String parentCode){
		// Navigates the parent association, so only the direct children of parentCode come back,
		// not the parent row itself.
		String hql =" from Areas a where a.parent.code = :parentCode";
		return getSession().createQuery(hql)
				.setString("parentCode", parentCode).list();
	}
	
	public List<Areas> findChilsAndOne(String parentCode){
		// The unqualified code comparison adds the row whose own code equals parentCode, returning
		// it in the same list as its children.
		String hql =" from Areas a where a.parent.code = :parentCode or code = :parentCode";
		return getSession().createQuery(hql)
				.setString("parentCode", parentCode).list();
	}
	
	/**
	 * 通过地区code取出地区
	 * @param areasCode
	 * @return
	 */
	public Areas getByCode(String areasCode){
		
		// Returns a single area through the inherited get, so code is relied on to identify one
		// row.
		return get("where code = ?",areasCode);
	}
	
	
	@SuppressWarnings("unchecked")
	public List<Map<String,Object>> getAreasByParent(String parentCode){
		// Each result is a map keyed by the selected columns CODE and SNAME. The parent code is
		// escaped and inlined rather than bound.
		StringBuffer sb = new StringBuffer("select CODE,SNAME from AREAS where parent_code = '"+StringUtils.replaceSQLSpecialChar(parentCode)+"'");
		return getSession().createSQLQuery(sb.toString()).setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP).list();
	}
	

	@SuppressWarnings("unchecked")
	public List<Map<String,Object>> getAreasByLevel(String level,String code){
		// level is inlined without quotes, so it must be numeric text. Every column of the
		// matching rows is returned as a map entry.
		StringBuffer sb = new StringBuffer("select * from AREAS where level = "+StringUtils.replaceSQLSpecialChar(level)+" and code='"+StringUtils.replaceSQLSpecialChar(code)+"'");
		return getSession().createSQLQuery(sb.toString()).setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP).list();
	}
	/**
	 * The query is chosen by which names are present. If both are empty, an empty list is returned
	 * without querying. If one is empty, the match uses the other name only; if both are present,
	 * it uses both. Every query branch also requires the level and showFlag=1.
	 */
	public List<Areas> queryChildrenByAreaAI(Areas areas){
		String sname = areas.getSname();
		String lname =areas.getLname();
		Integer level = areas.getLevel();
		if(StringUtils.isEmpty(sname) && StringUtils.isEmpty(lname)){
			return new ArrayList<Areas>();
		}
		if(StringUtils.isEmpty(sname)){
			return find("where areas.lname= ? and areas.level = ? and areas.showFlag=1",new Object[] {lname, level});
		}
		if(StringUtils.isEmpty(lname)){
			return find("where areas.sname= ? and areas.level = ? and areas.showFlag=1",new Object[] { sname, level});
		}
		return find("where areas.sname= ? and areas.lname= ? and areas.level = ? and areas.showFlag=1",sname, lname , level);
	}
	
	public List<Areas> getAreasBy(String parentCode)
	{

		String sql = "SELECT a.* from AREAS a where  a.SHOW_FLAG=1";
		// A null or whitespace-only parentCode selects visible top-level rows. Unlike getAreaBy, a
		// present code is bound as a parameter rather than inlined.
		boolean hasParent = parentCode!=null && !parentCode.trim().isEmpty();
		if(hasParent)
		{
			sql += "  and a.PARENT_CODE= :parentCode";
		}
		else
		{
			sql=sql+"  and a.PARENT_CODE is NULL";
		}

		Query query = getSession().createSQLQuery(sql).addEntity("a", Areas.class);
		// The parameter is set only when its placeholder was appended, because Hibernate rejects a
		// named parameter that is absent from the query.
		if(hasParent){
			query.setParameter("parentCode", parentCode);
		}
		return query.list();
	}
	public String getAreasByCode(String code)throws Exception
	{

		String sql = "SELECT a.SNAME sname from AREAS a where a.SHOW_FLAG=1 and a.CODE= :code";

		// uniqueResult gives null when no visible area has the code and throws when more than one
		// does. findAreasBy below behaves the same way.
		Query query = getSession().createSQLQuery(sql).addScalar("sname", StandardBasicTypes.STRING).setParameter("code", code);
		return (String) query.uniqueResult();
	
	}
	public Areas findAreasBy(String code)throws Exception
	{

		String sql = "SELECT a.* from AREAS a where a.SHOW_FLAG=1 and a.CODE= :code";

		Query query = getSession().createSQLQuery(sql).addEntity("a", Areas.class).setParameter("code", code);
		return (Areas) query.uniqueResult();
	
	}
	
	public Areas findAreasByName(String name)throws Exception
	{

		String sql = "SELECT a.* from AREAS a where a.SHOW_FLAG=1 and a.sname= :name";

		Query query = getSession().createSQLQuery(sql).addEntity("a", Areas.class).setParameter("name", name);
		// Several visible areas can share a short name; the first row returned wins.
		List<Areas> list = query.list();
		if(list!=null && list.size()>0)
			return list.get(0);
		else
			return null;
	
	}
	
	public Areas findAreasByLName(String lname)throws Exception
	{

		String sql = "SELECT a.* from AREAS a where a.SHOW_FLAG=1 and a.lname like :lname";

		@SuppressWarnings("deprecation")
		Query query = getSession().createSQLQuery(sql).addEntity("a", Areas.class).setParameter("lname", "%"+lname+"%");
		List<Areas> list = query.list();
		if(list!=null && list.size()>0)
			return list.get(0);
		else
			return null;
	
	}
	
	
	public Areas findPreAreasByName(String name)throws Exception
	{

		StringBuilder sb=new StringBuilder();
		// The inner query takes the PARENT_CODE of one area with that sname (LIMIT 0,1), and the
		// outer query loads the area with that CODE. An unknown name or a top-level area yields
		// null.
		sb.append(" select * from AREAS a where a.`CODE`=(");
		sb.append(" select a.PARENT_CODE from AREAS a where a.SNAME=:name");
		sb.append(" LIMIT 0,1  )");
		
		Query query = getSession().createSQLQuery(sb.toString()).addEntity("a", Areas.class).setParameter("name", name);
		List<Areas> list = query.list();
		if(list!=null && list.size()>0)
			return list.get(0);
		else
			return null;
	
	}
	
	
	/**
	 * 通过用户show_flag为1，字符代码，和层级获取前面的地区
	 * @param areasCode
	 * @param stLevel
	 * @param enLevel
	 * @return
	 * @throws Exception
	 */
	public  List<Areas> getUserAreaBy(String areasCode, int stLevel, int enLevel) throws Exception {
		StringBuilder sb=new StringBuilder();
		// BETWEEN is inclusive, so stLevel 1 and enLevel 3 keep levels 1, 2 and 3.
		sb.append(" select ars.* from AREAS ars where ars.show_flag=1 and ars.LEVEL BETWEEN :stLevel and :enLevel  ");
		if(StringUtils.isNotBlank(areasCode)){
			// A non-blank areasCode is escaped and used as a code prefix. For example, a code of
			// 11 keeps 11, 1101 and so on.
			sb.append("and ars.CODE like '"+StringUtils.replaceSQLSpecialChar(areasCode)+"%'");
		}
		Query query=getSession().createSQLQuery(sb.toString()).addEntity("asr", Areas.class);
		query.setParameter("stLevel", stLevel);
		query.setParameter("enLevel", enLevel);
		return query.list();
	}
	
	
	/**
	 * 通过地区全称获取地区
	 * @param lname
	 * @return
	 */
	public Areas getArearNewByLname(String lname){
		StringBuilder sb=new StringBuilder();
		sb.append(" select ae.* from AREAS ae where ae.LNAME = ?");
		// Columns are mapped onto Areas properties by name through the JdbcTemplate, outside the
		// Hibernate session. Only the first match is returned, or null when there is none.
		List<Areas> list=jdbcTemplate.query(sb.toString(), new Object[]{lname}, new BeanPropertyRowMapper(Areas.class));
		return list.size()<1?null:list.get(0);
	}
	
	public Areas getArearOLDByCode(String code){
		StringBuilder sb=new StringBuilder();
		// Reads a separate table rather than AREAS, by exact code and with no SHOW_FLAG filter.
		sb.append(" select ae.* from AREAS_BAK_0928 ae where ae.`CODE` = ?");
		List<Areas> list=jdbcTemplate.query(sb.toString(), new Object[]{code}, new BeanPropertyRowMapper(Areas.class));
		return list.size()<1?null:list.get(0);
	}
}
