/*
 * JPA entity for one private chat session. It ties a LawMeetting to two Personnel records, the
 * party and the mediator, and owns the session's LawPriChat messages. Annotations sit on getters,
 * so Hibernate maps the getter and setter pairs. It also carries noReadNum, a count that is never
 * stored and that callers fill in after loading.
 */
package com.webapp.domain.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity
@Table(name = "lawPriSession")
public class LawPriSession extends BaseEntity {

    private static final long serialVersionUID = 2274067276206440416L;

    private Long id;
    private LawMeetting lawMeetting;
    private Personnel personnel;
    private Personnel mediator;
    private Date createTime;
    /**
     * Free-form string with no format imposed by this class.
     */
    private String extend;
    private Long noReadNum;

    private List<LawPriChat> chats;

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Setting insertable and updatable to true repeats the JPA defaults, so this column is written
     * on both insert and update.
     */
    @OneToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "lawMeetting_id", insertable = true, updatable = true)
    public LawMeetting getLawMeetting() {
        return lawMeetting;
    }

    public void setLawMeetting(LawMeetting lawMeetting) {
        this.lawMeetting = lawMeetting;
    }

    @OneToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "personnel_id", insertable = true, updatable = true)
    public Personnel getPersonnel() {
        return personnel;
    }

    public void setPersonnel(Personnel personnel) {
        this.personnel = personnel;
    }

    /**
     * A second link to Personnel in its own column, so one session references two rows of the same
     * table: the party and the mediator.
     */
    @OneToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "mediator_id", insertable = true, updatable = true)
    public Personnel getMediator() {
        return mediator;
    }

    public void setMediator(Personnel mediator) {
        this.mediator = mediator;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public String getExtend() {
        return extend;
    }

    public void setExtend(String extend) {
        this.extend = extend;
    }

    /**
     * Chats load lazily, cascade ALL from the session, and are left out of fastjson output.
     */
    @OneToMany(mappedBy = "lawPriSession", fetch = FetchType.LAZY, cascade = CascadeType.ALL)
    @JSONField(serialize = false)
    public List<LawPriChat> getChats() {
        return chats;
    }

    public void setChats(List<LawPriChat> chats) {
        this.chats = chats;
    }

    @Transient
    public Long getNoReadNum() {
        return noReadNum;
    }

    public void setNoReadNum(Long noReadNum) {
        this.noReadNum = noReadNum;
    }
}
