/*
 * Objection record linking one LawMscheme and one Personnel. Both links are many-to-one, so one
 * scheme can collect many dissents and one person can appear on many.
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
 * 调解方案异议
 */
@Entity
@Table
public class LawDissent extends BaseEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "law_mscheme_id")
    @JSONField(serialize = false)
    private LawMscheme lawMscheme;

    /**
     * Also lazy, but unlike lawMscheme it is not excluded from fastjson, so serializing a dissent
     * reads sendPer and may trigger its load.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "send_per_id")
    private Personnel sendPer;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public LawMscheme getLawMscheme() {
        return lawMscheme;
    }

    public void setLawMscheme(LawMscheme lawMscheme) {
        this.lawMscheme = lawMscheme;
    }

    public Personnel getSendPer() {
        return sendPer;
    }

    public void setSendPer(Personnel sendPer) {
        this.sendPer = sendPer;
    }
}
