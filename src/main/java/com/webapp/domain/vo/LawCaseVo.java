/*
 * Holds the values of one law case as a serializable set of fields, each with a plain getter and
 * setter and no validation or derived values. Most fields are text, including codes, dates, years
 * and flags. The case type and organization are held as Dict and Organization entity references,
 * the disputed amount as BigDecimal, and a few yes/no values as Boolean or Integer wrappers that
 * can also be null. Nothing here ties fields together, so orgId and org can hold unrelated values
 * unless the caller sets both.
 */
package com.webapp.domain.vo;

import com.webapp.domain.entity.Dict;
import com.webapp.domain.entity.Organization;

import java.io.Serializable;
import java.math.BigDecimal;

public class LawCaseVo implements Serializable {
	
	/**
	 * Keeping this number fixed lets Java serialization read streams written before compatible
	 * changes such as added fields, which then come back null; changing it makes older streams
	 * fail to load.
	 */
	private static final long serialVersionUID = 3223334461132901002L;
	
	private String appeal;
	private String remarks;
	private String areasCode; 
	private String address;//地址
	private Long disputesId; //争议
	/**
	 * Held as a reference to a Dict entity, not as a code string like most other fields here.
	 */
	private Dict type; //类型 (字典表)
	private String origin; // 数据来源
	private String mediateTypes;
	/**
	 * Kept alongside orgId; neither setter updates the other, so each must be set on its own.
	 */
	private Organization org;
	private String courtName;   //法院
	private String tribunalName; //庭室
	private String cause; //案由
	private String caseNo; //案号
	private String caseId;
	private String lasqid; //申请ID
	private String zzr;	   //折价归属权人
	private String judgePhone;//法官电话
	private String judgeName; //法官
	/**
	 * smsOff, delaySend and isOnline are text rather than booleans, and nothing in this class
	 * checks which values they take.
	 */
	private String smsOff;
	private String delaySend;
	private String suitCaseNumber;  //诉讼案号
	private String lawCaseFlag;
	private String mediateTypeCode;
	/**
	 * BigDecimal keeps the amount exact, and the setter stores it with no rounding or scale
	 * change.
	 */
	private BigDecimal amountInvolved; //涉案金额
	/**
	 * A Boolean wrapper, so besides true and false it stays null until set.
	 */
	private Boolean whetherSamePerson;//主被申请人是否为同一人
	private String newDisputeNo;//第三方派工单号
	private String happenDate;//第三方纠纷时间
	/**
	 * An Integer wrapper that is null until set, and nothing here restricts it to 0 or 1.
	 */
	private Integer isSQ;//是否为在线申请案件(0不是,1申请案件)
	private String lawCaseType;//是否为重点案件
	/**
	 * Stored as text and not derived here from any date field.
	 */
	private String lawCaseYear;//创建时间年份
	private String suitCaseId;//案件信息的id关系
	private String courtCode;
	private String bz;
	private String orgId;
	private String tstjyy;
	private String isOnline;

	public String getIsOnline() {
		return isOnline;
	}

	public void setIsOnline(String isOnline) {
		this.isOnline = isOnline;
	}

	public String getTstjyy() {
		return tstjyy;
	}
	public void setTstjyy(String tstjyy) {
		this.tstjyy = tstjyy;
	}
	public String getOrgId() {
		return orgId;
	}
	public void setOrgId(String orgId) {
		this.orgId = orgId;
	}
	public String getBz() {
		return bz;
	}
	public void setBz(String bz) {
		this.bz = bz;
	}
	public String getCourtCode() {
		return courtCode;
	}
	public void setCourtCode(String courtCode) {
		this.courtCode = courtCode;
	}
	public String getSuitCaseId() {
		return suitCaseId;
	}
	public void setSuitCaseId(String suitCaseId) {
		this.suitCaseId = suitCaseId;
	}
	public Integer getIsSQ() {
		return isSQ;
	}
	public void setIsSQ(Integer isSQ) {
		this.isSQ = isSQ;
	}
	public String getLawCaseType() {
		return lawCaseType;
	}
	public void setLawCaseType(String lawCaseType) {
		this.lawCaseType = lawCaseType;
	}
	
	public String getLawCaseYear() {
		return lawCaseYear;
	}
	public void setLawCaseYear(String lawCaseYear) {
		this.lawCaseYear = lawCaseYear;
	}
	public String getHappenDate() {
		return happenDate;
	}
	public void setHappenDate(String happenDate) {
		this.happenDate = happenDate;
	}
	public BigDecimal getAmountInvolved() {
		return amountInvolved;
	}
	public void setAmountInvolved(BigDecimal amountInvolved) {
		this.amountInvolved = amountInvolved;
	}
	public String getMediateTypeCode() {
		return mediateTypeCode;
	}
	public void setMediateTypeCode(String mediateTypeCode) {
		this.mediateTypeCode = mediateTypeCode;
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

	public String getJudgePhone() {
		return judgePhone;
	}
	public void setJudgePhone(String judgePhone) {
		this.judgePhone = judgePhone;
	}
	public String getJudgeName() {
		return judgeName;
	}
	
	public void setJudgeName(String judgeName) {
		this.judgeName = judgeName;
	}
	public String getMediateTypes() {
		return mediateTypes;
	}
	public void setMediateTypes(String mediateTypes) {
		this.mediateTypes = mediateTypes;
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
	public Long getDisputesId() {
		return disputesId;
	}
	public void setDisputesId(Long disputesId) {
		this.disputesId = disputesId;
	}
	public Dict getType() {
		return type;
	}
	/**
	 * Stores the reference itself, so later changes to that Dict object show through getType.
	 */
	public void setType(Dict type) {
		this.type = type;
	}
	public String getOrigin() {
		return origin;
	}
	public void setOrigin(String origin) {
		this.origin = origin;
	}
	public String getCourtName() {
		return courtName;
	}
	public void setCourtName(String courtName) {
		this.courtName = courtName;
	}
	public String getTribunalName() {
		return tribunalName;
	}
	public void setTribunalName(String tribunalName) {
		this.tribunalName = tribunalName;
	}
	public String getCause() {
		return cause;
	}
	public void setCause(String cause) {
		this.cause = cause;
	}
	public String getCaseNo() {
		return caseNo;
	}
	public void setCaseNo(String caseNo) {
		this.caseNo = caseNo;
	}
	public String getCaseId() {
		return caseId;
	}
	public void setCaseId(String caseId) {
		this.caseId = caseId;
	}
	public Organization getOrg() {
		return org;
	}
	public void setOrg(Organization org) {
		this.org = org;
	}
	public String getLasqid() {
		return lasqid;
	}
	public void setLasqid(String lasqid) {
		this.lasqid = lasqid;
	}
	public String getZzr() {
		return zzr;
	}
	public void setZzr(String zzr) {
		this.zzr = zzr;
	}
	public String getDelaySend() {
		return delaySend;
	}
	public void setDelaySend(String delaySend) {
		this.delaySend = delaySend;
	}
	public String getSuitCaseNumber() {
		return suitCaseNumber;
	}
	public void setSuitCaseNumber(String suitCaseNumber) {
		this.suitCaseNumber = suitCaseNumber;
	}
	public Boolean getWhetherSamePerson() {
		return whetherSamePerson;
	}
	public void setWhetherSamePerson(Boolean whetherSamePerson) {
		this.whetherSamePerson = whetherSamePerson;
	}
	public String getNewDisputeNo() {
		return newDisputeNo;
	}
	/**
	 * Like every setter here, this assigns with no trimming or null check, so passing null clears
	 * the value.
	 */
	public void setNewDisputeNo(String newDisputeNo) {
		this.newDisputeNo = newDisputeNo;
	}
}
