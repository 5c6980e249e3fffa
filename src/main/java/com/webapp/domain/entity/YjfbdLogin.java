/*
 * Maps a login row holding a user id and a user type under a generated Long key.
 */
package com.webapp.domain.entity;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 合作平台登录
 */
@Entity
@Table
public class YjfbdLogin implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;

    /**
     * 用户ID
     */
    private Long userId;

    /**
     * 用户类型
     */
    private Integer userType;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getUserId() {
        return userId;
    }

    /**
     * userId is a plain Long, not an association, so the mapping loads no user and checks nothing
     * about the value.
     */
    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Integer getUserType() {
        return userType;
    }

    /**
     * userType is an Integer wrapper, so an unset type is stored as null rather than 0.
     */
    public void setUserType(Integer userType) {
        this.userType = userType;
    }
}
