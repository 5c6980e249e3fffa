/*
 * JPA entity that stores one evaluation of a mediation plan for a case. It links one-to-one to a
 * LawCase, a Disputes record and a User, and owns lists of EvaluatePersonnel and attachments. The
 * @Id sits on a field, so Hibernate reads and writes the fields directly, and the getters and
 * setters only pass values through. The case and dispute links cascade ALL, so persisting or
 * removing an evaluation carries that operation to them; the User link has no cascade. The three
 * personnel lists map the same EvaluatePersonnel rows and are split only by role range.
 */
package com.webapp.domain.entity;

import com.alibaba.fastjson.annotation.JSONField;
import com.webapp.domain.util.Global;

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
import javax.persistence.OrderBy;

import org.hibernate.annotations.Where;

/**
 * 案件调解方案评估
 */
@Entity
public class LawCaseEvaluate {

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;

    /**
     * Separate column from the deprecated caseNumber below, and nothing in this class copies one
     * into the other.
     */
    private String caseNo;

    /**
     * Each new instance starts with Global.NOTDELETE, so a row saved without calling setDelFlag
     * carries that value.
     */
    private String delFlag = Global.NOTDELETE;


    /**
     * 关联案件
     */
    @OneToOne(cascade = CascadeType.ALL, fetch = FetchType.LAZY, targetEntity = LawCase.class)
    @JoinColumn(name = "law_case_id", referencedColumnName = "id")
    @JSONField(serialize = false)
    private LawCase lawCase;

    /**
     * 关联纠纷
     */
    @OneToOne(cascade = CascadeType.ALL, fetch = FetchType.LAZY, targetEntity = Disputes.class)
    @JoinColumn(name = "disputes_id", referencedColumnName = "id")
    @JSONField(serialize = false)
    private Disputes disputes;


    /**
     * 关联受理员
     */
    @OneToOne(fetch = FetchType.LAZY, targetEntity = User.class)
    @JoinColumn(name = "user_id", referencedColumnName = "id")
    @JSONField(serialize = false)
    private User user;


    /**
     * Nothing in this class fills the creation time, so it stays null until a caller sets it.
     */
    private Date createDate;//创建时间

    /**
     * The report URLs here, userReportURL and systemReportURL each have a status field with a
     * matching prefix further down. The entity stores all six as independent strings and never
     * ties them together.
     */
    private String reportURL;

    private String userReportURL;

    private String systemReportURL;

    private String status;

    private String userStatus;

    private String systemStatus;

    /**
     * Free-form string with no check on its values in this class.
     */
    private String createType;

    /**
     * Length 1500 sizes the column when the schema is generated. The entity itself does not
     * truncate longer text.
     */
    @Column(length = 1500)
    private String appeal;//纠纷争议：

    @Column(length = 1500)
    private String remarks;//其他备注说明：

    /**
     * Stored as a raw id rather than an association, so there is no join or foreign key mapping
     * for it here.
     */
    @Column
    private Long organizationId;

    /**
     * The column holds at most 16 characters when the schema is generated from this mapping.
     */
    @Column(length = 16)
    private String areasCode;

    @Column
    private String address;//详细地址：

    /**
     * Applicants are the EvaluatePersonnel rows of this evaluation whose role is from 10 to 19,
     * sorted by their order column ascending. For example, a row with role 15 lands here and in no
     * other list.
     */
    @Where(clause = "role >= 10 AND role < 20")
    @OrderBy("order asc")
    @OneToMany(mappedBy = "lawCaseEvaluate", cascade = CascadeType.ALL, fetch = FetchType.LAZY)
    private List<EvaluatePersonnel> applicants;

    /**
     * Respondents are the rows with role 20 to 29, sorted the same way. All three lists cascade
     * ALL over the shared mappedBy link, so the same persistence operations flow to each filtered
     * subset.
     */
    @Where(clause = "role >= 20 AND role < 30")
    @OrderBy("order asc")
    @OneToMany(mappedBy = "lawCaseEvaluate", cascade = CascadeType.ALL, fetch = FetchType.LAZY)
    private List<EvaluatePersonnel> respondents;

    /**
     * Mediators are the rows with role 60 to 69. Rows whose role falls outside the three ranges,
     * such as 30 to 59, still belong to this evaluation but load into none of the lists.
     */
    @Where(clause = "role >= 60 AND role < 70")
    @OrderBy("order asc")
    @OneToMany(mappedBy = "lawCaseEvaluate", cascade = CascadeType.ALL, fetch = FetchType.LAZY)
    private List<EvaluatePersonnel> mediators;

    @Column(length = 64)
    private String type;

    @Deprecated
    @Column(length = 64)
    private String caseNumber;//案号

    /**
     * 附件
     */
    @OneToMany(mappedBy = "lawCaseEvaluate", cascade = CascadeType.ALL, fetch = FetchType.EAGER)
    private List<LawCaseEvaluateAttachment> lawCaseEvaluteAttachment;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public String getReportURL() {
        return reportURL;
    }

    public void setReportURL(String reportURL) {
        this.reportURL = reportURL;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public LawCase getLawCase() {
        return lawCase;
    }

    public void setLawCase(LawCase lawCase) {
        this.lawCase = lawCase;
    }

    public Disputes getDisputes() {
        return disputes;
    }

    public void setDisputes(Disputes disputes) {
        this.disputes = disputes;
    }

    public String getUserReportURL() {
        return userReportURL;
    }

    public void setUserReportURL(String userReportURL) {
        this.userReportURL = userReportURL;
    }

    public String getSystemReportURL() {
        return systemReportURL;
    }

    public void setSystemReportURL(String systemReportURL) {
        this.systemReportURL = systemReportURL;
    }

    public String getUserStatus() {
        return userStatus;
    }

    public void setUserStatus(String userStatus) {
        this.userStatus = userStatus;
    }

    public String getSystemStatus() {
        return systemStatus;
    }

    public void setSystemStatus(String systemStatus) {
        this.systemStatus = systemStatus;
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

    public Long getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public String getAreasCode() {
        return areasCode;
    }

    public void setAreasCode(String areasCode) {
        this.areasCode = areasCode;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public List<EvaluatePersonnel> getApplicants() {
        return applicants;
    }

    public void setApplicants(List<EvaluatePersonnel> applicants) {
        this.applicants = applicants;
    }

    public List<EvaluatePersonnel> getRespondents() {
        return respondents;
    }

    public void setRespondents(List<EvaluatePersonnel> respondents) {
        this.respondents = respondents;
    }

    public List<EvaluatePersonnel> getMediators() {
        return mediators;
    }

    public void setMediators(List<EvaluatePersonnel> mediators) {
        this.mediators = mediators;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCaseNumber() {
        return caseNumber;
    }

    public void setCaseNumber(String caseNumber) {
        this.caseNumber = caseNumber;
    }

    /**
     * Attachments are fetched EAGER, unlike every other association here, so each load of an
     * evaluation also loads its attachments.
     */
    public List<LawCaseEvaluateAttachment> getLawCaseEvaluteAttachment() {
        return lawCaseEvaluteAttachment;
    }

    public void setLawCaseEvaluteAttachment(List<LawCaseEvaluateAttachment> lawCaseEvaluteAttachment) {
        this.lawCaseEvaluteAttachment = lawCaseEvaluteAttachment;
    }

    public String getCreateType() {
        return createType;
    }

    public void setCreateType(String createType) {
        this.createType = createType;
    }

    public String getCaseNo() {
        return caseNo;
    }

    public void setCaseNo(String caseNo) {
        this.caseNo = caseNo;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }
}
