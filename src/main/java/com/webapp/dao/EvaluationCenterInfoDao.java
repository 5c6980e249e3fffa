/*
 * Reads evaluation records from EVALUATION_CENTER_INFO with native SQL, joined to
 * EVALUATION_CENTER and LAW_CASE, and returns them as entities or as beans filled by column alias.
 * Most methods keep only STATUS 0 rows and order them newest EVALUATION_TIME first. The paged
 * methods return a map with the page under "data" and the full row count under "count", and two of
 * them also put the unpaged rows under "allList". The count comes from running the query once
 * without limits. The same Query object is then given an offset and size and run again, so both
 * runs use identical SQL and parameters.
 */
package com.webapp.dao;

import com.webapp.domain.entity.EvaluationCenterInfo;
import com.webapp.domain.vo.EvaluationCenterInfoVo;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;
import org.hibernate.type.StandardBasicTypes;
import org.springframework.stereotype.Repository;

@Repository
public class EvaluationCenterInfoDao extends AbstractDAO<EvaluationCenterInfo> {

    /**
     * 依据案件号、评价id和用户id获取评价详情对象
     *
     * @param caseNo
     * @param evaluationCenterId
     * @param userdetailId
     * @return
     */
    public EvaluationCenterInfo getEvaluationCenterInfoList(String caseNo, Long evaluationCenterId, Long userdetailId) {

        // This is native SQL, run through createSQLQuery. LAW_CASE is reached through
        // EVALUATION_CENTER by its EVALUATE_ID. Because the where clause tests l.CASE_NO, rows
        // where either left join found nothing are dropped, so both joins behave as inner joins.
        String hql = "select eci.* from EVALUATION_CENTER_INFO eci LEFT JOIN EVALUATION_CENTER ec ON eci.EVALUATION_CENTER_ID = ec.ID " +
                "LEFT JOIN LAW_CASE l on ec.ID = l.EVALUATE_ID where l.CASE_NO=:caseNo and eci.EVALUATION_CENTER_ID=:evaluationCenterId " +
                "and eci.STATUS=0 and eci.USERDETAIL_ID=:userdetailId ";
        // addEntity maps eci.* onto EvaluationCenterInfo, so the select must return every column
        // that entity maps.
        Query query = this.getSession().createSQLQuery(hql).addEntity("eci", EvaluationCenterInfo.class);
        // The result is kept out of Hibernate's query cache, so each call reads the tables.
        query.setCacheable(false);
        query.setParameter("caseNo", caseNo);
        query.setParameter("evaluationCenterId", evaluationCenterId);
        query.setParameter("userdetailId", userdetailId);
        // Returns null when this user has no STATUS 0 evaluation for the case and centre. Throws
        // NonUniqueResultException if the joins yield more than one row, for example when two
        // LAW_CASE rows with this CASE_NO point at the same centre.
        return (EvaluationCenterInfo) query.uniqueResult();
    }


    /**
     * 查看机构下所有律师和机构的评价信息及总条数
     *
     * @param orgId
     * @param startIndex
     * @param pageSize
     * @return
     */
    public Map<String, Object> getAllEvaluationCenterInfoList(Long orgId, int startIndex, int pageSize) {
        StringBuffer hql = new StringBuffer();
        // Each alias must equal an EvaluationCenterInfo property name, because aliasToBean sets
        // every alias as a bean property through its setter.
        hql.append("select eci.EVALUATION_INFO_ID as evaluationInfoId, eci.EVALUATION_CENTER_ID as evaluationCenterId, eci.CAM_ID as camId,eci.ORGANIZATION_ID as organizationId,eci.USERDETAIL_ID as userdetailId, ");
        hql.append("eci.USERDETAIL_PHONE as userdetailPhone,eci.USERDETAIL_NAME as userdetailName, eci.MEDIATION_EFFICIENCY as mediationEfficiency, eci.MEDIATION_CAPABILITY as mediationCapability, eci.SERVICE_ATTITUDE as serviceAttitude, ");
        hql.append("eci.OVERALL_SATISFACTION as overallSatisfaction, eci.SUGGESTIONS as suggestions,eci.ORG_RESPONSIVITY as orgResponsivity, eci.ORG_SPECIALITY as orgSpeciality, eci.ORG_SERVICE_ATTITUDE as orgServiceAttitude, eci.ORG_OVERALL_SATISFACTION as orgOverallSatisfaction, ");
        hql.append("eci.STATUS as status, eci.EVALUATION_TIME as evaluationTime, ");
        hql.append("l.CASE_NO as caseNo,l.TYPE as type from EVALUATION_CENTER_INFO eci LEFT JOIN EVALUATION_CENTER ec ON eci.EVALUATION_CENTER_ID = ec.ID ");
        hql.append("LEFT JOIN LAW_CASE l on ec.ID = l.EVALUATE_ID ");
        // Keeps only cases of orgId that have an evaluation centre, and only evaluations whose
        // ORGANIZATION_ID equals the case's. An evaluation stored under another organization for
        // the same centre is therefore excluded, and these tests make the left joins act as inner
        // joins.
        hql.append("where l.ORGANIZATION_ID=:orgId and l.EVALUATE_ID is not null and l.ORGANIZATION_ID=eci.ORGANIZATION_ID ");
        hql.append("and eci.STATUS=0 order by eci.EVALUATION_TIME DESC");
        // Each addScalar fixes the Java type read for one alias and limits the row to the listed
        // aliases. Scores are read as BigDecimal. DATE reads only the day part of EVALUATION_TIME,
        // so the time of day is not carried into the bean.
        Query query = this.getSession().createSQLQuery(hql.toString())
                .addScalar("evaluationInfoId", StandardBasicTypes.LONG)
                .addScalar("evaluationCenterId", StandardBasicTypes.LONG)
                .addScalar("camId", StandardBasicTypes.LONG)
                .addScalar("organizationId", StandardBasicTypes.LONG)
                .addScalar("userdetailId", StandardBasicTypes.LONG)
                .addScalar("userdetailPhone", StandardBasicTypes.STRING)
                .addScalar("userdetailName", StandardBasicTypes.STRING)
                .addScalar("mediationEfficiency", StandardBasicTypes.BIG_DECIMAL)
                .addScalar("mediationCapability", StandardBasicTypes.BIG_DECIMAL)
                .addScalar("serviceAttitude", StandardBasicTypes.BIG_DECIMAL)
                .addScalar("overallSatisfaction", StandardBasicTypes.BIG_DECIMAL)
                .addScalar("suggestions", StandardBasicTypes.STRING)
                .addScalar("orgResponsivity", StandardBasicTypes.BIG_DECIMAL)
                .addScalar("orgSpeciality", StandardBasicTypes.BIG_DECIMAL)
                .addScalar("orgServiceAttitude", StandardBasicTypes.BIG_DECIMAL)
                .addScalar("orgOverallSatisfaction", StandardBasicTypes.BIG_DECIMAL)
                .addScalar("status", StandardBasicTypes.INTEGER)
                .addScalar("evaluationTime", StandardBasicTypes.DATE)
                .addScalar("caseNo", StandardBasicTypes.STRING)
                .addScalar("type", StandardBasicTypes.STRING)
                .setResultTransformer(Transformers.aliasToBean(EvaluationCenterInfo.class));
        query.setCacheable(false);
        query.setParameter("orgId", orgId);
        // First run: every matching row without limits. It is used both for the total and as
        // allList.
        List<EvaluationCenterInfo> allList = query.list();
        Integer total = allList.size();

        // Second run of the same Query, starting at the zero-based startIndex and returning at
        // most pageSize rows. For example, startIndex 20 with pageSize 10 yields rows 21 to 30 of
        // the ordered result.
        List<EvaluationCenterInfo> list = query.setFirstResult(startIndex).setMaxResults(pageSize).list();
        // LinkedHashMap keeps the keys in insertion order: data, count, allList.
        Map<String, Object> map = new LinkedHashMap<String, Object>();
        map.put("data", list);
        map.put("count", total);
        map.put("allList", allList);
        return map;
    }

    /**
     * 获取律师或机构评价列表及总条数
     *
     * @param camId
     * @param startIndex
     * @param pageSize
     * @return
     */
    public Map<String, Object> getEvaluationCenterInfoByCamId(Long camId, int startIndex, int pageSize) {
        StringBuffer sql = new StringBuffer();
        // Fills EvaluationCenterInfoVo rather than the entity. The only id selected is
        // evaluationCenterId, so the other id properties stay unset.
        sql.append("SELECT eci.EVALUATION_CENTER_ID as evaluationCenterId, eci.SUGGESTIONS as suggestions, ");
        sql.append("eci.USERDETAIL_PHONE as userdetailPhone, eci.USERDETAIL_NAME as userdetailName, ");
        sql.append("eci.MEDIATION_EFFICIENCY as mediationEfficiency, eci.MEDIATION_CAPABILITY as mediationCapability, eci.SERVICE_ATTITUDE as serviceAttitude,eci.OVERALL_SATISFACTION as overallSatisfaction, ");
        sql.append("eci.ORG_RESPONSIVITY as orgResponsivity, eci.ORG_SPECIALITY as orgSpeciality,eci.ORG_SERVICE_ATTITUDE as orgServiceAttitude, ");
        sql.append("eci.ORG_OVERALL_SATISFACTION as orgOverallSatisfaction,eci.EVALUATION_TIME as evaluationTime, ");
        sql.append("l.CASE_NO as caseNo, l.TYPE as type ");
        sql.append("FROM LAW_CASE l ");
        // Links the case's EVALUATE_ID straight to EVALUATION_CENTER_ID without passing through
        // EVALUATION_CENTER. The eci tests in the where clause drop cases that matched no
        // evaluation.
        sql.append("LEFT JOIN EVALUATION_CENTER_INFO eci on l.EVALUATE_ID=eci.EVALUATION_CENTER_ID ");
        // camId is written into the SQL as its decimal text. A null camId becomes CAM_ID=null,
        // which matches no row, so all three map values are then empty or zero.
        sql.append("where eci.CAM_ID=" + camId + " and eci.STATUS=0 and l.EVALUATE_ID is not null ");
        sql.append("ORDER BY eci.EVALUATION_TIME DESC ");

        Query query = this.getSession().createSQLQuery(sql.toString())
                .addScalar("evaluationCenterId", StandardBasicTypes.LONG)
                .addScalar("userdetailPhone", StandardBasicTypes.STRING)
                .addScalar("userdetailName", StandardBasicTypes.STRING)
                .addScalar("mediationEfficiency", StandardBasicTypes.BIG_DECIMAL)
                .addScalar("mediationCapability", StandardBasicTypes.BIG_DECIMAL)
                .addScalar("serviceAttitude", StandardBasicTypes.BIG_DECIMAL)
                .addScalar("overallSatisfaction", StandardBasicTypes.BIG_DECIMAL)
                .addScalar("suggestions", StandardBasicTypes.STRING)
                .addScalar("orgResponsivity", StandardBasicTypes.BIG_DECIMAL)
                .addScalar("orgSpeciality", StandardBasicTypes.BIG_DECIMAL)
                .addScalar("orgServiceAttitude", StandardBasicTypes.BIG_DECIMAL)
                .addScalar("orgOverallSatisfaction", StandardBasicTypes.BIG_DECIMAL)
                .addScalar("evaluationTime", StandardBasicTypes.DATE)
                .addScalar("caseNo", StandardBasicTypes.STRING)
                .addScalar("type", StandardBasicTypes.STRING)
                .setResultTransformer(Transformers.aliasToBean(EvaluationCenterInfoVo.class));
        query.setCacheable(false);
        // Unpaged run for the total and allList. The paged run below reuses this Query with an
        // offset and limit, as in getAllEvaluationCenterInfoList.
        List<EvaluationCenterInfoVo> allList = query.list();
        Integer total = allList.size();
        List<EvaluationCenterInfoVo> list = query.setFirstResult(startIndex).setMaxResults(pageSize).list();
        Map<String, Object> map = new LinkedHashMap<String, Object>();
        map.put("data", list);
        map.put("count", total);
        map.put("allList", allList);
        return map;
    }

    /**
     * 查询机构下律师的评价记录，可按律师姓名模糊筛选
     *
     * @param orgId
     * @param camName
     * @return
     */
    public List<EvaluationCenterInfoVo> getCamSummaryEvaluation(Long orgId, String camName) {
        StringBuffer sql = new StringBuffer();
        // Unlike the other bean queries, this one adds the name from COUNSELOR_AND_MEDIATORS and
        // the organization name and area from ORGANIZATION_SERVICE_PERSON. It selects no
        // suggestions, so that property stays unset.
        sql.append("SELECT eci.EVALUATION_CENTER_ID as evaluationCenterId, eci.CAM_ID as camId, ");
        sql.append("eci.USERDETAIL_PHONE as userdetailPhone, eci.USERDETAIL_NAME as userdetailName, ");
        sql.append("eci.MEDIATION_EFFICIENCY as mediationEfficiency, eci.MEDIATION_CAPABILITY as mediationCapability, eci.SERVICE_ATTITUDE as serviceAttitude,eci.OVERALL_SATISFACTION as overallSatisfaction, ");
        sql.append("eci.ORG_RESPONSIVITY as orgResponsivity, eci.ORG_SPECIALITY as orgSpeciality,eci.ORG_SERVICE_ATTITUDE as orgServiceAttitude, ");
        sql.append("eci.ORG_OVERALL_SATISFACTION as orgOverallSatisfaction,eci.EVALUATION_TIME as evaluationTime, ");
        sql.append("l.CASE_NO as caseNo, l.TYPE as type,cam.ACTUAL_NAME as camName,osp.ORG_NAME as organizationName,osp.AREAS_NAME as organizationAdress ");
        sql.append("FROM LAW_CASE l ");
        sql.append("LEFT JOIN EVALUATION_CENTER ec ON l.EVALUATE_ID = ec.ID ");
        sql.append("LEFT JOIN EVALUATION_CENTER_INFO eci ON ec.ID = eci.EVALUATION_CENTER_ID ");
        sql.append("LEFT JOIN COUNSELOR_AND_MEDIATORS cam on eci.CAM_ID=cam.ID ");
        // osp is joined only by organization, so an evaluation would repeat once per matching
        // ORGANIZATION_SERVICE_PERSON row. The GROUP BY on EVALUATION_INFO_ID below folds these
        // duplicates back to one row per evaluation.
        sql.append("LEFT JOIN ORGANIZATION_SERVICE_PERSON osp on osp.ORG_ID=eci.ORGANIZATION_ID ");
        // orgId is written in as decimal text, and the second test keeps only evaluations stored
        // under the case's own organization.
        sql.append("WHERE l.ORGANIZATION_ID =" + orgId + " AND l.ORGANIZATION_ID = eci.ORGANIZATION_ID ");
        // Both null and the empty string mean no name filter. A name made only of spaces still
        // filters.
        boolean hasCamName = camName != null && !"".equals(camName);
        if (hasCamName) {
            // The two branches differ only by the like test. The :camName placeholder exists only
            // in this branch, so the parameter must be bound under the same condition, as done
            // below.
            sql.append(" AND l.EVALUATE_ID IS NOT NULL AND eci.STATUS = 0 and cam.ACTUAL_NAME like :camName GROUP BY eci.EVALUATION_INFO_ID ORDER BY eci.EVALUATION_TIME DESC");
        } else {
            sql.append(" AND l.EVALUATE_ID IS NOT NULL AND eci.STATUS = 0 GROUP BY eci.EVALUATION_INFO_ID ORDER BY eci.EVALUATION_TIME DESC");
        }
        Query query = this.getSession().createSQLQuery(sql.toString())
                .addScalar("camId", StandardBasicTypes.LONG)
                .addScalar("evaluationCenterId", StandardBasicTypes.LONG)
                .addScalar("userdetailPhone", StandardBasicTypes.STRING)
                .addScalar("userdetailName", StandardBasicTypes.STRING)
                .addScalar("mediationEfficiency", StandardBasicTypes.BIG_DECIMAL)
                .addScalar("mediationCapability", StandardBasicTypes.BIG_DECIMAL)
                .addScalar("serviceAttitude", StandardBasicTypes.BIG_DECIMAL)
                .addScalar("overallSatisfaction", StandardBasicTypes.BIG_DECIMAL)
                .addScalar("orgResponsivity", StandardBasicTypes.BIG_DECIMAL)
                .addScalar("orgSpeciality", StandardBasicTypes.BIG_DECIMAL)
                .addScalar("orgServiceAttitude", StandardBasicTypes.BIG_DECIMAL)
                .addScalar("orgOverallSatisfaction", StandardBasicTypes.BIG_DECIMAL)
                .addScalar("evaluationTime", StandardBasicTypes.DATE)
                .addScalar("caseNo", StandardBasicTypes.STRING)
                .addScalar("type", StandardBasicTypes.STRING)
                .addScalar("organizationName", StandardBasicTypes.STRING)
                .addScalar("organizationAdress", StandardBasicTypes.STRING)
                .addScalar("camName", StandardBasicTypes.STRING)
                .setResultTransformer(Transformers.aliasToBean(EvaluationCenterInfoVo.class));
        query.setCacheable(false);
        if (hasCamName) {
            // Wraps the name in % for a contains match; for example, Li becomes %Li%. Any % or _
            // inside camName also acts as a wildcard.
            query.setParameter("camName", "%" + camName + "%");
        }
        // No paging is applied: every matching row is returned, or an empty list when none match.
        List<EvaluationCenterInfoVo> list = query.list();
        return list;
    }

    /**
     * 查看律师id评价集合(分页)
     *
     * @param orgId
     * @param camName
     * @param startIndex
     * @param pageSize
     * @return
     */
    public Map<String, Object> getCamIdEvaluationList(Long orgId, String camName, Integer startIndex, Integer pageSize) {
        StringBuffer sql = new StringBuffer();
        // Lists the CAM_ID values of the organization's evaluations, one row per CAM_ID because of
        // the GROUP BY below. No STATUS filter is applied. cam is referenced only by the optional
        // name filter.
        sql.append("select eci.CAM_ID as camId from EVALUATION_CENTER_INFO eci LEFT JOIN COUNSELOR_AND_MEDIATORS cam on eci.CAM_ID = cam.ID where eci.ORGANIZATION_ID=" + orgId + " ");
        boolean hasCamName = camName != null && !"".equals(camName);
        if (hasCamName) {
            // The placeholder is added only together with the matching setParameter call below,
            // which uses the same hasCamName test.
            sql.append(" AND cam.ACTUAL_NAME like :camName ");
        }
        sql.append("GROUP BY eci.CAM_ID ORDER BY eci.EVALUATION_TIME DESC ");
        Query query = this.getSession().createSQLQuery(sql.toString())
                .addScalar("camId", StandardBasicTypes.LONG)
                .setResultTransformer(Transformers.aliasToBean(EvaluationCenterInfo.class));
        query.setCacheable(false);
        if (hasCamName) {
            query.setParameter("camName", "%" + camName + "%");
        }
        // total counts distinct CAM_ID groups, not evaluations. For example, three evaluations
        // shared by two CAM_IDs give 2.
        Integer total = query.list() == null ? 0 : query.list().size();
        // startIndex and pageSize are Integer here and are unboxed by setFirstResult and
        // setMaxResults, so a null value throws NullPointerException.
        List<EvaluationCenterInfo> list = query.setFirstResult(startIndex).setMaxResults(pageSize).list();
        Map<String, Object> map = new LinkedHashMap<String, Object>();
        map.put("data", list);
        map.put("count", total);
        return map;
    }

    /**
     * 根据律师或机构id分页查询评价列表
     *
     * @param camId
     * @param startIndex
     * @param pageSize
     * @return
     */
    public Map<String, Object> getEvaluationCenterInfoListByElCId(Long camId, int startIndex, int pageSize) {
        StringBuffer sql = new StringBuffer();
        // Selects userdetailId and no type; otherwise the columns match
        // getEvaluationCenterInfoByCamId.
        sql.append("select eci.USERDETAIL_ID as userdetailId, eci.EVALUATION_CENTER_ID as evaluationCenterId, eci.SUGGESTIONS as suggestions, ");
        sql.append("eci.USERDETAIL_PHONE as userdetailPhone, eci.USERDETAIL_NAME as userdetailName, ");
        sql.append("eci.MEDIATION_EFFICIENCY as mediationEfficiency, eci.MEDIATION_CAPABILITY as mediationCapability, eci.SERVICE_ATTITUDE as serviceAttitude,eci.OVERALL_SATISFACTION as overallSatisfaction, ");
        sql.append("eci.ORG_RESPONSIVITY as orgResponsivity, eci.ORG_SPECIALITY as orgSpeciality,eci.ORG_SERVICE_ATTITUDE as orgServiceAttitude, ");
        sql.append("eci.ORG_OVERALL_SATISFACTION as orgOverallSatisfaction,eci.EVALUATION_TIME as evaluationTime, ");
        sql.append("l.CASE_NO as caseNo ");
        sql.append("FROM LAW_CASE l ");
        sql.append("LEFT JOIN EVALUATION_CENTER_INFO eci on l.EVALUATE_ID=eci.EVALUATION_CENTER_ID ");
        // This query has no EVALUATE_ID IS NOT NULL test. It returns the same rows as
        // getEvaluationCenterInfoByCamId anyway, because any row passing the eci.CAM_ID test
        // joined on a non-null EVALUATE_ID.
        sql.append("where eci.CAM_ID=" + camId + " and eci.STATUS=0 ");
        sql.append("ORDER BY eci.EVALUATION_TIME DESC ");
        Query query = this.getSession().createSQLQuery(sql.toString())
                .addScalar("userdetailId", StandardBasicTypes.LONG)
                .addScalar("evaluationCenterId", StandardBasicTypes.LONG)
                .addScalar("userdetailPhone", StandardBasicTypes.STRING)
                .addScalar("userdetailName", StandardBasicTypes.STRING)
                .addScalar("mediationEfficiency", StandardBasicTypes.BIG_DECIMAL)
                .addScalar("mediationCapability", StandardBasicTypes.BIG_DECIMAL)
                .addScalar("serviceAttitude", StandardBasicTypes.BIG_DECIMAL)
                .addScalar("overallSatisfaction", StandardBasicTypes.BIG_DECIMAL)
                .addScalar("suggestions", StandardBasicTypes.STRING)
                .addScalar("orgResponsivity", StandardBasicTypes.BIG_DECIMAL)
                .addScalar("orgSpeciality", StandardBasicTypes.BIG_DECIMAL)
                .addScalar("orgServiceAttitude", StandardBasicTypes.BIG_DECIMAL)
                .addScalar("orgOverallSatisfaction", StandardBasicTypes.BIG_DECIMAL)
                .addScalar("evaluationTime", StandardBasicTypes.DATE)
                .addScalar("caseNo", StandardBasicTypes.STRING)
                .setResultTransformer(Transformers.aliasToBean(EvaluationCenterInfoVo.class));
        query.setCacheable(false);
        // The unpaged run only sizes the result. Unlike the camId variant, its rows are not
        // returned.
        Integer total = query.list().size();
        // The same Query is run again with an offset and limit for the requested page.
        List<EvaluationCenterInfoVo> list = query.setFirstResult(startIndex).setMaxResults(pageSize).list();
        Map<String, Object> map = new LinkedHashMap<String, Object>();
        map.put("data", list);
        map.put("count", total);
        return map;
    }
}
