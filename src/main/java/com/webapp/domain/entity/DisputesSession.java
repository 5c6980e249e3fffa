/*
 * Maps a dispute session that links one Disputes record with a counselor and a client, both
 * CounselorAndMediators, and owns its list of DisputesSessionMessage rows. JPA uses property
 * access because @Id is on getId, so mapping annotations belong on getters. Unannotated getters
 * such as getCreate_time are still mapped, and only getLatestTime and getMessageCount are marked
 * @Transient here.
 */
package com.webapp.domain.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.Transient;

@Entity
public class DisputesSession extends BaseEntity {
    
	private static final long serialVersionUID = 1L;

    /**
     * Fields carry no annotations, since JPA reads and writes state through the getters.
     */
    private Long id;
    /**
     * 关联纠纷
     */
    private Disputes disputes;
    /**
     * 调解员
     */
    private CounselorAndMediators counselor;
    /**
     * 邀请方
     */
    private CounselorAndMediators client;
    /**
     * 聊天记录集合
     */
    private List<DisputesSessionMessage> disputesSessionMessages;
    /**
     * 创建时间
     */
    private Date create_time;
    /**
     * 状态
     */
    private String status;
    private String isswitch;

    /**
     * 意见
     */
    private String opin;
    /**
     * 调解结果
     */
    private String report;

    /**
     * 验证时间
     */
    private Date valid_time;
    /**
     * 调解员认领时间
     */
    private Date claim_time;

    /**
     * 最后一条消息的时间
     */
    private Date latestTime;
    
    
    /**
     * Not stored: holds a count set in code, as latestTime does.
     */
    private Long messageCount;

    /**
     * AUTO lets the JPA provider choose the key generation strategy.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Lazy reference whose foreign key disputes_id is in this session's table. toJsonObject skips
     * it because its type is an entity.
     */
    @OneToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "disputes_id", insertable = true, updatable = true)
    public Disputes getDisputes() {
        return this.disputes;
    }

    public void setDisputes(final Disputes disputes) {
        this.disputes = disputes;
    }

    /**
     * The message side owns the foreign key through its disputesSession property. Cascade ALL
     * carries persist, merge and remove to the messages. fastjson skips this list, so serializing
     * a session does not walk the lazy collection.
     */
    @OneToMany(mappedBy = "disputesSession", cascade = CascadeType.ALL, fetch = FetchType.LAZY)
    @JSONField(serialize=false)
    public List<DisputesSessionMessage> getDisputesSessionMessages() {
        return this.disputesSessionMessages;
    }

    public void setDisputesSessionMessages(
            final List<DisputesSessionMessage> disputesSessionMessages) {
        this.disputesSessionMessages = disputesSessionMessages;
    }

    @OneToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "counselor_id", insertable = true, updatable = true)
    public CounselorAndMediators getCounselor() {
        return this.counselor;
    }

    public void setCounselor(final CounselorAndMediators counselor) {
        this.counselor = counselor;
    }

    /**
     * A second link to the same entity type as counselor, kept apart by its own client_id column.
     */
    @OneToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "client_id", insertable = true, updatable = true)
    public CounselorAndMediators getClient() {
        return this.client;
    }

    public void setClient(final CounselorAndMediators client) {
        this.client = client;
    }

    public Date getCreate_time() {
        return create_time;
    }

    public void setCreate_time(Date create_time) {
        this.create_time = create_time;
    }
    @Column(name = "opin", length = 500)
    public String getOpin() {
        return opin;
    }

    public void setOpin(String opin) {
        this.opin = opin;
    }
    /**
     * The column holds at most 2 characters.
     */
    @Column(name = "status", length = 2)
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
    @Column(name = "report", length = 2000)
    public String getReport() {
        return report;
    }

    public void setReport(String report) {
        this.report = report;
    }

    public Date getValid_time() {
        return valid_time;
    }

    public void setValid_time(Date valid_time) {
        this.valid_time = valid_time;
    }

	@Column(name = "isswitch")
	public String getIsswitch() {
		return isswitch;
	}

	public void setIsswitch(String isswitch) {
		this.isswitch = isswitch;
	}

	public Date getClaim_time() {
		return claim_time;
	}

	public void setClaim_time(Date claim_time) {
		this.claim_time = claim_time;
	}

	@Transient
	public Date getLatestTime() {
		return latestTime;
	}

	public void setLatestTime(Date latestTime) {
		this.latestTime = latestTime;
	}
	
	@Transient
	public Long getMessageCount() {
		return messageCount;
	}

	public void setMessageCount(Long messageCount) {
		this.messageCount = messageCount;
	}
}
