/*
 * Holds one case's summary as display text: type, status name, case flag, parties, agents,
 * organization, responsible mediators and filing date. Every field is a String, including the
 * date, so the class stores whatever text it is given and does no parsing or formatting. Unlike
 * the other value objects here it does not implement Serializable.
 */
package com.webapp.domain.vo;

public class LawCaseDetailVO {
    //纠纷类型
    private String type;
    //案件状态
    private String statusName;
    //立案号
    private String LawCaseFlag;
    //申请人
    private String applys;
    //申请方授权代理人
    private String agentsA;
    //被申请人
    private String respondents;
    //被申请方授权代理人
    private String agentsR;
    //调解组织
    private String orgName;
    //调解负责人
    private String cams;
    //提起日期
    private String createDate;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getLawCaseFlag() {
        return LawCaseFlag;
    }

    /**
     * The field starts with a capital letter, so the parameter name differs and no this. prefix is
     * needed; the bean property is still lawCaseFlag through these accessor names.
     */
    public void setLawCaseFlag(String lawCaseFlag) {
        LawCaseFlag = lawCaseFlag;
    }

    public String getApplys() {
        return applys;
    }

    public void setApplys(String applys) {
        this.applys = applys;
    }

    public String getAgentsA() {
        return agentsA;
    }

    public void setAgentsA(String agentsA) {
        this.agentsA = agentsA;
    }

    public String getRespondents() {
        return respondents;
    }

    public void setRespondents(String respondents) {
        this.respondents = respondents;
    }

    public String getAgentsR() {
        return agentsR;
    }

    public void setAgentsR(String agentsR) {
        this.agentsR = agentsR;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getCams() {
        return cams;
    }

    public void setCams(String cams) {
        this.cams = cams;
    }

    /**
     * createDate is kept as text, so sorting by it compares characters, not dates.
     */
    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }
}
