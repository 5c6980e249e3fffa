/*
 * Persists a private session that ties one LawSuitMeetting to two LawSuitPerson rows, the
 * personnel and the mediator, and owns the chat messages exchanged in it. Because @Id is on getId,
 * JPA uses property access here. Every getter and setter pair becomes a column unless it is marked
 * @Transient, and mapping annotations must stay on the getters. The unread count is the only
 * property that is not stored.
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
import javax.persistence.Transient;

@Entity
public class LawSuitPriSession extends BaseEntity
{
    
    private static final long   serialVersionUID = 2274067276206440416L;
    
    private Long                id;
    
    private LawSuitMeetting     lawMeetting;
    
    private LawSuitPerson       personnel;
    
    private LawSuitPerson       mediator;
    
    private Date                createTime;
    
    private String              extend;
    
    private Long                noReadNum;
    
    private List<LawSuitPriChat> chats;
    
    /**
     * The id is generated on insert by the AUTO strategy and stays null until the session is
     * persisted.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    public Long getId()
    {
        return id;
    }
    
    public void setId(Long id)
    {
        this.id = id;
    }
    
    /**
     * Each of the three links is a lazy one-to-one through its own join column, with no cascade,
     * so the meeting and both persons must already be persisted. Setting insertable and updatable
     * to true only repeats the JPA defaults.
     */
    @OneToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "lawMeetting_id", insertable = true, updatable = true)
    public LawSuitMeetting getLawMeetting()
    {
        return lawMeetting;
    }
    
    public void setLawMeetting(LawSuitMeetting lawMeetting)
    {
        this.lawMeetting = lawMeetting;
    }
    
    @OneToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "personnel_id", insertable = true, updatable = true)
    public LawSuitPerson getPersonnel()
    {
        return personnel;
    }
    
    public void setPersonnel(LawSuitPerson personnel)
    {
        this.personnel = personnel;
    }
    
    @OneToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "mediator_id", insertable = true, updatable = true)
    public LawSuitPerson getMediator()
    {
        return mediator;
    }
    
    public void setMediator(LawSuitPerson mediator)
    {
        this.mediator = mediator;
    }
    
    /**
     * createTime and extend carry no annotations, but property access still maps each of them as a
     * column.
     */
    public Date getCreateTime()
    {
        return createTime;
    }
    
    public void setCreateTime(Date createTime)
    {
        this.createTime = createTime;
    }
    
    public String getExtend()
    {
        return extend;
    }
    
    public void setExtend(String extend)
    {
        this.extend = extend;
    }
    
    /**
     * Chats cascade every operation, so removing a session removes its chats. LawSuitPriChat must
     * expose a lawPriSession property that holds the foreign key, and fastjson leaves this list
     * out.
     */
    @OneToMany(mappedBy = "lawPriSession", fetch = FetchType.LAZY, cascade = CascadeType.ALL)
    @JSONField(serialize = false)
    public List<LawSuitPriChat> getChats()
    {
        return chats;
    }
    
    public void setChats(List<LawSuitPriChat> chats)
    {
        this.chats = chats;
    }
    
    /**
     * This value is not stored, so a freshly loaded session reads null here until code sets the
     * unread count after loading.
     */
    @Transient
    public Long getNoReadNum()
    {
        return noReadNum;
    }
    
    public void setNoReadNum(Long noReadNum)
    {
        this.noReadNum = noReadNum;
    }
    
}
