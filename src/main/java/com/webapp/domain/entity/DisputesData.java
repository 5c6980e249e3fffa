/*
 * JPA entity for the title and content of a dispute. It owns the one-to-one link to Disputes
 * through the disputes_id column, which is the key that Disputes.disputesData maps by.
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
 * 纠纷内容
 */
@Entity
@Table
public class DisputesData implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;

    /**
     * 关联纠纷
     */
    @OneToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "disputes_id")
    @JSONField(serialize = false)
    private Disputes disputes;

    /**
     * 标题
     */
    private String title;

    /**
     * 内容
     */
    private String content;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * This is the owning side, so setting it and saving writes disputes_id. Fastjson skips the
     * field, so serialising a Disputes together with its DisputesData does not loop back to the
     * Disputes.
     */
    public Disputes getDisputes() {
        return disputes;
    }

    public void setDisputes(Disputes disputes) {
        this.disputes = disputes;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Content is stored as given, with no length limit declared in this class.
     */
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
