/*
 * Checks the figures that DataReportDAO computes for one organization, for an area, for no
 * organization, and for an organization with its subordinates. The fixture is an organization tree
 * (o1 with subordinate o2), dictionary statuses, suit persons, cases, lawsuits, service persons
 * and transfer histories. save commits each row and records it, and cleanUp deletes the recorded
 * rows after each test. Every DAO call goes through sessionOnly.
 */
package com.webapp.dao;

import static com.webapp.dao.ReportCaseDaoTest.at;
import static org.junit.Assert.assertEquals;

import com.webapp.domain.entity.DataReport;
import com.webapp.domain.entity.Dict;
import com.webapp.domain.entity.LawCase;
import com.webapp.domain.entity.LawCaseTransferHistory;
import com.webapp.domain.entity.LawSuit;
import com.webapp.domain.entity.Organization;
import com.webapp.domain.entity.OrganizationRelationship;
import com.webapp.domain.entity.OrganizationServicePerson;
import com.webapp.domain.entity.SuitPerson;
import com.webapp.domain.enums.CaseTypeEnum;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.TransactionDefinition;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.support.TransactionTemplate;

/**
 * The report DAO commits a transaction of its own and reads part of the figures through JdbcTemplate (another
 * connection): the rows are committed here and deleted afterwards, and the DAO is called with a session but no
 * transaction, as a non-transactional caller does.
 */
@Transactional(propagation = Propagation.NOT_SUPPORTED)
public class DataReportDAOTest extends DaoTestBase {

	/**
	 * This id is used only in a relationship row under o1 and as the target of the transfer
	 * histories; no Organization is saved with it.
	 */
	private static final long TRANSFERRED_ORG = 5301029999990001L;

	@Autowired
	private DataReportDAO dataReportDAO;
	@Autowired
	private PlatformTransactionManager transactionManager;

	/**
	 * Entities are listed in save order. cleanUp reverses the list so that later rows, such as
	 * relationships, go before the rows they point to.
	 */
	private final List<Object> saved = new ArrayList<Object>();
	private Organization o1, o2;

	/**
	 * Each save commits on its own, so the generated id is set on return and the row is visible to
	 * other connections.
	 */
	private <T> T save(final T entity) {
		new TransactionTemplate(transactionManager).execute(s -> sessionFactory.getCurrentSession().save(entity));
		saved.add(entity);
		return entity;
	}

	/**
	 * Every organization also gets a relationship row; o1 has no parent, while o2 hangs under o1
	 * with type 3.
	 */
	private Organization org(Long parentId, int orgType) {
		Organization o = new Organization();
		o.setShuntSmall("S");
		save(o);
		relationship(o.getId(), parentId, orgType);
		return o;
	}

	private void relationship(Long orgId, Long parentId, int orgType) {
		OrganizationRelationship r = new OrganizationRelationship();
		r.setOrgId(orgId);
		r.setParentOrgId(parentId);
		r.setOrgType(orgType);
		save(r);
	}

	/**
	 * The case is built but not saved, so callers can adjust it first. The suit person is referred
	 * to by its id as a string, or null when there is none.
	 */
	private LawCase lawCase(Organization o, String caseNo, String userType, SuitPerson sp, String status, String day) throws Exception {
		LawCase c = new LawCase();
		c.setOrganizationId(o.getId());
		c.setCaseNo(caseNo);
		c.setUserType(userType);
		c.setSuitPersonId(sp == null ? null : String.valueOf(sp.getId()));
		c.setStatus(status);
		c.setAppeal("借款纠纷");
		c.setCreateDate(at(day));
		return c;
	}

	private void servicePerson(Organization o, int serviceType, String day) throws Exception {
		OrganizationServicePerson p = new OrganizationServicePerson();
		p.setOrgId(o.getId());
		p.setServiceType(serviceType);
		p.setCreateTime(at(day));
		save(p);
	}

	/**
	 * The lawsuit date falls inside the July period, and the lawsuit carries the case's
	 * organization.
	 */
	private void lawSuit(LawCase c, CaseTypeEnum type) throws Exception {
		LawSuit s = new LawSuit();
		s.setLawCaseId(c.getId());
		s.setOrganizationId(c.getOrganizationId());
		s.setCaseType(type);
		s.setCreateDate(at("2020-07-12"));
		save(s);
	}

	@Before
	public void data() throws Exception {
		o1 = org(null, 0);
		o2 = org(o1.getId(), 3);
		// This relationship places the transfer target under o1; the histories below point to it,
		// one in July and one in August.
		relationship(TRANSFERRED_ORG, o1.getId(), 0);
		// Codes 90 and 91 receive the dictionary names for mediation success and failure.
		for (String[] d : new String[][] { { "90", "调解成功" }, { "91", "调解失败" } }) {
			Dict dict = new Dict();
			dict.setType("law_case_status");
			dict.setCode(d[0]);
			dict.setName(d[1]);
			save(dict);
		}
		// The two suit persons differ by organization name, a people's court and a street office.
		// The cases filed by each are then told apart.
		SuitPerson court = new SuitPerson();
		court.setOrganizationName("某区人民法院");
		SuitPerson street = new SuitPerson();
		street.setOrganizationName("某街道综治中心");
		save(court);
		save(street);

		// K1 is online, in area 970101, with status 90 and a civil lawsuit. K2 is filed by the
		// court with a judicial confirmation. K4 is filed by the court with origin 50. K5 is
		// online but dated August, and K6 carries the noise appeal. K7 belongs to o2.
		LawCase k1 = lawCase(o1, "K1", "0", null, "90", "2020-07-10");
		k1.setIsOnline(1);
		k1.setAreasCode("970101");
		LawCase k2 = lawCase(o1, "K2", "1", court, "08", "2020-07-10");
		LawCase k4 = lawCase(o1, "K4", "1", court, "05", "2020-07-10");
		k4.setOrigin("50");
		LawCase k5 = lawCase(o1, "K5", "0", null, null, "2020-08-10");
		k5.setIsOnline(1);
		LawCase k6 = lawCase(o1, "K6", null, null, null, "2020-07-10");
		k6.setAppeal("要求被申请人停止在11点之后发出噪音");
		for (LawCase c : new LawCase[] { k1, k2, lawCase(o1, "K3", "1", street, "91", "2020-07-10"), k4, k5, k6,
				lawCase(o2, "K7", "1", court, null, "2020-07-10") }) {
			save(c);
		}

		lawSuit(k1, CaseTypeEnum.CIVIL_FIRST_INSTANCE);
		lawSuit(k2, CaseTypeEnum.JUDICIAL_CONFIRMATION);
		// o1 has one type-1 person in July, while o2 has type-2 persons in July and August.
		servicePerson(o1, 1, "2020-07-05");
		servicePerson(o2, 2, "2020-07-05");
		servicePerson(o2, 2, "2020-08-05");
		for (String day : new String[] { "2020-07-15", "2020-08-15" }) {
			LawCaseTransferHistory h = new LawCaseTransferHistory();
			h.setToOrdId(TRANSFERRED_ORG);
			h.setCreateDate(at(day));
			save(h);
		}
	}

	@After
	public void cleanUp() {
		Collections.reverse(saved);
		new TransactionTemplate(transactionManager).execute(s -> {
			for (Object entity : saved) {
				sessionFactory.getCurrentSession().delete(entity);
			}
			return sessionFactory.getCurrentSession().createSQLQuery("delete from ORGANIZATION_SERVICE_SEARCH where ORG_ID = " + o1.getId()).executeUpdate();
		});
	}

	/** A caller with a session but no transaction (the DAO begins and commits its own). */
	private TransactionTemplate sessionOnly() {
		// The test class runs without a transaction, so SUPPORTS begins none here.
		TransactionTemplate t = new TransactionTemplate(transactionManager);
		t.setPropagationBehavior(TransactionDefinition.PROPAGATION_SUPPORTS);
		t.setReadOnly(true);
		return t;
	}

	@Test
	public void reportsTheCasesOfAnOrganizationInAPeriod() {
		DataReport r = sessionOnly().execute(s -> dataReportDAO.selectDataReport(null, String.valueOf(o1.getId()), "2020-07-01", "2020-07-31"));
		// K5 lies outside the period, K6 is the excluded test appeal, K7 belongs to another organization
		assertEquals(4, r.getAllLawCaseNum().intValue());
		assertEquals(2, r.getSuccessLawCaseNum().intValue());
		assertEquals(1, r.getUserLawCaseNum().intValue());
		assertEquals(3, r.getOrgLawCaseNum().intValue());
		assertEquals(1, r.getCourtLawCaseNum().intValue());
		assertEquals(1, r.getDiversionLawCaseNum().intValue());
		assertEquals(1, r.getBasicOrgLawCaseNum().intValue());
		assertEquals(1, r.getLitigationLawCaseNum().intValue());
		assertEquals(1, r.getJudicialConfirmLawCaseNum().intValue());
		assertEquals(1, r.getConsultantNum().intValue());
		assertEquals(1, r.getMediatorsNum().intValue());
		// online cases of the organization, whatever the period
		assertEquals(2, r.getOnlineMediateLawCaseNum().intValue());
		// within an area too
		r = sessionOnly().execute(s -> dataReportDAO.selectDataReport("970101", String.valueOf(o1.getId()), "2020-07-01", "2020-07-31"));
		assertEquals(1, r.getAllLawCaseNum().intValue());
		assertEquals(1, r.getUserLawCaseNum().intValue());
		assertEquals(0, r.getOrgLawCaseNum().intValue());
	}

	@Test
	public void reportsTheLastDayOfThePeriodAndTheOnlineCasesWithoutAnOrganization() throws Exception {
		// The period ends on 2020-07-31 with no time given, and the consultant added that day is
		// expected to count.
		servicePerson(o1, 1, "2020-07-31");
		DataReport r = sessionOnly().execute(s -> dataReportDAO.selectDataReport(null, String.valueOf(o1.getId()), "2020-07-01", "2020-07-31"));
		// a consultant registered on the last day of the period counts
		assertEquals(2, r.getConsultantNum().intValue());
		// date only: the online cases of every organization
		r = sessionOnly().execute(s -> dataReportDAO.selectDataReport(null, null, "2020-07-01", "2020-07-31"));
		assertEquals(2, r.getOnlineMediateLawCaseNum().intValue());
	}

	@Test
	public void reportsTheCasesOfAnOrganizationAndItsSubordinates() {
		// Linking o1 to o2 in the search table is what brings K7 and o2's people into the total.
		// The insert is committed so that the DAO's own transaction sees it.
		new TransactionTemplate(transactionManager).execute(s -> sessionFactory.getCurrentSession().createSQLQuery(
				"insert into ORGANIZATION_SERVICE_SEARCH (ORG_ID, CHILD_ORG_ID) values (" + o1.getId() + ", " + o2.getId() + ")").executeUpdate());
		// Here the end of the period carries an explicit time of day, 23:59:59.
		DataReport r = sessionOnly().execute(s -> dataReportDAO.selectDataReportTotal(null, o1.getId(), "2020-07-01", "2020-07-31 23:59:59"));
		assertEquals(6, r.getAllLawCaseNum().intValue());
		assertEquals(2, r.getUserLawCaseNum().intValue());
		assertEquals(4, r.getOrgLawCaseNum().intValue());
		assertEquals(1, r.getCourtLawCaseNum().intValue());
		assertEquals(1, r.getDiversionLawCaseNum().intValue());
		assertEquals(1, r.getBasicOrgLawCaseNum().intValue());
		assertEquals(1, r.getLitigationLawCaseNum().intValue());
		assertEquals(1, r.getJudicialConfirmLawCaseNum().intValue());
		assertEquals(1, r.getConsultantNum().intValue());
		assertEquals(1, r.getMediatorsNum().intValue());
		// by status (dictionary names for success and failure)
		assertEquals(1, r.getSuccessLawCaseNum().intValue());
		assertEquals(1, r.getFiladLawCaseNum().intValue());
		assertEquals(1, r.getReBackLawCaseNum().intValue());
		assertEquals(1, r.getNoAcceptLawCaseNum().intValue());
		assertEquals(0, r.getEndLawCaseNum().intValue());
		assertEquals(1, r.getOnlineMediateLawCaseNum().intValue());
		assertEquals(1, r.getOutlineMediateLawCaseNum().intValue());
	}
}
