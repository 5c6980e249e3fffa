/*
 * JPA entity stored in table CONSOLE_USER with a generated id and the phone, pwd, status,
 * organizationId and notice columns; it extends BaseEntity.
 */
package com.webapp.domain.entity;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 管理员(控制台用户)
 */
@Entity
@Table(name = "CONSOLE_USER")
public class AdminUser extends BaseEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;

    /**
     * 手机号
     */
    private String phone;

    /**
     * 密码
     */
    private String pwd;

    /**
     * 状态 3：已删除
     */
    private Integer status;

    /**
     * 所属机构
     */
    private Long organizationId;

    /**
     * 是否已通知 1：已通知
     */
    private String notice;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    /**
     * Returns null for a row without a status, so testing for the deleted value 3 with
     * Integer.valueOf(3).equals(getStatus()) avoids a NullPointerException from unboxing.
     */
    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * organizationId is a plain Long column, not a JPA association, so no organization entity is
     * loaded with the user.
     */
    public Long getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    /**
     * notice is a String, so the notified value is the text "1", compared with equals, not the
     * number 1.
     */
    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }
}
