/*
 * Maps an online meeting video as a row linked lazily to its LawSuitMeetting, with that link left
 * out of fastjson output.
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
 * 线上会议视频
 */
@Entity
@Table
public class LawSuitVideo extends BaseEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;

    @ManyToOne(fetch = FetchType.LAZY)
    @JSONField(serialize = false)
    private LawSuitMeetting lawMeetting;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public LawSuitMeetting getLawMeetting() {
        return lawMeetting;
    }

    public void setLawMeetting(LawSuitMeetting lawMeetting) {
        this.lawMeetting = lawMeetting;
    }
}
