/*
 * Records a party's confirmation as a row that can point at a case, a person, a meeting and the
 * documents being confirmed, with a boxed isConfirm flag. Each reference is a lazy many-to-one
 * with its own fixed join column, so one row may carry several of them. Nothing in the class
 * checks how many are set. Only the mediation scheme link is left out of fastjson output, so the
 * others are read when a row is serialized.
 */
package com.webapp.domain.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * 当事人确认记录
 */
@Entity
@Table
public class LawWholeConfirm extends BaseEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "law_case_id")
    private LawCase lawCase;

    /**
     * Points at Personnel, while the meeting-level confirmation entity points at LawSuitPerson, so
     * the two confirmation entities reference different person types.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "personnel_id")
    private Personnel personnel;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "law_meetting_id")
    private LawMeetting lawMeetting;

    /**
     * Hidden from JSON, unlike the other references, so serialized confirmations never include the
     * scheme.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "law_mscheme_id")
    @JSONField(serialize = false)
    private LawMscheme lawMscheme;

    /**
     * The adjust book, application, judgment book, undisputed fact, promise and return-visit links
     * are separate nullable references. Each can be set or left null independently of the others.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "law_adjust_book_id")
    private LawAdjustBook lawAdjustBook;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "law_application_mediation_id")
    private LawApplicationMediation lawApplicationMediation;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "law_judgle_book_id")
    private LawJudgleBook lawJudgleBook;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "law_no_dispute_fact_id")
    private LawNoDisputeFact lawNoDisputeFact;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "law_promise_id")
    private LawPromise lawPromise;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "return_visit_record_id")
    private ReturnVisitRecord returnVisitRecord;

    /**
     * Boxed, so null is distinct from false. Code that unboxes it must check for null first or it
     * gets a NullPointerException.
     */
    private Boolean isConfirm;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public LawCase getLawCase() {
        return lawCase;
    }

    public void setLawCase(LawCase lawCase) {
        this.lawCase = lawCase;
    }

    public Personnel getPersonnel() {
        return personnel;
    }

    public void setPersonnel(Personnel personnel) {
        this.personnel = personnel;
    }

    public LawMeetting getLawMeetting() {
        return lawMeetting;
    }

    public void setLawMeetting(LawMeetting lawMeetting) {
        this.lawMeetting = lawMeetting;
    }

    public LawMscheme getLawMscheme() {
        return lawMscheme;
    }

    public void setLawMscheme(LawMscheme lawMscheme) {
        this.lawMscheme = lawMscheme;
    }

    public LawAdjustBook getLawAdjustBook() {
        return lawAdjustBook;
    }

    public void setLawAdjustBook(LawAdjustBook lawAdjustBook) {
        this.lawAdjustBook = lawAdjustBook;
    }

    public LawApplicationMediation getLawApplicationMediation() {
        return lawApplicationMediation;
    }

    public void setLawApplicationMediation(LawApplicationMediation lawApplicationMediation) {
        this.lawApplicationMediation = lawApplicationMediation;
    }

    public LawJudgleBook getLawJudgleBook() {
        return lawJudgleBook;
    }

    public void setLawJudgleBook(LawJudgleBook lawJudgleBook) {
        this.lawJudgleBook = lawJudgleBook;
    }

    public LawNoDisputeFact getLawNoDisputeFact() {
        return lawNoDisputeFact;
    }

    public void setLawNoDisputeFact(LawNoDisputeFact lawNoDisputeFact) {
        this.lawNoDisputeFact = lawNoDisputeFact;
    }

    public LawPromise getLawPromise() {
        return lawPromise;
    }

    public void setLawPromise(LawPromise lawPromise) {
        this.lawPromise = lawPromise;
    }

    public ReturnVisitRecord getReturnVisitRecord() {
        return returnVisitRecord;
    }

    public void setReturnVisitRecord(ReturnVisitRecord returnVisitRecord) {
        this.returnVisitRecord = returnVisitRecord;
    }

    public Boolean getIsConfirm() {
        return isConfirm;
    }

    public void setIsConfirm(Boolean isConfirm) {
        this.isConfirm = isConfirm;
    }
}
