/*
 * JPA entity with a generated id and a lazy many-to-one link to its LawAdjustBook; it extends
 * BaseEntity.
 */
package com.webapp.domain.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * 调解书当事人
 */
@Entity
@Table
public class AdjustBookPS extends BaseEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;

    /**
     * Excluded from fastjson output, so serializing this object neither writes nor loads the lazy
     * book; the join column takes its default name from the field.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JSONField(serialize = false)
    private LawAdjustBook adjustBook;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public LawAdjustBook getAdjustBook() {
        return adjustBook;
    }

    public void setAdjustBook(LawAdjustBook adjustBook) {
        this.adjustBook = adjustBook;
    }
}
