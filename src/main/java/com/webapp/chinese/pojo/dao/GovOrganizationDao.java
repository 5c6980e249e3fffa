/*
 * Native SQL reads of GOV_ORGANIZATION rows mapped onto GovOrganization, filtered by status, by
 * ORG_ID, or by a counselor/mediator linked with SERVICE_TYPE 2.
 */
package com.webapp.chinese.pojo.dao;

import com.webapp.chinese.pojo.GovOrganization;
import com.webapp.dao.AbstractDAO;

import java.util.List;

import org.hibernate.Query;
import org.springframework.stereotype.Repository;

@Repository
public class GovOrganizationDao extends AbstractDAO<GovOrganization> {

    public List<GovOrganization> findByStatus(Integer status){
        String sql = "select * from GOV_ORGANIZATION where status=?";
        Query query = getSession().createSQLQuery(sql).addEntity(GovOrganization.class).setParameter(0,status);
        List<GovOrganization> list = query.list();
        return list;
    }

    /**
     * uniqueResult gives null for no match and throws when two rows share the ORG_ID.
     */
    public GovOrganization findByOrganization(Long orgid){
        String sql = "select * from GOV_ORGANIZATION  where ORG_ID=?";
        Query query = getSession().createSQLQuery(sql).addEntity(GovOrganization.class).setParameter(0,orgid);
        return (GovOrganization) query.uniqueResult();
    }

    public List<GovOrganization> findAll(){
        String sql = "select * from GOV_ORGANIZATION";
        Query query = getSession().createSQLQuery(sql).addEntity(GovOrganization.class);
        return query.list();
    }

    /**
     * Requires a GOV_ACCOUNTMESSAGE row for the organization, which findOrgByCam does not. The
     * WHERE tests on p and c drop rows where those left joins found nothing, so they act as inner
     * joins.
     */
    public List<GovOrganization> findGovOrganizationByCam(long camId) {
        String sql = "SELECT g.* FROM GOV_ORGANIZATION g "
                + "INNER JOIN GOV_ACCOUNTMESSAGE a ON a.ORG_ID = g.ORG_ID "
                + "LEFT JOIN ORGANIZATION o ON a.ORG_ID = o.id  "
                + "LEFT JOIN ORGANIZATION_SERVICE_PERSON p ON o.id = p.ORG_ID "
                + "LEFT JOIN COUNSELOR_AND_MEDIATORS c ON p.CAM_ID = c.id "
                + "WHERE p.SERVICE_TYPE = 2 "
                + "AND c.id = " + camId;
        return this.getSession().createSQLQuery(sql).addEntity(GovOrganization.class).list();
    }

    /**
     * Same filter without the account check; an organization linked to the camId more than once
     * comes back once per link.
     */
    public List<GovOrganization> findOrgByCam(long camId) {
        String sql = "SELECT g.* FROM GOV_ORGANIZATION g "
                + "LEFT JOIN ORGANIZATION_SERVICE_PERSON p ON g.ORG_ID = p.ORG_ID "
                + "LEFT JOIN COUNSELOR_AND_MEDIATORS c ON p.CAM_ID = c.id "
                + "WHERE p.SERVICE_TYPE = 2 "
                + "AND c.id = " + camId;
        return this.getSession().createSQLQuery(sql).addEntity(GovOrganization.class).list();
    }

}
