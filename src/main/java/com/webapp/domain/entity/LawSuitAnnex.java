/*
 * Trial material attachment. Each row belongs to one LawSuitDetail and optionally one
 * LawSuitPerson, and carries a typed category stored through a converter, a URL, descriptive
 * strings and a delFlag. Annotations sit on fields, so the provider sets fields directly. As a
 * result, the delFlag default applies only to objects built in code, and a loaded row takes the
 * stored value.
 */
package com.webapp.domain.entity;

import com.alibaba.fastjson.annotation.JSONField;
import com.webapp.domain.enums.LawSuitAnnexTypeEnum;
import com.webapp.domain.enums.coverer.LawSuitAnnexEnumCoverer;
import com.webapp.domain.util.Global;

import java.io.Serializable;
import java.util.Date;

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
 * 庭审相关材料（庭审笔录，诉讼材料 附件）
 */
@Entity
@Table
public class LawSuitAnnex extends BaseEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "law_suit_detail_id")
    @JSONField(serialize = false)
    private LawSuitDetail lawSuitDetail;

    /**
     * Lazy, yet unlike lawSuitDetail it is serialized by fastjson, so the JSON of an annex
     * includes the person and reads it through the association.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "person_id")
    private LawSuitPerson person;

    /**
     * LawSuitAnnexEnumCoverer converts between the enum and the stored column value in both
     * directions; what actually lands in the column is defined there, not here.
     */
    @Convert(converter = LawSuitAnnexEnumCoverer.class)
    private LawSuitAnnexTypeEnum type;

    private String url;

    private String remark;

    private String source;

    private Integer sign;

    /**
     * Plain string with no association to LawSuitMeetting mapped, so nothing checks that it names
     * an existing meeting.
     */
    private String meettingId;

    private Date createTime;

    /**
     * A freshly constructed annex is saved with Global.NOTDELETE unless setDelFlag changes it
     * first; rows read from the database keep their stored value.
     */
    private String delFlag = Global.NOTDELETE;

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

    public LawSuitPerson getPerson() {
        return person;
    }

    public void setPerson(LawSuitPerson person) {
        this.person = person;
    }

    public LawSuitAnnexTypeEnum getType() {
        return type;
    }

    public void setType(LawSuitAnnexTypeEnum type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public Integer getSign() {
        return sign;
    }

    public void setSign(Integer sign) {
        this.sign = sign;
    }

    public String getMeettingId() {
        return meettingId;
    }

    public void setMeettingId(String meettingId) {
        this.meettingId = meettingId;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }
}
