/*
 * Records one like by a user. Each row links to a User through the user_id foreign key, which is
 * loaded lazily, and stores the liked item as a single String. Many rows can point to the same
 * user.
 */
package com.webapp.domain.entity;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * 用户对典型案例的点赞
 */
@Entity
@Table
public class User_Gkal_Thumb implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;

    /**
     * 点赞用户
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "user_id")
    private User user;

    /**
     * 点赞的案例(动画URL+ID)
     */
    private String els_id;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public String getEls_id() {
        return els_id;
    }

    /**
     * The mapping declares no unique constraint over user and els_id. Unless the database adds
     * one, saving the same pair twice gives two rows.
     */
    public void setEls_id(String els_id) {
        this.els_id = els_id;
    }
}
