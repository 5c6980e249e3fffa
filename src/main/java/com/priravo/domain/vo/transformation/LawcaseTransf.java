/*
 * Converts a LawSuit into the outbound records used for filing and mediation reporting. tansf
 * fills a LawcaseVO for a new mediation request by a natural person, yjftransf fills a
 * YjfLawcaseVO for pre-filing registration, and yjfTransfTjxx fills a YjfTjxxVO describing the
 * mediation from the suit, the applicant, the organization and the case. The two filing methods
 * reject a null caseType with BusinessException before reading the suit. The yjf methods turn most
 * null strings into empty strings and format dates as yyyy-MM-dd HH:mm:ss.
 */
package com.priravo.domain.vo.transformation;

import com.priravo.domain.vo.LawcaseVO;
import com.priravo.domain.vo.YjfLawcaseVO;
import com.priravo.domain.vo.YjfTjxxVO;
import com.priravo.domain.vo.constant.FillingConstant;
import com.priravo.util.BusinessException;
import com.webapp.domain.entity.LawCase;
import com.webapp.domain.entity.LawSuit;
import com.webapp.domain.entity.LawSuitPerson;
import com.webapp.domain.entity.Organization;
import com.webapp.domain.enums.CaseTypeEnum;
import com.webapp.domain.enums.UserTypeEnum;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 
 * LawSuit 对象转化为立案及调解信息对象
 * 
 */
public class LawcaseTransf {

	public static LawcaseVO tansf(LawSuit lawSuit, CaseTypeEnum caseType) throws BusinessException {
		// Checked first, so a missing case type fails before any field is read.
		if (caseType == null) {
			throw new BusinessException("caseType must be not null");
		}
        // Agent name, email and phone are never filled here, so the produced record always carries
        // null for them.
        String lawActualName = null;
        String lawEamil = null;
        String lawPhone = null;
        String clientActualName = lawSuit.getApplyName();
        String clientLaphone = lawSuit.getApplyPhone();
        String clientIdCard = lawSuit.getApplyIdCard();
		// 居民身份证
		String cardTypeCode = null;
		// The identity-card type code is attached only when an id number is present; otherwise the
		// number and its type both stay null.
		if (clientIdCard !=null) {
			cardTypeCode = FillingConstant.getCardType("居民身份证");
		}
		// 提交主体类型 自然人
		FillingConstant.NameValue dwlx = FillingConstant.getPositionType(UserTypeEnum.PERSONAL);

		// 组装法律信息
		LawcaseVO lawcaseVO = new LawcaseVO();
		// 案件流程-新收
		lawcaseVO.setAjly("1");
		lawcaseVO.setAjly_mc("新收");
        //代理人姓名
		lawcaseVO.setLs_name(lawActualName);
        //代理人email
		lawcaseVO.setLs_mai(lawEamil);
        //代理人的联系电话
		lawcaseVO.setLs_lxdh(lawPhone);
		// 案由
		lawcaseVO.setAy(lawSuit.getCauseCode());
		lawcaseVO.setAy_mc(lawSuit.getCause());
        //是否申请调解
		lawcaseVO.setIs_sqtj("1");
        //申请调解的联系电话
		lawcaseVO.setSjhm(clientLaphone);
        //是否可以联系
		lawcaseVO.setIs_kyla(FillingConstant.getFalse());
		//案件类型
		lawcaseVO.setAjlx(caseType.getCode());
		lawcaseVO.setAjlx_mc(caseType.getType());
		//申请人姓名
		lawcaseVO.setSqladsr_name(clientActualName);
		//申请人证件类型
		lawcaseVO.setSqladsr_zjlx(cardTypeCode);
		//证件号
		lawcaseVO.setSqladsr_zjh(clientIdCard);
		//申请人类型（自然人）
		lawcaseVO.setSqlarlx(dwlx.getCode());
		lawcaseVO.setSqlarlx_mc(dwlx.getName());
		
		// 申请法院
		lawcaseVO.setFybm1(lawSuit.getCourtCod());
		// The fybm1 court code set just above is the key that LawcaseReTransf looks up in its
		// court mapping.
		lawcaseVO.setFymc(lawSuit.getCourt());
		lawcaseVO.setRmft(lawSuit.getTribunalCode());
		lawcaseVO.setRmft_mc(lawSuit.getTribunal());

		// The appeal text goes to ssqq, which LawcaseReTransf later reads back as both appeal and
		// remarks.
		lawcaseVO.setSsqq(lawSuit.getAppeal());
		return lawcaseVO;
	}

	/**
	 *  预立案登记信息转换
	 * @param lawSuit
	 * @param caseType
	 * @param curUAgentType
	 * @param applyId
	 * @return
	 * @throws BusinessException
	 */
	public static YjfLawcaseVO yjftransf(LawSuit lawSuit, CaseTypeEnum caseType,String curUAgentType,long applyId) throws BusinessException {
		if (caseType == null) {
			throw new BusinessException("caseType must be not null");
		}

		// A null id card becomes an empty string in the record, and the null check also selects
		// the id-type code further down.
		String clientIdCard = lawSuit.getApplyIdCard();


		// 组装法律信息
		YjfLawcaseVO lawcaseVO = new YjfLawcaseVO();
		//案件编号【查询接口使用】
		lawcaseVO.setLawCaseId(String.valueOf(lawSuit.getId()));
		//诉讼案件数字编号【查询接口使用】
		lawcaseVO.setLawSuitNum(lawSuit.getNumber());
		//提交发起机构【法院】
		lawcaseVO.setCCourtId(lawSuit.getCourtCod());
		lawcaseVO.setCCourtName(lawSuit.getCourt());
		//申请人身份证
		lawcaseVO.setCIdcard(clientIdCard==null?"":clientIdCard);
		//申请人姓名
		lawcaseVO.setCProUserName(lawSuit.getApplyName());
		//申请人电话
		lawcaseVO.setCSjhm(lawSuit.getApplyPhone());
		//申请人id 【案件编号数字-申请人id】
		lawcaseVO.setCSqrId(lawSuit.getNumber() + "-" + applyId);
		//申请人身份
		lawcaseVO.setCSqrSf(lawSuit.getApplyType()==1?"为本人申请":"为他人申请");
		// The applicant id above joins the suit number and applyId with a hyphen; for example,
		// number 1005 with applyId 42 gives "1005-42". The label is chosen so that apply type 1
		// means self and any other value means on behalf of another. The raw type is also sent as
		// text.
		lawcaseVO.setNSqrSf(lawSuit.getApplyType().toString());
		//代理人类型
		lawcaseVO.setNDlrlx(getAgentTypeCode(curUAgentType));
		//申请登记时间
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		// The suit's creation date is used when present, otherwise the current time.
		lawcaseVO.setDCreate(lawSuit.getCreateDate()==null?sdf.format(new Date()):sdf.format(lawSuit.getCreateDate()));
		//证件类型编码
		lawcaseVO.setNIdcardType(clientIdCard==null?"09_00015-255":"09_00015-1");
		//来源
		lawcaseVO.setNLy("4");
		// 案由
		lawcaseVO.setSaay(lawSuit.getCauseCode() ==null?"": lawSuit.getCauseCode());
		lawcaseVO.setAyms(lawSuit.getCause() ==null?"": lawSuit.getCause());
		//标的金额
		lawcaseVO.setBdje(lawSuit.getDetail().getPayableAmount()==null?"":lawSuit.getDetail().getPayableAmount().toString());
		// The amount above and the appeal here are sent as empty strings when null.
		lawcaseVO.setSsqq(lawSuit.getAppeal() ==null?"": lawSuit.getAppeal());
		return lawcaseVO;
	}

	/**
	 * 调解信息转换
	 * @param lawSuit
	 * @param applyer
	 * @param organization
	 * @param lawCase
	 * @return
	 */
	public static YjfTjxxVO yjfTransfTjxx(LawSuit lawSuit, LawSuitPerson applyer,Organization organization,LawCase lawCase){
		// The registrant is identified by the applicant's user-detail id, and the current mediator
		// by the case's counselor-and-mediator record. Every date field is formatted from the
		// LawCase.
		YjfTjxxVO tjxxVO = new YjfTjxxVO();
		//编号字段（诉讼案件数字编号【查询接口使用】）
		tjxxVO.setCBh(lawSuit.getNumber());
		//调解文书标题
		tjxxVO.setCTjxxAjmc("");
		//登记人编号(UserDetailId 用户详情id)
		tjxxVO.setCDjrBh(String.valueOf(applyer.getUserDetailId()));
		//登记人名称
		tjxxVO.setCDjrMc(applyer.getActualName());
		//调解法院编号
		tjxxVO.setCCbfyId(lawSuit.getCourtCod());
		//调解法院名称
		tjxxVO.setCCbfyMc(lawSuit.getCourt());
		//登记来源
		tjxxVO.setNDjly("2");
		tjxxVO.setCDjly("双方申请");
		//当前调解机构ID（tjjgbh tj_jg.c_bh）
		tjxxVO.setCDqtjjgBh(lawSuit.getOrganizationId().toString());
		//当前调解机构名称
		tjxxVO.setDDqtjjgMc(organization.getOrganizationName());
		//当前调解人ID（tjrbh tj_tjr.c_bh）
		tjxxVO.setCDqtjrBh(String.valueOf(lawCase.getCounselorAndMediators().getId()));
		//当前调解人名称
		tjxxVO.setCDqtjrMc(lawCase.getCounselorAndMediators().getActualName());
		//协助调解人id
		tjxxVO.setCFztjrBh("");
		//协助调解人名称
		tjxxVO.setCFztjrMc("");
		// 调解结果
		tjxxVO.setNTjjg("1");
		//调解日期
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		// A start date is required here. The end date falls back to the start date when the case
		// has none.
		tjxxVO.setDTjtcsj(sdf.format(lawCase.getStartDate()));
		//结束日期
		tjxxVO.setDTjjssj(sdf.format(lawCase.getEndDate()==null?lawCase.getStartDate():lawCase.getEndDate()));
		//调解方式
		tjxxVO.setNTjfs("2");
		tjxxVO.setCTjfs("调解机构调解");
		// The registration date is the case's creation date.
		tjxxVO.setDDjrq(sdf.format(lawCase.getCreateDate()));
		tjxxVO.setSsqq(lawSuit.getAppeal()==null?"":lawSuit.getAppeal());
		tjxxVO.setSaay(lawSuit.getCauseCode()==null?"":lawSuit.getCauseCode());
		tjxxVO.setAyms(lawSuit.getCause()==null?"":lawSuit.getCause());
		return tjxxVO;
	}

	/**
	 * Maps an agent-type label to a code from "1" to "8"; for example, "监护人" gives "3". Any
	 * unlisted label gives an empty string.
	 */
	private static String getAgentTypeCode(String agentType){
		String agentTypeCode = "";
		switch (agentType){
			case "律师":
				agentTypeCode = "1";
				break;
			case "承担法律援助的律师":
				agentTypeCode = "2";
				break;
			case "监护人":
				agentTypeCode = "3";
				break;
			case "亲友":
				agentTypeCode = "4";
				break;
			case "人民团体推荐的人":
				agentTypeCode = "5";
				break;
			case "所在单位推荐的人":
				agentTypeCode = "6";
				break;
			case "法院许可的其他公民":
				agentTypeCode = "7";
				break;
			case "法律工作者":
				agentTypeCode = "8";
				break;
			default:
				break;
		}
		return agentTypeCode;
	}
}
