/*
 * Reads and updates LawWholeConfirm rows, which link a personnel entry to a related record (adjust
 * book, mediation application, no-dispute fact, judgle book, mscheme, return visit record, meeting
 * or promise) and carry an isConfirm flag. The list lookups are HQL queries keyed by the related
 * record's id, and some also narrow the rows to a group of personnel role codes and to rows where
 * isConfirm is 1. The "True" lookups differ from their counterparts only by that flag filter.
 * Lookups for a single row pair a Personnel with one record id and return null when nothing
 * matches. changeConfirm sets the flag with a bulk update and deleteLWCByPersonnel removes rows
 * with native SQL, and both use the inherited getSession().
 */
package com.webapp.dao;

import com.webapp.domain.entity.LawWholeConfirm;
import com.webapp.domain.entity.Personnel;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.SQLQuery;
import org.springframework.stereotype.Repository;

/**
 * Registered as the Spring bean "lawWholeConfirmDAO" and bound to LawWholeConfirm through
 * AbstractDAO's type parameter.
 */
@Repository("lawWholeConfirmDAO")
public class LawWholeConfirmDAO extends AbstractDAO<LawWholeConfirm> {

    /**
     * 改变确认状况
     */
    public void changeConfirm(Boolean isConfirm, Personnel personnel, long adjustBookId) {
        // This is a bulk HQL update. It sets isConfirm on every row that matches both the person
        // and the adjust book, and it runs straight against the database. LawWholeConfirm objects
        // already loaded in this session therefore keep their old flag until they are refreshed.
        // The personnel parameter is compared as an entity, which means by its identifier.
        String hql = "update LawWholeConfirm l set l.isConfirm=:isConfirm where l.personnel=:personnel and l.lawAdjustBook.id=:adjustBookId";
        Query query = getSession().createQuery(hql);
        query.setParameter("isConfirm", isConfirm);
        query.setParameter("personnel", personnel);
        query.setParameter("adjustBookId", adjustBookId);
        // The affected-row count is discarded, so a call that matches no row changes nothing and
        // raises no error.
        query.executeUpdate();
    }

    /**
     * 获取调解书所有的支持人员
     */
    public List<LawWholeConfirm> getProList(long adjustBookId) {
        // Role codes 10, 12 and 13 form the Pro group. The same literal set is repeated in every
        // Pro query of this class, so changing the group means editing each of them. Rows linked
        // to the adjust book whose personnel has another role are left out.
        String hql = "select l from LawWholeConfirm l where (l.personnel.role=10 or l.personnel.role=12 or l.personnel.role=13) and l.lawAdjustBook.id=:adjustBookId";
        Query query = getSession().createQuery(hql);
        query.setParameter("adjustBookId", adjustBookId);
        // When nothing matches, Hibernate's list() gives an empty list rather than null, and the
        // same holds for every list lookup here.
        return query.list();
    }

    /**
     * 获取调解书所有的同意人员
     */
    public List<LawWholeConfirm> getAgaList(long adjustBookId) {
        // Aga queries use role codes 40 and 41. Apart from that role filter, this is the same
        // lookup as getProList.
        String hql = "select l from LawWholeConfirm l where (l.personnel.role=40 or l.personnel.role=41) and l.lawAdjustBook.id=:adjustBookId";
        Query query = getSession().createQuery(hql);
        query.setParameter("adjustBookId", adjustBookId);
        return query.list();
    }

    /**
     * 获取受理调解申请的所有支持人
     */
    public List<LawWholeConfirm> getProListLam(long lamId) {
        // Uses the same Pro role filter as getProList, but lamId is matched against the
        // lawApplicationMediation association instead of lawAdjustBook.
        String hql = "select l from LawWholeConfirm l where (l.personnel.role=10 or l.personnel.role=12 or l.personnel.role=13) and l.lawApplicationMediation.id=:lamId";
        Query query = getSession().createQuery(hql);
        query.setParameter("lamId", lamId);
        return query.list();
    }

    /**
     * 获取受理调解申请的所有同意人员
     */
    public List<LawWholeConfirm> getAgaListLam(long lamId) {
        // Uses the Aga role codes 40 and 41 against the lawApplicationMediation association.
        String hql = "select l from LawWholeConfirm l where (l.personnel.role=40 or l.personnel.role=41) and l.lawApplicationMediation.id=:lamId";
        Query query = getSession().createQuery(hql);
        query.setParameter("lamId", lamId);
        return query.list();
    }

    /**
     * 获取不立案的所有的同意人员
     */
    public List<LawWholeConfirm> getProListByNoDf(long noDFId) {
        // Uses the Pro role codes 10, 12 and 13, keyed on the lawNoDisputeFact association.
        String hql = "select l from LawWholeConfirm l where (l.personnel.role=10 or l.personnel.role=12 or l.personnel.role=13)  and l.lawNoDisputeFact.id=:noDFId";
        Query query = getSession().createQuery(hql);
        query.setParameter("noDFId", noDFId);
        return query.list();
    }


    /**
     * 获取裁定不予受理的所有同意人
     */
    public List<LawWholeConfirm> getProListByJdb(long jdbId) {
        // Uses the Pro role codes, keyed on the lawJudgleBook association.
        String hql = "select l from LawWholeConfirm l where (l.personnel.role=10 or l.personnel.role=12 or l.personnel.role=13) and l.lawJudgleBook.id=:jdbId";
        Query query = getSession().createQuery(hql);
        query.setParameter("jdbId", jdbId);
        return query.list();
    }

    /**
     * 获取处理终止调解申请的所有支持人
     */
    public List<LawWholeConfirm> getProListByLms(long lmsId) {
        // Uses the Pro role codes, keyed on the lawMscheme association.
        String hql = "select l from LawWholeConfirm l where (l.personnel.role=10 or l.personnel.role=12 or l.personnel.role=13) and l.lawMscheme.id=:lmsId";
        Query query = getSession().createQuery(hql);
        query.setParameter("lmsId", lmsId);
        return query.list();
    }


    /**
     * 获取调解书所有已确认的支持人员
     */
    public List<LawWholeConfirm> getProTrueList(long adjustBookId) {
        // Adds isConfirm=1 to the getProList query, so the result is the subset of getProList
        // whose flag has been set, for example by changeConfirm(true, ...). Rows whose isConfirm
        // is false or null fail the comparison and are dropped.
        String hql = "select l from LawWholeConfirm l where (l.personnel.role=10 or l.personnel.role=12 or l.personnel.role=13) and l.lawAdjustBook.id=:adjustBookId and l.isConfirm=1";
        Query query = getSession().createQuery(hql);
        query.setParameter("adjustBookId", adjustBookId);
        return query.list();
    }

    /**
     * 获取调解书所有已确认的同意人员
     */
    public List<LawWholeConfirm> getAgaTrueList(long adjustBookId) {
        // Returns the confirmed subset of getAgaList, using the same isConfirm=1 filter.
        String hql = "select l from LawWholeConfirm l where (l.personnel.role=40 or l.personnel.role=41) and l.lawAdjustBook.id=:adjustBookId and l.isConfirm=1";
        Query query = getSession().createQuery(hql);
        query.setParameter("adjustBookId", adjustBookId);
        return query.list();
    }

    /**
     * 获取受理调解申请的所有已确认的支持人
     */
    public List<LawWholeConfirm> getProTrueListLam(long lamId) {
        // Returns the confirmed subset of getProListLam.
        String hql = "select l from LawWholeConfirm l where (l.personnel.role=10 or l.personnel.role=12 or l.personnel.role=13) and l.lawApplicationMediation.id=:lamId and l.isConfirm=1";
        Query query = getSession().createQuery(hql);
        query.setParameter("lamId", lamId);
        return query.list();
    }

    /**
     * 获取受理调解申请的所有已确认的同意人员
     */
    public List<LawWholeConfirm> getAgaTrueListLam(long lamId) {
        // Returns the confirmed subset of getAgaListLam.
        String hql = "select l from LawWholeConfirm l where (l.personnel.role=40 or l.personnel.role=41) and l.lawApplicationMediation.id=:lamId and l.isConfirm=1";
        Query query = getSession().createQuery(hql);
        query.setParameter("lamId", lamId);
        return query.list();
    }

    /**
     * 获取不立案的所有已确认的同意人员
     */
    public List<LawWholeConfirm> getProTrueListByNoDf(long noDFId) {
        // Returns the confirmed subset of getProListByNoDf.
        String hql = "select l from LawWholeConfirm l where (l.personnel.role=10 or l.personnel.role=12 or l.personnel.role=13) and l.lawNoDisputeFact.id=:noDFId and l.isConfirm=1";
        Query query = getSession().createQuery(hql);
        query.setParameter("noDFId", noDFId);
        return query.list();
    }


    /**
     * 裁定不予受理的所有已确认的同意人
     */
    public List<LawWholeConfirm> getProTrueListByJdb(long jdbId) {
        // Returns the confirmed subset of getProListByJdb.
        String hql = "select l from LawWholeConfirm l where (l.personnel.role=10 or l.personnel.role=12 or l.personnel.role=13)  and l.lawJudgleBook.id=:jdbId and l.isConfirm=1";
        Query query = getSession().createQuery(hql);
        query.setParameter("jdbId", jdbId);
        return query.list();
    }

    /**
     * 处理终止调解申请的所有已确认的支持人
     */
    public List<LawWholeConfirm> getProTrueListByLms(long lmsId) {
        // Returns the confirmed subset of getProListByLms.
        String hql = "select l from LawWholeConfirm l where (l.personnel.role=10 or l.personnel.role=12 or l.personnel.role=13)  and l.lawMscheme.id=:lmsId and l.isConfirm=1";
        Query query = getSession().createQuery(hql);
        query.setParameter("lmsId", lmsId);
        return query.list();
    }

    /**
     * 获取调解书所有的反对人员
     */
    public List<LawWholeConfirm> getRepList(long adjustBookId) {
        // Rep queries use role codes 20, 22 and 23. A personnel whose role falls outside the Pro,
        // Aga, Rep and Agr code sets never appears in any role-filtered list of this class.
        String hql = "select l from LawWholeConfirm l where (l.personnel.role=20 or l.personnel.role=22 or l.personnel.role=23)  and l.lawAdjustBook.id=:adjustBookId";
        Query query = getSession().createQuery(hql);
        query.setParameter("adjustBookId", adjustBookId);
        return query.list();
    }

    /**
     * 获取调解书所有的不同意人员
     */
    public List<LawWholeConfirm> getAgrList(long adjustBookId) {
        // Agr queries use role codes 46 and 47, keyed here on the adjust book.
        String hql = "select l from LawWholeConfirm l where (l.personnel.role=46 or l.personnel.role=47)  and l.lawAdjustBook.id=:adjustBookId";
        Query query = getSession().createQuery(hql);
        query.setParameter("adjustBookId", adjustBookId);
        return query.list();
    }

    /**
     * 获取受理调解申请的所有反对人
     */
    public List<LawWholeConfirm> getRepListLam(long lamId) {
        // Uses the Rep role codes against the lawApplicationMediation association.
        String hql = "select l from LawWholeConfirm l where (l.personnel.role=20 or l.personnel.role=22 or l.personnel.role=23)  and l.lawApplicationMediation.id=:lamId";
        Query query = getSession().createQuery(hql);
        query.setParameter("lamId", lamId);
        return query.list();
    }

    /**
     * 获取受理调解申请的所有不同意人员
     */
    public List<LawWholeConfirm> getAgrListLam(long lamId) {
        // Uses the Agr role codes 46 and 47 against the lawApplicationMediation association.
        String hql = "select l from LawWholeConfirm l where (l.personnel.role=46 or l.personnel.role=47)  and l.lawApplicationMediation.id=:lamId";
        Query query = getSession().createQuery(hql);
        query.setParameter("lamId", lamId);
        return query.list();
    }

    /**
     * 获取不立案的所有的反对人员
     */
    public List<LawWholeConfirm> getRepListByNoDf(long noDFId) {
        // Uses the Rep role codes against the lawNoDisputeFact association.
        String hql = "select l from LawWholeConfirm l where (l.personnel.role=20 or l.personnel.role=22 or l.personnel.role=23)  and l.lawNoDisputeFact.id=:noDFId";
        Query query = getSession().createQuery(hql);
        query.setParameter("noDFId", noDFId);
        return query.list();
    }


    /**
     * 裁定不予受理的所有反对人
     */
    public List<LawWholeConfirm> getRepListByJdb(long jdbId) {
        // Uses the Rep role codes against the lawJudgleBook association.
        String hql = "select l from LawWholeConfirm l where (l.personnel.role=20 or l.personnel.role=22 or l.personnel.role=23)  and l.lawJudgleBook.id=:jdbId";
        Query query = getSession().createQuery(hql);
        query.setParameter("jdbId", jdbId);
        return query.list();
    }

    /**
     * 获取处理终止调解申请的所有反对人
     */
    public List<LawWholeConfirm> getRepListByLms(long lmsId) {
        // Uses the Rep role codes against the lawMscheme association.
        String hql = "select l from LawWholeConfirm l where (l.personnel.role=20 or l.personnel.role=22 or l.personnel.role=23) and l.lawMscheme.id=:lmsId";
        Query query = getSession().createQuery(hql);
        query.setParameter("lmsId", lmsId);
        return query.list();
    }

    /**
     * 获取调解书所有已确认的反对人员
     */
    public List<LawWholeConfirm> getRepTrueList(long adjustBookId) {
        // Returns the confirmed subset of getRepList, using the same isConfirm=1 filter as the
        // other True queries.
        String hql = "select l from LawWholeConfirm l where (l.personnel.role=20 or l.personnel.role=22 or l.personnel.role=23)  and l.lawAdjustBook.id=:adjustBookId and l.isConfirm=1";
        Query query = getSession().createQuery(hql);
        query.setParameter("adjustBookId", adjustBookId);
        return query.list();
    }

    /**
     * 获取调解书所有已确认的不同意人员
     */
    public List<LawWholeConfirm> getAgrTrueList(long adjustBookId) {
        // Returns the confirmed subset of getAgrList.
        String hql = "select l from LawWholeConfirm l where (l.personnel.role=46 or l.personnel.role=47)  and l.lawAdjustBook.id=:adjustBookId and l.isConfirm=1";
        Query query = getSession().createQuery(hql);
        query.setParameter("adjustBookId", adjustBookId);
        return query.list();
    }

    /**
     * 获取受理调解申请的所有已确认的反对人
     */
    public List<LawWholeConfirm> getRepTrueListLam(long lamId) {
        // Returns the confirmed subset of getRepListLam.
        String hql = "select l from LawWholeConfirm l where (l.personnel.role=20 or l.personnel.role=22 or l.personnel.role=23)  and l.lawApplicationMediation.id=:lamId and l.isConfirm=1";
        Query query = getSession().createQuery(hql);
        query.setParameter("lamId", lamId);
        return query.list();
    }

    /**
     * 获取受理调解申请的所有已确认的不同意人员
     */
    public List<LawWholeConfirm> getAgrTrueListLam(long lamId) {
        // Returns the confirmed subset of getAgrListLam.
        String hql = "select l from LawWholeConfirm l where (l.personnel.role=46 or l.personnel.role=47)  and l.lawApplicationMediation.id=:lamId and l.isConfirm=1";
        Query query = getSession().createQuery(hql);
        query.setParameter("lamId", lamId);
        return query.list();
    }

    /**
     * 获取不立案的所有已确认的反对人员
     */
    public List<LawWholeConfirm> getRepTrueListByNoDf(long noDFId) {
        // Returns the confirmed subset of getRepListByNoDf.
        String hql = "select l from LawWholeConfirm l where (l.personnel.role=20 or l.personnel.role=22 or l.personnel.role=23)  and l.lawNoDisputeFact.id=:noDFId and l.isConfirm=1";
        Query query = getSession().createQuery(hql);
        query.setParameter("noDFId", noDFId);
        return query.list();
    }


    /**
     * 裁定不予受理的所有已确认的反对人
     */
    public List<LawWholeConfirm> getRepTrueListByJdb(long jdbId) {
        // Returns the confirmed subset of getRepListByJdb.
        String hql = "select l from LawWholeConfirm l where (l.personnel.role=20 or l.personnel.role=22 or l.personnel.role=23) and l.lawJudgleBook.id=:jdbId and l.isConfirm=1";
        Query query = getSession().createQuery(hql);
        query.setParameter("jdbId", jdbId);
        return query.list();
    }

    /**
     * 处理终止调解申请的所有已确认的反对人
     */
    public List<LawWholeConfirm> getRepTrueListByLms(long lmsId) {
        // Returns the confirmed subset of getRepListByLms.
        String hql = "select l from LawWholeConfirm l where (l.personnel.role=20 or l.personnel.role=22 or l.personnel.role=23) and l.lawMscheme.id=:lmsId and l.isConfirm=1";
        Query query = getSession().createQuery(hql);
        query.setParameter("lmsId", lmsId);
        return query.list();
    }


    /**
     * 根据judlieBookId 和 personnel获取LawWholeConfirm
     */
    public LawWholeConfirm getLawWholeConfirmByJudlieBookIdAndPersonnelId(long judgleBookId, Long personnelId) {
        // Matches the person on personnel.id rather than on the entity, so a caller only needs the
        // id. The query has no ordering.
        String hql = "select l from LawWholeConfirm l where l.personnel.id =:personnelId and l.lawJudgleBook.id=:judgleBookId ";
        Query query = getSession().createQuery(hql);
        query.setParameter("personnelId", personnelId);
        query.setParameter("judgleBookId", judgleBookId);
        List<LawWholeConfirm> list = query.list();
        // When several rows match, get(0) returns whichever row the database yields first. An
        // empty result gives null instead of an exception.
        return list.size() > 0 ? list.get(0) : null;
    }

    /**
     * 根据人员和调解书Id获取实体
     */
    public LawWholeConfirm getConfirm(Personnel personnel, long adjustBookId) {
        // The query selects on the adjust book id and the Personnel entity.
        String hql = "select l from LawWholeConfirm l where l.lawAdjustBook.id=:adjustBookId and l.personnel=:personnel";
        Query query = getSession().createQuery(hql);
        query.setParameter("personnel", personnel);
        query.setParameter("adjustBookId", adjustBookId);
        // Returns the first matching row or null. Several rows for the same person and adjust book
        // raise no error here, unlike the lookups below that use uniqueResult.
        return query.list().size() != 0 ? (LawWholeConfirm) query.list().get(0) : null;
    }

    /**
     * Runs the same filter as getConfirm but returns every matching row, so a caller can see all
     * rows one person has for an adjust book.
     */
    public List<LawWholeConfirm> getConfirmAdBook(Personnel personnel, long adjustBookId) {
        String hql = "select l from LawWholeConfirm l where l.lawAdjustBook.id=:adjustBookId and l.personnel=:personnel";
        Query query = getSession().createQuery(hql);
        query.setParameter("personnel", personnel);
        query.setParameter("adjustBookId", adjustBookId);
        return query.list();
    }

    /**
     * 根据人员和lamId获取实体
     */
    public LawWholeConfirm getConfirmLam(Personnel personnel, long lamId) {
        // uniqueResult returns null when no row matches. It throws NonUniqueResultException when
        // the person has more than one row for this mediation application, so the lookup relies on
        // at most one row per pair.
        String hql = "select l from LawWholeConfirm l where l.lawApplicationMediation.id=:lamId and l.personnel=:personnel";
        Query query = getSession().createQuery(hql);
        query.setParameter("personnel", personnel);
        query.setParameter("lamId", lamId);
        // The cast is unchecked. The HQL selects only LawWholeConfirm, so a non-null result is
        // always of that type.
        return (LawWholeConfirm) query.uniqueResult();
    }

    /**
     * 获取该人员对受理调解申请的确认记录
     */
    public LawWholeConfirm getConfirmLamUnion(Personnel personnel, long lamId) {
        // Runs the same query as getConfirmLam(Personnel, long) and behaves the same way on no
        // match and on duplicates.
        String hql = "select l from LawWholeConfirm l where l.lawApplicationMediation.id=:lamId and l.personnel=:personnel";
        Query query = getSession().createQuery(hql);
        query.setParameter("personnel", personnel);
        query.setParameter("lamId", lamId);
        return (LawWholeConfirm) query.uniqueResult();
    }


    /**
     * 获取该人员对核实登记的确认记录
     */
    public LawWholeConfirm getConfirmRvrUnion(Personnel personnel, long rvrId) {
        // Pairs the person with the returnVisitRecord association. It follows the same
        // uniqueResult rule: null when nothing matches, an exception when more than one row does.
        String hql = "select l from LawWholeConfirm l where l.returnVisitRecord.id=:rvrId and l.personnel=:personnel";
        Query query = getSession().createQuery(hql);
        query.setParameter("personnel", personnel);
        query.setParameter("rvrId", rvrId);
        return (LawWholeConfirm) query.uniqueResult();
    }

    /**
     * 根据人员和noDFId获取实体
     */
    public LawWholeConfirm getConfirmBynoDF(Personnel personnel, long noDFId) {
        // Pairs the person with the lawNoDisputeFact association, under the same at-most-one-row
        // rule.
        String hql = "select l from LawWholeConfirm l where l.lawNoDisputeFact.id=:noDFId and l.personnel=:personnel";
        Query query = getSession().createQuery(hql);
        query.setParameter("personnel", personnel);
        query.setParameter("noDFId", noDFId);
        return (LawWholeConfirm) query.uniqueResult();
    }

    /**
     * 根据人员和jdbId获取实体
     */
    public LawWholeConfirm getConfirmByjdb(Personnel personnel, long jdbId) {
        // Pairs the person with the lawJudgleBook association, under the same at-most-one-row
        // rule.
        String hql = "select l from LawWholeConfirm l where l.lawJudgleBook.id=:jdbId and l.personnel=:personnel";
        Query query = getSession().createQuery(hql);
        query.setParameter("personnel", personnel);
        query.setParameter("jdbId", jdbId);
        return (LawWholeConfirm) query.uniqueResult();
    }

    /**
     * 根据裁定不予受理jdbId获取所有LawWholeConfirm
     */
    public List<LawWholeConfirm> getConfirmJDB(long jdbId) {
        // Returns every row linked to the judgle book, whatever the personnel role or the
        // isConfirm value.
        String hql = "select l from LawWholeConfirm l where l.lawJudgleBook.id=:jdbId";
        Query query = getSession().createQuery(hql);
        query.setParameter("jdbId", jdbId);
        return query.list();
    }


    /**
     * 根据处理终止调解申请lmsId获取所有LawWholeConfirm
     */
    public List<LawWholeConfirm> getConfirmLms(long lmsId) {
        // Returns all rows for the mscheme, with no role or flag filter.
        String hql = "select l from LawWholeConfirm l where l.lawMscheme.id=:lmsId";
        Query query = getSession().createQuery(hql);
        query.setParameter("lmsId", lmsId);
        return query.list();
    }


    /**
     * 根据noDFId获取所有LawWholeConfirm
     */
    public List<LawWholeConfirm> getConfirmNODF(long noDFid) {
        // Returns all rows for the no-dispute fact, with no role or flag filter.
        String hql = "select l from LawWholeConfirm l where l.lawNoDisputeFact.id=:noDFid";
        Query query = getSession().createQuery(hql);
        query.setParameter("noDFid", noDFid);
        return query.list();
    }

    /**
     * 根据AdbId获取所有LawWholeConfirm
     */
    public List<LawWholeConfirm> getConfirmAdb(long adbId) {
        // Returns all rows for the adjust book. This is the unfiltered superset of getProList,
        // getAgaList, getRepList and getAgrList.
        String hql = "select l from LawWholeConfirm l where l.lawAdjustBook.id=:adbId";
        Query query = getSession().createQuery(hql);
        query.setParameter("adbId", adbId);
        return query.list();
    }

    /**
     * 根据LamId获取所有LawWholeConfirm
     */
    public List<LawWholeConfirm> getConfirmLam(long lamId) {
        // This overload takes only an id, so Java selects it over getConfirmLam(Personnel, long)
        // by argument count. It returns all rows for the mediation application.
        String hql = "select l from LawWholeConfirm l where l.lawApplicationMediation.id=:lamId";
        Query query = getSession().createQuery(hql);
        query.setParameter("lamId", lamId);
        return query.list();
    }

    /**
     * 根据核实登记id获取所有LawWholeConfirm
     */
    public List<LawWholeConfirm> getConfirmRvr(long rvrId) {
        // Returns all rows linked to the return visit record.
        String hql = "select l from LawWholeConfirm l where l.returnVisitRecord.id=:rvrId";
        Query query = getSession().createQuery(hql);
        query.setParameter("rvrId", rvrId);
        return query.list();
    }

    /**
     * 根据调解会议ID获取所有LawWholeConfirm
     */
    public List<LawWholeConfirm> getConfirmMeet(long meetId) {
        // Runs the same query as getConfirmByMeetting, differing only in the parameter name.
        String hql = "select l from LawWholeConfirm l where l.lawMeetting.id=:meetId";
        Query query = getSession().createQuery(hql);
        query.setParameter("meetId", meetId);
        return query.list();
    }

    /**
     * 根据处理终止调解申请lmsId获取实体
     */
    public LawWholeConfirm getConfirmBylms(Personnel personnel, long lmsId) {
        // Pairs the person with the lawMscheme association. uniqueResult makes two rows for the
        // same pair an exception rather than a silent pick.
        String hql = "select l from LawWholeConfirm l where l.lawMscheme.id=:lmsId and l.personnel=:personnel";
        Query query = getSession().createQuery(hql);
        query.setParameter("personnel", personnel);
        query.setParameter("lmsId", lmsId);


        return (LawWholeConfirm) query.uniqueResult();
    }


    /**
     * 根据约定获取confirm
     */
    public LawWholeConfirm getConfirmByPromise(Personnel personnel, long promiseId) {
        // Pairs the person with the lawPromise association, under the same at-most-one-row rule.
        String hql = "select l from LawWholeConfirm l where l.lawPromise.id=:promiseId and l.personnel=:personnel";
        Query query = getSession().createQuery(hql);
        query.setParameter("personnel", personnel);
        query.setParameter("promiseId", promiseId);
        return (LawWholeConfirm) query.uniqueResult();
    }

    /**
     * 根据LawMeetting的ID获取LawWholeConfirm
     */
    public List<LawWholeConfirm> getConfirmByMeetting(long meettingId) {
        // Returns every row for the meeting, whatever the role or flag.
        String hql = "select l from LawWholeConfirm l where l.lawMeetting.id=:meettingId";
        Query query = getSession().createQuery(hql);
        query.setParameter("meettingId", meettingId);
        return query.list();
    }

    /**
     * Unlike the single-row lookups built on uniqueResult, this tolerates several rows for one
     * person and meeting and returns the first one, or null.
     */
    public LawWholeConfirm getConfirmByMeet(Personnel personnel, long meettingId) {
        String hql = "select l from LawWholeConfirm l where l.lawMeetting.id=:meettingId and l.personnel=:personnel";
        Query query = getSession().createQuery(hql);
        query.setParameter("personnel", personnel);
        query.setParameter("meettingId", meettingId);

       // The query has no ordering, so with duplicates the returned row is whichever the database
       // lists first.
       List<LawWholeConfirm> list = query.list();
       return list.size() > 0 ? list.get(0) : null;
    }

    /**
     * Performs the same person-and-meeting lookup as getConfirmByMeet, but in native SQL against
     * the LAW_WHOLE_CONFIRM table and its column names.
     */
    public LawWholeConfirm getConfirmByMeet2(Personnel personnel, long meettingId) {
        // Calling personnel.getId() here means a null personnel throws NullPointerException before
        // any query runs.
        System.err.println("日志：P:"+personnel.getId()+"--M:"+meettingId);
        String hql = "select l.* from LAW_WHOLE_CONFIRM l where l.LAW_MEETTING_ID =:meettingId and l.PERSONNEL_ID=:personnel";
        // addEntity maps each native row back to a managed LawWholeConfirm, so select l.* must
        // return every column the entity mapping expects.
        Query query = getSession().createSQLQuery(hql).addEntity(LawWholeConfirm.class);
        query.setParameter("personnel", personnel);
        query.setParameter("meettingId", meettingId);

        // Returns the first row when any exist, otherwise falls through to null.
        if(query.list().size()>0){
            return (LawWholeConfirm) query.list().get(0);
        }
        return null;
    }


	/**
	 * Deletes every row for the given case and person, not just one. Matching no rows is not an
	 * error.
	 */
	public void deleteLWCByPersonnel(Long caseId, Long pid) {
		String sql = "DELETE FROM LAW_WHOLE_CONFIRM WHERE LAW_CASE_ID = ? AND PERSONNEL_ID = ? ";
		SQLQuery sqlQuery = this.getSession().createSQLQuery(sql);
		// Hibernate's positional parameters are zero-based here: 0 is the case id and 1 is the
		// personnel id.
		sqlQuery.setParameter(0, caseId);
		sqlQuery.setParameter(1, pid);
		// The native delete bypasses the session, so LawWholeConfirm objects already loaded remain
		// in memory unchanged.
		sqlQuery.executeUpdate();
	}

}
