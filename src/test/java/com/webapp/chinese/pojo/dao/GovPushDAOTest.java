/*
 * Exercises the DAOs behind pushing mediation cases to a government platform, one test per group
 * of queries, against a live database session. setUp persists dictionary codes G1 and G2, one
 * mediator, one organization and a GovOrganization with status 1 for it, and every test builds on
 * those rows. The helpers lawCase, govLawCase and lawSuit build rows that differ from a qualifying
 * case in one column each, so each assertion shows which condition a query applies. Ids are
 * compared as lists, so result order matters unless the ids helper sorts them.
 */
package com.webapp.chinese.pojo.dao;

import static org.junit.Assert.assertEquals;

import com.webapp.chinese.pojo.GovAccountMessage;
import com.webapp.chinese.pojo.GovLawCase;
import com.webapp.chinese.pojo.GovMediator;
import com.webapp.chinese.pojo.GovOrganization;
import com.webapp.chinese.pojo.GovRePushLawCase;
import com.webapp.dao.DaoTestBase;
import com.webapp.dao.GovPushErrorsLogDAO;
import com.webapp.domain.entity.CounselorAndMediators;
import com.webapp.domain.entity.Dict;
import com.webapp.domain.entity.GovPushErrorsLog;
import com.webapp.domain.entity.LawCase;
import com.webapp.domain.entity.LawSuit;
import com.webapp.domain.entity.Organization;
import com.webapp.domain.entity.OrganizationServicePerson;
import com.webapp.domain.enums.CaseTypeEnum;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class GovPushDAOTest extends DaoTestBase {

	@Autowired
	private GovLawCaseDao govLawCaseDao;
	@Autowired
	private GovRePushLawCaseDao govRePushLawCaseDao;
	@Autowired
	private GovAccountMessageDao govAccountMessageDao;
	@Autowired
	private GovMediatorDao govMediatorDao;
	@Autowired
	private GovOrganizationDao govOrganizationDao;
	@Autowired
	private GovPushErrorsLogDAO govPushErrorsLogDAO;

	/**
	 * Shared by lawCase and the service helper; created in setUp so every test sees one persisted
	 * mediator and organization.
	 */
	private CounselorAndMediators cam;
	private Organization org;

	@Before
	public void setUp() {
		Dict success = new Dict();
		success.setCode("G1");
		success.setName("调解成功");
		Dict other = new Dict();
		other.setCode("G2");
		other.setName("已受理");
		cam = new CounselorAndMediators();
		org = new Organization();
		// Saved before the GovOrganization so that org.getId() is already assigned when govOrg
		// reads it.
		persist(success, other, cam, org);
		// Status 1 here is what findByStatus(1) later matches; the GovOrganization rows added in
		// the tests use 0.
		persist(govOrg(org.getId(), 1));
	}

	private GovOrganization govOrg(Long orgId, Integer status) {
		GovOrganization g = new GovOrganization();
		g.setOrgId(orgId);
		g.setStatus(status);
		return g;
	}

	/** A case of a government-linked organization that meets every push condition. */
	private LawCase lawCase(String flag, Date created) {
		LawCase l = new LawCase();
		l.setOrganizationId(org.getId());
		l.setCounselorAndMediators(cam);
		l.setLawCaseFlag(flag);
		l.setStatus("G1");
		l.setEndDate(created);
		l.setCaseCategory("1");
		l.setCreateDate(created);
		return l;
	}

	/**
	 * The platform id is derived from the case id, e.g. case 7 gets "GOV-7", and a re-push record
	 * copies it to link itself. created must be in the yyyy-mm-dd hh:mm:ss form that
	 * Timestamp.valueOf accepts, or it throws IllegalArgumentException.
	 */
	private GovLawCase govLawCase(long lawCaseId, Integer finishState, String created) {
		GovLawCase g = new GovLawCase();
		g.setLawCaseId(lawCaseId);
		g.setGovLawCaseId("GOV-" + lawCaseId);
		g.setFinishState(finishState);
		g.setCreateTime(Timestamp.valueOf(created));
		return g;
	}

	private LawSuit lawSuit(long lawCaseId, CaseTypeEnum type, Integer status, String caseNumber) {
		LawSuit s = new LawSuit();
		s.setLawCaseId(lawCaseId);
		s.setCaseType(type);
		s.setStatus(status);
		s.setCaseNumber(caseNumber);
		return s;
	}

	/**
	 * Keeps the query's order, so assertEquals on the list also checks sorting.
	 */
	private static List<Long> caseIds(List<LawCase> list) {
		List<Long> ids = new ArrayList<Long>();
		for (LawCase l : list) {
			ids.add(l.getId());
		}
		return ids;
	}

	private static List<Long> suitIds(List<LawSuit> list) {
		List<Long> ids = new ArrayList<Long>();
		for (LawSuit s : list) {
			ids.add(s.getId());
		}
		return ids;
	}

	@Test
	public void pushJobReadsCasesRecordsAccountsMappingsAndErrors() {
		LawCase due = lawCase("F1", new Date());
		persist(due);
		// With no push record or error log yet, the one qualifying case is listed.
		assertEquals(Arrays.asList(due.getId()), caseIds(govLawCaseDao.fildLawCase_gov()));

		GovAccountMessage account = new GovAccountMessage();
		account.setOrgId(org.getId());
		account.setOrganizationId("GOV-ORG");
		GovMediator mediator = new GovMediator();
		mediator.setCamId(cam.getId());
		GovPushErrorsLog error = new GovPushErrorsLog();
		error.setYjfId(due.getId());
		GovLawCase pushed = govLawCase(due.getId(), 0, "2021-01-01 00:00:00");
		// Each row points at the case, mediator or organization made above, and the lookups below
		// find them by those keys.
		persist(account, mediator, error, pushed);

		assertEquals(pushed.getId(), govLawCaseDao.findByLawCaseId(due.getId()).getId());
		assertEquals("GOV-ORG", govAccountMessageDao.findByOrganizationId(org.getId()).getOrganizationId());
		assertEquals(mediator.getId(), govMediatorDao.getGovMediatorByCamId(cam.getId()).getId());
		assertEquals(org.getId(), govOrganizationDao.findByOrganization(org.getId()).getOrgId());
		assertEquals(error.getId(), govPushErrorsLogDAO.findByYjfId(due.getId()).getId());
		// The generic get takes a where clause with positional parameters and returns the same
		// entity as findByYjfId.
		assertEquals(error, govPushErrorsLogDAO.get("where yjfId = ?", due.getId()));
		// Once due has a push record and an error log, it is no longer listed.
		assertEquals(0, govLawCaseDao.fildLawCase_gov().size());
	}

	@Test
	public void casesDueForPushMeetEveryConditionNewestFirst() {
		// Every case below except due and finishedBefore breaks exactly one condition; the create
		// dates decide the expected order of those two.
		LawCase due = lawCase("F1", Timestamp.valueOf("2021-01-01 00:00:00"));
		LawCase finishedBefore = lawCase("F2", Timestamp.valueOf("2021-02-01 00:00:00"));
		LawCase pushed = lawCase("F3", new Date());
		LawCase failed = lawCase("F4", new Date());
		LawCase sued = lawCase("F5", new Date());
		LawCase noMediator = lawCase("F6", new Date());
		noMediator.setCounselorAndMediators(null);
		LawCase noFlag = lawCase("", new Date());
		LawCase otherStatus = lawCase("F7", new Date());
		otherStatus.setStatus("G2");
		LawCase notEnded = lawCase("F8", new Date());
		notEnded.setEndDate(null);
		LawCase otherCategory = lawCase("F9", new Date());
		otherCategory.setCaseCategory("2");
		LawCase otherOrg = lawCase("F10", new Date());
		otherOrg.setOrganizationId(-1L);
		persist(due, finishedBefore, pushed, failed, sued, noMediator, noFlag, otherStatus, notEnded, otherCategory,
				otherOrg);
		GovPushErrorsLog error = new GovPushErrorsLog();
		error.setYjfId(failed.getId());
		// finishedBefore's push record has finishState 1 and pushed's has 0, and only the 0 record
		// drops its case; the error log and the judicial-confirmation lawsuit drop failed and
		// sued.
		persist(govLawCase(finishedBefore.getId(), 1, "2021-03-01 00:00:00"),
				govLawCase(pushed.getId(), 0, "2021-03-01 00:00:00"), error,
				lawSuit(sued.getId(), CaseTypeEnum.JUDICIAL_CONFIRMATION, 1, null));

		// finishedBefore was created a month after due, so newest-first puts it ahead.
		assertEquals(Arrays.asList(finishedBefore.getId(), due.getId()), caseIds(govLawCaseDao.fildLawCase_gov()));
	}

	@Test
	public void lawsuitsAndCasesDueForRePush() {
		// a and b get push records dated 2021 below, oldA, oldB and oldOtherCategory get ones
		// dated 2020, and notPushed gets lawsuits but no push record.
		LawCase a = lawCase("R1", new Date());
		LawCase b = lawCase("R2", new Date());
		LawCase notPushed = lawCase("R3", new Date());
		LawCase oldA = lawCase("R4", new Date());
		LawCase oldB = lawCase("R5", new Date());
		LawCase oldOtherCategory = lawCase("R6", new Date());
		oldOtherCategory.setCaseCategory("2");
		persist(a, b, notPushed, oldA, oldB, oldOtherCategory);
		GovLawCase judicial = govLawCase(b.getId(), 0, "2021-01-01 00:00:00");
		// Marks b's push as judicial; b's status-1 confirmation lawsuit is then not returned.
		judicial.setIsJudicial("1");
		// oldB differs from oldA both by its later push time and by the re-push record that shares
		// its platform id.
		GovLawCase oldRePushed = govLawCase(oldB.getId(), 0, "2020-09-16 15:00:00");
		GovRePushLawCase rePush = new GovRePushLawCase();
		rePush.setGovLawCaseId(oldRePushed.getGovLawCaseId());
		LawSuit confirm = lawSuit(a.getId(), CaseTypeEnum.JUDICIAL_CONFIRMATION, 1, null);
		// Only this special-procedure suit is expected: status 1, a number containing 民特, on a
		// pushed case. The one numbered 民初, the status-4 one and notPushed's are not.
		LawSuit special = lawSuit(a.getId(), CaseTypeEnum.CIVIL_SPECIAL_PROCEDURE, 1, "(2021)民特1号");
		persist(govLawCase(a.getId(), 0, "2021-01-01 00:00:00"), judicial, oldRePushed, rePush,
				govLawCase(oldA.getId(), 0, "2020-09-01 00:00:00"),
				govLawCase(oldOtherCategory.getId(), 0, "2020-09-01 00:00:00"), confirm, special,
				lawSuit(a.getId(), CaseTypeEnum.JUDICIAL_CONFIRMATION, 4, null),
				lawSuit(a.getId(), CaseTypeEnum.JUDICIAL_CONFIRMATION, -99, null),
				lawSuit(b.getId(), CaseTypeEnum.JUDICIAL_CONFIRMATION, 1, null),
				lawSuit(notPushed.getId(), CaseTypeEnum.JUDICIAL_CONFIRMATION, 1, null),
				lawSuit(a.getId(), CaseTypeEnum.CIVIL_SPECIAL_PROCEDURE, 1, "(2021)民初1号"),
				lawSuit(a.getId(), CaseTypeEnum.CIVIL_SPECIAL_PROCEDURE, 4, "(2021)民特2号"),
				lawSuit(notPushed.getId(), CaseTypeEnum.CIVIL_SPECIAL_PROCEDURE, 1, "(2021)民特3号"));

		// Only a's status-1 confirmation suit comes back; status 4 and -99, b's judicial push and
		// notPushed's missing push each exclude the others.
		assertEquals(Arrays.asList(confirm.getId()), suitIds(govRePushLawCaseDao.fildRePushLawCase_gov()));
		assertEquals(Arrays.asList(special.getId()), suitIds(govRePushLawCaseDao.fildRePushLawCase_gov_sftjts()));
		// Only oldA remains: oldOtherCategory has category "2", oldB is left out, and a and b with
		// their 2021 pushes are not returned.
		assertEquals(Arrays.asList(oldA.getId()), caseIds(govRePushLawCaseDao.fildRePushLawCase_gov_old()));
	}

	@Test
	public void organizationsByStatusAndByMediatorServingThem() {
		// cam serves withAccount and withoutAccount with service type 2 and otherService with type
		// 1; only withAccount and otherService get an account message.
		Organization withAccount = new Organization();
		Organization withoutAccount = new Organization();
		Organization otherService = new Organization();
		persist(withAccount, withoutAccount, otherService);
		GovOrganization gWith = govOrg(withAccount.getId(), 0);
		GovOrganization gWithout = govOrg(withoutAccount.getId(), 0);
		GovOrganization gOther = govOrg(otherService.getId(), 0);
		GovAccountMessage account = new GovAccountMessage();
		account.setOrgId(withAccount.getId());
		GovAccountMessage otherAccount = new GovAccountMessage();
		otherAccount.setOrgId(otherService.getId());
		persist(gWith, gWithout, gOther, account, otherAccount, service(withAccount, 2), service(withoutAccount, 2),
				service(otherService, 1));

		// Only setUp's GovOrganization has status 1.
		assertEquals(Arrays.asList(org.getId()), orgIds(govOrganizationDao.findByStatus(1)));
		// The setUp row plus the three added here.
		assertEquals(4, govOrganizationDao.findAll().size());
		assertEquals(2, govAccountMessageDao.findAll().size());
		// Needs both an account message and a type-2 service link: gOther has the account but type
		// 1, and gWithout has the type but no account.
		assertEquals(Arrays.asList(gWith.getId()), ids(govOrganizationDao.findGovOrganizationByCam(cam.getId())));
		// Needs only the type-2 link; setUp's organization has no service link at all.
		assertEquals(Arrays.asList(gWith.getId(), gWithout.getId()), ids(govOrganizationDao.findOrgByCam(cam.getId())));
	}

	private OrganizationServicePerson service(Organization o, Integer serviceType) {
		OrganizationServicePerson p = new OrganizationServicePerson();
		p.setOrgId(o.getId());
		p.setCamId(cam.getId());
		p.setServiceType(serviceType);
		return p;
	}

	private static List<Long> orgIds(List<GovOrganization> list) {
		List<Long> ids = new ArrayList<Long>();
		for (GovOrganization g : list) {
			ids.add(g.getOrgId());
		}
		return ids;
	}

	private static List<Long> ids(List<GovOrganization> list) {
		List<Long> ids = new ArrayList<Long>();
		for (GovOrganization g : list) {
			ids.add(g.getId());
		}
		// A null comparator sorts by natural order, so these checks do not depend on query order.
		ids.sort(null);
		return ids;
	}
}
