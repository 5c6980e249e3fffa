/*
 * Native SQL queries over GOV_LAW_CASE and LAW_CASE for pushing cases to the government platform.
 * fildLawCase_gov picks cases not yet recorded or recorded as finished, findByLawCaseId fetches
 * the recorded row for one case, and fildLawCase_gov_shoudong loads a fixed set of cases. Results
 * map onto LawCase or GovLawCase through addEntity, so the selected columns must match those
 * entities.
 */
package com.webapp.chinese.pojo.dao;

import com.webapp.chinese.pojo.GovLawCase;
import com.webapp.dao.AbstractDAO;
import com.webapp.domain.entity.LawCase;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class GovLawCaseDao extends AbstractDAO<GovLawCase> {

	/**
	 * 获取需要上传到政务平台的案件，不含已有诉讼的案件
	 * @return
	 */
	public List<LawCase> fildLawCase_gov() {
		// Each fragment ends in padding spaces, which keeps the clauses apart once joined into one
		// string.
		StringBuffer sb = new StringBuffer();
		sb.append("\t\tSELECT                                                                                                                                                                  ");
		sb.append("\t\t\tl.*                                                                                                                                                                 ");
		sb.append("\t\tFROM                                                                                                                                                                    ");
		sb.append("\t\t\tLAW_CASE l                                                                                                                                                          ");
		sb.append("\t\t\tINNER JOIN GOV_ORGANIZATION g ON l.ORGANIZATION_ID = g.ORG_ID                                                                                                       ");
		sb.append("\t\t\tLEFT JOIN GOV_LAW_CASE gl ON l.ID = gl.LAW_CASE_ID                                                                                                                  ");
		sb.append("\t\t\tLEFT JOIN GOV_PUSH_ERRORS_LOG gpe ON l.ID = gpe.YJF_ID                                                                                                              ");
		sb.append("\t\tWHERE                                                                                                                                                                   ");
        // Any GOV_PUSH_ERRORS_LOG row with this case's ID as YJF_ID drops the case, so a case with
        // an error entry is not picked here again.
        sb.append("\t\t\tgpe.YJF_ID IS NULL                                                                                                                                                  ");
        sb.append("\t\t\tAND l.COUNSELOR_AND_MEDIATORS_ID IS NOT NULL                                                                                                                        ");
        // Keeps a case with no GOV_LAW_CASE row yet, or one whose row has FINISH_STATE 1; a case
        // with several such rows comes back once per row.
        sb.append("\t\t\tAND (gl.ID IS NULL or gl.FINISH_STATE = '1')                                                                                                                        ");
        // NOT EXISTS is used so several lawsuits for one case do not multiply result rows.
        sb.append("\t\t\tAND NOT EXISTS (select 1 from LAW_SUIT s where l.ID = s.LAWCAE_ID)                                                                                                                                           ");
        // With the next line, keeps only cases with a non-empty LAW_CASE_FLAG.
        sb.append("\t\t\tAND l.LAW_CASE_FLAG <> ''                                                                                                                                           ");
        sb.append("\t\t\tAND l.LAW_CASE_FLAG IS NOT NULL                                                                                                                                     ");
        // Status codes are looked up in DICT by name, so the set follows whatever codes those five
        // names carry when the query runs.
        sb.append("\t\t\tAND l.`STATUS` IN ( SELECT CODE FROM DICT WHERE `NAME` = '调解成功' OR `NAME` = '调解失败' OR `NAME` = '撤回调解' OR `NAME` = '等待调解' OR `NAME` = '正在调解' )   ");
        sb.append("\t\t\tAND l.END_DATE IS NOT NULL                                                                                                                                          ");
        sb.append("\t\t\tAND l.CASE_CATEGORY = 1                                                                                                                                             ");
        sb.append("\t\tORDER BY                                                                                                                                                                ");
        // Newest cases first.
        sb.append("\t\t\tl.CREATE_DATE DESC                                                                                                                                                  ");
        return this.getSession().createSQLQuery(sb.toString()).addEntity(LawCase.class).list();
	}


    /**
     * Returns the first matching row or null when none match; with several rows for one case,
     * which one comes first is up to the database since there is no ORDER BY.
     */
    public GovLawCase findByLawCaseId(Long lawCaseId) {
        StringBuffer sb = new StringBuffer();
        sb.append("SELECT gl.* FROM GOV_LAW_CASE gl ");
        // The ID is concatenated into the SQL text; a null argument yields "= null", which matches
        // no row, so the method returns null.
        sb.append("where gl.LAW_CASE_ID = " + lawCaseId );
        List<GovLawCase> list = this.getSession().createSQLQuery(sb.toString()).addEntity(GovLawCase.class).list();
        if (list != null && list.size() > 0) {
            return list.get(0);
        }
        return null;
    }

	/**
	 * 手动推送
	 * @return
	 */
	public List<LawCase> fildLawCase_gov_shoudong() {
		StringBuffer sb = new StringBuffer();
		// Only the listed IDs are loaded; pushing other cases this way means changing the list in
		// this string.
		sb.append("select * FROM LAW_CASE l where l.ID in (11111687759,11111687768,11111687772,11111687779) ");
		return this.getSession().createSQLQuery(sb.toString()).addEntity(LawCase.class).list();
	}
}
