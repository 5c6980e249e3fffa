/*
 * Persists one party to a case: identity, contact and organization details, with lazy links to a
 * case and to a LawMscheme record, and a region code resolved against Areas. Role and user type
 * pass through custom attribute converters, and several other records are referenced only by raw
 * id columns. Because @Id sits on a field, JPA reads and writes fields directly, so logic added to
 * getters or setters is bypassed during persistence. The nested Personnels wrapper carries a
 * single Personnel and is not itself mapped.
 */
package com.webapp.domain.entity;

import com.alibaba.fastjson.annotation.JSONField;
import com.webapp.domain.enums.PersonnelRoleEnum;
import com.webapp.domain.enums.UserTypeEnum;
import com.webapp.domain.enums.coverer.PersonnelRoleCoverer;
import com.webapp.domain.enums.coverer.UserTypeCoverer;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.ConstraintMode;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ForeignKey;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * 当事人
 */
@Entity
@Table
public class Personnel extends BaseEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;

    /**
     * Lazy, so the case is fetched only when accessed inside an open persistence context. fastjson
     * skips this field when serializing, so JSON output never touches the proxy and never embeds
     * the case.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "law_case_id")
    @JSONField(serialize = false)
    private LawCase lawCase;

    /**
     * Same arrangement as lawCase: loaded lazily through the law_mscheme_id column and left out of
     * fastjson output.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "law_mscheme_id")
    @JSONField(serialize = false)
    private LawMscheme lawMscheme;

    /**
     * Stored through PersonnelRoleCoverer, so the column holds whatever that converter maps each
     * enum constant to; any change to the enum must be checked against the converter and against
     * existing rows.
     */
    @Convert(converter = PersonnelRoleCoverer.class)
    private PersonnelRoleEnum role;

    /**
     * Converted with UserTypeCoverer in the same way that role is converted.
     */
    @Convert(converter = UserTypeCoverer.class)
    private UserTypeEnum type;

    /**
     * The column is named orders because ORDER is a reserved SQL keyword; the Java property keeps
     * the name order, so native SQL must refer to the column as orders.
     */
    @Column(name = "orders")
    private Integer order;

    private String actualName;

    private String sex;

    private String birth;

    /**
     * Stored independently of birth; nothing in this class derives one value from the other, so
     * callers must set both to keep them consistent.
     */
    private Integer age;

    private String nation;

    private String occupation;

    private String phone;

    private String email;

    private String postCode;

    private Integer idType;

    private String idCard;

    /**
     * Writable owner of the areas_code column, limited to 16 characters; setting this field is the
     * only way to change the region link, because the areas association below is mapped read-only.
     */
    @Column(name = "areas_code", length = 16)
    private String areasCode;

    /**
     * Reuses areas_code with insertable and updatable set to false, and joins it to Areas.code
     * instead of to an id; calling setAreas alone changes nothing in the database, so keep
     * areasCode in step. NO_CONSTRAINT means a generated schema creates no foreign key here, so a
     * code with no matching Areas row can still be saved.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "areas_code", referencedColumnName = "code", insertable = false, updatable = false,
            foreignKey = @ForeignKey(ConstraintMode.NO_CONSTRAINT))
    private Areas areas;

    private String address;

    private String title;

    private String companyName;

    private String orgName;

    private String orgNature;

    private String enterprisePhone;

    private String procreditCode;

    private String prolicenseCode;

    /**
     * This and the following id columns are plain Long values, not associations, so JPA neither
     * loads nor cascades to the records they point at, and deleting one of those records leaves
     * the id here in place.
     */
    private Long userDetailId;

    private Long lawAdjustBookId;

    private Long lawJudgleBookId;

    private Long lawApplicationId;

    private Long returnVisitRecordId;

    /**
     * Neither timestamp is set anywhere in this class; callers are responsible for filling
     * createTime and updateTime before saving.
     */
    private Date createTime;

    private Date updateTime;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public LawCase getLawCase() {
        return lawCase;
    }

    public void setLawCase(LawCase lawCase) {
        this.lawCase = lawCase;
    }

    public LawMscheme getLawMscheme() {
        return lawMscheme;
    }

    public void setLawMscheme(LawMscheme lawMscheme) {
        this.lawMscheme = lawMscheme;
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

    public Integer getAge() {
        return age;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    public String getNation() {
        return nation;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public String getOccupation() {
        return occupation;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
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

    public String getPostCode() {
        return postCode;
    }

    public void setPostCode(String postCode) {
        this.postCode = postCode;
    }

    public Integer getIdType() {
        return idType;
    }

    public void setIdType(Integer idType) {
        this.idType = idType;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getAreasCode() {
        return areasCode;
    }

    public void setAreasCode(String areasCode) {
        this.areasCode = areasCode;
    }

    public Areas getAreas() {
        return areas;
    }

    public void setAreas(Areas areas) {
        this.areas = areas;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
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

    public String getEnterprisePhone() {
        return enterprisePhone;
    }

    public void setEnterprisePhone(String enterprisePhone) {
        this.enterprisePhone = enterprisePhone;
    }

    public String getProcreditCode() {
        return procreditCode;
    }

    public void setProcreditCode(String procreditCode) {
        this.procreditCode = procreditCode;
    }

    public String getProlicenseCode() {
        return prolicenseCode;
    }

    public void setProlicenseCode(String prolicenseCode) {
        this.prolicenseCode = prolicenseCode;
    }

    public Long getUserDetailId() {
        return userDetailId;
    }

    public void setUserDetailId(Long userDetailId) {
        this.userDetailId = userDetailId;
    }

    public Long getLawAdjustBookId() {
        return lawAdjustBookId;
    }

    public void setLawAdjustBookId(Long lawAdjustBookId) {
        this.lawAdjustBookId = lawAdjustBookId;
    }

    public Long getLawJudgleBookId() {
        return lawJudgleBookId;
    }

    public void setLawJudgleBookId(Long lawJudgleBookId) {
        this.lawJudgleBookId = lawJudgleBookId;
    }

    public Long getLawApplicationId() {
        return lawApplicationId;
    }

    public void setLawApplicationId(Long lawApplicationId) {
        this.lawApplicationId = lawApplicationId;
    }

    public Long getReturnVisitRecordId() {
        return returnVisitRecordId;
    }

    public void setReturnVisitRecordId(Long returnVisitRecordId) {
        this.returnVisitRecordId = returnVisitRecordId;
    }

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

    /**
     * 当事人包装（立案回传）
     */
    public static class Personnels {

        /**
         * This class is not annotated and is not an entity; the field holds the one Personnel that
         * the wrapper carries.
         */
        private Personnel personnel;

        /**
         * Only a setter is declared, so the value can be bound by setter-based mapping such as
         * JSON deserialization, but this class offers no accessor to read it.
         */
        public void setPersonnel(Personnel personnel) {
            this.personnel = personnel;
        }
    }
}
