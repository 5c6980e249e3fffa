/*
 * JPA entity for a dispute arbitration record that holds a generated id and a creation time.
 * Disputes links to it one-to-one through its own arbdic_id column.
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
 * 纠纷仲裁
 */
@Entity
@Table
public class Arbdic implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * AUTO lets the JPA provider pick how ids are generated, and the id stays null until the
     * entity is persisted.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;

    /**
     * 创建时间
     */
    private Date createTime;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Returns the stored Date object itself, not a copy, so changing it changes this entity.
     */
    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }
}
