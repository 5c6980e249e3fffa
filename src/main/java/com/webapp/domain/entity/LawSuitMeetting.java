/*
 * Trial session entity whose only mapped data is a generated id and a many-to-one link to
 * LawSuitDetail through law_suit_detail_id, so several sessions can share one detail.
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
 * 庭审
 */
@Entity
@Table
public class LawSuitMeetting extends BaseEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;

    /**
     * Lazy and excluded from fastjson output, so serializing a session neither writes nor loads
     * its detail.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "law_suit_detail_id")
    @JSONField(serialize = false)
    private LawSuitDetail lawSuitDetail;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public LawSuitDetail getLawSuitDetail() {
        return lawSuitDetail;
    }

    public void setLawSuitDetail(LawSuitDetail lawSuitDetail) {
        this.lawSuitDetail = lawSuitDetail;
    }
}
