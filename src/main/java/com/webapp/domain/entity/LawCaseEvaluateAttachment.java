/*
 * Attachment row tied to one LawCaseEvaluate through the law_case_evaluate_id column. Unlike the
 * other entities here, it neither extends BaseEntity nor implements Serializable, so it carries
 * only an id and that link.
 */
package com.webapp.domain.entity;

import com.alibaba.fastjson.annotation.JSONField;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * 评估附件
 */
@Entity
@Table
public class LawCaseEvaluateAttachment {

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;

    /**
     * Lazy and excluded from fastjson output, so serializing an attachment neither emits its
     * evaluation nor forces the association to load.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "law_case_evaluate_id")
    @JSONField(serialize = false)
    private LawCaseEvaluate lawCaseEvaluate;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public LawCaseEvaluate getLawCaseEvaluate() {
        return lawCaseEvaluate;
    }

    public void setLawCaseEvaluate(LawCaseEvaluate lawCaseEvaluate) {
        this.lawCaseEvaluate = lawCaseEvaluate;
    }
}
