/*
 * Persists a dispute evaluation as a row with a generated id, an integer code and a creation time;
 * the accessors read and write the fields directly and check nothing.
 */
package com.webapp.domain.entity;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 纠纷评价
 */
@Entity
@Table
public class Evaluate implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Null on a new instance until the persistence provider assigns it on save;
     * GenerationType.AUTO leaves the choice of sequence, table or identity generation to the
     * provider.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;

    /**
     * 评价编码
     */
    private Integer code;

    /**
     * 创建时间
     */
    private Date createTime;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }
}
