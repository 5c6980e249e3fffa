/*
 * Persists a record tied to one LawSuitDetail through the detail_id column, holding case summary,
 * review and ruling text, a creation time and a deletion flag. It uses field access, and its link
 * has no cascade. The detail must already be persisted, and saving or removing this record leaves
 * the detail untouched.
 */
package com.webapp.domain.entity;

import com.webapp.domain.util.Global;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToOne;

@Entity
public class LawSuitPaper extends BaseEntity
{
    
    private static final long serialVersionUID = 2274067276206440454L;
    
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Column
    private Long              id;
    
    /**
     * Lazy one-to-one link joined on the detail's id column. Nothing in this class sets
     * createTime, so callers must fill it before saving.
     */
    @OneToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "detail_id", referencedColumnName = "id")
    private LawSuitDetail     lawSuitDetail;
    
    // 创建时间
    private Date              createTime;
    
    // 案件概要
    private String            caseSummary;
    
    // 审查结果
    private String            reviewResult;
    
    // 裁定结果
    private String            ruleResult;
    
    /**
     * New instances start with Global.NOTDELETE, so a row saved without touching the flag carries
     * that value. Any other string passed to setDelFlag is stored as is.
     */
    private String            delFlag = Global.NOTDELETE;
    
    public Long getId()
    {
        return id;
    }
    
    public void setId(Long id)
    {
        this.id = id;
    }
    
    public LawSuitDetail getLawSuitDetail()
    {
        return lawSuitDetail;
    }
    
    public void setLawSuitDetail(LawSuitDetail lawSuitDetail)
    {
        this.lawSuitDetail = lawSuitDetail;
    }
    
    public Date getCreateTime()
    {
        return createTime;
    }
    
    public void setCreateTime(Date createTime)
    {
        this.createTime = createTime;
    }
    
    public String getCaseSummary()
    {
        return caseSummary;
    }
    
    public void setCaseSummary(String caseSummary)
    {
        this.caseSummary = caseSummary;
    }
    
    public String getReviewResult()
    {
        return reviewResult;
    }
    
    public void setReviewResult(String reviewResult)
    {
        this.reviewResult = reviewResult;
    }
    
    public String getRuleResult()
    {
        return ruleResult;
    }
    
    public void setRuleResult(String ruleResult)
    {
        this.ruleResult = ruleResult;
    }
    
    public String getDelFlag()
    {
        return delFlag;
    }
    
    public void setDelFlag(String delFlag)
    {
        this.delFlag = delFlag;
    }
    
}
