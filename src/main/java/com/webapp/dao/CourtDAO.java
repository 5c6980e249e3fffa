/*
 * Runs Hibernate queries over the Court entity through the session supplied by AbstractDAO. Courts
 * are looked up by court code, odr code, area name or organization name, and one bulk update
 * changes a court's odrCode. The queries that give each column an alias also set
 * ALIAS_TO_ENTITY_MAP, so each row comes back as a map keyed by those aliases, such as "odrCode"
 * or "ftpPort".
 */
package com.webapp.dao;

import com.webapp.domain.entity.Court;

import java.util.List;
import java.util.Map;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;
import org.springframework.stereotype.Repository;

@Repository
public class CourtDAO extends AbstractDAO<Court> {

    /**
     * A bulk HQL update goes straight to the database, so Court objects already loaded in this
     * session keep their old odrCode. The row count is dropped, so an unknown code changes nothing
     * and raises no error.
     */
    public void updateCourt(String code,String odrCode){
        String hql = "update Court set odrCode = :odrCode where courtCode = :code";
        this.getSession().createQuery(hql)
                .setParameter("odrCode",odrCode).setParameter("code",code).executeUpdate();
    }

    public List<Map<String, Object>> getAllAreasName() {
        String hql = "select DISTINCT areaName from Court";
        List<Map<String, Object>> lists = this.getSession().createQuery(hql).list();
        return lists;
    }

    public List<Map<String, Object>> getAllCourtName(String areaName) {
        String hql = "select courtName,courtCode,odrCode,organizationName,regionalsiUrl,regionalsiToken,ftpAddress," +
                "ftpUser,ftpPwd,ftpName,ftpPort,ftpUploadpath from Court where areaName = :areaName";
        List<Map<String, Object>> lists = this.getSession().createQuery(hql).setParameter("areaName",areaName).list();
        return lists;
    }

    public String getOdrCode(String courtCode) {
        String hql = "select odrCode from Court where courtCode = :courtCode";
        List<Object> lists = this.getSession().createQuery(hql).setParameter("courtCode",courtCode).list();
        // If several courts share a courtCode, only the first odrCode is returned; null means no
        // court matched.
        return lists == null || lists.isEmpty() ? null : (String)lists.get(0);
    }

    public List<Map<String, Object>> getOdrCodeByName(String organizationName) {
        // Matches when organizationName contains the text or courtName equals it exactly; for
        // "AB", organizationName "XABY" matches and so does courtName "AB".
        String hql = "select odrCode as odrCode,courtCode as courtCode, regionalsiUrl as regionalsiUrl, regionalsiToken as regionalsiToken from Court where organizationName like :organizationName or courtName = :courtName";
        // Because the input is wrapped in % signs, any % or _ inside it also acts as a wildcard.
        List<Map<String, Object>> lists = this.getSession().createQuery(hql)
                .setString("organizationName","%"+organizationName+"%")
                .setParameter("courtName",organizationName)
                .setResultTransformer(Transformers.ALIAS_TO_ENTITY_MAP).list();
        return lists;
    }

    public Court getCourtById(String id) {
        String hql = "select l from Court l where l.courtCode=:id";
        Query query=this.getSession().createQuery(hql);
        query.setParameter("id", id);
        // uniqueResult gives null when no court has this code and throws when more than one does.
        return (Court) query.uniqueResult();
    }

    public Court getCourtByOdrCode(String orgId) {
        String hql = "select l from Court l where l.odrCode=:odrCode";
        Query query=this.getSession().createQuery(hql);
        query.setParameter("odrCode", orgId);
        // Same rule as getCourtById: null for no match, an exception for duplicate odrCode values.
        return (Court) query.uniqueResult();
    }

    public List<Map<String, Object>> getAllCourt(String areaName) {
        String hql = "select courtName as courtName,courtCode as courtCode,odrCode as odrCode,organizationName as organizationName,regionalsiUrl as regionalsiUrl,regionalsiToken as regionalsiToken,ftpAddress as ftpAddress," +
                "ftpUser as ftpUser,ftpPwd as ftpPwd,ftpName as ftpName,ftpPort as ftpPort,ftpUploadpath as ftpUploadpath from Court where areaName like :areaName";
        // Substring match on areaName, so an empty string matches every court whose areaName is
        // not null.
        List<Map<String, Object>> lists = this.getSession().createQuery(hql)
                .setString("areaName","%"+areaName+"%")
                .setResultTransformer(Transformers.ALIAS_TO_ENTITY_MAP)
                .list();
        return lists;
    }
}
