/*
 * Persists a litigation-person account with a generated key, a phone number, an organization name
 * and an integer status.
 */
package com.webapp.domain.entity;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 诉讼人员账号
 */
@Entity
@Table
public class SuitPerson extends BaseEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;

    /**
     * Plain column with no uniqueness declared in this mapping, so the same phone number can
     * appear on several rows unless the database enforces otherwise.
     */
    private String phoneNumber;

    private String organizationName;

    /**
     * Nullable Integer with no allowed values defined here, so its meaning rests with the code
     * that sets it.
     */
    private Integer status;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
