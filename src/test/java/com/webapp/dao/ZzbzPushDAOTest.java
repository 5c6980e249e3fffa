/*
 * Tests the DAOs that select rows due for a push, with their totals and paging, and record each
 * push in a ZZBZ_LOG_* table through saveLog(rows, success, error). data() builds one chain of
 * organization, mediator, case, applicant, AdjustRecord, LawAdjustBook and LawJudgleBook, and
 * leaves its entities in fields for later changes. The tests expect a row to stay due while it has
 * no successful log or when it was updated after its log. They also expect the optional start time
 * to filter only rows that carry a creation time.
 */
package com.webapp.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.webapp.domain.entity.AdjustRecord;
import com.webapp.domain.entity.Areas;
import com.webapp.domain.entity.CounselorAndMediators;
import com.webapp.domain.entity.Dict;
import com.webapp.domain.entity.LawAdjustBook;
import com.webapp.domain.entity.LawCase;
import com.webapp.domain.entity.LawJudgleBook;
import com.webapp.domain.entity.Organization;
import com.webapp.domain.entity.OrganizationRelationship;
import com.webapp.domain.entity.OrganizationServicePerson;
import com.webapp.domain.entity.Personnel;
import com.webapp.domain.entity.ZzbzCam;
import com.webapp.domain.entity.ZzbzOrganization;
import com.webapp.domain.entity.ZzbzSmaj;
import com.webapp.domain.entity.ZzbzSmajDsr;
import com.webapp.domain.entity.ZzbzSmajSfqrsqs;
import com.webapp.domain.entity.ZzbzSmajXys;
import com.webapp.domain.enums.PersonnelRoleEnum;

import java.sql.Timestamp;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;

public class ZzbzPushDAOTest extends DaoTestBase {

	@Autowired
	private ZzbzCamDAO camDAO;
	@Autowired
	private ZzbzOrganizationDAO orgDAO;
	@Autowired
	private ZzbzSmajDAO smajDAO;
	@Autowired
	private ZzbzSmajDsrDAO dsrDAO;
	@Autowired
	private ZzbzSmajTjblDAO tjblDAO;
	@Autowired
	private ZzbzSmajXysDAO xysDAO;
	@Autowired
	private ZzbzSfqrsqsDAO sfqrsqsDAO;
	@Autowired
	private JdbcTemplate jdbcTemplate;

	/**
	 * OLD < BETWEEN < NEW. BETWEEN serves both as a start time that splits OLD chains from NEW
	 * ones, and as an update time later than logs backdated to OLD.
	 */
	private static final Timestamp OLD = Timestamp.valueOf("2020-01-01 00:00:00");
	private static final Timestamp NEW = Timestamp.valueOf("2021-01-01 00:00:00");
	private static final Timestamp BETWEEN = Timestamp.valueOf("2020-06-01 00:00:00");

	/**
	 * Each data() call overwrites these fields, so they hold the most recent chain.
	 */
	private Organization org;
	private CounselorAndMediators cam;
	private LawCase lawCase;
	private Personnel party;
	private AdjustRecord record;
	private LawAdjustBook agreement;
	private LawJudgleBook application;

	/** An organization of the given type with a mediator, a case, a party and the case's documents. */
	private void data(Integer orgType, Timestamp created) {
		org = new Organization();
		org.setOrganizationName("org");
		org.setCreateTime(created);
		cam = new CounselorAndMediators();
		cam.setActualName("cam");
		cam.setCreateTime(created);
		application = new LawJudgleBook();
		application.setQuest("quest");
		// org and cam are persisted first because their ids are read just below.
		persist(org, cam, application);
		OrganizationRelationship rel = new OrganizationRelationship();
		rel.setOrgId(org.getId());
		rel.setOrgName("org");
		rel.setOrgType(orgType);
		OrganizationServicePerson service = new OrganizationServicePerson();
		service.setOrgId(org.getId());
		service.setCamId(cam.getId());
		service.setServiceType(2);
		lawCase = new LawCase();
		lawCase.setOrganizationId(org.getId());
		lawCase.setCounselorAndMediators(cam);
		lawCase.setLawCaseFlag("FLAG");
		// Status S1 and the party's area code Z01 match the Dict and Areas rows that the first
		// test adds for the status and region labels.
		lawCase.setStatus("S1");
		lawCase.setCreateDate(created);
		lawCase.setLawJudgleBook(application);
		persist(rel, service, lawCase);
		party = new Personnel();
		party.setLawCase(lawCase);
		party.setActualName("party");
		party.setRole(PersonnelRoleEnum.APPLICANT);
		party.setAreasCode("Z01");
		party.setCreateTime(created);
		record = new AdjustRecord();
		record.setLawCase(lawCase);
		record.setContent("record");
		agreement = new LawAdjustBook();
		agreement.setLawCaseId(lawCase.getId());
		agreement.setContent("agreement");
		// All three refer to lawCase (the agreement by its id), so they are persisted after it.
		persist(party, record, agreement);
	}

	@Test
	public void pushJobReadsDueRowsWithTotalsAndLogsThem() {
		Dict status = new Dict();
		status.setType("dispute_status");
		status.setCode("S1");
		status.setName("调解成功");
		Areas area = new Areas();
		area.setCode("Z01");
		area.setLname("某省某市");
		persist(status, area);
		// These rows supply the labels the queries join in: S1 becomes 调解成功, Z01 becomes 某省某市, and
		// the applicant's role becomes 申请人.
		jdbcTemplate.update("insert into PERSONNEL_ROLE(CODE, NAME) values (10, '申请人')");
		data(3, NEW);

		// A null start time applies no creation filter.
		assertEquals(1, camDAO.getCamTotal(null));
		ZzbzCam c = camDAO.getZzbzCams(1, 10, null).get(0);
		assertEquals("cam", c.getName());
		assertEquals("调解员", c.getServiceType());
		assertEquals("org", orgDAO.getZzbzOrgs(null).get(0).getName());
		assertEquals(1, smajDAO.getSmajTotal(null));
		ZzbzSmaj s = smajDAO.getZzbzSmajs(1, 10, null).get(0);
		assertEquals("调解成功", s.getTjzt());
		assertEquals("cam", s.getTjy());
		assertEquals(1, dsrDAO.getSmajDsrTotal(null));
		ZzbzSmajDsr d = dsrDAO.getZzbzSmajDsrs(1, 10, null).get(0);
		assertEquals("申请人", d.getJs());
		assertEquals("某省某市", d.getXzqh());
		assertEquals(1, tjblDAO.getSmajTjblTotal(null));
		assertEquals("record", tjblDAO.getZzbzSmajTjbls(1, 10, null).get(0).getNr());
		assertEquals(1, xysDAO.getSmajXysTotal(null));
		assertEquals("agreement", xysDAO.getSmajXysData(1, 10, null).get(0).getNr());
		assertEquals(1, sfqrsqsDAO.getSmajSfqrsqsTotal(null));
		ZzbzSmajSfqrsqs a = sfqrsqsDAO.getSmajSfqrsqsData(1, 10, null).get(0);
		assertEquals(application.getId(), a.getId());
		assertEquals("quest", a.getQqsx());

		// The organizations and the LawJudgleBook rows are logged as failed with "timeout"; the
		// others as succeeded.
		camDAO.saveLog(camDAO.getZzbzCams(1, 10, null), true, null);
		orgDAO.saveLog(orgDAO.getZzbzOrgs(null), false, "timeout");
		smajDAO.saveLog(smajDAO.getZzbzSmajs(1, 10, null), true, null);
		dsrDAO.saveLog(dsrDAO.getZzbzSmajDsrs(1, 10, null), true, null);
		tjblDAO.saveLog(tjblDAO.getZzbzSmajTjbls(1, 10, null), true, null);
		xysDAO.saveLog(xysDAO.getSmajXysData(1, 10, null), true, null);
		sfqrsqsDAO.saveLog(sfqrsqsDAO.getSmajSfqrsqsData(1, 10, null), false, "timeout");

		// Each successful push removes its rows from the due totals.
		assertEquals(0, camDAO.getCamTotal(null) + smajDAO.getSmajTotal(null)
				+ dsrDAO.getSmajDsrTotal(null) + tjblDAO.getSmajTjblTotal(null) + xysDAO.getSmajXysTotal(null));
		// the failed pushes stay due
		assertEquals(1, orgDAO.getZzbzOrgs(null).size());
		assertEquals(1, sfqrsqsDAO.getSmajSfqrsqsTotal(null));
		// queryForMap needs exactly one row. The log keeps the pushed entity id, STATUS "1" for
		// success and "0" for failure, the JSON that was sent, and the error text.
		Map<String, Object> ok = jdbcTemplate.queryForMap("select * from ZZBZ_LOG_CAM");
		assertEquals(cam.getId().longValue(), ((Number) ok.get("CAM_ID")).longValue());
		assertEquals("1", ok.get("STATUS"));
		assertTrue(((String) ok.get("SEND_DATA")).contains("\"name\":\"cam\""));
		Map<String, Object> failed = jdbcTemplate.queryForMap("select * from ZZBZ_LOG_SMAJ_SFQRSQS");
		assertEquals("0", failed.get("STATUS"));
		assertEquals("timeout", failed.get("ERROR_INF"));
		// The case log also keeps the case flag.
		assertEquals("FLAG", jdbcTemplate.queryForObject("select LAW_CASE_FLAG from ZZBZ_LOG_SMAJ", String.class));
	}

	@Test
	public void sampleQueriesReadTenWithoutTheLog() {
		data(3, NEW);
		xysDAO.saveLog(xysDAO.getSmajXysData(1, 10, null), true, null);
		sfqrsqsDAO.saveLog(sfqrsqsDAO.getSmajSfqrsqsData(1, 10, null), true, null);
		for (int i = 0; i < 10; i++) {
			data(3, NEW);
		}
		// Eleven chains exist, yet each no-argument query returns ten rows, so these reads are
		// capped at ten.
		assertEquals(10, camDAO.getZzbzCams().size());
		assertEquals(10, smajDAO.getZzbzSmajs().size());
		assertEquals(10, dsrDAO.getZzbzSmajDsrs().size());
		assertEquals(10, tjblDAO.getZzbzSmajTjbls().size());
		List<ZzbzSmajXys> xys = xysDAO.getZzbzSmajXyss();
		assertEquals(10, xys.size());
		assertEquals("agreement", xys.get(0).getNr());
		List<ZzbzSmajSfqrsqs> sfqrsqs = sfqrsqsDAO.getZzbzSmajXyss();
		assertEquals(10, sfqrsqs.size());
		assertEquals("quest", sfqrsqs.get(0).getQqsx());
	}

	@Test
	public void startTimeFiltersByCreationWhereTheRowHasOne() {
		data(3, OLD);
		data(3, NEW);
		// The mediator, organization, case and party carry the chain's creation time, so only the
		// NEW chain passes. data() sets no creation time on the record, agreement and application,
		// so both chains count for those.
		assertEquals(1, camDAO.getCamTotal(BETWEEN));
		assertEquals(1, orgDAO.getZzbzOrgs(BETWEEN).size());
		assertEquals(1, smajDAO.getSmajTotal(BETWEEN));
		assertEquals(1, dsrDAO.getSmajDsrTotal(BETWEEN));
		assertEquals(2, tjblDAO.getSmajTjblTotal(BETWEEN));
		assertEquals(2, xysDAO.getSmajXysTotal(BETWEEN));
		assertEquals(2, sfqrsqsDAO.getSmajSfqrsqsTotal(BETWEEN));
	}

	@Test
	public void rowsUpdatedAfterTheirLogAreDueUntilPushedAgain() {
		data(3, NEW);
		List<ZzbzCam> cams = camDAO.getZzbzCams(1, 10, null);
		List<ZzbzOrganization> orgs = orgDAO.getZzbzOrgs(null);
		List<ZzbzSmaj> smajs = smajDAO.getZzbzSmajs(1, 10, null);
		List<ZzbzSmajDsr> dsrs = dsrDAO.getZzbzSmajDsrs(1, 10, null);
		camDAO.saveLog(cams, true, null);
		orgDAO.saveLog(orgs, true, null);
		smajDAO.saveLog(smajs, true, null);
		dsrDAO.saveLog(dsrs, true, null);
		for (String log : new String[] { "ZZBZ_LOG_CAM", "ZZBZ_LOG_ORGANIZATION", "ZZBZ_LOG_SMAJ", "ZZBZ_LOG_SMAJ_DSR" }) {
			// Backdating the logs to OLD and giving the entities update time BETWEEN makes each
			// row newer than its log. The flush writes the updates so the queries see them.
			jdbcTemplate.update("update " + log + " set CREATE_TIME = ?", OLD);
		}
		cam.setUpdateTime(BETWEEN);
		org.setUpdateTime(BETWEEN);
		lawCase.setUpdateTime(BETWEEN);
		party.setUpdateTime(BETWEEN);
		sessionFactory.getCurrentSession().flush();
		assertEquals(1, camDAO.getCamTotal(null));
		assertEquals(1, orgDAO.getZzbzOrgs(null).size());
		assertEquals(1, smajDAO.getSmajTotal(null));
		assertEquals(1, dsrDAO.getSmajDsrTotal(null));

		// Logging again clears all four.
		camDAO.saveLog(cams, true, null);
		orgDAO.saveLog(orgs, true, null);
		smajDAO.saveLog(smajs, true, null);
		dsrDAO.saveLog(dsrs, true, null);
		assertEquals(0, camDAO.getCamTotal(null) + orgDAO.getZzbzOrgs(null).size() + smajDAO.getSmajTotal(null)
				+ dsrDAO.getSmajDsrTotal(null));
	}

	@Test
	public void rowsWhosePushFailedStayDue() {
		data(3, NEW);
		camDAO.saveLog(camDAO.getZzbzCams(1, 10, null), false, "timeout");
		smajDAO.saveLog(smajDAO.getZzbzSmajs(1, 10, null), false, "timeout");
		dsrDAO.saveLog(dsrDAO.getZzbzSmajDsrs(1, 10, null), false, "timeout");
		tjblDAO.saveLog(tjblDAO.getZzbzSmajTjbls(1, 10, null), false, "timeout");
		xysDAO.saveLog(xysDAO.getSmajXysData(1, 10, null), false, "timeout");
		// A failed log leaves each row due.
		assertEquals(1, camDAO.getCamTotal(null));
		assertEquals(1, smajDAO.getSmajTotal(null));
		assertEquals(1, dsrDAO.getSmajDsrTotal(null));
		assertEquals(1, tjblDAO.getSmajTjblTotal(null));
		assertEquals(1, xysDAO.getSmajXysTotal(null));
	}

	@Test
	public void organizationTypesRolesAndLinksThatAreLeftOut() {
		data(0, NEW);
		data(5, NEW);
		data(3, NEW);
		Personnel mediator = new Personnel();
		mediator.setLawCase(lawCase);
		mediator.setRole(PersonnelRoleEnum.MEDIATOR);
		Personnel noCase = new Personnel();
		noCase.setRole(PersonnelRoleEnum.APPLICANT);
		LawAdjustBook noCaseAgreement = new LawAdjustBook();
		LawJudgleBook unlinked = new LawJudgleBook();
		persist(mediator, noCase, noCaseAgreement, unlinked);
		// Only the chain of organization type 3 counts for mediators, organizations and cases. The
		// agreement and application queries count all three chains whatever their type (1 plus one
		// extra could not reach 3), so the agreement without a case and the unlinked application
		// are left out. The extra mediator here sits on the last chain's case.
		assertEquals(1, camDAO.getCamTotal(null));
		assertEquals(1, orgDAO.getZzbzOrgs(null).size());
		assertEquals(1, smajDAO.getSmajTotal(null));
		assertEquals(3, dsrDAO.getSmajDsrTotal(null));
		assertEquals(3, xysDAO.getSmajXysTotal(null));
		assertEquals(3, sfqrsqsDAO.getSmajSfqrsqsTotal(null));
	}

	@Test
	public void pagesSplitTheDueRows() {
		data(3, NEW);
		data(3, NEW);
		data(3, NEW);
		assertEquals(3, smajDAO.getSmajTotal(null));
		// Pages are numbered from 1. With three due cases and size 2, page 1 holds two and page 2
		// the third, and the id set shows no overlap.
		List<ZzbzSmaj> first = smajDAO.getZzbzSmajs(1, 2, null);
		List<ZzbzSmaj> second = smajDAO.getZzbzSmajs(2, 2, null);
		assertEquals(2, first.size());
		assertEquals(1, second.size());
		Set<Long> ids = new HashSet<Long>();
		for (ZzbzSmaj s : first) {
			ids.add(s.getId());
		}
		ids.add(second.get(0).getId());
		assertEquals(3, ids.size());
	}
}
