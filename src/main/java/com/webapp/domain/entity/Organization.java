/*
 * Maps a mediation organization with its name, area codes, addresses, contact details, images,
 * grade, shunt categories, status and timestamps. The hierarchy is held as a plain parentId rather
 * than a mapped association, so loading an organization never loads its parent or children. The
 * class extends no base class and maps only the fields declared here. mediatorNum is @Transient,
 * so it is never written to or read from the table.
 */
package com.webapp.domain.entity;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * 调解组织(机构)
 */
@Entity
@Table
public class Organization implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * AUTO leaves key generation to the persistence provider, and the id stays null until the row
     * is persisted.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;

    /**
     * 机构名称
     */
    private String organizationName;

    /**
     * 上级机构ID
     */
    private Long parentId;

    /**
     * 区域代码
     */
    private String areasCode;

    /**
     * 服务区域范围
     */
    private String areasScope;

    /**
     * 所在区域名称
     */
    private String organizationArea;

    /**
     * 机构地址
     */
    private String organizationAddress;

    /**
     * 详细地址
     */
    private String detailAddress;

    /**
     * 联系人
     */
    private String contactName;

    /**
     * 联系电话
     */
    private String contactPhone;

    /**
     * 联系邮箱
     */
    private String contactMail;

    /**
     * 座机
     */
    private String landlinePhone;

    /**
     * 简介
     */
    private String introduction;

    /**
     * 机构logo
     */
    private String logoImg;

    /**
     * 机构图片
     */
    private String urlImg;

    /**
     * 负责人职务
     */
    private String title;

    /**
     * 机构级别
     */
    private String grade;

    /**
     * 级别层次
     */
    private Integer gradeLevel;

    /**
     * 分流大类
     */
    private String shuntLarge;

    /**
     * 分流中类
     */
    private String shuntMiddle;

    /**
     * 分流小类
     */
    private String shuntSmall;

    /**
     * 状态 0：有效 -99：无效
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

    /**
     * 机构下调解员数量(查询结果，不入库)
     */
    @Transient
    private Long mediatorNum;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    /**
     * Returns the parent as a bare id, so finding the parent Organization takes a separate lookup
     * by this value.
     */
    public Long getParentId() {
        return parentId;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    /**
     * areasCode and areasScope are independent strings, so the service scope is not derived from
     * the area code.
     */
    public String getAreasCode() {
        return areasCode;
    }

    public void setAreasCode(String areasCode) {
        this.areasCode = areasCode;
    }

    public String getAreasScope() {
        return areasScope;
    }

    public void setAreasScope(String areasScope) {
        this.areasScope = areasScope;
    }

    /**
     * organizationArea, organizationAddress and detailAddress are three separate columns, and no
     * rule here ties them together.
     */
    public String getOrganizationArea() {
        return organizationArea;
    }

    public void setOrganizationArea(String organizationArea) {
        this.organizationArea = organizationArea;
    }

    public String getOrganizationAddress() {
        return organizationAddress;
    }

    public void setOrganizationAddress(String organizationAddress) {
        this.organizationAddress = organizationAddress;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    /**
     * Contact phone, mail and landline are free strings, and no format is checked in this class.
     */
    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getContactMail() {
        return contactMail;
    }

    public void setContactMail(String contactMail) {
        this.contactMail = contactMail;
    }

    public String getLandlinePhone() {
        return landlinePhone;
    }

    public void setLandlinePhone(String landlinePhone) {
        this.landlinePhone = landlinePhone;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    /**
     * Images are kept as strings rather than binary data, so the table stores only the text of the
     * reference.
     */
    public String getLogoImg() {
        return logoImg;
    }

    public void setLogoImg(String logoImg) {
        this.logoImg = logoImg;
    }

    public String getUrlImg() {
        return urlImg;
    }

    public void setUrlImg(String urlImg) {
        this.urlImg = urlImg;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * grade is text while gradeLevel is a number, so numeric ordering or range comparison is
     * possible only on gradeLevel.
     */
    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public Integer getGradeLevel() {
        return gradeLevel;
    }

    public void setGradeLevel(Integer gradeLevel) {
        this.gradeLevel = gradeLevel;
    }

    /**
     * The three shunt categories are stored independently. Nothing here checks that the small
     * class belongs to the middle one or the middle to the large.
     */
    public String getShuntLarge() {
        return shuntLarge;
    }

    public void setShuntLarge(String shuntLarge) {
        this.shuntLarge = shuntLarge;
    }

    public String getShuntMiddle() {
        return shuntMiddle;
    }

    public void setShuntMiddle(String shuntMiddle) {
        this.shuntMiddle = shuntMiddle;
    }

    public String getShuntSmall() {
        return shuntSmall;
    }

    public void setShuntSmall(String shuntSmall) {
        this.shuntSmall = shuntSmall;
    }

    /**
     * Boxed Integer, so a row may hold null as well as 0 or -99. Compare with equals, and check
     * for null before unboxing to avoid a NullPointerException.
     */
    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * This class sets neither timestamp, so both stay null unless the caller fills createTime on
     * insert and updateTime on each change.
     */
    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    public Long getMediatorNum() {
        return mediatorNum;
    }

    public void setMediatorNum(Long mediatorNum) {
        this.mediatorNum = mediatorNum;
    }
}
