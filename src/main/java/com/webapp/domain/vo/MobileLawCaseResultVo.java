/*
 * Builds the mobile view of a law case either from a JSON object or from a LawCase entity, with an
 * all-field constructor for callers that already have the parts. Both converting constructors copy
 * scalar fields one by one and turn the mediator into a MobilePersonnelResultVo. They pass
 * applicants and respondents, together with their agent lists, through getlist, which attaches to
 * each person the agent sharing its order value. getOrigin turns the stored origin code into a
 * display label instead of returning it as stored.
 */
package com.webapp.domain.vo;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.webapp.domain.entity.LawCase;
import com.webapp.domain.entity.Personnel;
import com.webapp.domain.util.OriginConstant;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MobileLawCaseResultVo implements Serializable{

	private static final long serialVersionUID = 1L;
	private String id;
    private MobilePersonnelResultVo counselorAndMediators;	//调解员信息
    private String type;	//纠纷类型
    private String appeal;	//申请诉求
    private String remarks;	//备注
    private Date createDate;// 创建日期
    private String caseNo;	//调解编号
    private Date startDate;		//开始日期
    private Date endDate;		//结束日期
    private String organizationId; //调解机构
    private String status;		//状态代码
    private Date caseCompleteTime; //结案时间
    private String areasCode;
    private String areasName;
    private String address;		//纠纷发生地址
    private List<MobilePersonnelResultVo> applicants;	//申请人信息
    private List<MobilePersonnelResultVo> respondents;	//被申请人信息
    private String origin;	//	来源
    private String originName;	//来源后缀名

    public MobileLawCaseResultVo(JSONObject obj){
    	this.id = obj.getString("id");
        // A missing mediator object becomes an empty MobilePersonnelResultVo rather than null, so
        // readers of counselorAndMediators need no null check after this constructor.
        if(obj.getJSONObject("counselorAndMediators")!=null) {
        	this.counselorAndMediators = new MobilePersonnelResultVo(obj.getJSONObject("counselorAndMediators"));	//调解员信息
        } else {
        	this.counselorAndMediators = new MobilePersonnelResultVo();
        }
        this.type = obj.getString("type");
        this.appeal = obj.getString("appeal");
        this.remarks = obj.getString("remarks");
        this.createDate = obj.getDate("createDate");
        this.caseNo = obj.getString("caseNo");
        this.startDate = obj.getDate("startDate");
        this.endDate = obj.getDate("endDate");
        this.organizationId = obj.getString("organizationId");
        this.status = obj.getString("status");
        this.caseCompleteTime = obj.getDate("caseCompleteTime"); 
        this.areasCode = obj.getString("areasCode");
        this.areasName = obj.getString("areasName");
        this.address = obj.getString("address");
        // Applicants are paired with agentA and respondents with agentR; the JSON getlist treats a
        // missing array on either side as empty.
        this.applicants = getlist(obj.getJSONArray("applicants"),obj.getJSONArray("agentA"));
        this.respondents = getlist(obj.getJSONArray("respondents"),obj.getJSONArray("agentR"));
        this.origin = obj.getString("origin");
        this.originName = obj.getString("originName");
        
    }
    
    public MobileLawCaseResultVo(LawCase lawcase){
        // Concatenating with an empty string turns the id into text. A null id would become the
        // text null, and organizationId below works the same way.
        this.id = lawcase.getId()+"";
        if(lawcase.getCounselorAndMediators()!=null) {
        	this.counselorAndMediators = new MobilePersonnelResultVo(lawcase.getCounselorAndMediators());	//调解员信息
        } else {
        	this.counselorAndMediators = new MobilePersonnelResultVo();
        }
        this.type = lawcase.getType();
        this.appeal = lawcase.getAppeal();
        this.remarks = lawcase.getRemarks();
        this.createDate = lawcase.getCreateDate();
        this.caseNo = lawcase.getCaseNo();
        this.startDate = lawcase.getStartDate();
        this.endDate = lawcase.getEndDate();
        this.organizationId = lawcase.getOrganizationId()+"";
        this.status = lawcase.getStatus();
        this.caseCompleteTime = lawcase.getCaseCompleteTime(); 
        this.areasCode = lawcase.getAreasCode();
        this.areasName = lawcase.getAreasName();
        this.address = lawcase.getAddress();
        // The entity's lists go to the List<Personnel> overload, which needs all four lists to be
        // non-null.
        this.applicants = getlist(lawcase.getApplicants(),lawcase.getAgentA());
        this.respondents = getlist(lawcase.getRespondents(),lawcase.getAgentR());
        // originName is not set on this path and stays null.
        this.origin = lawcase.getOrigin();
    }
    
    /**
     * For each person, scans every agent and attaches one whose order text equals the person's; if
     * several agents share that order, the last one wins because setAgent overwrites. An agent
     * without an order never matches, and neither does a person without one, because equals(null)
     * is false. For example, applicants with orders 1 and 2 plus one agentA with order 2 give a
     * list where only the second applicant has an agent. A null persons array gives an empty list.
     */
    public List<MobilePersonnelResultVo> getlist(JSONArray persons,JSONArray agents){
    	List<MobilePersonnelResultVo> applicants=new ArrayList<MobilePersonnelResultVo>();
    	for (int i = 0; persons != null && i < persons.size(); i++) {
    		MobilePersonnelResultVo person=new MobilePersonnelResultVo(persons.getJSONObject(i));
    		for (int j = 0; agents != null && j < agents.size(); j++) {
    			if(agents.getJSONObject(j).getString("order")!=null && agents.getJSONObject(j).getString("order").equals(persons.getJSONObject(i).getString("order"))) {
        			person.setAgent(new MobilePersonnelResultVo(agents.getJSONObject(j)));
    		}
    		}
    		applicants.add(person);
			
		}
		return applicants;
	}
    /**
     * Pairs people with agents the same way as the JSON overload, comparing getOrder values with
     * equals, but with no null guards: persons and agents must both be non-null lists.
     */
    public List<MobilePersonnelResultVo> getlist(List<Personnel> persons,List<Personnel> agents){
    	List<MobilePersonnelResultVo> applicants=new ArrayList<MobilePersonnelResultVo>();
    	for (int i = 0; i < persons.size(); i++) {
    		MobilePersonnelResultVo person=new MobilePersonnelResultVo(persons.get(i));
    		for (int j = 0; j < agents.size(); j++) {
    			if(agents.get(j).getOrder()!=null && agents.get(j).getOrder().equals(persons.get(i).getOrder())) {
        			person.setAgent(new MobilePersonnelResultVo(agents.get(j)));
    		}
    		}
    		applicants.add(person);
			
		}
		return applicants;
	}


	/**
	 * Stores every argument as given, with no defaults, so counselorAndMediators and the lists may
	 * be null on this path; originName stays null.
	 */
	public MobileLawCaseResultVo(String id, MobilePersonnelResultVo counselorAndMediators, String type,
			String appeal, String remarks, Date createDate, String caseNo, Date startDate, Date endDate,
			String organizationId, String status, Date caseCompleteTime, String areasCode, String areasName,
			String address, List<MobilePersonnelResultVo> applicants, List<MobilePersonnelResultVo> respondents,String origin) {
		this.id = id;
		this.counselorAndMediators = counselorAndMediators;
		this.type = type;
		this.appeal = appeal;
		this.remarks = remarks;
		this.createDate = createDate;
		this.caseNo = caseNo;
		this.startDate = startDate;
		this.endDate = endDate;
		this.organizationId = organizationId;
		this.status = status;
		this.caseCompleteTime = caseCompleteTime;
		this.areasCode = areasCode;
		this.areasName = areasName;
		this.address = address;
		this.applicants = applicants;
		this.respondents = respondents;
		this.origin = origin;
	}

	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public MobilePersonnelResultVo getCounselorAndMediators() {
		return counselorAndMediators;
	}
	public void setCounselorAndMediators(MobilePersonnelResultVo counselorAndMediators) {
		this.counselorAndMediators = counselorAndMediators;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public String getAppeal() {
		return appeal;
	}
	public void setAppeal(String appeal) {
		this.appeal = appeal;
	}
	public String getRemarks() {
		return remarks;
	}
	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}
	public Date getCreateDate() {
		return createDate;
	}
	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}
	public String getCaseNo() {
		return caseNo;
	}
	public void setCaseNo(String caseNo) {
		this.caseNo = caseNo;
	}
	public Date getStartDate() {
		return startDate;
	}
	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}
	public Date getEndDate() {
		return endDate;
	}
	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}
	public String getOrganizationId() {
		return organizationId;
	}
	public void setOrganizationId(String organizationId) {
		this.organizationId = organizationId;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public Date getCaseCompleteTime() {
		return caseCompleteTime;
	}
	public void setCaseCompleteTime(Date caseCompleteTime) {
		this.caseCompleteTime = caseCompleteTime;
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
	public String getAddress() {
		return address;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	public List<MobilePersonnelResultVo> getApplicants() {
		return applicants;
	}
	public void setApplicants(List<MobilePersonnelResultVo> applicants) {
		this.applicants = applicants;
	}
	public List<MobilePersonnelResultVo> getRespondents() {
		return respondents;
	}
	public void setRespondents(List<MobilePersonnelResultVo> respondents) {
		this.respondents = respondents;
	}

	/**
	 * Returns a label, not the stored code: ODR gives 本平台录入, ZJSFGKW gives 网上立案系统导入, and anything
	 * else, including null and empty, gives 第三方系统导入. Because setOrigin stores the raw value,
	 * reading the origin and then setting it back replaces the code with its label.
	 */
	public String getOrigin() {
		if(origin!=null && !origin.equals("")){
			if(origin.equals(OriginConstant.ODR))
				return "本平台录入";
		}
		if(origin!=null && !origin.equals("") && origin.equals(OriginConstant.ZJSFGKW))
			return "网上立案系统导入";
		return "第三方系统导入";
	}

	public void setOrigin(String origin) {
		this.origin = origin;
	}

	public String getOriginName() {
		return originName;
	}

	public void setOriginName(String originName) {
		this.originName = originName;
	}
}
