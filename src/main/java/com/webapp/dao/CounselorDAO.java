/*
 * Data access for counselors. It saves and merges Counselor entities, finds one non-deleted
 * counselor from a map of field filters, and runs native aggregate and paging queries. The two
 * count methods group service persons by dictionary service name and service type. One is scoped
 * by an area-code prefix, the other by the organization ids that
 * OrganizationRelationshipDAO.getChildList returns. The three list methods run caller-built SQL
 * and map rows by alias onto CcOrgTableVO or CcCamTable.
 */
package com.webapp.dao;

import com.webapp.domain.entity.Counselor;
import com.webapp.domain.util.StringUtils;
import com.webapp.model.CcCamTable;
import com.webapp.model.CcOrgTableVO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;
import org.hibernate.type.StandardBasicTypes;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository("counselorDAO")
public class CounselorDAO extends AbstractDAO<Counselor> {
	/**
	 * Supplies the id list that getSCAMCount inlines into its IN clause.
	 */
	@Autowired
	private OrganizationRelationshipDAO organizationRelationshipDAO;
	public void inserCounselor(Counselor counselor) {
		save(counselor);
	}

	/**
	 * Each map key becomes a property path in the where clause and each value a positional
	 * parameter, both in keySet order, so the values line up with the ? marks. An empty map leaves
	 * only the status filter.
	 */
	public Counselor selectCounselor(Map<String, Object> map) {
		List<Object> list = new ArrayList<>();
		String sql = "where 1=1 and counselor.status !=3 ";
		for (String key : map.keySet()) {
			// 姓名或者手机号查询
			if ("name".equals(key)) {
				// The name key matches either the name property or the detail's phone, so its
				// value is added twice to fill both ? marks.
				sql = sql + "and (" + key + "=? or counselor.counselorDetail.phone=?) ";
				list.add(map.get(key));
				list.add(map.get(key));
				continue;
			}
			sql = sql + "and " + key + "=? ";
			list.add(map.get(key));
		}
		return get(sql, list.toArray());
	}

	public void updateCounselor(Counselor counselor) {
		// merge copies the given state onto a managed instance instead of attaching the passed
		// object to the session.
		getSession().merge(counselor);
	}
	
	public List<Object[]> getCAMCount(String areasCode) throws Exception{
		StringBuilder sb = new StringBuilder();
		sb.append(" select COUNT(*) conut,d.`NAME` name,osp.service_type type from ");
		sb.append(" ORGANIZATION_SERVICE_PERSON osp JOIN ");
		// The inner join drops service persons without an organization. The != test excludes
		// R_TEST organizations and also those whose shunt_small is null.
		sb.append(" ORGANIZATION o on o.ID=osp.org_id and o.shunt_small != 'R_TEST' ");
		sb.append(" LEFT JOIN AREAS a on o.AREAS_CODE=a.`CODE`");
		sb.append(" LEFT JOIN DICT d on d.`CODE`=osp.service_code");
		// areasCode is escaped and inlined as a LIKE prefix, so every organization whose area code
		// starts with it is counted.
		sb.append(" where o.AREAS_CODE LIKE '").append(StringUtils.replaceSQLSpecialChar(areasCode)).append("%'");
		// This condition on d also removes service persons whose service_code has no dictionary
		// entry, even though DICT is left-joined.
		sb.append(" and d.TYPE='").append("service_type").append("'");
		sb.append(" GROUP BY d.`CODE`,osp.service_type ");
		// addScalar types the columns, so each row is [Long count, String name, String type], with
		// one row per dictionary code and service type pair.
		Query qeury=getSession().createSQLQuery(sb.toString())
				.addScalar("conut", StandardBasicTypes.LONG)
				.addScalar("name", StandardBasicTypes.STRING)
				.addScalar("type", StandardBasicTypes.STRING);
		return qeury.list();
	}
	
	public List<Object[]> getSCAMCount(Long orgId) throws Exception{
		StringBuilder sb = new StringBuilder();
		sb.append(" select COUNT(*) conut,d.`NAME` name,osp.service_type type from ");
		sb.append(" ORGANIZATION_SERVICE_PERSON osp LEFT JOIN ");
		sb.append(" ORGANIZATION o on o.ID=osp.org_id");
		sb.append(" LEFT JOIN AREAS a on o.AREAS_CODE=a.`CODE`");
		sb.append(" LEFT JOIN DICT d on d.`CODE`=osp.service_code");
		// The string from getChildList is placed inside the parentheses as the IN list. This query
		// applies no R_TEST filter.
		sb.append(" where osp.ORG_ID in (" + organizationRelationshipDAO.getChildList(orgId) + ")");		sb.append(" and d.TYPE='").append("service_type").append("'");
		sb.append(" GROUP BY d.`CODE`,osp.service_type ");
		Query qeury=getSession().createSQLQuery(sb.toString())
				.addScalar("conut", StandardBasicTypes.LONG)
				.addScalar("name", StandardBasicTypes.STRING)
				.addScalar("type", StandardBasicTypes.STRING);
		return qeury.list();
	}
	
	/**
	 * The caller's SQL runs as given. aliasToBean requires each column alias to match a
	 * CcOrgTableVO property.
	 */
	public List<CcOrgTableVO> getOrnList(String sql,int pageSize,int pageIndex) throws Exception{
		Query query=getSession().createSQLQuery(sql).setResultTransformer(Transformers.aliasToBean(CcOrgTableVO.class));
		// pageIndex is passed as a row offset, not a page number. For example, pageSize 10 with
		// pageIndex 20 returns rows 21 to 30.
		query.setFirstResult(pageIndex);
		query.setMaxResults(pageSize);
		return query.list();
	}
	
	public List<CcCamTable> getCamList(String sql,int pageSize,int pageIndex) throws Exception{
		Query query=getSession().createSQLQuery(sql).setResultTransformer(Transformers.aliasToBean(CcCamTable.class));
		query.setFirstResult(pageIndex);
		query.setMaxResults(pageSize);
		return query.list();
	}
	
	public List<CcCamTable> getAllCamList(String sql) throws Exception{
		// This uses the same alias-to-bean mapping as getCamList but with no offset or limit, so
		// every row is returned.
		Query query=getSession().createSQLQuery(sql).setResultTransformer(Transformers.aliasToBean(CcCamTable.class));
		return query.list();
	}

}
