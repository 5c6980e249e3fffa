package com.priravo.executor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.alibaba.fastjson.JSONObject;
import com.priravo.domain.vo.DocInfoVO;
import com.priravo.domain.vo.MaterialVO;
import com.priravo.domain.vo.PartyVO;
import com.priravo.domain.vo.YjfDsrVO;
import com.priravo.domain.vo.YjfLawcaseVO;
import com.priravo.domain.vo.transformation.LawcaseReTransf;
import com.priravo.domain.vo.transformation.LawcaseTransf;
import com.priravo.domain.vo.transformation.MaterialTransf;
import com.priravo.domain.vo.transformation.PartyTransf;
import com.priravo.domain.vo.transformation.TjjgTransf;
import com.priravo.util.BusinessException;
import com.priravo.util.HttpUtils;
import com.webapp.dao.DaoTestBase;
import com.webapp.domain.entity.CounselorAndMediators;
import com.webapp.domain.entity.Dict;
import com.webapp.domain.entity.LawCase;
import com.webapp.domain.entity.LawCaseAttachment;
import com.webapp.domain.entity.LawSuit;
import com.webapp.domain.entity.LawSuitAnnex;
import com.webapp.domain.entity.LawSuitDetail;
import com.webapp.domain.entity.LawSuitPerson;
import com.webapp.domain.entity.Organization;
import com.webapp.domain.entity.Personnel;
import com.webapp.domain.enums.CaseTypeEnum;
import com.webapp.domain.enums.LawSuitAnnexTypeEnum;
import com.webapp.domain.enums.PersonnelRoleEnum;
import com.webapp.domain.enums.UserTypeEnum;
import com.webapp.domain.vo.LawCaseVo;

import java.io.File;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

import org.apache.commons.io.FileUtils;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.scheduling.annotation.AsyncResult;
import org.springframework.test.util.ReflectionTestUtils;
import org.springframework.util.concurrent.ListenableFuture;

import stubs.court.CourtPlatformStandIn;

/**
 * Runs FillingExecutor against the court platform object started in startCourt, across three
 * flows. The staged filing gets a lasqid, uploads materials and parties asynchronously, then sends
 * the case. The one-click lawsuit and judicial-confirmation submissions each go out in a single
 * call. A filed case is also read back into local entities. fileLawsuit runs the staged filing and
 * returns its lasqid, which later tests use to follow progress, fetch details and take the case
 * over. Failures are split by where they surface: refuses catches a BusinessException thrown by
 * the call itself, and failsWithBusinessException catches one carried inside a returned future.
 */
public class FillingExecutorTest extends DaoTestBase {

	/**
	 * Static and created lazily, so one instance serves the whole class. stopCourt nulls it so
	 * that a later run of the class starts a new one.
	 */
	private static CourtPlatformStandIn court;

	@Autowired
	private FillingExecutor fillingExecutor;
	@Autowired
	private LawcaseReTransf lawcaseReTransf;
	@Autowired
	private JdbcTemplate jdbcTemplate;
	/**
	 * Base directory from which the executor reads annex files. fileLawsuit writes the test file
	 * under it at the annex's url.
	 */
	@Value("${court.localFilePath}")
	private String localFilePath;

	@Before
	public void startCourt() throws Exception {
		// The null check means only the first test of the class starts the court platform.
		if (court == null) {
			court = new CourtPlatformStandIn(CourtPlatformStandIn.port());
		}
	}

	@AfterClass
	public static void stopCourt() {
		court.stop();
		// Reset so that the null check in startCourt starts a new instance if the class runs again
		// in the same JVM.
		court = null;
	}

	@Test
	public void filesALawsuit() throws Exception {
		// filing(lasqid) returns everything the staged filing sent under that id. zrr holds the
		// person parties and zzjg the organisations.
		JSONObject kept = court.filing(fileLawsuit());
		assertEquals("张三", kept.getJSONArray("zrr").getJSONObject(0).getString("name"));
		assertEquals("5", kept.getJSONArray("zrr").getJSONObject(0).getString("ssdw"));
		assertEquals("某某公司", kept.getJSONArray("zzjg").getJSONObject(0).getString("dwmc"));
		// ay is the suit's causeCode 7, and ajlx 6 comes from CIVIL_FIRST_INSTANCE.
		assertEquals("7", kept.getJSONObject("lasq").getString("ay"));
		assertEquals("6", kept.getJSONObject("lasq").getString("ajlx"));
		assertEquals("起诉状.pdf", kept.getJSONArray("qscl").getJSONObject(0).getString("qscl_mc"));
		assertEquals("1", kept.getJSONArray("qscl").getJSONObject(0).getString("qsclclfl"));
	}

	@Test
	public void filesWithOneClick() throws Exception {
		LawSuit suit = lawSuit();
		LawSuitPerson applicant = applicant(), agent = agent("执业律师");
		// Everything goes in one call. The result's data must equal the id the platform gave the
		// stored record.
		HttpUtils.HttpResult result = fillingExecutor.yjfUploadLawcaseInfo(
				LawcaseTransf.yjftransf(suit, CaseTypeEnum.CIVIL_FIRST_INSTANCE, "律师", 11L),
				CaseTypeEnum.CIVIL_FIRST_INSTANCE, Arrays.asList(PartyTransf.yjfTansfDlr(agent, applicant, suit)),
				Arrays.asList(PartyTransf.yjfTansfDsr(applicant, suit), PartyTransf.yjfTansfDsr(company(), suit)),
				Arrays.asList(MaterialTransf.tansfMat(annex(), "1", suit)),
				Arrays.asList(MaterialTransf.tansfEvi(annex(), "1", suit)));
		assertEquals(HttpUtils.Status.SUCCESS, result.getStatus());
		JSONObject kept = court.wsla().get(court.wsla().size() - 1);
		assertEquals(kept.getString("id"), result.getContent().getString("data"));
		assertEquals("LS001", kept.getJSONObject("layy").getString("lawSuitNum"));
		// NDlrlx 1 comes from the lawyer applicant type passed to yjftransf.
		// transformationsFollowPersonTypeRoleAndAgent shows that the relatives-and-friends type
		// gives 4.
		assertEquals("1", kept.getJSONObject("layy").getString("NDlrlx"));
		assertEquals("某某公司", kept.getJSONArray("dsrList").getJSONObject(1).getString("CName"));
		// Agents and evidence link to a party as the suit number joined to that party's
		// userDetailId: LS001 and 11 give LS001-11.
		assertEquals("LS001-11", kept.getJSONArray("dlrList").getJSONObject(0).getString("CBdlrId"));
		assertEquals("起诉状.pdf", kept.getJSONArray("ssclList").getJSONObject(0).getString("CName"));
		assertEquals("LS001-11", kept.getJSONArray("zjList").getJSONObject(0).getString("CSsryId"));
	}

	@Test
	public void appliesForJudicialConfirmation() {
		LawSuit suit = lawSuit();
		LawSuitPerson applicant = applicant();
		Organization org = new Organization();
		org.setOrganizationName("玄武区人民调解委员会");
		org.setStatus(0);
		CounselorAndMediators mediator = new CounselorAndMediators();
		mediator.setId(5L);
		mediator.setActualName("赵调解");
		LawCase lawCase = new LawCase();
		lawCase.setCounselorAndMediators(mediator);
		lawCase.setStartDate(new Date());
		lawCase.setCreateDate(new Date());
		// Every part of the sfqr payload is built from the same suit, applicant, organisation and
		// case: mediation info, parties, agents, agreement materials, result and court materials.
		HttpUtils.HttpResult result = fillingExecutor.yjfUploadLawConfirmInfo(
				LawcaseTransf.yjfTransfTjxx(suit, applicant, org, lawCase),
				Arrays.asList(PartyTransf.yjfTansfConfirmDsr(applicant, suit),
						PartyTransf.yjfTansfConfirmDsr(company(), suit)),
				Arrays.asList(PartyTransf.yjfTansfConfirmDlr(agent("亲友"), applicant)),
				Arrays.asList(MaterialTransf.transfTjxx(annex(), suit)), TjjgTransf.yjfTransferTjjg(suit, org),
				Arrays.asList(MaterialTransf.transfSfqr(annex(), suit)));
		assertEquals(HttpUtils.Status.SUCCESS, result.getStatus());
		JSONObject kept = court.sfqr().get(court.sfqr().size() - 1);
		// CDqtjrMc is the actual name of the LawCase's mediator.
		assertEquals("赵调解", kept.getJSONObject("tjxx").getString("CDqtjrMc"));
		// CSSdw follows each person's role, APPLICANT for the first party and RESPONDENT for the
		// second.
		assertEquals("申请人", kept.getJSONArray("tjxxDsr").getJSONObject(0).getString("CSSdw"));
		assertEquals("被申请人", kept.getJSONArray("tjxxDsr").getJSONObject(1).getString("CSSdw"));
		// person() sets no birth date, so CCsrq is expected to be read from the agent's ID card.
		assertEquals("1985-05-05", kept.getJSONArray("tjxxDlr").getJSONObject(0).getString("CCsrq"));
		assertEquals("起诉状.pdf", kept.getJSONArray("tjxxTjxy").getJSONObject(0).getString("CMc"));
		assertEquals("玄武区人民调解委员会", kept.getJSONObject("tjjg").getString("CJgMc"));
		// The organisation's status 0 is sent as NZt 1.
		assertEquals("1", kept.getJSONObject("tjjg").getString("NZt"));
		assertEquals("起诉状.pdf", kept.getJSONArray("fyblCl").getJSONObject(0).getString("fileName"));
	}

	@Test
	public void followsAFiling() throws Exception {
		// The lasqid leads to an ahdm through the progress answer. That ahdm then keys the detail,
		// cause, handler, hearing members and document write-back.
		String lasqid = fileLawsuit();
		JSONObject progress = fillingExecutor.getLawCaseProgress(lasqid).getContent().getJSONObject("data")
				.getJSONArray("Lsfwpt_lasq").getJSONObject(0);
		assertEquals("已立案", progress.getString("ajzt_mc"));
		String ahdm = progress.getString("ahdm");
		// Both arguments are the same ahdm here. A blank second argument is refused further down.
		JSONObject detail = fillingExecutor.getLawCaseDetail(ahdm, ahdm).getContent().getJSONObject("data")
				.getJSONArray("Ajxx").getJSONObject(0);
		assertEquals(progress.getString("ah"), detail.getString("ah"));
		assertEquals("张三,某某公司", detail.getString("dsr"));
		// The cause comes back as the suit's causeCode 7.
		assertEquals("7", fillingExecutor.getLawCaseCauseNew(ahdm, ahdm));
		// getZzr returns a future. Its handler must equal both the detail's cbrmc and the first
		// hearing member's name.
		String handler = fillingExecutor.getZzr(ahdm).get();
		assertEquals(detail.getString("cbrmc"), handler);
		JSONObject member = fillingExecutor.getLawCaseHears(ahdm).getContent().getJSONObject("data")
				.getJSONArray("Spcy").getJSONObject(0);
		assertEquals(handler, member.getString("name"));
		assertEquals("民一庭", member.getString("bm_mc"));
		DocInfoVO doc = new DocInfoVO();
		doc.setAhdm(ahdm);
		doc.setWsmc("受理通知书");
		// The written-back document then shows up in the stored filing's ws list.
		assertEquals(HttpUtils.Status.SUCCESS, fillingExecutor.wrightBackDocument(doc).getStatus());
		assertEquals("受理通知书", court.filing(lasqid).getJSONArray("ws").getJSONObject(0).getString("wsmc"));

		// Blank or null keys are refused by the call itself, not inside a future; getZzr(null)
		// passes refuses only because it throws directly.
		refuses(() -> fillingExecutor.getLawCaseProgress(""));
		refuses(() -> fillingExecutor.getLawCaseDetail(ahdm, ""));
		refuses(() -> fillingExecutor.getLawCaseCauseNew("", ahdm));
		refuses(() -> fillingExecutor.getZzr(null));
		refuses(() -> fillingExecutor.getLawCaseHears(""));
	}

	@Test
	public void takesAFiledCaseOver() throws Exception {
		String lasqid = fileLawsuit();
		// The row id 990001 equals the suit's organizationId, so the taken-over case gets this
		// organisation's name as courtName and its id as org.
		jdbcTemplate.update("insert into organization (id, organization_name, status) values (990001, '玄武区法院调解中心', 0)");
		// The case type comes through a chain: causeCode 7 finds the cause row with id 7, its
		// dispute_type_code 110000 finds the Dict below, and that Dict becomes the type.
		jdbcTemplate.update("insert into cause (id, dispute_type_code) values (7, '110000')");
		Dict dict = new Dict();
		dict.setCode("110000");
		dict.setName("婚姻家庭纠纷");
		persist(dict);

		// getLawcaeInfoByLasqid yields a future list. transf takes the first entry together with
		// the lasqid.
		LawCaseVo lawCase = lawcaseReTransf.transf(fillingExecutor.getLawcaeInfoByLasqid(lasqid).get().get(0), lasqid);
		assertEquals("玄武区法院调解中心", lawCase.getCourtName());
		assertEquals(Long.valueOf(990001), lawCase.getOrg().getId());
		assertEquals("110000", lawCase.getType().getCode());
		assertEquals("民一庭", lawCase.getTribunalName());
		assertEquals("归还借款一万元", lawCase.getAppeal());

		// perTansf returns a Personnels wrapper, and personnel() pulls out the Personnel inside
		// it.
		Personnel person = personnel(PartyTransf.perTansf(fillingExecutor.getPartyPerson(lasqid).get().get(0)));
		assertEquals("张三", person.getActualName());
		assertEquals("1990-01-01", person.getBirth());
		assertEquals(PersonnelRoleEnum.APPLICANT, person.getRole());
		Personnel org = personnel(PartyTransf.perTansf(fillingExecutor.getPartyOrg(lasqid).get().get(0)));
		// The organisation party comes back named by its legal representative and typed
		// CORPORATION, although company() sent ENTERPRISE. Its RESPONDENT role comes back as
		// RESPONDENTLEGALREPRESENTATIVE.
		assertEquals("李四", org.getActualName());
		assertEquals(UserTypeEnum.CORPORATION, org.getType());
		assertEquals(PersonnelRoleEnum.RESPONDENTLEGALREPRESENTATIVE, org.getRole());

		// Each material is saved under FillingExecutor.tmpPath at the attachment's url. content
		// holds the annex remark and categoryM is MATEINDI.
		List<LawCaseAttachment> attachments = fillingExecutor.downloadFile(lasqid).get();
		assertEquals(1, attachments.size());
		assertEquals("MATEINDI", attachments.get(0).getCategoryM());
		assertEquals("起诉状", attachments.get(0).getContent());
		assertEquals("诉状内容", FileUtils.readFileToString(
				new File(FillingExecutor.tmpPath + attachments.get(0).getUrl()), StandardCharsets.UTF_8));
	}

	@Test
	public void transformationsFollowPersonTypeRoleAndAgent() throws Exception {
		// tansf fills Fddbr only for organisations: empty for the personal applicant, the
		// corporation for the company.
		assertEquals("", PartyTransf.tansf(applicant()).getFddbr());
		assertEquals("李四", PartyTransf.tansf(company()).getFddbr());

		LawSuitPerson company = company();
		// The legal-representative role still maps to the applicant role text. An enterprise is
		// named by its OrgName with NType 2, while a person gets 1.
		company.setRole(PersonnelRoleEnum.APPLICANTLEGALREPRESENTATIVE);
		YjfDsrVO dsr = PartyTransf.yjfTansfDsr(company, lawSuit());
		assertEquals("申请人", dsr.getCSsdw());
		assertEquals("某某公司", dsr.getCName());
		assertEquals("2", dsr.getNType());
		assertEquals("1", PartyTransf.yjfTansfDsr(applicant(), lawSuit()).getNType());

		// CSzdw carries the law firm only for the practising-lawyer kind; other kinds send an
		// empty string.
		assertEquals("某律所", PartyTransf.yjfTansfDlr(agent("执业律师"), applicant(), lawSuit()).getCSzdw());
		assertEquals("", PartyTransf.yjfTansfDlr(agent("亲友"), applicant(), lawSuit()).getCSzdw());
		// CBdlrMc names the represented party. For the company this is the person's name, not the
		// OrgName.
		assertEquals("李四", PartyTransf.yjfTansfDlr(agent("亲友"), company(), lawSuit()).getCBdlrMc());

		// a party without an ID card or birth date; an agent for a party without a user detail id
		LawSuitPerson noIdCard = applicant();
		noIdCard.setIdCard(null);
		// Without an ID card DCsrq is empty, so the birth date is derived only from the card.
		assertEquals("", PartyTransf.yjfTansfConfirmDsr(noIdCard, lawSuit()).getDCsrq());
		noIdCard.setUserDetailId(null);
		// CBdlrId comes from the represented party's userDetailId and is empty when that is null.
		assertEquals("", PartyTransf.yjfTansfConfirmDlr(agent("亲友"), noIdCard).getCBdlrId());

		PartyVO party = new PartyVO();
		// dwlx 3 gives UNINCORPORATED, dwxz_mc becomes orgNature, ssdw 2 gives the respondent
		// representative role, and fddbr becomes the actual name.
		party.setDwlx("3");
		party.setDwlx_mc("非法人组织");
		party.setDwxz_mc("合伙企业");
		party.setSsdw("2");
		party.setFddbr("王五");
		Personnel unincorporated = personnel(PartyTransf.perTansf(party));
		assertEquals(UserTypeEnum.UNINCORPORATED, unincorporated.getType());
		assertEquals("合伙企业", unincorporated.getOrgNature());
		assertEquals(PersonnelRoleEnum.RESPONDENTREPRESENTATIVE, unincorporated.getRole());
		assertEquals("王五", unincorporated.getActualName());
		party = new PartyVO();
		party.setSsdw("9");
		// An ssdw outside the mapped values (9 here) falls back to OTHER.
		assertEquals(PersonnelRoleEnum.OTHER, personnel(PartyTransf.perTansf(party)).getRole());

		LawSuit suit = lawSuit();
		// applyType 2 switches CSqrSf to the on-behalf-of-others text, and the
		// relatives-and-friends applicant type gives NDlrlx 4.
		suit.setApplyType(2);
		YjfLawcaseVO forOther = LawcaseTransf.yjftransf(suit, CaseTypeEnum.CIVIL_FIRST_INSTANCE, "亲友", 11L);
		assertEquals("为他人申请", forOther.getCSqrSf());
		assertEquals("4", forOther.getNDlrlx());
		// A null case type is refused at once rather than producing a VO.
		refuses(() -> LawcaseTransf.tansf(lawSuit(), null));
	}

	@Test
	public void executorFailsWhenThePlatformAnswersAnError() throws Exception {
		// Asynchronous calls report platform errors by failing their future with a
		// BusinessException, while getLawcaeInfoByLasqid throws one directly.
		failsWithBusinessException(fillingExecutor.uploadPartyInfo(
				Arrays.asList(PartyTransf.tansf(applicant())), Collections.<PartyVO>emptyList(), "no-such-lasqid"));
		failsWithBusinessException(fillingExecutor.getPartyPerson("no-such-lasqid"));
		failsWithBusinessException(fillingExecutor.getMaterialByLasqid("no-such-lasqid"));
		refuses(() -> fillingExecutor.getLawcaeInfoByLasqid("no-such-lasqid"));
		LawSuitAnnex missing = annex();
		missing.setUrl("t/missing.pdf");
		// A missing local file makes the upload future fail as well.
		failsWithBusinessException(fillingExecutor.uploadFile(Arrays.asList(missing), fillingExecutor.getLasqId()));

		// With null party, agent and material lists, yjfUploadLawcaseInfo returns FAIL with null
		// content instead of throwing.
		HttpUtils.HttpResult result = fillingExecutor.yjfUploadLawcaseInfo(
				LawcaseTransf.yjftransf(lawSuit(), CaseTypeEnum.CIVIL_FIRST_INSTANCE, "律师", 11L),
				CaseTypeEnum.CIVIL_FIRST_INSTANCE, null, null, null, null);
		assertEquals(HttpUtils.Status.FAIL, result.getStatus());
		assertNull(result.getContent());
		// downloadFile answers an unknown lasqid with an empty list, not a failed future.
		assertTrue(fillingExecutor.downloadFile("no-such-lasqid").get().isEmpty());
	}

	/** job 1; returns the filing number */
	private String fileLawsuit() throws Exception {
		// Written at localFilePath plus the annex url t/起诉状.pdf, so the file exists when
		// uploadFile reads it.
		FileUtils.writeStringToFile(new File(localFilePath + "t/起诉状.pdf"), "诉状内容", StandardCharsets.UTF_8);
		LawSuit suit = lawSuit();
		// One lasqid ties the material upload, the party upload and the case together.
		String lasqid = fillingExecutor.getLasqId();
		ListenableFuture<List<MaterialVO>> materials = fillingExecutor.uploadFile(Arrays.asList(annex()), lasqid);
		// An AsyncResult would mean the call ran synchronously in this thread.
		assertFalse("@Async runs on the context's executor", materials instanceof AsyncResult);
		ListenableFuture<String> parties = fillingExecutor.uploadPartyInfo(Arrays.asList(PartyTransf.tansf(applicant())),
				Arrays.asList(PartyTransf.tansf(company())), lasqid);
		// uploadLawcaseInfo receives both futures rather than their results, and get() blocks
		// until the whole filing has finished.
		HttpUtils.HttpResult result = fillingExecutor.uploadLawcaseInfo(
				LawcaseTransf.tansf(suit, CaseTypeEnum.CIVIL_FIRST_INSTANCE), CaseTypeEnum.CIVIL_FIRST_INSTANCE,
				materials, parties, lasqid, suit).get();
		assertEquals(HttpUtils.Status.SUCCESS, result.getStatus());
		return lasqid;
	}

	/**
	 * LS001, causeCode 7, the tribunal and organizationId 990001 are the values the assertions
	 * trace through the flows.
	 */
	private static LawSuit lawSuit() {
		LawSuit suit = new LawSuit();
		suit.setId(1L);
		suit.setNumber("LS001");
		suit.setCourtCod("3201");
		suit.setCourt("南京市玄武区人民法院");
		suit.setTribunal("民一庭");
		suit.setTribunalCode("01");
		suit.setCause("民间借贷纠纷");
		suit.setCauseCode("7");
		suit.setApplyName("张三");
		suit.setApplyPhone("13800000001");
		suit.setApplyIdCard("320102199001011234");
		suit.setApplyType(1);
		suit.setAppeal("归还借款一万元");
		suit.setOrganizationId(990001L);
		LawSuitDetail detail = new LawSuitDetail();
		detail.setPayableAmount(new BigDecimal("10000"));
		suit.setDetail(detail);
		return suit;
	}

	/**
	 * Every person shares sex, nation, phone and order 1. None has a birth date, so any birth date
	 * sent is derived from idCard.
	 */
	private static LawSuitPerson person(PersonnelRoleEnum role, UserTypeEnum type, String name, String idCard,
			long userDetailId) {
		LawSuitPerson person = new LawSuitPerson();
		person.setRole(role);
		person.setType(type);
		person.setActualName(name);
		person.setIdCard(idCard);
		person.setSex("男");
		person.setNation("汉族");
		person.setPhone("13800000001");
		person.setUserDetailId(userDetailId);
		person.setOrder(1);
		return person;
	}

	private static LawSuitPerson applicant() {
		return person(PersonnelRoleEnum.APPLICANT, UserTypeEnum.PERSONAL, "张三", "320102199001011234", 11L);
	}

	private static LawSuitPerson company() {
		// Typed ENTERPRISE with an OrgName and a corporation, so the transforms treat it as an
		// organisation.
		LawSuitPerson company = person(PersonnelRoleEnum.RESPONDENT, UserTypeEnum.ENTERPRISE, "李四",
				"320102198002021234", 12L);
		company.setOrgName("某某公司");
		company.setCorporation("李四");
		return company;
	}

	private static LawSuitPerson agent(String agentType) {
		// The agent's own role is APPLICANT. agentType picks the agent kind, and agentLawFirm is
		// sent only for the practising-lawyer kind.
		LawSuitPerson agent = person(PersonnelRoleEnum.APPLICANT, UserTypeEnum.PERSONAL, "钱律师", "320102198505051234",
				13L);
		agent.setAgentType(agentType);
		agent.setAgentLawFirm("某律所");
		return agent;
	}

	private static LawSuitAnnex annex() {
		LawSuitAnnex annex = new LawSuitAnnex();
		// The name gives the material name, the url gives the local read path under localFilePath,
		// and the remark becomes the downloaded attachment's content.
		annex.setName("起诉状.pdf");
		annex.setUrl("t/起诉状.pdf");
		annex.setType(LawSuitAnnexTypeEnum.PROSECUTION);
		annex.setRemark("起诉状");
		annex.setSource("0");
		annex.setCreateTime(new Date());
		annex.setPerson(applicant());
		return annex;
	}

	private static Personnel personnel(Personnel.Personnels personnels) {
		// Reads the wrapper's private field named personnel by reflection.
		return (Personnel) ReflectionTestUtils.getField(personnels, "personnel");
	}

	private static void refuses(Callable<?> call) throws Exception {
		try {
			call.call();
			// fail throws AssertionError, which the catch below does not take, so a call that
			// returns normally fails the test.
			fail("BusinessException expected");
		} catch (BusinessException expected) {
		}
	}

	private static void failsWithBusinessException(ListenableFuture<?> future) throws InterruptedException {
		try {
			future.get();
			fail("BusinessException expected");
		} catch (ExecutionException e) {
			assertTrue(e.getCause() instanceof BusinessException);
		}
	}
}
