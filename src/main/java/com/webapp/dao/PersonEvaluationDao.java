/*
 * Reads person evaluations in two ways: one by personnel id through HQL, and all
 * evaluation-related rows of a law case through a JdbcTemplate query mapped by bean property
 * names.
 */
package com.webapp.dao;

import com.webapp.domain.entity.PersonEvaluation;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Repository;

@Repository
public class PersonEvaluationDao extends AbstractDAO<PersonEvaluation>{
	
	@Autowired
	private JdbcTemplate jdbcTemplate;
	
	/**
	 * uniqueResult returns null when no evaluation exists and throws when the personnel id has
	 * more than one.
	 */
	public PersonEvaluation getByPersonnelId(Long personnelId){
		String hql = " from PersonEvaluation where personnelId = :personnelId ";
		PersonEvaluation personEvaluation = (PersonEvaluation)this.getSession()
											.createQuery(hql).setParameter("personnelId", personnelId).uniqueResult();
		return personEvaluation;
	}

	/**
	 * Starts from the case's PERSONNEL rows with ROLE below 60, so each such person appears even
	 * without an evaluation, and then the evaluation columns are null. Because the ROLE test on b
	 * sits in WHERE, a case with no personnel returns no rows.
	 */
	public List<PersonEvaluation> getByLawCaseId(Long lawCaseId){
		StringBuffer sql = new StringBuffer();
		sql.append("	SELECT																");
		sql.append("		c.ID,															");
		sql.append("		b.ID AS personnelId,											");
		sql.append("		c.EVALUATOR_ID,													");
		sql.append("		c.EVALUATOR_TYPE,												");
		sql.append("		c.SCORE,														");
		sql.append("		c.detail_Evaluation,											");
		sql.append("		c.UPDATE_TIME,													");
		sql.append("		a.CASE_NO,														");
		sql.append("		b.ACTUAL_NAME,													");
		sql.append("		b.ROLE,															");
		sql.append("		(CASE	 														");
		// personnelType groups roles by range: 10–19 gives applicants, 20–29 respondents, 40–44
		// agentA, 45–49 agentR. Any other role, such as 35, gives an empty string.
		sql.append("		WHEN ( b.ROLE >= 10 AND b.role < 20 ) THEN						");
		sql.append("		'applicants' 													");
		sql.append("		WHEN ( b.ROLE >= 20 AND b.role < 30 ) THEN						");
		sql.append("		'respondents' 													");
		sql.append("		WHEN ( b.ROLE >= 40 AND b.role < 45 ) THEN						");
		sql.append("		'agentA' 														");
		sql.append("		WHEN ( b.ROLE >= 45 AND b.role < 50 ) THEN						");
		sql.append("		'agentR' ELSE ''												");
		sql.append("		END) personnelType												");
		sql.append("	FROM																");
		sql.append("		LAW_CASE a														");
		sql.append("		LEFT JOIN PERSONNEL b ON a.ID = b.LAW_CASE_ID					");
		sql.append("		LEFT JOIN PERSON_EVALUATION c ON b.ID = c.PERSONNEL_ID 			");
		sql.append("	WHERE																");
		// The case id is written into the SQL as a quoted literal rather than bound as a
		// parameter.
		sql.append("	a.ID = '" + lawCaseId + "'											");
		sql.append("	and b.ROLE < 60													");
		// BeanPropertyRowMapper fills the PersonEvaluation properties whose names match the column
		// labels, mapping underscores to camel case. For example, EVALUATOR_ID fills evaluatorId.
		// Columns with no matching property are ignored.
		List<PersonEvaluation> result = jdbcTemplate.query(sql.toString(), new BeanPropertyRowMapper(PersonEvaluation.class));
		return result;
	}
}
