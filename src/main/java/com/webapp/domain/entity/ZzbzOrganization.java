/*
 * Holds one organisation's values as a plain bean with no JPA mapping and no Serializable, filled
 * and read only through its setters and getters. Besides the Long id, every field is a String kept
 * exactly as supplied, createTime included.
 */
package com.webapp.domain.entity;

/**
 * 组织机构推送数据 (ZzbzOrganizationDAO 的查询列)
 */
public class ZzbzOrganization {

    private Long id;
    private String name;
    /**
     * parentOrgId is a String while id is a Long, so linking a child to its parent needs a
     * conversion. A parent with id 12L matches a child whose parentOrgId equals
     * String.valueOf(12L), which is "12". A value such as "012" would not match.
     */
    private String parentOrgId;
    /**
     * parentOrgName is stored apart from parentOrgId, as areasName is from areasCode, and nothing
     * here keeps each pair in step.
     */
    private String parentOrgName;
    private String areasCode;
    private String areasName;
    private String detailAddress;
    private String contactPhone;
    private String contactName;
    private String contactMail;
    private String title;
    /**
     * grade is free text, and no range or allowed values are checked.
     */
    private String grade;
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

    public String getParentOrgId() {
        return parentOrgId;
    }

    public void setParentOrgId(String parentOrgId) {
        this.parentOrgId = parentOrgId;
    }

    public String getParentOrgName() {
        return parentOrgName;
    }

    public void setParentOrgName(String parentOrgName) {
        this.parentOrgName = parentOrgName;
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

    public String getDetailAddress() {
        return detailAddress;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getContactMail() {
        return contactMail;
    }

    public void setContactMail(String contactMail) {
        this.contactMail = contactMail;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
