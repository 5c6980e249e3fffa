/*
 * Holds one row of values as a plain Java bean. It has no JPA annotations and does not implement
 * Serializable, so it is never persisted on its own and is filled and read only through its
 * setters and getters. Apart from the Long id, every value is a String, including createTime, so
 * dates and codes pass through in whatever text form the code filling it supplies. Each setter
 * stores its argument unchanged and accepts null.
 */
package com.webapp.domain.entity;

/**
 * 调解员推送数据 (ZzbzCamDAO 的查询列)
 */
public class ZzbzCam {

    /**
     * id is the only numeric field. As a Long wrapper, a missing id stays null instead of
     * defaulting to 0.
     */
    private Long id;
    private String name;
    private String ability;
    private String education;
    private String idCard;
    private String job;
    private String mechWork;
    private String phoneNumber;
    private String political;
    private String school;
    private String sex;
    private String status;
    private String judgeJob;
    /**
     * serviceCode and serviceName, serviceTypeCode and serviceType, areasCode and areasName, and
     * orgId and orgName come in pairs, but nothing here keeps each code in step with its name.
     * Setting one leaves the other as it was.
     */
    private String serviceCode;
    private String serviceName;
    private String serviceTypeCode;
    private String serviceType;
    private String areasCode;
    private String areasName;
    /**
     * orgId is a String, so matching it against a Long id needs a conversion. String.valueOf(7L)
     * gives "7", which equals "7" but not "07", while Long.valueOf("07") gives 7.
     */
    private String orgId;
    private String orgName;
    /**
     * createTime is a String, not a Date, so no parsing or time-zone handling happens here.
     * Sorting by it compares text, not time.
     */
    private String createTime;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAbility() {
        return ability;
    }

    public void setAbility(String ability) {
        this.ability = ability;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public String getMechWork() {
        return mechWork;
    }

    public void setMechWork(String mechWork) {
        this.mechWork = mechWork;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getPolitical() {
        return political;
    }

    public void setPolitical(String political) {
        this.political = political;
    }

    public String getSchool() {
        return school;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getJudgeJob() {
        return judgeJob;
    }

    public void setJudgeJob(String judgeJob) {
        this.judgeJob = judgeJob;
    }

    public String getServiceCode() {
        return serviceCode;
    }

    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getServiceTypeCode() {
        return serviceTypeCode;
    }

    public void setServiceTypeCode(String serviceTypeCode) {
        this.serviceTypeCode = serviceTypeCode;
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public String getAreasCode() {
        return areasCode;
    }

    public void setAreasCode(String areasCode) {
        this.areasCode = areasCode;
    }

    public String getAreasName() {
        return areasName;
    }

    public void setAreasName(String areasName) {
        this.areasName = areasName;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
