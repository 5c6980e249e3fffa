/*
 * Native SQL that selects cases and lawsuits for a second push to the government platform, each
 * query keyed on an existing GOV_LAW_CASE row.
 */
package com.webapp.chinese.pojo.dao;

import com.webapp.chinese.pojo.GovLawCase;
import com.webapp.dao.AbstractDAO;
import com.webapp.domain.entity.LawCase;
import com.webapp.domain.entity.LawSuit;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class GovRePushLawCaseDao extends AbstractDAO<GovLawCase> {

	/**
	 * 旧版：获取需要补推送政务平台的案件
	 */
	public List<LawCase> fildRePushLawCase_gov_old() {
		// Keeps CASE_CATEGORY 1 cases recorded before a fixed creation-time cutoff and not yet
		// matched in GOV_RE_PUSH_LAW_CASE by GOV_LAW_CASE_ID.
		StringBuffer sb = new StringBuffer();
		sb.append("select l.* FROM GOV_LAW_CASE gl ");
		sb.append("LEFT JOIN LAW_CASE l ON gl.LAW_CASE_ID = l.ID ");
		sb.append("LEFT JOIN GOV_RE_PUSH_LAW_CASE grl on gl.GOV_LAW_CASE_ID = grl.GOV_LAW_CASE_ID ");
		sb.append("where l.CASE_CATEGORY=1 AND grl.GOV_LAW_CASE_ID IS NULL ");
		sb.append("AND gl.CREATE_TIME <= '2020-09-16 15:00:00' ");
		return this.getSession().createSQLQuery(sb.toString()).addEntity(LawCase.class).list();
	}

	/**
	 * 需要补推的诉讼案件，不含已申请司法确认的
	 * @return
	 */
	public List<LawSuit> fildRePushLawCase_gov() {
		// Lawsuits linked to a case already recorded in GOV_LAW_CASE, with CASE_TYPE 67 and STATUS
		// neither -99 nor 4.
		StringBuffer sb = new StringBuffer();
		sb.append("select ls.* FROM LAW_SUIT ls ");
		sb.append("LEFT JOIN GOV_LAW_CASE gl ON gl.LAW_CASE_ID = ls.LAWCAE_ID ");
		sb.append("where ls.LAWCAE_ID is NOT NULL AND gl.LAW_CASE_ID IS NOT NULL ");
		sb.append("AND ls.`STATUS` <> -99 and ls.`STATUS` <> 4  ");
		sb.append("AND ls.CASE_TYPE = 67 ");
		// A null IS_JUDICIAL passes, as does any value other than 1.
		sb.append("AND (gl.IS_JUDICIAL IS NULL OR gl.IS_JUDICIAL <> 1) ");
		return this.getSession().createSQLQuery(sb.toString()).addEntity(LawSuit.class).list();
	}

	/**
	 * 需要补推的民特类诉讼案件
	 * @return
	 */
	public List<LawSuit> fildRePushLawCase_gov_sftjts() {
		// Same status filter as above, but for CASE_TYPE 7 with 民特 in the case number; the
		// LAW_CASE join adds no condition.
		StringBuffer sb = new StringBuffer();
		sb.append("select ls.* FROM LAW_SUIT ls ");
		sb.append("LEFT JOIN LAW_CASE l ON ls.LAWCAE_ID = l.ID ");
		sb.append("LEFT JOIN GOV_LAW_CASE gl ON ls.LAWCAE_ID = gl.LAW_CASE_ID ");
		sb.append("where 1 = 1 AND ls.CASE_TYPE = 7  ");
		sb.append("AND ls.CASE_NUMBER LIKE '%民特%' ");
		sb.append("AND ls.`STATUS` <> -99 and ls.`STATUS` <> 4  ");
		sb.append("AND gl.LAW_CASE_ID IS NOT NULL ");
		return this.getSession().createSQLQuery(sb.toString()).addEntity(LawSuit.class).list();
	}
}
