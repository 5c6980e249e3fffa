/*
 * Maps per-user profile data (name, ID number, phone, WeChat id and area values) and owns the
 * one-to-one link to User through the user_id foreign key. Because User declares the link with
 * mappedBy, only the user field here decides what is written to that column. The user field is
 * fetched lazily and left out of fastjson output, which stops serialization from walking from
 * User.userDetail back into this object and looping.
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
import javax.persistence.OneToOne;
import javax.persistence.Table;

/**
 * 用户详情
 */
@Entity
@Table
public class UserDetail implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;

    /**
     * 关联用户
     */
    @OneToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "user_id")
    @JSONField(serialize = false)
    private User user;

    /**
     * 真实姓名
     */
    private String actualName;

    /**
     * 身份证号
     */
    private String idCard;

    /**
     * 手机号
     */
    private String phone;

    /**
     * 微信ID
     */
    private String wechatId;

    /**
     * 区域代码
     */
    private String areasCode;

    /**
     * 所在街道(AREA.ID)
     */
    private Long areaId;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public User getUser() {
        return user;
    }

    /**
     * Decides the user_id foreign key written on the next flush. For both sides to agree in
     * memory, also call User.setUserDetail with this object.
     */
    public void setUser(User user) {
        this.user = user;
    }

    public String getActualName() {
        return actualName;
    }

    public void setActualName(String actualName) {
        this.actualName = actualName;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getWechatId() {
        return wechatId;
    }

    public void setWechatId(String wechatId) {
        this.wechatId = wechatId;
    }

    public String getAreasCode() {
        return areasCode;
    }

    public void setAreasCode(String areasCode) {
        this.areasCode = areasCode;
    }

    public Long getAreaId() {
        return areaId;
    }

    /**
     * areaId is a plain Long value, not a mapped association, so no area row is loaded or checked
     * here.
     */
    public void setAreaId(Long areaId) {
        this.areaId = areaId;
    }
}
