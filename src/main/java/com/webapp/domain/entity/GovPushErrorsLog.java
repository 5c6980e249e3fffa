/*
 * Records, in each row, the case id (yjfId) of a failed push to the government platform, together
 * with a generated row id and no other detail such as a message or a time.
 */
package com.webapp.domain.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 推送政务平台的错误日志 (yjfId: 案件id)
 */
@Entity
@Table
public class GovPushErrorsLog implements Serializable {
    private static final long serialVersionUID = 1L;
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Column
    private Long id;

    /**
     * A plain Long rather than a mapped relation, so saving a log row needs no loaded case entity.
     */
    private Long yjfId;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getYjfId() {
        return yjfId;
    }

    public void setYjfId(Long yjfId) {
        this.yjfId = yjfId;
    }
}
