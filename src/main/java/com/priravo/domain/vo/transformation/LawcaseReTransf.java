/*
 * Builds a LawCaseVo from a filing-side LawcaseVO. A court code is first translated to an
 * organization id through a JSON mapping loaded once when the class is initialised, and that
 * organization is then fetched through OrganizationDao. The cause code is resolved to a Dict
 * through DictDAO. Fields the source does not carry are set to null, and the origin is always the
 * OriginConstant.ZJSFGKW value.
 */
package com.priravo.domain.vo.transformation;

import com.alibaba.fastjson.JSONObject;
import com.priravo.domain.vo.LawcaseVO;
import com.priravo.util.BusinessException;
import com.webapp.console.dao.OrganizationDao;
import com.webapp.dao.DictDAO;
import com.webapp.domain.entity.Dict;
import com.webapp.domain.entity.Organization;
import com.webapp.domain.util.OriginConstant;
import com.webapp.domain.vo.LawCaseVo;

import java.io.File;
import java.io.IOException;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

/**
 * 
 * LawcaseVO 对象转化为 LawCaseVo 对象
 * 
 */
@Component
public class LawcaseReTransf {

	@Autowired
	private OrganizationDao organizationDao;

	@Autowired
	private DictDAO dictDAO;

	private static Logger logger = LoggerFactory.getLogger(LawcaseReTransf.class);

	// 法院编码与机构编号的映射
	private static JSONObject courtMapping;
	static {
		// The mapping file is read from the categoryDetail folder under the classpath root; its
		// keys are court codes and its values are organization ids. courtMapping stays null if
		// reading throws IOException.
		courtMapping = null;
		try {
			String url = LawcaseReTransf.class.getResource("/").getPath();
			String text = null;
			text = FileUtils.readFileToString(new File(url + "/categoryDetail/法院-ODR.json"), "UTF-8");
			courtMapping = JSONObject.parseObject(text);
		} catch (IOException e) {
			logger.error("LawcaseReTransf error {}", e);
		}

	}

	@Transactional
	public LawCaseVo transf(LawcaseVO lawCaseVO, String lasqid) throws BusinessException {

		// 法院编码
		String caCourtCode = lawCaseVO.getFybm1();
		// 审判庭
		String caTribunaName = lawCaseVO.getRmft_mc();
		// 案由
		String caCause = lawCaseVO.getAy();
		// 申请请求
		String caSsqq = lawCaseVO.getSsqq();
		// 案件来源
		String caOrigin = OriginConstant.ZJSFGKW;
		// 案号
		String caCaseNo = lawCaseVO.getAh();
		// 备注
		String caRemarks = lawCaseVO.getSsqq();

		// 以下字段暂为 null
		String caAreasCode = null;
		String caCourtName = null;
		Long caDisputesId = null;
		String caMediateTypes = null;
		String caAddress = null;
		String caCaseId = null;
		Organization caOrg = null;

		// 通过法院 code 拿到对应的机构编号,并找到对应机构
		caCourtCode = courtMapping.getString(caCourtCode);
		// The court code has just been replaced by its mapped organization id. A code with no
		// entry gives null, which leaves the organization and court name null. A mapped id must be
		// numeric text for the Long conversion.
		if (caCourtCode != null) {
			caOrg = organizationDao.getOrganzationInfoById(new Long(caCourtCode));
			caCourtName = caOrg.getOrganizationName();
		}
		// 通过案由查找字典
		Dict caDict = null;
		if (!StringUtils.isBlank(lawCaseVO.getAy())) {
			try {
				// The cause must be an integer string. A parse or lookup failure is only logged
				// with the filing id, and the case type stays null.
				caDict = dictDAO.getIdNameCodeByCauseID(Integer.parseInt(lawCaseVO.getAy()));
				logger.debug("lawCase caDict is {} by lqsqid {}", lawCaseVO.getAy(), lasqid);
			} catch (Exception e) {
				logger.error("Exception: {} by lqsqid {}", e.getMessage(), lasqid);
			}
		} else {
			logger.info("getlawCase Dict by lqsqid {}, but ay is null", lasqid);
		}

		// 转化为 LawCaseVo
		LawCaseVo lawCaseVo = new LawCaseVo();
		lawCaseVo.setCourtName(caCourtName);
		lawCaseVo.setTribunalName(caTribunaName);
		lawCaseVo.setCause(caCause);
		lawCaseVo.setOrigin(caOrigin);
		lawCaseVo.setCaseNo(caCaseNo);
		lawCaseVo.setType(caDict);
		// Appeal and remarks both come from the ssqq field of the source.
		lawCaseVo.setAppeal(caSsqq);
		lawCaseVo.setRemarks(caRemarks);
		lawCaseVo.setAreasCode(caAreasCode);
		lawCaseVo.setDisputesId(caDisputesId);
		lawCaseVo.setMediateTypes(caMediateTypes);
		lawCaseVo.setAddress(caAddress);
		lawCaseVo.setCaseId(caCaseId);
		lawCaseVo.setOrg(caOrg);
		return lawCaseVo;
	}

}
