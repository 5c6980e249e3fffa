/*
 * Maps a user row with a generated Long key, name, phone, area code, level and organisation type,
 * each stored exactly as set.
 */
package com.webapp.domain.entity;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 合作平台用户
 */
@Entity
@Table
public class YjfbdUser implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;

    /**
     * 用户名
     */
    private String userName;

    /**
     * 手机号
     */
    private String phone;

    /**
     * 区域代码
     */
    private String areaCode;

    /**
     * 用户级别 1：省 2：市 3：县 4：乡镇
     */
    private Integer userLevel;

    /**
     * 机构类型
     */
    private String orgType;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAreaCode() {
        return areaCode;
    }

    /**
     * areaCode is stored as given, with no length or format check.
     */
    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public Integer getUserLevel() {
        return userLevel;
    }

    /**
     * userLevel accepts any Integer or null. The 1 to 4 range in its field comment is not enforced
     * here, so a value such as 5 is stored as given.
     */
    public void setUserLevel(Integer userLevel) {
        this.userLevel = userLevel;
    }

    public String getOrgType() {
        return orgType;
    }

    public void setOrgType(String orgType) {
        this.orgType = orgType;
    }
}
