/*
 * JPA entity for a file attached to a dispute's content, linked many-to-one to DisputesData
 * through disputes_data_id. It has an attachment type and a delete flag that starts as
 * Global.NOTDELETE on every new instance.
 */
package com.webapp.domain.entity;

import com.alibaba.fastjson.annotation.JSONField;
import com.webapp.domain.util.Global;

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
 * 纠纷附件
 */
@Entity
@Table
public class DisputesAttachment implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;

    /**
     * 所属纠纷内容
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "disputes_data_id")
    @JSONField(serialize = false)
    private DisputesData disputesData;

    /**
     * 附件类型
     */
    private String type;

    /**
     * 删除标识 1：已删除
     */
    private String delFlag = Global.NOTDELETE;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * This side owns disputes_data_id, so set it before saving. Fastjson skips the field, so
     * serialising an attachment neither pulls in its DisputesData nor triggers the lazy load.
     */
    public DisputesData getDisputesData() {
        return disputesData;
    }

    public void setDisputesData(DisputesData disputesData) {
        this.disputesData = disputesData;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Without an explicit set, this returns Global.NOTDELETE, so callers change it only to mark
     * the attachment as deleted.
     */
    public String getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }
}
