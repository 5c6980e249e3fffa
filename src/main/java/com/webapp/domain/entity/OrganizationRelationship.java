/*
 * Maps the relation between an organization and its parent, with an org type and a level. It uses
 * plain id columns and copied names instead of associations.
 */
package com.webapp.domain.entity;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 机构关系(机构类型、上级机构)
 */
@Entity
@Table
public class OrganizationRelationship implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;

    /**
     * A bare id, so the mapping does not load or check the Organization it names.
     */
    private Long orgId;

    /**
     * The name is its own column, so it keeps whatever was saved. It does not follow later changes
     * to the organization unless code updates this row as well.
     */
    private String orgName;

    private Integer orgType;

    private Long parentOrgId;

    /**
     * The parent id and name are likewise stored side by side, and they can drift apart if only
     * one is updated.
     */
    private String parentOrgName;

    /**
     * Boxed like orgType, so null is possible, and unboxing either without a check throws
     * NullPointerException.
     */
    private Integer level;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getOrgId() {
        return orgId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public Integer getOrgType() {
        return orgType;
    }

    public void setOrgType(Integer orgType) {
        this.orgType = orgType;
    }

    public Long getParentOrgId() {
        return parentOrgId;
    }

    public void setParentOrgId(Long parentOrgId) {
        this.parentOrgId = parentOrgId;
    }

    public String getParentOrgName() {
        return parentOrgName;
    }

    public void setParentOrgName(String parentOrgName) {
        this.parentOrgName = parentOrgName;
    }

    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }
}
