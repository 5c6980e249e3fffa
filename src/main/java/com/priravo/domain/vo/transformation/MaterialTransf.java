/*
 * Converts a LawSuitAnnex attachment into the records sent outward: a material, an evidence item,
 * a mediation-document entry and a court-procedure material. Each result links back to the suit
 * through its number, which prefixes the related-person id and feeds the CommonUtil file paths.
 * The annex's person is optional. Without one, the person fields fall back to empty strings, so a
 * prefixed id becomes the suit number with a bare hyphen. Two private lookups translate the annex
 * type code and the source code.
 */
package com.priravo.domain.vo.transformation;

import com.priravo.domain.vo.YjfEvidenceVO;
import com.priravo.domain.vo.YjfFyblClVO;
import com.priravo.domain.vo.YjfMaterialVO;
import com.priravo.domain.vo.YjfTjxxTjxyVO;
import com.priravo.util.CommonUtil;
import com.webapp.domain.entity.LawSuit;
import com.webapp.domain.entity.LawSuitAnnex;
import com.webapp.domain.entity.LawSuitPerson;

import java.io.File;
import java.util.UUID;

import org.springframework.util.StringUtils;

/**
 * 
 * LawSuitAnnex 对象转化为材料、证据等对象
 * 
 */
public class MaterialTransf {

	public static YjfMaterialVO tansfMat(LawSuitAnnex lawSuitAnnex,String matXh,LawSuit lawSuit) {
		// The name is lowercased, so the extension taken from it below is lowercase too.
		String cName = lawSuitAnnex.getName().toLowerCase();
		// The file name is the part of the stored url after the last platform separator; for
		// example, "case/12/x.jpg" gives "x.jpg" where the separator is '/'. A url with no
		// separator is used whole.
		String fileName = lawSuitAnnex.getUrl().substring(lawSuitAnnex.getUrl().lastIndexOf(File.separator) + 1);
		String cSsryId = "";
		String cSsryMc = "";
		LawSuitPerson person = lawSuitAnnex.getPerson();
		if (person != null) {
			cSsryId = person.getUserDetailId().toString();
			cSsryMc = person.getActualName()==null?"":person.getActualName();
		}
		String nType = getMaterialType(lawSuitAnnex.getType().getCode());
		String cPath = "https://odr.example/lawsuit/download?url="+lawSuitAnnex.getUrl().replace("\\","/")+"&name="+fileName;

		// Material 设置
		YjfMaterialVO materialVo = new YjfMaterialVO();
		materialVo.setCid(UUID.randomUUID().toString().replace("-",""));
		materialVo.setCName(cName);
		materialVo.setNXssx(matXh);
		// The related-person id joins the suit number and the user-detail id with a hyphen, e.g.
		// "1005-7".
		materialVo.setCSsryId(lawSuit.getNumber()+"-"+cSsryId);
		materialVo.setCSsryMc(cSsryMc);
		materialVo.setNType(nType);
		materialVo.setCPath(cPath);
		materialVo.setCreateTime(lawSuitAnnex.getCreateTime());
		// The extension is the text after the last dot, so "contract.pdf" gives "pdf", and a name
		// without a dot gives the whole name.
		materialVo.setWjgs(cName.substring(cName.lastIndexOf(".")+1, cName.length()).toLowerCase());
		materialVo.setWjlj(CommonUtil.getFilePath(lawSuit.getNumber(),fileName));
		materialVo.setFtpwjlj(CommonUtil.getFTPFilePath(lawSuit.getNumber()));
		// The local path places the stored annex url under a fixed data/dispute_https/DMMR/lawsuit
		// directory, built with the platform separator.
		materialVo.setUrl(File.separator + "data" + File.separator +
				"dispute_https" + File.separator + "DMMR" +
				File.separator + "lawsuit" +
				File.separator + lawSuitAnnex.getUrl());
		materialVo.setFileName(fileName);
		return materialVo;
	}

	public static YjfEvidenceVO tansfEvi(LawSuitAnnex lawSuitAnnex,String eviXh,LawSuit lawSuit) {
		//证据文件名称
		String cName = lawSuitAnnex.getName();
		// Unlike tansfMat, the evidence name keeps its original case, and the download-link file
		// name is cut at the last '/' rather than at File.separator.
		String cSsryId = "";
		String cSsryMc = "";
		LawSuitPerson person = lawSuitAnnex.getPerson();
		if (person != null) {
			cSsryId = person.getUserDetailId().toString();
			cSsryMc = person.getActualName();
		}
		//证据文件下载地址
		String cPath = "https://odr.example/lawsuit/download?url="+lawSuitAnnex.getUrl().replace("\\","/")+"&name="+lawSuitAnnex.getUrl().substring(lawSuitAnnex.getUrl().lastIndexOf("/")+1);
		//证据来源
		String cZjly = getMaterialSource(lawSuitAnnex.getSource());
		String cZmwt = StringUtils.isEmpty(lawSuitAnnex.getRemark())?"":lawSuitAnnex.getRemark();

		YjfEvidenceVO evidenceVO = new YjfEvidenceVO();
		evidenceVO.setCName(cName);
		evidenceVO.setCPath(cPath);
		evidenceVO.setCSsryId(lawSuit.getNumber()+"-"+cSsryId);
		evidenceVO.setCSsryMc(cSsryMc);
		evidenceVO.setCXh(eviXh);
		evidenceVO.setCZjly(cZjly);
		evidenceVO.setCZmwt(cZmwt);
		return evidenceVO;
	}

	/**
	 * 将附件类型编码转换为材料类型
	 * @param code
	 * @return
	 */
	private static String getMaterialType(String code){
		// Only codes 1, 3, 4 and 7 have their own material type; any other code, e.g. "5", falls
		// to "3".
		String nType = "";
		switch (code){
			case "1":
				nType = "2";
				break;
			case "7":
				nType = "8";
				break;
			case "3":
				nType = "4";
				break;
			case "4":
				nType = "1";
				break;
			default:
				nType = "3";
				break;
		}
		return nType;
	}

	/**
	 * 证据来源
	 * @param source
	 * @return
	 */
	private static String getMaterialSource(String source){
		// Source "0" means manual upload and "1" means program-generated; any other value gives an
		// empty string.
		String cZjly = "";
		switch (source){
			case "0":
				cZjly = "手动上传";
				break;
			case "1":
				cZjly = "程序生成";
				break;
			default:
				cZjly = "";
				break;
		}
		return cZjly;
	}

	/**
	 * 【调解书资料】transform LawSuitAnnex to YjfTjxxTjxyVO
	 * @param lawSuitAnnex
	 * @param lawSuit
	 * @return
	 */
	public static YjfTjxxTjxyVO transfTjxx(LawSuitAnnex lawSuitAnnex,LawSuit lawSuit){
		YjfTjxxTjxyVO tjxxTjxyVO = new YjfTjxxTjxyVO();
		tjxxTjxyVO.setCMc(lawSuitAnnex.getName());
		String cPath = "https://odr.example/lawsuit/download?url="+lawSuitAnnex.getUrl().replace("\\","/")+"&name="+lawSuitAnnex.getUrl().substring(lawSuitAnnex.getUrl().lastIndexOf("/")+1);
		tjxxTjxyVO.setCDownloadPath(File.separator + "data" + File.separator +
				"dispute_https" + File.separator + "DMMR" +
				File.separator + "lawsuit" + File.separator +
				lawSuitAnnex.getUrl());
		// The ternary yields either an empty string or the person's id, so String.valueOf gives ""
		// with no person and the id text otherwise. This is the LawSuitPerson id, whereas tansfMat
		// and tansfEvi use the user-detail id.
		tjxxTjxyVO.setCLawSuitPersonId(String.valueOf(lawSuitAnnex.getPerson()==null?"":lawSuitAnnex.getPerson().getId()));
		tjxxTjxyVO.setCLawSuitPersonName(lawSuitAnnex.getPerson()==null?"":lawSuitAnnex.getPerson().getActualName());
		tjxxTjxyVO.setDCreateTime(lawSuitAnnex.getCreateTime());
		// The FTP path is built from the suit number alone.
		tjxxTjxyVO.setFtpWjlj(CommonUtil.getFTPFilePath(lawSuit.getNumber()));
		// The file name is cut at the last '/'; for example, "case/12/x.pdf" gives "x.pdf".
		String fileName = lawSuitAnnex.getUrl().substring(lawSuitAnnex.getUrl().lastIndexOf("/") + 1);
		tjxxTjxyVO.setFileName(fileName);
		return tjxxTjxyVO;
	}

	/**
	 * transform LawSuitAnnex to YjfFyblClVO
	 * @param lawSuitAnnex
	 * @param lawSuit
	 * @return
	 */
	public static  YjfFyblClVO transfSfqr(LawSuitAnnex lawSuitAnnex,LawSuit lawSuit){
		String cSsryId = "";
		String cSsryMc = "";
		// The same file-name and lowercasing rules as tansfMat apply here. The annex name in its
		// original case goes to cMc and the lowercased one to cName.
		String fileName = lawSuitAnnex.getUrl().substring(lawSuitAnnex.getUrl().lastIndexOf(File.separator) + 1);
		String cName = lawSuitAnnex.getName().toLowerCase();
		LawSuitPerson person = lawSuitAnnex.getPerson();
		if (person != null) {
			cSsryId = person.getUserDetailId().toString();
			cSsryMc = person.getActualName();
		}
		YjfFyblClVO fyblClVO = new YjfFyblClVO();
		fyblClVO.setCMc(lawSuitAnnex.getName());
		String cPath = "https://odr.example/lawsuit/download?url="+lawSuitAnnex.getUrl().replace("\\","/")+"&name="+fileName;
		fyblClVO.setCDownloadPath(File.separator + "data" + File.separator +
				"dispute_https" + File.separator + "DMMR" +
				File.separator + "lawsuit" + File.separator +
				lawSuitAnnex.getUrl());
		// As in transfTjxx, the person id is the LawSuitPerson id and is empty when no person is
		// attached.
		fyblClVO.setCLawSuitPersonId(String.valueOf(lawSuitAnnex.getPerson()==null?"":lawSuitAnnex.getPerson().getId()));
		fyblClVO.setCLawSuitPersonName(lawSuitAnnex.getPerson()==null?"":lawSuitAnnex.getPerson().getActualName());
		fyblClVO.setDCreateTime(lawSuitAnnex.getCreateTime());
		fyblClVO.setFtpWjlj(CommonUtil.getFTPFilePath(lawSuit.getNumber()));
		fyblClVO.setFileName(fileName);
		fyblClVO.setCName(cName);
		return fyblClVO;
	}

}
