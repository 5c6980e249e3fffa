/*
 * JPA entity for a counselor account that extends BaseEntity and links one-to-one to a
 * CounselorDetail row. The link is stored in the counselor_detail_id column, which this side owns.
 */
package com.webapp.domain.entity;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToOne;
import javax.persistence.Table;

/**
 * 咨询师账号
 */
@Entity
@Table
public class Counselor extends BaseEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;

    /**
     * 状态 3：已删除
     */
    private Integer status;

    /**
     * 咨询师详情
     */
    @OneToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "counselor_detail_id")
    private CounselorDetail counselorDetail;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Being an Integer, status may be null, so a caller checking for 3 should use equals or guard
     * against null before unboxing.
     */
    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * Fetched lazily, so the detail may load only on first access while the persistence context is
     * open. Setting it and saving this entity writes counselor_detail_id.
     */
    public CounselorDetail getCounselorDetail() {
        return counselorDetail;
    }

    public void setCounselorDetail(CounselorDetail counselorDetail) {
        this.counselorDetail = counselorDetail;
    }
}
