/*
 * Reads and writes mediation case rows in LAW_CASE and their related tables in three ways:
 * inherited entity helpers, Hibernate native and HQL queries on the session, and Spring
 * JdbcTemplate for reports mapped to maps or beans. Paging methods fill a caller's Pagination with
 * a total from a count query and then one page of rows, and several run SQL text or WHERE
 * fragments built by the caller exactly as given. Dashboard methods build one large statement out
 * of scalar subqueries, adding positional parameters in the same order as their placeholders,
 * while helper methods add optional clauses and sort clauses. Several native updates clear the
 * session before they write. A final group projects cases, parties, records and mediators into
 * SMAJ, KTAJ, TJY and related entity rows, mostly skipping rows already present there.
 */
package com.webapp.dao;

import com.alibaba.fastjson.JSONObject;
import com.webapp.domain.entity.CounselorAndMediators;
import com.webapp.domain.entity.Dept;
import com.webapp.domain.entity.Ktaj;
import com.webapp.domain.entity.LawCase;
import com.webapp.domain.entity.LawMeetting;
import com.webapp.domain.entity.Organization;
import com.webapp.domain.entity.SmajDcbl;
import com.webapp.domain.entity.SmajDsr;
import com.webapp.domain.entity.SmajHflj;
import com.webapp.domain.entity.SmajJfdlr;
import com.webapp.domain.entity.SmajSfqrsqs;
import com.webapp.domain.entity.SmajSqs;
import com.webapp.domain.entity.SmajTjbl;
import com.webapp.domain.entity.SmajXys;
import com.webapp.domain.entity.Tjy;
import com.webapp.domain.entity.Twh;
import com.webapp.domain.entity.Video;
import com.webapp.domain.entity.YjfSqsgqr;
import com.webapp.domain.entity.YjfbdUser;
import com.webapp.domain.entity.mobileVo.CourtDetailedVo;
import com.webapp.domain.entity.mobileVo.CourtReportVO;
import com.webapp.domain.entity.mobileVo.LawCaseNumVO;
import com.webapp.domain.entity.mobileVo.LawCaseVideosVO;
import com.webapp.domain.entity.mobileVo.PersonnelVV;
import com.webapp.domain.entity.mobileVo.TodayLawCaseNumVO;
import com.webapp.domain.util.LawsuitStatus;
import com.webapp.domain.util.StringUtils;
import com.webapp.domain.vo.Pagination;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.hibernate.Query;
import org.hibernate.SQLQuery;
import org.hibernate.criterion.CriteriaSpecification;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.transform.Transformers;
import org.hibernate.type.StandardBasicTypes;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Spring repository bean named lawCaseDao over LawCase. It inherits save, get, find, getCount,
 * getCountBySql, findByCriteria and getSession from AbstractDAO. The class-level REQUIRED
 * propagation makes each public method join the caller's open transaction, or start one when none
 * exists. So a native update and a later read in the same service call run in one transaction.
 */
@Repository("lawCaseDao")
@Transactional(propagation = Propagation.REQUIRED )
public class LawCaseDao extends AbstractDAO<LawCase> {

    /**
     * Runs the report and lookup statements that return maps, or beans filled by
     * BeanPropertyRowMapper. The objects it builds are plain instances, not entities attached to
     * the Hibernate session.
     */
    @Autowired
    private JdbcTemplate jdbcTemplate;

    @Autowired
    private OrganizationRelationshipDAO organizationRelationshipDAO;

    /**
     * Supplies each case's meeting list in getLawCaseList, where meetings under way at the current
     * moment are flagged.
     */
    @Autowired
    private LawMeettingDao lawMeettingDao;

    @Autowired
    private VideoDAO videoDAO;

    /**
     * Used by paginateByQuery to copy each returned case's organization name, with one lookup per
     * case on the page.
     */
    @Autowired
    private OrganizationDao organizationDao;

    /**
     * Stores a new case through the inherited save.
     */
    public void insertUserDetail(LawCase lawCase) {
        save(lawCase);
    }

    /**
     * Returns the single case that matches every key/value pair of the map, through the inherited
     * get. An empty map leaves only the always-true 'where 1=1', so it adds no condition.
     */
    public LawCase selectSuitPerson(Map<String, Object> map){
        List<Object> list=new ArrayList<Object>();
        String sql = "where 1=1 ";
        // Each key is written into the query text as a property name, and its value is added in
        // the same pass, so placeholders and arguments stay aligned. For example,
        // {suitPersonId:"7", status:"90"} gives 'where 1=1 and suitPersonId=? and status=? ' with
        // the arguments ("7","90"). Keys are not bound, so they must be LawCase property names.
        for (String k: map.keySet()) {
            sql +="and "+k+"=? ";
            list.add(map.get(k));
        }
        return this.get(sql, list.toArray());
    }

    /**
     * Cases whose suitPersonId equals the given string. The fragment refers to the alias lawcase,
     * which the inherited find must put on LawCase.
     */
    public List<LawCase> queryCase(String userId){
    	return this.find("where lawcase.suitPersonId=?", userId);
    }

    /**
     * Cases assigned to the counselor/mediator whose id is the given string. Long.parseLong throws
     * NumberFormatException for null or non-numeric input, before any query runs.
     */
    public List<LawCase> queryCaseByMe(String userId){
    	return this.find("where lawcase.counselorAndMediators.id=?", Long.parseLong(userId));
    }

    /**
     * All cases whose lawCaseFlag equals this value exactly, through the inherited find.
     */
    public List<LawCase> findByLawCaseFlag(String caseFlag) {
        return this.find("where lawcase.lawCaseFlag=?", caseFlag);
    }

    /**
     * Native query for one organization and flag, newest CREATE_DATE first. The query cache is
     * turned off, so each call reads the table.
     */
    public List<LawCase> findByLawCaseFlagAndOrgId(String caseFlag, Long orgId){
        StringBuffer sql = new StringBuffer();
        sql.append("select lc.* from LAW_CASE lc where lc.ORGANIZATION_ID =:orgId ");
        sql.append("and lc.LAW_CASE_FLAG =:caseFlag ORDER BY CREATE_DATE DESC ");
        SQLQuery query = getSession().createSQLQuery(sql.toString()).addEntity(LawCase.class);
        query.setCacheable(false);
        query.setParameter("orgId", orgId);
        query.setParameter("caseFlag", caseFlag);
        List<LawCase> list = query.list();
        return list;
    }


    /**
     * Fills p with one page of an organization's cases whose STATUS sorts below the string '40'.
     * The total is set before the data.
     */
    public Pagination<LawCase> selectLawCasesByOrganazationId(long organizationId, Pagination<LawCase> p) {
        // -99 is a sentinel. Instead of one organization, it selects the cases of every
        // organization whose own STATUS is -99, using native SQL ordered by CREATE_TIME. Any other
        // id goes through HQL on organizationId, ordered by createDate. Both branches read
        // getPageSize rows starting at getPosStart, so start 20 and size 10 return rows 21 to 30.
        if(organizationId == -99l){
            // A native MySQL COUNT comes back as BigInteger, hence the cast. STATUS is compared as
            // text, so '100' also sorts below '40' while '5' does not.
            p.setTotalCount(((BigInteger)getSession().createSQLQuery("select count(1)  from LAW_CASE lc join ORGANIZATION og ON og.ID = lc.ORGANIZATION_ID and og.STATUS= -99 where lc.STATUS < '40' ").uniqueResult()).longValue());
            String sql = "select lc.* from LAW_CASE lc join ORGANIZATION og ON og.ID = lc.ORGANIZATION_ID and og.STATUS= -99 where lc.STATUS < '40' order by lc.CREATE_TIME desc";
            // addEntity binds the lc.* columns to LawCase, so the page holds entities rather than
            // Object arrays.
            Query query = this.getSession()
                    .createSQLQuery(sql.toString())
                    .addEntity("lc", LawCase.class)
                    .setFirstResult(p.getPosStart())
                    .setMaxResults(p.getPageSize());
            List<LawCase> list = query.list();
            p.setData(list);
        }else {
            // The id is a primitive long, so concatenating it puts only digits (and a minus sign
            // for -99-like values) into the count text.
            Long count = this.getCount("select count(*) from LawCase d where d.organizationId= "+organizationId+" and d.status < '40' ");
            p.setTotalCount(count.longValue());
            String sql = "select d from LawCase d where d.organizationId = ? and d.status < '40'   order by d.createDate desc";
            Query query = getSession().createQuery(sql)
                    .setParameter(0, organizationId)
                    .setFirstResult(p.getPosStart())
                    .setMaxResults(p.getPageSize());
            List<LawCase> list = query.list();
            p.setData(list);
        }
        return p;
    }

    /**
     * Runs two native statements built by the caller, as given. countSql must return one COUNT
     * value, read as BigInteger. sql must select LAW_CASE columns under the alias a, which
     * addEntity maps to LawCase. The page window comes from p, and the same p is returned with its
     * total and data set.
     */
    public Pagination<LawCase> searchCase(Pagination<LawCase> p, String sql , String countSql) {
        p.setTotalCount(((BigInteger) getSession().createSQLQuery(countSql).uniqueResult()).longValue());
        Query query = getSession().createSQLQuery(sql.toString()).addEntity("a",LawCase.class)
                .setFirstResult(p.getPosStart())
                .setMaxResults(p.getPageSize())
                .setCacheable(false);
        List<LawCase> list = query.list();
        p.setData(list);
        return p;
    }

    /**
     * Runs caller SQL that must contain the named parameter :COUNSELOR_AND_MEDIATORS_ID. No entity
     * or scalar mapping is registered, so each element is the raw row Hibernate returns for a
     * native query (an Object[] or a single value), whatever the declared element type.
     */
    public List<LawCase> queryLawCaseListById(String sql,String id) {
        List<LawCase> list = getSession().createSQLQuery(sql).setParameter("COUNSELOR_AND_MEDIATORS_ID", id).list();
        return list;
    }

    //更新调解预约时间
    public int updateLawCase_reserveDate(String reserveDate,long lawCaseId){
        // Native update of one column. Returns the affected row count, which is 0 when no case has
        // that id. LawCase entities already loaded in this session keep their old RESERVE_DATE
        // until they are reloaded.
        String sql = "update LAW_CASE set RESERVE_DATE = ? where id=?";
        SQLQuery query = getSession().createSQLQuery(sql);
        query.setParameter(0,reserveDate);
        query.setParameter(1,lawCaseId);
        return query.executeUpdate();
    }
    //更新LAW_CASE 中的COUNSELOR_AND_MEDIATORS_ID
    public int updateLawCase_CM(int caseId,int CMid){
        // The mediator id is bound to the first placeholder and the case id to the second, the
        // reverse of the parameter order. Returns the number of rows changed.
        String sql = "update LAW_CASE set COUNSELOR_AND_MEDIATORS_ID = ? where id=?";
        SQLQuery query = getSession().createSQLQuery(sql);
        query.setParameter(0,CMid);
        query.setParameter(1,caseId);
        return query.executeUpdate();
    }
    //结合personnel进行查询
    public Pagination<LawCase> paginateByQuery(String whereQuery, Pagination<LawCase> p) {
        List<LawCase> result= new ArrayList<>();
         /*******************************start精准查询********************************************/
        Long count = getCountBySql("SELECT COUNT(DISTINCT d.ID) FROM LAW_CASE d LEFT JOIN PERSONNEL p ON p.LAW_CASE_ID = d.ID LEFT JOIN LAW_CASE_ORIGIGIN_DETAIL l ON d.ID = l.LAWCASE_ID WHERE "+whereQuery);
        p.setTotalCount(count);
        StringBuffer sb = new StringBuffer();
        sb.append("SELECT DISTINCT d.* FROM LAW_CASE d LEFT JOIN PERSONNEL p ON p.LAW_CASE_ID = d.ID ");
        sb.append("LEFT JOIN LAW_CASE_ORIGIGIN_DETAIL l ON d.ID = l.LAWCASE_ID WHERE ");
        sb.append(whereQuery);
        sb.append(" ORDER BY d.CREATE_DATE DESC ");
        // The paging setters return Query, so the cast back to SQLQuery is needed to call
        // addEntity after them.
        Query query = ((SQLQuery) getSession().createSQLQuery(sb.toString())
                .setFirstResult(p.getPosStart())
                .setMaxResults(p.getPageSize()))
                .addEntity(LawCase.class);
        List<LawCase> d = query.list();
        // Each case's organization is loaded separately to copy its name. findById must return an
        // organization for every case on the page, or getOrganizationName throws
        // NullPointerException.
        for (LawCase obj : d) {
            Organization org1 = this.organizationDao.findById(obj.getOrganizationId());
            obj.setOrganizationName(org1.getOrganizationName());
            result.add(obj);
        }
        p.setData(result);
        System.out.println(result);
        return p;
        /*******************************end精准查询********************************************/


    }


    //结合personnel进行查询
    public Pagination<Map> paginateByQueryLawCaseAndOrgName(String whereQuery, Pagination<Map> p) {
        List<Map> result= new ArrayList<>();
         /*******************************start精准查询********************************************/
        Long count = getCountBySql("SELECT COUNT(DISTINCT d.ID) FROM LAW_CASE d LEFT JOIN PERSONNEL p ON p.LAW_CASE_ID = d.ID LEFT JOIN LAW_CASE_ORIGIGIN_DETAIL l ON d.ID = l.LAWCASE_ID WHERE "+whereQuery);
        p.setTotalCount(count);
        StringBuffer sb = new StringBuffer();
        // ORGANIZATION is joined under b only to read its name as orgName. For the same filter,
        // the total therefore equals the one from paginateByQuery.
        sb.append("SELECT DISTINCT d.*, b.ORGANIZATION_NAME orgName FROM LAW_CASE d LEFT JOIN ORGANIZATION b ON b.ID = d.ORGANIZATION_ID ");
        sb.append("LEFT JOIN PERSONNEL p ON p.LAW_CASE_ID = d.ID  ");
        sb.append("LEFT JOIN LAW_CASE_ORIGIGIN_DETAIL l ON d.ID = l.LAWCASE_ID WHERE ");
        sb.append(whereQuery);
        sb.append(" ORDER BY d.CREATE_DATE DESC ");

        System.out.println(sb);

        // ALIAS_TO_ENTITY_MAP turns each row into a map with two keys: d holds the LawCase entity,
        // and orgName holds the organization name, or null when the case's organization row is
        // missing.
        List<Map<String, Object>> d = getSession().createSQLQuery(sb.toString())
                .addEntity("d", LawCase.class)
                .addScalar("orgName", StandardBasicTypes.STRING)
                .setFirstResult(p.getPosStart())
                .setMaxResults(p.getPageSize())
                .setResultTransformer(Transformers.ALIAS_TO_ENTITY_MAP)
                .list();
        // Copies the rows into the raw Map list that Pagination<Map> expects.
        for (Map<String, Object> map : d) {
            result.add(map);
        }

        p.setData(result);
        return p;
        /*******************************end精准查询********************************************/
    }



    public Long getCountLawCase(String totalStrSql, Long id) {
        // Runs caller SQL that takes a named :id parameter and returns one COUNT. Any exception is
        // swallowed and 0 is returned. This includes a null result or a value that fails the
        // BigInteger cast, so a failing statement looks the same as an empty result.
        Long count = 0l;
        try {
            count =  ((BigInteger) getSession().createSQLQuery(totalStrSql)
                    .setParameter("id", id).uniqueResult()).longValue();
        }catch (Exception e){
            //查询失败时返回0
        }
        return count;
    }

    /**
     * Runs the native statement in hql. It must select LAW_CASE columns under the alias a and take
     * the user detail id as its first positional parameter. :searchKey is bound only when
     * searchKey is not blank and is not the literal text "undefined". The caller must include that
     * placeholder under exactly the same condition, or Hibernate rejects the query.
     */
    public List<LawCase> findLawCaseByUserDetailId_page(String hql, long userDetailId,int startIndex,int pageSize,String searchKey) {
        Query query = getSession().createSQLQuery(hql)
                .addEntity("a",LawCase.class)
                .setParameter(0, userDetailId);
        // The key is wrapped in percent signs, so "ab" is bound as "%ab%" and matches anywhere in
        // the compared column.
        if(!StringUtils.isBlank(searchKey) && !"undefined".equals(searchKey)){
            query.setString("searchKey","%"+searchKey+"%");
        }
        List<LawCase> d = query.setFirstResult(startIndex)
                .setMaxResults(pageSize)
                .list();
        return d;
    }

    /**
     * Count counterpart of findLawCaseByUserDetailId_page, with the same parameter rules. countHql
     * must return a single COUNT, which is read as BigInteger.
     */
    public Long getCountByUserDetailId_page(String countHql,long userDetailId,String searchKey) {
        Query query = getSession().createSQLQuery(countHql)
                .setParameter(0,userDetailId);
        if(!StringUtils.isBlank(searchKey) && !"undefined".equals(searchKey)){
            query.setString("searchKey","%"+searchKey+"%");
        }
        Object object = query.uniqueResult();
        return ((BigInteger)object).longValue();
    }

    public List<LawCase> getLawCases(DetachedCriteria criteria){
        List<LawCase> list = this.findByCriteria(criteria);
        // Guarantees a non-null list even if the inherited findByCriteria returns null.
        if(list == null){
            list = new ArrayList<>();
        }
        return list;
    }

    /**
     * Shared select list for the mobile case queries below. The FROM clause must define the
     * aliases a (LAW_CASE), b (AREAS), d (USER), e (DICT) and f (PERSONNEL). It returns the status
     * label from e.extend as status_name, and the area's short and long names.
     */
    private String mobileColumn = " a.id,a.appeal,a.remarks,a.type,a.case_no,a.address,a.create_date,a.organization_id,a.status,a.areas_code as areas_code,b.sname as area_sname,b.lname as area_lname,f.actual_name,d.head_portrait,e.extend as status_name ";

    /**
     * 通过userDetailId查询调解案件列表
     * @param userDetailId
     * @param start
     * @param num
     * @return
     */
    public List<Map<String,Object>> getLawCases(Long userDetailId,int start,int num) {
        // Lists the cases in which the user is a party. The inner join keeps only cases with a
        // PERSONNEL row for this user detail, and GROUP BY a.id collapses the joined rows to one
        // per case. The id is concatenated into the text, so a null Long becomes the word null and
        // matches nothing.
        StringBuffer sql = new StringBuffer("select " + mobileColumn +
                "  from LAW_CASE a  inner join PERSONNEL f on a.id = f.law_case_id  AND f.user_detail_id = "+userDetailId+" left join AREAS b on a.areas_code = b.code  left join USER_DETAIL c on c.id = f.user_detail_id  left join USER d on c.user_id = d.id  left join DICT e on a.status= e.code group by a.id order by a.create_date desc ");
        // MySQL LIMIT offset,count: start 20 and num 10 return rows 21 to 30 of the newest-first
        // list.
        sql.append(" limit ").append(start).append(",").append(num);
        // Each row becomes a map keyed by the column labels of mobileColumn.
        return getSession().createSQLQuery(sql.toString()).setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP).list();

    }

    /**
     * 通过userDetailId查询调解案件列表--采取无CM模式
     * @param userDetailId
     * @param start
     * @param num
     * @return
     */
    public List<Map<String,Object>> getLawCasesIgnoreCAM(Long userDetailId,int start,int num) {
        // Same listing as getLawCases, except that PERSONNEL rows with ROLE 60 are left out of the
        // join. A case where this user appears only with role 60 is therefore not listed.
        StringBuffer sql = new StringBuffer("select " + mobileColumn +
                " from LAW_CASE a  inner join PERSONNEL f on a.id = f.law_case_id and f.ROLE != 60  AND f.user_detail_id = "+userDetailId+" left join AREAS b on a.areas_code = b.code  left join USER_DETAIL c on c.id = f.user_detail_id  left join USER d on c.user_id = d.id  left join DICT e on a.status= e.code group by a.id order by a.create_date desc ");
        sql.append(" limit ").append(start).append(",").append(num);
        return getSession().createSQLQuery(sql.toString()).setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP).list();

    }

    /**
     * 通过userDetailId和law_case_id获取调解案件详情
     * @param userDetailId
     * @param lawCaseId
     * @return
     */
    public Map<String,Object> getLawCase(Long userDetailId,Long lawCaseId) {
        // USER_DETAIL is joined directly on the given id rather than through f, so c and d
        // describe the given user. The WHERE test on f.user_detail_id turns the PERSONNEL left
        // join into an inner one, so only cases where the user is a party match.
        StringBuffer sql = new StringBuffer("select  "+ mobileColumn +
                " from LAW_CASE a left join AREAS b on a.areas_code = b.code left join PERSONNEL f on a.id = f.law_case_id left join USER_DETAIL c on c.id = "+userDetailId+" left join USER d on c.user_id = d.id left join DICT e on a.status= e.code where f.user_detail_id= "+userDetailId+" and a.id="+lawCaseId);
        List<Map<String,Object>> list = getSession().createSQLQuery(sql.toString()).setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP).list();
        // There is no GROUP BY, so the user can match several PERSONNEL rows of one case. Only the
        // first row is returned, or null when there is none.
        if(list != null && list.size() > 0)return list.get(0);
        return null;
    }


    /**
     * Counts distinct cases where the user is a party and ORG_COFIRM is 1, and returns the count
     * as a double. DISTINCT keeps a user with two PERSONNEL rows on one case from counting that
     * case twice.
     */
    public double countLawCases(Long userDetailId) {
        StringBuffer sql = new StringBuffer("select count(distinct a.id)  from LAW_CASE a  INNER JOIN PERSONNEL f  ON f.user_detail_id = "+userDetailId+" AND a.id = f.law_case_id and a.ORG_COFIRM = 1");
        return ((BigInteger)getSession().createSQLQuery(sql.toString()).uniqueResult()).doubleValue();
    }

    public List<Map<String,Object>> getLawCases(Map<String,Object> map) {

        // Filters LAW_CASE, joined to AREAS, by the map entries. Keys are column names of a
        // written into the text, and values are bound positionally in the same loop order.
        StringBuffer sql = new StringBuffer("select * from LAW_CASE a left join AREAS b on a.areas_code = b.code where 1=1 ");
        List<Object> params = new ArrayList<>();
        for (String key : map.keySet()) {
            // String values become substring matches. {status:"9"} adds 'a.status like ?' with
            // "%9%", so it also matches "90" and "19". Other types, such as a Long id, use
            // equality.
            if(map.get(key) instanceof String){
                sql.append(" and a.").append(key).append(" like ? ");
                params.add("%" + map.get(key) + "%");
            }else {
                sql.append(" and a.").append(key).append(" = ? ");
                params.add(map.get(key));
            }
        }
        SQLQuery query = getSession().createSQLQuery(sql.toString());
        // Hibernate's legacy positional parameters start at 0, matching the list index.
        for (int i = 0; i < params.size(); i++) {
            query.setParameter(i, params.get(i));
        }
        return query.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP).list();
    }

    public LawCase getLCByNo(String caseNo) throws Exception{
        // uniqueResult returns null when no case has this number and throws when more than one row
        // matches.
        Query query = getSession().createSQLQuery("select lc.* from LAW_CASE lc where lc.CASE_NO=:caseNo").addEntity("lc",LawCase.class).setParameter("caseNo",caseNo);
        return (LawCase) query.uniqueResult();
    }

    /**
     * 获得协议书和确认书状态
     * @param lawCaseId
     * @return
     */
    public List<Map<String,Object>> getMediationBook(Long lawCaseId) {
        // Returns the party ids, mediation book and the three confirmation flags of the case, as
        // one map per row with this id.
        StringBuffer sql = new StringBuffer("select id,apply_id,respondent_id,mediation_book,isconfirmpro,isconfirmrep,isconfirmmb from LAW_CASE where id = "+lawCaseId);
        return getSession().createSQLQuery(sql.toString()).setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP).list();
    }

    public boolean updateLawCase_field(long lawCaseId, String field, Object val) {
        // field is written into the HQL text as a LawCase property name, and only the value is
        // bound. For example, field "status", val "90" and id 5 give 'update LawCase set status =
        // ? where id = 5'. Returns true when at least one row changed.
        String hql = "update LawCase set "+field+" = ? where id = "+lawCaseId;
        Query query = getSession().createQuery(hql);
        query.setParameter(0,val);
        int num = query.executeUpdate();
        return num >0;
    }

    public boolean updateLawCaseSuitstatusCode(long lawCaseId, LawsuitStatus status) {
        // Code and name both come from the same enum constant, so the two stored suit-status
        // columns are written as a pair.
        String hql = "update LawCase l set l.suitStatusCode =:statusCode, l.suitStatusName =:statusName where l.id =:lawCaseId";
        Query query = getSession().createQuery(hql);
        query.setParameter("statusCode",status.getCode());
        query.setParameter("statusName",status.getName());
        query.setParameter("lawCaseId",lawCaseId);
        int num = query.executeUpdate();
        return num >0;
    }

    public LawCase getAllById(Long id, Long organizationId) {
        // AND binds tighter than OR, so the condition reads: (the id matches and the owner is a
        // child org of organizationId in ORGANIZATION_SERVICE_SEARCH) or (a transfer-history row
        // shows the case moved from that organization). The history join can repeat the case once
        // per history row.
        String sql = "select d.* from LAW_CASE d LEFT JOIN LAW_CASE_TRANSFER_HISTORY lh ON d.ID = lh.LAW_CASE_ID where d.id = :id  and d.ORGANIZATION_ID in(select child_org_id from ORGANIZATION_SERVICE_SEARCH where ORG_ID=:organizationId) OR (lh.FROM_ORD_ID=:organizationId AND lh.LAW_CASE_ID=:id)";
        // For the -99 sentinel, the id is compared with the STATUS of the case's organization
        // instead. By precedence, the second branch (any history row for this case) matches
        // regardless of organization. A null organizationId throws at toString.
        if("-99".equals(organizationId.toString())){
            sql = "SELECT d.* FROM LAW_CASE d LEFT JOIN LAW_CASE_TRANSFER_HISTORY lh ON d.ID = lh.LAW_CASE_ID LEFT JOIN ORGANIZATION o ON d.ORGANIZATION_ID = o.ID WHERE o.`STATUS` =:organizationId AND d.ID = :id OR lh.LAW_CASE_ID =:id";
        }
        SQLQuery query = getSession().createSQLQuery(sql);
        query.addEntity("d", LawCase.class);
        query.setParameter("id", id);
        query.setParameter("organizationId", organizationId);
        // uniqueResult returns null when nothing matches and throws if more than one distinct case
        // comes back.
        return (LawCase)query.uniqueResult();
    }

    public LawCase getAllByArea(Long id, String areasCode) {
        // Matches one case by id whose areasCode starts with the given prefix, so "5301" becomes
        // like '5301%'. The prefix goes through StringUtils.replaceSQLSpecialChar before it is
        // placed in the text. The id is bound.
        String hql = "select d from LawCase d where d.id = :id  and d.areasCode like '" + StringUtils.replaceSQLSpecialChar(areasCode) + "%'";
        Query query = getSession().createQuery(hql);
        query.setParameter("id", id);
        return (LawCase)query.uniqueResult();
    }

    public CounselorAndMediators findCamByorgid(Long id){
        // Finds the COUNSELOR_AND_MEDIATORS row linked to case id through a PERSONNEL row with
        // ROLE "60", joining PERSONNEL.USER_DETAIL_ID to the mediator's ID. uniqueResult returns
        // null without a match and throws when several distinct mediators match.
        String hql = "SELECT cam.* from COUNSELOR_AND_MEDIATORS cam LEFT JOIN PERSONNEL p ON p.USER_DETAIL_ID = cam.ID LEFT JOIN LAW_CASE lc ON lc.ID = p.LAW_CASE_ID WHERE lc.id =:id AND p.ROLE =:role";
        SQLQuery query = getSession().createSQLQuery(hql);
        query.addEntity("cam", CounselorAndMediators.class);
        query.setParameter("id", id);
        query.setParameter("role", "60");
        return (CounselorAndMediators) query.uniqueResult();
    }
    //查询已逾期未结案的案件
    public List<LawCase> getOverdueLawCaseList(){
        // The match works by calendar day. A case appears only on the day exactly 30 days after
        // its START_DATE, whatever the time of day: a START_DATE on day D matches on day D+30. Its
        // status code must also belong to the DICT entries named for waiting or ongoing mediation.
        // A caller that skips a day never receives the cases that fell due on it.
        String hql = "SELECT * FROM LAW_CASE WHERE DATE_FORMAT(NOW(),'%Y-%m-%d') = DATE_FORMAT(DATE_ADD(START_DATE,INTERVAL 30 DAY),'%Y-%m-%d') AND STATUS IN (SELECT CODE FROM DICT WHERE NAME = '等待调解' OR NAME = '正在调解') ORDER BY START_DATE DESC ";
        SQLQuery query = getSession().createSQLQuery(hql);
        List<LawCase> lawCases = query.addEntity(LawCase.class).list();
        return lawCases;
    }

    //查询延期失败后未完成流程的案件
    public List<LawCase> getFailedLawCaseListByDelay() {
        // Same 30-day match on START_DATE, limited to STATUS '79'.
        String hql = "select * from LAW_CASE where DATE_FORMAT(NOW(), '%Y-%m-%d') = DATE_FORMAT(DATE_ADD(START_DATE, INTERVAL 30 DAY),'%Y-%m-%d') AND STATUS ='79' ";
        SQLQuery query = getSession().createSQLQuery(hql);
        List<LawCase> lawCases = query.addEntity(LawCase.class).list();
        return lawCases;
    }

    public List<LawCase> getAllByEndThird() {
        // Cases whose END_DATE is exactly three days after today, still in the waiting or ongoing
        // mediation statuses, and not drafts (IS_DRAFT = 0). As above, each case matches on one
        // calendar day only.
        String hql = "select * from LAW_CASE where DATE_SUB(DATE(END_DATE), INTERVAL 3 DAY) = CURDATE() AND STATUS IN (SELECT CODE FROM DICT WHERE NAME = '等待调解' or NAME = '正在调解') AND IS_DRAFT = 0 ";
        SQLQuery query = getSession().createSQLQuery(hql);
        List<LawCase> lawCases = query.addEntity(LawCase.class).list();
        return lawCases;
    }

    /**
     * 分组获取案件类型
     * @return
     */
    public List<Map> getTypes() {
        // Distinct non-null TYPE values, each returned as a map with the single key TYPE.
        String sql ="SELECT DISTINCT lc.TYPE FROM LAW_CASE lc WHERE lc.TYPE IS NOT  NULL ";
        Query query = getSession().createSQLQuery(sql).setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
        return query.list();
    }


    /**
     * 统计某个suitperson今日录入描述
     * @param suitpersonId
     * @return
     */
    public String getTodayEntryCount(String suitpersonId){
        // Counts cases created today for one suit person. Dates are compared as yyyy-MM-dd text
        // against the database clock from SYSDATE(). The left join to SUIT_PERSON adds no
        // condition.
        StringBuffer sql = new StringBuffer();
        sql.append("SELECT COUNT(1) FROM LAW_CASE l LEFT JOIN SUIT_PERSON sp ON l.SUIT_PERSON_ID = sp.ID ");
        sql.append("WHERE l.SUIT_PERSON_ID =:suitpersonId ");
        sql.append("AND DATE_FORMAT(l.CREATE_DATE,'%Y-%m-%d')=DATE_FORMAT(SYSDATE(),'%Y-%m-%d') ");
        Query query = getSession().createSQLQuery(sql.toString()).setParameter("suitpersonId",suitpersonId);
        // COUNT always yields one row, so uniqueResult is non-null and the count is returned as
        // its decimal text, such as "3".
        return query.uniqueResult().toString();
    }

    /**
     *  统计某个suitperson录入描述
     * @param suitpersonId
     * @return
     */
    public String getEntryCount(String suitpersonId){
        // All cases of the suit person, with no date limit.
        StringBuffer sb = new StringBuffer();
        sb.append("SELECT COUNT(1) FROM LAW_CASE l LEFT JOIN SUIT_PERSON sp ON l.SUIT_PERSON_ID = sp.ID ");
        sb.append("WHERE l.SUIT_PERSON_ID =:suitpersonId ");
        Query query = getSession().createSQLQuery(sb.toString()).setParameter("suitpersonId",suitpersonId);
        return query.uniqueResult().toString();
    }
    /**
     * 统计事发单位今日录入描述
     * @param orgId
     * @return
     */
    public String getAffilInsTodayEntryCount(String orgId){
        // Today's case count for one organization, matched on ORGANIZATION_ID, using the same text
        // date comparison as getTodayEntryCount.
        StringBuffer sb = new StringBuffer();
        sb.append("SELECT COUNT(1) FROM LAW_CASE l LEFT JOIN SUIT_PERSON sp ON l.SUIT_PERSON_ID = sp.ID ");
        sb.append("WHERE l.ORGANIZATION_ID =:orgId ");
        sb.append("AND DATE_FORMAT(l.CREATE_DATE,'%Y-%m-%d')=DATE_FORMAT(SYSDATE(),'%Y-%m-%d') ");
        Query query = getSession().createSQLQuery(sb.toString()).setParameter("orgId",orgId);
        return query.uniqueResult().toString();
    }

    /**
     * 统计某事发单位录入描述
     * @param orgId
     * @return
     */
    public String getAffilInsEntryCount(String orgId){
        // All-time case count for one organization. The query cache is disabled, so the count is
        // read fresh.
        StringBuffer sb = new StringBuffer();
        sb.append("SELECT COUNT(1) FROM LAW_CASE l LEFT JOIN SUIT_PERSON sp ON l.SUIT_PERSON_ID = sp.ID ");
        sb.append("WHERE l.ORGANIZATION_ID = :orgId");
        Query query = getSession().createSQLQuery(sb.toString());
        query.setString("orgId", orgId);
        query.setCacheable(false);
        return query.uniqueResult().toString();
    }

    /**
     * Lists the id and case number (keys Id and caseNo) of cases that are: still unconfirmed
     * (IS_IT_CONFIRMED 0 or null); in one of the listed status codes; holding a reward amount; and
     * assigned a mediator whose two account fields are both non-empty. Only TYPE_CASE '0' counts.
     * The tests on cam columns drop cases without a mediator, even though the join is a left join.
     */
    public List<Map<String,Object>> getLawCaseNum(){
        StringBuffer sbf = new StringBuffer();
        sbf.append("select lc.id 'Id',lc.case_No 'caseNo' from LAW_CASE lc ");
        sbf.append("left join COUNSELOR_AND_MEDIATORS cam on lc.COUNSELOR_AND_MEDIATORS_ID=cam.id ");
        sbf.append("where (lc.IS_IT_CONFIRMED=0 or lc.IS_IT_CONFIRMED is null) ");
        sbf.append("and lc.status in('90','91','92','93','94','95','96','97','79','80') ");
        sbf.append("and lc.AMOUNT_OF_REWARD is not null ");
        sbf.append("and cam.DEPARTMENT_JUSTICE_ACCOUNTS is not null ");
        sbf.append("and cam.DEPARTMENT_JUSTICE_ACCOUNTS <> '' ");
        sbf.append("and cam.CODE_JUSTICE_OFFICE is not null ");
        sbf.append("and cam.CODE_JUSTICE_OFFICE <> '' ");
        sbf.append("and lc.TYPE_CASE='0' ");
        sbf.append("group by lc.ID order by lc.CREATE_DATE");
        return getSession().createSQLQuery(sbf.toString()).setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP).list();
    }

    /**
     * Same selection as getLawCaseNum, except that TYPE_CASE must be '1'.
     */
    public List<Map<String,Object>> getLawOralCaseNum(){
        StringBuffer sbf = new StringBuffer();
        sbf.append("select lc.id 'Id',lc.case_No 'caseNo' from LAW_CASE lc ");
        sbf.append("left join COUNSELOR_AND_MEDIATORS cam on lc.COUNSELOR_AND_MEDIATORS_ID=cam.id ");
        sbf.append("where (lc.IS_IT_CONFIRMED=0 or lc.IS_IT_CONFIRMED is null) ");
        sbf.append("and lc.status in('90','91','92','93','94','95','96','97','79','80') ");
        sbf.append("and lc.AMOUNT_OF_REWARD is not null ");
        sbf.append("and cam.DEPARTMENT_JUSTICE_ACCOUNTS is not null ");
        sbf.append("and cam.DEPARTMENT_JUSTICE_ACCOUNTS <> '' ");
        sbf.append("and cam.CODE_JUSTICE_OFFICE is not null ");
        sbf.append("and cam.CODE_JUSTICE_OFFICE <> '' ");
        sbf.append("and lc.TYPE_CASE='1' ");
        sbf.append("group by lc.ID order by lc.CREATE_DATE");
        return getSession().createSQLQuery(sbf.toString()).setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP).list();
    }

    /**
     * 通过案件编号查询案件及案件附件表
     * @param caseNo
     * @return
     */
    public List<Map<String, Object>> getLawCaseInfo(String caseNo){
        // Reads one case with each of its attachments as flat maps keyed by the column aliases.
        // JdbcTemplate's map rows look keys up case-insensitively. DEL_FLAG=0 sits in WHERE, so a
        // case without undeleted attachments returns no rows. A case with three attachments
        // returns three rows that repeat the case columns, multiplied again by any matching
        // dossier rows.
        StringBuffer sbf = new StringBuffer();
        sbf.append("SELECT lc.ID AS Id,lc.APPEAL AS appeal,lc.REMARKS AS remarks,lc.TYPE AS type,lc.RESPONDENT_ID AS respondentId,lc.APPLY_ID AS applyId,lc.COUNSELOR_AND_MEDIATORS_ID AS counselorAndMediatorsId,lc.SUIT_PERSON_ID AS suitPersonId,lc.CASE_NO AS caseNo,lc.CREATE_DATE AS createDate,lc.ORGANIZATION_ID AS organizationId,lc.AGREEMENT_BOOK_ID AS agreementBookId,lc.VIDEO_ID AS videoId,lc.NAME AS lawName,lc.CASE_COMPLETE_TIME AS caseCompleteTime,lc.STATUS AS status,lc.RESERVE_DATE AS reserveDate,lc.RECORD AS record,lc.AREAS_CODE AS areasCode,lc.DISPUTE_DICT_ID AS disputeDictId,lc.DICT_CODE AS dictCode,lc.CREATE_TIME AS createTime,lc.UPDATE_TIME AS updateTime,lc.IS_SEND AS isSend,lc.ISCONFIRMMB AS isconfirmmb,lc.ISCONFIRMPRO AS isconfirmpro,lc.ISCONFIRMREP AS isconfirmrep,lc.TAB AS tab,lc.TAB_DETAIL AS tabDetail,lc.USER_TYPE AS userType,lc.AREAS_NAME AS areasName,lc.ADDRESS AS address,lc.ORIGIN AS origin,lc.ORG_COFIRM AS orgCofirm,lc.DISPUTES_ID AS disputesId,lc.ADJUST_BOOK_ID AS adjustBookId,lc.LAW_NO_DISPUTE_FACT_ID AS lawNoDisputeFactId,lc.IS_SEND_NO_DF AS isSendNoDf,lc.IS_SEND_JUDGLE AS isSendJudgle,lc.LAW_JUDGLE_BOOK_ID AS lawJudgleBookId,lc.IS_SEND_LAW_PROMISE AS isSendLawPromise,lc.IS_SEND_LAW_MSCH AS isSendLawMsch,lc.LAW_PROMISE_ID AS lawPromiseId,lc.LAW_MSCHEME_ID AS lawMschemeId,lc.LAW_ADJUST_BOOK_ID AS lawAdjustBookId,lc.SUIT_COUNT AS suitCount,lc.MEDIATE_TYPES AS mediateTypes,lc.IS_CANCEL AS isCancel,lc.IS_DELAY AS isDelay,lc.START_DATE AS startDate,lc.END_DATE AS endDate,lc.SMS_OFF AS smsOff,lc.IS_IT_CONFIRMED AS isItConfirmed,lc.CONFIRMED_TIME AS confirmedTime,lc.AMOUNT_OF_REWARD AS amountOfReward,lc.SOURCE_OF_CASE AS sourceOfCase,lc.CASE_LEVEL AS caseLevel,lc.TYPE_CASE AS typeCase,lca.id AS lawAttachmentId,lca.NAME AS encName,lca.CATEGORYB AS categoryb,lca.CATEGORYM AS categorym,lca.CATEGORYS AS categorys,lca.CONTENT AS content,lca.DEL_FLAG AS lawAttrDelFlag,lca.TYPE AS encType,lca.URL AS url,lca.CASE_ID AS caseId,lca.HASHCODE AS hashCode,lca.USER_ID AS userId,lca.OWNER AS OWNER,lca.CREATE_TIME AS lawAttrCreateTime,lca.UPDATE_TIME AS lawAttrupdateTime,lca.ROLE AS role,lca.PERSONNEL_IDS AS lawAttrPersonnelIds,lca.SIGN AS sing,lca.MEETTING_ID AS meettingId,lca.PERSONNEL_ID AS lawAttrPersonnelId,lca.SOURCE AS source,lca.PERFORMANCE_TIME_LIMIT AS performanceTimeLimit,lca.WAY_OF_FULFILLMENT AS wayOfFulfillment,lca.AMOUNT_INVOLVED AS amountInvolved,lca.PLACE_OF_PERFORMANCE AS placeOfPerformance,lca.CONTENT_AGREEMENT AS contentAgreement,lcd.CREATOR_ID AS creatorId,lcd.CREATOR_NAME AS creatorName,lcd.LAW_CASE_DOSSIER_NAME AS lawCaseDossierName FROM LAW_CASE lc LEFT JOIN LAW_CASE_ATTACHMENT lca ON lc.ID=lca.CASE_ID ");
        sbf.append("LEFT JOIN LAW_CASE_DOSSIER lcd ON lc.CASE_NO = lcd.CASE_NO ");
        sbf.append("WHERE lc.CASE_NO=? ");
        sbf.append("and lca.DEL_FLAG=0");
        return jdbcTemplate.queryForList(sbf.toString(), caseNo);
    }

    /**
     * 查询未受理的案件
     * @return
     */
    public List<LawCase> getNotAcceptanceLawCases(){
        // Cases with STATUS '20', a START_DATE and no END_DATE, whose transfer-history entry was
        // created exactly 30 days before today. There is one row per matching history entry, so a
        // case with two such entries comes back twice.
        StringBuffer hql = new StringBuffer();
        hql.append("SELECT a.* FROM LAW_CASE a ");
        hql.append("LEFT JOIN LAW_CASE_TRANSFER_HISTORY b ON a.ID = b.LAW_CASE_ID ");
        hql.append("WHERE a.END_DATE IS NULL AND a.START_DATE IS NOT NULL ");
        hql.append("AND DATE_ADD(DATE(b.CREATE_DATE),INTERVAL 30 DAY) = CURDATE() ");
        hql.append("AND a.`STATUS` = '20'");
        SQLQuery query = getSession().createSQLQuery(hql.toString());
        List<LawCase> lawCases = query.addEntity(LawCase.class).list();
        return lawCases;
    }

    /**
     * Sets STATUS and IS_ONLINE of one case. A status starting with "8" also sets the suit status
     * to LawsuitStatus.RUNNING, so "80" changes four columns while "90" changes two.
     */
    public void updateLawCaseStatus(String caseId, String status ,long isOnLine) {
        StringBuffer sql = new StringBuffer();
        if(status.startsWith("8")){
            sql.append("update LAW_CASE lc set lc.STATUS = :status, lc.IS_ONLINE = "+ isOnLine +
                    ", lc.SUIT_STATUS_CODE = "+ LawsuitStatus.RUNNING.getCode() + ", lc.SUIT_STATUS_NAME = '"+ LawsuitStatus.RUNNING.getName()+"' where lc.ID = :caseId");
        }else{
            sql.append("update LAW_CASE lc  set lc.STATUS = :status, lc.IS_ONLINE = "+isOnLine+" where lc.ID = :caseId");
        }
        // clear() detaches every entity in the session and discards changes not yet flushed. Later
        // reads in this session therefore reload the case from the table instead of returning a
        // copy from before the update.
        getSession().clear();
        SQLQuery query = getSession().createSQLQuery(sql.toString());
        query.setString("status", status);
        query.setString("caseId", caseId);
        query.executeUpdate();
        getSession().flush();
    }

    /**
     * 根据机构id查询案件
     * @return
     */
    public List<LawCase> getLawCaseByOrgId(Long orgId) {
        // Builds lightweight LawCase objects for one organization, newest first. Only the id,
        // appeal, remarks, case number, organization id and flag are copied; CREATE_DATE is read
        // only for sorting. The id is quoted, so MySQL compares the column with a string literal.
        StringBuffer sql = new StringBuffer();
        sql.append("select ID,APPEAL,REMARKS,CASE_NO,ORGANIZATION_ID,LAW_CASE_FLAG,CREATE_DATE ");
        sql.append("from LAW_CASE where ORGANIZATION_ID = '"+orgId+"' ");
        sql.append("ORDER BY CREATE_DATE DESC ");
        List<Map<String, Object>> list = jdbcTemplate.queryForList(sql.toString());
        List<LawCase> res = new LinkedList<>();
        for (Map<String, Object> m : list) {
            LawCase bean = new LawCase();
            // ID and ORGANIZATION_ID are read without null checks, while null text columns become
            // empty strings.
            bean.setId(Long.parseLong(m.get("ID").toString()));
            bean.setAppeal(m.get("APPEAL")==null?"":m.get("APPEAL").toString());
            bean.setRemarks(m.get("REMARKS")==null?"":m.get("REMARKS").toString());
            bean.setCaseNo(m.get("CASE_NO")==null?"":m.get("CASE_NO").toString());
            bean.setOrganizationId(Long.valueOf(m.get("ORGANIZATION_ID").toString()));
            bean.setLawCaseFlag(m.get("LAW_CASE_FLAG")==null?"":m.get("LAW_CASE_FLAG").toString());
            res.add(bean);
        }
        return res;
    }

    /**
     * 通过案件id获取案件
     * @param id
     * @return
     */
    public LawCase getById(Long id) {
        // Returns the first case with this id, or null. A null id is concatenated as null and
        // finds nothing.
        String sql = "select l.* from LAW_CASE l where l.ID =" + id;
        SQLQuery query = getSession().createSQLQuery(sql.toString()).addEntity(LawCase.class);
        List<LawCase> list = query.list();
        if(list == null) return null;
        if(list.size()>0) return list.get(0);
        return null;
    }

    /**
     * 通过案件编号获取案件
     * @param caseNo
     * @return
     */
    public LawCase getByCaseNo(String caseNo) {
        // Same first-or-null lookup by case number, with the number bound as a parameter.
        String sql = "select l.* from LAW_CASE l where l.CASE_NO = :caseNo";
        SQLQuery query = getSession().createSQLQuery(sql.toString()).addEntity(LawCase.class);
        query.setString("caseNo", caseNo);
        List<LawCase> list = query.list();
        if(list == null) return null;
        if(list.size()>0) return list.get(0);
        return null;
    }

    public LawCase getByXsyMediationId(Long mediationId) {
        // First-or-null lookup on XSY_MEDIATION_ID, with the id concatenated into the text.
        String sql = "select l.* from LAW_CASE l where l.XSY_MEDIATION_ID = "+mediationId;
        SQLQuery query = getSession().createSQLQuery(sql.toString()).addEntity(LawCase.class);
        List<LawCase> list = query.list();
        if(list == null) return null;
        if(list.size()>0) return list.get(0);
        return null;
    }

    /**
     * 根据案件id更新典型案件状态
     * @param caseid
     * @param typeCase
     */
    public void updateLawCaseTypeCase(Long caseid,String typeCase){
        // Sets the TYPE_CASE flag and resets AMOUNT_OF_REWARD. BigDecimal zero at scale 2 prints
        // as 0.00, so the statement contains AMOUNT_OF_REWARD=0.00. The session is cleared first,
        // as in updateLawCaseStatus.
        StringBuffer sql = new StringBuffer();
        BigDecimal big = new BigDecimal("0").setScale(2,BigDecimal.ROUND_HALF_UP);
        sql.append("update LAW_CASE lc ");
        sql.append("set lc.TYPE_CASE = :typeCase ");
        sql.append(",lc.AMOUNT_OF_REWARD="+big+" ");
        sql.append("where lc.ID = "+caseid+" ");
        getSession().clear();
        SQLQuery query = getSession().createSQLQuery(sql.toString());
        query.setString("typeCase", typeCase);
        query.executeUpdate();
        getSession().flush();
    }

    /**
     * 根据卷宗id修改LAWCASEflag
     * @param dossierId
     * @param lawCaseFlag
     */
    public void updateCaseFlagByDossierId(Long dossierId,String lawCaseFlag){
        StringBuffer sql = new StringBuffer();
        // MySQL multi-table UPDATE. Every case linked to the dossier through
        // LAW_CASE_DOSSIER.LAW_CASE_ID gets the new flag, so a dossier linked to two cases updates
        // both.
        sql.append("UPDATE LAW_CASE INNER JOIN LAW_CASE_DOSSIER ON LAW_CASE_DOSSIER.LAW_CASE_ID = LAW_CASE.ID ");
        sql.append("SET LAW_CASE_FLAG = :lawCaseFlag ");
        sql.append("WHERE LAW_CASE_DOSSIER.ID = "+dossierId+" ");
        getSession().clear();
        SQLQuery query = getSession().createSQLQuery(sql.toString());
        query.setString("lawCaseFlag", lawCaseFlag);
        query.executeUpdate();
        getSession().flush();
    }


    /**
     * 推动云者通 云者通id
     * @param caseId
     * @param is
     * @param yztId
     */
    public void updateIsToYzt(Long caseId,Integer is,String yztId){
        StringBuffer sql = new StringBuffer();
        sql.append(" UPDATE LAW_CASE l ");
        // The flag is concatenated, so a null Integer writes NULL into IS_TO_YZT. The id string is
        // bound.
        sql.append(" SET l.IS_TO_YZT = "+is+", l.YZT_ID = :yztId ");
        sql.append(" WHERE ID = "+caseId );
        getSession().clear();
        SQLQuery query = getSession().createSQLQuery(sql.toString());
        query.setString("yztId", yztId);
        query.executeUpdate();
        getSession().flush();
    }

    /**
     * 根据机构id 查询机构最新的案号
     * @param orgId
     * @return
     */
    public LawCase getOrgLawCaseLastRecordOrderByTime(Long orgId) {
        // Returns the organization's newest case with a non-empty, non-null LAW_CASE_FLAG, or null
        // if there is none. The whole ordered list is fetched and only its first row is used.
        StringBuffer sql = new StringBuffer();
        sql.append("select ID,APPEAL,REMARKS,CASE_NO,ORGANIZATION_ID,LAW_CASE_FLAG,CREATE_DATE ");
        sql.append("from LAW_CASE where ORGANIZATION_ID = '"+orgId+"' and"+" "+" LAW_CASE_FLAG != '' "+"and LAW_CASE_FLAG is not null ");
        sql.append("ORDER BY CREATE_DATE DESC ");
        List<Map<String, Object>> list = jdbcTemplate.queryForList(sql.toString());
        if(list == null || list.size() == 0){
            return null;
        }
        Map<String, Object> map = list.get(0);
        LawCase bean = new LawCase();
        bean.setId(Long.parseLong(map.get("ID").toString()));
        bean.setAppeal(map.get("APPEAL")==null?"":map.get("APPEAL").toString());
        bean.setRemarks(map.get("REMARKS")==null?"":map.get("REMARKS").toString());
        bean.setCaseNo(map.get("CASE_NO")==null?"":map.get("CASE_NO").toString());
        // The SQL guarantees a non-null flag here, so toString cannot fail on it.
        bean.setLawCaseFlag(map.get("LAW_CASE_FLAG").toString());
        bean.setOrganizationId(Long.valueOf(map.get("ORGANIZATION_ID").toString()));
        return bean;
    }

    public int updateLawCaseStatusCodeById(LawsuitStatus status, Long lawCaseId,String reason,String caseNumber) {
        // HQL bulk update of the suit status code and name, process reason and suit case number.
        // Returns the affected row count.
        String hql = "update LawCase l set l.suitStatusCode = :statusCode, l.suitStatusName = :statusName, l.processReasons = :reason, l.suitCaseNumber = :caseNumber where l.id = :lawCaseId";
        return getSession().createQuery(hql)
                .setParameter("statusCode", status.getCode())
                .setParameter("statusName", status.getName())
                .setParameter("reason",reason)
                .setParameter("caseNumber",caseNumber)
                .setParameter("lawCaseId", lawCaseId)
                .executeUpdate();
    }

    /**
     * Builds the dashboard figures for an area and returns them under the keys total, today,
     * areaTop5 and orgTop5: totals over startDate..endDate, counts for the current day, the five
     * sub-areas with the most cases, and the five courts with the most cases.
     */
    public JSONObject getIndexPageData(String startDate, String endDate, String areaCode, String orgType) {
        JSONObject json = new JSONObject();

        StringBuffer sb = new StringBuffer("");
        List<Object> params = new ArrayList<>();
        sb.append("select ");
        // Each subquery keeps only organizations whose ORGANIZATION_ID starts with areaCode, by
        // comparing LEFT(id, LENGTH(?)) with ?, so areaCode is bound twice. For example, "5301"
        // keeps ids that begin with 5301. ORG_TYPE 5 is always excluded.
        sb.append("(select COUNT(1) from LAW_CASE l,ORGANIZATION_RELATIONSHIP orgr where l.ORGANIZATION_ID = orgr.ORG_ID AND l.ORGANIZATION_ID AND orgr.ORG_TYPE!=5 AND left(l.ORGANIZATION_ID,LENGTH(?)) = ? AND l.create_date >= ? and l.create_date <= ? ");
        // Values are added right after the text that holds their placeholders, and sppendOrgType
        // adds its optional value immediately after that. The flat list therefore stays in
        // placeholder order across all ten subqueries.
        Collections.addAll(params, areaCode, areaCode, startDate, endDate);
        sb.append(sppendOrgType(orgType, params));
        sb.append(") as caseNum,");
        // The in-progress count filters on UPDATE_TIME rather than create_date, using the DICT
        // codes named for ongoing mediation.
        sb.append("(select COUNT(1) from LAW_CASE l,ORGANIZATION_RELATIONSHIP orgr where l.ORGANIZATION_ID = orgr.ORG_ID AND l.ORGANIZATION_ID AND orgr.ORG_TYPE!=5 AND left(l.ORGANIZATION_ID,LENGTH(?)) = ?  AND l.UPDATE_TIME >= ? and l.UPDATE_TIME <= ? AND l.`STATUS` IN (SELECT `CODE` FROM DICT WHERE `NAME` = '正在调解')");
        Collections.addAll(params, areaCode, areaCode, startDate, endDate);
        sb.append(sppendOrgType(orgType, params));
        sb.append(") as mediateNum,");
        sb.append("(select COUNT(1) from LAW_CASE l,ORGANIZATION_RELATIONSHIP orgr where l.ORGANIZATION_ID = orgr.ORG_ID AND l.ORGANIZATION_ID AND orgr.ORG_TYPE!=5 AND left(l.ORGANIZATION_ID,LENGTH(?)) = ?  AND l.UPDATE_TIME <= ? and l.UPDATE_TIME <= ? AND l.`STATUS` IN (SELECT `CODE` FROM DICT WHERE `NAME` = '调解成功')");
        Collections.addAll(params, areaCode, areaCode, startDate, endDate);
        sb.append(sppendOrgType(orgType, params));
        sb.append(")as successNum,");

        // Online means IS_ONLINE = 1. The offline counterpart below treats any other value,
        // including null, as offline, so the two counts together cover every successful case in
        // the window.
        sb.append("(select COUNT(1) from LAW_CASE l,ORGANIZATION_RELATIONSHIP orgr where l.ORGANIZATION_ID = orgr.ORG_ID AND l.ORGANIZATION_ID AND orgr.ORG_TYPE!=5 AND left(l.ORGANIZATION_ID,LENGTH(?)) = ?  AND l.UPDATE_TIME >= ? and l.UPDATE_TIME <= ? AND l.IS_ONLINE = 1 AND l.`STATUS` IN (SELECT `CODE` FROM DICT WHERE `NAME` = '调解成功')");
        Collections.addAll(params, areaCode, areaCode, startDate, endDate);
        sb.append(sppendOrgType(orgType, params));
        sb.append(") as successOnLineNum,");
        sb.append("(select COUNT(1) from LAW_CASE l,ORGANIZATION_RELATIONSHIP orgr where l.ORGANIZATION_ID = orgr.ORG_ID AND l.ORGANIZATION_ID AND orgr.ORG_TYPE!=5 AND left(l.ORGANIZATION_ID,LENGTH(?)) = ?   AND l.UPDATE_TIME >= ? and l.UPDATE_TIME <= ? AND (l.IS_ONLINE != 1 or l.IS_ONLINE is null) AND l.`STATUS` IN (SELECT `CODE` FROM DICT WHERE `NAME` = '调解成功')");
        Collections.addAll(params, areaCode, areaCode, startDate, endDate);
        sb.append(sppendOrgType(orgType, params));
        sb.append(")as successOutLineNum,");

        sb.append("(select COUNT(1) from LAW_CASE l,ORGANIZATION_RELATIONSHIP orgr where l.ORGANIZATION_ID = orgr.ORG_ID AND l.ORGANIZATION_ID AND orgr.ORG_TYPE!=5 AND left(l.ORGANIZATION_ID,LENGTH(?)) = ?   AND l.UPDATE_TIME >= ? and l.UPDATE_TIME <= ? AND l.`STATUS` IN (SELECT `CODE` FROM DICT WHERE `NAME` = '调解失败')");
        Collections.addAll(params, areaCode, areaCode, startDate, endDate);
        sb.append(sppendOrgType(orgType, params));
        sb.append(")as failedNum,");
        sb.append("(select COUNT(1) from LAW_CASE l,ORGANIZATION_RELATIONSHIP orgr where l.ORGANIZATION_ID = orgr.ORG_ID AND l.ORGANIZATION_ID AND orgr.ORG_TYPE!=5 AND left(l.ORGANIZATION_ID,LENGTH(?)) = ?   AND l.UPDATE_TIME >= ? and l.UPDATE_TIME <= ?  AND l.IS_ONLINE = 1 AND l.`STATUS` IN (SELECT `CODE` FROM DICT WHERE `NAME` = '调解失败')");
        Collections.addAll(params, areaCode, areaCode, startDate, endDate);
        sb.append(sppendOrgType(orgType, params));
        sb.append(")as failedOnlineNum,");
        sb.append("(select COUNT(1) from LAW_CASE l,ORGANIZATION_RELATIONSHIP orgr where l.ORGANIZATION_ID = orgr.ORG_ID AND l.ORGANIZATION_ID AND orgr.ORG_TYPE!=5 AND left(l.ORGANIZATION_ID,LENGTH(?)) = ?   AND l.UPDATE_TIME >= ? and l.UPDATE_TIME <= ? AND (l.IS_ONLINE != 1 or l.IS_ONLINE is null) AND l.`STATUS` IN (SELECT `CODE` FROM DICT WHERE `NAME` = '调解失败')");
        Collections.addAll(params, areaCode, areaCode, startDate, endDate);
        sb.append(sppendOrgType(orgType, params));
        sb.append(")as failedOutLineNum,");

        // Counts LAW_SUIT rows with CASE_TYPE 6 or 50 and suit STATUS 2 or 4, on cases in status
        // 79 or 80, filtered by the suit's own CREATE_DATE.
        sb.append("(select COUNT(1) from  LAW_SUIT ls ,LAW_CASE l,ORGANIZATION_RELATIONSHIP orgr where ls.LAWCAE_ID = l.ID and l.ORGANIZATION_ID = orgr.ORG_ID AND (ls.CASE_TYPE = 6 or ls.CASE_TYPE = 50)  and ls.`STATUS` in(2,4) and l.`STATUS` in('79','80') and LEFT(l.ORGANIZATION_ID,LENGTH(?)) = ? and orgr.ORG_TYPE !=5 and ls.CREATE_DATE >=? and ls.CREATE_DATE <=?");
        Collections.addAll(params, areaCode, areaCode, startDate, endDate);
        sb.append(sppendOrgType(orgType, params));
        sb.append(")as onLineSuitNum,");
        // Counts LAW_SUIT rows with CASE_TYPE 67 whose case is in a successful-mediation status,
        // again filtered by suit CREATE_DATE.
        sb.append("(select COUNT(1) FROM LAW_SUIT ls, LAW_CASE l ,ORGANIZATION_RELATIONSHIP orgr where ls.LAWCAE_ID = l.ID and l.ORGANIZATION_ID = orgr.ORG_ID AND ls.CASE_TYPE = 67 and l.`STATUS` in(select d.`CODE` from DICT d where  d.`NAME` in ('调解成功')) and LEFT(l.ORGANIZATION_ID,LENGTH(?)) = ? AND orgr.ORG_TYPE !=5 and ls.CREATE_DATE >=? and ls.CREATE_DATE <=?");
        Collections.addAll(params, areaCode, areaCode, startDate, endDate);
        sb.append(sppendOrgType(orgType, params));
        sb.append(")as judicialConfirmNum");

        // A SELECT made only of scalar subqueries returns exactly one row, which
        // BeanPropertyRowMapper maps onto LawCaseNumVO by alias.
        List<LawCaseNumVO> total = jdbcTemplate.query(sb.toString(), params.toArray(), new BeanPropertyRowMapper(LawCaseNumVO.class));

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // The today window runs from 00:00:00 to 23:59:59 of the server's current date. These two
        // strings are written into the text, so only the area codes and the optional org type are
        // bound.
        String todayStartDate = sdf.format(new Date())+" 00:00:00";
        String todayEndDate = sdf.format(new Date())+" 23:59:59";

        StringBuffer ssb = new StringBuffer("");
        List<Object> ssbParams = new ArrayList<>();
        ssb.append("select");
        ssb.append("(select COUNT(1) from LAW_CASE l,ORGANIZATION_RELATIONSHIP orgr where l.ORGANIZATION_ID = orgr.ORG_ID AND l.ORGANIZATION_ID AND orgr.ORG_TYPE!=5 AND left(l.ORGANIZATION_ID,LENGTH(?)) = ? AND l.create_date >= '" + todayStartDate + "' and l.create_date <= '" + todayEndDate + "' ");
        Collections.addAll(ssbParams, areaCode, areaCode);
        ssb.append(sppendOrgType(orgType, ssbParams));
        ssb.append(")as todaySuitCaseNum,");
        // Accepted today means a status other than 10, 20, 8E and 79 and a USER_TYPE other than 0,
        // measured by UPDATE_TIME.
        ssb.append("(select COUNT(1) from LAW_CASE l,ORGANIZATION_RELATIONSHIP orgr where l.ORGANIZATION_ID = orgr.ORG_ID AND l.ORGANIZATION_ID AND l.STATUS not in('10','20','8E','79') AND l.USER_TYPE != 0 AND  orgr.ORG_TYPE!=5 AND left(l.ORGANIZATION_ID,LENGTH(?)) = ? AND l.UPDATE_TIME >= '" + todayStartDate + "' and l.UPDATE_TIME <= '" + todayEndDate + "' ");
        Collections.addAll(ssbParams, areaCode, areaCode);
        ssb.append(sppendOrgType(orgType, ssbParams));
        ssb.append(")as todayAcceptCaseNum,");

        ssb.append("(select COUNT(1) from LAW_CASE l,ORGANIZATION_RELATIONSHIP orgr where l.ORGANIZATION_ID = orgr.ORG_ID AND l.ORGANIZATION_ID AND orgr.ORG_TYPE!=5 AND left(l.ORGANIZATION_ID,LENGTH(?)) = ?  AND l.UPDATE_TIME >= '" + todayStartDate + "' and l.UPDATE_TIME <= '" + todayEndDate + "'  AND l.`STATUS` IN (SELECT `CODE` FROM DICT WHERE `NAME` = '正在调解')");
        Collections.addAll(ssbParams, areaCode, areaCode);
        ssb.append(sppendOrgType(orgType, ssbParams));
        ssb.append(") as mediateCaseNum,");

        ssb.append("(select COUNT(1) from LAW_CASE l,ORGANIZATION_RELATIONSHIP orgr where l.ORGANIZATION_ID = orgr.ORG_ID AND l.ORGANIZATION_ID AND orgr.ORG_TYPE!=5 AND left(l.ORGANIZATION_ID,LENGTH(?)) = ?  AND l.UPDATE_TIME >= '" + todayStartDate + "' and l.UPDATE_TIME <= '" + todayEndDate + "' AND l.IS_ONLINE = 1");
        Collections.addAll(ssbParams, areaCode, areaCode);
        ssb.append(sppendOrgType(orgType, ssbParams));
        ssb.append(") as onLineCaseNum,");

        ssb.append("(select COUNT(1) from LAW_CASE l,ORGANIZATION_RELATIONSHIP orgr where l.ORGANIZATION_ID = orgr.ORG_ID AND l.ORGANIZATION_ID AND orgr.ORG_TYPE!=5 AND left(l.ORGANIZATION_ID,LENGTH(?)) = ?  AND l.UPDATE_TIME >= '" + todayStartDate + "'and l.UPDATE_TIME <= '" + todayEndDate + "' AND l.`STATUS` IN (SELECT `CODE` FROM DICT WHERE `NAME` = '调解成功')");
        Collections.addAll(ssbParams, areaCode, areaCode);
        ssb.append(sppendOrgType(orgType, ssbParams));
        ssb.append(")as succesCaseNum,");

        ssb.append("(select COUNT(1) from LAW_CASE l,ORGANIZATION_RELATIONSHIP orgr where l.ORGANIZATION_ID = orgr.ORG_ID AND l.ORGANIZATION_ID AND orgr.ORG_TYPE!=5 AND left(l.ORGANIZATION_ID,LENGTH(?)) = ?    AND l.UPDATE_TIME >= '" + todayStartDate + "' and l.UPDATE_TIME <= '" + todayEndDate + "' AND l.`STATUS` IN (SELECT `CODE` FROM DICT WHERE `NAME` = '调解失败')");
        Collections.addAll(ssbParams, areaCode, areaCode);
        ssb.append(sppendOrgType(orgType, ssbParams));
        ssb.append(")as failedCaseNum");
        // Also returns a single row, read with get(0) below.
        List<TodayLawCaseNumVO> today = jdbcTemplate.query(ssb.toString(), ssbParams.toArray(), new BeanPropertyRowMapper(TodayLawCaseNumVO.class));

        LawCaseNumVO totalBean = total.get(0);
        // successNum and failedNum are replaced by the sum of their online and offline counts. For
        // example, 3 online and 5 offline successes give 8, so the separately queried values are
        // never returned.
        totalBean.setSuccessNum(totalBean.getSuccessOnLineNum() + totalBean.getSuccessOutLineNum());
        totalBean.setFailedNum(totalBean.getFailedOnlineNum() + totalBean.getFailedOutLineNum());
        json.put("total", totalBean);
        json.put("today", today.get(0));

        // Maps the length of areaCode to an AREAS level: length 2 gives level 2, 4 gives 3, 6
        // gives 4, 8 gives 5 and 10 gives 6. Any other length resets areaCode to "53" with level
        // 2. This runs after the two count blocks, so only the two ranking queries use that
        // fallback.
        Integer userLevel = 1;
        switch (areaCode.length()) {
            case 2:
                userLevel = 2;
                break;
            case 4:
                userLevel = 3;
                break;
            case 6:
                userLevel = 4;
                break;
            case 8:
                userLevel = 5;
                break;
            case 10:
                userLevel = 6;
                break;
            default:
                areaCode = "53";
                userLevel = 2;
                break;
        }
        StringBuffer sssb = new StringBuffer("");
        List<Object> sssbParams = new ArrayList<>();
        sssb.append("select a.SNAME,");
        // Each candidate area counts the cases whose ORGANIZATION_ID shares its first userLevel*2
        // characters. For areaCode "5301" (level 3), each level-3 area under 5301 counts ids that
        // match its first 6 characters.
        sssb.append("(select COUNT(1) from LAW_CASE l,ORGANIZATION_RELATIONSHIP orgr WHERE l.ORGANIZATION_ID = orgr.ORG_ID AND left(l.ORGANIZATION_ID," + (userLevel * 2) + ") = left(a.`CODE`," + (userLevel * 2) + ") and orgr.ORG_TYPE !=5");
        // The optional org-type placeholder comes before the two date placeholders in the text, so
        // its value is added before startDate and endDate.
        sssb.append(sppendOrgType(orgType, sssbParams));
        sssb.append(" AND l.create_date >=? AND l.create_date <= ? ");
        Collections.addAll(sssbParams, startDate, endDate);
        sssb.append(")as caseNum ");
        // Candidates are AREAS rows of that level whose code starts with areaCode, which is bound
        // last. The five with the most cases are kept.
        sssb.append(" from  AREAS a WHERE a.`LEVEL` = " + userLevel + " AND left(a.`CODE`," + areaCode.length() + ")=? ORDER BY caseNum DESC LIMIT 0,5");
        sssbParams.add(areaCode);
        List<Map<String, Object>> areaTop5 = jdbcTemplate.queryForList(sssb.toString(), sssbParams.toArray());
        json.put("areaTop5",areaTop5);
        StringBuffer ssssb = new StringBuffer("");
        List<Object> ssssbParams = new ArrayList<>();
        ssssb.append(" select  a.orgName as orgName,");
        // Court ranking: each level-3 organization whose name contains the court term and none of
        // the excluded terms counts the cases of ORG_TYPE 3 organizations that share its first six
        // ORG_ID characters. The five highest are kept.
        ssssb.append("(select count(1) from ORGANIZATION_RELATIONSHIP orgr,LAW_CASE c where LEFT(orgr.ORG_ID,6)=LEFT(a.ORG_ID,6) and orgr.org_id=c.ORGANIZATION_ID AND orgr.org_type = 3 ");
        ssssb.append(sppendOrgType(orgType, ssssbParams));
        ssssb.append(" AND c.create_date >=? AND c.create_date <= ? ");
        Collections.addAll(ssssbParams, startDate, endDate);
        ssssb.append(") as caseNum");
        ssssb.append(" from  (select o.ORG_NAME orgName,o.ORG_ID org_id from ORGANIZATION_RELATIONSHIP o where 1=1 AND o.LEVEL = 3 and o.ORG_NAME like '%法院%' and o.ORG_NAME NOT like '%立案%' and o.ORG_NAME NOT like '%公证%' and o.ORG_NAME NOT like '%中级%' and o.ORG_NAME NOT like '%铁路%' and o.ORG_NAME NOT like '%高级%' ");
        ssssb.append("AND left(o.ORG_ID," + (areaCode.length()) + ") = ?");
        ssssbParams.add(areaCode);
        ssssb.append(") a ORDER BY caseNum DESC LIMIT 0,5");
        List<Map<String, Object>> orgTop5 = jdbcTemplate.queryForList(ssssb.toString(), ssssbParams.toArray());
        json.put("orgTop5",orgTop5);
        return json;
    }


    /**
     * Returns the optional org-type clause and, as a side effect, adds its value to params. "" or
     * "0" return a blank and add nothing; "3" returns ' AND orgr.ORG_TYPE = ? ' and appends "3". A
     * null orgType throws NullPointerException. Callers must insert the text where this value
     * belongs in placeholder order.
     */
    private String sppendOrgType (String orgType, List<Object> params) {
        if (orgType.equals("") || orgType.equals("0")) {

        }else {
            params.add(orgType);
            return " AND orgr.ORG_TYPE = ? ";
        }
        return " ";
    }

    /**
     * Builds one row per AREAS_ORG organization under areaCode, with court, mediator and case
     * counts for organizations that share its first four ORG_ID characters. The rows are wrapped
     * in a JSON reply with code 200.
     */
    public JSONObject getAreaCourtData(String startDate, String endDate, String orderType, String order,
                                       String areaCode) {
        JSONObject json = new JSONObject();
        StringBuffer sb = new StringBuffer("");
        List<Object> params = new ArrayList<>();
        sb.append(" select  a.area_name AS areaName,");
        // courtNum is one more than a count of AREAS rows at levels 1 to 3, filtered by the
        // area-name match.
        sb.append(" (select (COUNT(*)+1) as c from AREAS a where a.LNAME like CONCAT(CONCAT('%',a.area_name),'%') AND a.`LEVEL` in(1,2,3))");
        sb.append(" as courtNum,");
        sb.append(" (select count(1) from ORGANIZATION_RELATIONSHIP where LEFT(ORG_ID,4)=LEFT(a.ORG_ID,4) and org_type = 3 AND `LEVEL` in(1,2,3) and org_name like '%法院%'");
        sb.append(" ) as onLineCourtNum,");
        sb.append(" (select count(1) from ORGANIZATION_RELATIONSHIP where LEFT(ORG_ID,4)=LEFT(a.ORG_ID,4) and org_type = 3 AND `LEVEL` in(1,2,3) and org_name like '%法院%'");
        // endDate is the first value because this subquery's placeholder comes first in the text.
        // The appends that follow keep that order, ending with areaCode.
        sb.append(" and org_id =(select org_id from LAW_CASE c where org_id =c.ORGANIZATION_ID AND c.CREATE_DATE <= ? limit 0,1) ");
        params.add(endDate);
        sb.append(" ) as useSYSCourtNum,");
        // onLineCamNum counts service-person records created inside the window at ORG_TYPE 3
        // organizations with the same four-character prefix.
        sb.append(" (select count(1) from ORGANIZATION_RELATIONSHIP b,ORGANIZATION_SERVICE_PERSON c where LEFT(b.ORG_ID,4)=LEFT(a.ORG_ID,4) and b.org_type = 3 ");
        sb.append(" and b.org_id=c.ORG_ID AND c.CREATE_TIME >= ? AND c.CREATE_TIME <= ? ");
        Collections.addAll(params, startDate, endDate);
        sb.append(" ) as onLineCamNum,");
        // useSYSCamNum groups cases created up to endDate by mediator, then counts the groups
        // whose organization shares the prefix.
        sb.append(" (select count(1) from ORGANIZATION_RELATIONSHIP b,(select l.ORGANIZATION_ID,l.counselor_and_mediators_id,COUNT(1) from LAW_CASE l WHERE l.CREATE_DATE <= ? ");
        params.add(endDate);
        sb.append(" GROUP BY l.counselor_and_mediators_id) c where LEFT(b.ORG_ID,4)=LEFT(a.ORG_ID,4) and b.org_type = 3");
        sb.append(" and b.org_id=c.ORGANIZATION_ID");
        sb.append(" ) as useSYSCamNum,");
        sb.append(" (select count(1) from ORGANIZATION_RELATIONSHIP b,LAW_CASE c where LEFT(b.ORG_ID,4)=LEFT(a.ORG_ID,4) and b.org_type = 3");
        sb.append(" and b.org_id=c.ORGANIZATION_ID AND c.CREATE_DATE >= ? AND c.CREATE_DATE <= ?");
        Collections.addAll(params, startDate, endDate);
        sb.append(" ) as caseNum,");
        // The success and failure counts join the DICT codes named for each outcome and filter by
        // CREATE_DATE. getCourtDetailData filters its outcome counts by UPDATE_TIME instead.
        sb.append(" (select count(1) from ORGANIZATION_RELATIONSHIP b,LAW_CASE c,((select d.`CODE` from DICT d where  d.`NAME` in ('调解成功')))d where LEFT(b.ORG_ID,4)=LEFT(a.ORG_ID,4) and b.org_type = 3");
        sb.append(" and b.org_id=c.ORGANIZATION_ID and c.status = d.code AND c.CREATE_DATE >= ? AND c.CREATE_DATE <= ?");
        Collections.addAll(params, startDate, endDate);
        sb.append(" ) as succCaseNum,");
        sb.append(" (select count(1) from ORGANIZATION_RELATIONSHIP b,LAW_CASE c,((select d.`CODE` from DICT d where  d.`NAME` in ('调解失败')))d where LEFT(b.ORG_ID,4)=LEFT(a.ORG_ID,4) and b.org_type = 3");
        sb.append(" and b.org_id=c.ORGANIZATION_ID and c.status = d.code AND c.CREATE_DATE >= ? AND c.CREATE_DATE <= ?");
        Collections.addAll(params, startDate, endDate);
        sb.append(" ) as failCaseNum");
        sb.append(" from  AREAS_ORG a where left(a.ORG_ID,"+ areaCode.length()+") = ? ");
        params.add(areaCode);
        sb.append(" group by  a.org_id");
        // The sort clause comes only from the fixed strings returned by orderBy.
        sb.append(orderBy(orderType,order));
        List<CourtReportVO> data = jdbcTemplate.query(sb.toString(), params.toArray(), new BeanPropertyRowMapper(CourtReportVO.class));
        // After mapping, the row whose area name equals the literal below has courtNum set to 18,
        // replacing the computed value.
        for (int i = 0; i<data.size(); i++) {
            if (data.get(i).getAreaName().equals("昆明")) {
                data.get(i).setCourtNum(18);
            }
        }
        json.put("code", "200");
        json.put("result", data);
        json.put("msg", "查询成功！");
        return json;
    }

    /**
     * Maps orderType "1" to "8" onto the eight count columns of getAreaCourtData. order must be
     * exactly "ASC" to sort ascending, so "asc" sorts descending. Any other orderType falls back
     * to caseNum descending. A null orderType throws, and a null order throws when the type
     * matches. Only fixed strings ever reach the SQL.
     */
    public String orderBy(String orderType, String order) {
        if (orderType.equals("1")) {
            if (order.equals("ASC")) {
                return " ORDER BY courtNum ASC ";
            } else {
                return " ORDER BY courtNum DESC ";
            }
        }
        if (orderType.equals("2")) {
            if (order.equals("ASC")) {
                return " ORDER BY onLineCourtNum ASC ";
            } else {
                return " ORDER BY onLineCourtNum DESC ";
            }
        }
        if (orderType.equals("3")) {
            if (order.equals("ASC")) {
                return " ORDER BY useSYSCourtNum ASC ";
            } else {
                return " ORDER BY useSYSCourtNum DESC ";
            }
        }
        if (orderType.equals("4")) {
            if (order.equals("ASC")) {
                return " ORDER BY onLineCamNum ASC ";
            } else {
                return " ORDER BY onLineCamNum DESC ";
            }
        }
        if (orderType.equals("5")) {
            if (order.equals("ASC")) {
                return " ORDER BY useSYSCamNum ASC ";
            } else {
                return " ORDER BY useSYSCamNum DESC ";
            }
        }
        if (orderType.equals("6")) {
            if (order.equals("ASC")) {
                return " ORDER BY caseNum ASC ";
            } else {
                return " ORDER BY caseNum DESC ";
            }
        }
        if (orderType.equals("7")) {
            if (order.equals("ASC")) {
                return " ORDER BY succCaseNum ASC ";
            } else {
                return " ORDER BY succCaseNum DESC ";
            }
        }
        if (orderType.equals("8")) {
            if (order.equals("ASC")) {
                return " ORDER BY failCaseNum ASC ";
            } else {
                return " ORDER BY failCaseNum DESC ";
            }
        }
        return " ORDER BY caseNum DESC ";
    }

    /**
     * Per-court breakdown under areaCode. Courts are organizations of ORG_TYPE 3 and LEVEL 3 whose
     * name contains the court term and none of the excluded terms, optionally narrowed by orgName.
     * Each gets mediator and case counts for organizations that share its first six ORG_ID
     * characters.
     */
    public JSONObject getCourtDetailData(String startDate, String endDate, String orgName, String orderType,
                                         String order,String areaCode) {
        JSONObject json = new JSONObject();
        StringBuffer sb = new StringBuffer("");
        List<Object> params = new ArrayList<>();
        sb.append(" select  a.orgName as orgName, a.org_id as orgId,");
        sb.append(" (select count(1) from ORGANIZATION_RELATIONSHIP b,ORGANIZATION_SERVICE_PERSON c where LEFT(b.ORG_ID,6)=LEFT(a.ORG_ID,6) and b.org_type = 3");
        sb.append(" and b.org_id=c.ORG_ID AND c.CREATE_TIME >= ? AND c.CREATE_TIME <= ?");
        Collections.addAll(params, startDate, endDate);
        sb.append(" ) as camNum,");
        sb.append(" (select count(1) from ORGANIZATION_RELATIONSHIP b,(select l.ORGANIZATION_ID,l.counselor_and_mediators_id,COUNT(1) from LAW_CASE l where l.CREATE_DATE >= ? AND l.CREATE_DATE <= ? ");
        Collections.addAll(params, startDate, endDate);
        sb.append(" GROUP BY l.counselor_and_mediators_id) c where LEFT(b.ORG_ID,6)=LEFT(a.ORG_ID,6) and b.org_type = 3");
        sb.append(" and b.org_id=c.ORGANIZATION_ID");
        sb.append(" ) as useSYSCamNum,");
        // Case counts skip organizations at LEVEL 2. caseNum filters on CREATE_DATE, while every
        // outcome count below uses UPDATE_TIME.
        sb.append(" (select count(1) from ORGANIZATION_RELATIONSHIP b,LAW_CASE c where LEFT(b.ORG_ID,6)=LEFT(a.ORG_ID,6) and b.org_type = 3 and b.level !=2");
        sb.append(" and b.org_id=c.ORGANIZATION_ID AND c.CREATE_DATE >= ? AND c.CREATE_DATE <= ?");
        Collections.addAll(params, startDate, endDate);
        sb.append(" ) as caseNum,");

        sb.append(" (select count(1) from ORGANIZATION_RELATIONSHIP b,LAW_CASE c,((select d.`CODE` from DICT d where  d.`NAME` in ('调解成功')))d where LEFT(b.ORG_ID,6)=LEFT(a.ORG_ID,6) and b.org_type = 3 and b.level !=2");
        sb.append(" and b.org_id=c.ORGANIZATION_ID and c.status = d.code AND c.UPDATE_TIME >= ? AND c.UPDATE_TIME <= ?");
        Collections.addAll(params, startDate, endDate);
        sb.append(" ) as succCaseNum,");
        sb.append(" (select count(1) from ORGANIZATION_RELATIONSHIP b,LAW_CASE c,((select d.`CODE` from DICT d where  d.`NAME` in ('调解失败')))d where LEFT(b.ORG_ID,6)=LEFT(a.ORG_ID,6) and b.org_type = 3 and b.level !=2");
        sb.append(" and b.org_id=c.ORGANIZATION_ID and c.status = d.code AND c.UPDATE_TIME >= ? AND c.UPDATE_TIME <= ?");
        Collections.addAll(params, startDate, endDate);
        sb.append(" ) as failCaseNum,");
        // waitCaseNum uses the DICT codes named for waiting mediation.
        sb.append(" (select count(1) from ORGANIZATION_RELATIONSHIP b,LAW_CASE c,((select d.`CODE` from DICT d where  d.`NAME` in ('等待调解')))d where LEFT(b.ORG_ID,6)=LEFT(a.ORG_ID,6) and b.org_type = 3 and b.level !=2");
        sb.append(" and b.org_id=c.ORGANIZATION_ID and c.status = d.code AND c.UPDATE_TIME >= ? AND c.UPDATE_TIME <= ?");
        Collections.addAll(params, startDate, endDate);
        sb.append(" ) as waitCaseNum,");
        // onLineCaseNum counts every online case regardless of status. The two online counts after
        // it add the success or failure status.
        sb.append(" (select count(1) from ORGANIZATION_RELATIONSHIP b,LAW_CASE c where LEFT(b.ORG_ID,6)=LEFT(a.ORG_ID,6) and b.org_type = 3 and b.level !=2");
        sb.append(" and b.org_id=c.ORGANIZATION_ID and c.is_online = 1 AND c.UPDATE_TIME >= ? AND c.UPDATE_TIME <= ?");
        Collections.addAll(params, startDate, endDate);
        sb.append(" ) as onLineCaseNum,");
        sb.append(" (select count(1) from ORGANIZATION_RELATIONSHIP b,LAW_CASE c,((select d.`CODE` from DICT d where  d.`NAME` in ('调解成功')))d where LEFT(b.ORG_ID,6)=LEFT(a.ORG_ID,6) and b.org_type = 3 and b.level !=2");
        sb.append(" and b.org_id=c.ORGANIZATION_ID and c.status = d.code and c.is_online = 1 AND c.UPDATE_TIME >= ? AND c.UPDATE_TIME <= ?");
        Collections.addAll(params, startDate, endDate);
        sb.append(" ) as onlineSuccNum,");
        sb.append(" (select count(1) from ORGANIZATION_RELATIONSHIP b,LAW_CASE c,((select d.`CODE` from DICT d where  d.`NAME` in ('调解失败')))d where LEFT(b.ORG_ID,6)=LEFT(a.ORG_ID,6) and b.org_type = 3 and b.level !=2");
        sb.append(" and b.org_id=c.ORGANIZATION_ID and c.status = d.code and c.is_online = 1 AND c.UPDATE_TIME >= ? AND c.UPDATE_TIME <= ?");
        Collections.addAll(params, startDate, endDate);
        sb.append(" ) as onLineFailNum");
        sb.append(" from  (select o.ORG_NAME orgName,o.ORG_ID org_id from ORGANIZATION_RELATIONSHIP o where o.ORG_TYPE = 3 and o.`LEVEL` = 3 and o.ORG_NAME like '%法院%'");
        sb.append(" and o.ORG_NAME NOT like '%立案%' and o.ORG_NAME NOT like '%公证%' and o.ORG_NAME NOT like '%中级%' and o.ORG_NAME NOT like '%铁路%'");
        // areaCode is bound after all the date pairs because its placeholder sits in the inner
        // FROM subquery, which is appended after the counted columns. appendOrgName's value
        // follows it for the same reason.
        sb.append(" and o.ORG_NAME NOT like '%高级%' and left(o.ORG_ID," + (areaCode.length()) + ") = ? ");
        params.add(areaCode);
        sb.append(appendOrgName(orgName, params));
        sb.append(" ) a");
        sb.append(" group by  a.org_id");
        sb.append(appendOrderBy(orderType,order));
        List<CourtDetailedVo> data = jdbcTemplate.query(sb.toString(), params.toArray(), new BeanPropertyRowMapper(CourtDetailedVo.class));
        json.put("code", "200");
        json.put("result", data);
        json.put("msg", "查询成功！");
        return json;
    }


    /**
     * An empty orgName adds nothing. Otherwise "abc" is bound as "%abc%" for a substring match on
     * o.ORG_NAME. A null orgName throws.
     */
    public String appendOrgName (String orgName, List<Object> params) {
        if (orgName.equals("")) {
            return " ";
        } else {
            params.add("%" + orgName + "%");
            return " and o.ORG_NAME like ? ";
        }
    }

    /**
     * Same scheme as orderBy over the six count columns of getCourtDetailData. "1" to "6" pick the
     * column, exactly "ASC" sorts ascending and anything else descending. Unknown types fall back
     * to caseNum descending.
     */
    public String appendOrderBy(String orderType,String order) {
        if (orderType.equals("1")) {
            if (order.equals("ASC")) {
                return " ORDER BY camNum ASC ";
            } else {
                return " ORDER BY camNum DESC ";
            }
        }
        if (orderType.equals("2")) {
            if (order.equals("ASC")) {
                return " ORDER BY useSYSCamNum ASC ";
            } else {
                return " ORDER BY useSYSCamNum DESC ";
            }
        }
        if (orderType.equals("3")) {
            if (order.equals("ASC")) {
                return " ORDER BY caseNum ASC ";
            } else {
                return " ORDER BY caseNum DESC ";
            }
        }
        if (orderType.equals("4")) {
            if (order.equals("ASC")) {
                return " ORDER BY succCaseNum ASC ";
            } else {
                return " ORDER BY succCaseNum DESC ";
            }
        }
        if (orderType.equals("5")) {
            if (order.equals("ASC")) {
                return " ORDER BY failCaseNum ASC ";
            } else {
                return " ORDER BY failCaseNum DESC ";
            }
        }
        if (orderType.equals("6")) {
            if (order.equals("ASC")) {
                return " ORDER BY waitCaseNum ASC ";
            } else {
                return " ORDER BY waitCaseNum DESC ";
            }
        }
        return " ORDER BY caseNum DESC ";
    }



    /**
     * 查询机构案件的评价id列表
     * @param orgId
     * @return
     */
    public List<Long> getAllEvaluationId(Long orgId) {
        // Distinct evaluation ids of an organization's cases. GROUP BY collapses repeated ids, and
        // addScalar types the column as LONG, so the list holds Long values. The left join to
        // EVALUATION_CENTER adds no condition.
        StringBuffer hql = new StringBuffer();
        hql.append("select l.EVALUATE_ID from LAW_CASE l left join EVALUATION_CENTER ec on l.EVALUATE_ID=ec.ID ");
        hql.append("where l.ORGANIZATION_ID =:orgId ");
        hql.append("and l.EVALUATE_ID is not null group by l.EVALUATE_ID ");
        hql.append("ORDER BY l.CREATE_DATE DESC ");
        Query query = getSession().createSQLQuery(hql.toString())
                .addScalar("EVALUATE_ID", StandardBasicTypes.LONG)
                .setParameter("orgId", orgId);
        query.setCacheable(false);
        List<Long> result = query.list();
        return result;
    }

    /**
     * Builds the case list reply for a dashboard user. It works out the area and the filter map,
     * and fetches one page through getLawCaseListUpgrade or getLawCaseByWSLAOrSFQR. It then
     * attaches each case's parties, the meetings under way now and a video flag. The JSON carries
     * totalNum, currentPage, pageSize, data and code.
     */
    public JSONObject getLawCaseList(YjfbdUser user, int currentPage, int pageSize,
                                     String status, String isOnline, String areaCode, String beginDate, String endDate,
                                     String dType, String wsla, String sfqr, String keyword) {
        JSONObject json = new JSONObject();
        // An empty areaCode is cut from the user's own code according to user level: level 1 keeps
        // 2 characters, 2 keeps 4, 3 keeps 6 and 4 keeps 8, so "1234567890" at level 2 becomes
        // "1234". Other levels use "53". substring throws if the user's code is shorter than the
        // cut.
        if("".equals(areaCode)) {
            if (user.getUserLevel() == 1) {
                areaCode = user.getAreaCode().substring(0, 2);
            } else if (user.getUserLevel() == 2) {
                areaCode = user.getAreaCode().substring(0, 4);
            } else if (user.getUserLevel() == 3) {
                areaCode = user.getAreaCode().substring(0, 6);
            } else if (user.getUserLevel() == 4) {
                areaCode = user.getAreaCode().substring(0, 8);
            } else {
                areaCode = "53";
            }
        }
        // The query builders call toString on the entries they read, so those entries must be
        // non-null. keyword in particular must be "" to skip the keyword filter, because null
        // enters the filter and throws.
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("areasCode", areaCode);
        map.put("beginDate", beginDate);
        map.put("endDate", endDate);
        map.put("dType", dType);
        map.put("orgType", user.getOrgType());
        map.put("keyword", keyword);
        // Status values "60", "70", "80" and "90" pass through; anything else, including "0", ends
        // up as status "". The block below always overwrites isOnline, so its final value is "1",
        // "0" or the raw argument.
        if ("0".equals(status)) {//全部
            map.put("status", "");
            map.put("isOnline", "");
        }
        if ("60".equals(status)) {//受理案件数
            map.put("status", "60");
        } else if("70".equals(status)) {//正在调解案件数
            map.put("status", "70");
        } else if("80".equals(status)) {//调解失败案件数
            map.put("status", "80");
        } else if("90".equals(status)) {//调解成功案件数
            map.put("status", "90");
        } else {
            map.put("status", "");
            map.put("isOnline", "");
        }

        if("1".equals(isOnline)) {//线上
            map.put("isOnline", "1");
        } else if("0".equals(isOnline)) {//线下
            map.put("isOnline", "0");
        } else {
            map.put("isOnline", isOnline);
        }

        List<LawCase> allAns = null;
        // When both flags are empty, the general list is used; otherwise the suit-based list. That
        // list sets count and data only when wsla or sfqr is "1", so any other non-empty value
        // leaves them unset and the parse below throws.
        if(wsla.equals("") && sfqr.equals("")) {
            Map<String, Object> reMap = getLawCaseListUpgrade(map, currentPage, pageSize);
            allAns =  (List<LawCase>) reMap.get("data");
            json.put("totalNum", Integer.parseInt(reMap.get("count").toString()));
            json.put("currentPage", currentPage);
            json.put("pageSize", pageSize);
        } else {
            map.put("wsla", wsla);
            map.put("sfqr", sfqr);
            Map<String, Object> reMap = getLawCaseByWSLAOrSFQR(map, currentPage, pageSize);
            allAns =  (List<LawCase>) reMap.get("data");
            json.put("totalNum", Integer.parseInt(reMap.get("count").toString()));
            json.put("currentPage", currentPage);
            json.put("pageSize", pageSize);
        }

        // At least three further lookups run per case (parties, meetings and videos), so a page of
        // 10 adds at least 30 statements.
        for(LawCase l : allAns) {
            StringBuffer lcpSql = new StringBuffer();
            lcpSql.append("select ID as id,NAME as name,ACTUAL_NAME as actualName,ADDRESS as address,COMPANY_NAME as companyName,CREATE_TIME as createTime,ENTERPRISE_PHONE as enterprisePhone,ID_CARD as idCard,ORG_NAME as orgName,ORG_NATURE as orgNature,PHONE as phone,PROLICENSE_CODE as prolicenseCode,ROLE as role,SEX as sex,UPDATE_TIME as updateTime,USER_DETAIL_ID as userDetailId,LAW_CASE_ID as lawCaseId,ORDERS as orders,AREAS_CODE as areasCode,TITLE as title ");
            lcpSql.append("from PERSONNEL ");
            // Parties with ROLE 60 are excluded, and the rest are mapped onto PersonnelVV by
            // alias.
            lcpSql.append("where LAW_CASE_ID = "+l.getId()+" and ROLE != 60 ");

            List<PersonnelVV> lcp = jdbcTemplate.query(lcpSql.toString(), new Object[]{}, new BeanPropertyRowMapper(PersonnelVV.class));
            l.setPersonnels(lcp);

            List<LawMeetting> lms = lawMeettingDao.getAllMeetingListForLawCase(l.getId());
            List<LawMeetting> currentLms = new LinkedList<>();
            // A meeting is current when its orderTime is before now and its endTime is after now.
            // isCurrentMetting is set to "1" only in that case and otherwise keeps its loaded
            // value. currentLawMetting always receives a list, possibly empty.
            for(LawMeetting lm : lms){
                Date now = new Date();
                if(lm.getOrderTime().before(now) && lm.getEndTime().after(now)){
                    l.setIsCurrentMetting("1");
                    currentLms.add(lm);
                }
            }
            l.setCurrentLawMetting(currentLms);

            StringBuffer videoListSql = new StringBuffer();
            videoListSql.append("SELECT v.ID as id,v.NAME as name,v.CONTENT as content,v.TYPE as type,v.URL as url,v.LAW_CASE_ID as lawCaseId,v.CREATE_DATE as createDate,v.CREATE_TIME as createTime,v.UPDATE_TIME as updateTime,v.LAW_MEETTING_ID as lawMeettingId,v.END_TIME as endTime,v.PERSONNEL_ID as personnelId,v.STREAM_ID as streamId,v.APPLY as apply ");
            videoListSql.append("FROM VIDEO v ");
            videoListSql.append("INNER JOIN LAW_MEETTING lm ON lm.ID = v.LAW_MEETTING_ID ");
            videoListSql.append("INNER JOIN LAW_CASE lc ON lc.ID = lm.LAW_CASE_ID ");
            // hasVideo is "1" when at least one VIDEO named MIX belongs to one of the case's
            // meetings, and "0" otherwise.
            videoListSql.append("WHERE v.`NAME` = 'MIX' ");
            videoListSql.append("AND lc.ID = "+l.getId());
            List<Video> videoList = jdbcTemplate.query(videoListSql.toString(), new Object[]{}, new BeanPropertyRowMapper(Video.class));
            if(videoList.size() > 0) {
                l.setHasVideo("1");
            } else {
                l.setHasVideo("0");
            }
        }

        json.put("data", allAns);
        json.put("code", "200");
        return json;
    }

    /**
     * Lists cases through their LAW_SUIT records. wsla "1" picks suits with CASE_TYPE 6 or 50 and
     * suit status 2 or 4, on cases in status 79 or 80. sfqr "1" picks CASE_TYPE 67 suits on
     * successfully mediated cases. Both are filtered by suit CREATE_DATE and area prefix. When
     * both flags are "1", the second block overwrites count and data.
     */
    public Map<String, Object> getLawCaseByWSLAOrSFQR(Map<String, Object> map, int currentPage, int pageSize) {
        Map<String, Object> reMap = new HashMap<>();
        List<LawCase> data = null;
        // Page offset for LIMIT: currentPage 3 and pageSize 10 give offset 20 and 10 rows.
        // currentPage 0 gives a negative offset, which MySQL rejects.
        int pageStart = (pageSize * (currentPage - 1));
        int pageEnd = pageSize;
        if("1".equals(map.get("wsla").toString())) {
            StringBuffer count = new StringBuffer();
            StringBuffer sb = new StringBuffer();
            List<Object> params = new ArrayList<>();
            // The prefix length is written into the text and the prefix itself is bound, so
            // areasCode "5301" gives LEFT(l.ORGANIZATION_ID,4) = ?.
            sb.append("select a.* from (select "+getLawCaseBaseColumn()
                    +" from  LAW_SUIT ls ,LAW_CASE l,ORGANIZATION_RELATIONSHIP orgr where ls.LAWCAE_ID = l.ID and l.ORGANIZATION_ID = orgr.ORG_ID AND (ls.CASE_TYPE = 6 or ls.CASE_TYPE = 50)  and ls.`STATUS` in(2,4) and l.`STATUS` in ('79','80')" +
                    " and LEFT(l.ORGANIZATION_ID," + map.get("areasCode").toString().length() + ") = ? and orgr.ORG_TYPE !=5 ");
            params.add(map.get("areasCode").toString());
            sb.append(" AND ls.CREATE_DATE >= ? ");
            sb.append(" AND ls.CREATE_DATE <= ? ");
            Collections.addAll(params, map.get("beginDate").toString(), map.get("endDate").toString());
            // The keyword filter has six placeholders, so six copies of %keyword% are added. The
            // last one matches cases with a party whose ACTUAL_NAME contains the keyword.
            if(!"".equals(map.get("keyword"))) {
                sb.append(" AND ( ");
                sb.append(" l.LAW_CASE_FLAG like ? ");
                sb.append(" OR l.APPEAL like ? ");
                sb.append(" OR l.REMARKS like ? ");
                sb.append(" OR l.CASE_NO like ? ");
                sb.append(" OR l.AREAS_NAME like ? ");
                sb.append(" OR l.ID in (select p.LAW_CASE_ID FROM PERSONNEL p where p.ACTUAL_NAME LIKE ? GROUP BY p.LAW_CASE_ID) ");
                params.addAll(Collections.nCopies(6, "%" + map.get("keyword").toString() + "%"));
                sb.append(" ) ");
            }
            sb.append(" ) a");
            // The count text is copied before LIMIT is appended, so the total covers all matches
            // rather than one page.
            count = count.append(sb);
            sb.append(" limit " + pageStart + "," + pageEnd);
            List<LawCase> list = jdbcTemplate.query(sb.toString(), params.toArray(), new BeanPropertyRowMapper(LawCase.class));
            // Turns 'select a.* from (...) a' into 'select count(1) as num from (...) a'. This
            // relies on a.* appearing only in the outer select, which holds for the fixed text
            // here, since the keyword is bound rather than written into it.
            String countStr = count.toString().replace("a.*", "count(1) as num");
            List<Map<String, Object>> res = jdbcTemplate.queryForList(countStr, params.toArray());
            // count is set only when the count query returns a row.
            if (res.size() > 0) {
                int totalNum = Integer.parseInt(res.get(0).get("num").toString());
                reMap.put("count", totalNum);
            }
            data = list;
            reMap.put("data", data);
        }
        // Same steps as the block above, with the CASE_TYPE 67 condition instead.
        if("1".equals(map.get("sfqr").toString())) {
              StringBuffer count = new StringBuffer("");
              StringBuffer sb = new StringBuffer("");
              List<Object> params = new ArrayList<>();
              sb.append("select a.* FROM (select "+getLawCaseBaseColumn()
                    +" FROM LAW_SUIT ls, LAW_CASE l ,ORGANIZATION_RELATIONSHIP orgr where ls.LAWCAE_ID = l.ID and l.ORGANIZATION_ID = orgr.ORG_ID AND ls.CASE_TYPE = 67 and l.`STATUS` in (select d.`CODE` from DICT d where  d.`NAME` in ('调解成功')) and LEFT(l.ORGANIZATION_ID,"+map.get("areasCode").toString().length()+") = ? AND orgr.ORG_TYPE !=5 ");
            params.add(map.get("areasCode").toString());
            sb.append(" AND ls.CREATE_DATE >= ? ");
            sb.append(" AND ls.CREATE_DATE <= ? ");
            Collections.addAll(params, map.get("beginDate").toString(), map.get("endDate").toString());
            if(!"".equals(map.get("keyword"))) {
                sb.append(" AND ( ");
                sb.append(" l.LAW_CASE_FLAG like ? ");
                sb.append(" OR l.APPEAL like ? ");
                sb.append(" OR l.REMARKS like ? ");
                sb.append(" OR l.CASE_NO like ? ");
                sb.append(" OR l.AREAS_NAME like ? ");
                sb.append(" OR l.ID in (select p.LAW_CASE_ID FROM PERSONNEL p where p.ACTUAL_NAME LIKE ? GROUP BY p.LAW_CASE_ID) ");
                params.addAll(Collections.nCopies(6, "%" + map.get("keyword").toString() + "%"));
                sb.append(" ) ");
            }
            sb.append(" ) a");
            count = count.append(sb);
            sb.append(" limit " + pageStart + "," + pageEnd);
            List<LawCase> list = jdbcTemplate.query(sb.toString(), params.toArray(), new BeanPropertyRowMapper(LawCase.class));
            String countStr = count.toString().replace("a.*", "count(1) as num");
            List<Map<String, Object>> res = jdbcTemplate.queryForList(countStr, params.toArray());
            if (res.size() > 0) {
                int totalNum = Integer.parseInt(res.get(0).get("num").toString());
                reMap.put("count", totalNum);
            }
            data = list;
            reMap.put("data", data);
        }
        return reMap;
    }

    /**
     * Builds the general case list for getLawCaseList from the filter map. Filters are: area
     * prefix; optional org type; a status or online filter with its UPDATE_TIME window, or else a
     * CREATE_DATE window; and the optional keyword. Results are newest first, as one page plus the
     * total.
     */
    public Map<String, Object> getLawCaseListUpgrade(Map<String, Object> map, int currentPage, int pageSize) {
        Map<String, Object> reMap = new HashMap<>();
        List<LawCase> data = null;
        int pageStart =  (pageSize * (currentPage-1));
        int pageEnd = pageSize;
        StringBuffer count = new StringBuffer("");
        StringBuffer sb = new StringBuffer("");
        List<Object> params = new ArrayList<>();
        sb.append("select a.* from (select "+getLawCaseBaseColumn());
        sb.append(" from LAW_CASE l,ORGANIZATION_RELATIONSHIP orgr where l.organization_id = orgr.ORG_ID and orgr.ORG_TYPE  !=5");
        sb.append(" AND  left(l.ORGANIZATION_ID," + map.get("areasCode").toString().length() + ") = ? ");
        params.add(map.get("areasCode").toString());
        // orgType is parsed and inlined as an integer, so a non-numeric value throws
        // NumberFormatException. "" or "0" adds no condition.
        if(!"".equals(map.get("orgType").toString()) && !"0".equals(map.get("orgType").toString())) {
            sb.append(" AND orgr.ORG_TYPE =  " + Integer.parseInt(map.get("orgType").toString()) + " ");
        }
        // Each branch adds its date placeholders and values together. When both a status and
        // isOnline are set, the parameters stay aligned with two date windows.
        if ("60".equals(map.get("status").toString())) {//受理的案件数
            // Status "60" selects every status except 10, 20, 8E and 79, with USER_TYPE other than
            // 0.
            sb.append(" AND l.STATUS not in('10','20','8E','79') AND l.USER_TYPE != 0 ");
            sb.append(" AND l.UPDATE_TIME >= ? ");
            sb.append(" AND l.UPDATE_TIME <= ? ");
            Collections.addAll(params, map.get("beginDate").toString(), map.get("endDate").toString());
        }
        if("70".equals(map.get("status").toString())) {//正在调解的案件数
            sb.append(" AND l.`STATUS` in(select d.`CODE` from DICT d where d.`NAME` = '正在调解') ");
            sb.append(" AND l.UPDATE_TIME >= ? ");
            sb.append(" AND l.UPDATE_TIME <= ? ");
            Collections.addAll(params, map.get("beginDate").toString(), map.get("endDate").toString());
        }
        if("80".equals(map.get("status").toString())) {//调解失败的案件数
            sb.append(" AND l.`STATUS` in(select d.`CODE` from DICT d where d.`NAME` = '调解失败') ");
            sb.append(" AND l.UPDATE_TIME >= ? ");
            sb.append(" AND l.UPDATE_TIME <= ? ");
            Collections.addAll(params, map.get("beginDate").toString(), map.get("endDate").toString());
        }
        if("90".equals(map.get("status").toString())) {//调解成功的案件数
            sb.append(" AND l.`STATUS` in(select d.`CODE` from DICT d where d.`NAME` = '调解成功') ");
            sb.append(" AND l.UPDATE_TIME >= ? ");
            sb.append(" AND l.UPDATE_TIME <= ? ");
            Collections.addAll(params, map.get("beginDate").toString(), map.get("endDate").toString());
        }
        // Both the online and offline filters require a finished status, success or failure.
        // Offline counts a null IS_ONLINE as offline.
        if("1".equals(map.get("isOnline").toString())) {//线上调解结束的案件数
            sb.append(" AND l.`STATUS` in(select d.`CODE` from DICT d where d.`NAME` in('调解失败','调解成功')) ");
            sb.append(" AND l.IS_ONLINE = '1' ");
            sb.append(" AND l.UPDATE_TIME >= ? ");
            sb.append(" AND l.UPDATE_TIME <= ? ");
            Collections.addAll(params, map.get("beginDate").toString(), map.get("endDate").toString());
        }
        if("0".equals(map.get("isOnline").toString())) {//线下调解结束的案件数
            sb.append(" AND l.`STATUS` in(select d.`CODE` from DICT d where d.`NAME` in('调解失败','调解成功')) ");
            sb.append(" AND (l.IS_ONLINE != 1 or l.IS_ONLINE is NULL) ");
            sb.append(" AND l.UPDATE_TIME >= ? ");
            sb.append(" AND l.UPDATE_TIME <= ? ");
            Collections.addAll(params, map.get("beginDate").toString(), map.get("endDate").toString());
        }
        // The CREATE_DATE window is used only when both status and isOnline are empty. A value
        // outside the known ones, such as isOnline "2", leaves the list without any date window.
        if("".equals(map.get("status").toString()) && "".equals(map.get("isOnline").toString())) {
            sb.append(" AND l.CREATE_DATE >= ? ");
            sb.append(" AND l.CREATE_DATE <= ? ");
            Collections.addAll(params, map.get("beginDate").toString(), map.get("endDate").toString());
        }
        if(!"".equals(map.get("keyword"))) {
            sb.append(" AND ( ");
            sb.append(" l.LAW_CASE_FLAG like ? ");
            sb.append(" OR l.APPEAL like ? ");
            sb.append(" OR l.REMARKS like ? ");
            sb.append(" OR l.CASE_NO like ? ");
            sb.append(" OR l.AREAS_NAME like ? ");
            sb.append(" OR l.ID in (select p.LAW_CASE_ID FROM PERSONNEL p where p.ACTUAL_NAME LIKE ? GROUP BY p.LAW_CASE_ID) ");
            params.addAll(Collections.nCopies(6, "%" + map.get("keyword").toString() + "%"));
            sb.append(" )");
        }
        // Sorting happens inside the derived table a, and LIMIT applies to the outer select.
        sb.append("   ORDER BY l.create_date DESC ) a");


        count = count.append(sb);
        // Offset is pageSize*(currentPage-1), so page 1 with size 20 is LIMIT 0,20.
        sb.append(" limit " + pageStart + "," + pageEnd);
        data = jdbcTemplate.query(sb.toString(), params.toArray(), new BeanPropertyRowMapper(LawCase.class));

        // The count uses the same a.* replacement on the text without LIMIT, which still includes
        // the inner ORDER BY.
        String countStr = count.toString().replace("a.*", "count(1) as num");
        List<Map<String, Object>> res = jdbcTemplate.queryForList(countStr, params.toArray());
        if(res.size() >0 ) {
            int totalNum = Integer.parseInt(res.get(0).get("num").toString());
            reMap.put("count", totalNum);
        }

        reMap.put("data", data);
        return reMap;
    }

    /**
     * Column list shared by the list queries. Each alias is a LawCase bean property, so
     * BeanPropertyRowMapper can fill it. It needs l (LAW_CASE) and orgr
     * (ORGANIZATION_RELATIONSHIP) in the FROM clause, and organizationName comes from
     * orgr.ORG_NAME.
     */
    public String getLawCaseBaseColumn () {
        StringBuffer str = new StringBuffer();
        str.append(" l.ID as id,l.APPEAL as appeal,l.REMARKS as remarks,l.TYPE as type, ");
        str.append("l.COUNSELOR_AND_MEDIATORS_ID as counselorAndMediatorsId,l.CASE_NO as caseNo, ");
        str.append("l.SUIT_PERSON_ID as suitPersonId,l.STATUS as status,l.CREATE_TIME as createTime,l.CREATE_DATE as createDate, ");
        str.append("l.UPDATE_TIME as updateTime,l.CASE_COMPLETE_TIME as caseCompleteTime,orgr.ORG_NAME as organizationName, ");
        str.append("l.LAW_CASE_FLAG as lawCaseFlag,l.IS_ONLINE as isOnline,l.CASE_CATEGORY as caseCategory ");
        return str.toString();
    }

    /**
     * Counts non-draft cases of CASE_CATEGORY '1' whose NEW_DISPUTE_NO contains the given text.
     * The case's organization must have the given type and be either orgId itself or a child whose
     * parent is orgId, which is why orgId is bound twice.
     */
    public Long countLawCases(Long orgId, Integer orgType,String newDisputeNoFhp){
        StringBuffer sql = new StringBuffer();
        sql.append("select count(l.ID) from LAW_CASE l where ");
        sql.append("l.IS_DRAFT='0' and l.CASE_CATEGORY='1' ");
        sql.append("and l.NEW_DISPUTE_NO like :newDisputeNoFhp ");
        sql.append("and l.ORGANIZATION_ID in (select osp.ORG_ID from ORGANIZATION_RELATIONSHIP osp ");
        sql.append("where osp.ORG_TYPE=:orgType and (osp.ORG_ID=:orgId or osp.PARENT_ORG_ID =:parentOrgId))");
            SQLQuery query = getSession().createSQLQuery(sql.toString());
            query.setString("newDisputeNoFhp", "%"+newDisputeNoFhp+"%");
            query.setParameter("orgType", orgType);
            query.setParameter("orgId", orgId);
            query.setParameter("parentOrgId", orgId);
            // uniqueResult is called twice, so the count query runs once for the null test and
            // again for the value, which is then parsed from its text form.
            return query.uniqueResult()==null?0l:Long.parseLong(String.valueOf(query.uniqueResult()));
    }

    /**
     * 统计新格式专属区域案号最新统计
     */
    public Long countLawCaseNewNumber(String newDisputeNoFhp,String date) {
        // Returns the sequence number of the newest non-draft case created on or after date whose
        // LAW_CASE_FLAG contains the given text. Returns 0 when there is no such case.
        StringBuffer sql = new StringBuffer();
        sql.append("select l.* from LAW_CASE l where ");
        sql.append("l.IS_DRAFT='0' ");
        sql.append("and l.LAW_CASE_FLAG like :newDisputeNoFhp ");
        sql.append("and l.CREATE_DATE >=:createDate ");
        sql.append(" ORDER BY l.CREATE_DATE DESC limit 1 ");
        SQLQuery query = getSession().createSQLQuery(sql.toString()).addEntity(LawCase.class);
        query.setString("newDisputeNoFhp", "%"+newDisputeNoFhp+"%");
        query.setString("createDate", date);

        List<LawCase> list = query.list();
        Long count = 0l;
        if(list.size() > 0){
            LawCase last = list.get(0);
            // The number is the text after the first 调 and up to the next 号. A flag ending in 调15号
            // yields "15" and returns 15. A flag without 调 throws ArrayIndexOutOfBoundsException,
            // and anything but digits in that span throws NumberFormatException.
            String num = last.getLawCaseFlag().split("调")[1].split("号")[0];
            count = Long.parseLong(num);
        }
        return count;
    }

    /**
     * Exact-flag lookup among non-draft CASE_CATEGORY '1' cases created on or after date, with the
     * cache off. uniqueResult returns null with no match and throws if two cases share the flag in
     * that range.
     */
    public LawCase getLawCaseByNewDisputeNo(String newDisputeNo,String date){
        StringBuffer sql = new StringBuffer();
        sql.append("select l.* from LAW_CASE l where l.IS_DRAFT='0' and l.CASE_CATEGORY='1' ");
        sql.append("and l.LAW_CASE_FLAG=:newDisputeNo ");
        sql.append("and l.CREATE_DATE >=:date ");
        SQLQuery query = getSession().createSQLQuery(sql.toString());
        query.addEntity(LawCase.class).setCacheable(false);
        query.setParameter("newDisputeNo", newDisputeNo);
        query.setParameter("date", date);
        return (LawCase)query.uniqueResult();
    }

    /**
     * Same selection through JdbcTemplate. Duplicates are tolerated by taking the first row, and
     * the result is a bean filled by column name through BeanPropertyRowMapper rather than a
     * session entity.
     */
    public LawCase getLawCaseByNewDisputeNo2(String newDisputeNo,String date){
        StringBuffer sql = new StringBuffer();
        sql.append("select l.* from LAW_CASE l where l.IS_DRAFT='0' and l.CASE_CATEGORY='1' ");
        sql.append("and l.LAW_CASE_FLAG= ? ");
        sql.append("and l.CREATE_DATE >= ?");
        List<LawCase> data = jdbcTemplate.query(sql.toString(), new Object[]{newDisputeNo, date}, new BeanPropertyRowMapper(LawCase.class));
        if(data.size() > 0){
            return data.get(0);
        }
        return null;
    }

    /**
     * 获取某类案件数
     */
    public Long getLawCaseNumByLawCaseTypeAndOrgId(String lawCaseType, Long orgId) {
        // Counts an organization's cases whose LAW_CASE_FLAG contains lawCaseType, or returns 0
        // when the result is null. As in countLawCases, the query runs twice.
        StringBuilder sb = new StringBuilder("");
        sb.append(" select count(l.ID) from LAW_CASE l where ");
        sb.append(" l.LAW_CASE_FLAG like :lawCaseType ");
        sb.append(" and l.ORGANIZATION_ID =:orgId");
        SQLQuery query = getSession().createSQLQuery(sb.toString());
        query.setString("lawCaseType", "%"+lawCaseType+"%");
        query.setParameter("orgId", orgId);
        return query.uniqueResult()==null?0l:Long.parseLong(String.valueOf(query.uniqueResult()));
    }

    /**
     * Lists the case's recordings: meeting videos first, then files uploaded directly to the case
     * whose URL ends in .mp4.
     */
    public List<LawCaseVideosVO> getLawCaseVideos(Long caseId) {

        StringBuilder sb = new StringBuilder("");
        // A meeting video takes its party's ACTUAL_NAME as videoName. When it has no linked party,
        // or the name is null, the names of every party of the case are used instead, joined by
        // commas.
        sb.append(" select IFNULL(p.ACTUAL_NAME,(select GROUP_CONCAT(p.ACTUAL_NAME) FROM PERSONNEL p where p.LAW_CASE_ID = "+caseId+")) as videoName,v.URL AS videoUrl ");
        sb.append(" FROM VIDEO v LEFT JOIN LAW_MEETTING lm on v.LAW_MEETTING_ID = lm.ID ");
        sb.append(" LEFT JOIN LAW_CASE l on lm.LAW_CASE_ID = l.ID ");
        sb.append(" LEFT JOIN PERSONNEL p on v.PERSONNEL_ID = p.ID ");
        sb.append(" WHERE l.ID = "+caseId);
        List<LawCaseVideosVO> data = jdbcTemplate.query(sb.toString(), new Object[]{}, new BeanPropertyRowMapper(LawCaseVideosVO.class));
        StringBuilder up = new StringBuilder("");
        // Uploaded videos get a fixed label as videoName, and only URLs whose last four characters
        // are .mp4 are kept.
        up.append("select '上传视频' as videoName,v.URL as videoUrl FROM VIDEO v WHERE v.LAW_CASE_ID = "+caseId+" and right(v.URL,4) = '.mp4'");
        List<LawCaseVideosVO> upd = jdbcTemplate.query(up.toString(), new Object[]{}, new BeanPropertyRowMapper(LawCaseVideosVO.class));
        // Upload rows are appended after the meeting rows, so meeting videos come first in the
        // returned list.
        if (data == null) {
            data = upd;
        } else {
            data.addAll(upd);
        }
        return data;
    }

    /**
     * Returns up to 500 cases in the waiting or ongoing mediation statuses whose AREAS_CODE is
     * exactly 10 characters long. There is no ORDER BY, so the database decides which 500 come
     * back.
     */
    public List<LawCase> getUnfinishedCase() {
        StringBuffer sql = new StringBuffer();
        sql.append("select l.* from LAW_CASE l where  l.`STATUS` in (select d.`CODE` from  DICT d where d.`NAME` in('等待调解','正在调解') ) AND LENGTH(l.AREAS_CODE) = 10 limit 500");
        SQLQuery query = getSession().createSQLQuery(sql.toString()).addEntity(LawCase.class);
        query.setCacheable(false);
        List<LawCase> list = query.list();
        return list;

    }

    /**
     * Finished cases (statuses named success, failure or withdrawal) that have no SMAJ row with
     * the same ID yet, newest 100 first. The test orgr.ORG_TYPE != 5 also drops cases without a
     * relationship row, because a NULL ORG_TYPE fails the comparison.
     */
    public List<LawCase> getData_Smaj() {
        StringBuffer hql = new StringBuffer();
        hql.append("select l.* FROM LAW_CASE l  ");
        hql.append("LEFT JOIN ORGANIZATION_RELATIONSHIP orgr ON l.ORGANIZATION_ID = orgr.ORG_ID ");
        hql.append("LEFT JOIN SMAJ smaj ON l.ID = smaj.ID ");
        hql.append("WHERE smaj.ID IS  NULL ");
        hql.append("AND l.`STATUS` in (select d.`CODE` from DICT d where  d.`NAME` in ('调解成功','调解失败','撤回调解')) ");
        hql.append("AND orgr.ORG_TYPE != 5 ORDER BY l.CREATE_DATE DESC LIMIT 100 ");

        SQLQuery query = getSession().createSQLQuery(hql.toString());
        List<LawCase> lawCases = query.addEntity(LawCase.class).list();
        return lawCases;
    }

    public List<SmajSqs> getData_Smaj_Sqs() {
        StringBuffer hql = new StringBuffer();
        // Projects the mediation applications of SMAJ cases into SmajSqs rows. The application's
        // id becomes ID, and LAST_MODIFIED_DATE falls back to the create date when UPDATE_DATE is
        // null. Unused columns are empty strings, and PTBZ is the constant 'YJF'.
        hql.append("SELECT lam.ID as ID,lam.CREATE_DATE as CREATED_DATE,if(lam.UPDATE_DATE is NULL,lam.CREATE_DATE,lam.UPDATE_DATE) as LAST_MODIFIED_DATE,smaj.ID as SMAJ_ID,lam.CREATE_DATE as SQRQ,  ");
        hql.append("lam.CONTENT as DSRSQSX,lam.PROBLEM as JFJYQK,'' as QZBZ,'' as JD,'' as WD ,'YJF' as PTBZ ");
        hql.append("FROM SMAJ smaj ");
        hql.append("LEFT JOIN LAW_APPLICATION_MEDIATION lam ON smaj.ID = lam.LAW_CASE_ID ");
        // Only SMAJ rows with WCBZ other than 1 and PTBZ still null are used. A NULL WCBZ also
        // fails the != test, so such rows are skipped. The SMAJ projections below share this
        // filter unless noted.
        hql.append("WHERE lam.LAW_CASE_ID is NOT NULL AND smaj.WCBZ != 1 and smaj.PTBZ is null ");

        SQLQuery query = getSession().createSQLQuery(hql.toString());
        List<SmajSqs> lists = query.addEntity(SmajSqs.class).list();
        return lists;
    }


    public List<SmajDsr> getData_Smaj_Dsr() {
        StringBuffer hql = new StringBuffer();
        // Projects case parties into SmajDsr rows, one per PERSONNEL row. ID_TYPE 0 and 1 become
        // two fixed document-type labels, and other values become an empty string. The nationality
        // name comes from NATION.
        hql.append("SELECT p.ID as ID,p.CREATE_TIME as CREATED_DATE,if(p.UPDATE_TIME is null,p.CREATE_TIME,p.UPDATE_TIME) as LAST_MODIFIED_DATE,smaj.ID as AJ_ID,p.PHONE as LXDH,p.ACTUAL_NAME as DSDWFZR,  ");
        hql.append("p.TITLE as SQRHBSQRBZ,p.ROLE as DSRLX,p.ACTUAL_NAME as DSRXM,p.ADDRESS as DWDZ,n.`NAME` as MZ,p.SEX as XB,'' as NL, ");
        hql.append("if(p.ID_TYPE = 0,'身份证',if(p.ID_TYPE = 1,'护照','')) as DSRZJLX,p.ID_CARD as ZJHM,p.AREAS_CODE as DZBM,p.PROCREDIT_CODE as TYSHXYDM, ");
        hql.append("'' as BFDSRSL,p.OCCUPATION as ZY,'' as KTAJZH ,'YJF' as PTBZ ");
        hql.append("FROM SMAJ smaj ");
        hql.append("LEFT JOIN PERSONNEL p ON smaj.ID = p.LAW_CASE_ID ");
        hql.append("LEFT JOIN NATION n ON p.NATION = n.`CODE` ");
        // Parties with ROLE 60, 40, 41, 46 or 47 are left out here. getData_Smaj_Jfdlr takes
        // exactly roles 40, 41, 46 and 47.
        hql.append("WHERE p.ROLE NOT in (60,40,41,46,47) AND smaj.WCBZ != 1 and smaj.PTBZ is null ");

        SQLQuery query = getSession().createSQLQuery(hql.toString());
        List<SmajDsr> lists = query.addEntity(SmajDsr.class).list();
        return lists;
    }

    public List<SmajJfdlr> getData_Smaj_Jfdlr() {
        StringBuffer hql = new StringBuffer();
        hql.append("SELECT p.ID as ID,p.CREATE_TIME as CREATED_DATE,if(p.UPDATE_TIME is null,p.CREATE_TIME,p.UPDATE_TIME) as LAST_MODIFIED_DATE, ");
        // DSR_ID links each representative to a party of the case. Roles 40 and 41 take the first
        // PERSONNEL row with role 10, 12 or 13; all other roles take the first with 20, 22 or 23.
        // LIMIT 1 without ORDER BY leaves the choice to the database when several match.
        hql.append("if(p.ROLE in(40,41),(select p.ID  FROM PERSONNEL p where smaj.ID = p.LAW_CASE_ID  AND p.ROLE in(10,12,13) LIMIT 1),(select p.ID  FROM PERSONNEL p where smaj.ID = p.LAW_CASE_ID  AND p.ROLE in(20,22,23) LIMIT 1)) as DSR_ID, ");
        hql.append("p.ACTUAL_NAME as DLRXM,p.PHONE as DLRDHHM, ");
        hql.append("if(p.ID_TYPE = 0,'身份证',if(p.ID_TYPE = 1,'护照','')) as ZJLX,p.ID_CARD as ZJHM,p.SEX as XB,'' as ZYLS,p.ADDRESS as DLRDWDZ,p.COMPANY_NAME as LSMC, ");
        hql.append("p.ROLE as DLRLX,p.PROLICENSE_CODE as ZYZH,'' as WTQX,'' as SQWTS,'' as YDSRGX,'' as GXZMCL ,'YJF' as PTBZ ");
        hql.append("FROM SMAJ smaj ");
        hql.append("LEFT JOIN PERSONNEL p ON smaj.ID = p.LAW_CASE_ID ");
        hql.append("LEFT JOIN NATION n ON p.NATION = n.`CODE` ");
        hql.append("WHERE p.ROLE in (40,41,46,47) AND smaj.WCBZ != 1 and smaj.PTBZ is null ");

        SQLQuery query = getSession().createSQLQuery(hql.toString());
        List<SmajJfdlr> lists = query.addEntity(SmajJfdlr.class).list();
        return lists;
    }

    public List<SmajTjbl> getData_Smaj_Tjbl() {
        StringBuffer hql = new StringBuffer();
        // Projects ADJUST_RECORD rows with SGIN '00' into SmajTjbl. The three timestamps are now()
        // at query time, and CYR and JLR hold the case mediator's name. DSR joins with commas the
        // names of parties in roles 10, 12, 13, 20, 22 and 23.
        hql.append("SELECT ar.ID as ID,now() as CREATED_DATE,now() as LAST_MODIFIED_DATE,smaj.ID as SMAJ_ID,cam.ACTUAL_NAME as CYR,ar.CONTENT as TJJL,ar.LOCATION as TJDD, ");
        hql.append("now() as TJSJ,cam.ACTUAL_NAME as JLR, ");
        hql.append("(select group_concat(p.ACTUAL_NAME separator ',')  FROM PERSONNEL p where l.ID = p.LAW_CASE_ID  AND p.ROLE in(10,12,13,20,22,23)) as DSR, ");
        hql.append("'' as TJJG,'' as JD,'' as WD, '' as QZBZ ,'YJF' as PTBZ ");
        hql.append("FROM SMAJ smaj ");
        hql.append("LEFT JOIN ADJUST_RECORD ar ON smaj.ID = ar.LAW_CASE_ID ");
        hql.append("LEFT JOIN LAW_CASE l ON ar.LAW_CASE_ID = l.ID ");
        hql.append("LEFT JOIN COUNSELOR_AND_MEDIATORS cam ON l.COUNSELOR_AND_MEDIATORS_ID = cam.ID ");
        hql.append("WHERE ar.LAW_CASE_ID is NOT NULL AND ar.SGIN = '00' AND smaj.WCBZ != 1 and smaj.PTBZ is null ");

        SQLQuery query = getSession().createSQLQuery(hql.toString());
        List<SmajTjbl> lists = query.addEntity(SmajTjbl.class).list();
        return lists;
    }

    public List<SmajDcbl> getData_Smaj_Dcbl() {
        StringBuffer hql = new StringBuffer();
        // Same projection as getData_Smaj_Tjbl, for ADJUST_RECORD rows with SGIN '01', into
        // SmajDcbl.
        hql.append("SELECT ar.ID as ID,now() as CREATED_DATE,now() as LAST_MODIFIED_DATE,smaj.ID as SMAJ_ID,cam.ACTUAL_NAME as CYR,ar.CONTENT as DCLJ,ar.LOCATION as DCDD, ");
        hql.append("now() as DCSJ, ");
        hql.append("(select group_concat(p.ACTUAL_NAME separator ',')  FROM PERSONNEL p where l.ID = p.LAW_CASE_ID  AND p.ROLE in(10,12,13,20,22,23)) as BDCR, ");
        hql.append("cam.ACTUAL_NAME as JLR,'' as AJYC,'' as JD,'' as WD, '' as QZBZ ,'YJF' as PTBZ ");
        hql.append("FROM SMAJ smaj ");
        hql.append("LEFT JOIN ADJUST_RECORD ar ON smaj.ID = ar.LAW_CASE_ID ");
        hql.append("LEFT JOIN LAW_CASE l ON ar.LAW_CASE_ID = l.ID ");
        hql.append("LEFT JOIN COUNSELOR_AND_MEDIATORS cam ON l.COUNSELOR_AND_MEDIATORS_ID = cam.ID ");
        hql.append("WHERE ar.LAW_CASE_ID is NOT NULL AND ar.SGIN = '01' AND smaj.WCBZ != 1 and smaj.PTBZ is null ");

        SQLQuery query = getSession().createSQLQuery(hql.toString());
        List<SmajDcbl> lists = query.addEntity(SmajDcbl.class).list();
        return lists;
    }


    public List<SmajHflj> getData_Smaj_Hfjl() {
        StringBuffer hql = new StringBuffer();
        // Projects undeleted case attachments with SIGN '14' into SmajHflj. The stored relative
        // URL is prefixed with a fixed base address, HFR is the attaching person's name, and
        // TJXYBM copies smaj.AJBM. CREATED_DATE falls back to now() when CREATE_TIME is null.
        hql.append("SELECT lca.ID as ID,IFNULL(lca.CREATE_TIME,now()) as CREATED_DATE,if(lca.UPDATE_TIME is null,lca.CREATE_TIME,lca.UPDATE_TIME) as LAST_MODIFIED_DATE,smaj.ID as SMAJ_ID,CONCAT('https://files.example/lawCaseAttachment',lca.URL) as TJHFJLCL, ");
        hql.append("lca.TYPE as WSCLLX,lca.`NAME` as CLMC, ");
        hql.append("(select group_concat(p.ACTUAL_NAME separator ',')  FROM PERSONNEL p where lca.CASE_ID = p.LAW_CASE_ID  AND p.ROLE in(10,12,13,20,22,23)) as DSR, ");
        hql.append("p.ACTUAL_NAME as HFR,lca.CREATE_TIME as HFSJ,'' as HFSY,'' as SFMY,smaj.AJBM as TJXYBM,'' as XYLXQK,'' as HFQKSM,'' as JD,'' as WD,'' as QZBZ ,'YJF' as PTBZ ");
        hql.append("FROM SMAJ smaj ");
        hql.append("LEFT JOIN LAW_CASE_ATTACHMENT lca ON smaj.ID = lca.CASE_ID ");
        hql.append("LEFT JOIN PERSONNEL p on lca.PERSONNEL_ID = p.ID ");
        hql.append("WHERE lca.CASE_ID is NOT NULL AND lca.SIGN = '14' AND lca.DEL_FLAG = 0 AND smaj.WCBZ != 1 and smaj.PTBZ is null ");

        SQLQuery query = getSession().createSQLQuery(hql.toString());
        List<SmajHflj> lists = query.addEntity(SmajHflj.class).list();
        return lists;
    }

    public List<SmajXys> getData_Smaj_Xys() {
        StringBuffer hql = new StringBuffer();
        // Projects adjust-book rows into SmajXys. LJR is the comma-joined names of ROLE 60
        // parties, and three SFT_* columns come from the case itself. Both timestamps use the
        // book's CREATE_DATE, or now() when it is null.
        hql.append("SELECT lab.ID as ID,IFNULL(lab.CREATE_DATE,now()) as CREATED_DATE, IFNULL(lab.CREATE_DATE,now()) as LAST_MODIFIED_DATE,smaj.ID as SMAJ_ID,lab.CONTENT as XYNR, ");
        hql.append("lab.SFT_LXFS as LXFS,lab.COURT as XYFS,lab.PROBLEM as JFZYSS, ");
        hql.append("(select group_concat(p.ACTUAL_NAME separator ',')  FROM PERSONNEL p where lab.LAW_CASE_ID = p.LAW_CASE_ID  AND p.ROLE in(60)) as LJR, ");
        hql.append("lab.SFT_LXDD as LXDD,lab.SFT_LXSX as LXSX,lab.SFT_SAJE as SQJE,lab.SFT_XYBH as XYBH,lab.SFT_XYRQ as XYRQ, ");
        hql.append("'' as JD,'' as WD,'' as QZBZ,lab.SFT_JARQ as JARQ,l.SFT_JFZHQK as JFZHQK,l.SFT_SJNMGJFQK as SJNMGJFQK,l.SFT_SJTSQTQK as SJTSQTQK ,'YJF' as PTBZ ");
        hql.append("FROM SMAJ smaj ");
        hql.append("LEFT JOIN LAW_ADJUST_BOOK lab ON smaj.ID = lab.LAW_CASE_ID ");
        hql.append("LEFT JOIN LAW_CASE l ON lab.LAW_CASE_ID = l.ID ");
        hql.append("WHERE lab.LAW_CASE_ID is NOT NULL AND smaj.WCBZ != 1 and smaj.PTBZ is null ");

        SQLQuery query = getSession().createSQLQuery(hql.toString());
        List<SmajXys> lists = query.addEntity(SmajXys.class).list();
        return lists;
    }

    public List<SmajSfqrsqs> getData_Smaj_Sfqrsqs() {
        StringBuffer hql = new StringBuffer();
        // Projects the judgle book of SMAJ cases that have both an adjust book and a judgle book
        // into SmajSfqrsqs. Both timestamps use the case UPDATE_TIME, or now() when it is null.
        hql.append("SELECT ljb.ID as ID,IFNULL(l.UPDATE_TIME,now()) as CREATED_DATE,IFNULL(l.UPDATE_TIME,now()) as LAST_MODIFIED_DATE,smaj.ID as SMAJ_ID, ");
        // Each applicant field is a separate LIMIT 1 subquery over parties with role 10, 12 or 13,
        // and ZZ and XXDZ both take ADDRESS.
        hql.append("(select group_concat(p.ACTUAL_NAME separator ',')  FROM PERSONNEL p where smaj.ID = p.LAW_CASE_ID  AND p.ROLE in(10,12,13) LIMIT 1) as SQR, ");
        hql.append("(select p.SEX  FROM PERSONNEL p where smaj.ID = p.LAW_CASE_ID  AND p.ROLE in(10,12,13) LIMIT 1) as XB, ");
        hql.append("(select p.ID_CARD  FROM PERSONNEL p where smaj.ID = p.LAW_CASE_ID  AND p.ROLE in(10,12,13) LIMIT 1) as ZJHM, ");
        hql.append("(select p.PHONE  FROM PERSONNEL p where smaj.ID = p.LAW_CASE_ID  AND p.ROLE in(10,12,13) LIMIT 1) as LXDH, ");
        hql.append("(select p.ADDRESS  FROM PERSONNEL p where smaj.ID = p.LAW_CASE_ID  AND p.ROLE in(10,12,13) LIMIT 1) as ZZ, ");
        hql.append("(select p.ADDRESS  FROM PERSONNEL p where smaj.ID = p.LAW_CASE_ID  AND p.ROLE in(10,12,13) LIMIT 1) as XXDZ, ");
        hql.append("ljb.QUEST as QQSX,ljb.CONTENT as SSHLY,ljb.COURT as SQSLFY,'' as SQSJ,'' as CLMC,'' as SCSJ,'' as WJMC,'' as JD,'' as WD ,'YJF' as PTBZ ");
        hql.append("FROM SMAJ smaj ");
        hql.append("LEFT JOIN LAW_CASE l ON smaj.ID = l.ID ");
        hql.append("LEFT JOIN LAW_JUDGLE_BOOK ljb ON l.LAW_JUDGLE_BOOK_ID = ljb.ID ");
        hql.append("WHERE l.LAW_ADJUST_BOOK_ID is NOT NULL  AND ljb.ID is NOT NULL AND smaj.WCBZ != 1 and smaj.PTBZ is null  ");

        SQLQuery query = getSession().createSQLQuery(hql.toString());
        List<SmajSfqrsqs> lists = query.addEntity(SmajSfqrsqs.class).list();
        return lists;
    }

    public List<YjfSqsgqr> getData_Yjf_Sqsfqr() {
        StringBuffer hql = new StringBuffer();
        // Projects the CASE_TYPE 67 suits of SMAJ cases into YjfSqsgqr. Unlike the other SMAJ
        // projections, it does not require PTBZ to be null. The join to LAW_SUIT_DETAIL yields one
        // row per detail of the suit.
        hql.append("SELECT ls.ID as ID,IFNULL(ls.CREATE_DATE,now()) as CREATED_DATE,if(l.UPDATE_TIME is null,ls.CREATE_DATE,l.UPDATE_TIME) as LAST_MODIFIED_DATE,smaj.ID as SMAJ_ID,ls.COURT as SQSLFY, ");
        // Applicant fields come from LAW_SUIT_PERSON rows with role 10, 12 or 13, and agent fields
        // from roles 40 and 41. SQR falls back to CORPORATION when ACTUAL_NAME is null.
        hql.append("(select if(p.ACTUAL_NAME is NULL,p.CORPORATION,p.ACTUAL_NAME)  FROM LAW_SUIT_PERSON p where lsd.ID = p.LAWSUIT_DETAIL_ID  AND p.ROLE in(10,12,13) LIMIT 1) as SQR, ");
        hql.append("(select p.SEX FROM LAW_SUIT_PERSON p where lsd.ID = p.LAWSUIT_DETAIL_ID  AND p.ROLE in(10,12,13) LIMIT 1) as XB, ");
        hql.append("(select p.ID_CARD  FROM LAW_SUIT_PERSON p where lsd.ID = p.LAWSUIT_DETAIL_ID  AND p.ROLE in(10,12,13) LIMIT 1) as ZJHM, ");
        hql.append("(select p.PHONE  FROM LAW_SUIT_PERSON p where lsd.ID = p.LAWSUIT_DETAIL_ID  AND p.ROLE in(10,12,13) LIMIT 1) as LXDH, ");
        hql.append("(select p.ADDRESS  FROM LAW_SUIT_PERSON p where lsd.ID = p.LAWSUIT_DETAIL_ID  AND p.ROLE in(10,12,13) LIMIT 1) as ZZ, ");
        hql.append("(select p.ADDRESS  FROM LAW_SUIT_PERSON p where lsd.ID = p.LAWSUIT_DETAIL_ID  AND p.ROLE in(10,12,13) LIMIT 1) as XXDZ, ");
        hql.append("(select p.ACTUAL_NAME  FROM LAW_SUIT_PERSON p where lsd.ID = p.LAWSUIT_DETAIL_ID  AND p.ROLE in(40,41) LIMIT 1) as DLR, ");
        hql.append("(select p.SEX  FROM LAW_SUIT_PERSON p where lsd.ID = p.LAWSUIT_DETAIL_ID  AND p.ROLE in(40,41) LIMIT 1) as DLRXB, ");
        hql.append("(select p.PHONE  FROM LAW_SUIT_PERSON p where lsd.ID = p.LAWSUIT_DETAIL_ID  AND p.ROLE in(40,41) LIMIT 1) as DLRSJH, ");
        hql.append("(select p.ID_CARD  FROM LAW_SUIT_PERSON p where lsd.ID = p.LAWSUIT_DETAIL_ID  AND p.ROLE in(40,41) LIMIT 1) as DLRZJHM, ");
        hql.append("(select p.DOC_ADDRESS  FROM LAW_SUIT_PERSON p where lsd.ID = p.LAWSUIT_DETAIL_ID  AND p.ROLE in(10,12,13) LIMIT 1) as WSSDDZ, ");
        hql.append("(select p.AGENT_LICENSE  FROM LAW_SUIT_PERSON p where lsd.ID = p.LAWSUIT_DETAIL_ID  AND p.ROLE in(10,12,13) LIMIT 1) as ZYZH, ");
        hql.append("(select p.RESIDENT_ADDRESS  FROM LAW_SUIT_PERSON p where lsd.ID = p.LAWSUIT_DETAIL_ID  AND p.ROLE in(10,12,13) LIMIT 1) as DWDZ, ");
        hql.append("ls.CAUSE as QQSX_AY,ls.APPEAL as QQSX_QQNR,'' as ZJCLLX,'' as CLMC,'' as ZJFJ ");
        hql.append("FROM SMAJ smaj ");
        hql.append("LEFT JOIN LAW_SUIT ls ON smaj.ID = ls.LAWCAE_ID ");
        hql.append("LEFT JOIN LAW_SUIT_DETAIL lsd ON ls.ID = lsd.LAWSUIT_ID ");
        hql.append("LEFT JOIN LAW_CASE l ON ls.LAWCAE_ID = l.ID ");
        hql.append("WHERE ls.LAWCAE_ID is NOT null AND ls.CASE_TYPE = 67 AND smaj.WCBZ != 1 ");

        SQLQuery query = getSession().createSQLQuery(hql.toString());
        List<YjfSqsgqr> lists = query.addEntity(YjfSqsgqr.class).list();
        return lists;
    }

    public List<Ktaj> getData_Ktaj() {
        StringBuffer hql = new StringBuffer();
        // Projects CASE_CATEGORY 2 cases that were created on or after a fixed cutoff and are not
        // yet in KTAJ into Ktaj rows. Most personal columns are empty strings, and TJLX is the
        // DICT name of MEDIATE_TYPE_CODE.
        hql.append("SELECT l.ID as ID,IFNULL(l.CREATE_DATE,now()) as CREATED_DATE,if(l.UPDATE_TIME is null,l.CREATE_DATE,l.UPDATE_TIME) as LAST_MODIFIED_DATE,'' as SQRHBSQRBZ,'' as DSRLX,'' as XM, ");
        hql.append("'' as XB,'' as MZ,'' as DHHM,'' as ZJLX,'' as ZJHM,'' as QUMC,'' as CZDZ,'' as XXDX,'' as SHYHDM,'' as DLRLX,'' as DLRXM, ");
        hql.append("'' as DLRXB,'' as DLRDH,'' as DLRZJLX,'' as DLRZJHM,'' as DLRDWDZ, ");
        hql.append("d.`NAME` as TJLX,l.TYPE as JFLX,l.LAW_CASE_FLAG as AH,l.AMOUNT_INVOLVED as SQJE,l.REMARKS as JFJYQK,l.APPEAL as XYNR,l.AREAS_NAME as TJDD, ");
        // TJJG comes from STATUS compared numerically: 90 or above gives the success label, 79 or
        // 80 gives the failure label, and anything else gives an empty string. So "91" yields
        // success and "70" an empty value.
        hql.append("l.AREAS_CODE as XZQH,l.HAPPEN_DATE as JFFSSJ,'' as TJGZSBM,IF(l.`STATUS` >= 90,'调解成功',if((l.`STATUS` =79 or l.`STATUS` =80),'调解失败','')) as TJJG, ");
        hql.append("l.SUIT_CASE_NUMBER as LAH,'' as BZ,l.COUNSELOR_AND_MEDIATORS_ID as TJY_ID,'' as CLLB,'' as CLMC,'' as CLFJ,l.CASE_NO as AJBM,'' as SJHDN,'' as FWBZ, ");
        hql.append("'' as JFLB,'' as JLJE,l.CREATE_DATE as TJRQ,'' as TWHBM,l.ORGANIZATION_ID as ZZJG_ID,'' as FWAJ_ID,'' as TJGZS_ID,'' as TWH_ID,l.CREATE_DATE as SQLR, ");
        hql.append("l.CREATE_DATE as SQRQ,'' as SHLCZT,'' as PCJFBZ,'' as JFPC,'' as JD,'' as WD,'' as CSTS,'' as SFCS,'' as SGSJLR,'' as YXBH,'' as SFFFJL,'' as SFZC ,'YJF' as PTBZ ");
        hql.append("FROM LAW_CASE l ");
        hql.append("LEFT JOIN DICT d on l.MEDIATE_TYPE_CODE = d.`CODE` ");
        hql.append("LEFT JOIN KTAJ k ON l.ID = k.ID ");
        hql.append("where l.CASE_CATEGORY = 2 AND k.ID IS NULL  and l.CREATE_DATE >= '2021-01-01 00:00:00' ");

        SQLQuery query = getSession().createSQLQuery(hql.toString());
        List<Ktaj> lists = query.addEntity(Ktaj.class).list();
        return lists;
    }

    public List<Dept> getData_Dept() {
        StringBuffer hql = new StringBuffer();
        // Loads every DEPT row as Dept entities.
        hql.append("select d.* from DEPT d ");

        SQLQuery query = getSession().createSQLQuery(hql.toString());
        List<Dept> lists = query.addEntity(Dept.class).list();
        return lists;
    }

    public List<Twh> getData_Twh() {
        StringBuffer hql = new StringBuffer();
        // Loads every TWH row as Twh entities.
        hql.append("select d.* from TWH d ");

        SQLQuery query = getSession().createSQLQuery(hql.toString());
        List<Twh> lists = query.addEntity(Twh.class).list();
        return lists;
    }

    public List<Tjy> getData_Tjy() {
        StringBuffer hql = new StringBuffer();
        // Projects mediators into Tjy rows. It uses only service-person links whose ORG_ID matches
        // a TWH id, in organizations whose type is not 5, for mediators with no TJY row yet. GROUP
        // BY cam.ID keeps one row per mediator when several links exist. TWH supplies XZQHBM,
        // ZZJG_ID and TWH_ID.
        hql.append("SELECT cam.ID as ID,IFNULL(cam.CREATE_TIME,NOW()) as CREATED_DATE,cam.UPDATE_TIME as LAST_MODIFIED_DATE,'' as CSFS,cam.BIRTH as CSNY,'' as CSRMTJGZNX,cam.EMAIL as DZYX, ");
        hql.append("cam.EXPERIENCE as GRJJ,'' as HYZK,'' as JBQTSF,cam.PHONE_NUMBER as LXDH,cam.ADDRESS as LXDZ,'' as MZ,'' as SCDRTJRYNF,'' as SFSC,'' as SFZFGMFW, ");
        hql.append("cam.ID_CARD as SFZHM,cam.JOB as SFZY,cam.PHONE_NUMBER as SJ,'' as SSDW,'' as SXZY,'' as TJGZSBM,'' as TJYBM,'' as TWHBM,'' as TWHZW,cam.SEX as XB, ");
        hql.append("'' as SFCSXGFMGZHJYXGZSCB,cam.EDUCATION as XL,cam.ACTUAL_NAME as XM,t.XZQHBM as XZQHBM,'' as YGSWQK,'' as ZGZC,'' as ZJZ,cam.POLITICAL as ZZMM, ");
        hql.append("t.ZZJG_ID as ZZJG_ID,t.ID as TWH_ID,'' as TJGZSID,'' as JPYY,'' as PYJZRQ,'' as PYQSRQ,'' as ZGQK,'' as ZZFW,'' as LX,cam.`PASSWORD` as MM, ");
        hql.append("cam.IS_JUDGE as SFFG ,'YJF' as PTBZ ");
        hql.append("FROM ORGANIZATION_SERVICE_PERSON osp ");
        hql.append("LEFT JOIN COUNSELOR_AND_MEDIATORS cam on osp.CAM_ID = cam.ID ");
        hql.append("LEFT JOIN ORGANIZATION_RELATIONSHIP orgr ON osp.ORG_ID = orgr.ORG_ID ");
        hql.append("LEFT JOIN TWH t ON osp.ORG_ID = t.ID ");
        hql.append("LEFT JOIN TJY tjy ON cam.ID = tjy.ID  ");
        hql.append("WHERE orgr.ORG_TYPE <> 5 AND t.ID is NOT NULL AND cam.ID is NOT NULL AND tjy.ID IS NULL GROUP BY cam.ID ");

        SQLQuery query = getSession().createSQLQuery(hql.toString());
        List<Tjy> lists = query.addEntity(Tjy.class).list();
        return lists;
    }

    public int updateAreasCodeById(String areaCode,long lawCaseId){
        // Native update of one case's AREAS_CODE. Returns the number of rows changed, which is 0
        // when the id is absent.
        String sql = "update LAW_CASE set AREAS_CODE = ? where id=?";
        SQLQuery query = getSession().createSQLQuery(sql);
        query.setParameter(0,areaCode);
        query.setParameter(1,lawCaseId);
        return query.executeUpdate();
    }

}
