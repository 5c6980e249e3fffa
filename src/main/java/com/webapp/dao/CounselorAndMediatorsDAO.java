/*
 * Looks up, counts and pages counselor/mediator people with native SQL over
 * COUNSELOR_AND_MEDIATORS, ORGANIZATION_SERVICE_PERSON (the person-to-organization service link),
 * ORGANIZATION, AREAS, LAW_CASE and LAW_CASE_PROGRESS. Nearly every query drops rows whose status
 * is 3, and most filter the link row by SERVICE_TYPE 1, 2 or 3. Single-object lookups take the
 * first row of the result list and return null when it is empty. Paged searches build one filter
 * string and run it twice, once for rows and once for a count, binding the same parameters to both
 * so totals match pages. Organization subtrees come either from ORGANIZATION_SERVICE_SEARCH or
 * from the injected relationship DAO's child list, which is pasted into an IN clause.
 */
package com.webapp.dao;

import com.google.gson.JsonArray;
import com.webapp.domain.entity.CounselorAndMediators;
import com.webapp.domain.entity.Organization;
import com.webapp.domain.util.StringUtils;
import com.webapp.domain.vo.Pagination;
import com.webapp.model.OrgFunction;
import com.webapp.model.QueryConditionsModel;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.hibernate.Query;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.criterion.CriteriaSpecification;
import org.hibernate.transform.Transformers;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

/**
 * Spring repository bean named counselorAndMediatorsDAO; the inherited get and find helpers used
 * below take HQL where clauses written against the alias counselorandmediators.
 */
@Repository("counselorAndMediatorsDAO")
public class CounselorAndMediatorsDAO extends AbstractDAO<CounselorAndMediators> {
    /**
     * Used only to turn an organization id into the text of an IN list of its child organizations,
     * for queryByOrFromMap and selectMyCourtJudge.
     */
    @Autowired
    private OrganizationRelationshipDAO organizationRelationshipDAO;
    /**
     * 通过Id 获取 对象
     *
     * @param id
     * @return
     */
    public CounselorAndMediators getCounselorAndMediatorsById(long id) {
        // The two left joins filter nothing here, but a person linked to several organizations
        // yields one row per link, so the method keeps only the first row; it returns null when
        // the id is missing or its status is 3.
        StringBuffer sbf = new StringBuffer();
        sbf.append("SELECT c.* FROM COUNSELOR_AND_MEDIATORS c ");
        sbf.append("LEFT JOIN ORGANIZATION_SERVICE_PERSON osp ON c.ID = osp.CAM_ID ");
        sbf.append("LEFT JOIN ORGANIZATION o ON osp.ORG_ID = o.id ");
        sbf.append("WHERE c.status !=3 and c.id = ? ");
        SQLQuery query = getSession().createSQLQuery(sbf.toString());
        query.addEntity(CounselorAndMediators.class);
        query.setParameter(0, id);
        List list = query.list();
        return (CounselorAndMediators) (list.size() > 0 ? list.get(0) : null);
    }
    /**
     * 通过电话或用户名 获取 服务类型为2的人员
     *
     * @param phone
     * @return
     */
    public CounselorAndMediators getCounselorAndMediators_phoneNumber(String phone) {
        StringBuffer sbf = new StringBuffer();
        sbf.append("SELECT c.* FROM COUNSELOR_AND_MEDIATORS c ");
        sbf.append("LEFT JOIN ORGANIZATION_SERVICE_PERSON osp ON c.ID = osp.CAM_ID ");
        sbf.append("LEFT JOIN ORGANIZATION o ON osp.ORG_ID = o.id ");
        // The same value is bound to both placeholders, so the input matches either the phone
        // number or the name. Testing osp.SERVICE_TYPE in WHERE drops people with no link row, so
        // the left join acts like an inner join.
        sbf.append("WHERE c.status !=3 and osp.SERVICE_TYPE = '2'  and (c.PHONE_NUMBER = ? or c.name = ?)");
        SQLQuery query = getSession().createSQLQuery(sbf.toString());
        query.addEntity(CounselorAndMediators.class);
        query.setParameter(0, phone);
        query.setParameter(1, phone);
        List list = query.list();
        // With several matches, such as one name shared by two people, whichever row the database
        // returns first wins.
        return (CounselorAndMediators) (list.size() > 0 ? list.get(0) : null);
    }
    /**
     * 通过电话或用户名 获取 服务类型为2或3的人员
     *
     * @param phone
     * @return
     */
    public CounselorAndMediators getcam_phoneNumber(String phone) {
        StringBuffer sb = new StringBuffer();
        sb.append("SELECT c.* FROM COUNSELOR_AND_MEDIATORS c ");
        sb.append("LEFT JOIN ORGANIZATION_SERVICE_PERSON osp ON c.ID = osp.CAM_ID ");
        sb.append("LEFT JOIN ORGANIZATION o ON osp.ORG_ID = o.id ");
        // Accepts link rows of service type 2 or 3; otherwise it matches the previous method,
        // including the phone-or-name lookup and first-row pick.
        sb.append("WHERE c.status !=3 and (osp.SERVICE_TYPE = '2' or osp.SERVICE_TYPE = '3') and (c.PHONE_NUMBER = ? or c.name = ?)");
        SQLQuery query = getSession().createSQLQuery(sb.toString());
        query.addEntity(CounselorAndMediators.class);
        query.setParameter(0, phone);
        query.setParameter(1, phone);
        List list = query.list();
        return (CounselorAndMediators) (list.size() > 0 ? list.get(0) : null);
    }
    /**
     * 通过电话或用户名 获取 服务类型为1的人员
     *
     * @param phone
     * @return
     */
    public CounselorAndMediators getCounselorAndMediators_phoneNumber_consultant(String phone) {
        StringBuffer sb = new StringBuffer();
        sb.append("SELECT c.* FROM COUNSELOR_AND_MEDIATORS c ");
        sb.append("LEFT JOIN ORGANIZATION_SERVICE_PERSON osp ON c.ID = osp.CAM_ID ");
        sb.append("LEFT JOIN ORGANIZATION o ON osp.ORG_ID = o.id ");
        // Same phone-or-name lookup as the two methods above, restricted to link rows of service
        // type 1.
        sb.append("WHERE c.status !=3 and osp.SERVICE_TYPE = '1' and (c.PHONE_NUMBER = ? or c.name = ?)");
        SQLQuery query = getSession().createSQLQuery(sb.toString());
        query.addEntity(CounselorAndMediators.class);
        query.setParameter(0, phone);
        query.setParameter(1, phone);
        List list = query.list();
        return (CounselorAndMediators) (list.size() > 0 ? list.get(0) : null);
    }
    /**
     * 通过电话或用户名 获取 IS_COUNSELOR为3的人员
     *
     * @param phone
     * @return
     */
    public CounselorAndMediators getCounselorAndMediators_phoneNumber_servicers(String phone) {
        // Uses no join; the named parameter :phone appears twice, so one binding covers both the
        // phone and the name test. It filters on the person's own IS_COUNSELOR column, not on the
        // service link.
        String sql = "SELECT c.* FROM COUNSELOR_AND_MEDIATORS c WHERE c.status !=3 and (c.PHONE_NUMBER = :phone OR  c.NAME = :phone) AND c.IS_COUNSELOR = '3'";
        SQLQuery query = getSession().createSQLQuery(sql);
        query.addEntity(CounselorAndMediators.class);
        query.setParameter("phone", phone);
        List list = query.list();
        return (CounselorAndMediators) (list.size() > 0 ? list.get(0) : null);
    }

    /**
     * 通过相片获取对象
     *
     * @param imgPhoto
     * @return
     */
    public CounselorAndMediators getCounselorAndMediators_photo(String imgPhoto) {
        // An HQL where clause passed to the inherited single-result helper; the photo value must
        // match exactly.
        return get("where counselorandmediators.status !=3 and counselorandmediators.imgPhoto=?", imgPhoto);
    }

    /**
     * 获取 所有调解员
     *
     * @return
     */
    public List<CounselorAndMediators> getMediators() {
        // Filters on the person's own type column, value 0, and ignores service links entirely.
        return (List<CounselorAndMediators>) find("where counselorandmediators.status !=3 and counselorandmediators.type=0");
    }

    /**
     * 滑动选择调解员弹窗查询
     *
     * @param orId    机构id
     * @param keyword 关键字
     * @return
     */
    public List<CounselorAndMediators> queryByOr(Long orId, String keyword) {
        StringBuffer sql = new StringBuffer();
        // The outer DISTINCT collapses duplicates that appear when a person has several type-2
        // links inside the subtree.
        sql.append("SELECT DISTINCT * ");
        sql.append("from (select cam.* from  COUNSELOR_AND_MEDIATORS cam ");
        // ORGANIZATION_SERVICE_SEARCH lists, for each ORG_ID, the CHILD_ORG_IDs that count as its
        // subtree, so only people serving in one of those organizations are returned.
        sql.append("join ORGANIZATION_SERVICE_PERSON osp on cam.ID = osp.CAM_ID and osp.ORG_ID in(select oss.CHILD_ORG_ID from ORGANIZATION_SERVICE_SEARCH oss where oss.ORG_ID =:orId) and osp.SERVICE_TYPE=2 ");//根据输入的orId 去表里面查询子集范围
        // A null or empty keyword adds no text filter; any other keyword is wrapped in % on both
        // sides, so "abc" is bound as %abc% and matches ability, real name or address.
        boolean hasKeyword = keyword != null && !keyword.equals("");
        if (hasKeyword) {
            String condition = " cam.ABILITY like :keyword or cam.ACTUAL_NAME like :keyword or cam.ADDRESS like :keyword";
            sql.append("where cam.status !=3 and  (" + condition + ") ) dd ");
        } else {
            sql.append("where cam.status !=3 ) dd ");
        }
        // The orId parameter is always bound, while keyword is bound only when its placeholder was
        // written into the SQL; binding a name missing from the SQL would fail.
        Query query = getSession().createSQLQuery(sql.toString()).addEntity("cam", CounselorAndMediators.class)
                .setParameter("orId", orId);
        if (hasKeyword) {
            query.setParameter("keyword", "%" + keyword + "%");
        }
        return query.list();
    }

    /**
     * 滑动选择调解员弹窗查询
     *
     * @param keyword 关键字
     * @return
     */
    public List<Map<String, Object>> queryByOrFromMap(Long orId, String keyword) {
        StringBuffer sql = new StringBuffer();
        // Returns a map per person keyed by the camelCase aliases instead of entities, adding
        // todayCount so callers can pick the least-loaded mediator.
        sql.append("SELECT DISTINCT dd.ID as id,dd.TODAY_COUNT as todayCount,dd.ACTUAL_NAME as actualName,dd.IMG_PHOTO as imgPhoto,dd.ABILITY as ability,dd.ADDRESS as address,dd.CITY as city,dd.ID_CARD as idCard,dd.JOB as job,dd.SEX as sex,dd.IS_BUSY as isBusy,dd.JUDICIAL_MEDIATION_COMMITTEE as judicialMediationCommittee,dd.JUDICIAL_JUDICIAL_OFFICE as judicialJudicialOffice,dd.PHONE_NUMBER as phoneNumber ");
        sql.append("from ( select cam.ID,cam.ACTUAL_NAME,cam.IMG_PHOTO,cam.ABILITY,cam.ADDRESS,cam.CITY,cam.ID_CARD, ");
        sql.append("cam.JOB,cam.SEX,cam.IS_BUSY,cam.JUDICIAL_MEDIATION_COMMITTEE, ");
        sql.append("cam.JUDICIAL_JUDICIAL_OFFICE,cam.PHONE_NUMBER, ");
        sql.append("IFNULL(lcc.lcount,0) as TODAY_COUNT from  COUNSELOR_AND_MEDIATORS  cam ");
        // The subtree comes from the relationship DAO as ready-made text inside IN(...). Only
        // people whose status is exactly 0 are kept here, a stricter rule than the status-not-3
        // test used elsewhere.
        sql.append("join ORGANIZATION_SERVICE_PERSON osp on cam.ID = osp.CAM_ID and osp.ORG_ID in(" + organizationRelationshipDAO.getChildList(orId) + ") ");
        sql.append("and osp.SERVICE_TYPE=2 and cam.STATUS = 0 ");
        // The inner derived table picks each case's progress rows with STATUS_CODE 21 created
        // today, one per case, and the outer grouping counts those cases per handling person.
        sql.append("LEFT JOIN (select lce.COUNSELOR_AND_MEDIATORS_ID as camId,COUNT(1) as lcount from LAW_CASE lce ");//查询出当前案件的处理人id和当前处理人今日已接收的案件数量
        sql.append("LEFT JOIN (select lp.LAW_CASE_ID,lp.CREATE_DATE from  LAW_CASE_PROGRESS lp where STATUS_CODE = 21 and to_days(lp.CREATE_DATE) = to_days(now()) GROUP BY lp.law_case_id ) lcp ");
        sql.append("on lce.ID = lcp.LAW_CASE_ID ");
        // IFNULL in the select list turns a person with no matching cases today into a count of 0
        // rather than null.
        sql.append("where to_days(lcp.CREATE_DATE) = to_days(now()) and COUNSELOR_AND_MEDIATORS_ID is not NULL  GROUP BY lce.COUNSELOR_AND_MEDIATORS_ID)lcc on cam.ID = lcc.camId ");
        boolean hasKeyword = keyword != null && !keyword.equals("");
        if (hasKeyword) {
            String condition = " cam.ABILITY like :keyword or cam.ACTUAL_NAME like :keyword or cam.ADDRESS like :keyword";
            // The keyword filter is the only WHERE in the inner select, so it applies after the
            // joins; without a keyword every joined person is kept.
            sql.append("where " + condition);
        }
        // Ascending sort puts the least-loaded first: if A took 2 cases today and B took none, B
        // (0) comes before A (2).
        sql.append(") dd order by dd.TODAY_COUNT ASC");
        SQLQuery query = getSession().createSQLQuery(sql.toString());
        if (hasKeyword) {
            query.setParameter("keyword", "%" + keyword + "%");
        }
        return query.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP).list();
    }

    /**
     * 统计机构下的人员数量
     *
     * @param orId
     * @return
     */
    public int queryByOrgId(String orId) {
        StringBuffer sbf = new StringBuffer();
        // COUNT(OSP.ID) skips the nulls that the left join yields, so an organization with no
        // people counts 0, and an unknown id also gives 0.
        sbf.append("SELECT COUNT(OSP.ID) FROM ORGANIZATION ORG ");
        sbf.append("left join ORGANIZATION_SERVICE_PERSON OSP on OSP.ORG_ID = ORG.ID  where ORG.ID=? ");
        Query query = getSession().createSQLQuery(sbf.toString()).setParameter(0, orId);
        Object object = query.uniqueResult();
        // A native COUNT comes back as BigInteger here; the cast depends on that driver mapping.
        return ((BigInteger) object).intValue();
    }

    /**
     * @描述 通过区域级别、区域名称及专业 查找所有调解员的数量
     * @param grade
     * @param job
     * @param areaName
     * @return Long
     */
    @SuppressWarnings("unused")
    public Long queryCountByArea(String grade, String job, String areaName) {
        // Returns 0 when grade matches none of the four labels; grade must not be null because
        // equals is called on it.
        Long count = 0L;
        String queryString = "";
        if (grade.equals("省级")) {//省级
            // Each branch counts people with the given job whose role is not R_TEST, matching
            // areaName against a different column: PROVINCE, CITY or DISTRICT.
            queryString = "select count(1) from COUNSELOR_AND_MEDIATORS cm where cm.status !=3 and cm.PROVINCE = :province and cm.JOB = :job and cm.role  !=  'R_TEST' ";
            count = ((BigInteger) getSession().createSQLQuery(queryString).setParameter("province", areaName).setParameter("job", job).uniqueResult()).longValue();
        } else if (grade.equals("市级")) {//市级
            queryString = "select count(1) from COUNSELOR_AND_MEDIATORS cm where cm.status !=3 and cm.CITY = :city and cm.JOB = :job  and cm.role  !=  'R_TEST' ";
            count = ((BigInteger) getSession().createSQLQuery(queryString).setParameter("city", areaName).setParameter("job", job).uniqueResult()).longValue();
        } else if (grade.equals("区/县")) {//区/县
            queryString = "select count(1) from COUNSELOR_AND_MEDIATORS cm where cm.status !=3 and cm.DISTRICT = :district and cm.JOB = :job  and cm.role  !=  'R_TEST' ";
            count = ((BigInteger) getSession().createSQLQuery(queryString).setParameter("district", areaName).setParameter("job", job).uniqueResult()).longValue();
        } else if (grade.equals("服务机构")) {//服务机构
            // In the organization branch areaName carries an organization id, and DISTINCT over
            // the joined rows counts a person once even with several links to that organization.
            queryString = "select count(1) from (SELECT DISTINCT * from (select cams.* from  COUNSELOR_AND_MEDIATORS cams join ORGANIZATION_SERVICE_PERSON osps on cams.ID = osps.CAM_ID and osps.ORG_ID =:organiza_id  and cams.role  !=  'R_TEST' and cams.status !=3  ) sw) cm where cm.job = :job ";
            count = ((BigInteger) getSession().createSQLQuery(queryString).setParameter("organiza_id", areaName).setParameter("job", job).uniqueResult()).longValue();
        }
        return count;
    }

    /**
     * @描述 将当前人员置为 忙碌或空闲状态
     * @param id
     * @param stus
     */
    public void updateIsBusy(Long id, String stus) {
        StringBuffer sb = new StringBuffer();
        sb.append("update COUNSELOR_AND_MEDIATORS cam ");
        sb.append("set cam.IS_BUSY = :stus ");
        sb.append("where cam.ID = :id");
        //清空session，以免session里存在同样id的CounselorAndMediators对象
        getSession().clear();
        SQLQuery query = getSession().createSQLQuery(sb.toString());
        query.setParameter("stus", stus);
        query.setParameter("id", id);
        // The update goes straight to the database; the flush that follows pushes any pending
        // session work out before the method returns.
        query.executeUpdate();
        getSession().flush();
    }

    /**
     * 根据id查询机构
     *
     * @param id
     * @return
     */
    public Organization getOrganzationInfoById(Long id) {
        StringBuffer sb = new StringBuffer("select * from ORGANIZATION o where o.id =:id ");
        // uniqueResult returns null for an unknown id and fails if several rows share the id.
        return (Organization) getSession().createSQLQuery(sb.toString()).addEntity(Organization.class).setParameter("id", id).uniqueResult();
    }

    /**
     * 首页专家地址调解员搜索。
     *
     * @param pagination
     * @param areaMask   地址范围
     * @param typeMask   机构类型范围
     * @param type       服务类型
     * @param keyword    搜索姓名，地址，专业领域，服务内容
     */
    @SuppressWarnings("unchecked")
    public Pagination<Map<String, Object>> findPaginByAreaAndType(
            Pagination<Map<String, Object>> pagination, String areaMask,
            String typeMask, String orgId, String keyword, String ability,
            String type) {
        StringBuffer selectSql = new StringBuffer();
        selectSql.append("select cm.id AS id, cm.actual_name AS actualName, cm.img_photo AS imgPhoto, ");
        selectSql.append("cm.address AS address ,cm.ability AS ability,cm.jobstart AS jobstart,cm.experience AS experience ");

        // The FROM and WHERE text is kept apart from the select list so the count query and the
        // page query share exactly the same joins and filters.
        StringBuffer sb = new StringBuffer();
        sb.append("from COUNSELOR_AND_MEDIATORS cm ")
                .append("LEFT JOIN ORGANIZATION_SERVICE_PERSON p ON p.cam_id = cm.ID ")
                .append("LEFT JOIN ORGANIZATION org ON org.ID = p.org_id ")
                .append("LEFT JOIN ORGANIZATION_TYPE ot ON org.ID = ot.org_id ");
        // The service-search join is added only when orgId is given, and then the filter is by
        // organization subtree; otherwise it is by an area prefix, so the two modes never mix.
        if (StringUtils.isNotBlank(orgId)) {
            sb.append("LEFT JOIN ORGANIZATION_SERVICE_SEARCH oss ON oss.child_org_id = org.id ");
        }
        sb.append("where cm.status !=3 and p.service_type =:type ");
        if (StringUtils.isNotBlank(typeMask)) {
            // typeMask is bound with a trailing %, so it matches as a prefix of the organization
            // type code.
            sb.append("AND ot.type_code like :typeMask ");
        }
        if (StringUtils.isNotBlank(orgId)) {
            sb.append("AND oss.org_id = :orgId ");
        } else {
            sb.append("AND org.ORGANIZATION_AREA like :areaMask ");
        }
        if (StringUtils.isNotBlank(keyword)) {
            sb.append("AND (cm.actual_name like :keyword OR cm.address like :keyword OR cm.ability like :keyword OR p.service_name like :keyword ) ");
        }
        if (StringUtils.isNotBlank(ability)) {
            sb.append("AND cm.ability like :ability ");
        }
        // Organizations whose name contains the fixed marker text are always excluded from both
        // the page and the count.
        sb.append("AND org.ORGANIZATION_NAME NOT LIKE '%示例%' ");
        sb.append("order by cm.create_time ");
        Session session = getSession();
        // The count is taken over joined rows, so a person with several matching links adds more
        // than one to the total.
        final SQLQuery countQuery = session
                .createSQLQuery("SELECT COUNT(cm.id) " + sb.toString() + " ");
        // Paging comes from the pagination object: getPosStart is the first row offset and getSize
        // the page length.
        final SQLQuery query = (SQLQuery) session
                .createSQLQuery(selectSql + sb.toString())
                .setCacheable(false)
                .setFirstResult(pagination.getPosStart())
                .setMaxResults(pagination.getSize())
                .setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP)
                .setParameter("type", type);
        // Every parameter bound below is set on both queries, so a filter added to the shared text
        // must be bound in both places or one query fails.
        countQuery.setParameter("type", type);
        if (StringUtils.isNotBlank(typeMask)) {
            query.setParameter("typeMask", typeMask + "%");
            countQuery.setParameter("typeMask", typeMask + "%");
        }
        if (StringUtils.isNotBlank(orgId)) {
            countQuery.setParameter("orgId", orgId);
            query.setParameter("orgId", orgId);
        } else {
            // With no orgId, areaMask is bound as a prefix; an areaMask of "12" matches any
            // ORGANIZATION_AREA starting with "12".
            countQuery.setParameter("areaMask", areaMask + "%");
            query.setParameter("areaMask", areaMask + "%");
        }

        if (StringUtils.isNotBlank(keyword)) {
            countQuery.setParameter("keyword", "%" + keyword + "%");
            query.setParameter("keyword", "%" + keyword + "%");
        }
        if (StringUtils.isNotBlank(ability)) {
            query.setParameter("ability", "%" + ability + "%");
            countQuery.setParameter("ability", "%" + ability + "%");
        }

        // The count runs first and is parsed through toString, which works whatever numeric type
        // the driver returns.
        pagination.setTotalCount(Long.parseLong(countQuery.uniqueResult()
                .toString()));
        List<Map<String, Object>> list = query.setCacheable(false).list();
        // One extra query runs per listed person to attach their services, so a page of 10 costs
        // 10 more round trips.
        for (Map<String, Object> map : list) {
            String id = (map.get("id")).toString();

            final StringBuffer serviceSql = new StringBuffer();
            serviceSql.append("SELECT GROUP_CONCAT(osp.service_name SEPARATOR '、') AS serviceName,");
            serviceSql.append("o.organization_name AS orgName, GROUP_CONCAT(osp.service_type SEPARATOR '、') AS type ");
            serviceSql.append("FROM ORGANIZATION_SERVICE_PERSON osp LEFT JOIN ORGANIZATION o ON o.id = osp.org_id ");
            // Grouping by organization name gives one map per organization, with that person's
            // service names and types joined by the separator.
            serviceSql.append("WHERE osp.cam_id = :id  AND osp.service_type = :type GROUP BY o.organization_name ");
            final Query serviceQuery = session.createSQLQuery(serviceSql.toString()).setParameter("id", id)
                    .setParameter("type", type).setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
            map.put("services", serviceQuery.setCacheable(false).list());
        }
        pagination.setData(list);
        return pagination;
    }

    /**
     * 用户port获取服务列表
     * @param queryword
     * @param jsonArray
     * @param areaCode
     * @param startIndex
     * @param size
     * @return
     */
    public List<CounselorAndMediators> findCounselor(String queryword, JsonArray jsonArray, String areaCode, int startIndex, int size) {
        // The filter text is built piece by piece while the matching values go into params, so
        // each placeholder added here has exactly one binding below.
        String WHERE = " and c.status !=3 ";
        Map<String, Object> params = new HashMap<>();
        // Only null skips the name filter; an empty string becomes %% and still excludes rows
        // whose real name is null.
        if (queryword != null) {
            WHERE += "AND c.ACTUAL_NAME LIKE :queryword ";
            params.put("queryword", "%" + queryword + "%");
        }
        if (jsonArray != null && jsonArray.size() > 0) {
            WHERE += "AND (";
            // Each ability becomes its own numbered placeholder joined by OR inside one
            // parenthesis; ["x","y"] gives (c.ABILITY LIKE :ability0 OR c.ABILITY LIKE :ability1)
            // bound to %x% and %y%.
            for (int i = 0; i < jsonArray.size(); i++) {
                if (i == jsonArray.size() - 1) {
                    WHERE += "c.ABILITY LIKE :ability" + i + " ";
                } else {
                    WHERE += "c.ABILITY LIKE :ability" + i + " OR ";
                }
                params.put("ability" + i, "%" + jsonArray.get(i).getAsString() + "%");
            }
            WHERE += ") ";
        }
        if (areaCode != null && !(areaCode.equals(""))) {
            // The area code is a prefix matched against either the area's own code or its parent
            // code.
            WHERE += " AND (a.PARENT_CODE LIKE :areaCode OR a.CODE LIKE :areaCode)";
            params.put("areaCode", areaCode + "%");
        }
        // The ordering is added to the filter text, so it must stay the last piece added.
        WHERE += " ORDER BY c.IS_LOGIN desc";
        StringBuffer sql = new StringBuffer();
        sql.append("SELECT DISTINCT c.* FROM COUNSELOR_AND_MEDIATORS c ");
        sql.append("LEFT JOIN ORGANIZATION_SERVICE_PERSON oc ON c.ID = oc.cam_id LEFT JOIN AREAS a ON a.CODE = oc.AREAS_CODE ");
        sql.append("WHERE c.status !=3 and oc.SERVICE_TYPE = '1'" + WHERE);
        SQLQuery query = getSession().createSQLQuery(sql.toString());
        query.addEntity(CounselorAndMediators.class);
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            query.setParameter(entry.getKey(), entry.getValue());
        }
        // startIndex is a row offset, not a page number.
        query.setFirstResult(startIndex).setMaxResults(size);
        return query.list();
    }

    /**
     * 用户port获取服务列表总数
     * @param queryword
     * @param jsonArray
     * @param areaCode
     * @return
     */
    public long countCounselor(String queryword, JsonArray jsonArray, String areaCode) {
        // Builds the same filters as findCounselor without ordering or paging, so the two must
        // change together for the total to match the pages.
        String WHERE = "";
        Map<String, Object> params = new HashMap<>();
        if (queryword != null) {
            WHERE += "AND c.ACTUAL_NAME LIKE :queryword ";
            params.put("queryword", "%" + queryword + "%");
        }
        if (jsonArray != null && jsonArray.size() > 0) {
            WHERE += "AND (";
            for (int i = 0; i < jsonArray.size(); i++) {
                if (i == jsonArray.size() - 1) {
                    WHERE += "c.ABILITY LIKE :ability" + i + " ";
                } else {
                    WHERE += "c.ABILITY LIKE :ability" + i + " OR ";
                }
                params.put("ability" + i, "%" + jsonArray.get(i).getAsString() + "%");
            }
            WHERE += ") ";
        }
        if (areaCode != null && !(areaCode.equals(""))) {
            WHERE += " AND (a.PARENT_CODE LIKE :areaCode OR a.CODE LIKE :areaCode)";
            params.put("areaCode", areaCode + "%");
        }
        StringBuffer sql = new StringBuffer();
        // Counting DISTINCT ids keeps a person with several matching service links from being
        // counted twice.
        sql.append("SELECT COUNT(DISTINCT c.ID) FROM COUNSELOR_AND_MEDIATORS c ");
        sql.append("LEFT JOIN ORGANIZATION_SERVICE_PERSON oc ON c.ID = oc.cam_id LEFT JOIN AREAS a ON a.CODE = oc.AREAS_CODE ");
        sql.append("WHERE c.status != 3 and oc.SERVICE_TYPE = '1'" + WHERE);
        SQLQuery query = getSession().createSQLQuery(sql.toString());
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            query.setParameter(entry.getKey(), entry.getValue());
        }
        return ((BigInteger) query.uniqueResult()).longValue();
    }

    /**
     * 返回法律专家信息列表 根据专业能力匹配与专家姓名模糊查询
     * @param s
     * @return
     */
    public List<Map<String, Object>> getCounselors(String s, int start, int num) {
        StringBuffer sql = new StringBuffer();
        sql.append("select DISTINCT a.id,a.ability,a.actual_name,a.img_photo,a.job,a.is_login, ");
        // The work-years label comes from months since jobstart divided by 12 and rounded up: 30
        // months gives 2.5, shown as 3 inside the fixed label text.
        sql.append("CONCAT('从业',CEIL(TIMESTAMPDIFF(month,str_to_date(a.jobstart,'%Y-%m-%d %H:%i:%s'),NOW())/12),'年') jobstart ");
        sql.append("from (select a.* from COUNSELOR_AND_MEDIATORS a ");
        sql.append("join ORGANIZATION_SERVICE_PERSON b ON a.ID = b.CAM_ID AND b.SERVICE_TYPE =1 where a.status !=3 and ( ");
        String pattern = null;
        if (s != null && !s.equals("")) {
            StringBuffer sb = new StringBuffer();
            // Splitting on the empty string gives one piece per character, so "ab" becomes a
            // pattern that matches a then b in order, with anything before, between and after.
            String[] ss = s.split("");
            sb.append("%");
            for (int i = 0; i < ss.length; i++) {
                sb.append(ss[i]).append("%");
            }
            pattern = sb.toString();
            // The same pattern is tried against ability, real name, job and the computed
            // work-years label.
            sql.append(" a.ability like :s").append(" or a.actual_Name like :s").append(" or a.job like :s").append(" or CONCAT('从业',CEIL(TIMESTAMPDIFF(month,str_to_date(a.jobstart,'%Y-%m-%d %H:%i:%s'),NOW())/12),'年') like :s");
        } else {
            // With no search text the condition is always true, so the parenthesis stays balanced.
            sql.append(" 1=1 ");
        }
        sql.append(" ) order by a.is_login desc ");
        // start and num are ints pasted straight into LIMIT offset,count inside the subquery, so
        // paging happens before the outer DISTINCT.
        sql.append(" limit ").append(start).append(",").append(num).append(" )a ");
        SQLQuery query = getSession().createSQLQuery(sql.toString());
        if (pattern != null) {
            query.setParameter("s", pattern);
        }
        return query.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP).list();
    }

    /**
     * 统计服务类型为2的人员数量
     * @return
     */
    public List<String> countCounselorAndMediators() {
        // Only service type 2 passes the filter, so the grouped result has at most one row,
        // holding the count; it excludes links whose organization relationship name contains the
        // fixed marker text.
        StringBuffer sql = new StringBuffer(" select count(1) as num from ORGANIZATION_SERVICE_PERSON osp left JOIN ORGANIZATION_RELATIONSHIP orgr on osp.ORG_ID = orgr.ORG_ID where orgr.ID not in (SELECT ID from ORGANIZATION_RELATIONSHIP where ORG_NAME like '%示例%') AND osp.service_type='2' GROUP BY osp.service_type ");
        return getSession().createSQLQuery(sql.toString()).setCacheable(false).list();
    }

    /**
     * 返回相应类型的调解员信息列表 根据案件数排序查询
     * @param type
     * @return
     */
    public List<Map<String, Object>> getCounselorAndMediators(String type, int start, int num) {
        StringBuffer sql = new StringBuffer();
        sql.append("select a.id,a.ability,a.actual_name,a.img_photo,b.service_name,a.jobstart, ");
        sql.append("IFNULL(c.count,0) AS count ");
        sql.append("from COUNSELOR_AND_MEDIATORS a ");
        sql.append("join ORGANIZATION_SERVICE_PERSON b ON a.ID = b.CAM_ID ");
        // Counts every case ever assigned to each person; people with none get 0 through IFNULL.
        sql.append("left join (select l.COUNSELOR_AND_MEDIATORS_ID as CAM_ID,count(ID) as count ");
        sql.append("from  LAW_CASE l where l.COUNSELOR_AND_MEDIATORS_ID is not NULL GROUP BY l.COUNSELOR_AND_MEDIATORS_ID) as c ");
        sql.append("on a.ID = c.CAM_ID ");
        sql.append("where a.status !=3 and b.service_type = :type");
        // Grouping by person makes one row per person even with several links of the requested
        // type, and the highest case count comes first.
        sql.append(" group by a.id order by c.count desc ");
        sql.append("limit ").append(start).append(",").append(num);

        return getSession().createSQLQuery(sql.toString()).setParameter("type", type).setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP).list();
    }

    /**
     * 返回最匹配的调解员信息 按区域编码倒序取第一条
     * @return
     */
    public List<Map<String, Object>> getCounselorAndMediators(String orgID, String areaCode) {
        List<String> lstAreas = new ArrayList<String>();
        // areaCode must have at least 8 characters; "3301020305" yields "3301020300", which is
        // tried along with the code itself.
        lstAreas.add(areaCode.substring(0, 8) + "00");
        lstAreas.add(areaCode);
        StringBuffer sql = new StringBuffer("select a.id, a.ability, a.actual_name, a.img_photo, b.service_name,  b.AREAS_CODE" +
                "  from COUNSELOR_AND_MEDIATORS a  " +
                "join ORGANIZATION_SERVICE_PERSON b ON a.ID = b.CAM_ID where a.status !=3 and" +
                " b.ORG_ID =:orgID and  b.service_type =2 and b.AREAS_CODE IN (:areaCode) " +
                "order by b.AREAS_CODE desc ");
        sql.append(" limit 1");

        return getSession().createSQLQuery(sql.toString())
                .setParameter("orgID", orgID)
                .setParameterList("areaCode", lstAreas)
                .setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP).list();
    }

    /**
     * @param s
     * @return double
     * @描述：返回法律专家总条数 根据专业能力匹配与专家姓名模糊查询
     */
    public double countCounselors(String s) {
        // This count joins type-1 links without DISTINCT, so a person with several such links is
        // counted once per link.
        StringBuffer sql = new StringBuffer("select count(1)  from COUNSELOR_AND_MEDIATORS a  join ORGANIZATION_SERVICE_PERSON b ON a.ID = b.CAM_ID AND b.SERVICE_TYPE =1 where ");
        String pattern = null;
        if (s != null && !s.equals("")) {
            StringBuffer sb = new StringBuffer();
            // Builds the same per-character pattern as getCounselors so both methods match the
            // same people.
            String[] ss = s.split("");
            sb.append("%");
            for (int i = 0; i < ss.length; i++) {
                sb.append(ss[i]).append("%");
            }
            pattern = sb.toString();
            sql.append(" a.status !=3 and ( a.ability like :s").append(" or a.actual_Name like :s").append(" or a.job like :s").append(" or CONCAT('从业',CEIL(TIMESTAMPDIFF(month,str_to_date(a.jobstart,'%Y-%m-%d %H:%i:%s'),NOW())/12),'年') like :s)");
        } else {
            // With no search text only the status filter stays, so every type-1 link of a person
            // whose status is not 3 is counted.
            sql.append(" 1=1 and a.status !=3 ");
        }
        SQLQuery query = getSession().createSQLQuery(sql.toString());
        if (pattern != null) {
            query.setParameter("s", pattern);
        }
        // Returned as double, which lets callers divide it for page counts without a cast.
        return ((BigInteger) query.uniqueResult()).doubleValue();
    }

    /**
     * @param id
     * @return Map<String, Object>
     * @描述：根据人员id返回详情map
     */
    public Map<String, Object> getCounselorDetailById(Long id) {
        Session session = getSession();
        StringBuffer sbf = new StringBuffer();
        sbf.append("SELECT c.*,o.organization_name AS 'service.organization_name', ");
        sbf.append("osp.AREAS_NAME AS 'service.area',GROUP_CONCAT(osp.service_name SEPARATOR '、') AS 'service.job', ");
        // Cases with status 90 or above count as finished and those below 90 as unfinished; both
        // counts repeat on every returned row.
        sbf.append("(SELECT  COUNT(1) FROM LAW_CASE l WHERE l.status >= 90 AND l.COUNSELOR_AND_MEDIATORS_ID = c.id) finish_num, ");//查询已结案件数
        sbf.append("(SELECT  COUNT(1) FROM LAW_CASE l WHERE l.status < 90 AND l.COUNSELOR_AND_MEDIATORS_ID = c.id) unfinish_num ");//查询未结案件数
        sbf.append("FROM COUNSELOR_AND_MEDIATORS c ");
        sbf.append("LEFT JOIN ORGANIZATION_SERVICE_PERSON osp ON c.id=osp.cam_id ");
        sbf.append("LEFT JOIN  ORGANIZATION o ON o.id = osp.org_id ");
        // Grouping by area name yields one row per area the person serves, each carrying that
        // area's organization name and joined service names.
        sbf.append("WHERE c.status !=3 and c.id =:id GROUP BY osp.AREAS_NAME");
        Query query = session.createSQLQuery(sbf.toString()).setParameter("id", id).setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
        List<Map<String, Object>> list = query.list();
        // An unknown id or a status of 3 yields an empty map, not null.
        Map<String, Object> map = new HashMap<>();
        if (list.size() > 0) {
            // The first row supplies the person's own columns; the per-area values from all rows,
            // the first one included, are collected into the service list.
            map = list.get(0);
            List<Map<String, Object>> services = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                Map<String, Object> service = new HashMap<>();
                Map<String, Object> tmp = list.get(i);
                service.put("job", tmp.get("service.job"));
                service.put("organization_name", tmp.get("service.organization_name"));
                service.put("area", tmp.get("service.area"));
                services.add(service);
            }
            // The flat service.* keys are removed so the nested service list is their only copy in
            // the result.
            map.remove("service.job");
            map.remove("service.organization_name");
            map.remove("service.area");
            map.put("service", services);
        }
        return map;
    }

    /**
     * @获取机构功能
     */
    @SuppressWarnings({"unchecked", "deprecation"})
    public List<com.webapp.model.OrgFunction> getOrgFun(Long id) {
        StringBuilder sb = new StringBuilder();
        // The aliases dName, oName and addr must match OrgFunction property names for the bean
        // transformer to fill them.
        sb.append("SELECT dit.`NAME` dName,org.ORGANIZATION_NAME oName,cam.ADDRESS addr");
        sb.append(" from ORGANIZATION_SERVICE_PERSON osp ");
        sb.append(" LEFT JOIN DICT dit on osp.SERVICE_CODE=dit.`CODE`");
        sb.append(" LEFT JOIN ORGANIZATION org on osp.ORG_ID=org.ID");
        // The status test sits in the join condition, so a link to a person with status 3 still
        // gives a row, just with a null address.
        sb.append(" LEFT JOIN COUNSELOR_AND_MEDIATORS cam on cam.ID=osp.CAM_ID and cam.status !=3 ");
        sb.append(" where osp.CAM_ID=:id");
        try {
            Query query = getSession().createSQLQuery(sb.toString()).setParameter("id", id)
                    .setResultTransformer(Transformers.aliasToBean(com.webapp.model.OrgFunction.class));
            return query.list();
        } catch (Exception e) {
            // Any failure is logged and null returned, so callers must handle null as well as an
            // empty list.
            logger.error("Exception:", e);
        }
        return null;
    }

    /**
     * 获取某个机构下面的职能
     * @return
     */
    public List<Map<String, Object>> getServicesOnOrg(Long id, Long orgId) {
        StringBuilder sb = new StringBuilder();
        sb.append("SELECT osp.*");
        sb.append(" from ORGANIZATION_SERVICE_PERSON osp ");
        // DICT and ORGANIZATION are joined but only link columns are selected, so each result map
        // holds one ORGANIZATION_SERVICE_PERSON row's columns.
        sb.append(" LEFT JOIN DICT dit on osp.SERVICE_CODE=dit.`CODE`");
        sb.append(" LEFT JOIN ORGANIZATION org on osp.ORG_ID=org.ID ");
        sb.append(" LEFT JOIN COUNSELOR_AND_MEDIATORS cam on cam.ID=osp.CAM_ID and cam.status !=3 ");
        sb.append(" where osp.CAM_ID=:id AND osp.org_id = :orgId ");
        try {
            Query query = getSession().createSQLQuery(sb.toString()).setParameter("id", id).setParameter("orgId",
                    orgId).setResultTransformer(Transformers.ALIAS_TO_ENTITY_MAP);
            // Returns the person's link rows for that one organization; on any exception it logs
            // and returns null.
            return query.list();
        } catch (Exception e) {
            logger.error("Exception:", e);
        }
        return null;
    }
    public Map<String, Object> selectMyCourtJudge(Long organizationId, QueryConditionsModel queryData) {
        StringBuffer selectSql = new StringBuffer();
        selectSql.append("SELECT cam.ID AS id,cam.ABILITY AS ability,cam.ACTUAL_NAME AS actualName,cam.ADDRESS AS address,cam.IS_BUSY AS isBusy, ");
        selectSql.append("cam.IMG_PHOTO AS imgPhoto,cam.JOB AS job,osp.ORG_NAME AS orgName,osp.SERVICE_NAME AS serviceName,cam.EXPERIENCE AS experience ");
        selectSql.append("FROM COUNSELOR_AND_MEDIATORS AS cam ");
        selectSql.append("LEFT JOIN ORGANIZATION_SERVICE_PERSON AS osp  ON cam.ID=osp.CAM_ID ");
        // The organization subtree is pasted in as text from the relationship DAO, and only links
        // with service code 300100 are kept.
        selectSql.append("WHERE cam.status!=3 and osp.ORG_ID in("+organizationRelationshipDAO.getChildList(organizationId)+") ");
        selectSql.append("AND osp.SERVICE_CODE='300100' ");
        if(queryData.getFuzzyContent() != null && queryData.getFuzzyContent() != ""){
            selectSql.append("AND cam.ACTUAL_NAME LIKE :fuzzyContent");
        }
        Query selectQuery = getSession().createSQLQuery(selectSql.toString()).setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
        // Paging uses the start row and page size from the query model; the count query below gets
        // no paging.
        selectQuery.setFirstResult(queryData.getStartRow());
        selectQuery.setMaxResults(queryData.getPageSize());
        if(queryData.getFuzzyContent() != null && queryData.getFuzzyContent() != ""){
            selectQuery.setParameter("fuzzyContent", "%"+queryData.getFuzzyContent()+"%");
        }
        List<Map> list = selectQuery.list();
        // Replacing everything from SELECT up to FROM with COUNT(*) keeps the joins and filters,
        // so the total counts the same rows the page draws from.
        Query countQuery = getSession().createSQLQuery(selectSql.toString().replaceFirst("^SELECT (\\S|\\s)* FROM","SELECT COUNT(*) FROM"));
        if(queryData.getFuzzyContent() != null && queryData.getFuzzyContent() != ""){
            countQuery.setParameter("fuzzyContent", "%"+queryData.getFuzzyContent()+"%");
        }
        Integer totalRow = new Integer(countQuery.uniqueResult().toString());
        Map<String, Object> map = new HashMap<>();
        map.put("data",list);
        map.put("totalRow",totalRow);
        map.put("pageNo",queryData.getPageNo());
        map.put("pageSize",queryData.getPageSize());
        // Page count is rounded up: 25 rows with page size 10 gives 2 full pages plus 1, so 3; a
        // page size of 0 would throw ArithmeticException.
        map.put("totalPage",totalRow/queryData.getPageSize()+(totalRow%queryData.getPageSize()>0?1:0));
        return map;
    }
    @SuppressWarnings("unchecked")
    public List<CounselorAndMediators> findCounselorAndMediators_GOV_MEDIATOR() {
        StringBuffer sql = new StringBuffer();
        sql.append("SELECT DISTINCT c.* FROM COUNSELOR_AND_MEDIATORS c ");
        sql.append("LEFT JOIN ORGANIZATION_SERVICE_PERSON p ON c.id = p.CAM_ID ");
        sql.append("LEFT JOIN ORGANIZATION o ON p.ORG_ID = o.id ");
        // The two inner joins keep only people whose organization has rows in both
        // GOV_ACCOUNTMESSAGE and GOV_ORGANIZATION; DISTINCT folds the duplicates from those joins.
        sql.append("INNER JOIN GOV_ACCOUNTMESSAGE a ON o.id = a.ORG_ID ");
        sql.append("INNER JOIN GOV_ORGANIZATION g ON o.id = g.ORG_ID ");
        sql.append("LEFT JOIN GOV_MEDIATOR m ON c.id = m.CAM_ID ");
        // The organization must have SHUNT_LARGE equal to COURT, and the link must be of service
        // type 2.
        sql.append("WHERE c.status !=3 and o.SHUNT_LARGE = 'COURT' AND p.SERVICE_TYPE=2 ");
        return getSession().createSQLQuery(sql.toString()).addEntity(CounselorAndMediators.class).list();
    }

    @SuppressWarnings("unchecked")
    public List<CounselorAndMediators> findCAM() {
        final StringBuffer sb = new StringBuffer();
        sb.append("\t\tSELECT DISTINCT                                                   ");
        sb.append("\t\t\tc.*                                                           ");
        sb.append("\t\tFROM                                                              ");
        sb.append("\t\t\tCOUNSELOR_AND_MEDIATORS c                                     ");
        sb.append("\t\t\tLEFT JOIN ORGANIZATION_SERVICE_PERSON p ON c.id = p.CAM_ID    ");
        sb.append("\t\t\tLEFT JOIN ORGANIZATION o ON p.ORG_ID = o.id                   ");
        sb.append("\t\t\tLEFT JOIN GOV_MEDIATOR m ON c.ID = m.CAM_ID                   ");
        sb.append("\t\tWHERE c.`STATUS` = 0                                            ");
        sb.append("\t\t\tAND p.SERVICE_TYPE = 2                                        ");
        // Testing the left-joined GOV_MEDIATOR id for null keeps only people who have no
        // GOV_MEDIATOR row, with status exactly 0 and a type-2 link.
        sb.append("\t\t\tAND m.ID IS NULL                                              ");
        sb.append("\t\tORDER BY                                                          ");
        // Newest ids first.
        sb.append("\t\t\tc.ID DESC                                                     ");

        return getSession().createSQLQuery(sb.toString()).addEntity(CounselorAndMediators.class).list();
    }

    /**
     * 获取所有TYPE为1的人员
     * @return
     */
    public List<CounselorAndMediators> getCounslut() {
        // Filters on the person's own TYPE column, value 1, with no join to service links.
        StringBuffer sql = new StringBuffer("SELECT c.* FROM COUNSELOR_AND_MEDIATORS c WHERE c.status !=3 and c.TYPE = 1");
        SQLQuery query = getSession().createSQLQuery(sql.toString());
        query.addEntity(CounselorAndMediators.class);
        List list = query.list();
        return list;
    }

    /*通过名字查询人员*/
    @SuppressWarnings("unchecked")
    public CounselorAndMediators findCamByName(String camName) {
        StringBuffer sql = new StringBuffer();
        sql.append("SELECT DISTINCT * from (select cam.* from  COUNSELOR_AND_MEDIATORS  cam ");
        sql.append("join ORGANIZATION_SERVICE_PERSON osp on cam.ID = osp.CAM_ID  and osp.SERVICE_TYPE=2 ");
        // The name must match exactly and the person needs a type-2 link; with several matches the
        // first row is returned, and with none, null.
        sql.append("where cam.status !=3 and cam.ACTUAL_NAME = :camName) dd");
        Query query = getSession().createSQLQuery(sql.toString()).addEntity("cam", CounselorAndMediators.class)
                .setParameter("camName", camName);
        List<CounselorAndMediators> list = query.list();
        if (list.size() > 0) {
            return list.get(0);
        }
        return null;
    }


    /**
     * 通过 机构id   和  手机号   获取 人员对象
     *
     * @param phone
     * @param orgId
     * @return
     */
    public CounselorAndMediators getCounselorAndMediatorsByOrgIdandPhone(long orgId, String phone) {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("SELECT c.* FROM COUNSELOR_AND_MEDIATORS c ");
        stringBuffer.append("LEFT JOIN ORGANIZATION_SERVICE_PERSON osp ON c.ID = osp.CAM_ID ");
        stringBuffer.append("LEFT JOIN ORGANIZATION o ON osp.ORG_ID = o.id ");
        // Both the organization and the phone must match exactly; the name is not tried here,
        // unlike the phone-or-name lookups above.
        stringBuffer.append("WHERE c.status !=3 and osp.ORG_ID =:orgId and c.PHONE_NUMBER =:phone ");
        SQLQuery query = getSession().createSQLQuery(stringBuffer.toString());
        query.addEntity(CounselorAndMediators.class);
        query.setParameter("orgId", orgId);
        query.setParameter("phone", phone);
        List list = query.list();
        return (CounselorAndMediators) (list.size() > 0 ? list.get(0) : null);
    }

}
