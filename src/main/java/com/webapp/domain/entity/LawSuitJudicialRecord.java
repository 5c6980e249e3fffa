/*
 * Trial record row linked many-to-one to both a LawSuit and a LawSuitMeetting; it declares no
 * content columns of its own beyond the id.
 */
package com.webapp.domain.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * 庭审笔录
 */
@Entity
@Table
public class LawSuitJudicialRecord extends BaseEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;

    @ManyToOne(fetch = FetchType.LAZY)
    @JSONField(serialize = false)
    private LawSuit lawSuit;

    @ManyToOne(fetch = FetchType.LAZY)
    @JSONField(serialize = false)
    private LawSuitMeetting lawSuitMeetting;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public LawSuit getLawSuit() {
        return lawSuit;
    }

    public void setLawSuit(LawSuit lawSuit) {
        this.lawSuit = lawSuit;
    }

    public LawSuitMeetting getLawSuitMeetting() {
        return lawSuitMeetting;
    }

    public void setLawSuitMeetting(LawSuitMeetting lawSuitMeetting) {
        this.lawSuitMeetting = lawSuitMeetting;
    }
}
