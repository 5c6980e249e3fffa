/*
 * JPA entity for an administrative region that forms a tree, with each row pointing to its parent
 * region through the parent_code column. The region code itself is the primary key, so regions are
 * identified by code rather than by a generated number.
 */
package com.webapp.domain.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * 行政区域
 */
@Entity
@Table
public class Areas implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 区域编码
     */
    @Id
    private String code;

    /**
     * 上级区域
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "parent_code")
    @JSONField(serialize = false)
    private Areas parent;

    /**
     * 简称
     */
    private String sname;

    /**
     * 全称
     */
    private String lname;

    /**
     * 层级
     */
    private Integer level;

    /**
     * 是否显示 1：显示
     */
    private Integer showFlag;

    /**
     * The code has no generator, so the caller must set it before persisting, and two regions
     * given the same code refer to the same row.
     */
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Loaded lazily, and it can be null because the join column is nullable by default. Fastjson
     * skips this field, so serialising a region never walks up the tree or triggers the lazy load.
     */
    public Areas getParent() {
        return parent;
    }

    public void setParent(Areas parent) {
        this.parent = parent;
    }

    public String getSname() {
        return sname;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }

    public String getLname() {
        return lname;
    }

    public void setLname(String lname) {
        this.lname = lname;
    }

    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    /**
     * Being an Integer, the flag can be null as well as 1, so guard against null before unboxing
     * it in a condition.
     */
    public Integer getShowFlag() {
        return showFlag;
    }

    public void setShowFlag(Integer showFlag) {
        this.showFlag = showFlag;
    }
}
