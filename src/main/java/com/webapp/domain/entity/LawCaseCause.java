/*
 * Dictionary row that pairs a generated id with one tdhTypeName string and maps no relations.
 * @Table gives no name, so JPA names the table after the entity.
 */
package com.webapp.domain.entity;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 案由字典
 */
@Entity
@Table
public class LawCaseCause extends BaseEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;

    private String tdhTypeName;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTdhTypeName() {
        return tdhTypeName;
    }

    public void setTdhTypeName(String tdhTypeName) {
        this.tdhTypeName = tdhTypeName;
    }
}
