/*
 * Sends online filing data, evidence files, mediation results and judicial-confirmation requests
 * to remote court services, and reads case data back from them. In one path, JSON request objects
 * are posted over HTTP: getLasqId fetches a filing id, uploadFile and uploadPartyInfo push
 * evidence and parties under that id, and uploadLawcaseInfo waits on both of their futures before
 * it posts the case itself. In a second path, XML is built with each value passed through
 * Base64Encrypt.encryptBASE64, and the whole document is encoded the same way into a
 * TrialInterfaceEntity carrying the court's code and token. That entity goes to a web-service
 * operation through Client.axis2CallInvoke, and the material files are pushed by FTP once the
 * reply code is "0". The query methods post to selectUrl or insertUrl and unpack the JSON reply,
 * and downloadFile saves evidence files under tmpPath.
 */
package com.priravo.executor;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.priravo.domain.vo.DocInfoVO;
import com.priravo.domain.vo.LawcaseVO;
import com.priravo.domain.vo.MaterialVO;
import com.priravo.domain.vo.PartyVO;
import com.priravo.domain.vo.YjfDlrVO;
import com.priravo.domain.vo.YjfDsrVO;
import com.priravo.domain.vo.YjfEvidenceVO;
import com.priravo.domain.vo.YjfFyblClVO;
import com.priravo.domain.vo.YjfLawcaseVO;
import com.priravo.domain.vo.YjfMaterialVO;
import com.priravo.domain.vo.YjfTjjgVO;
import com.priravo.domain.vo.YjfTjxxDlrVO;
import com.priravo.domain.vo.YjfTjxxDsrVO;
import com.priravo.domain.vo.YjfTjxxTjxyVO;
import com.priravo.domain.vo.YjfTjxxVO;
import com.priravo.domain.vo.param.DocumentInfoParam;
import com.priravo.domain.vo.param.DownMaterialParam;
import com.priravo.domain.vo.param.LasqIdDataParam;
import com.priravo.domain.vo.param.LawCaseDataParam;
import com.priravo.domain.vo.param.LawcaseDetailParam;
import com.priravo.domain.vo.param.LoadDataRequestParam;
import com.priravo.domain.vo.param.PartyDataParam;
import com.priravo.domain.vo.param.PartyDetailParam;
import com.priravo.domain.vo.param.PartyOrgDetailParam;
import com.priravo.domain.vo.param.ProgressRequestParam;
import com.priravo.domain.vo.param.RequestParam;
import com.priravo.domain.vo.param.YjfLawCaseDataParam;
import com.priravo.domain.vo.param.YjfSfqrDataParam;
import com.priravo.domain.vo.transformation.LawcaseReTransf;
import com.priravo.spwebservice.entity.Response;
import com.priravo.spwebservice.entity.TrialInterfaceEntity;
import com.priravo.spwebservice.service.Client;
import com.priravo.util.Base64Encrypt;
import com.priravo.util.BusinessException;
import com.priravo.util.CommonUtil;
import com.priravo.util.DateUtil;
import com.priravo.util.FTPUtils;
import com.priravo.util.HttpUtils;
import com.priravo.util.XMLUtils;
import com.webapp.domain.entity.Court;
import com.webapp.domain.entity.LawCaseAttachment;
import com.webapp.domain.entity.LawSuit;
import com.webapp.domain.entity.LawSuitAnnex;
import com.webapp.domain.enums.CaseTypeEnum;
import com.webapp.domain.util.StringUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutionException;

import org.apache.commons.io.FileUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.scheduling.annotation.Async;
import org.springframework.scheduling.annotation.AsyncResult;
import org.springframework.util.concurrent.ListenableFuture;
import org.springframework.util.concurrent.ListenableFutureCallback;

/**
 * Each public method builds its own request objects and returns the remote reply, a value parsed
 * from it, or an error marker. No method writes results into fields, so calls depend on one
 * another only through the lasqId strings and futures that callers pass between them.
 */
public class FillingExecutor {

	/**
	 * Directory prefix that uploadFile joins directly to each LawSuitAnnex url. No separator is
	 * inserted between the two, so the prefix must end with one unless the stored urls start with
	 * one.
	 */
	private String localFilePath;
	/**
	 * Base for the query service, used by getLawCaseDetail, getLawCaseCauseNew, getZzr,
	 * wrightBackDocument and getLawCaseHears. The paths appended to it have no leading slash, so
	 * the base is expected to end with "/".
	 */
	private String selectUrl;
	/**
	 * Base for the filing service's lsfwpt paths and for the api/tj endpoints. As with selectUrl,
	 * the appended paths start without a slash, so this base needs a trailing one.
	 */
	private String insertUrl;
	private Logger logger = LoggerFactory.getLogger(getClass());

	public FillingExecutor(String localFilePath, String selectUrl, String insertUrl) {
		this.localFilePath = localFilePath;
		this.selectUrl = selectUrl;
		this.insertUrl = insertUrl;
	}

	/**
	 * Leaves localFilePath, selectUrl and insertUrl null, although every request method
	 * concatenates one of them into its URL.
	 */
	public FillingExecutor() {
	}

	/**
	 * Root for files fetched by downloadFile. For example, a temp directory of /tmp gives
	 * "/tmp/DMMR/", and each call adds a dated subfolder below it.
	 */
	public static final String tmpPath = System.getProperty("java.io.tmpdir") + File.separatorChar + "DMMR"
			+ File.separatorChar;

	/**
	 * 获取案件的lasqid
	 * 
	 * @return
	 */
	public String getLasqId() throws BusinessException {
		// Asks the filing service for the next value of the sequence named lsfwpt_lasq. That value
		// is the lasqId under which uploadPartyInfo and uploadLawcaseInfo later store the parties
		// and the case, so it has to be obtained before either of them is called.
		RequestParam param = new RequestParam();
		param.setRequestMethod("getProNextVal");
		LasqIdDataParam lasqIdDataParam = new LasqIdDataParam(null);
		lasqIdDataParam.setName("lsfwpt_lasq");
		param.setData(lasqIdDataParam);

		logger.debug("lawsuit get lasqid begin");
		// The reply is read as JSON. An id is returned only when the transport status is SUCCESS
		// and the res flag is true, and the id is then the data field read as a string.
		HttpUtils.HttpResult result = HttpUtils.sendHttpPost(insertUrl + "lsfwpt/rest/CommonService/post1",
				param.toString());
		logger.debug("lawsuit get lasqid end. result is {}", result);

		if (result.getStatus() == HttpUtils.Status.SUCCESS) {
			JSONObject content = result.getContent();
			if (content.getBoolean("res")) {
				return content.getString("data");
			}
		}

		// Both kinds of failure fall through to here. A caller therefore never receives a missing
		// id as a return value; it gets a BusinessException that carries the whole result text
		// instead.
		logger.error("get lasqId failed. {}", result.getContent());
		throw new BusinessException("get lasqId failed. result is " + result.toString());
	}

	/**
	 * 上传证据
	 * 
	 * @param attachments
	 * @param lasqId
	 * @return
	 * @throws BusinessException
	 */
	@Async
	public ListenableFuture<List<MaterialVO>> uploadFile(List<LawSuitAnnex> attachments, String lasqId)
			throws BusinessException {
		// Collects one MaterialVO per uploaded annex, in input order. A null attachments list
		// produces an empty list instead of an error, and an empty list simply skips the loop.
		List<MaterialVO> materials = new ArrayList<>();
		if (attachments != null) {
			logger.debug("lawsuit will be upload {} files.", attachments.size());
			for (LawSuitAnnex lawSuitAnnex : attachments) {
				// The prefix and the annex url are joined as plain strings, so each stored url
				// must be relative to localFilePath.
				String filePath = localFilePath + lawSuitAnnex.getUrl();
				String lawName = "";
				try {
					// The display name is URL-encoded as UTF-8 and becomes the last path segment
					// of the upload URL; for example, "a b.pdf" becomes "a+b.pdf". Java always
					// supports UTF-8, so the catch branch, which would leave the segment empty, is
					// not reached in practice.
					lawName = URLEncoder.encode(lawSuitAnnex.getName(), "utf-8");
				} catch (UnsupportedEncodingException e) {
					logger.error("FillingExecutor uploadFile error {}", e);
				}
				logger.debug("lawsuit upload file {} begin", lawSuitAnnex.getName());
				// Files are sent one at a time and synchronously, so n annexes cost n HTTP round
				// trips on the thread running this method.
				HttpUtils.HttpResult result = HttpUtils.sendHttpFile(
						insertUrl + "lsfwpt/rest/CommonService/ReceiveFile2/" + lawName, new File(filePath));
				logger.debug("lawsuit upload file {} end, result is {}", lawSuitAnnex.getName(), result.toString());
				if (result.getStatus() == HttpUtils.Status.SUCCESS) {
					MaterialVO material = new MaterialVO();
					material.setQsclsm(lawSuitAnnex.getRemark());
					// getType() is dereferenced without a check, so every annex must carry a type.
					material.setQsclclfl(lawSuitAnnex.getType().getCode());
					material.setQscl_mc(lawSuitAnnex.getName());
					// The server returns the stored path in its data field. CR-LF pairs are
					// stripped so the path can be sent back later as qscllj in the case insert.
					// The regex matches only the two-character pair, not a lone CR or LF.
					material.setQscllj(result.getContent().getString("data").replaceAll("\\r\\n", ""));

					materials.add(material);
				} else {
					logger.error("lawsuit upload file to {} error.\n {}", insertUrl, result.getContent());
					// The first failed upload ends the loop by throwing, and nothing here undoes
					// the files already accepted. When the call goes through Spring's @Async
					// proxy, this exception reaches the caller through the returned future.
					throw new BusinessException("上传证据失败");
				}
			}

		} else {
			logger.debug("lawsuit The file to be uploaded is empty, not need to upload.");
		}
		// AsyncResult wraps a list that is already complete. The @Async annotation moves the whole
		// method onto an executor only when it is invoked through a Spring proxy.
		return new AsyncResult<List<MaterialVO>>(materials);
	}

	/**
	 * 上传当事人信息
	 * 
	 * @param zrr_list
	 * @param zzjg_list
	 * @param lasqId
	 * @return
	 * @throws BusinessException
	 */
	@Async
	public ListenableFuture<String> uploadPartyInfo(List<PartyVO> zrr_list, List<PartyVO> zzjg_list, String lasqId)
			throws BusinessException {
		// Sends natural-person parties (zrr_list) and organization parties (zzjg_list) in a single
		// insertLsfwpt_lasq_dsr request keyed by lasqId, so both lists are attached to the same
		// filing.
		String httpUrl = insertUrl + "lsfwpt/rest/CommonService/post1";

		RequestParam param = new RequestParam();
		param.setRequestMethod("insertLsfwpt_lasq_dsr");

		PartyDataParam partyDataParam = new PartyDataParam(lasqId);
		partyDataParam.setZrr_list(zrr_list);
		partyDataParam.setZzjg_list(zzjg_list);
		param.setData(partyDataParam);

		logger.debug("lawsuit will be upload Party Info for lasqId {} begin, content is {} ", lasqId, param.toString());

		HttpUtils.HttpResult result = HttpUtils.sendHttpPost(httpUrl, param.toString());
		if (result.getStatus() == HttpUtils.Status.SUCCESS) {
			logger.debug("lawsuit upload party info for lasqid {} end, result is {}", lasqId, result.toString());
			// On success, the future carries the reply JSON as text. uploadLawcaseInfo waits on
			// this future but never reads its value.
			return new AsyncResult<String>(result.getContent().toString());
		} else {
			logger.error("lawsuit upload file to {} error.\n {}", insertUrl, result.getContent());
			// A failed transport status becomes a BusinessException. That exception makes
			// partyResult.get() in uploadLawcaseInfo throw, which stops the case insert.
			throw new BusinessException("上传当事人信息失败");
		}
	}

	/**
	 * 上传案件信息
	 * 
	 * @param lawcaseVO
	 * @param caseType
	 * @param materialsResult
	 * @param partyResult
	 * @param lasqId
	 * @param lawSuit
	 * @return
	 */
	@Async
	public ListenableFuture<HttpUtils.HttpResult> uploadLawcaseInfo(LawcaseVO lawcaseVO, CaseTypeEnum caseType,
			ListenableFuture<List<MaterialVO>> materialsResult, ListenableFuture<String> partyResult, String lasqId,
			LawSuit lawSuit) {
		// This callback only logs a failed evidence upload. It does not alter the flow below,
		// which sees the same failure when it calls get().
		materialsResult.addCallback(new ListenableFutureCallback<List<MaterialVO>>() {
			@Override
			public void onSuccess(List<MaterialVO> result) {
			}

			@Override
			public void onFailure(Throwable ex) {
				logger.error("lawsuit async execut upload file fail. \n {} ", ex.getMessage());
			}
		});

		try {
			// Blocks until the party insert has finished, so the case record is posted only after
			// its parties exist on the server. The returned value is ignored.
			partyResult.get();
			// Blocks for the evidence list, whose qscllj entries are the server paths returned by
			// uploadFile. A failed upload surfaces here as an ExecutionException.
			List<MaterialVO> materials = materialsResult.get();
			RequestParam param = new RequestParam();
			param.setRequestMethod("insertLsfwpt_lasq_2017_07");
			// The case basics and the material list travel together in one LawCaseDataParam, keyed
			// by the same lasqId that the party and file uploads used.
			LawCaseDataParam lawCaseDataParam = new LawCaseDataParam(lasqId);
			lawCaseDataParam.setQscl_list(materials);
			lawCaseDataParam.setAjjbxx(lawcaseVO);
			param.setData(lawCaseDataParam);

			logger.debug("lawsuit upload law info for lasqid {} begin, content is {}", lasqId, param.toString());

			HttpUtils.HttpResult httpResult = HttpUtils.sendHttpPost(
					insertUrl + "lsfwpt/rest/CommonService/post1", param.toString());

			logger.debug("lawsuit upload law info for lasqid {} end. result is {}", lasqId, httpResult.toString());

			// The HTTP result is returned whatever its status, so callers have to check getStatus
			// themselves.
			return new AsyncResult<HttpUtils.HttpResult>(httpResult);

		} catch (Exception e) {
			logger.error("lawsuit get uploadFile result failed.\n {}", e.getMessage());
		}
		// Reached only when one of the awaited futures failed or the post threw. Interruption,
		// ExecutionException and runtime errors all end here as an error result built with null
		// content.
		return new AsyncResult<HttpUtils.HttpResult>(HttpUtils.HttpResult.buildError(null));
	}

	/**
	 * 一键申请立案，案件信息上传
	 * 
	 * @param yjflawcaseVO
	 * @param caseType
	 * @param dlrList
	 * @param dsrList
	 * @param masterList
	 * @param eviList
	 * @return
	 */
	public HttpUtils.HttpResult yjfUploadLawcaseInfo(YjfLawcaseVO yjflawcaseVO, CaseTypeEnum caseType,
			List<YjfDlrVO> dlrList, List<YjfDsrVO> dsrList, List<YjfMaterialVO> masterList,
			List<YjfEvidenceVO> eviList) {
		// Posts the one-click filing bundle (case, agents, parties, litigation materials and
		// evidence) to api/tj/tj2Wsla on insertUrl. All of it goes as a single YjfLawCaseDataParam
		// whose toString output is the request body.
		try {
			RequestParam param = new RequestParam();
			YjfLawCaseDataParam lawCaseDataParam = new YjfLawCaseDataParam();
			lawCaseDataParam.setLayy(yjflawcaseVO);
			lawCaseDataParam.setDlrList(dlrList);
			lawCaseDataParam.setDsrList(dsrList);
			lawCaseDataParam.setSsclList(masterList);
			lawCaseDataParam.setZjList(eviList);
			System.out.println("====================================");
			System.out.println(lawCaseDataParam.toString());
			System.out.println("====================================");
			String url = insertUrl + "api/tj/tj2Wsla";
			HttpUtils.HttpResult result = HttpUtils.sendHttpPost(url, lawCaseDataParam.toString());
			System.out.println("====================================");
			System.out.println(result.getContent());
			System.out.println("====================================");
			// A non-SUCCESS reply and a thrown exception both lead to the same buildError(null)
			// result below, so the return value does not tell the two apart.
			if (result.getStatus() == HttpUtils.Status.SUCCESS) {
				return result;
			}
		} catch (Exception e) {
			logger.error("lawsuit send result failed.\n {}", e.getMessage());
		}
		return HttpUtils.HttpResult.buildError(null);
	}

	/**
	 * 云解纷平台推送网上立案信息到通达海
	 * @param yjflawcaseVO
	 * @param caseType
	 * @param dlrList
	 * @param dsrList
	 * @param masterList
	 * @param eviList
	 * @param court
	 * @return
	 */
	public JSONObject yjfUploadLawcaseInfoToTdh(YjfLawcaseVO yjflawcaseVO, CaseTypeEnum caseType,
			List<YjfDlrVO> dlrList, List<YjfDsrVO> dsrList, List<YjfMaterialVO> masterList, List<YjfEvidenceVO> eviList,Court court) {
		try {
			// Builds the filing request XML by hand. Each leaf value is the encryptBASE64 form of
			// its UTF-8 bytes, and the finished document is encoded the same way once more, so the
			// receiver decodes at two levels.
			StringBuffer sbxml = new StringBuffer();
			sbxml.append("<?xml version='1.0' encoding='UTF-8' ?>");
			sbxml.append("<Request>");
			sbxml.append("<EAJ>");
			// A null from any getter used here makes getBytes throw a NullPointerException. The
			// catch at the bottom turns that into a JSON object holding only Msg.
			sbxml.append("<AJLXDM>"+Base64Encrypt.encryptBASE64(caseType.getCode().getBytes("UTF-8"))+"</AJLXDM>");//案件类型代码
			sbxml.append("<WSLABS>"+Base64Encrypt.encryptBASE64(yjflawcaseVO.getLawSuitNum().getBytes("UTF-8"))+"</WSLABS>");//网上立案申请号
			// SDCLRQ and SARQ are both the case creation time, formatted as yyyyMMdd.
			sbxml.append("<SDCLRQ>"+Base64Encrypt.encryptBASE64(DateUtil.dateToFormatDate(yjflawcaseVO.getDCreate(), "yyyyMMdd").getBytes("UTF-8"))+"</SDCLRQ>");
			sbxml.append("<SARQ>"+Base64Encrypt.encryptBASE64(DateUtil.dateToFormatDate(yjflawcaseVO.getDCreate(), "yyyyMMdd").getBytes("UTF-8"))+"</SARQ>");//收案日期
			sbxml.append("<SFZDLA>"+Base64Encrypt.encryptBASE64("0".getBytes("UTF-8"))+"</SFZDLA>");
			sbxml.append("<MSYS>");
			// Coded fields such as case source, jurisdiction basis and procedure are not taken
			// from the case. They come from fixed CommonUtil lookups keyed by Chinese labels.
			sbxml.append("<AJLY>"+Base64Encrypt.encryptBASE64(CommonUtil.getCaseSourceCode("新收").getBytes("UTF-8"))+"</AJLY>");//案件来源
			sbxml.append("<SAAY>"+Base64Encrypt.encryptBASE64(yjflawcaseVO.getSaay().getBytes("UTF-8"))+"</SAAY>");//收案案由
			sbxml.append("<AYMS>"+Base64Encrypt.encryptBASE64(yjflawcaseVO.getAyms().getBytes("UTF-8"))+"</AYMS>");//案由描述
			sbxml.append("<BDJE>"+Base64Encrypt.encryptBASE64(yjflawcaseVO.getBdje().getBytes("UTF-8"))+"</BDJE>");//标的金额
			sbxml.append("<GXYJ>"+Base64Encrypt.encryptBASE64(CommonUtil.getJurisdictionalBasisCode("其他").getBytes("UTF-8"))+"</GXYJ>");//管辖依据
			// Empty strings are still encoded and sent, so fields without data keep their element
			// in the XML.
			sbxml.append("<AJSLF>"+Base64Encrypt.encryptBASE64("".getBytes("UTF-8"))+"</AJSLF>");//案件受理费
			sbxml.append("<SSQQ>"+Base64Encrypt.encryptBASE64(yjflawcaseVO.getSsqq().getBytes("UTF-8"))+"</SSQQ>");
			//判断是否中级，高级法院
			if(court.getCourtName().contains("中级人民法院") || court.getCourtName().contains("高级人民法院")){
				// A court whose name contains the intermediate or high people's court suffix gets
				// the code for ordinary procedure, and every other court gets the code for summary
				// procedure. A null court name throws before either branch runs.
				sbxml.append("<SYCX>"+Base64Encrypt.encryptBASE64(CommonUtil.getAppProcCode("普通程序").getBytes("UTF-8"))+"</SYCX>");//适用程序
			}else{
				sbxml.append("<SYCX>"+Base64Encrypt.encryptBASE64(CommonUtil.getAppProcCode("简易程序").getBytes("UTF-8"))+"</SYCX>");//适用程序
			}
			
			sbxml.append("<DYSJ>"+Base64Encrypt.encryptBASE64(CommonUtil.getGeogInvCode("中国(大陆)").getBytes("UTF-8"))+"</DYSJ>");
			sbxml.append("<MSAJLB>"+Base64Encrypt.encryptBASE64(CommonUtil.getCaseTypeCode("普通民事").getBytes("UTF-8"))+"</MSAJLB>");//民事案件类别
			sbxml.append("<SQDJAH>"+Base64Encrypt.encryptBASE64("".getBytes("UTF-8"))+"</SQDJAH>");
			// QTJF through SJDTZYCFW are all sent with the fixed value "2".
			sbxml.append("<QTJF>"+Base64Encrypt.encryptBASE64("2".getBytes("UTF-8"))+"</QTJF>");
			sbxml.append("<SFSC>"+Base64Encrypt.encryptBASE64("2".getBytes("UTF-8"))+"</SFSC>");
			sbxml.append("<SJUN>"+Base64Encrypt.encryptBASE64("2".getBytes("UTF-8"))+"</SJUN>");
			sbxml.append("<SWCN>"+Base64Encrypt.encryptBASE64("2".getBytes("UTF-8"))+"</SWCN>");
			sbxml.append("<KXZQH>"+Base64Encrypt.encryptBASE64("2".getBytes("UTF-8"))+"</KXZQH>");
			sbxml.append("<LATJ>"+Base64Encrypt.encryptBASE64("2".getBytes("UTF-8"))+"</LATJ>");
			sbxml.append("<ZDZX>"+Base64Encrypt.encryptBASE64("2".getBytes("UTF-8"))+"</ZDZX>");
			sbxml.append("<SJDTZYCFW>"+Base64Encrypt.encryptBASE64("2".getBytes("UTF-8"))+"</SJDTZYCFW>");
			sbxml.append("</MSYS>");
			sbxml.append("</EAJ>");
			sbxml.append("<DSRLIST>");
				// i numbers the parties from 1 in list order and is padded to a four-character
				// sequence number. For example, i=3 gives "0003" and i=12 gives "0012".
				int i = 0;
				for(YjfDsrVO ls: dsrList){
					i++;
					String number= "0001";
					sbxml.append("<DSR>");
					if(i > 9){
						number = "00" + String.valueOf(i);
					}else{
						number = "000" + String.valueOf(i);
					}
					sbxml.append("<XH>"+Base64Encrypt.encryptBASE64(number.getBytes("UTF-8"))+"</XH>");//序号
					sbxml.append("<MC>"+Base64Encrypt.encryptBASE64(ls.getCName().getBytes("UTF-8"))+"</MC>");//名称
					// Maps the party's role to a litigation status code: applicant to plaintiff,
					// respondent to defendant, and third party to third party. Any other role,
					// including null, falls back to plaintiff.
					if("申请人".equals(ls.getCSsdw())){
						sbxml.append("<SSDW1>"+Base64Encrypt.encryptBASE64(CommonUtil.getLitigationStatusCode("原告").getBytes("UTF-8"))+"</SSDW1>");//诉讼地位
					}else if("被申请人".equals(ls.getCSsdw())){
						sbxml.append("<SSDW1>"+Base64Encrypt.encryptBASE64(CommonUtil.getLitigationStatusCode("被告").getBytes("UTF-8"))+"</SSDW1>");//诉讼地位
					}else if("第三人".equals(ls.getCSsdw())){
						sbxml.append("<SSDW1>"+Base64Encrypt.encryptBASE64(CommonUtil.getLitigationStatusCode("第三人").getBytes("UTF-8"))+"</SSDW1>");//诉讼地位
					}else{
						sbxml.append("<SSDW1>"+Base64Encrypt.encryptBASE64(CommonUtil.getLitigationStatusCode("原告").getBytes("UTF-8"))+"</SSDW1>");//诉讼地位
					}
					// Type "1", an empty string and null all count as a natural person, "2" as a
					// legal person and "3" as an unincorporated organization. Any other value
					// falls back to natural person for LX.
					if("1".equals(ls.getNType()) || "".equals(ls.getNType()) || ls.getNType() == null){
						sbxml.append("<LX>"+Base64Encrypt.encryptBASE64(CommonUtil.getSubordinateTypeCode("自然人").getBytes("UTF-8"))+"</LX>");//类型
					}else if("2".equals(ls.getNType())){
						sbxml.append("<LX>"+Base64Encrypt.encryptBASE64(CommonUtil.getSubordinateTypeCode("法人").getBytes("UTF-8"))+"</LX>");//类型
					}else if("3".equals(ls.getNType())){
						sbxml.append("<LX>"+Base64Encrypt.encryptBASE64(CommonUtil.getSubordinateTypeCode("非法人组织").getBytes("UTF-8"))+"</LX>");//类型
					}else{
						sbxml.append("<LX>"+Base64Encrypt.encryptBASE64(CommonUtil.getSubordinateTypeCode("自然人").getBytes("UTF-8"))+"</LX>");//类型
					}
					//代理人绑定对应的当事人
					for(int b = 0;b < dlrList.size();b++){
						String ssBh = "400" + String.valueOf(b+1);
						if(b > 9){
							ssBh = "40" + String.valueOf(b+1);
						}
						if (ls.getOrder() == dlrList.get(b).getOrder() && dlrList.get(b).getCBdlrId().equals(ls.getCId())) {
							sbxml.append("<SSDLRBH>"+Base64Encrypt.encryptBASE64(ssBh.getBytes("UTF-8"))+"</SSDLRBH>");//所属代理人编号
						}
					}
					sbxml.append("<CXZH>"+Base64Encrypt.encryptBASE64("".getBytes("UTF-8"))+"</CXZH>");//查询帐号
					sbxml.append("<CXMM>"+Base64Encrypt.encryptBASE64("".getBytes("UTF-8"))+"</CXMM>");//查询密码
					// Natural persons get a ZRR block. Birth date comes from getDCsrq, and
					// getCAddress fills both DZ and SDDZ.
					if("1".equals(ls.getNType()) || "".equals(ls.getNType()) || ls.getNType() == null){
						sbxml.append("<ZRR>");
						sbxml.append("<XB>"+Base64Encrypt.encryptBASE64(ls.getNXb().getBytes("UTF-8"))+"</XB>");//性别
						sbxml.append("<MZ>"+Base64Encrypt.encryptBASE64(ls.getNMz().getBytes("UTF-8"))+"</MZ>");//民族代码
						sbxml.append("<CSRQ>"+Base64Encrypt.encryptBASE64(DateUtil.dateToFormatDate(ls.getDCsrq(), "yyyyMMdd").getBytes("UTF-8"))+"</CSRQ>");//出生日期
						sbxml.append("<SFZHM>"+Base64Encrypt.encryptBASE64(ls.getCIdcard().getBytes("UTF-8"))+"</SFZHM>");//身份证号码
						sbxml.append("<SJHM>"+Base64Encrypt.encryptBASE64(ls.getCSjhm().getBytes("UTF-8"))+"</SJHM>");//手机号码
						if("申请人".equals(ls.getCSsdw())){
							sbxml.append("<DZ>"+Base64Encrypt.encryptBASE64(ls.getCAddress().getBytes("UTF-8"))+"</DZ>");//地址
						}else{
							sbxml.append("<DZ>"+Base64Encrypt.encryptBASE64(ls.getCAddress().getBytes("UTF-8"))+"</DZ>");//地址
						}
						sbxml.append("<SDDZ>"+Base64Encrypt.encryptBASE64(ls.getCAddress().getBytes("UTF-8"))+"</SDDZ>");//送达地址
						sbxml.append("<GBHDQ>"+Base64Encrypt.encryptBASE64(CommonUtil.getGeogInvCode("中国(大陆)").getBytes("UTF-8"))+"</GBHDQ>");//国别或地区
						// Education level and occupation are fixed lookups, not values taken from
						// the party.
						sbxml.append("<WHCD>"+Base64Encrypt.encryptBASE64(CommonUtil.getDegreeEducationCode("大学本科").getBytes("UTF-8"))+"</WHCD>");//文化程度
						sbxml.append("<ZY>"+Base64Encrypt.encryptBASE64(CommonUtil.getOccupationCode("不便分类的其他劳动者").getBytes("UTF-8"))+"</ZY>");//职业
						// An Electronic value of exactly "0" sends DZSD "2" with an empty mailbox.
						// Any other value, including null, sends "1" together with the party's
						// email, which must then be non-null.
						if("0".equals(ls.getElectronic())){
							sbxml.append("<DZSD>"+Base64Encrypt.encryptBASE64("2".getBytes("UTF-8"))+"</DZSD>");//电子送达
							sbxml.append("<DZYX>"+Base64Encrypt.encryptBASE64("".getBytes("UTF-8"))+"</DZYX>");//电子送达邮箱
						}else{
							sbxml.append("<DZSD>"+Base64Encrypt.encryptBASE64("1".getBytes("UTF-8"))+"</DZSD>");//电子送达
							sbxml.append("<DZYX>"+Base64Encrypt.encryptBASE64(ls.getEmail().getBytes("UTF-8"))+"</DZYX>");//电子送达邮箱
						}
						sbxml.append("</ZRR>");
					}else if("2".equals(ls.getNType()) || "3".equals(ls.getNType())){ //法人（包含非法人）
						sbxml.append("<DW>");
						sbxml.append("<GBHDQ>"+Base64Encrypt.encryptBASE64(CommonUtil.getGeogInvCode("中国(大陆)").getBytes("UTF-8"))+"</GBHDQ>");//国别或地区
						sbxml.append("<ZZJGDM>"+Base64Encrypt.encryptBASE64(ls.getCZzjgdm().getBytes("UTF-8"))+"</ZZJGDM>");//组织机构代码
						sbxml.append("<SHTYXYDM>"+Base64Encrypt.encryptBASE64("".getBytes("UTF-8"))+"</SHTYXYDM>");//统一社会信用代码
						sbxml.append("<FDDBR>"+Base64Encrypt.encryptBASE64(ls.getCFddbr().getBytes("UTF-8"))+"</FDDBR>");//法定代表人
						sbxml.append("<DBRZJZL>"+Base64Encrypt.encryptBASE64(CommonUtil.getDocumentType15Code("居民身份证").getBytes("UTF-8"))+"</DBRZJZL>");//代表人证件种类
						sbxml.append("<DBRZJHM>"+Base64Encrypt.encryptBASE64(ls.getCIdcard().getBytes("UTF-8"))+"</DBRZJHM>");//代表人证件号码
						sbxml.append("<DWXZ>"+Base64Encrypt.encryptBASE64(ls.getNDwxz().getBytes("UTF-8"))+"</DWXZ>");//单位性质
						sbxml.append("<SJHM>"+Base64Encrypt.encryptBASE64(ls.getCSjhm().getBytes("UTF-8"))+"</SJHM>");//手机号码
						if("申请人".equals(ls.getCSsdw())){
							sbxml.append("<DZ>"+Base64Encrypt.encryptBASE64(ls.getCAddress().getBytes("UTF-8"))+"</DZ>");//地址
						}else{
							sbxml.append("<DZ>"+Base64Encrypt.encryptBASE64(ls.getCAddress().getBytes("UTF-8"))+"</DZ>");//地址
						}
						sbxml.append("<SDDZ>"+Base64Encrypt.encryptBASE64(ls.getCAddress().getBytes("UTF-8"))+"</SDDZ>");//送达地址
						if("0".equals(ls.getElectronic())){
							sbxml.append("<DZSD>"+Base64Encrypt.encryptBASE64("2".getBytes("UTF-8"))+"</DZSD>");//电子送达
							sbxml.append("<DZYX>"+Base64Encrypt.encryptBASE64("".getBytes("UTF-8"))+"</DZYX>");//电子送达邮箱
						}else{
							sbxml.append("<DZSD>"+Base64Encrypt.encryptBASE64("1".getBytes("UTF-8"))+"</DZSD>");//电子送达
							sbxml.append("<DZYX>"+Base64Encrypt.encryptBASE64(ls.getEmail().getBytes("UTF-8"))+"</DZYX>");//电子送达邮箱
						}
						sbxml.append("</DW>");
					}
					sbxml.append("</DSR>");
				}
			sbxml.append("</DSRLIST>");
			sbxml.append("<DLRLIST>");
				// Agents are numbered with the same scheme as SSDLRBH above, so k=0 gives "4001",
				// and that shared number is how an agent and its party refer to each other. DLRBH
				// is written only when some party matches this agent, so an unbound agent is sent
				// without a number.
				for(int k = 0;k < dlrList.size();k++){
					String dlrBh = "400" + String.valueOf(k+1);
					if(k > 9){
						dlrBh = "40" + String.valueOf(k+1);
					}
					sbxml.append("<DLR>");
						for(YjfDsrVO ydvo: dsrList){
							if (dlrList.get(k).getOrder() == ydvo.getOrder() && ydvo.getCId().equals(dlrList.get(k).getCBdlrId())) {
								sbxml.append("<DLRBH>"+Base64Encrypt.encryptBASE64(dlrBh.getBytes("UTF-8"))+"</DLRBH>");
							}
						}
					sbxml.append("<MC>"+Base64Encrypt.encryptBASE64(dlrList.get(k).getCName().getBytes("UTF-8"))+"</MC>");
					sbxml.append("<DLRLX>"+Base64Encrypt.encryptBASE64(dlrList.get(k).getNDlrType().getBytes("UTF-8"))+"</DLRLX>");
					sbxml.append("<XB>"+Base64Encrypt.encryptBASE64(dlrList.get(k).getXb().getBytes("UTF-8"))+"</XB>");
					sbxml.append("<MZ>"+Base64Encrypt.encryptBASE64(dlrList.get(k).getMz().getBytes("UTF-8"))+"</MZ>");
					// The agent's birth date is not read from a field. DateUtil.getBirAgeSex
					// derives it from the ID card number, and the value is taken from the returned
					// birthday entry.
					sbxml.append("<CSRQ>"+Base64Encrypt.encryptBASE64(DateUtil.getBirAgeSex(dlrList.get(k).getCIdcard()).get("birthday").toString().getBytes("UTF-8"))+"</CSRQ>");
					sbxml.append("<GBHDQ>"+Base64Encrypt.encryptBASE64(CommonUtil.getGeogInvCode("中国(大陆)").getBytes("UTF-8"))+"</GBHDQ>");
					sbxml.append("<SFZHM>"+Base64Encrypt.encryptBASE64(dlrList.get(k).getCIdcard().getBytes("UTF-8"))+"</SFZHM>");
					// Practising lawyers and grassroots legal service workers are flagged "1" and
					// send their licence number, employer and phone. Every other agent is flagged
					// "2" and sends empty professional fields.
					if("执业律师".equals(dlrList.get(k).getNDlrTypeName()) || "基层法律服务工作者".equals(dlrList.get(k).getNDlrTypeName())){
						sbxml.append("<SFFLYZ>"+Base64Encrypt.encryptBASE64("1".getBytes("UTF-8"))+"</SFFLYZ>");
						sbxml.append("<LSZYZGZH>"+Base64Encrypt.encryptBASE64(dlrList.get(k).getCZyzh().getBytes("UTF-8"))+"</LSZYZGZH>");
						sbxml.append("<GZDW>"+Base64Encrypt.encryptBASE64(dlrList.get(k).getCSzdw().getBytes("UTF-8"))+"</GZDW>");
						sbxml.append("<ZW>"+Base64Encrypt.encryptBASE64("".getBytes("UTF-8"))+"</ZW>");
						sbxml.append("<SJHM>"+Base64Encrypt.encryptBASE64(dlrList.get(k).getCSjhm().getBytes("UTF-8"))+"</SJHM>");
						sbxml.append("<BGDH>"+Base64Encrypt.encryptBASE64(dlrList.get(k).getCSjhm().getBytes("UTF-8"))+"</BGDH>");
						sbxml.append("<DZ>"+Base64Encrypt.encryptBASE64("".getBytes("UTF-8"))+"</DZ>");
					}else{
						sbxml.append("<SFFLYZ>"+Base64Encrypt.encryptBASE64("2".getBytes("UTF-8"))+"</SFFLYZ>");
						sbxml.append("<LSZYZGZH>"+Base64Encrypt.encryptBASE64("".getBytes("UTF-8"))+"</LSZYZGZH>");
						sbxml.append("<GZDW>"+Base64Encrypt.encryptBASE64("".getBytes("UTF-8"))+"</GZDW>");
						sbxml.append("<ZW>"+Base64Encrypt.encryptBASE64("".getBytes("UTF-8"))+"</ZW>");
						sbxml.append("<SJHM>"+Base64Encrypt.encryptBASE64(dlrList.get(k).getCSjhm().getBytes("UTF-8"))+"</SJHM>");
						sbxml.append("<BGDH>"+Base64Encrypt.encryptBASE64(dlrList.get(k).getCSjhm().getBytes("UTF-8"))+"</BGDH>");
						sbxml.append("<DZ>"+Base64Encrypt.encryptBASE64("".getBytes("UTF-8"))+"</DZ>");
					}
					sbxml.append("</DLR>");
				}
			sbxml.append("</DLRLIST>");
			sbxml.append("<SQCL>");
				// h counts materials from 1 and fills both XH and WJXH, because each CL element
				// carries exactly one WJ file.
				int h = 0;
				for(YjfMaterialVO lsa: masterList){
					h++;
					sbxml.append("<CL>");
					sbxml.append("<CLID>"+Base64Encrypt.encryptBASE64(lsa.getCid().getBytes("UTF-8"))+"</CLID>");//材料ID编号
					sbxml.append("<XH>"+Base64Encrypt.encryptBASE64(String.valueOf(h).getBytes("UTF-8"))+"</XH>");//序号
					// CLMC is the name up to its last dot, so "contract.pdf" becomes "contract". A
					// name without a dot makes substring(0,-1) throw, which ends in the catch and
					// the error object.
					sbxml.append("<CLMC>"+Base64Encrypt.encryptBASE64(lsa.getCName().substring(0,lsa.getCName().lastIndexOf(".")).getBytes("UTF-8"))+"</CLMC>");//材料名称
					sbxml.append("<TJR>"+Base64Encrypt.encryptBASE64(lsa.getCSsryMc().getBytes("UTF-8"))+"</TJR>");//提交人
					sbxml.append("<TJRQ>"+Base64Encrypt.encryptBASE64(DateUtil.getNowDate(lsa.getCreateTime(),"yyyyMMdd").getBytes("UTF-8"))+"</TJRQ>");//提交日期
					sbxml.append("<DSRXH>"+Base64Encrypt.encryptBASE64("".getBytes("UTF-8"))+"</DSRXH>");//当事人序号
					sbxml.append("<WJLIST>");
					sbxml.append("<WJ>");
					sbxml.append("<WJXH>"+Base64Encrypt.encryptBASE64(String.valueOf(h).getBytes("UTF-8"))+"</WJXH>");//文件序号
					// WJMC is the full name lowercased; for example, "Contract.PDF" becomes
					// "contract.pdf". WJDX is always the literal "0K", and WJGS and WJLJ come from
					// the material itself.
					sbxml.append("<WJMC>"+Base64Encrypt.encryptBASE64(lsa.getCName().toLowerCase().getBytes("UTF-8"))+"</WJMC>");//文件名称
					sbxml.append("<WJDX>"+Base64Encrypt.encryptBASE64("0K".getBytes("UTF-8"))+"</WJDX>");//文件大小
					sbxml.append("<WJGS>"+Base64Encrypt.encryptBASE64(lsa.getWjgs().getBytes("UTF-8"))+"</WJGS>");//文件格式
					sbxml.append("<WJLJ>"+Base64Encrypt.encryptBASE64(lsa.getWjlj().getBytes("UTF-8"))+"</WJLJ>");//文件路径
					sbxml.append("<FTPNAME>"+Base64Encrypt.encryptBASE64("wslaftp".getBytes("UTF-8"))+"</FTPNAME>");//ftp名称
					sbxml.append("</WJ>");
					sbxml.append("</WJLIST>");
					sbxml.append("</CL>");
				}
			sbxml.append("</SQCL>");
			sbxml.append("<LASCSP>");
				// The review and approval fields are all sent empty.
				sbxml.append("<SCRQ>"+Base64Encrypt.encryptBASE64("".getBytes("UTF-8"))+"</SCRQ>");//审查日期
				sbxml.append("<SCR>"+Base64Encrypt.encryptBASE64("".getBytes("UTF-8"))+"</SCR>");//审查人
				sbxml.append("<SCYJ>"+Base64Encrypt.encryptBASE64("".getBytes("UTF-8"))+"</SCYJ>");//审查意见
				sbxml.append("<SPRQ>"+Base64Encrypt.encryptBASE64("".getBytes("UTF-8"))+"</SPRQ>");//审批日期
				sbxml.append("<SPR>"+Base64Encrypt.encryptBASE64("".getBytes("UTF-8"))+"</SPR>");//审批人
				sbxml.append("<SPYJ>"+Base64Encrypt.encryptBASE64("".getBytes("UTF-8"))+"</SPYJ>");//审批意见
			sbxml.append("</LASCSP>");
			sbxml.append("<QT>");
				sbxml.append("<WSLAFS>"+Base64Encrypt.encryptBASE64("2".getBytes("UTF-8"))+"</WSLAFS>");//网上立案方式
				sbxml.append("<VER>"+Base64Encrypt.encryptBASE64("15".getBytes("UTF-8"))+"</VER>");
				sbxml.append("<WSLALY>"+Base64Encrypt.encryptBASE64("33".getBytes("UTF-8"))+"</WSLALY>");//网上立案来源
			sbxml.append("</QT>");
			sbxml.append("</Request>");
			System.out.println("网上立案封装的数据:"+sbxml);
			// The finished XML is encoded again and carried in the entity's xml field, with the
			// court's code as fydm and its regional token.
			TrialInterfaceEntity tf = new TrialInterfaceEntity();
			tf.setFydm(court.getCourtCode());//法院代码
			tf.setToken(court.getRegionalsiToken());//身份令牌
			tf.setXml(Base64Encrypt.encryptBASE64(sbxml.toString().getBytes("UTF-8")));//xml字符串，要过Base64
			// Calls the WslaSq operation at the court's configured regional URL. The reply is
			// decoded with decryptBASE64ToString, parsed into Response by xml2Obj, and then passed
			// through getdecryptBASE64ToString before any field is read.
			String result = Client.axis2CallInvoke(court.getRegionalsiUrl(), "WslaSq", tf,
					"http://wsla.ws.court.tdh/");
			Response resultObj = XMLUtils
					.getdecryptBASE64ToString(XMLUtils.xml2Obj(Base64Encrypt.decryptBASE64ToString(result), Response.class));
			JSONObject resObj = new JSONObject();
			System.out.println("=============================================返回结果=============================================");
			System.out.println("Code:"+resultObj.getResult().getCode()+" ;Msg:"+resultObj.getResult().getMsg()+" ;AHDM:"+resultObj.getData().getAHDM()+" ;URL:"+resultObj.getData().getURL());
            // The returned JSON carries the service's Code and Msg. ftpResult is added only when
            // Code is "0".
            resObj.put("Code",resultObj.getResult().getCode());
            resObj.put("Msg",resultObj.getResult().getMsg());
            if("0".equals(resultObj.getResult().getCode())){
            	JSONArray array = new JSONArray();
            	// Files are pushed only after the service has accepted the filing. Each material
            	// goes to the court's FTP upload directory joined with its own ftpwjlj path, and
            	// each gets an entry with successOrNot and a message. A failed file does not stop
            	// the remaining uploads or change Code.
            	for(YjfMaterialVO ymvo:masterList){
            		JSONObject obj = new JSONObject();
            		boolean isOrNot = FTPUtils.uploadFile(File.separator + court.getFtpUploadpath() + File.separator + ymvo.getFtpwjlj(),ymvo.getFileName(),ymvo.getUrl(),court);
                	System.out.println("上传结果:"+isOrNot);
                	obj.put("successOrNot",isOrNot);
                	if(isOrNot){
                		obj.put("message",ymvo.getCName()+"上传成功");
                	}else{
                		obj.put("message",ymvo.getCName()+"上传失败");
                	}
                	array.add(obj);
            	}
            	resObj.put("ftpResult",array);
            }
			return resObj;
		} catch (Exception e) {
			e.printStackTrace();
			// Any exception from building the XML, calling the service or parsing the reply
			// returns an object with only Msg, set to the exception text, and no Code.
			logger.error("lawsuit send result failed.\n {}", e.getMessage());
			JSONObject error = new JSONObject();
			error.put("Msg", e.toString());
			return error;
		}
	}

	/**
	 * 云解纷平台向通达海回填调解结果
	 * @param suitCaseId （案号）
	 * @param status  （调解结果）
	 * @param content  （调解结果说明）
	 * @param court  （法院信息）
	 * @return
	 */
	public JSONObject yjfUpdateTdhStatus(String suitCaseId,Integer status,String content,Court court){
		// Sends a mediation result back to the court system: the case number, the result status
		// and its description, each encoded like the filing fields. String.valueOf turns a null
		// suitCaseId or status into the text "null", while a null content throws inside the try.
		JSONObject data = new JSONObject();
		try {
			StringBuffer sbxml = new StringBuffer();
			sbxml.append("<?xml version='1.0' encoding='UTF-8' ?>");
			sbxml.append("<Request>");
			sbxml.append("<AHDM>"+Base64Encrypt.encryptBASE64(String.valueOf(suitCaseId).getBytes("UTF-8"))+"</AHDM>");//案号
			sbxml.append("<TJJG>"+Base64Encrypt.encryptBASE64(String.valueOf(status).getBytes("UTF-8"))+"</TJJG>");//调解结果
			sbxml.append("<TJJGSM>"+Base64Encrypt.encryptBASE64(content.getBytes("UTF-8"))+"</TJJGSM>");//调解结果说明
			sbxml.append("</Request>");
			TrialInterfaceEntity tf = new TrialInterfaceEntity();
			tf.setFydm(court.getCourtCode());//法院代码
			tf.setToken(court.getRegionalsiToken());//身份令牌
			tf.setXml(Base64Encrypt.encryptBASE64(sbxml.toString().getBytes("UTF-8")));//xml字符串，要过Base64
			// 取立案接口地址的协议和主机部分
			String regionalsiUrl = court.getRegionalsiUrl();
			int index = regionalsiUrl.indexOf("/", 8);
			String ip = regionalsiUrl.substring(0,index);
			String wsdlUrl = ip + "/court/service/SqtjWebService";
			System.out.println("云解纷->通达海：调解回填参数:");
			System.out.println(sbxml);
			System.out.println("Fydm:"+court.getCourtCode());
			System.out.println("URL:"+wsdlUrl);
			// Uses the Sztjht operation and its own namespace, on the derived endpoint instead of
			// the filing URL.
			String result = Client.axis2CallInvoke(wsdlUrl, "Sztjht", tf,
					"http://sqtj.ws.court.tdh/");
			Response resultObj = XMLUtils
					.getdecryptBASE64ToString(XMLUtils.xml2Obj(Base64Encrypt.decryptBASE64ToString(result), Response.class));
			// On success, data carries Code and Msg. After any exception it holds only Msg, set to
			// the exception text.
			data.put("Code",resultObj.getResult().getCode());
			data.put("Msg",resultObj.getResult().getMsg());
		} catch (Exception e) {
			e.printStackTrace();
			data.put("Msg", e.toString());
		}
		
		return data;
	}
	
	/**
	 * 司法确认信息上传
	 * 
	 * @param yjfTjxxVO
	 * @param tjxxDsrList
	 * @param tjxxDlrList
	 * @param tjxxTjxyList
	 * @param yjfTjjgVO
	 * @param fyblClList
	 */
	public HttpUtils.HttpResult yjfUploadLawConfirmInfo(YjfTjxxVO yjfTjxxVO, List<YjfTjxxDsrVO> tjxxDsrList,
			List<YjfTjxxDlrVO> tjxxDlrList,List<YjfTjxxTjxyVO> tjxxTjxyList,YjfTjjgVO yjfTjjgVO,List<YjfFyblClVO> fyblClList) {
		try {
			// Posts the judicial-confirmation bundle (mediation info, its parties, agents,
			// agreements, result and court record materials) to api/tj/tj2Sfqr as a single
			// YjfSfqrDataParam. As in yjfUploadLawcaseInfo, a non-SUCCESS reply and an exception
			// both return buildError(null).
			RequestParam param = new RequestParam();
			YjfSfqrDataParam sfqrDataParam = new YjfSfqrDataParam();
			sfqrDataParam.setTjxx(yjfTjxxVO);
			sfqrDataParam.setTjxxDsr(tjxxDsrList);
			sfqrDataParam.setTjxxDlr(tjxxDlrList);
			sfqrDataParam.setTjxxTjxy(tjxxTjxyList);
			sfqrDataParam.setTjjg(yjfTjjgVO);
			sfqrDataParam.setFyblCl(fyblClList);
			System.out.println("====================================");
			System.out.println(sfqrDataParam.toString());
			System.out.println("====================================");
			String url=insertUrl+"api/tj/tj2Sfqr";
			HttpUtils.HttpResult result = HttpUtils.sendHttpPost(url, sfqrDataParam.toString());
			System.out.println("====================================");
			System.out.println(result.getContent());
			System.out.println("====================================");
			if (result.getStatus() == HttpUtils.Status.SUCCESS) {
				return result;
			}
		} catch (Exception e) {
			logger.error("lawsuit send result failed.\n {}", e.getMessage());
		}
		return HttpUtils.HttpResult.buildError(null);
	}
	
	/**
	 * 调解结果司法确认申请推送 (通达海)
	 * @return
	 */
	public Response yjfUploadTdhLawConfirmInfo(YjfTjxxVO yjfTjxxVO, List<YjfTjxxDsrVO> tjxxDsrList,
			List<YjfTjxxDlrVO> tjxxDlrList,List<YjfTjxxTjxyVO> tjxxTjxyList,YjfTjjgVO yjfTjjgVO,List<YjfFyblClVO> fyblClList, Court court) {
		try {
			// Builds the judicial-confirmation request in the same two-level encoded XML layout as
			// the filing request. Here the case-level codes are fixed literals, the case block is
			// MSTS, and the case number, dates and claim come from yjfTjxxVO.
			StringBuffer sb = new StringBuffer();
			sb.append("<?xml version='1.0' encoding='UTF-8' ?>");
			sb.append("<Request>");
			sb.append("<EAJ>");
			sb.append(
					"<AJLXDM>" + Base64Encrypt.encryptBASE64("67".getBytes("UTF-8")) + "</AJLXDM>");// 案件类型代码
			sb.append("<WSLABS>" + Base64Encrypt.encryptBASE64(yjfTjxxVO.getCBh().getBytes("UTF-8")) + "</WSLABS>");// 网上立案申请号
			// SDCLRQ and SARQ come from getDDjrq, while the agreement signing date below comes
			// from getDTjjssj. All three are formatted as yyyyMMdd.
			sb.append("<SDCLRQ>" + Base64Encrypt.encryptBASE64(
					DateUtil.dateToFormatDate(yjfTjxxVO.getDDjrq(), "yyyyMMdd").getBytes("UTF-8")) + "</SDCLRQ>");
			sb.append("<SARQ>" + Base64Encrypt.encryptBASE64(
					DateUtil.dateToFormatDate(yjfTjxxVO.getDDjrq(), "yyyyMMdd").getBytes("UTF-8")) + "</SARQ>");// 收案日期
			sb.append("<SFZDLA>" + Base64Encrypt.encryptBASE64("0".getBytes("UTF-8")) + "</SFZDLA>");
			sb.append("<MSTS>");
			sb.append("<AJLY>" + Base64Encrypt.encryptBASE64("15_020209-1".getBytes("UTF-8")) + "</AJLY>");// 案件来源
			sb.append("<SAAY>" + Base64Encrypt.encryptBASE64("".getBytes("UTF-8")) + "</SAAY>");// 收案案由
			sb.append("<AYMS>" + Base64Encrypt.encryptBASE64("".getBytes("UTF-8")) + "</AYMS>");// 案由描述
			sb.append("<BDJE>" + Base64Encrypt.encryptBASE64("".getBytes("UTF-8")) + "</BDJE>");// 标的金额
			sb.append("<AJSLF>" + Base64Encrypt.encryptBASE64("".getBytes("UTF-8")) + "</AJSLF>");// 案件受理费
			sb.append("<SSQQ>"
					+ Base64Encrypt.encryptBASE64(yjfTjxxVO.getSsqq().getBytes("UTF-8")) + "</SSQQ>");
			sb.append("<DYSJ>" + Base64Encrypt
					.encryptBASE64(CommonUtil.getGeogInvCode("中国(大陆)").getBytes("UTF-8"))
					+ "</DYSJ>");
			sb.append("<TJXYQDRQ>" + Base64Encrypt.encryptBASE64(
					DateUtil.dateToFormatDate(yjfTjxxVO.getDTjjssj(), "yyyyMMdd").getBytes("UTF-8"))
					+ "</TJXYQDRQ>");// 调解协议签订日期
			
			sb.append("<SQDJAH>" + Base64Encrypt.encryptBASE64("".getBytes("UTF-8")) + "</SQDJAH>");
				
			sb.append("</MSTS>");
			sb.append("</EAJ>");
			sb.append("<DSRLIST>");
			// Parties are numbered as in the filing request, so i=12 gives "0012".
			int i = 0;
			for (YjfTjxxDsrVO dsrVO : tjxxDsrList) {
				i++;
				String number = "0001";
				if (i > 9) {
					number = "00" + String.valueOf(i);
				} else {
					number = "000" + String.valueOf(i);
				}
				sb.append("<DSR>");
				sb.append("<XH>" + Base64Encrypt.encryptBASE64(number.getBytes("UTF-8")) + "</XH>");
				sb.append("<MC>" + Base64Encrypt.encryptBASE64(dsrVO.getCName().getBytes("UTF-8")) + "</MC>");
				// Every party is sent with the same fixed SSDW1 literal, whereas the filing
				// request maps each party's role to its own code.
				sb.append("<SSDW1>" + Base64Encrypt.encryptBASE64("15_020008-7".getBytes("UTF-8")) + "</SSDW1>");
				sb.append("<LX>" + Base64Encrypt
						.encryptBASE64(CommonUtil.getSubordinateTypeCode(dsrVO.getCLx()).getBytes("UTF-8")) + "</LX>");

				// Agent binding works as in the filing request, but the party side is matched on
				// getCBh and getCorder. The resulting numbers line up with the DLRBH values
				// written below.
				for (int j = 0; j < tjxxDlrList.size(); j++) {
					String ssdlrbh = "400" + String.valueOf(j + 1);
					if (j > 9) {
						ssdlrbh = "40" + String.valueOf(j + 1);
					}
					if (dsrVO.getCorder() == tjxxDlrList.get(j).getCorder()
							&& tjxxDlrList.get(j).getCBdlrId().equals(dsrVO.getCBh())) {
						sb.append("<SSDLRBH>" + Base64Encrypt.encryptBASE64(ssdlrbh.getBytes("UTF-8")) + "</SSDLRBH>");
					}
				}

				sb.append("<CXZH>" + Base64Encrypt.encryptBASE64("".getBytes("UTF-8")) + "</CXZH>");
				sb.append("<CXMM>" + Base64Encrypt.encryptBASE64("".getBytes("UTF-8")) + "</CXMM>");
				// The switch on getNLx chooses the detail block: "1" and the default case produce
				// identical ZRR blocks, and "2" and "3" produce the DW block. A null getNLx makes
				// the switch throw a NullPointerException, which ends in the catch and a null
				// return.
				switch (dsrVO.getNLx()) {
				case "1":
					sb.append("<ZRR>");
					sb.append("<XB>" + Base64Encrypt
							.encryptBASE64(CommonUtil.getSexCode(dsrVO.getNXb()).getBytes("UTF-8")) + "</XB>");
					sb.append("<MZ>" + Base64Encrypt
							.encryptBASE64(CommonUtil.getNationCode(dsrVO.getCMz()).getBytes("UTF-8")) + "</MZ>");
					sb.append("<CSRQ>" + Base64Encrypt.encryptBASE64(
							DateUtil.dateToFormatDate(dsrVO.getDCsrq(), "yyyyMMdd").getBytes("UTF-8"))
							+ "</CSRQ>");
					sb.append(
							"<SFZHM>" + Base64Encrypt.encryptBASE64(dsrVO.getCZjhm().getBytes("UTF-8")) + "</SFZHM>");
					sb.append(
							"<SJHM>" + Base64Encrypt.encryptBASE64(dsrVO.getCSjhm().getBytes("UTF-8")) + "</SJHM>");
					sb.append("<DZ>" + Base64Encrypt.encryptBASE64(dsrVO.getCAddress().getBytes("UTF-8")) + "</DZ>");
					sb.append("<SDDZ>" + Base64Encrypt.encryptBASE64(dsrVO.getCSddz().getBytes("UTF-8")) + "</SDDZ>");
					sb.append("<GBHDQ>" + Base64Encrypt
							.encryptBASE64(CommonUtil.getGeogInvCode(dsrVO.getCCountry()).getBytes("UTF-8"))+ "</GBHDQ>");// 国别或地区
					sb.append("<WHCD>" + Base64Encrypt.encryptBASE64("09_00006-11".getBytes("UTF-8")) + "</WHCD>");
					sb.append("<ZY>" + Base64Encrypt
							.encryptBASE64(CommonUtil.getOccupationCode(dsrVO.getCZy()).getBytes("UTF-8")) + "</ZY>");
					// In this request, electronic service is always sent as "2" with an empty
					// mailbox, whatever the party's data.
					sb.append("<DZSD>" + Base64Encrypt.encryptBASE64("2".getBytes("UTF-8")) + "</DZSD>");
					sb.append("<DZYX>" + Base64Encrypt.encryptBASE64("".getBytes("UTF-8")) + "</DZYX>");
					sb.append("</ZRR>");
					break;
				case "2":
				case "3":
					sb.append("<DW>");
					sb.append("<GBHDQ>" + Base64Encrypt
							.encryptBASE64(CommonUtil.getGeogInvCode(dsrVO.getCCountry()).getBytes("UTF-8")) + "</GBHDQ>");// 国别或地区
					sb.append(
							"<ZZJGDM>" + Base64Encrypt.encryptBASE64(dsrVO.getCZzhm().getBytes("UTF-8")) + "</ZZJGDM>");
					sb.append("<SHTYXYDM>" + Base64Encrypt.encryptBASE64("".getBytes("UTF-8")) + "</SHTYXYDM>");
					sb.append("<FDDBR>" + Base64Encrypt.encryptBASE64(dsrVO.getCFddbr().getBytes("UTF-8")) + "</FDDBR>");
					sb.append("<DBRZJZL>" + Base64Encrypt.encryptBASE64(CommonUtil.getDocumentType15Code(dsrVO.getCZjlx()).getBytes("UTF-8")) + "</DBRZJZL>");
					sb.append("<DBRZJHM>" + Base64Encrypt.encryptBASE64(dsrVO.getCZjhm().getBytes("UTF-8")) + "</DBRZJHM>");
					sb.append("<DWXZ>" + Base64Encrypt.encryptBASE64("".getBytes("UTF-8")) + "</DWXZ>");// 单位性质
					sb.append("<SJHM>" + Base64Encrypt.encryptBASE64(dsrVO.getCSjhm().getBytes("UTF-8")) + "</SJHM>");
					sb.append("<DZ>" + Base64Encrypt.encryptBASE64(dsrVO.getCAddress().getBytes("UTF-8")) + "</DZ>");
					sb.append("<SDDZ>" + Base64Encrypt.encryptBASE64(dsrVO.getCSddz().getBytes("UTF-8")) + "</SDDZ>");
					sb.append("<DZSD>" + Base64Encrypt.encryptBASE64("2".getBytes("UTF-8")) + "</DZSD>");
					sb.append("<DZYX>" + Base64Encrypt.encryptBASE64("".getBytes("UTF-8")) + "</DZYX>");
					sb.append("</DW>");
					break;
				default:// 默认自然人
					sb.append("<ZRR>");
					sb.append("<XB>" + Base64Encrypt
							.encryptBASE64(CommonUtil.getSexCode(dsrVO.getNXb()).getBytes("UTF-8")) + "</XB>");
					sb.append("<MZ>" + Base64Encrypt
							.encryptBASE64(CommonUtil.getNationCode(dsrVO.getCMz()).getBytes("UTF-8")) + "</MZ>");
					sb.append("<CSRQ>" + Base64Encrypt.encryptBASE64(
							DateUtil.dateToFormatDate(dsrVO.getDCsrq(), "yyyyMMdd").getBytes("UTF-8"))
							+ "</CSRQ>");
					sb.append(
							"<SFZHM>" + Base64Encrypt.encryptBASE64(dsrVO.getCZjhm().getBytes("UTF-8")) + "</SFZHM>");
					sb.append(
							"<SJHM>" + Base64Encrypt.encryptBASE64(dsrVO.getCSjhm().getBytes("UTF-8")) + "</SJHM>");
					sb.append("<DZ>" + Base64Encrypt.encryptBASE64(dsrVO.getCAddress().getBytes("UTF-8")) + "</DZ>");
					sb.append("<SDDZ>" + Base64Encrypt.encryptBASE64(dsrVO.getCSddz().getBytes("UTF-8")) + "</SDDZ>");
					sb.append("<GBHDQ>" + Base64Encrypt
							.encryptBASE64(CommonUtil.getGeogInvCode(dsrVO.getCCountry()).getBytes("UTF-8")) + "</GBHDQ>");// 国别或地区
					sb.append("<WHCD>" + Base64Encrypt.encryptBASE64("09_00006-11".getBytes("UTF-8")) + "</WHCD>");
					sb.append("<ZY>" + Base64Encrypt
							.encryptBASE64(CommonUtil.getOccupationCode(dsrVO.getCZy()).getBytes("UTF-8")) + "</ZY>");
					sb.append("<DZSD>" + Base64Encrypt.encryptBASE64("2".getBytes("UTF-8")) + "</DZSD>");
					sb.append("<DZYX>" + Base64Encrypt.encryptBASE64("".getBytes("UTF-8")) + "</DZYX>");
					sb.append("</ZRR>");
					break;
				}

				sb.append("</DSR>");
			}

			sb.append("</DSRLIST>");
			sb.append("<DLRLIST>");
			// Agents are numbered with the same "400"/"40" scheme as the party side. DLRBH appears
			// only for an agent bound to some party.
			for (int f = 0; f < tjxxDlrList.size(); f++) {
				String dlrbh = "400" + String.valueOf(f + 1);
				if (f > 9) {
					dlrbh = "40" + String.valueOf(f + 1);
				}

				sb.append("<DLR>");

				for (YjfTjxxDsrVO dsrVO : tjxxDsrList) {
					if (tjxxDlrList.get(f).getCorder() == dsrVO.getCorder()
							&& tjxxDlrList.get(f).getCBdlrId().equals(dsrVO.getCBh())) {
						sb.append("<DLRBH>" + Base64Encrypt.encryptBASE64(dlrbh.getBytes("UTF-8")) + "</DLRBH>");
					}
				}

				sb.append("<MC>" + Base64Encrypt.encryptBASE64(tjxxDlrList.get(f).getCName().getBytes("UTF-8")) + "</MC>");
				// An agent with an empty or null lawyer licence number gets DLRLX 15_000006-3, and
				// otherwise 15_000006-1. The LSZYZGZH element below sends an empty string in place
				// of a null licence.
				if("".equals(tjxxDlrList.get(f).getCLszyzh()) || tjxxDlrList.get(f).getCLszyzh()== null){
					sb.append("<DLRLX>" + Base64Encrypt.encryptBASE64("15_000006-3".getBytes("UTF-8")) + "</DLRLX>");
				}else{
					sb.append("<DLRLX>" + Base64Encrypt.encryptBASE64("15_000006-1".getBytes("UTF-8")) + "</DLRLX>");
				}
				sb.append("<XB>" + Base64Encrypt.encryptBASE64(tjxxDlrList.get(f).getCXb().getBytes("UTF-8")) + "</XB>");
				// Birth date is derived from the ID number through DateUtil.getBirAgeSex, as in
				// the filing request.
				sb.append("<CSRQ>" + Base64Encrypt
						.encryptBASE64(DateUtil.getBirAgeSex(tjxxDlrList.get(f).getCZjhm()).get("birthday").toString().getBytes("UTF-8"))+ "</CSRQ>");
				sb.append("<GBHDQ>" + Base64Encrypt.encryptBASE64("09_00004-1".getBytes("UTF-8")) + "</GBHDQ>");
				sb.append("<SFZHM>" + Base64Encrypt.encryptBASE64(tjxxDlrList.get(f).getCZjhm().getBytes("UTF-8")) + "</SFZHM>");
				sb.append("<SFFLYZ>" + Base64Encrypt.encryptBASE64("2".getBytes("UTF-8")) + "</SFFLYZ>");
				sb.append(
						"<SJHM>" + Base64Encrypt.encryptBASE64(tjxxDlrList.get(f).getCSjhm().getBytes("UTF-8")) + "</SJHM>");
				sb.append("<DZ>" + Base64Encrypt.encryptBASE64(tjxxDlrList.get(f).getCDz().getBytes("UTF-8")) + "</DZ>");
				sb.append("<MZ>" + Base64Encrypt.encryptBASE64(tjxxDlrList.get(f).getCMz().getBytes("UTF-8")) + "</MZ>");
				sb.append("<LSZYZGZH>"
						+ Base64Encrypt.encryptBASE64((tjxxDlrList.get(f).getCLszyzh() == null ? "" : tjxxDlrList.get(f).getCLszyzh()).getBytes("UTF-8")) + "</LSZYZGZH>");
				sb.append("<GZDW>" + Base64Encrypt.encryptBASE64(tjxxDlrList.get(f).getCGzdw().getBytes("UTF-8")) + "</GZDW>");
				sb.append("<ZW>" + Base64Encrypt.encryptBASE64("".getBytes("UTF-8")) + "</ZW>");
				sb.append("<BGDH>" + Base64Encrypt.encryptBASE64("".getBytes("UTF-8")) + "</BGDH>");
				sb.append("</DLR>");
			}
			sb.append("</DLRLIST>");
			sb.append("<SQCL>");
				int h = 0;
				for(YjfFyblClVO lsa: fyblClList){
					h++;
					sb.append("<CL>");
					// CLID is a fresh random UUID with its dashes removed, which leaves 32
					// hexadecimal characters. Sending the same material again therefore produces a
					// different id.
					sb.append("<CLID>"+Base64Encrypt.encryptBASE64(UUID.randomUUID().toString().replace("-","").getBytes("UTF-8"))+"</CLID>");//材料ID编号
					sb.append("<XH>"+Base64Encrypt.encryptBASE64(String.valueOf(h).getBytes("UTF-8"))+"</XH>");//序号
					sb.append("<CLMC>"+Base64Encrypt.encryptBASE64(lsa.getCName().substring(0,lsa.getCName().lastIndexOf(".")).getBytes("UTF-8"))+"</CLMC>");//材料名称
					sb.append("<TJR>"+Base64Encrypt.encryptBASE64(lsa.getCLawSuitPersonName().getBytes("UTF-8"))+"</TJR>");//提交人
					sb.append("<TJRQ>"+Base64Encrypt.encryptBASE64(DateUtil.getNowDate(lsa.getDCreateTime(),"yyyyMMdd").getBytes("UTF-8"))+"</TJRQ>");//提交日期
					sb.append("<DSRXH>"+Base64Encrypt.encryptBASE64("".getBytes("UTF-8"))+"</DSRXH>");//当事人序号
					sb.append("<WJLIST>");
					sb.append("<WJ>");
					sb.append("<WJXH>"+Base64Encrypt.encryptBASE64(String.valueOf(h).getBytes("UTF-8"))+"</WJXH>");//文件序号
					sb.append("<WJMC>"+Base64Encrypt.encryptBASE64(lsa.getCName().toLowerCase().getBytes("UTF-8"))+"</WJMC>");//文件名称
					sb.append("<WJDX>"+Base64Encrypt.encryptBASE64("0K".getBytes("UTF-8"))+"</WJDX>");//文件大小
					// The format is the text after the last dot of getCMc, lowercased; for
					// example, "scan.PDF" gives "pdf". A name without a dot yields the whole name
					// lowercased, because lastIndexOf returns -1.
					sb.append("<WJGS>"+Base64Encrypt.encryptBASE64(lsa.getCMc().substring(lsa.getCMc().lastIndexOf(".")+1).toLowerCase().getBytes("UTF-8"))+"</WJGS>");//文件格式
					// The file path is built by CommonUtil.getFilePath from the mediation number
					// and the stored file name.
					sb.append("<WJLJ>"+Base64Encrypt.encryptBASE64(CommonUtil.getFilePath(yjfTjxxVO.getCBh(),lsa.getFileName()).getBytes("UTF-8"))+"</WJLJ>");//文件路径
					sb.append("<FTPNAME>"+Base64Encrypt.encryptBASE64("wslaftp".getBytes("UTF-8"))+"</FTPNAME>");//ftp名称
					sb.append("</WJ>");
					sb.append("</WJLIST>");
					sb.append("</CL>");
				}
			sb.append("</SQCL>");
			sb.append("<LASCSP>");
				sb.append("<SCRQ>"+Base64Encrypt.encryptBASE64("".getBytes("UTF-8"))+"</SCRQ>");//审查日期
				sb.append("<SCR>"+Base64Encrypt.encryptBASE64("".getBytes("UTF-8"))+"</SCR>");//审查人
				sb.append("<SCYJ>"+Base64Encrypt.encryptBASE64("".getBytes("UTF-8"))+"</SCYJ>");//审查意见
				sb.append("<SPRQ>"+Base64Encrypt.encryptBASE64("".getBytes("UTF-8"))+"</SPRQ>");//审批日期
				sb.append("<SPR>"+Base64Encrypt.encryptBASE64("".getBytes("UTF-8"))+"</SPR>");//审批人
				sb.append("<SPYJ>"+Base64Encrypt.encryptBASE64("".getBytes("UTF-8"))+"</SPYJ>");//审批意见
			sb.append("</LASCSP>");
			sb.append("<QT>");
				sb.append("<WSLAFS>"+Base64Encrypt.encryptBASE64("2".getBytes("UTF-8"))+"</WSLAFS>");//网上立案方式
				sb.append("<VER>"+Base64Encrypt.encryptBASE64("15".getBytes("UTF-8"))+"</VER>");
				sb.append("<WSLALY>"+Base64Encrypt.encryptBASE64("33".getBytes("UTF-8"))+"</WSLALY>");//网上立案来源
			sb.append("</QT>");
			sb.append("</Request>");
			//调用接口
			String method = "WslaSq";
			String xml = sb.toString();//接口参数，xml格式
			System.out.println("司法确认封装的数据:"+xml);
			String enxml = Base64Encrypt.encryptBASE64(xml.getBytes("UTF-8"));
			TrialInterfaceEntity tf = new TrialInterfaceEntity();
			// fydm comes from the mediation record's handling-court id, while the token and
			// service URL come from the court argument.
			tf.setFydm(yjfTjxxVO.getCCbfyId());//承办法院id
			tf.setToken(court.getRegionalsiToken());//身份令牌
			tf.setXml(enxml);
			String namespaceUrl1 = "http://wsla.ws.court.tdh/";
			String result = Client.axis2CallInvoke(court.getRegionalsiUrl(), method, tf, namespaceUrl1);//参数：接口地址，接口名，接口参数实体类，命名空间
			//将返回的XML解析成Response
			Response resultObj = XMLUtils
					.getdecryptBASE64ToString(XMLUtils.xml2Obj(Base64Encrypt.decryptBASE64ToString(result), Response.class));
			System.out.println("===============返回结果===============");
			System.out.println("Code:" + resultObj.getResult().getCode() + " ;Msg:" + resultObj.getResult().getMsg() + " AHDM:"
					+ resultObj.getData().getAHDM() + " URL:" + resultObj.getData().getURL());
			//返回码为0时上传材料
			if ("0".equals(resultObj.getResult().getCode())) {
				// 调用上传材料接口
				for(YjfFyblClVO ymvo:fyblClList){
					// Uploads run only after a "0" code. Each failed file rewrites the result code
					// to "-1" and Msg to that file's name, and the loop carries on, so with
					// several failures Msg names the last one.
					boolean isOrNot = FTPUtils.uploadFile(File.separator + court.getFtpUploadpath() + File.separator + ymvo.getFtpWjlj()+File.separator,ymvo.getFileName(),ymvo.getCDownloadPath(),court);
	            	System.out.println("上传结果:"+isOrNot);
	            	if(!isOrNot){
	            		resultObj.getResult().setCode("-1");
	            		resultObj.getResult().setMsg(ymvo.getCName()+"上传失败");
	            	}
	            }
			}
			// Returns the service Response, whose code and message may have been overwritten by
			// FTP failures. Any exception returns null instead, so callers must check for null.
			return resultObj;
		} catch (Exception e) {
			e.printStackTrace();
			logger.error("lawsuit send result failed.\n {}", e.getMessage());
		}
		return null;
	}

	/**
	 * 获取立案进度
	 * 
	 * @param lasqId
	 * @return
	 */
	public HttpUtils.HttpResult getLawCaseProgress(String lasqId) throws BusinessException {
		// An empty lasqId is refused before any request is made. Otherwise the raw HTTP result is
		// returned without checking its status or res flag.
		if (StringUtils.isEmpty(lasqId)) {
			throw new BusinessException("lasqId must be not empty");
		}
		System.out.println(lasqId);
		RequestParam param = new ProgressRequestParam(lasqId);
		logger.debug("lawsuit get lawcase status .param is {}", param.toString());
		return HttpUtils.sendHttpPost(insertUrl + "lsfwpt/rest/CommonService/post1",
				param.toString());
	}

	/**
	 * 根据案号ahdm获取立案资料
	 * 
	 * @param ahdm
	 * @return
	 */
	public HttpUtils.HttpResult getLawCaseDetail(String ahdm, String ah_select) throws BusinessException {
		// Both ahdm and ah_select are required. The lookup goes to the dwfwjk service under
		// selectUrl, and the raw result is returned.
		if (StringUtils.isEmpty(ahdm) || StringUtils.isEmpty(ah_select)) {
			throw new BusinessException("ahdm | ah_select must be not empty");
		}
		RequestParam param = new LawcaseDetailParam(ahdm, ah_select);
		logger.debug("lawsuit get lawcase detail info, param is {}", param.toString());
		return HttpUtils.sendHttpPost(selectUrl + "dwfwjk/rest/CommonService/post1",
				param.toString());
	}

	/**
	 * 根据案号ahdm获取案由
	 * 
	 * @param ahdm
	 * @return
	 */
	public String getLawCaseCauseNew(String ahdm, String ah_select) throws BusinessException {
		// Sends the same request as getLawCaseDetail, then reads latjay from the first element of
		// data.Ajxx. A failed status, a false or missing res, missing data or an empty Ajxx all
		// return null instead of throwing.
		if (StringUtils.isEmpty(ahdm) || StringUtils.isEmpty(ah_select)) {
			throw new BusinessException("ahdm | ah_select must be not empty");
		}
		RequestParam param = new LawcaseDetailParam(ahdm, ah_select);
		logger.debug("lawsuit get lawcase detail info, param is {}", param.toString());
		HttpUtils.HttpResult httpResult = HttpUtils.sendHttpPost(selectUrl + "dwfwjk/rest/CommonService/post1",
				param.toString());
		if (HttpUtils.Status.SUCCESS == httpResult.getStatus()) {
			JSONObject content = httpResult.getContent();
			logger.debug("get lawcase cause info by ahdm {}, get content is {}", ahdm, content.toString());
			if (content.getBooleanValue("res")) {
				JSONObject data = content.getJSONObject("data");
				if (data != null) {
					JSONArray ajxx = data.getJSONArray("Ajxx");
					if (ajxx != null && !ajxx.isEmpty()) {
						return ajxx.getJSONObject(0).getString("latjay");
					}
				}
			}
		}
		return null;
	}

	/**
	 * 根据案号ahdm获取承办人
	 * 
	 * @param ahdm
	 * @return
	 */
	public ListenableFuture<String> getZzr(String ahdm) throws BusinessException {
		if (StringUtils.isEmpty(ahdm) || StringUtils.isEmpty(ahdm)) {
			throw new BusinessException("ahdm must be not empty");
		}
		// The request is built as a raw JSONObject instead of a RequestParam subclass. It names
		// the method viewAjfa_simple, puts only ahdm in data, and uses cols to limit the reply to
		// ahdm and zzr_cbr.
		JSONObject param = new JSONObject();
		param.put("RequestMethod", "viewAjfa_simple");
		Map<String, String> map = new HashMap<>(1);
		map.put("ahdm", ahdm);
		param.put("data", map);
		param.put("cols", Arrays.asList("ahdm", "zzr_cbr"));
		logger.debug("get lawcase zzr info by ahdm {}, param is {}", ahdm, param.toString());
		HttpUtils.HttpResult httpResult = HttpUtils.sendHttpPost(selectUrl + "dwfwjk/rest/CommonService/post1",
				param.toString());
		if (HttpUtils.Status.SUCCESS == httpResult.getStatus()) {
			JSONObject content = httpResult.getContent();
			logger.debug("get lawcase zzr info by ahdm {}, get content is {}", ahdm, content.toString());
			if (content.getBooleanValue("res")) {
				JSONObject data = content.getJSONObject("data");
				if (data != null) {
					JSONArray ajxx = data.getJSONArray("Ajxx");
					// Only the first Ajxx row is read, so any further rows in the reply are
					// ignored.
					if (ajxx != null && !ajxx.isEmpty()) {
						String zzr = ajxx.getJSONObject(0).getString("zzr_cbr");
						return new AsyncResult<String>(zzr);
					}
				}
			}
		}
		// Every failure path returns a completed future holding null instead of throwing.
		return new AsyncResult<String>(null);
	}
	/**
	 * 回写送达文书
	 * @param wsxx
	 * @return
	 */
	public HttpUtils.HttpResult wrightBackDocument(DocInfoVO wsxx) {
		// Sends document data to the getZsxtht method on the query service. The DocInfoVO is
		// embedded as its toString text inside DocumentInfoParam, and the HTTP result is returned
		// without any check.
		String httpUrl = selectUrl + "dwfwjk/rest/CommonService/post1";
		
		RequestParam param = new RequestParam();
		param.setRequestMethod("getZsxtht");
		
		DocumentInfoParam documentInfoParam = new DocumentInfoParam(null);
		documentInfoParam.setWsxx(wsxx.toString());
		param.setData(documentInfoParam);
		
		logger.debug("test : " + wsxx);
		
		HttpUtils.HttpResult result = HttpUtils.sendHttpPost(httpUrl, param.toString());
		logger.debug("lawsuit upload party info for lasqid {} end, result is {}", result.toString());
		return result;
	}
	/**
	 * Runs the case lookup and the progress lookup for one fixed lasqId and prints both as JSON to
	 * standard error.
	 */
	public static void main(String[] args) throws InterruptedException, ExecutionException, BusinessException {
		System.err.println(JSON.toJSON(new FillingExecutor().getLawcaeInfoByLasqid("2097723").get()));
		System.err.println(JSON.toJSON(new FillingExecutor().getLawCaseProgress("2097723")));
	}

	/**
	 * 获取案件的自然人当事人信息
	 * 
	 * @param lasqid
	 * @return
	 * @throws BusinessException
	 */
	@Async
	public ListenableFuture<List<PartyVO>> getPartyPerson(String lasqid) throws BusinessException {
		// A non-SUCCESS reply throws with the reply text. A SUCCESS reply with a false res or no
		// Lsfwpt_dsr_zrr key returns Collections.emptyList(), which is immutable, so callers must
		// not add to it.
		if (StringUtils.isEmpty(lasqid)) {
			throw new BusinessException("lasqId must be not empty");
		}
		List<PartyVO> partyVOs = Collections.emptyList();
		RequestParam param = new PartyDetailParam(lasqid);
		logger.debug("PartyPerson get PartyPerson detail info, param is {}", param.toString());
		HttpUtils.HttpResult httpResult = HttpUtils.sendHttpPost(insertUrl + "lsfwpt/rest/CommonService/post1",
				param.toString());
		if (httpResult.getStatus() == HttpUtils.Status.SUCCESS) {
			JSONObject obj = httpResult.getContent();
			if (obj.getBooleanValue("res")) {
				JSONObject data = obj.getJSONObject("data");
				if (data != null && data.containsKey("Lsfwpt_dsr_zrr")) {
					// The array under Lsfwpt_dsr_zrr arrives as a JSON string and is mapped field
					// by field onto PartyVO by fastjson.
					partyVOs = JSON.parseArray(data.getString("Lsfwpt_dsr_zrr"), PartyVO.class);
				}
			}
			return new AsyncResult<>(partyVOs);
		} else {
			logger.warn("getPartyPerson is error by lasqid {} ,failed reason is {}", lasqid,
					httpResult.getContent().toString());
			throw new BusinessException(httpResult.getContent().toString());
		}
	}

	/**
	 * 获取案件的组织机构当事人信息
	 * 
	 * @param lasqid
	 * @return
	 * @throws BusinessException
	 */
	@Async
	public ListenableFuture<List<PartyVO>> getPartyOrg(String lasqid) throws BusinessException {
		// Works the same way as getPartyPerson, but uses PartyOrgDetailParam and reads the
		// Lsfwpt_dsr_zzjg array.
		if (StringUtils.isEmpty(lasqid)) {
			throw new BusinessException("lasqId must be not empty");
		}
		List<PartyVO> partyVOs = Collections.emptyList();
		RequestParam param = new PartyOrgDetailParam(lasqid);
		logger.debug("PartyOrg get PartyOrg detail info, param is {}", param.toString());
		HttpUtils.HttpResult httpResult = HttpUtils.sendHttpPost(insertUrl + "lsfwpt/rest/CommonService/post1",
				param.toString());
		if (httpResult.getStatus() == HttpUtils.Status.SUCCESS) {
			JSONObject obj = httpResult.getContent();
			if (obj.getBooleanValue("res")) {
				JSONObject data = obj.getJSONObject("data");
				if (data != null && data.containsKey("Lsfwpt_dsr_zzjg")) {
					partyVOs = JSON.parseArray(data.getString("Lsfwpt_dsr_zzjg"), PartyVO.class);
				}
			}
			return new AsyncResult<>(partyVOs);
		} else {
			logger.warn("getPartyOrg is error by lasqid {} ,failed reason is {}", lasqid,
					httpResult.getContent().toString());
			throw new BusinessException(httpResult.getContent().toString());
		}
	}

	/**
	 * Returns the material rows for a filing as raw JSONObjects. downloadFile reads their qscllj,
	 * clfl_mc and clsm keys. The failure and empty-result rules match those of getPartyPerson.
	 */
	@Async
	public ListenableFuture<List<JSONObject>> getMaterialByLasqid(String lasqid) throws BusinessException {
		if (StringUtils.isEmpty(lasqid)) {
			throw new BusinessException("lasqId must be not empty");
		}
		List<JSONObject> partyVOs = Collections.emptyList();
		RequestParam param = new LoadDataRequestParam(LoadDataRequestParam.materialVoCols, lasqid,
				"getLsfwpt_lasq_qsclByLasqId");
		logger.debug("PartyOrg get PartyOrg detail info, param is {}", param.toString());
		HttpUtils.HttpResult httpResult = HttpUtils.sendHttpPost(insertUrl + "lsfwpt/rest/CommonService/post1",
				param.toString());
		if (httpResult.getStatus() == HttpUtils.Status.SUCCESS) {
			JSONObject obj = httpResult.getContent();
			if (obj.getBooleanValue("res")) {
				JSONObject data = obj.getJSONObject("data");
				if (data != null && data.containsKey("Lsfwpt_lasq_qscl")) {
					partyVOs = JSON.parseArray(data.getString("Lsfwpt_lasq_qscl"), JSONObject.class);
				}
			}
			return new AsyncResult<>(partyVOs);
		} else {
			throw new BusinessException(httpResult.getContent().toString());
		}
	}

	/**
	 * Downloads every material of a filing into a dated temporary folder and turns each one into a
	 * LawCaseAttachment. Failures for single files are logged and skipped, so the returned list
	 * may be shorter than the material list.
	 */
	@Async
	public ListenableFuture<List<LawCaseAttachment>> downloadFile(String lasqid) {
		List<JSONObject> list = null;
		AsyncResult<List<LawCaseAttachment>> result = null;
		try {
			// getMaterialByLasqid is called directly on this instance, so it runs on the current
			// thread and get() returns immediately. Any error there leaves list null, which
			// produces an empty attachment list instead of a failure.
			list = getMaterialByLasqid(lasqid).get();
		} catch (Exception e) {
			logger.error("get matertial info error by lasqid {}, {}", lasqid, e.getMessage());
		}
		// All files from one call go into a folder under tmpPath named after today's date in
		// yyyy-MM-dd form.
		String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
		if (list != null) {
			List<LawCaseAttachment> attachments = new ArrayList<>();
			for (JSONObject materialVO : list) {
				String uuid = UUID.randomUUID().toString().replaceAll("-", "");
				String qscllj = materialVO.getString("qscllj");// 证据地址
				if (StringUtils.isNotBlank(qscllj)) {
					// For example, qscllj "x/y/Scan.JPG" gives fileName "Scan.JPG" and fileType
					// "jpg". The local file is named with the random uuid plus that type, so two
					// materials with the same name never collide.
					String fileName = qscllj.substring(qscllj.lastIndexOf("/") + 1);
					String fileType = fileName.substring(fileName.lastIndexOf(".") + 1).toLowerCase();

					try {
						File file = new File(tmpPath + today + File.separatorChar + uuid + "." + fileType);
						if (!file.getParentFile().exists()) {
							file.getParentFile().mkdirs();
						}
						FileOutputStream os = new FileOutputStream(file);
						RequestParam param = new RequestParam();
						param.setData(new DownMaterialParam(qscllj));
						param.setRequestMethod("downloadQscl");
						logger.debug("download file by lasqid {}, param is {}", lasqid, param);
						// Streams the material through the post2 endpoint with the downloadQscl
						// method into the file opened above. A false result skips this material
						// with a warning.
						boolean downResult = HttpUtils.download(insertUrl + "lsfwpt/rest/CommonService/post2",
								param.toString(), os);
						if (downResult) {
							LawCaseAttachment attachment = new LawCaseAttachment();

							String qsclfl = materialVO.getString("clfl_mc");
							JSONObject courtMapping = null;
							// The category map categoryDetail/材料.json is read from the classpath
							// root on each successful download. Its keys are clfl_mc values and
							// its values are category codes, and a missing or blank entry falls
							// back to MATEEVID.
							String url = LawcaseReTransf.class.getResource("/").getPath();
							String text = null;

							text = FileUtils.readFileToString(new File(url + "/categoryDetail/材料.json"), "UTF-8");
							courtMapping = JSONObject.parseObject(text);

							if (!StringUtils.isBlank(courtMapping.getString(qsclfl))) {
								attachment.setCategoryM(courtMapping.getString(qsclfl));
							} else {
								attachment.setCategoryM("MATEEVID");
							}

							attachment.setName(fileName);
							// The stored url is relative to tmpPath: the date folder, a separator,
							// then the uuid file name.
							attachment.setUrl(today + File.separatorChar + uuid + "." + fileType);
							attachment.setContent(materialVO.getString("clsm"));
							attachments.add(attachment);
						} else {
							logger.warn("download file {} failed by lasqid {}. continue", fileName, lasqid);
						}
					} catch (Exception e) {
						/**
						 * 下载文件失败不影响案件的查询
						 */
						logger.error("get attchments Exception: {} by lasqid {} ", e.getMessage(), lasqid);
					}
				}
			}
			result = new AsyncResult<>(attachments);
		} else {
			logger.debug("get attachments is null by lqsqid {}", lasqid);
			// Also reached when the material lookup threw, so callers cannot tell a failed lookup
			// from a filing that has no materials.
			result = new AsyncResult<>(Collections.EMPTY_LIST);
		}
		return result;
	}

	/**
	 * 通过LASQID获取案件
	 * 
	 * @param lasqid
	 * @return
	 * @throws BusinessException
	 */
	public ListenableFuture<List<LawcaseVO>> getLawcaeInfoByLasqid(String lasqid) throws BusinessException {
		// Loads the case rows stored under a lasqId. A non-SUCCESS reply throws with the reply
		// text, and a SUCCESS reply without res or without Lsfwpt_lasq returns the immutable empty
		// list.
		if (StringUtils.isEmpty(lasqid)) {
			throw new BusinessException("lasqid must be not empty");
		}
		List<LawcaseVO> lawcaseVOs = Collections.emptyList();
		RequestParam param = new LoadDataRequestParam(LoadDataRequestParam.lawcaseVoCols, lasqid,
				"getLsfwpt_lasqById");
		logger.debug("lawsuit get lawcase info, param is {}", param.toString());
		logger.debug("get lawcase info by lasqid {}", lasqid);
		HttpUtils.HttpResult httpResult = HttpUtils.sendHttpPost(insertUrl + "lsfwpt/rest/CommonService/post1",
				param.toString());
		if (httpResult.getStatus() == HttpUtils.Status.SUCCESS) {
			JSONObject obj = httpResult.getContent();
			if (obj.getBooleanValue("res")) {
				JSONObject data = obj.getJSONObject("data");
				if (data != null && data.containsKey("Lsfwpt_lasq")) {
					logger.debug(data.getString("Lsfwpt_lasq"));
					logger.debug("getLawcaseInfoByLasqid by lasqid {} ,get result is {}", lasqid,
							data.getString("Lsfwpt_lasq"));
					// The Lsfwpt_lasq array is mapped onto LawcaseVO by fastjson. The request's
					// column list comes from LoadDataRequestParam.lawcaseVoCols.
					lawcaseVOs = JSON.parseArray(data.getString("Lsfwpt_lasq"), LawcaseVO.class);
				}
			}
			return new AsyncResult<>(lawcaseVOs);
		} else {
			logger.warn("getLawcaeInfoByLasqid is failed! msg is {}", httpResult.getContent().toString());
			throw new BusinessException(httpResult.getContent().toString());
		}
	}

	/**
	 * 根据案号ahdm获取排期情况
	 * 
	 * @param ahdm
	 * @return
	 */
	public HttpUtils.HttpResult getLawCaseHears(String ahdm) throws BusinessException {
		// Refuses an empty ahdm. It then sends the single-argument LawcaseDetailParam to the
		// lsfwpt path under selectUrl and returns the raw result unchecked.
		if (StringUtils.isEmpty(ahdm)) {
			throw new BusinessException("lasqId must be not empty");
		}
		RequestParam param = new LawcaseDetailParam(ahdm);
		logger.debug("lawsuit get lawcase detail info, param is {}", param.toString());
		return HttpUtils.sendHttpPost(selectUrl + "lsfwpt/rest/CommonService/post1",
				param.toString());
	}
}
