/*
 * JPA entity for a service person who acts as a mediator or a counselor, as chosen by the type
 * field. It keeps identity, login, profile, jurisdiction and presence data as plain columns with
 * no mapped associations. Region and justice office are stored as text rather than as links to
 * Areas or other entities. The timestamps are ordinary columns that callers fill in themselves.
 */
package com.webapp.domain.entity;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 咨询师/调解员(服务人员)
 */
@Entity
@Table
public class CounselorAndMediators extends BaseEntity implements Serializable {

    /**
     * Kept at 1L, so incompatible field changes show up as deserialisation errors on older
     * serialised instances rather than as a version-mismatch error.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Null until the row is first persisted, after which the provider-chosen AUTO strategy
     * supplies it.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;

    /**
     * 真实姓名
     */
    private String actualName;

    /**
     * 手机号
     */
    private String phoneNumber;

    /**
     * 登录密码
     */
    private String password;

    /**
     * 身份证号
     */
    private String idCard;

    /**
     * 性别
     */
    private String sex;

    /**
     * 出生日期
     */
    private String birth;

    /**
     * 学历
     */
    private String education;

    /**
     * 毕业院校
     */
    private String school;

    /**
     * 政治面貌
     */
    private String political;

    /**
     * 专业/职业
     */
    private String job;

    /**
     * 从业开始时间
     */
    private String jobstart;

    /**
     * 法官职务
     */
    private String judgeJob;

    /**
     * 工作单位
     */
    private String mechWork;

    /**
     * 专业领域
     */
    private String ability;

    /**
     * 个人简介
     */
    private String experience;

    /**
     * 地址
     */
    private String address;

    /**
     * 现居住地址
     */
    private String curAddress;

    /**
     * 邮箱
     */
    private String email;

    /**
     * 省
     */
    private String province;

    /**
     * 市
     */
    private String city;

    /**
     * 区/县
     */
    private String district;

    /**
     * 头像
     */
    private String imgPhoto;

    /**
     * 执业证号
     */
    private String licenseNumber;

    /**
     * 个人主页
     */
    private String privatePage;

    /**
     * 所属人民调解委员会
     */
    private String judicialMediationCommittee;

    /**
     * 所属司法所
     */
    private String judicialJudicialOffice;

    /**
     * 司法所编码
     */
    private String codeJusticeOffice;

    /**
     * 司法厅账号
     */
    private String departmentJusticeAccounts;

    /**
     * 是否忙碌
     */
    private String isBusy;

    /**
     * 人员类别标识
     */
    private String isCounselor;

    /**
     * 是否法官
     */
    private String isJudge;

    /**
     * 是否在线
     */
    private String isLogin;

    /**
     * 短信通知标识 1：已通知
     */
    private String notice;

    /**
     * 角色
     */
    private String role;

    /**
     * 类型 0：调解员 1：咨询师
     */
    private Integer type;

    /**
     * 状态 3：删除
     */
    private Integer status;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 更新时间
     */
    private Date updateTime;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * The real name is free text with no length or format check declared here.
     */
    public String getActualName() {
        return actualName;
    }

    public void setActualName(String actualName) {
        this.actualName = actualName;
    }

    /**
     * The phone number is a plain string with no format check or uniqueness constraint declared in
     * this class, so any such rule must come from the database or the callers.
     */
    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    /**
     * Returns the value exactly as it was set, because this class does no hashing or encoding, so
     * whatever form callers write in is what reaches the column.
     */
    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * The ID card number is kept as text, so its characters, including any leading zeros, are
     * preserved exactly.
     */
    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    /**
     * The birth date is a String, not a Date, so no format is enforced and any parsing or age
     * calculation falls to the caller.
     */
    public String getBirth() {
        return birth;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getSchool() {
        return school;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    public String getPolitical() {
        return political;
    }

    public void setPolitical(String political) {
        this.political = political;
    }

    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
    }

    /**
     * The employment start is also a String, so computing years of practice means parsing it in
     * whatever format the caller stored.
     */
    public String getJobstart() {
        return jobstart;
    }

    public void setJobstart(String jobstart) {
        this.jobstart = jobstart;
    }

    /**
     * The judge post is independent text, and nothing here ties it to the isJudge flag, so the two
     * can disagree unless callers keep them in step.
     */
    public String getJudgeJob() {
        return judgeJob;
    }

    public void setJudgeJob(String judgeJob) {
        this.judgeJob = judgeJob;
    }

    public String getMechWork() {
        return mechWork;
    }

    public void setMechWork(String mechWork) {
        this.mechWork = mechWork;
    }

    /**
     * Expertise and biography are unbounded strings at this level, so any column length limit
     * comes from the database mapping defaults.
     */
    public String getAbility() {
        return ability;
    }

    public void setAbility(String ability) {
        this.ability = ability;
    }

    public String getExperience() {
        return experience;
    }

    public void setExperience(String experience) {
        this.experience = experience;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCurAddress() {
        return curAddress;
    }

    public void setCurAddress(String curAddress) {
        this.curAddress = curAddress;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * Province, city and district are free strings with no link to Areas, so keeping them
     * consistent with the region tree is up to the caller.
     */
    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    /**
     * The photo is stored as a string, so the entity holds only whatever reference callers put
     * there.
     */
    public String getImgPhoto() {
        return imgPhoto;
    }

    public void setImgPhoto(String imgPhoto) {
        this.imgPhoto = imgPhoto;
    }

    public String getLicenseNumber() {
        return licenseNumber;
    }

    public void setLicenseNumber(String licenseNumber) {
        this.licenseNumber = licenseNumber;
    }

    public String getPrivatePage() {
        return privatePage;
    }

    public void setPrivatePage(String privatePage) {
        this.privatePage = privatePage;
    }

    /**
     * The committee and the justice office are stored as names, and codeJusticeOffice carries the
     * office code separately. Renaming an office elsewhere does not update these values.
     */
    public String getJudicialMediationCommittee() {
        return judicialMediationCommittee;
    }

    public void setJudicialMediationCommittee(String judicialMediationCommittee) {
        this.judicialMediationCommittee = judicialMediationCommittee;
    }

    public String getJudicialJudicialOffice() {
        return judicialJudicialOffice;
    }

    public void setJudicialJudicialOffice(String judicialJudicialOffice) {
        this.judicialJudicialOffice = judicialJudicialOffice;
    }

    public String getCodeJusticeOffice() {
        return codeJusticeOffice;
    }

    public void setCodeJusticeOffice(String codeJusticeOffice) {
        this.codeJusticeOffice = codeJusticeOffice;
    }

    /**
     * The justice department account is plain text, unchecked here.
     */
    public String getDepartmentJusticeAccounts() {
        return departmentJusticeAccounts;
    }

    public void setDepartmentJusticeAccounts(String departmentJusticeAccounts) {
        this.departmentJusticeAccounts = departmentJusticeAccounts;
    }

    /**
     * isBusy, isCounselor, isJudge and isLogin are Strings rather than Booleans, so they can hold
     * any text or null. Compare them with equals against the expected value, never with ==.
     */
    public String getIsBusy() {
        return isBusy;
    }

    public void setIsBusy(String isBusy) {
        this.isBusy = isBusy;
    }

    public String getIsCounselor() {
        return isCounselor;
    }

    public void setIsCounselor(String isCounselor) {
        this.isCounselor = isCounselor;
    }

    public String getIsJudge() {
        return isJudge;
    }

    public void setIsJudge(String isJudge) {
        this.isJudge = isJudge;
    }

    public String getIsLogin() {
        return isLogin;
    }

    public void setIsLogin(String isLogin) {
        this.isLogin = isLogin;
    }

    /**
     * The notice flag is a String like the other flags, so a null value must be handled before
     * calling equals on it.
     */
    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    /**
     * Role is free text with no mapping to a role table here.
     */
    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    /**
     * Type may be null for rows saved without it. Unboxing a null type throws
     * NullPointerException, so callers testing for 0 or 1 should use equals.
     */
    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    /**
     * Status is an Integer that may be null. A caller excluding deleted people should compare
     * against 3 with equals.
     */
    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * Returns the stored Date object itself, not a copy, so mutating it changes this entity, and a
     * managed instance may then write that change back.
     */
    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    /**
     * Nothing in this class refreshes updateTime, so callers must set it whenever they modify the
     * row.
     */
    public Date getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }
}
