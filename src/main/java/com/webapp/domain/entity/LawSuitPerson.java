/*
 * Person attached to a LawSuitDetail; many persons can point at one detail. Each carries a role
 * and a user type stored through converters, a position number, and a flat set of identity,
 * contact, address, organization and agent strings. The class validates nothing and copies nothing
 * between fields; name and code pairs such as country and countryCode sit side by side and must be
 * set together by callers. Annotations sit on fields, so the provider accesses fields directly,
 * and logic added to the accessors would not run when rows are loaded or saved.
 */
package com.webapp.domain.entity;

import com.alibaba.fastjson.annotation.JSONField;
import com.webapp.domain.enums.PersonnelRoleEnum;
import com.webapp.domain.enums.UserTypeEnum;
import com.webapp.domain.enums.coverer.PersonnelRoleCoverer;
import com.webapp.domain.enums.coverer.UserTypeCoverer;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * 庭审关联人员
 */
@Entity
@Table
public class LawSuitPerson extends BaseEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;

    /**
     * Lazy and excluded from fastjson, so serialized persons omit their detail and do not load it.
     * The join column here is lawsuit_detail_id, spelled without the underscore that LawSuitAnnex
     * and LawSuitMeetting use in law_suit_detail_id.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "lawsuit_detail_id")
    @JSONField(serialize = false)
    private LawSuitDetail lawSuitDetail;

    /**
     * PersonnelRoleCoverer and UserTypeCoverer each translate their enum to and from the column
     * value. Changing an enum's constants or a converter's mapping changes how rows already stored
     * are read back.
     */
    @Convert(converter = PersonnelRoleCoverer.class)
    private PersonnelRoleEnum role;

    @Convert(converter = UserTypeCoverer.class)
    private UserTypeEnum type;

    /**
     * ORDER is a reserved SQL keyword, so the field is stored in the column orders, and native SQL
     * must use that name. Nothing here keeps the values unique or gapless within one detail.
     */
    @Column(name = "orders")
    private Integer order;

    private String actualName;

    private String sex;

    /**
     * A String rather than a date type, so its format is whatever the caller writes; no parsing or
     * range check happens here.
     */
    private String birth;

    /**
     * idCard, phone and email are stored unchecked; the class applies no format, length or
     * uniqueness rule to them.
     */
    private String idCard;

    private String phone;

    private String email;

    /**
     * address, docAddress and residentAddress are three separate columns with no fallback between
     * them, so an empty one is never filled from another.
     */
    private String address;

    private String docAddress;

    private String residentAddress;

    private String electronic;

    /**
     * country, nation, job, identity and orgNature each pair with a matching Code field. The two
     * halves of each pair are independent columns, so setting one leaves the other unchanged.
     */
    private String country;

    private String countryCode;

    private String nation;

    private String nationCode;

    private String job;

    private String jobCode;

    private String identity;

    private String identityCode;

    /**
     * orgName, procreditCode, corporation, enterprisePhone and companyName share the row with the
     * personal fields, and this class does not tie which of them are filled to the value of type.
     */
    private String orgName;

    private String orgNature;

    private String orgNatureCode;

    private String procreditCode;

    private String corporation;

    private String enterprisePhone;

    private String companyName;

    /**
     * agentType, agentLawFirm and agentLicense are plain strings with no link to another entity.
     */
    private String agentType;

    private String agentLawFirm;

    private String agentLicense;

    /**
     * Bare Long with no mapped relation, so JPA neither resolves nor cascades it; keeping it
     * pointed at a real record is left to callers.
     */
    private Long userDetailId;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public LawSuitDetail getLawSuitDetail() {
        return lawSuitDetail;
    }

    public void setLawSuitDetail(LawSuitDetail lawSuitDetail) {
        this.lawSuitDetail = lawSuitDetail;
    }

    public PersonnelRoleEnum getRole() {
        return role;
    }

    public void setRole(PersonnelRoleEnum role) {
        this.role = role;
    }

    public UserTypeEnum getType() {
        return type;
    }

    public void setType(UserTypeEnum type) {
        this.type = type;
    }

    public Integer getOrder() {
        return order;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }

    public String getActualName() {
        return actualName;
    }

    public void setActualName(String actualName) {
        this.actualName = actualName;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getBirth() {
        return birth;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDocAddress() {
        return docAddress;
    }

    public void setDocAddress(String docAddress) {
        this.docAddress = docAddress;
    }

    public String getResidentAddress() {
        return residentAddress;
    }

    public void setResidentAddress(String residentAddress) {
        this.residentAddress = residentAddress;
    }

    public String getElectronic() {
        return electronic;
    }

    public void setElectronic(String electronic) {
        this.electronic = electronic;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getNation() {
        return nation;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public String getNationCode() {
        return nationCode;
    }

    public void setNationCode(String nationCode) {
        this.nationCode = nationCode;
    }

    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public String getJobCode() {
        return jobCode;
    }

    public void setJobCode(String jobCode) {
        this.jobCode = jobCode;
    }

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public String getIdentityCode() {
        return identityCode;
    }

    public void setIdentityCode(String identityCode) {
        this.identityCode = identityCode;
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

    public String getOrgNatureCode() {
        return orgNatureCode;
    }

    public void setOrgNatureCode(String orgNatureCode) {
        this.orgNatureCode = orgNatureCode;
    }

    public String getProcreditCode() {
        return procreditCode;
    }

    public void setProcreditCode(String procreditCode) {
        this.procreditCode = procreditCode;
    }

    public String getCorporation() {
        return corporation;
    }

    public void setCorporation(String corporation) {
        this.corporation = corporation;
    }

    public String getEnterprisePhone() {
        return enterprisePhone;
    }

    public void setEnterprisePhone(String enterprisePhone) {
        this.enterprisePhone = enterprisePhone;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getAgentType() {
        return agentType;
    }

    public void setAgentType(String agentType) {
        this.agentType = agentType;
    }

    public String getAgentLawFirm() {
        return agentLawFirm;
    }

    public void setAgentLawFirm(String agentLawFirm) {
        this.agentLawFirm = agentLawFirm;
    }

    public String getAgentLicense() {
        return agentLicense;
    }

    public void setAgentLicense(String agentLicense) {
        this.agentLicense = agentLicense;
    }

    public Long getUserDetailId() {
        return userDetailId;
    }

    public void setUserDetailId(Long userDetailId) {
        this.userDetailId = userDetailId;
    }
}
