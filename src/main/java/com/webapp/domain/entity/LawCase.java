/*
 * Maps one mediation case to a database row through JPA with Hibernate extensions, holding its
 * parties, linked documents, meetings and many status and flag columns, and it is serialized with
 * fastjson. Persistent columns and associations sit beside @Transient fields, which are never
 * stored, so callers must fill them each time. Five Personnel lists share the same mappedBy side
 * and differ only in Hibernate @Where ranges on the role column. Owning one-to-one links keep
 * their foreign key in this table, while the mappedBy ones keep it in the other entity, so that
 * entity's reference decides whether the link is saved. Every method is a plain getter or setter
 * that passes the field through, with no checks and no copying.
 */
package com.webapp.domain.entity;

import com.alibaba.fastjson.annotation.JSONField;
import com.webapp.domain.entity.mobileVo.PersonnelVV;

import java.io.Serializable;
import java.math.BigDecimal;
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
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.OrderBy;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Where;

//数据表注解
@Entity
@Table
public class LawCase extends BaseEntity implements Serializable {
    //java序列化对象编号
    private static final long serialVersionUID = 1L;
    /**
     * The id is a primitive long, so a case that has not been persisted yet reads 0 rather than
     * null. With AUTO, the JPA provider picks the generation strategy and fills the value when the
     * case is persisted.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Column
    private long id;
    /**
     * 协议书
     */
    @OneToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "agreementBook_id", insertable = true, updatable = true, referencedColumnName = "id")
    private AgreementBook agreementBook;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "apply_id", referencedColumnName = "id")
    @Deprecated
    private UserDetail apply;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "respondent_id", referencedColumnName = "id")
    @Deprecated
    private UserDetail respondent;

    /**
     * Many cases may point at one CounselorAndMediators row through counselorAndMediators_id. It
     * is lazy, so it loads on first access while the persistence context is open. With no cascade,
     * the referenced row must be saved before the case is flushed.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "counselorAndMediators_id", referencedColumnName = "id")
    private CounselorAndMediators counselorAndMediators;
    
    /**
     * A length of 10 only shapes the generated column. The setter does no length check, so a
     * longer string reaches the database as it is.
     */
    @Column(length = 10)
    private String type;
    
    /**
     * 纠纷字典表ID
     */
    @Column
    private Long disputeDictId;
    
    /**
     * 调解类型字典CODE  2：简易调解  3：一般调解
     */
    @Column
    private String dictCode;
    
    /**
     * 调解方式 1：线下调解 2：在线调解
     */
    @Column
    private String mediateTypeCode;
    
    /**
     * 申请调解事项
     */
    @Column(length = 1500)
    private String appeal;
    
    /**
     * 备注
     */
    @Column(length = 1500)
    private String remarks;
    
    /**
     * 关联案件当事人ID
     */
    @Column(length = 50,updatable=false)
    private String suitPersonId;
    
	/**
     * 关联案件当事人user-type
     */
    @Column(length = 50,updatable=false)
    private String userType;
    
    /**
     * 创建时间
     */
    private Date createDate;
    
    /**
     * 纠纷发生时间
     */
	private Date happenDate;
    
    /**
     * 更新时间
     */
    private Date updateTime;
    
    /**
     * 数据库会议关联
     */
    @OneToMany(mappedBy = "lawCase", fetch = FetchType.LAZY, cascade = {CascadeType.ALL})
    @JSONField(serialize = false)
    private List<LawMeetting> lawMeettings;
    
    /** 调解记录 */
    private String record;

	/**
     * 标签
     */
    private String tab;
    
    /**
     * 标签详细情况
     */
    private String tabDetail;
    
    /**
     * 案号
     */
    private String caseNo;
    
    /**
     * 协议书 是否发送短信标示 99：发送过 
     */
    private String isSend;
    
    /**
     * 不成功原因书 是否发送短信标示 
     */
    private String isSendNoDf;
    
    /**
     * 调解书 是否发送短信标示 
     */
    private String isSendJudgle;
    
    /**
     * 承诺履行书  是否发送短信标示 
     */
    private String isSendLawPromise;
    
    /**
     * 调解方案  是否发送短信标示 
     */
    private String isSendLawMsch;
    
    /**
     * 是否超期：0：否  1：是
     */
    private String isDelay;
    
    /**
     * 纠纷开始时间
     */
    private Date startDate;
    
    /**
     * 纠纷结束时间
     */
    private Date endDate;
    
    /**承诺履行书*/
    @OneToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "lawPromise_id", referencedColumnName = "id")
    private LawPromise lawPromise;

    /**调解协议与方案*/
    @OneToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "lawMscheme_id", referencedColumnName = "id")
    private LawMscheme lawMscheme;

    /**
     * 数据库起诉书和应诉书关联
     */
    @OneToMany(mappedBy = "lawCase", fetch = FetchType.LAZY, cascade = {CascadeType.ALL})
    @JSONField(serialize = false)
    private List<IndictmentData> indictmentDataList;

    /**
     * 数据库调查员附件关联
     */
    @OneToMany(mappedBy = "lawCase", fetch = FetchType.LAZY, cascade = {CascadeType.ALL})
    @JSONField(serialize = false)
    private List<LawCaseAttachment> lawCaseAttachmentList;

    /**
     * 数据库主题机构调解室表关联
     */
    @Column
    private Long organizationId;

    /**
     * 案件状态
     */
    @Column
    private String status;

    /**
     * 案件完成时间
     */
    private Date caseCompleteTime;


    /**
     * The length of 16 applies to schema generation only, and nothing here validates the code's
     * format or ties it to areasName.
     */
    @Column(length = 16)
    private String areasCode;//省市县镇区Code

    /**
     * The 200-character limit, like the other lengths in this class, is enforced by the database
     * column at most, never by the setter.
     */
    @Column(length = 200)
    private String areasName;//省市县镇区名称

    @Column
    private String address;//纠纷详细地址

    /**
     * 数据库纠纷表关联
     */
    private Long disputesId;

    /**
     * The updateTime accessors sit among the field declarations. Nothing in this class stamps the
     * time itself, so callers must set it whenever they change the case.
     */
    public Date getUpdateTime() {
		return updateTime;
	}
	public void setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
	}
    /**
     * 机构审核结果
     */
    private Integer orgCofirm = 0;

    /**
     * Applicants, respondents, agentA, agentR and mediators all map Personnel rows through the
     * same lawCase reference. Each list loads only rows whose role falls in its half-open range,
     * here 10 up to 19. For example, role 15 lands here and role 20 lands in respondents. Roles
     * below 10, 30 to 39, 50 to 59 and 70 or more appear in no list. On reload only the role
     * column decides the list, not the list a row was added to.
     */
    @Where(clause = "role >= 10 AND role < 20")
    @OrderBy("order asc")
    @OneToMany(mappedBy = "lawCase", cascade = { CascadeType.ALL },fetch = FetchType.EAGER)
    private List<Personnel> applicants; //申请人姓名列表（多方）

    /**
     * Respondents take roles 20 to 29, sorted by the order column ascending. All five lists are
     * EAGER, so loading a single case also loads every one of these collections.
     */
    @Where(clause = "role >= 20 AND role < 30")
    @OrderBy("order asc")
    @OneToMany(mappedBy = "lawCase", cascade = { CascadeType.ALL },fetch = FetchType.EAGER)
    private List<Personnel> respondents; //被申请人姓名列表（多方）

    /**
     * agentA covers roles 40 to 44 and agentR covers 45 to 49. Changing a row's role from 44 to 45
     * therefore moves it from agentA to agentR on the next load.
     */
    @Where(clause = "role >= 40 AND role < 45")
    @OrderBy("order asc")
    @OneToMany(mappedBy = "lawCase", cascade = { CascadeType.ALL },fetch = FetchType.EAGER)
    private List<Personnel> agentA; //代理人列表（多方）

    /**
     * The upper bound is exclusive, so role 49 stays here and role 50 drops out of every Personnel
     * list on this case.
     */
    @Where(clause = "role >= 45 AND role < 50")
    @OrderBy("order asc")
    @OneToMany(mappedBy = "lawCase", cascade = { CascadeType.ALL },fetch = FetchType.EAGER)
    private List<Personnel> agentR; //代理人列表（多方）

    /**
     * Mediators are rows with roles 60 to 69. Cascade ALL means persisting, merging or removing
     * the case applies to these rows too.
     */
    @Where(clause = "role >= 60 AND role < 70")
    @OrderBy("order asc")
    @OneToMany(mappedBy = "lawCase", cascade = { CascadeType.ALL },fetch = FetchType.EAGER)
    private List<Personnel> mediators;  //调解员列表


    /**
     * This link and the next are owning sides. Their foreign keys live in this table's
     * lawNoDisputeFact_id and lawJudgleBook_id columns. With no cascade, each document must
     * already be saved before the case is flushed.
     */
    @OneToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "lawNoDisputeFact_id", referencedColumnName = "id")
    private LawNoDisputeFact lawNoDisputeFact;
    @OneToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "lawJudgleBook_id", referencedColumnName = "id")
    private LawJudgleBook lawJudgleBook;

    /**
     * 延期调解书ID
     */
    @OneToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "lawAdjustBook_id", referencedColumnName = "id")
    private LawAdjustBook lawAdjustBook;

    /**
     * 纠纷表来源（0：线上调解  1：线下调解）
     */
    @Column(length = 2,updatable=false)
    private String origin = "0";
    
    /**线下纠纷表来源详情**/
    @OneToOne(mappedBy = "lawCase",fetch = FetchType.LAZY, cascade = {CascadeType.ALL})
	private LawCaseOrigiginDetail originDetail;
    
    /**
     * 是否是诉前(0:诉讼  1:诉前)
     */
	@Column
	private int suitCount;
	/**
	 * 类型名称地址
	 */
	private String mediateTypes; 
	
	/**
	 * 静音
	 */
	private String smsOff;
	
	/**
	 * This is the inverse side, mapped by lawCase in LawCaseEvaluate, so the foreign key lives in
	 * that table. Setting the field here is stored only once the evaluation's own lawCase points
	 * back at this case. Cascade ALL still saves and deletes the evaluation together with the
	 * case.
	 */
	@OneToOne(mappedBy = "lawCase", cascade = { CascadeType.ALL }, fetch = FetchType.LAZY,targetEntity=LawCaseEvaluate.class)
	private LawCaseEvaluate lawCaseEvaluate;

	
	/**
	 * 诉前案件是否确认
	 */
	private String isItConfirmed;
	
	/**
	 * 诉前案件确认时间
	 */
	private Date confirmedTime;
	
	/**
	 * 奖励⾦額
	 */
	private BigDecimal amountOfReward;
	
	/**
	 * 案件来源：
	 */
	private String sourceOfCase;
	
	/**
	 * 案件级别
	 */
	private String caseLevel;
	
	/**
	 * 类别{1:民商事 2:交通事故 3:人身损害赔偿 4:婚姻家庭 5:劳资纠纷 6:物业纠纷}
	 */
	private String typeCase;
	
	 /**
	 * 申请调解单id
	 */
	private Long applicationmediationid;
	
	/**
	 * 案件类别
	 */
	@Column
	private String caseCategory;
	
	@Column
	private String lawCaseFlag;
	
	/**
	 * 诉前案件起草0草稿、1保存
	 */
	@Column
	private String isDraft;
	/**
	 * isOnline is an Integer, so it can be null when unset, unlike the primitive suitCount, which
	 * always holds a number.
	 */
	@Column
	private Integer isOnline;
	/**
	 * 申请调解ID
	 */
	@OneToOne(cascade = { CascadeType.ALL }, fetch = FetchType.LAZY)
	@JoinColumn(name = "law_application_id", referencedColumnName = "id")
	private LawApplicationMediation lawApplicationMediation;
	/**
	 * 回访记录ID
	 */
	@OneToOne(cascade = { CascadeType.ALL }, fetch = FetchType.LAZY)
	@JoinColumn(name = "return_visit_record_id", referencedColumnName = "id")
	private ReturnVisitRecord returnVisitRecord;
	
	/**
	 * 诉讼状态
	 */
	@Column
    private Integer suitStatusCode;
	
	/**
	 * 诉讼状态
	 */
	@Column
    private String suitStatusName;
	
	/**
	 * 调解结果
	 */
	@Column
    private String processReasons;
	
	/**
	 * 推送案件号
	 */
	@Column
    private String suitCaseId;
	
	/**
	 * 诉讼案号
	 */
	@Column
	private String suitCaseNumber;
	
	/**
	 * BigDecimal keeps the amount exact. No precision or scale is declared, so the column shape
	 * comes from the provider's defaults.
	 */
	@Column
	private BigDecimal amountInvolved;
	/**
	 * 评估ID
	 */
	@Column
    private Long evaluateId;
    
    /**
     * 第三方纠纷编号
     */
    @Column
    private String newDisputeNo;

    /**
     * 备注说明
     */
    @Column
    private String bz;

	/**
	 * 线上调解第三方推送关联id
	 */
    @Column
	private Long xsyMediationId;

	/**
	 * 是否已推本地平台
	 */
    @Column
	private Integer isToYzt;

	/**
	 * 易政通本地案子id
	 */
    @Column
    private String yztId;

    /**
     * The sft fields down to isFillSft are plain string columns with no checks, and no method here
     * links them to one another. Their accessors sit near the end of the class.
     */
    @Column
	private String sftAjly;

    @Column
    private String sftAjndjb;

    @Column
    private String sftJlje;

    @Column
    private String sftAjnrjs;

    @Column
    private String sftJfzhqk;

    @Column
    private String sftSjnmgjfqk;

    @Column
    private String sftSjtsqtqk;

    @Column
	private String isFillSft;

    /**
     * Like tstjyy below, this is a stored string column whose accessors pass the value through
     * unchanged.
     */
    @Column
    private String twhId;

    @Column
    private String tstjyy;

    public String getTstjyy() {
		return tstjyy;
	}

	public void setTstjyy(String tstjyy) {
		this.tstjyy = tstjyy;
	}

	public String getTwhId() {
		return twhId;
	}

	public void setTwhId(String twhId) {
		this.twhId = twhId;
	}

	/**
	 * A wrapper Long, so a case without a linked id reads null rather than 0.
	 */
	public Long getXsyMediationId() {
		return xsyMediationId;
	}

	public void setXsyMediationId(Long xsyMediationId) {
		this.xsyMediationId = xsyMediationId;
	}

	/**
	 * @return the isMedia
	 */
	public String getIsMedia() {
		// This reads a @Transient field declared further down. Java allows the use before the
		// declaration, and the value is never loaded from the database.
		return isMedia;
	}

	/**
	 * @param isMedia the isMedia to set
	 */
	public void setIsMedia(String isMedia) {
		this.isMedia = isMedia;
	}

	/**
	 * @return the videos
	 */
	public String getVideos() {
		// videos is @Transient, so it is null after every load until a caller sets it for the
		// current request.
		return videos;
	}

	/**
	 * @param videos the videos to set
	 */
	public void setVideos(String videos) {
		this.videos = videos;
	}

	/**
	 * @return the bz
	 */
	public String getBz() {
		return bz;
	}

	/**
	 * @param bz the bz to set
	 */
	public void setBz(String bz) {
		this.bz = bz;
	}

	public String getSuitCaseId() {
		return suitCaseId;
	}

	public void setSuitCaseId(String suitCaseId) {
		this.suitCaseId = suitCaseId;
	}
    
    /**
     * Not mapped, so it is null after every load. Only organizationId is stored, and any code that
     * needs the name must fill this field.
     */
    @Transient
    private String organizationName;

	public String getOrganizationName() {
		return organizationName;
	}

	public void setOrganizationName(String organizationName) {
		this.organizationName = organizationName;
	}

    
    public String getYztId() {
		return yztId;
	}

	public void setYztId(String yztId) {
		this.yztId = yztId;
	}

	/**
     * 是否同一人
     */
    @Transient
    private Boolean whetherSamePerson;


	public String getNewDisputeNo() {
		return newDisputeNo;
	}

	public void setNewDisputeNo(String newDisputeNo) {
		this.newDisputeNo = newDisputeNo;
	}
	/**
	 * 是否当前会场 is_current_metting
	 */
	@Transient
	private String isCurrentMetting;
	
	/**
	 * This list is kept apart from the mapped lawMeettings. Filling it writes nothing to the
	 * database and plays no part in cascades.
	 */
	@Transient
	private List<LawMeetting> currentLawMetting;

	public String getIsCurrentMetting() {
		return isCurrentMetting;
	}

	public void setIsCurrentMetting(String isCurrentMetting) {
		this.isCurrentMetting = isCurrentMetting;
	}

	public List<LawMeetting> getCurrentLawMetting() {
		return currentLawMetting;
	}

	public void setCurrentLawMetting(List<LawMeetting> currentLawMetting) {
		this.currentLawMetting = currentLawMetting;
	}
	
	/**
	 * Holds PersonnelVV objects, a different type from the mapped Personnel lists. It is never
	 * persisted and is not kept in sync with those lists.
	 */
	@Transient
	private List<PersonnelVV> personnels;
	/**
	 * 是否有视频
	 */
	@Transient
	private String hasVideo;
	
	/**
	 * 是否可发送视频
	 */
	@Transient
	private String isMedia;
	
	@Transient
	private String videos;


	public List<PersonnelVV> getPersonnels() {
		return personnels;
	}

	public void setPersonnels(List<PersonnelVV> personnels) {
		this.personnels = personnels;
	}

	public String getHasVideo() {
		return hasVideo;
	}

	public void setHasVideo(String hasVideo) {
		this.hasVideo = hasVideo;
	}

	public BigDecimal getAmountInvolved() {
		return amountInvolved;
	}

	public void setAmountInvolved(BigDecimal amountInvolved) {
		this.amountInvolved = amountInvolved;
	}

	public Integer getIsOnline() {
		return isOnline;
	}

	public void setIsOnline(Integer isOnline) {
		this.isOnline = isOnline;
	}

	public String getLawCaseFlag() {
		return lawCaseFlag;
	}

	public void setLawCaseFlag(String lawCaseFlag) {
		this.lawCaseFlag = lawCaseFlag;
	}
	
	public String getSmsOff() {
		return smsOff;
	}

	public void setSmsOff(String smsOff) {
		this.smsOff = smsOff;
	}

	public String getMediateTypes() {
		return mediateTypes;
	}
	public void setMediateTypes(String mediateTypes) {
		this.mediateTypes = mediateTypes;
	}
	
	public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAppeal() {
        return appeal;
    }

    public void setAppeal(String appeal) {
        this.appeal = appeal;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getSuitPersonId() {
        return suitPersonId;
    }

    /**
     * The column is updatable=false, so a new value set on an existing case is left out of UPDATE
     * statements. Only the value present at insert reaches the database.
     */
    public void setSuitPersonId(String suitPersonId) {
        this.suitPersonId = suitPersonId;
    }

    public CounselorAndMediators getCounselorAndMediators() {
        return counselorAndMediators;
    }

    public void setCounselorAndMediators(CounselorAndMediators counselorAndMediators) {
        this.counselorAndMediators = counselorAndMediators;
    }
    /**
     * The deprecated accessors still read and write the live lazy association. Calling the getter
     * outside an open persistence context may not load it.
     */
    @Deprecated
    public UserDetail getApply() {
        return apply;
    }
    @Deprecated
    public void setApply(UserDetail apply) {
        this.apply = apply;
    }
    @Deprecated
    public UserDetail getRespondent() {
        return respondent;
    }
    @Deprecated
    public void setRespondent(UserDetail respondent) {
        this.respondent = respondent;
    }
    
    public Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	public Date getHappenDate() {
		return happenDate;
	}

	public void setHappenDate(Date happenDate) {
		this.happenDate = happenDate;
	}

	public String getCaseNo() {
		return caseNo;
	}

	public void setCaseNo(String caseNo) {
		this.caseNo = caseNo;
	}

    /**
     * Returns the managed list itself, not a copy. With cascade ALL, new entries are persisted
     * together with the case. The foreign key sits on the IndictmentData side, so each entry's
     * lawCase must point at this case. fastjson skips this list.
     */
    public List<IndictmentData> getIndictmentDataList() {
        return indictmentDataList;
    }

    public void setIndictmentDataList(List<IndictmentData> indictmentDataList) {
        this.indictmentDataList = indictmentDataList;
    }

    /**
     * Like the indictment list, this lazy list is left out of fastjson output. Its entries need
     * their own lawCase set for the link to be stored.
     */
    public List<LawCaseAttachment> getLawCaseAttachmentList() {
        return lawCaseAttachmentList;
    }

    public void setLawCaseAttachmentList(List<LawCaseAttachment> lawCaseAttachmentList) {
        this.lawCaseAttachmentList = lawCaseAttachmentList;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    /**
     * This getter returns a lazy proxy or null. The agreement is stored through agreementBook_id
     * with no cascade, so it must be saved before the case.
     */
    public AgreementBook getAgreementBook() {
        return agreementBook;
    }

    public void setAgreementBook(AgreementBook agreementBook) {
        this.agreementBook = agreementBook;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Date getCaseCompleteTime() {
        return caseCompleteTime;
    }

    public void setCaseCompleteTime(Date caseCompleteTime) {
        this.caseCompleteTime = caseCompleteTime;
    }

	public String getRecord() {
		return record;
	}

	public void setRecord(String record) {
		this.record = record;
	}

	public String getAreasCode() {
		return areasCode;
	}

	public void setAreasCode(String areasCode) {
		this.areasCode = areasCode;
	}

	public Long getDisputeDictId() {
		return disputeDictId;
	}

	/**
	 * Writes disputeDictId, the same field that setDisputeDictId writes. As a JavaBean property it
	 * is named dictId, so a binder that looks up disputeDictId uses the other setter.
	 */
	public void setDictId(Long disputeDictId) {
		this.disputeDictId = disputeDictId;
	}

	public String getDictCode() {
		return dictCode;
	}

	public void setDictCode(String dictCode) {
		this.dictCode = dictCode;
	}

	/**
	 * The list is lazy and marked serialize=false, so a case serialized with fastjson never
	 * carries its meetings. Reading it after the persistence context closes may fail to load it.
	 */
	public List<LawMeetting> getLawMeettings() {
		return lawMeettings;
	}

	public void setLawMeettings(List<LawMeetting> lawMeettings) {
		this.lawMeettings = lawMeettings;
	}

	public String getTab() {
		return tab;
	}

	public void setTab(String tab) {
		this.tab = tab;
	}

	public String getTabDetail() {
		return tabDetail;
	}

	public void setTabDetail(String tabDetail) {
		this.tabDetail = tabDetail;
	}

	public String getUserType() {
		return userType;
	}

	/**
	 * userType is updatable=false, like suitPersonId. A change made after insert stays only in
	 * memory and is not written on update.
	 */
	public void setUserType(String userType) {
		this.userType = userType;
	}

	public String getAreasName() {
		return areasName;
	}

	public void setAreasName(String areasName) {
		this.areasName = areasName;
	}

	public Long getDisputesId() {
		return disputesId;
	}

	public void setDisputesId(Long disputesId) {
		this.disputesId = disputesId;
	}

	/**
	 * Starts at 0 on a newly built case, so an unset review result reads 0 rather than null. A
	 * loaded row whose column is null still yields null.
	 */
	public Integer getOrgCofirm() {
		return orgCofirm;
	}

	public void setOrgCofirm(Integer orgCofirm) {
		this.orgCofirm = orgCofirm;
	}

	/**
	 * Returns the managed list, not a copy. Removing an entry only unlinks it in memory: cascade
	 * ALL without orphan removal does not delete the Personnel row.
	 */
	public List<Personnel> getApplicants() {
		return applicants;
	}

	/**
	 * Replacing the whole list does not change any row's role or lawCase. On the next load, each
	 * Personnel shows up wherever its role and its lawCase reference put it.
	 */
	public void setApplicants(List<Personnel> applicants) {
		this.applicants = applicants;
	}

	public List<Personnel> getRespondents() {
		return respondents;
	}

	public void setRespondents(List<Personnel> respondents) {
		this.respondents = respondents;
	}

	public List<Personnel> getAgentA() {
		return agentA;
	}

	public void setAgentA(List<Personnel> agentA) {
		this.agentA = agentA;
	}

	public List<Personnel> getAgentR() {
		return agentR;
	}

	public void setAgentR(List<Personnel> agentR) {
		this.agentR = agentR;
	}

	public List<Personnel> getMediators() {
		return mediators;
	}

	public void setMediators(List<Personnel> mediators) {
		this.mediators = mediators;
	}

	/**
	 * Both setters write the same field, so if both are called, the last call wins.
	 */
	public void setDisputeDictId(Long disputeDictId) {
		this.disputeDictId = disputeDictId;
	}

	public String getMediateTypeCode() {
		return mediateTypeCode;
	}

	public void setMediateTypeCode(String mediateTypeCode) {
		this.mediateTypeCode = mediateTypeCode;
	}

	/**
	 * According to the field comment, 99 marks the agreement SMS as sent. The value is a free
	 * string, and nothing in this class enforces it.
	 */
	public String getIsSend() {
		return isSend;
	}

	public void setIsSend(String isSend) {
		this.isSend = isSend;
	}

	public LawNoDisputeFact getLawNoDisputeFact() {
		return lawNoDisputeFact;
	}

	public void setLawNoDisputeFact(LawNoDisputeFact lawNoDisputeFact) {
		this.lawNoDisputeFact = lawNoDisputeFact;
	}

	public String getIsSendNoDf() {
		return isSendNoDf;
	}

	public void setIsSendNoDf(String isSendNoDf) {
		this.isSendNoDf = isSendNoDf;
	}

	public String getIsSendJudgle() {
		return isSendJudgle;
	}

	public void setIsSendJudgle(String isSendJudgle) {
		this.isSendJudgle = isSendJudgle;
	}

	public LawJudgleBook getLawJudgleBook() {
		return lawJudgleBook;
	}

	public void setLawJudgleBook(LawJudgleBook lawJudgleBook) {
		this.lawJudgleBook = lawJudgleBook;
	}

	public String getIsSendLawPromise() {
		return isSendLawPromise;
	}

	public void setIsSendLawPromise(String isSendLawPromise) {
		this.isSendLawPromise = isSendLawPromise;
	}

	public String getIsSendLawMsch() {
		return isSendLawMsch;
	}

	public void setIsSendLawMsch(String isSendLawMsch) {
		this.isSendLawMsch = isSendLawMsch;
	}

	public LawPromise getLawPromise() {
		return lawPromise;
	}

	public void setLawPromise(LawPromise lawPromise) {
		this.lawPromise = lawPromise;
	}

	public LawMscheme getLawMscheme() {
		return lawMscheme;
	}

	public void setLawMscheme(LawMscheme lawMscheme) {
		this.lawMscheme = lawMscheme;
	}


	public LawAdjustBook getLawAdjustBook() {
		return lawAdjustBook;
	}

	public void setLawAdjustBook(LawAdjustBook lawAdjustBook) {
		this.lawAdjustBook = lawAdjustBook;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	/**
	 * Starts as 0, so a case built without setting origin is stored as online according to the
	 * field comment.
	 */
	public String getOrigin() {
		return origin;
	}

	/**
	 * origin is updatable=false and at most 2 characters. The value saved at insert stays, and
	 * later calls only change the in-memory object.
	 */
	public void setOrigin(String origin) {
		this.origin = origin;
	}
	

	/**
	 * This is an inverse one-to-one mapped by lawCase, so the detail's own lawCase reference must
	 * point at this case for the link to be stored. Cascade ALL saves and removes the detail
	 * together with the case.
	 */
	public LawCaseOrigiginDetail getOriginDetail() {
		return originDetail;
	}

	public void setOriginDetail(LawCaseOrigiginDetail originDetail) {
		this.originDetail = originDetail;
	}

	/**
	 * A primitive int, so it reads 0 when never set. According to its comment, 0 means a
	 * litigation case and 1 a pre-litigation case.
	 */
	public int getSuitCount() {
		return suitCount;
	}

	public void setSuitCount(int suitCount) {
		this.suitCount = suitCount;
	}

	public String getIsDelay() {
		return isDelay;
	}

	public void setIsDelay(String isDelay) {
		this.isDelay = isDelay;
	}

	public Date getStartDate() {
		return startDate;
	}

	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}

	public Date getEndDate() {
		return endDate;
	}

	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}

	public LawCaseEvaluate getLawCaseEvaluate() {
		return lawCaseEvaluate;
	}

	public void setLawCaseEvaluate(LawCaseEvaluate lawCaseEvaluate) {
		this.lawCaseEvaluate = lawCaseEvaluate;
	}

	public String getIsItConfirmed() {
		return isItConfirmed;
	}

	public void setIsItConfirmed(String isItConfirmed) {
		this.isItConfirmed = isItConfirmed;
	}

	public Date getConfirmedTime() {
		return confirmedTime;
	}

	public void setConfirmedTime(Date confirmedTime) {
		this.confirmedTime = confirmedTime;
	}

	public BigDecimal getAmountOfReward() {
		return amountOfReward;
	}

	public void setAmountOfReward(BigDecimal amountOfReward) {
		this.amountOfReward = amountOfReward;
	}

	public String getSourceOfCase() {
		return sourceOfCase;
	}

	public void setSourceOfCase(String sourceOfCase) {
		this.sourceOfCase = sourceOfCase;
	}

	public String getCaseLevel() {
		return caseLevel;
	}

	public void setCaseLevel(String caseLevel) {
		this.caseLevel = caseLevel;
	}

	public String getIsDraft() {
		return isDraft;
	}

	public void setIsDraft(String isDraft) {
		this.isDraft = isDraft;
	}

	public String getTypeCase() {
		return typeCase;
	}

	public void setTypeCase(String typeCase) {
		this.typeCase = typeCase;
	}

	public Long getApplicationmediationid() {
		return applicationmediationid;
	}

	public void setApplicationmediationid(Long applicationmediationid) {
		this.applicationmediationid = applicationmediationid;
	}

	public String getCaseCategory() {
		return caseCategory;
	}

	public void setCaseCategory(String caseCategory) {
		this.caseCategory = caseCategory;
	}

	/**
	 * This is the owning side with cascade ALL. Saving the case also saves a new mediation
	 * application and writes its id to law_application_id, and removing the case removes that
	 * application.
	 */
	public LawApplicationMediation getLawApplicationMediation() {
		return lawApplicationMediation;
	}

	public void setLawApplicationMediation(LawApplicationMediation lawApplicationMediation) {
		this.lawApplicationMediation = lawApplicationMediation;
	}

	/**
	 * Like the mediation application, the return visit record is saved, merged and removed
	 * together with the case, and its id sits in return_visit_record_id.
	 */
	public ReturnVisitRecord getReturnVisitRecord() {
		return returnVisitRecord;
	}

	public void setReturnVisitRecord(ReturnVisitRecord returnVisitRecord) {
		this.returnVisitRecord = returnVisitRecord;
	}

	public Integer getSuitStatusCode() {
		return suitStatusCode;
	}

	public void setSuitStatusCode(Integer suitStatusCode) {
		this.suitStatusCode = suitStatusCode;
	}

	public String getSuitStatusName() {
		return suitStatusName;
	}

	public void setSuitStatusName(String suitStatusName) {
		this.suitStatusName = suitStatusName;
	}

	public String getProcessReasons() {
		return processReasons;
	}

	public void setProcessReasons(String processReasons) {
		this.processReasons = processReasons;
	}

	public String getSuitCaseNumber() {
		return suitCaseNumber;
	}

	public void setSuitCaseNumber(String suitCaseNumber) {
		this.suitCaseNumber = suitCaseNumber;
	}

	public Long getEvaluateId() {
		return evaluateId;
	}

	public void setEvaluateId(Long evaluateId) {
		this.evaluateId = evaluateId;
	}
	/**
     * 是否同一人
     */
    public Boolean getWhetherSamePerson() {
        // A transient Boolean, so null means the value has not been worked out for this request,
        // which is different from false.
        return whetherSamePerson;
    }

    public void setWhetherSamePerson(Boolean whetherSamePerson) {
        this.whetherSamePerson = whetherSamePerson;
    }
    
    @Transient
    private String isJudicial;
    
    @Transient
    private String applyJudicialStatementName;     //申请司法时录音文件名
    
    @Transient
    private String applyJudicialStatementUrl;     //申请司法录音文件url
    
    @Transient
    private String applyJudicialTime;              //申请司法记录时间
    
    @Transient
    private String isLawsuit;                      //是否同意申请司法
    
    @Transient
    private String lawsuitCaseNo;                 //司法申请案号
	
	public String getIsJudicial() {
		return isJudicial;
	}

	public void setIsJudicial(String isJudicial) {
		this.isJudicial = isJudicial;
	}

	public String getApplyJudicialStatementName() {
		return applyJudicialStatementName;
	}

	public void setApplyJudicialStatementName(String applyJudicialStatementName) {
		this.applyJudicialStatementName = applyJudicialStatementName;
	}

	public String getApplyJudicialStatementUrl() {
		return applyJudicialStatementUrl;
	}

	public void setApplyJudicialStatementUrl(String applyJudicialStatementUrl) {
		this.applyJudicialStatementUrl = applyJudicialStatementUrl;
	}

	public String getApplyJudicialTime() {
		return applyJudicialTime;
	}

	public void setApplyJudicialTime(String applyJudicialTime) {
		this.applyJudicialTime = applyJudicialTime;
	}

	public String getIsLawsuit() {
		return isLawsuit;
	}

	public void setIsLawsuit(String isLawsuit) {
		this.isLawsuit = isLawsuit;
	}

	public String getLawsuitCaseNo() {
		return lawsuitCaseNo;
	}

	public void setLawsuitCaseNo(String lawsuitCaseNo) {
		this.lawsuitCaseNo = lawsuitCaseNo;
	}

	@Transient
	private String byId;
	
	public String getById() {
		return byId;
	}

	public void setById(String byId) {
		this.byId = byId;
	}

	/**
	 * An Integer, so a case that has never been marked reads null rather than 0.
	 */
	public Integer getIsToYzt() {
		return isToYzt;
	}

	public void setIsToYzt(Integer isToYzt) {
		this.isToYzt = isToYzt;
	}

	/**
	 * The accessors for the sft columns and isFillSft pass values through unchanged. Any check
	 * that these fields are complete or consistent is left to the callers.
	 */
	public String getSftAjly() {
		return sftAjly;
	}

	public void setSftAjly(String sftAjly) {
		this.sftAjly = sftAjly;
	}

	public String getSftAjndjb() {
		return sftAjndjb;
	}

	public void setSftAjndjb(String sftAjndjb) {
		this.sftAjndjb = sftAjndjb;
	}

	public String getSftJlje() {
		return sftJlje;
	}

	public void setSftJlje(String sftJlje) {
		this.sftJlje = sftJlje;
	}

	public String getSftAjnrjs() {
		return sftAjnrjs;
	}

	public void setSftAjnrjs(String sftAjnrjs) {
		this.sftAjnrjs = sftAjnrjs;
	}

	public String getSftJfzhqk() {
		return sftJfzhqk;
	}

	public void setSftJfzhqk(String sftJfzhqk) {
		this.sftJfzhqk = sftJfzhqk;
	}

	public String getSftSjnmgjfqk() {
		return sftSjnmgjfqk;
	}

	public void setSftSjnmgjfqk(String sftSjnmgjfqk) {
		this.sftSjnmgjfqk = sftSjnmgjfqk;
	}

	public String getSftSjtsqtqk() {
		return sftSjtsqtqk;
	}

	public void setSftSjtsqtqk(String sftSjtsqtqk) {
		this.sftSjtsqtqk = sftSjtsqtqk;
	}

	public String getIsFillSft() {
		return isFillSft;
	}

	public void setIsFillSft(String isFillSft) {
		this.isFillSft = isFillSft;
	}
}
