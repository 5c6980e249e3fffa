/*
 * JPA entity for a court that holds its code and name, the ODR organisation it corresponds to, the
 * endpoint and token for online case filing, and the FTP server settings used for uploads. Every
 * setting is a plain string column, so the class enforces no format. Callers read these values and
 * build the filing request or FTP connection themselves.
 */
package com.webapp.domain.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 法院及其立案接口、FTP 配置
 */
@Entity
@Table
public class Court extends BaseEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Column
	private Long id;

	// 法院代码
	private String courtCode;

	// 法院名称
	private String courtName;

	// 所在地区
	private String areaName;

	// 对应的 ODR 机构编号
	private String odrCode;

	// 对应的 ODR 机构名称
	private String organizationName;

	// 网上立案接口地址
	private String regionalsiUrl;

	// 接口身份令牌
	private String regionalsiToken;

	// FTP 地址
	private String ftpAddress;

	// FTP 端口
	private String ftpPort;

	// FTP 用户
	private String ftpUser;

	// FTP 密码
	private String ftpPwd;

	// FTP 名称
	private String ftpName;

	// FTP 上传目录
	private String ftpUploadpath;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	/**
	 * The court code is a string with no uniqueness declared here, so duplicate codes are possible
	 * unless the database prevents them.
	 */
	public String getCourtCode() {
		return courtCode;
	}

	public void setCourtCode(String courtCode) {
		this.courtCode = courtCode;
	}

	public String getCourtName() {
		return courtName;
	}

	public void setCourtName(String courtName) {
		this.courtName = courtName;
	}

	public String getAreaName() {
		return areaName;
	}

	public void setAreaName(String areaName) {
		this.areaName = areaName;
	}

	/**
	 * The ODR code and organisation name are stored as separate copies, not as a link to another
	 * entity, so they do not follow changes made elsewhere.
	 */
	public String getOdrCode() {
		return odrCode;
	}

	public void setOdrCode(String odrCode) {
		this.odrCode = odrCode;
	}

	public String getOrganizationName() {
		return organizationName;
	}

	public void setOrganizationName(String organizationName) {
		this.organizationName = organizationName;
	}

	/**
	 * The filing endpoint is returned exactly as stored, and no URL validation happens in this
	 * class.
	 */
	public String getRegionalsiUrl() {
		return regionalsiUrl;
	}

	public void setRegionalsiUrl(String regionalsiUrl) {
		this.regionalsiUrl = regionalsiUrl;
	}

	/**
	 * The token is returned exactly as stored, and this class does no encoding.
	 */
	public String getRegionalsiToken() {
		return regionalsiToken;
	}

	public void setRegionalsiToken(String regionalsiToken) {
		this.regionalsiToken = regionalsiToken;
	}

	public String getFtpAddress() {
		return ftpAddress;
	}

	public void setFtpAddress(String ftpAddress) {
		this.ftpAddress = ftpAddress;
	}

	/**
	 * The port is a String, so a caller must parse it to an int before connecting. A blank or
	 * non-numeric value fails at that point, not when it is saved.
	 */
	public String getFtpPort() {
		return ftpPort;
	}

	public void setFtpPort(String ftpPort) {
		this.ftpPort = ftpPort;
	}

	public String getFtpUser() {
		return ftpUser;
	}

	public void setFtpUser(String ftpUser) {
		this.ftpUser = ftpUser;
	}

	public String getFtpPwd() {
		return ftpPwd;
	}

	public void setFtpPwd(String ftpPwd) {
		this.ftpPwd = ftpPwd;
	}

	public String getFtpName() {
		return ftpName;
	}

	public void setFtpName(String ftpName) {
		this.ftpName = ftpName;
	}

	/**
	 * The upload directory is returned as given, and a trailing separator is neither added nor
	 * removed here.
	 */
	public String getFtpUploadpath() {
		return ftpUploadpath;
	}

	public void setFtpUploadpath(String ftpUploadpath) {
		this.ftpUploadpath = ftpUploadpath;
	}
}
