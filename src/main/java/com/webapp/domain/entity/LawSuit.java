/*
 * JPA entity for a court filing record of a mediated case. It holds court, tribunal and cause
 * names with their codes, applicant details, status values and several external ids. The @Id is on
 * a field, so Hibernate maps fields directly, including the un-annotated ones. Its only
 * association is a lazy one-to-one LawSuitDetail mapped by "lawSuit". caseType is stored through
 * CaseTypeEnumCoverer in a two-character column. fastjson ignores number, lasqid and status on
 * input, so those arrive only through setters or persistence.
 */
package com.webapp.domain.entity;

import com.alibaba.fastjson.annotation.JSONField;
import com.webapp.domain.enums.CaseTypeEnum;
import com.webapp.domain.enums.coverer.CaseTypeEnumCoverer;

import java.util.Date;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.OneToOne;
import javax.persistence.Table;

import org.hibernate.annotations.Type;

@Entity
@Table
public class LawSuit extends BaseEntity {

    private static final long serialVersionUID = -3577000617808618046L;
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Column
    private Long id;

    /**
     * 立案号
     */
    @JSONField(deserialize = false)
    private String number;
    /**
     * 立案编号
     */
    @JSONField(deserialize = false)
    private String lasqid;
    /**
     * 立案法院
     */
    @Column
    private String court;

    /**
     * Code stored next to the court name. The entity does not check that the name and the code
     * agree, and the same holds for tribunalCode and causeCode.
     */
    private String courtCod;

    /**
     * 审判庭
     */
    @Column
    private String tribunal;

    private String tribunalCode;

    /**
     * 案件类型
     */
    @Column(length = 2)
    @Convert(converter = CaseTypeEnumCoverer.class)
    private CaseTypeEnum caseType;

    /**
     * 案由
     */
    private String cause;

    private String causeCode;

    /**
     * 案件来源
     */
    @Column
    private String source;
    /**
     * 调解申请人姓名
     */
    @Column
    private String applyName;
    /**
     * 调解申请人电话
     */
    @Column
    private String applyPhone;
    /**
     * 调解申请人证件号
     */
    @Column
    private String applyIdCard;
    /**
     * 调解申请人身份
     */
    @Column
    private Integer applyType;
    /**
     * 诉请
     */
    @Type(type = "text")
    @Column
    private String appeal;//纠纷争议：
    /**
     * 立案日期
     */
    @Column
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    private Date createDate;
    /**
     * 立案状态
     */
    @JSONField(deserialize = false)
    private Integer status;

    /**
     * Stored separately from the numeric status, and nothing here derives one from the other.
     */
    private String statusName;

    /**
     * 立案附加状态
     */
    private String odrStatus;

    /**
     * 案件详情
     */
    @OneToOne(mappedBy = "lawSuit", fetch = FetchType.LAZY, cascade = CascadeType.ALL,
            targetEntity = LawSuitDetail.class)
    private LawSuitDetail detail;

    /**
     * 案件所属的调解组织
     */
    @Column
    private Long organizationId;

    /**
     * The case is referenced by a raw id in the column named "lawcae_id", with no association
     * mapping, so loading a LawSuit never loads the case.
     */
    @Column(name = "lawcae_id")
    private Long lawCaseId;

    /**
     * The explicit name matches the default column name for this field.
     */
    @Column(name = "type")
    private String type;

    @Column
    private String processReasons;

    @Column
    private String caseNumber;
    /**
     * The two mediation ids use different types: Long here and String for sftMediationId.
     */
    @Column
    private Long xsyMediationId;
    @Column
    private String sftMediationId;

    public Long getXsyMediationId() {
        return xsyMediationId;
    }

    public void setXsyMediationId(Long xsyMediationId) {
        this.xsyMediationId = xsyMediationId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCourt() {
        return court;
    }

    public void setCourt(String court) {
        this.court = court;
    }

    public CaseTypeEnum getCaseType() {
        return caseType;
    }

    public void setCaseType(CaseTypeEnum caseType) {
        this.caseType = caseType;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getApplyName() {
        return applyName;
    }

    public void setApplyName(String applyName) {
        this.applyName = applyName;
    }

    public String getApplyIdCard() {
        return applyIdCard;
    }

    public void setApplyIdCard(String applyIdCard) {
        this.applyIdCard = applyIdCard;
    }

    public Integer getApplyType() {
        return applyType;
    }

    public void setApplyType(Integer applyType) {
        this.applyType = applyType;
    }

    /**
     * The appeal column uses Hibernate's "text" type, not a sized varchar.
     */
    public String getAppeal() {
        return appeal;
    }

    public void setAppeal(String appeal) {
        this.appeal = appeal;
    }

    /**
     * fastjson writes and parses this date as yyyy-MM-dd HH:mm:ss.
     */
    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public Long getLawCaseId() {
        return lawCaseId;
    }

    public void setLawCaseId(Long lawCaseId) {
        this.lawCaseId = lawCaseId;
    }

    public String getCause() {
        return cause;
    }

    public void setCause(String cause) {
        this.cause = cause;
    }

    public String getApplyPhone() {
        return applyPhone;
    }

    public void setApplyPhone(String applyPhone) {
        this.applyPhone = applyPhone;
    }

    public String getTribunal() {
        return tribunal;
    }

    public void setTribunal(String tribunal) {
        this.tribunal = tribunal;
    }

    /**
     * Because status is marked deserialize=false, a JSON request body cannot set it, and it
     * changes only through this setter or a database load.
     */
    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * Like status, number and lasqid ignore JSON input but still appear in JSON output.
     */
    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getLasqid() {
        return lasqid;
    }

    public void setLasqid(String lasqid) {
        this.lasqid = lasqid;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    /**
     * This is the inverse side (mappedBy), so LawSuitDetail's own lawSuit reference holds the
     * foreign key. Setting only this field leaves that key unwritten, though cascade ALL still
     * persists the detail.
     */
    public LawSuitDetail getDetail() {
        return detail;
    }

    public void setDetail(LawSuitDetail detail) {
        this.detail = detail;
    }

    public String getCourtCod() {
        return courtCod;
    }

    public void setCourtCod(String courtCod) {
        this.courtCod = courtCod;
    }

    public String getTribunalCode() {
        return tribunalCode;
    }

    public void setTribunalCode(String tribunalCode) {
        this.tribunalCode = tribunalCode;
    }

    public String getCauseCode() {
        return causeCode;
    }

    public void setCauseCode(String causeCode) {
        this.causeCode = causeCode;
    }

    public String getOdrStatus() {
        return odrStatus;
    }

    public void setOdrStatus(String odrStatus) {
        this.odrStatus = odrStatus;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getProcessReasons() {
        return processReasons;
    }

    public void setProcessReasons(String processReasons) {
        this.processReasons = processReasons;
    }

    public String getCaseNumber() {
        return caseNumber;
    }

    public void setCaseNumber(String caseNumber) {
        this.caseNumber = caseNumber;
    }

    public String getSftMediationId() {
        return sftMediationId;
    }

    public void setSftMediationId(String sftMediationId) {
        this.sftMediationId = sftMediationId;
    }
}
