/*
 * Hibernate repository for CounselorAndMediators that runs native SQL and HQL against the person
 * table and its ORGANIZATION_SERVICE_PERSON link rows. Most list and count methods take a
 * caller-built query string and only bind named parameters such as organization, type and job, so
 * that text must declare exactly those names. Native counts come back as BigInteger and are
 * narrowed to Long. findCounselorByOrg builds its own filtered page and matching count, then runs
 * one extra query per row to attach services. getCount, findCounselorByOrg and getByPhone exclude
 * person rows with status 3.
 */
package com.webapp.console.dao;

import com.webapp.console.base.dao.BaseDAO;
import com.webapp.console.domain.Item;
import com.webapp.domain.entity.CounselorAndMediators;
import com.webapp.domain.util.StringUtils;
import com.webapp.domain.vo.Pagination;

import java.math.BigInteger;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.hibernate.Query;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.criterion.CriteriaSpecification;
import org.springframework.stereotype.Repository;

@Repository
public class CounselorAndMediatorsDao extends BaseDAO<CounselorAndMediators> {

    private static final long serialVersionUID = -4388351150904031691L;

	/**
	 * Counts joined link rows rather than distinct people, so a person linked twice under the same
	 * organization name and service type counts twice; the parameters are positional, with index 0
	 * for the name and 1 for the type.
	 */
	public Long getCount(final Item item, final Integer type) {
		final String sql = "select count(1) from COUNSELOR_AND_MEDIATORS cam "
				+ "join ORGANIZATION_SERVICE_PERSON osps"
				+ " on cam.ID = osps.CAM_ID"
				+ " and cam.status !=3"
				+ " and osps.ORG_NAME = ?"
				+ " and osps.SERVICE_TYPE = ?";
		// The native COUNT result is cast to BigInteger and narrowed with longValue(); a result of
		// any other numeric type would throw ClassCastException.
		return ((BigInteger) getSession().createSQLQuery(sql)
				.setParameter(0, item.getName()).setParameter(1, type)
				.uniqueResult()).longValue();
    }
    
    /**
     * 查询所有对象
     * 
     * @param sql
     * @param pagination
     * @return
     */
    @SuppressWarnings("unchecked")
	public List<CounselorAndMediators> queryCounselorList(final String sql, final Pagination<CounselorAndMediators> pagination) {
        // addEntity maps each row onto CounselorAndMediators, so the SQL must select that entity's
        // columns; the pagination's start index and size become the row offset and the row limit.
        final List<CounselorAndMediators> list = getSession().createSQLQuery(sql).addEntity(CounselorAndMediators.class)
                .setFirstResult(pagination.getStartIndex()).setMaxResults(pagination.getSize()).list();
        return list;
    }

	/**
	 * 查询所有对象带参数
	 * 
	 * @param sql
	 * @param pagination
	 * @param listNames
	 * @return
	 */
	@SuppressWarnings("unchecked")
	public List<CounselorAndMediators>
		queryCounselorListParams(final String sql, final Pagination<CounselorAndMediators> pagination, final List<String> listNames) {
		// The SQL must contain an :organization placeholder; setParameterList expands listNames
		// into one bind value per element.
		final List<CounselorAndMediators> list = getSession().createSQLQuery(sql)
				.addEntity(CounselorAndMediators.class)
				.setParameterList("organization", listNames)
				.setFirstResult(pagination.getStartIndex())
				.setMaxResults(pagination.getSize())
				.list();
		return list;
	}

	/**
	 * 分页查询列表带参数
	 * 
	 * @param sql
	 * @param pagination
	 * @param listNames
	 * @return
	 */
	@SuppressWarnings("unchecked")
	public List<CounselorAndMediators>
		queryCounselorListGrade(final String sql, final Pagination<CounselorAndMediators> pagination, final List<String> listNames) {
		// Binding and paging match queryCounselorListParams; only the caller's SQL differs.
		final List<CounselorAndMediators> lists = getSession().createSQLQuery(sql)
				.addEntity(CounselorAndMediators.class)
				.setParameterList("organization", listNames)
				.setFirstResult(pagination.getStartIndex())
				.setMaxResults(pagination.getSize())
				.list();
		return lists;
	}

	/**
	 * 查询总条数
	 * 
	 * @param sql
	 * @return
	 */
    public Long getCountCounselor(final String sql) {
        // The SQL must yield one row with one count column and use no parameters; if no row comes
        // back, uniqueResult is null and longValue() throws NullPointerException.
        final Long count = ((BigInteger) getSession().createSQLQuery(sql)
				.uniqueResult()).longValue();
        
        return count;
    }

	/**
	 * 查询总条数
	 * 
	 * @param sql
	 * @param listNames
	 * @return
	 */
    public Long getCountCounselorParams(final String sql, final List<String> listNames) {
        Long count = 0L;
        try {

            // Only :organization is bound, so the SQL may declare no other named parameter, or
            // Hibernate rejects it as unset when the query runs.
            count = ((BigInteger) getSession().createSQLQuery(sql)
                    .setParameterList("organization", listNames)
                    .uniqueResult()).longValue();

		} catch (final Exception e) {
            throw e;
        }
        
        return count == 0 ? 0 : count;
    }

    /**
     * Works like getCountCounselorParams, with organType bound to :organization.
     */
    public Long getCountCounselorGrand(final String sql, final List<String> organType) {
        Long count = 0L;
        try {

            count = ((BigInteger) getSession().createSQLQuery(sql)
                    .setParameterList("organization", organType)
                    .uniqueResult()).longValue();

		} catch (final Exception e) {
            throw e;
        }
        
        return count == 0 ? 0 : count;
    	
    }


    /**
     * 更新id对应的状态
     * 
     * @param sql
     * @param status
     * @param id
     */
    public void updateStatusById(final String sql, final Integer status, final long id) {
        // The SQL must use :status and :id; the count of updated rows is discarded.
        getSession().createSQLQuery(sql).setParameter("status", status).setParameter("id", id).executeUpdate();
    }

	/**
	 * The caller's SQL must declare both :type, bound as a String, and the :organization list.
	 */
	public Long queryCounselorOrMediators(final String totalSql, final String type, final String extra, final List<String> organizationName) {
        Long count = 0L;
		try {
            count = ((BigInteger) getSession().createSQLQuery(totalSql)
                    .setParameter("type", type)
                    .setParameterList("organization", organizationName)
                    .uniqueResult()).longValue();

		} catch (final Exception e) {
            throw e;
        }
        
        return count == 0 ? 0 : count;
	}
    
    /**
     * Binds :type and :job only, with no organization list.
     */
    public Long queryCounselorOrMediatorsAndParams(final String totalSql, final String type, final String job) {
        Long count = 0L;
        try {

            count = ((BigInteger) getSession().createSQLQuery(totalSql)
                    .setParameter("type", type)
                    .setParameter("job", job)
                    .uniqueResult()).longValue();

        } catch (final Exception e) {
            throw e;
        }
        
        return count == 0 ? 0 : count;
    }

	/**
	 * Binds only :type, so the SQL must not reference :organization or :job.
	 */
	public Long queryCounselorOrMediators(final String totalSql, final String type, final String extra) {
        Long count = 0L;
        try {

            count = ((BigInteger) getSession().createSQLQuery(totalSql)
                    .setParameter("type", type)
                    .uniqueResult()).longValue();

		} catch (final Exception e) {
            throw e;
        }
        
        return count == 0 ? 0 : count;
	}

	/**
	 * Binds :type, :job and the :organization list together.
	 */
	public Long queryCounselorOrMediatorsAndParams(final String totalSql, final String type, final String job,
			final String extra,
			final List<String> organizationName) {
        Long count = 0L;
        try {

            count = ((BigInteger) getSession().createSQLQuery(totalSql)
                    .setParameter("type", type)
                    .setParameter("job", job)
                    .setParameterList("organization", organizationName)
                    .uniqueResult()).longValue();

        } catch (final Exception e) {
            throw e;
        }
        
        return count == 0 ? 0 : count;
	}

	/**
	 * Unlike the other list methods this takes HQL, so the entities come from the HQL select
	 * itself; startIndex is a zero-based row offset and pageSize is the row cap.
	 */
	@SuppressWarnings("unchecked")
	public List<CounselorAndMediators> findIndex_page(final String hql, final int startIndex, final int pageSize) {
		// 查询数据
		final Query query = getSession().createQuery(hql).setFirstResult(startIndex)
                .setMaxResults(pageSize);

		final List<CounselorAndMediators> list = query.list();

		return list;
	}

	/**
	 * When no row comes back, longValue() on the null result throws NullPointerException, which is
	 * caught, so the method returns 0; type is bound as an int.
	 */
	public Long getCountCounselorOrMediator(final String counselorSql, final String organizationName, final int type) {
        Long count = 0L;
        try {

            count = ((BigInteger) getSession().createSQLQuery(counselorSql)
                    .setParameter("organizationName", organizationName)
                    .setParameter("type", type)
                    .uniqueResult()).longValue();

		} catch (final NullPointerException e) {

        }
        
        return count == 0 ? 0 : count;
	}

	/**
	 * Uses the same null-to-0 handling as getCountCounselorOrMediator, binding mediatorType to
	 * :job.
	 */
	public Long getCountCounselorTypeOrMediatorType(final String grade, final String dist, final String mediatorSql,
			final String organizationName, final String mediatorType) {
        Long count = 0L;

        try {

            count = ((BigInteger) getSession().createSQLQuery(mediatorSql)
                    .setParameter("organizationName", organizationName)
                    .setParameter("job", mediatorType)
                    .uniqueResult()).longValue();

		} catch (final NullPointerException e) {

        }
        
        return count == 0 ? 0 : count;
    }

	@SuppressWarnings("unchecked")
	public List<CounselorAndMediators> queryCounselorListShowPageParams(final String sql, final int startIndex,
			final int pageSize) {

		// Pages by an explicit offset and size instead of a Pagination object; rows map onto
		// CounselorAndMediators through addEntity.
		final List<CounselorAndMediators> list = getSession().createSQLQuery(sql)
				.addEntity(CounselorAndMediators.class)
				.setFirstResult(startIndex)
				.setMaxResults(pageSize)
				.list();
		
		return list;
	}

	/**
	 * Returns one page of maps for the people serving organization orgId, after optional filters,
	 * together with the total count, each person's case count and their services there.
	 */
	@SuppressWarnings("unchecked")
	public Pagination<Map<String, Object>> findCounselorByOrg(final Pagination<Map<String, Object>> pagination, final String areaMask, final String ability, final Long orgId, final String key) {
		// caseNum comes from the LEFT JOIN of per-person LAW_CASE counts for this organization;
		// IFNULL turns people with no cases into 0 instead of null.
		String selectSql = " SELECT distinct cm.id AS id, cm.actual_name AS actualName, cm.img_photo AS imgPhoto, " +
							" 		cm.address AS address ,cm.ability AS ability," +
							"p.org_id, " +
							"		IFNULL( caseNum,0) caseNum  " ;

		// :orgId appears in both the case subquery and the outer WHERE, so cases and memberships
		// are limited to the same organization, and one setParameter call covers both occurrences.
		String fromSql = " FROM COUNSELOR_AND_MEDIATORS cm   " +
							"	JOIN ORGANIZATION_SERVICE_PERSON p ON p.cam_id = cm.ID  " +
							"	JOIN ORGANIZATION org ON org.ID = p.org_id   " +
							"	LEFT JOIN (  " +
							"		SELECT COUNT(1) caseNum,COUNSELOR_AND_MEDIATORS_ID FROM LAW_CASE l  WHERE ORGANIZATION_ID= :orgId GROUP BY COUNSELOR_AND_MEDIATORS_ID " +
							"	) t ON t.COUNSELOR_AND_MEDIATORS_ID = cm.id WHERE org.`ID` = :orgId  ";

		// Each filter clause is appended only when its input is non-blank, and the bind below must
		// test the same condition, or the query ends up with an unset or unknown parameter.
		if (StringUtils.isNotBlank(ability)) {
			fromSql += " AND cm.ability like :ability ";
		}
		if (StringUtils.isNotBlank(areaMask)) {
			fromSql += " AND org.ORGANIZATION_AREA like :areaMask ";
		}
		if (StringUtils.isNotBlank(key)) {
			// :key appears four times and is bound once; a match in any of the four columns keeps
			// the row.
			fromSql += " AND ( cm.actual_name like :key OR cm.address like :key OR cm.ability like :key OR p.service_name like :key) ";
		}
		fromSql += " and cm.status !=3 ";
		
		Session session = getSession();
		// The count wraps the DISTINCT person-id projection over the same FROM text, so totalCount
		// counts distinct people who pass every filter.
		SQLQuery countQuery = session.createSQLQuery("SELECT COUNT(1) from ( SELECT distinct cm.id " + fromSql + ") temp ");

        SQLQuery query = session.createSQLQuery(selectSql + fromSql);
        countQuery.setParameter("orgId", orgId);
        query.setParameter("orgId", orgId);
        
		if (StringUtils.isNotBlank(ability)) {
			// ability and key are wrapped as %value% to match substrings anywhere in the column.
			countQuery.setParameter("ability", "%"+ability+"%");
	        query.setParameter("ability", "%"+ability+"%");
		}
		if (StringUtils.isNotBlank(areaMask)) {
			// areaMask gets only a trailing %, so it matches areas that start with the mask; for
			// example, mask 3301 matches area 330102 but not 443301.
			countQuery.setParameter("areaMask", areaMask+"%");
	        query.setParameter("areaMask", areaMask+"%");
		}
		if (StringUtils.isNotBlank(key)) {
			countQuery.setParameter("key", "%"+key+"%");
	        query.setParameter("key", "%"+key+"%");
		}
	        
        // totalCount covers every filtered person, not just the rows on this page.
        pagination.setTotalCount(((BigInteger)countQuery.uniqueResult()).longValue());
        
        // ALIAS_TO_ENTITY_MAP turns each row into a map keyed by column alias, such as id,
        // actualName and caseNum; getPosStart() supplies the offset.
        query.setFirstResult(pagination.getPosStart())
        	.setMaxResults(pagination.getSize())
        	.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
        List<Map<String,Object>> list = query.list();
        // Runs one service query per person on the page, so a page of N rows issues N extra
        // queries; each map gains a services list holding that person's link rows within orgId.
        for (Map<String,Object> map : list) {
			// The person id is bound to :id in its string form.
			String id = map.get("id").toString();
			String serviceSql = "SELECT osp.service_name AS serviceName, o.organization_name AS orgName,o.organization_address AS orgAddr,osp.areas_name as areasName  " +
									"FROM ORGANIZATION_SERVICE_PERSON osp " +
									"JOIN ORGANIZATION o ON o.id = osp.org_id and o.id = :orgID " +
									"WHERE osp.cam_id = :id ";
			Query serviceQuery = session.createSQLQuery(serviceSql).setParameter("orgID", orgId).setParameter("id", id).setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
			map.put("services", serviceQuery.list());
		}
        pagination.setData(list);

        return pagination;
	}

	@SuppressWarnings("unchecked")
    public CounselorAndMediators getByPhone(final String phone) {
         final Map<String,Object> params=new HashMap<String,Object>();
         params.put("phone", phone);
         // HQL over the phoneNumber property that skips status 3; with several matches the first
         // in unspecified order is returned, and with none the method returns null.
         final List<CounselorAndMediators> list=find(" from CounselorAndMediators c where c.status !=3 and c.phoneNumber = :phone ", params);
         return !list.isEmpty()?list.get(0):null;
    }

	/**
	 * Inserts one link row tying person camId to organization orgId with a service and an area;
	 * names are stored next to the ids as given, CREATE_TIME comes from the database's now(), and
	 * the inserted row count is returned.
	 */
	public int addCamService(final Long orgId, final String orgName, final Long camId, final String camName, final String serviceCode, final String serviceName, final String serviceType,
			final String areaCode, final String areaName) {
	
		final String sql = "insert into ORGANIZATION_SERVICE_PERSON (ORG_ID,ORG_NAME,CAM_ID,CAM_NAME,AREAS_CODE,AREAS_NAME,SERVICE_CODE,SERVICE_NAME,SERVICE_TYPE,CREATE_TIME) " + " values "
				+ " ( :orgId, :orgName, :camId, :camName, :areaCode, :areaName, :serviceCode, :serviceName, :serviceType, now())";
			return getSession().createSQLQuery(sql)
					.setParameter("orgId", orgId)
					.setParameter("orgName", orgName)
					.setParameter("camId", camId)
					.setParameter("camName", camName)
					.setParameter("areaCode", areaCode)
					.setParameter("areaName", areaName)
					.setParameter("serviceCode", serviceCode)
					.setParameter("serviceName", serviceName)
					.setParameter("serviceType", serviceType)
					.executeUpdate();
	}

	/**
	 * Deletes every service link the person has within one organization and returns how many rows
	 * were removed, which is 0 when none existed.
	 */
	public int clearCamServiceOnOrg(final Long camId, final Long orgId) {
		final String sql = "delete from ORGANIZATION_SERVICE_PERSON where ORG_ID = :orgId AND CAM_ID = :camId";
		return getSession().createSQLQuery(sql)
				.setParameter("orgId", orgId)
				.setParameter("camId", camId)
				.executeUpdate();
	}

	/**
	 * Counts link rows of orgId whose SERVICE_TYPE is any value in the type array, with no status
	 * filter; a person with two matching rows counts twice.
	 */
	public Long countCamByOrgIdAndType(final Long orgId, final String[] type) {
		final String sql = "SELECT COUNT(*) FROM ORGANIZATION_SERVICE_PERSON WHERE ORG_ID = :orgId AND SERVICE_TYPE IN (:type)";
		return ((BigInteger) getSession().createSQLQuery(sql)
				.setParameter("orgId", orgId).setParameterList("type", type).uniqueResult()).longValue();
	}

}
