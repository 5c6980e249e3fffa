/*
 * Maps a user row with a generated Long key, an avatar string and a creation date. It exposes the
 * inverse side of a one-to-one link to UserDetail.
 */
package com.webapp.domain.entity;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.OneToOne;
import javax.persistence.Table;

/**
 * 用户
 */
@Entity
@Table
public class User extends BaseEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;

    /**
     * 用户详情
     */
    @OneToOne(mappedBy = "user", fetch = FetchType.LAZY)
    private UserDetail userDetail;

    /**
     * 头像
     */
    private String headPortrait;

    /**
     * 创建时间
     */
    private Date createDate;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public UserDetail getUserDetail() {
        return userDetail;
    }

    /**
     * This sets only the inverse side. Because of mappedBy, the user_id column lives on UserDetail
     * and is written from UserDetail.user, so a link made here alone is not saved. Set both sides.
     */
    public void setUserDetail(UserDetail userDetail) {
        this.userDetail = userDetail;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }
}
