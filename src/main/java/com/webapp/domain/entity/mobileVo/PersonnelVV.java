/*
 * Serializable holder for one PERSONNEL row shown in case lists: twenty fields of ids, names,
 * contact details, two timestamps and role data, each set and read through a plain accessor with
 * no logic between. Every field starts as null, including the boxed numeric ones, so callers must
 * allow null for any column not filled.
 */
package com.webapp.domain.entity.mobileVo;

import java.io.Serializable;
import java.util.Date;

/**
 * 案件列表中的当事人（PERSONNEL 行映射）
 */
public class PersonnelVV implements Serializable {

    /**
     * Fixed serialVersionUID keeps serialized instances compatible across builds while the fields
     * are unchanged.
     */
    private static final long serialVersionUID = 1L;

    private Long id;
    private String name;
    /**
     * name and actualName are independent fields; neither falls back to the other when unset.
     */
    private String actualName;
    private String address;
    private String companyName;
    /**
     * java.util.Date is mutable and the getter and setter pass the same reference through, so
     * changing a returned Date also changes this object's value; the same holds for updateTime.
     */
    private Date createTime;
    private String enterprisePhone;
    private String idCard;
    private String orgName;
    private String orgNature;
    private String phone;
    private String prolicenseCode;
    /**
     * Boxed Integer, so a missing role is null; compare it with equals, since == on two Integer
     * objects compares references outside the small cached range.
     */
    private Integer role;
    private String sex;
    private Date updateTime;
    /**
     * userDetailId and lawCaseId are raw ids, not object references, so loading the related user
     * or case is up to the caller.
     */
    private Long userDetailId;
    private Long lawCaseId;
    /**
     * orders is only stored here; this class never sorts anything by it.
     */
    private Integer orders;
    /**
     * areasCode and title are plain Strings kept as given, with no link to orgName or any other
     * field.
     */
    private String areasCode;
    private String title;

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

    public String getActualName() {
        return actualName;
    }

    public void setActualName(String actualName) {
        this.actualName = actualName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public String getEnterprisePhone() {
        return enterprisePhone;
    }

    public void setEnterprisePhone(String enterprisePhone) {
        this.enterprisePhone = enterprisePhone;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getOrgNature() {
        return orgNature;
    }

    public void setOrgNature(String orgNature) {
        this.orgNature = orgNature;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getProlicenseCode() {
        return prolicenseCode;
    }

    public void setProlicenseCode(String prolicenseCode) {
        this.prolicenseCode = prolicenseCode;
    }

    public Integer getRole() {
        return role;
    }

    public void setRole(Integer role) {
        this.role = role;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    public Long getUserDetailId() {
        return userDetailId;
    }

    public void setUserDetailId(Long userDetailId) {
        this.userDetailId = userDetailId;
    }

    public Long getLawCaseId() {
        return lawCaseId;
    }

    public void setLawCaseId(Long lawCaseId) {
        this.lawCaseId = lawCaseId;
    }

    public Integer getOrders() {
        return orders;
    }

    public void setOrders(Integer orders) {
        this.orders = orders;
    }

    public String getAreasCode() {
        return areasCode;
    }

    public void setAreasCode(String areasCode) {
        this.areasCode = areasCode;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
