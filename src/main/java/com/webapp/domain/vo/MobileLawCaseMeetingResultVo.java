/*
 * Turns a case JSON object into a slim meeting view: an id, a status and four lists of people,
 * where each person keeps only an id and a name. The constructor reads the arrays applicants,
 * respondents, agentA and agentR and feeds each through getlist. Unlike MobileLawCaseResultVo,
 * agents stay in their own lists and are not attached to the people they act for.
 */
package com.webapp.domain.vo;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MobileLawCaseMeetingResultVo implements Serializable {

	private static final long serialVersionUID = 1L;
	private String id;
	private String status;
	private List<MobilePersonnelMeetingResultVo> applicants;
	private List<MobilePersonnelMeetingResultVo> agentA;
	private List<MobilePersonnelMeetingResultVo> respondents;
	private List<MobilePersonnelMeetingResultVo> agentR;
	
	public MobileLawCaseMeetingResultVo(JSONObject obj) {
		this.id = obj.getString("id");
		this.status = obj.getString("status");
    	this.applicants = getlist(obj.getJSONArray("applicants"));
    	this.respondents = getlist(obj.getJSONArray("respondents"));
    	this.agentA = getlist(obj.getJSONArray("agentA"));
    	this.agentR = getlist(obj.getJSONArray("agentR"));
	}
	
	/**
	 * Builds a new list on every call, and a null or missing array gives an empty list, so right
	 * after construction all four lists are non-null. Each element contributes only its id and
	 * actualName; any other keys are dropped.
	 */
	public List<MobilePersonnelMeetingResultVo> getlist(JSONArray arrys){
		List<MobilePersonnelMeetingResultVo> applicants=new ArrayList<MobilePersonnelMeetingResultVo>();
    	for (int i = 0; arrys != null && i < arrys.size(); i++) {
    		MobilePersonnelMeetingResultVo person=new MobilePersonnelMeetingResultVo();
    		person.setId(arrys.getJSONObject(i).getLong("id"));
    		person.setActualName(arrys.getJSONObject(i).getString("actualName"));
    		applicants.add(person);
		}
		return applicants;
	}
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public List<MobilePersonnelMeetingResultVo> getApplicants() {
		return applicants;
	}
	public void setApplicants(List<MobilePersonnelMeetingResultVo> applicants) {
		this.applicants = applicants;
	}
	public List<MobilePersonnelMeetingResultVo> getAgentA() {
		return agentA;
	}
	public void setAgentA(List<MobilePersonnelMeetingResultVo> agentA) {
		this.agentA = agentA;
	}
	public List<MobilePersonnelMeetingResultVo> getRespondents() {
		return respondents;
	}
	public void setRespondents(List<MobilePersonnelMeetingResultVo> respondents) {
		this.respondents = respondents;
	}
	public List<MobilePersonnelMeetingResultVo> getAgentR() {
		return agentR;
	}
	public void setAgentR(List<MobilePersonnelMeetingResultVo> agentR) {
		this.agentR = agentR;
	}
	/**
	 * Element type for the four lists, carrying just the id and actualName copied in getlist.
	 */
	static class MobilePersonnelMeetingResultVo implements Serializable {
    	//私有属性 
    	private Long id;
	    private String actualName;
	 
	    //对外暴露的get、set方法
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
    }
}
