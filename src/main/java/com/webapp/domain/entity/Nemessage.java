/*
 * Maps a meeting message as a row tied lazily to a LawMeetting through the law_meetting_id column.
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
 * 会议消息
 */
@Entity
@Table
public class Nemessage extends BaseEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;

    /**
     * Left out of fastjson output, so serializing a message does not read this lazy meeting
     * reference. The fixed column name keeps the mapping stable if the field is renamed.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "law_meetting_id")
    @JSONField(serialize = false)
    private LawMeetting lawMeetting;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public LawMeetting getLawMeetting() {
        return lawMeetting;
    }

    public void setLawMeetting(LawMeetting lawMeetting) {
        this.lawMeetting = lawMeetting;
    }
}
