/*
 * Maps a real-name verification record holding a name, an ID-card number and a creation date under
 * a provider-generated Long key. It has no association to User or to any other entity, so the
 * mapping does not tie a record to a particular user.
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
 * 实名认证
 */
@Entity
@Table
public class UserAuthenticate implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;

    /**
     * 真实姓名
     */
    private String actualName;

    /**
     * 身份证号
     */
    private String idCard;

    /**
     * 创建时间
     */
    private Date createDate;

    /**
     * Returns null until the provider assigns the key while persisting the entity.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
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

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }
}
