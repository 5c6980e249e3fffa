/*
 * Computes area lists and headcount statistics for reports, each scoped to an area-code prefix.
 * Each method builds a native SQL string and appends the area code, passed through
 * StringUtils.replaceSQLSpecialChar and followed by '%', so that every row whose code starts with
 * that prefix matches. It then runs the query on the session inherited from AbstractDAO. The three
 * single-count methods log any exception and return 0, the three grouped-list methods log and
 * return null, and the area and date-grouped queries let exceptions reach the caller. Every
 * organisation-based count leaves out organisations whose shunt_small is 'R_TEST'.
 */
package com.webapp.dao;

import com.webapp.domain.entity.Areas;
import com.webapp.domain.entity.Organization;
import com.webapp.domain.entity.User;
import com.webapp.domain.util.StringUtils;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.type.StandardBasicTypes;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Repository;

@Repository
public class ReportUserDao extends AbstractDAO<User> {

    private static final Logger logger = LoggerFactory.getLogger(ReportUserDao.class);

    /**
     * Returns the AREAS rows whose CODE starts with areasCode, with no level or show_flag filter.
     */
    public List<Areas> getUserAreaBy(String areasCode) throws Exception {
        StringBuilder sb = new StringBuilder();
        sb.append(" select ars.* from AREAS ars where 1=1");
        sb.append("  and ars.`CODE` like '").append(StringUtils.replaceSQLSpecialChar(areasCode)).append("%'");
        Query query = getSession().createSQLQuery(sb.toString())
                .addEntity("asr", Areas.class);
        return query.list();
    }

    /**
     * Narrows the prefix match to rows with show_flag=1 and a LEVEL inside the inclusive BETWEEN
     * range. For example, stLevel 2 and enLevel 3 keep levels 2 and 3, while an stLevel above
     * enLevel matches nothing.
     */
    public List<Areas> getUserAreaBy(String areasCode, int stLevel, int enLevel) throws Exception {

        StringBuilder sb = new StringBuilder();
        sb.append(" select ars.* from AREAS ars where  ars.show_flag=1 and ars.`LEVEL` BETWEEN  ");
        sb.append(" :stLevel and :enLevel  and ars.`CODE` like '").append(StringUtils.replaceSQLSpecialChar(areasCode)).append("%'");
        Query query = getSession().createSQLQuery(sb.toString())
                .addEntity("asr", Areas.class);
        // The levels are bound as named parameters, but the code prefix is written into the
        // string, so both placeholders must be set before list() runs.
        query.setParameter("stLevel", stLevel);
        query.setParameter("enLevel", enLevel);
        return query.list();
    }

    /**
     * 注册用户
     *
     * @param areaCode
     * @return
     */
    public long getRegisterUser(String areaCode) {
        // Counts USER_DETAIL rows whose AREAS_CODE starts with areaCode. COUNT(*) always yields
        // exactly one row, so uniqueResult gives a single Long typed by the "num" scalar.
        try {
            StringBuilder sb = new StringBuilder();
            sb.append("select COUNT(*) num from USER_DETAIL ud where ");
            sb.append(" ud.AREAS_CODE like '").append(StringUtils.replaceSQLSpecialChar(areaCode)).append("%'");
            Query query = getSession().createSQLQuery(sb.toString())
                    .addScalar("num", StandardBasicTypes.LONG);
            return (Long) query.uniqueResult();
        } catch (Exception e) {
            logger.error("Exception:", e);
            return 0;
        }
    }

    /**
     * 服务人员
     *
     * @param areasCode
     * @return
     */
    public long getServiceUser(String areasCode) {
        // Counts mediator-to-organisation links rather than distinct people. Each
        // COUNSELOR_AND_MEDIATORS row counts once per ORGANIZATION_SERVICE_PERSON link to an
        // organisation in the area, so one person linked to two such organisations counts twice.
        try {
            StringBuilder sb = new StringBuilder();
            sb.append(" select count(*) num from  COUNSELOR_AND_MEDIATORS cm ")
                    .append("  JOIN ORGANIZATION_SERVICE_PERSON spo on cm.id=spo.cam_id ")
                    .append("  JOIN ORGANIZATION orn on spo.org_id=orn.id and orn.shunt_small != 'R_TEST' ")
                    .append(" where orn.AREAS_CODE like '").append(StringUtils.replaceSQLSpecialChar(areasCode)).append("%'");
            Query query = getSession().createSQLQuery(sb.toString())
                    .addScalar("num", StandardBasicTypes.LONG);
            return (Long) query.uniqueResult();
        } catch (Exception e) {
            logger.error("Exception:", e);
            return 0;
        }
    }

    /**
     * Counts organisations whose AREAS_CODE starts with areasCode. Errors are logged and give 0.
     */
    public long getServiceOrganize(String areasCode) {
        try {
            StringBuilder sb = new StringBuilder();
            sb.append(" select count(*) num from  ORGANIZATION orn ");
            // In SQL, != also leaves out rows whose shunt_small is NULL, not only the 'R_TEST'
            // ones.
            sb.append(" where orn.shunt_small != 'R_TEST' and orn.AREAS_CODE like '").append(StringUtils.replaceSQLSpecialChar(areasCode)).append("%'");
            Query query = getSession().createSQLQuery(sb.toString())
                    .addScalar("num", StandardBasicTypes.LONG);
            return (Long) query.uniqueResult();
        } catch (Exception e) {
            logger.error("Exception:", e);
            return 0;
        }
    }

    /**
     * 注册用户 按日期分组
     * @param areasCode
     * @return
     */
    public List<Object[]> getRegisterUserBy(String areasCode, String startTime, String endTime) throws Exception{
        // Groups new users by creation day and returns Object[]{date, num} pairs in addScalar
        // order, with the date as a yyyy-MM-dd string.
        StringBuilder sb = new StringBuilder();
        // startTime is compared with the raw CREATE_DATE, but endTime is compared with the
        // formatted day string, so an endTime given as yyyy-MM-dd includes the whole of that day.
        sb.append("select DATE_FORMAT(u.CREATE_DATE,'%Y-%m-%d') date,")
                .append(" COUNT(u.CREATE_DATE) num from `USER` u")
                .append(" LEFT JOIN USER_DETAIL ud on u.ID=ud.USER_ID")
                .append(" where u.CREATE_DATE >=:startTime ")
                .append(" and DATE_FORMAT(u.CREATE_DATE,'%Y-%m-%d') <= :endTime")
                .append(" and ud.AREAS_CODE LIKE '").append(StringUtils.replaceSQLSpecialChar(areasCode)).append("%'")
                .append(" GROUP BY DATE_FORMAT(u.CREATE_DATE,'%Y-%m-%d')");
        Query query = getSession().createSQLQuery(sb.toString())
                .addScalar("date", StandardBasicTypes.STRING)
                .addScalar("num", StandardBasicTypes.LONG);
        // Both bounds are bound as strings. Query errors are not caught here and propagate to the
        // caller.
        query.setParameter("startTime",startTime).setParameter("endTime",endTime);
        return query.list();
    }

    /**
     * 人民调解员
     *
     */
    public List<Object[]> getServiceUserBy(String code, String type) {
        // Returns {sName, num} per service name. The inner UNION pairs every DICT name of the
        // given type with 0 and every service name in the area with its link count. The outer SUM
        // then merges the two, so dictionary names with no links still appear with 0.
        try {
            StringBuilder sb = new StringBuilder();
            sb.append(" select a.sName sName,SUM(num) num from  ");
            sb.append(" (select dit.`NAME` sName,0 as num from DICT dit");
            sb.append(" where dit.TYPE='").append(StringUtils.replaceSQLSpecialChar(type)).append("'");
            // Each counted row has num of at least 1, so UNION's duplicate removal never merges it
            // with a zero row. Service names that are absent from DICT still come through with
            // their counts.
            sb.append(" union SELECT osp.SERVICE_NAME sName,count(*) num");
            sb.append(" from ORGANIZATION_SERVICE_PERSON osp");
            sb.append(" JOIN ORGANIZATION org on osp.ORG_ID=org.ID and org.shunt_small != 'R_TEST' ");
            sb.append(" where org.AREAS_CODE like '").append(StringUtils.replaceSQLSpecialChar(code)).append("%'");
            sb.append(" GROUP BY osp.SERVICE_NAME) a GROUP BY a.sName;");
            Query query = getSession().createSQLQuery(sb.toString())
                    .addScalar("sName", StandardBasicTypes.STRING)
                    .addScalar("num", StandardBasicTypes.LONG);
            return query.list();
        } catch (Exception e) {
            logger.error("Exception:", e);
            return null;
        }
    }

    /**
     * 人民调解员
     *
     */
    public List<Object[]> getServiceUserByAddr(String code, int level, String stTime, String enTime) {
        // Counts mediator links per service type and sub-area, returning Object[]{name, areasCode,
        // num} in addScalar order. AREAS_CODE is cut to 2*(level+1) characters, so level 0 keeps 2
        // characters and level 2 keeps 6.
        try {
            StringBuilder sb = new StringBuilder();
            // level is an int written into the SQL as a number both here and in the GROUP BY, so
            // the selected prefix and the grouped prefix always have the same length.
            sb.append(" select count(*) num,d.`NAME` name,SUBSTR(orn.AREAS_CODE,1,");
            sb.append(2 * (level + 1)).append(") areasCode ");
            sb.append(" from COUNSELOR_AND_MEDIATORS cam");
            sb.append("  JOIN ORGANIZATION_SERVICE_PERSON spo on cam.id=spo.cam_id");
            sb.append("  JOIN ORGANIZATION orn on spo.org_id=orn.ID and orn.shunt_small != 'R_TEST' ");
            sb.append("  JOIN DICT d on spo.service_code=d.`CODE`");
            sb.append(" where orn.AREAS_CODE like '").append(StringUtils.replaceSQLSpecialChar(code)).append("%'");
            // The name comes only from DICT rows of type service_type, so a link whose
            // service_code has no such entry is left out of the count.
            sb.append(" and d.TYPE='").append("service_type").append("'");
            sb.append(" GROUP BY spo.service_code,SUBSTR(orn.AREAS_CODE,1,").append(2 * (level + 1)).append(")");
            Query query = getSession().createSQLQuery(sb.toString())
                    .addScalar("name", StandardBasicTypes.STRING)
                    .addScalar("areasCode", StandardBasicTypes.STRING)
                    .addScalar("num", StandardBasicTypes.LONG);
            return query.list();
        } catch (Exception e) {
            logger.error("Exception:", e);
            return null;
        }
    }

    /*

    * 查询调解组织
    * */
    public List<Object[]> getORNByAddr(String areaCode, int areaslevel, int mtLevel, String stTime, String enTime) {
        // Counts organisations per mediation-type prefix and area prefix, returning Object[]{mtId,
        // num, acode}. An organisation with several ORGANIZATION_TYPE rows counts once per type.
        // Passing mtLevel 2 and areaslevel 1 groups by the first 4 characters of MEDIATION_TYPE.ID
        // and the first 4 of AREAS_CODE.
        try {
            StringBuilder sb = new StringBuilder();
            sb.append("SELECT SUBSTR(mt.ID , 1, :mtLevel) mtId,count(*) num");
            sb.append(" ,SUBSTR(orn.AREAS_CODE, 1,:areaslevel ) acode");
            sb.append("  FROM ORGANIZATION orn");
            sb.append("  JOIN ORGANIZATION_TYPE ornt ON orn.ID = ornt.org_id");
            sb.append("  JOIN MEDIATION_TYPE mt ON mt.ID = ornt.TYPE_CODE");
            sb.append(" WHERE orn.shunt_small != 'R_TEST' and orn.AREAS_CODE LIKE '").append(StringUtils.replaceSQLSpecialChar(areaCode)).append("%'");
            // The GROUP BY repeats the same named parameters, so each setParameter call fills both
            // the select expression and the group expression with one length.
            sb.append(" GROUP BY SUBSTR(mt.ID , 1,:mtLevel)");
            sb.append(" ,SUBSTR(orn.AREAS_CODE, 1, :areaslevel);");
            Query query = getSession().createSQLQuery(sb.toString())
                    .addScalar("mtId", StandardBasicTypes.STRING)
                    .addScalar("num", StandardBasicTypes.LONG)
                    .addScalar("acode", StandardBasicTypes.STRING)
                    .setParameter("mtLevel", 2 * (mtLevel))
                    .setParameter("areaslevel", 2 * (areaslevel + 1));
            return query.list();
        } catch (Exception e) {
            logger.error("Exception:", e);
            return null;
        }
    }

    /**
     * Finds the organisation of console user cuId through a LEFT JOIN and returns the first mapped
     * row, or null when no row comes back.
     */
    public Organization getOrnBy(long cuId){
        String sql = "select orn.* from CONSOLE_USER cu ";
        sql += " LEFT JOIN ORGANIZATION orn on cu.ORGANIZATION_ID=orn.ID";
        sql += " WHERE cu.ID=:cuId";
        Query query = getSession().createSQLQuery(sql).addEntity(Organization.class);
        query.setParameter("cuId",cuId);
        List<Organization> list = query.list();
        // Only the first row is used if the query returns more than one.
        if(null != list && list.size() > 0){
            return list.get(0);
        }
        return null;
    }

}
