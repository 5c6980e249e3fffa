/*
 * Drives FillingExecutor's lawsuit filing (yjfUploadLawcaseInfoToTdh), judicial confirmation
 * (yjfUploadTdhLawConfirmInfo) and mediation write-back (yjfUpdateTdhStatus) end to end, against
 * TdhStub and FtpStub started once for the class. Each test builds VOs with the helpers at the
 * bottom and calls the executor with the Court made in courtRow. It then reads the request the
 * service recorded, by path, and checks the uploaded bytes under ftpHome. Filings pile up across
 * tests, so checks take the newest one, filter by WSLABS or look it up by ahdm. annex() writes
 * each material file before any transform or upload reads it, and both file trees are deleted
 * after the class.
 */
package com.priravo.executor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.priravo.domain.vo.YjfDlrVO;
import com.priravo.domain.vo.YjfDsrVO;
import com.priravo.domain.vo.YjfFyblClVO;
import com.priravo.domain.vo.YjfLawcaseVO;
import com.priravo.domain.vo.YjfMaterialVO;
import com.priravo.domain.vo.YjfTjxxDlrVO;
import com.priravo.domain.vo.YjfTjxxDsrVO;
import com.priravo.domain.vo.YjfTjxxVO;
import com.priravo.domain.vo.transformation.MaterialTransf;
import com.priravo.domain.vo.transformation.PartyTransf;
import com.priravo.spwebservice.entity.Response;
import com.webapp.dao.DaoTestBase;
import com.webapp.domain.entity.Court;
import com.webapp.domain.entity.LawSuit;
import com.webapp.domain.entity.LawSuitAnnex;
import com.webapp.domain.entity.LawSuitPerson;
import com.webapp.domain.enums.CaseTypeEnum;
import com.webapp.domain.enums.LawSuitAnnexTypeEnum;
import com.webapp.domain.enums.PersonnelRoleEnum;
import com.webapp.domain.enums.UserTypeEnum;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.apache.commons.io.FileUtils;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

import stubs.ftp.FtpStub;
import stubs.tdh.TdhStub;

/** The court's web service (WslaSq, Sztjht) and FTP server, through the stand-ins in stubs/. */
public class FillingExecutorTdhTest extends DaoTestBase {

	/**
	 * Shared by all tests. Every filing made by any test stays in tdh.filings() until stopStubs
	 * runs.
	 */
	private static TdhStub tdh;
	private static FtpStub ftp;
	/**
	 * Root directory handed to FtpStub. The court's FtpUploadpath names a folder beneath it, so
	 * uploads land under ftpHome/wsla.
	 */
	private static File ftpHome;
	/** where MaterialTransf has the executor read the materials: /data/dispute_https/DMMR/lawsuit/ + the annex's url */
	private static final File materials = new File("/data/dispute_https/DMMR/lawsuit/tdh-test");

	@Autowired
	private FillingExecutor fillingExecutor;

	private Court court;

	@BeforeClass
	public static void startStubs() throws Exception {
		// Created before the FTP server starts, because FtpStub.start takes it as the root.
		ftpHome = Files.createTempDirectory("tdh-ftp").toFile();
		// The court code and token given here must match courtRow. serviceErrorAnswers swaps the
		// token to get the rejection answer.
		tdh = TdhStub.start(TdhStub.configuredPort(), "3205", "tdh-token");
		// User and password mirror courtRow's FtpUser and FtpPwd. serviceErrorAnswers changes
		// FtpPwd to make the material upload fail.
		ftp = FtpStub.start(FtpStub.configuredPort(), "wslaftp", "ftp-pwd", ftpHome);
	}

	@AfterClass
	public static void stopStubs() throws Exception {
		tdh.stop();
		ftp.stop();
		FileUtils.deleteDirectory(ftpHome);
		// materials is a fixed absolute directory outside the temp tree, so it must be removed
		// separately.
		FileUtils.deleteDirectory(materials);
	}

	@Before
	public void courtRow() {
		// A new Court for every test, so a test that changes its token, URL, name or password
		// leaves the next test with the values set here.
		court = new Court();
		court.setCourtName("示例市中级人民法院");
		court.setCourtCode("3205");
		// The full service address. serviceErrorAnswers cuts it before /court to make the
		// write-back fail.
		court.setRegionalsiUrl(tdh.wslaUrl());
		court.setRegionalsiToken("tdh-token");
		court.setFtpAddress("127.0.0.1");
		// The port is only known once the FTP server has started, and Court keeps it as a string.
		court.setFtpPort(String.valueOf(ftp.port()));
		court.setFtpUser("wslaftp");
		court.setFtpPwd("ftp-pwd");
		// Folder under the FTP root that receives uploads. Every expected file path below starts
		// with it.
		court.setFtpUploadpath("wsla");
		persist(court);
	}

	@Test
	public void filesLawsuitAndUploadsMaterials() throws Exception {
		YjfDsrVO person = dsr("d1", 1, "张三", "申请人", "1");
		YjfDsrVO company = dsr("d2", 2, "示例公司", "被申请人", "2");
		// annex() writes the file under materials first, so it is in place when the executor reads
		// it. The returned VO supplies the Ftpwjlj folder used to find the upload.
		YjfMaterialVO material = MaterialTransf.tansfMat(annex("起诉状.pdf", "qsz.pdf", "诉状内容"), "1", lawSuit("WS001"));
		// The agent's CBdlrId d1 equals the first party's id, which is what ties the agent to that
		// party in the request.
		JSONObject res = fillingExecutor.yjfUploadLawcaseInfoToTdh(lawcase("WS001"), CaseTypeEnum.CIVIL_FIRST_INSTANCE,
				Collections.singletonList(dlr("d1", 1, "执业律师")), Arrays.asList(person, company),
				Collections.singletonList(material), Collections.emptyList(), court);

		// Code 0 is the success answer. Other tests see 1 for a bad token, 2 for no parties and 3
		// for an unknown case number.
		assertEquals("0", res.getString("Code"));
		assertTrue(res.getJSONArray("ftpResult").getJSONObject(0).getBooleanValue("successOrNot"));
		// The expected path is FtpUploadpath, then the material's Ftpwjlj, then the annex file
		// name.
		assertEquals("诉状内容", FileUtils.readFileToString(
				new File(ftpHome, "wsla/" + material.getFtpwjlj() + "/qsz.pdf"), StandardCharsets.UTF_8));
		TdhStub.Filing f = last();
		assertEquals("WS001", f.get("/Request/EAJ/WSLABS"));
		// CIVIL_FIRST_INSTANCE is sent as AJLXDM 6. Judicial confirmation files with 67 instead.
		assertEquals("6", f.get("/Request/EAJ/AJLXDM"));
		// With the default court name SYCX is 09_03201-2. partyTypeAndRoleBranches renames the
		// court and expects 09_03201-1.
		assertEquals("09_03201-2", f.get("/Request/EAJ/MSYS/SYCX"));
		// NType picks the element: the person (type 1) carries its ID number under ZRR, and the
		// company (type 2) its legal representative under DW.
		assertEquals("110101199001010011", f.get("/Request/DSRLIST/DSR[1]/ZRR/SFZHM"));
		assertEquals("示例法人", f.get("/Request/DSRLIST/DSR[2]/DW/FDDBR"));
		// The party's SSDLRBH equals the DLRBH number its agent gets in DLRLIST.
		assertEquals("4001", f.get("/Request/DSRLIST/DSR[1]/SSDLRBH"));
		assertEquals("4001", f.get("/Request/DLRLIST/DLR/DLRBH"));
		// CLMC is the annex name without its extension, while WJMC keeps the full name.
		assertEquals("起诉状", f.get("/Request/SQCL/CL/CLMC"));
		assertEquals("起诉状.pdf", f.get("/Request/SQCL/CL/WJLIST/WJ/WJMC"));
	}

	@Test
	public void writesMediationResultBack() throws Exception {
		fileMinimal("WS002");
		// The case number the service assigned to this filing. The write-back addresses the case
		// by it.
		String ahdm = last().ahdm;

		// The integer result is stored as its string form (1 becomes tjjg "1"), and the text
		// becomes tjjgsm unchanged.
		JSONObject res = fillingExecutor.yjfUpdateTdhStatus(ahdm, 1, "调解成功", court);

		assertEquals("0", res.getString("Code"));
		assertEquals("成功", res.getString("Msg"));
		assertEquals("1", tdh.filing(ahdm).tjjg);
		assertEquals("调解成功", tdh.filing(ahdm).tjjgsm);
	}

	@Test
	public void appliesForJudicialConfirmation() throws Exception {
		YjfTjxxVO tjxx = tjxx("TJ001");
		YjfTjxxDsrVO dsr = tjxxDsr("11", 1, "李四", "1");
		YjfFyblClVO cl = MaterialTransf.transfSfqr(annex("调解协议.pdf", "tjxy.pdf", "协议内容"), lawSuit("TJ001"));
		// party exists only so yjfTansfConfirmDlr can link the agent. Its userDetailId 11 matches
		// the tjxxDsr bh "11", so the agent is tied to that party.
		LawSuitPerson party = new LawSuitPerson();
		party.setUserDetailId(11L);
		LawSuitPerson agent = new LawSuitPerson(); // without an ID card
		agent.setActualName("代理人");
		agent.setOrder(1);

		// Even with an empty fourth list and null as the fifth argument, the case is filed and its
		// material uploaded.
		Response res = fillingExecutor.yjfUploadTdhLawConfirmInfo(tjxx, Collections.singletonList(dsr),
				Collections.singletonList(PartyTransf.yjfTansfConfirmDlr(agent, party)), Collections.emptyList(), null,
				Collections.singletonList(cl), court);

		assertEquals("0", res.getResult().getCode());
		// The AHDM in the response is the one the service recorded for this filing.
		assertEquals(last().ahdm, res.getData().getAHDM());
		assertEquals("67", last().get("/Request/EAJ/AJLXDM"));
		assertEquals("TJ001", last().get("/Request/EAJ/WSLABS"));
		assertEquals("4001", last().get("/Request/DLRLIST/DLR/DLRBH"));
		// With neither an ID card nor a birth date, the agent's CSRQ reads back as empty.
		assertEquals("", last().get("/Request/DLRLIST/DLR/CSRQ"));
		assertEquals("协议内容", FileUtils.readFileToString(
				new File(ftpHome, "wsla/" + cl.getFtpWjlj() + "/tjxy.pdf"), StandardCharsets.UTF_8));
	}

	@Test
	public void filesPartyWithoutIdCardOrBirthDateAndAgentWithoutLicence() throws Exception {
		LawSuitPerson person = new LawSuitPerson();
		person.setRole(PersonnelRoleEnum.APPLICANT);
		person.setType(UserTypeEnum.PERSONAL);
		person.setActualName("孙七");
		person.setPhone("13800000005");
		person.setUserDetailId(21L);
		person.setOrder(1);

		// The same person goes through both the confirmation and the lawsuit transforms. Each
		// leaves CSRQ empty instead of failing the call.
		Response res = fillingExecutor.yjfUploadTdhLawConfirmInfo(tjxx("TJ004"),
				Collections.singletonList(PartyTransf.yjfTansfTdhConfirmDsr(person, lawSuit("TJ004"))),
				Collections.singletonList(tjxxDlr("21", 1, null)), Collections.emptyList(), null,
				Collections.emptyList(), court);
		assertEquals("0", res.getResult().getCode());
		assertEquals("", last().get("/Request/DSRLIST/DSR/ZRR/CSRQ"));
		assertEquals("", last().get("/Request/DSRLIST/DSR/ZRR/SFZHM"));
		// tjxxDlr with a null licence number gives DLRLX 15_000006-3. partyTypeAndRoleBranches
		// shows that a licence number gives 15_000006-1.
		assertEquals("15_000006-3", last().get("/Request/DLRLIST/DLR/DLRLX"));

		// A lawsuit with no agents and no materials still gets Code 0.
		JSONObject filed = fillingExecutor.yjfUploadLawcaseInfoToTdh(lawcase("WS005"), CaseTypeEnum.CIVIL_FIRST_INSTANCE,
				Collections.emptyList(), Collections.singletonList(PartyTransf.yjfTansfDsr(person, lawSuit("WS005"))),
				Collections.emptyList(), Collections.emptyList(), court);
		assertEquals("0", filed.getString("Code"));
		assertEquals("", last().get("/Request/DSRLIST/DSR/ZRR/CSRQ"));
	}

	@Test
	public void partyTypeAndRoleBranches() throws Exception {
		// lawsuit: role -> SSDW1, type -> LX and ZRR/DW; agent kind -> SFFLYZ
		YjfDsrVO third = dsr("d1", 1, "示例合伙", "第三人", "3");
		YjfDsrVO other = dsr("d2", 2, "王五", "其他", null);
		// The new name changes SYCX for this filing only, since courtRow rebuilds the Court for
		// the next test.
		court.setCourtName("示例区人民法院");
		fillingExecutor.yjfUploadLawcaseInfoToTdh(lawcase("WS003"), CaseTypeEnum.CIVIL_FIRST_INSTANCE,
				Collections.singletonList(dlr("d2", 2, "近亲属")), Arrays.asList(third, other),
				Collections.emptyList(), Collections.emptyList(), court);
		TdhStub.Filing f = last();
		assertEquals("09_03201-1", f.get("/Request/EAJ/MSYS/SYCX"));
		// Role and type map independently. The third-party role with NType 3 gives SSDW1
		// 15_020008-5, LX 09_01001-3 and a DW element. The other role with a null NType gives
		// 15_020008-1, 09_01001-1 and a ZRR element.
		assertEquals("15_020008-5", f.get("/Request/DSRLIST/DSR[1]/SSDW1"));
		assertEquals("09_01001-3", f.get("/Request/DSRLIST/DSR[1]/LX"));
		assertEquals(1, f.count("/Request/DSRLIST/DSR[1]/DW"));
		assertEquals("15_020008-1", f.get("/Request/DSRLIST/DSR[2]/SSDW1"));
		assertEquals("09_01001-1", f.get("/Request/DSRLIST/DSR[2]/LX"));
		assertEquals(1, f.count("/Request/DSRLIST/DSR[2]/ZRR"));
		assertEquals("4001", f.get("/Request/DSRLIST/DSR[2]/SSDLRBH"));
		// The agent's NDlrTypeName decides SFFLYZ; the close-relative kind used here gives 2.
		assertEquals("2", f.get("/Request/DLRLIST/DLR/SFFLYZ"));

		// judicial confirmation: NLx "2" -> DW, otherwise ZRR; agent with a lawyer's licence -> DLRLX 15_000006-1
		YjfTjxxDsrVO org = tjxxDsr("b1", 1, "示例公司", "2");
		YjfTjxxDsrVO none = tjxxDsr("b2", 2, "赵六", "");
		YjfTjxxDlrVO lawyer = tjxxDlr("b2", 2, "L123");
		lawyer.setCZjhm("110101850202002"); // 15 digits: born 19yy
		fillingExecutor.yjfUploadTdhLawConfirmInfo(tjxx("TJ002"), Arrays.asList(org, none),
				Collections.singletonList(lawyer), Collections.emptyList(), null, Collections.emptyList(), court);
		f = last();
		assertEquals(1, f.count("/Request/DSRLIST/DSR[1]/DW"));
		assertEquals("09_01001-2", f.get("/Request/DSRLIST/DSR[1]/LX"));
		assertEquals(1, f.count("/Request/DSRLIST/DSR[2]/ZRR"));
		assertEquals("15_000006-1", f.get("/Request/DLRLIST/DLR/DLRLX"));
		// tjxxDlr sets no birth date, so the expected CSRQ is derived from the 15-digit CZjhm set
		// just above.
		assertEquals("1985-02-02", f.get("/Request/DLRLIST/DLR/CSRQ"));
		// The lawyer's CBdlrId b2 ties it to the second party, which receives the agent's number.
		assertEquals("4001", f.get("/Request/DSRLIST/DSR[2]/SSDLRBH"));
	}

	@Test
	public void serviceErrorAnswers() throws Exception {
		// unknown case number
		JSONObject res = fillingExecutor.yjfUpdateTdhStatus("999", 2, "调解失败", court);
		assertEquals("3", res.getString("Code"));
		assertEquals("案号不存在:999", res.getString("Msg"));

		// wrong token: no case number, no upload
		court.setRegionalsiToken("wrong");
		YjfMaterialVO material = MaterialTransf.tansfMat(annex("起诉状.pdf", "qsz.pdf", "x"), "1", lawSuit("WS004"));
		res = fillingExecutor.yjfUploadLawcaseInfoToTdh(lawcase("WS004"), CaseTypeEnum.CIVIL_FIRST_INSTANCE,
				Collections.emptyList(), Collections.singletonList(dsr("d1", 1, "张三", "申请人", "1")),
				Collections.singletonList(material), Collections.emptyList(), court);
		assertEquals("1", res.getString("Code"));
		assertEquals("法院代码或令牌不正确", res.getString("Msg"));
		// Searches every filing by WSLABS, because last() would return an earlier accepted filing
		// when this one is rejected.
		assertNull(tdh.filings().stream().filter(f -> "WS004".equals(f.get("/Request/EAJ/WSLABS"))).findAny()
				.orElse(null));
		// The Ftpwjlj folder must be absent, which shows the rejection also stopped the material
		// upload.
		assertFalse(new File(ftpHome, "wsla/" + material.getFtpwjlj()).exists());

		// no parties
		court.setRegionalsiToken("tdh-token");
		// An empty party list is answered with Code 2 and the message naming what is missing.
		Response confirm = fillingExecutor.yjfUploadTdhLawConfirmInfo(tjxx("TJ003"), Collections.emptyList(),
				Collections.emptyList(), Collections.emptyList(), null, Collections.emptyList(), court);
		assertEquals("2", confirm.getResult().getCode());
		assertEquals("缺少案件类型、网上立案申请号或当事人", confirm.getResult().getMsg());

		// a party without a mobile number: the reason comes back
		YjfDsrVO noPhone = dsr("d1", 1, "张三", "申请人", "1");
		// Without a mobile number the answer has Msg but no Code, unlike the service's own error
		// answers.
		noPhone.setCSjhm(null);
		res = fillingExecutor.yjfUploadLawcaseInfoToTdh(lawcase("WS006"), CaseTypeEnum.CIVIL_FIRST_INSTANCE,
				Collections.emptyList(), Collections.singletonList(noPhone), Collections.emptyList(),
				Collections.emptyList(), court);
		assertNull(res.getString("Code"));
		assertNotNull(res.getString("Msg"));

		// the write-back cannot reach the service
		court.setRegionalsiUrl(tdh.wslaUrl().substring(0, tdh.wslaUrl().indexOf("/court")));
		res = fillingExecutor.yjfUpdateTdhStatus("999", 1, "调解成功", court);
		assertNull(res.getString("Code"));
		assertNotNull(res.getString("Msg"));

		// the material does not reach the FTP server
		court.setRegionalsiUrl(tdh.wslaUrl());
		// The URL is restored and the FTP password is wrong. The filing still reaches the service
		// and its AHDM comes back, together with Code -1 and a message naming the failed material.
		court.setFtpPwd("wrong");
		YjfFyblClVO cl = MaterialTransf.transfSfqr(annex("调解协议.pdf", "tjxy2.pdf", "协议内容"), lawSuit("TJ005"));
		confirm = fillingExecutor.yjfUploadTdhLawConfirmInfo(tjxx("TJ005"),
				Collections.singletonList(tjxxDsr("11", 1, "李四", "1")), Collections.emptyList(),
				Collections.emptyList(), null, Collections.singletonList(cl), court);
		assertEquals("-1", confirm.getResult().getCode());
		assertEquals("调解协议.pdf上传失败", confirm.getResult().getMsg());
		assertEquals(last().ahdm, confirm.getData().getAHDM());
	}

	/**
	 * Files a lawsuit with one party and nothing else. writesMediationResultBack uses it only to
	 * obtain a case number.
	 */
	private JSONObject fileMinimal(String num) {
		return fillingExecutor.yjfUploadLawcaseInfoToTdh(lawcase(num), CaseTypeEnum.CIVIL_FIRST_INSTANCE,
				Collections.emptyList(), Collections.singletonList(dsr("d1", 1, "张三", "申请人", "1")),
				Collections.emptyList(), Collections.emptyList(), court);
	}

	/**
	 * Newest recorded filing. Since the stubs are shared, it belongs to the current test only when
	 * read right after that test's own call.
	 */
	private static TdhStub.Filing last() {
		List<TdhStub.Filing> all = tdh.filings();
		return all.get(all.size() - 1);
	}

	/**
	 * Only the number varies; it is sent as WSLABS. The other fields are fixed values for date,
	 * cause code, cause text, amount and claim.
	 */
	private static YjfLawcaseVO lawcase(String num) {
		YjfLawcaseVO vo = new YjfLawcaseVO();
		vo.setLawSuitNum(num);
		vo.setDCreate("2024-03-01");
		vo.setSaay("9300");
		vo.setAyms("借款合同纠纷");
		vo.setBdje("10000");
		vo.setSsqq("归还借款");
		return vo;
	}

	/**
	 * id is what an agent's CBdlrId refers to, ssdw is the role text and type is the NType that
	 * picks ZRR or DW. Both the person fields (ID number, birth date) and the organisation fields
	 * (code, legal representative) are always filled, so either element can be built.
	 */
	private static YjfDsrVO dsr(String id, int order, String name, String ssdw, String type) {
		YjfDsrVO vo = new YjfDsrVO();
		vo.setCId(id);
		vo.setOrder(order);
		vo.setCName(name);
		vo.setCSsdw(ssdw);
		vo.setNType(type);
		vo.setNXb("09_00003-1");
		vo.setNMz("09_00005-1");
		vo.setDCsrq("1990-01-01");
		vo.setCIdcard("110101199001010011");
		vo.setCSjhm("13800000001");
		vo.setCAddress("示例路1号");
		vo.setElectronic("0");
		vo.setCZzjgdm("91320000MA0000000X");
		vo.setCFddbr("示例法人");
		vo.setNDwxz("01");
		return vo;
	}

	/**
	 * Agent for the party whose id is partyId. Besides order, only typeName varies; it decides
	 * SFFLYZ.
	 */
	private static YjfDlrVO dlr(String partyId, int order, String typeName) {
		YjfDlrVO vo = new YjfDlrVO();
		vo.setCBdlrId(partyId);
		vo.setOrder(order);
		vo.setCName("代理人");
		vo.setNDlrType("15_000006-1");
		vo.setNDlrTypeName(typeName);
		vo.setXb("09_00003-1");
		vo.setMz("09_00005-1");
		vo.setCIdcard("110101198502020022");
		vo.setCZyzh("13201000000001");
		vo.setCSzdw("示例律师事务所");
		vo.setCSjhm("13800000003");
		return vo;
	}

	/**
	 * Carries only the number, which is all the material and party transforms here receive from
	 * the suit.
	 */
	private static LawSuit lawSuit(String number) {
		LawSuit suit = new LawSuit();
		suit.setNumber(number);
		return suit;
	}

	/** an annex whose file the test puts where the executor reads it */
	private static LawSuitAnnex annex(String name, String fileName, String content) throws Exception {
		// The write location and the url must agree: materials is the tdh-test folder, so
		// tdh-test/fileName names this very file.
		FileUtils.writeStringToFile(new File(materials, fileName), content, StandardCharsets.UTF_8);
		LawSuitAnnex annex = new LawSuitAnnex();
		annex.setName(name);
		annex.setUrl("tdh-test/" + fileName);
		annex.setType(LawSuitAnnexTypeEnum.PROSECUTION);
		annex.setCreateTime(new Date());
		return annex;
	}

	/**
	 * bh is sent as WSLABS, and CCbfyId matches the court code the service was started with.
	 */
	private static YjfTjxxVO tjxx(String bh) {
		YjfTjxxVO vo = new YjfTjxxVO();
		vo.setCBh(bh);
		vo.setDDjrq("2024-03-01");
		vo.setDTjjssj("2024-03-05");
		vo.setSsqq("确认调解协议有效");
		vo.setCCbfyId("3205");
		return vo;
	}

	/**
	 * lx 2 sets CLx to the legal-person text and makes the request use DW; any other value gives
	 * ZRR.
	 */
	private static YjfTjxxDsrVO tjxxDsr(String bh, int order, String name, String lx) {
		YjfTjxxDsrVO vo = new YjfTjxxDsrVO();
		vo.setCBh(bh);
		vo.setCorder(order);
		vo.setCName(name);
		vo.setNLx(lx);
		vo.setCLx("2".equals(lx) ? "法人" : "自然人");
		vo.setNXb("男");
		vo.setCMz("汉族");
		vo.setDCsrq("1990-01-01");
		vo.setCZjhm("110101199001010011");
		vo.setCZjlx("居民身份证");
		vo.setCSjhm("13800000001");
		vo.setCAddress("示例路1号");
		vo.setCSddz("示例路1号");
		vo.setCCountry("中国(大陆)");
		vo.setCZy("其他");
		vo.setCZzhm("91320000MA0000000X");
		vo.setCFddbr("示例法人");
		return vo;
	}

	/**
	 * A null lszyzh means no licence number. No birth date is set, so CZjhm is the only source of
	 * the agent's CSRQ.
	 */
	private static YjfTjxxDlrVO tjxxDlr(String partyBh, int order, String lszyzh) {
		YjfTjxxDlrVO vo = new YjfTjxxDlrVO();
		vo.setCBdlrId(partyBh);
		vo.setCorder(order);
		vo.setCName("代理人");
		vo.setCXb("09_00003-1");
		vo.setCZjhm("110101198502020022");
		vo.setCSjhm("13800000003");
		vo.setCDz("示例路2号");
		vo.setCMz("09_00005-1");
		vo.setCLszyzh(lszyzh);
		vo.setCGzdw("示例律师事务所");
		return vo;
	}
}
