/*
 * Gathers shared string codes: the admin user name, dispute list filters, true and false flags,
 * deletion markers, session attribute keys and live mediation stages.
 */
package com.webapp.domain.util;

public class Global {
    public static String ADMINUSER = "admin";
    /**
     * Dispute filter codes, where "0" selects all; the same digits reappear in other groups here
     * with other meanings, so compare a value only against its own group.
     */
    public static String DIS_UNFINISHED="1";
    public static String DIS_FINISHED="2";
    public static String DIS_UNEVALUATE="3";
    public static String DIS_UNCLAIM="4";
    public static String DIS_ALL="0";

    /**
     * Flags and deletion markers are text, not booleans, so test them with equals against these
     * strings.
     */
    public static String TRUE="1";
    public static String FALSE="0";

    public static String NOTDELETE="0";
    public static String DELETED="1";
	 /**当前用户*/
	 public static String SESSION_USER="user";
	 /**管理员*/
	 public static String SESSION_ADMIN="admin";
	/**调解员*/
	public static String SESSION_MEDIATOR="mediator";
	/**咨询师*/
	public static String SESSION_COUNSELOR="sounselor";
	/**当事人*/
	public static String SESSION_SUITPERSON="suitperson";
	/** 当事人是否为发起人 */
	public static String SESSION_CUSTOMER="customer";
	// 当前登录用户
	public static String CURRENT_USER="currentUser";
	/** 申请人代理调解员 */
	public static String SESSION_COUNSELORANDMEDIATORS = "counselorAndMediators";
	/** 登陆用户角色 */
	public static String USER_ROLE="USER_ROLE";
	/** 登陆用户角色集 */
	public static String ROLES="ROLES";
	//评价后赋予调解员角色
	public static String JUDGEROLE = "JUDGEROLE";
	//申请人审核调解员后赋予调解员角色 
	public static String MEDIATORROLE = "MEDIATORROLE";

	//咨询师直播调解
	 /**未认领*/
	 public static String SESSION_UNCLAIM="1";
	/**未完成*/
	public static String SESSION_UNFINISHED="2";
	/**已完成*/
	public static String SESSION_FINISHED="3";

}
