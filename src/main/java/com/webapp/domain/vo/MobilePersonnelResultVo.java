/*
 * Holds one person for the mobile case views and fills itself from one of three sources: a JSON
 * object, a CounselorAndMediators entity or a Personnel entity. The JSON constructor reads the
 * widest set of keys and flattens nested area, type and role objects into their codes. The two
 * entity constructors copy only a subset and leave the rest null. agent points to another instance
 * of this class and is set from outside, by the pairing in MobileLawCaseResultVo.getlist.
 */
package com.webapp.domain.vo;

import com.alibaba.fastjson.JSONObject;
import com.webapp.domain.entity.CounselorAndMediators;
import com.webapp.domain.entity.Personnel;

import java.io.Serializable;

public class MobilePersonnelResultVo implements Serializable{

	private static final long serialVersionUID = 6532000542449768642L;
	
	private Long id;		//id
	private String actualName;	//姓名
	private String sex;			//性别代码
	private String birth;		//出生日期
	private String idCard;		//身份证
	private String phone;		//联系方式
	private String address;		//地址
	private String areasCode;	//地址代码(行政区域)
	private Long userDetailId;	//户籍信息ID
	private String education;	//文化程度代码
	private String mechWork;	//工作单位
	private String ability;		//专业领域
	private String experience;	//工作履历
	/**
	 * The pairing code fills only one level, so the agent's own agent stays null.
	 */
	private MobilePersonnelResultVo agent;	//代理人
	private String type;	//人员类别代码
	private String role;	//角色类别代码(只有法律服务人员有)
	private String procreditCode;	//统一信用代码(申请人为机构有)
	private String orgName;	//申请人机构名(申请人为机构有)
	private Integer orders;	//排序
	private String lname;	//区县

	public MobilePersonnelResultVo() {
	}
	
	/**
	 * Takes flat keys first, then lets nested objects override them. If areas is an object, its
	 * code replaces areasCode and its lname fills lname, so areasCode X together with areas {code:
	 * Y} gives Y.
	 */
	public MobilePersonnelResultVo(JSONObject obj) {
		this.id = obj.getLong("id");		//id
        this.actualName = obj.getString("actualName");	//姓名
        this.sex = obj.getString("sex");			//性别代码
        this.birth = obj.getString("birth");		//出生日期
        this.idCard = obj.getString("idCard");		//身份证
        this.phone = obj.getString("phone");		//联系方式
        this.address = obj.getString("address");		//地址
        this.areasCode = obj.getString("areasCode");	//地址代码(行政区域)
        if(obj.get("areas") instanceof JSONObject) {
        	this.areasCode = obj.getJSONObject("areas").getString("code");
        	this.lname = obj.getJSONObject("areas").getString("lname");
        }
        this.userDetailId = obj.getLong("userDetailId");	//户籍信息ID
        this.education = obj.getString("education");	//文化程度代码
        this.mechWork = obj.getString("mechWork");	//工作单位
        this.ability = obj.getString("ability");		//专业领域
        this.experience = obj.getString("experience");	//工作履历
        // type is read only when it is a nested object, and role is read only inside that branch,
        // so a plain-text type leaves both type and role null.
        if(obj.get("type") instanceof JSONObject) {
        	this.type = obj.getJSONObject("type").getString("code");	//人员类别代码
        	if(obj.get("role") instanceof JSONObject)
        		this.role = obj.getJSONObject("role").getString("code");	//角色类别代码(只有法律服务人员有)
        }
        this.procreditCode = obj.getString("procreditCode");	//统一信用代码(申请人为机构有)
        this.orgName = obj.getString("orgName");	//申请人机构名(申请人为机构有)
        // The JSON key is order, while the field is named orders.
        this.orders = obj.getInteger("order");	//排序
	}
	
	/**
	 * Copies identity, contact and work fields, taking phone from getPhoneNumber; address,
	 * areasCode, type, role and orders stay null.
	 */
	public MobilePersonnelResultVo(CounselorAndMediators counselorAndMediators){
		this.id = counselorAndMediators.getId();		//调解员表ID
        this.actualName = counselorAndMediators.getActualName();	//姓名
        this.sex = counselorAndMediators.getSex();			//性别代码
        this.birth = counselorAndMediators.getBirth();		//调解员出生日期
        this.idCard = counselorAndMediators.getIdCard();		//调解员身份证
        this.phone = counselorAndMediators.getPhoneNumber();
        this.education = counselorAndMediators.getEducation();
        this.mechWork = counselorAndMediators.getMechWork();
        this.ability = counselorAndMediators.getAbility();
        this.experience = counselorAndMediators.getExperience();
	}
	
	/**
	 * Copies identity and contact fields only. orders is not set, so the entity pairing in
	 * MobileLawCaseResultVo reads getOrder from Personnel rather than from this object.
	 */
	public MobilePersonnelResultVo(Personnel person){
		this.id = person.getId();		//人员ID
        this.actualName = person.getActualName();	//姓名
        this.sex = person.getSex();			//性别代码
        this.birth = person.getBirth();		//出生日期
        this.idCard = person.getIdCard();		//身份证
        this.phone = person.getPhone();
        // address is built only when areas is present, joining lname, sname and the street address
        // with no separator. For example, East District, North Street and No. 5 give East
        // DistrictNorth StreetNo. 5. With no areas the address stays null, even if the person has
        // one.
        if(person.getAreas()!=null)
        	this.address=person.getAreas().getLname() + person.getAreas().getSname() + person.getAddress();
	}
	
	public Long getId() {
		return id;
	}
	
	public void setId(Long id) {
		this.id = id;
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
	public String getAddress() {
		return address;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	public String getAreasCode() {
		return areasCode;
	}
	public void setAreasCode(String areasCode) {
		this.areasCode = areasCode;
	}
	public Long getUserDetailId() {
		return userDetailId;
	}
	public void setUserDetailId(Long userDetailId) {
		this.userDetailId = userDetailId;
	}
	public MobilePersonnelResultVo getAgent() {
		return agent;
	}

	public void setAgent(MobilePersonnelResultVo agent) {
		this.agent = agent;
	}

	public String getEducation() {
		return education;
	}
	public void setEducation(String education) {
		this.education = education;
	}
	public String getMechWork() {
		return mechWork;
	}
	public void setMechWork(String mechWork) {
		this.mechWork = mechWork;
	}
	public String getAbility() {
		return ability;
	}
	public void setAbility(String ability) {
		this.ability = ability;
	}
	public String getExperience() {
		return experience;
	}
	public void setExperience(String experience) {
		this.experience = experience;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public String getRole() {
		return role;
	}
	public void setRole(String role) {
		this.role = role;
	}
	public String getProcreditCode() {
		return procreditCode;
	}
	public void setProcreditCode(String procreditCode) {
		this.procreditCode = procreditCode;
	}
	public String getOrgName() {
		return orgName;
	}
	public void setOrgName(String orgName) {
		this.orgName = orgName;
	}
	public Integer getOrders() {
		return orders;
	}
	public void setOrders(Integer orders) {
		this.orders = orders;
	}

	public String getLname() {
		return lname;
	}

	public void setLname(String lname) {
		this.lname = lname;
	}
}
