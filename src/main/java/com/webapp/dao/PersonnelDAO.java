/*
 * Reads, updates and deletes Personnel rows by case (lawCase), adjustment book, user detail id or
 * primary key, using the session and the find/get helpers inherited from AbstractDAO. Queries mix
 * HQL on entity properties with native SQL on PERSONNEL columns, and the native selects call
 * addEntity so that rows come back as Personnel objects. Roles are compared either as
 * PersonnelRoleEnum values or as raw numeric codes, and code ranges such as 10 to 19 and 20 to 29
 * split a case's parties into two groups. The agent lookup and agent delete map a party's role to
 * a paired agent role and link the two through the shared ORDERS value within the same case. Every
 * method runs on the current session, so the caller's transaction decides when changes commit.
 */
package com.webapp.dao;

import com.webapp.domain.entity.Personnel;
import com.webapp.domain.enums.PersonnelRoleEnum;
import com.webapp.domain.enums.UserTypeEnum;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.hibernate.Query;
import org.hibernate.SQLQuery;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Repository;

/**
 * 当事人DAO类
 * 
 */
@Repository("personnelDAO")
public class PersonnelDAO extends AbstractDAO<Personnel> {

	/**
	 * 根据多个条件查询
	 * 
	 * @param role
	 *            当事人角色
	 * @param type
	 *            调解所类型
	 * @return 当事人集合
	 */
	public List<Personnel> getListPersonnel(PersonnelRoleEnum role,
			UserTypeEnum type) {
		String hql = "select p from Personnel as p where p.role=:role and p.type=:type";
		Query query = getSession().createQuery(hql);
		query.setParameter("role", role);
		query.setParameter("type", type);
		// Returns every match in database order, or an empty list when nothing matches.
		return query.list();
	}

	/**
	 * 根据多个条件查询
	 * 
	 * @return 当事人
	 */
	public Personnel getPersonnelBycaseAnduserId(long id, long lawCaseId,PersonnelRoleEnum role) {
		// The role is excluded rather than required. Results sort by stored role value and then by
		// order, so when a user holds several rows in the case, the lowest role and then the
		// lowest order comes first.
		String hql = "select p from Personnel as p where p.lawCase.id=:caseId and p.role!=:role and p.userDetailId=:id order by p.role, p.order";
		Query query = getSession().createQuery(hql);
		query.setParameter("id", id);
		query.setParameter("caseId", lawCaseId);
		query.setParameter("role", role);
		List<Personnel> list = query.list();
		// Returns null instead of throwing when the user has no qualifying row in the case.
		return list.size() > 0 ? list.get(0) :null ;
	}

	/**
	 * 根据多个条件查询
	 * 
	 * @return 当事人
	 */
	public Personnel getPersonnelBycaseAndcmId(long id, long lawCaseId,PersonnelRoleEnum role) {
		String hql = "select p from Personnel as p where p.lawCase.id=:caseId and p.role=:role and p.userDetailId=:id";
		Query query = getSession().createQuery(hql);
		query.setParameter("id", id);
		query.setParameter("caseId", lawCaseId);
		query.setParameter("role", role);
		// Here the role is required. uniqueResult gives null when nothing matches and throws
		// NonUniqueResultException if more than one row matches.
		return (Personnel) query.uniqueResult();
	}

	/**
	 * 判断是否是申调人或调解员
	 * 
	 * @param id
	 *            用户id
	 * @param caseId
	 *            申请ID
	 * @return true-申调人或调解员、false-非申调人或调解员
	 */
	public boolean isApplicantOrMediator(long id, long caseId) {
		// The inherited find takes the HQL fragment with positional values bound in the order
		// caseId, then id. Roles 10, 12, 13 and 60 are compared as raw numbers against the stored
		// column.
		List<Personnel> list = find(
				"where lawCase.id=? and userDetailId = ? and (role=10 or role=12 or role=13 or role=60)",
				new Object[] { caseId, id });
		// A single match of any listed role is enough for true.
		if (list.size() > 0) {
			return true;
		} else {
			return false;
		}
	}
    /*
     * 修改当事人信息
     */
    public boolean updatePersonnel(Personnel personnel){
    	// A bulk HQL update by id bypasses the session cache, so a Personnel already loaded in
    	// this session keeps its old values. Only these eight columns change, and updateTime comes
    	// from the server clock rather than the argument.
    	String hql = "update Personnel set actualName = ?,sex=?,phone=?,idCard=?,areasCode=?,address=?,updateTime=?,userDetailId =? where id = ?";
    	Query query = getSession().createQuery(hql);
    	query.setParameter(0, personnel.getActualName());
    	query.setParameter(1, personnel.getSex());
    	query.setParameter(2, personnel.getPhone());
    	query.setParameter(3, personnel.getIdCard());
    	query.setParameter(4, personnel.getAreasCode());
    	query.setParameter(5, personnel.getAddress());
    	query.setParameter(6, new Date());
    	query.setParameter(7, personnel.getUserDetailId());
    	query.setParameter(8, personnel.getId());
    	int num = query.executeUpdate();
    	// False means no row has the given id.
    	return num > 0;
    }
    /**
     * Deletes the agent rows paired with a party: the party's role selects the agent role code,
     * and ORDERS links party and agent within the case. A role outside the six listed never
     * reaches executeUpdate, so nothing is deleted.
     */
    public void deleteAgentByPersonnel(Personnel personnel){
    	StringBuffer sql = new StringBuffer();
    	// The placeholder count must match the bindings: four here and three in the else branch.
    	// The bind of index 3 below is guarded by the same isSend test.
    	if("1".equals(personnel.getLawCase().getIsSend())) {   //判断是否存在文书
    		sql.append("DELETE FROM PERSONNEL WHERE ORDERS = ? AND ROLE = ? AND (LAW_CASE_ID = ? OR LAW_ADJUST_BOOK_ID = ?) ");
    	}else{
    		sql.append("DELETE FROM PERSONNEL WHERE ORDERS = ? AND ROLE = ? AND LAW_CASE_ID = ? ");
    	}
    	SQLQuery sqlQuery = this.getSession().createSQLQuery(sql.toString());
    	sqlQuery.setParameter(0, personnel.getOrder());
    	// Index 1 is left to the role branches below, and each branch binds it before calling
    	// executeUpdate.
    	sqlQuery.setParameter(2, personnel.getLawCase().getId());
    	if("1".equals(personnel.getLawCase().getIsSend())) {   //判断是否存在文书
    		// When isSend is "1", getLawAdjustBook must be non-null, or this line throws.
    		sqlQuery.setParameter(3, personnel.getLawCase().getLawAdjustBook().getId());
    	}
    	// Example: an APPLICANT with order 2 in case 5 removes rows with ORDERS 2, ROLE equal to
    	// the AUTHAGENTAPPLICANT code and LAW_CASE_ID 5.
    	if(personnel.getRole() == PersonnelRoleEnum.APPLICANT) {
    		sqlQuery.setParameter(1, PersonnelRoleEnum.AUTHAGENTAPPLICANT.getCode());
    		sqlQuery.executeUpdate();
    	} else if(personnel.getRole() == PersonnelRoleEnum.APPLICANTLEGALREPRESENTATIVE || personnel.getRole() == PersonnelRoleEnum.APPLICANTREPRESENTATIVE) {
    		sqlQuery.setParameter(1, PersonnelRoleEnum.LEGALAGENTAPPLICANT.getCode());
    		sqlQuery.executeUpdate();
    	} else if(personnel.getRole() == PersonnelRoleEnum.RESPONDENT) {
    		sqlQuery.setParameter(1, PersonnelRoleEnum.AUTHAGENTRESPONDENT.getCode());
    		sqlQuery.executeUpdate();
    	} else if(personnel.getRole() == PersonnelRoleEnum.RESPONDENTLEGALREPRESENTATIVE || personnel.getRole() == PersonnelRoleEnum.RESPONDENTREPRESENTATIVE) {
    		sqlQuery.setParameter(1, PersonnelRoleEnum.LEGALAGENTRESPONDENT.getCode());
    		sqlQuery.executeUpdate();
    	}
    }
    public Personnel getAgentByPersonnel(Personnel personnel){
    	// Uses the same role-to-agent mapping as deleteAgentByPersonnel but matches only
    	// LAW_CASE_ID, with no adjustment book branch.
    	String sql = "SELECT * FROM PERSONNEL WHERE ORDERS = ? AND LAW_CASE_ID = ? and ROLE = ? ";
    	SQLQuery sqlQuery = this.getSession().createSQLQuery(sql);
    	sqlQuery.setParameter(0, personnel.getOrder());
    	sqlQuery.setParameter(1, personnel.getLawCase().getId());
    	// addEntity maps the SELECT * columns onto Personnel, so list() yields entities rather
    	// than Object arrays.
    	sqlQuery.addEntity(Personnel.class);
    	if(personnel.getRole() == PersonnelRoleEnum.APPLICANT) {
    		sqlQuery.setParameter(2, PersonnelRoleEnum.AUTHAGENTAPPLICANT.getCode());
    	} else if(personnel.getRole() == PersonnelRoleEnum.APPLICANTLEGALREPRESENTATIVE || personnel.getRole() == PersonnelRoleEnum.APPLICANTREPRESENTATIVE) {
    		sqlQuery.setParameter(2, PersonnelRoleEnum.LEGALAGENTAPPLICANT.getCode());
    	} else if(personnel.getRole() == PersonnelRoleEnum.RESPONDENT) {
    		sqlQuery.setParameter(2, PersonnelRoleEnum.AUTHAGENTRESPONDENT.getCode());
    	} else if(personnel.getRole() == PersonnelRoleEnum.RESPONDENTLEGALREPRESENTATIVE || personnel.getRole() == PersonnelRoleEnum.RESPONDENTREPRESENTATIVE) {
    		sqlQuery.setParameter(2, PersonnelRoleEnum.LEGALAGENTRESPONDENT.getCode());
    	} else {
    		// A role with no agent mapping returns null before the query runs.
    		return null;
    	}
    	// Several agent rows can match, and only the first is returned; the SQL has no ORDER BY,
    	// so which one comes first is up to the database.
    	List<Personnel> list = sqlQuery.list();
    	if(list.size() > 0) {
    		return list.get(0);
    	} else {
    		return null;
    	}
    }
    //根据id删除该当事人
	public void deletePersonnel(long pid) {
		  // A native delete by primary key does not pass through session.delete, so Hibernate
		  // cascades do not run and an instance already loaded in this session stays as it is.
		  String sql = "DELETE FROM PERSONNEL WHERE id = "+pid;
	    	SQLQuery sqlQuery = this.getSession().createSQLQuery(sql);
	    	sqlQuery.executeUpdate();
		
	}
	
	//根据电话和调解书id 删除该当事人
	public void deletePersonnelByPhoneAndAdjustBookId(String phone, Long adjustBookId) {
		StringBuffer sql = new StringBuffer();
		// Every row with this phone under the adjustment book is removed, including several people
		// who share one phone.
		sql.append("DELETE FROM PERSONNEL WHERE phone = ?");
		// A null adjustBookId turns into the text "= null", which matches no row in SQL, so
		// nothing is deleted.
		sql.append(" and LAW_ADJUST_BOOK_ID = "+adjustBookId );
    	SQLQuery sqlQuery = this.getSession().createSQLQuery(sql.toString());
    	sqlQuery.setParameter(0, phone);
    	sqlQuery.executeUpdate();
		
	}

	/* 根据调解书ID，ACTUALNAME AND PHONE选择当事人 */
	public Personnel getPersonnelByAdJustBookIdAndPhoneOrActualName(String actualName, String phone, Long adJustBookid) {
		StringBuffer sql = new StringBuffer();
		sql.append("SELECT  p.* from PERSONNEL p WHERE  p.LAW_ADJUST_BOOK_ID=:adjustBookId AND ");
		// Name or phone is enough on its own, so a row is found even when the other field differs.
		sql.append("(p.ACTUAL_NAME=:actualName or p.PHONE=:phone) ");
		Query query = this.getSession().createSQLQuery(sql.toString()).addEntity("p", Personnel.class);
		query.setParameter("adjustBookId", adJustBookid);
		query.setParameter("actualName", actualName);
		query.setParameter("phone", phone);

		List<Personnel> list = query.list();
		// With several matches, the first row the database returns wins, since there is no ORDER
		// BY.
		return list.size() > 0 ? list.get(0) :null ;
	}

	public Personnel getPersonnelByLawCaseIdAndPerId(Long lawcaseId,Long perId,Integer order){
		// A row with this id but a different case or order yields null. uniqueResult returns null
		// when nothing matches.
		String sql = "SELECT p FROM Personnel p WHERE p.order = ? AND p.lawCase.id = ? AND p.id = ? ";
        Query sqlQuery = this.getSession().createQuery(sql);
        sqlQuery.setParameter(0,order);
        sqlQuery.setParameter(1,lawcaseId);
        sqlQuery.setParameter(2,perId);

        return (Personnel) sqlQuery.uniqueResult();
    }
	public Personnel selectPersonnelByLawCaseIdAndPerId(Long lawcaseId,Long perId){
		// Same lookup without the order check; the case id still has to match the row's case.
		String sql = "SELECT p FROM Personnel p WHERE p.lawCase.id = ? AND p.id = ? ";
        Query sqlQuery = this.getSession().createQuery(sql);
        sqlQuery.setParameter(0,lawcaseId);
        sqlQuery.setParameter(1,perId);

        return (Personnel) sqlQuery.uniqueResult();
    }
    public Personnel selectPersonnelByLawCaseIdAndUserId(Long lawcaseId,Long userId){
        // Besides the roles in isApplicantOrMediator, this also accepts codes 20, 22, 23, 40, 41,
        // 46 and 47. uniqueResult throws if the user holds more than one such role in the case.
        String sql = "SELECT p FROM Personnel p WHERE p.lawCase.id = ? AND p.userDetailId = ? and (p.role=10 or p.role=12 or p.role=13 or p.role=20 or p.role=22 or p.role=23 or p.role=60 or p.role = 40 or p.role=41 or p.role=46 or p.role=47 ) ";
        Query sqlQuery = this.getSession().createQuery(sql);
        sqlQuery.setParameter(0,lawcaseId);
        sqlQuery.setParameter(1,userId);

        return (Personnel) sqlQuery.uniqueResult();
    }
    
 //查询该申请主题下的所有当事人信息
 	public List<Personnel> findPersonnelByLawCaseId(long caseId) {
 		// No role filter, so every row attached to the case is returned.
 		String hql = "select p from Personnel as p where p.lawCase.id=:caseId";
 		Query query = getSession().createQuery(hql);
 		query.setParameter("caseId", caseId);
 		return query.list();
 	}
 	
  //查询该申请主题下的所有申请人信息
 	public List<Personnel> findApplicantsPersonnelByLawCaseId(long caseId) {
 		// Half-open range: codes 10 through 19 are included and 20 is left to the next query.
 		String hql = "select p from Personnel as p where p.lawCase.id=:caseId and p.role>=10 and p.role<20";
 		Query query = getSession().createQuery(hql);
 		query.setParameter("caseId", caseId);
 		return query.list();
 	}
 	
  //查询该申请主题下的所有被申请人信息
 	public List<Personnel> findRespondentsPersonnelByLawCaseId(long caseId) {
 		// Codes 20 through 29; code 30 and above are not included.
 		String hql = "select p from Personnel as p where p.lawCase.id=:caseId and p.role>=20 and p.role<30";
 		Query query = getSession().createQuery(hql);
 		query.setParameter("caseId", caseId);
 		return query.list();
 	}

	/**
	 * 根据LawCaseId查询主持调解员
	 */
	public Personnel findCamByLawCaseId(Long caseId) {
		String hql = "select p from Personnel as p where p.lawCase.id=:caseId and p.role=60";
		Query query = getSession().createQuery(hql);
		// Keeps this lookup out of the query cache. uniqueResult throws if the case has more than
		// one role 60 row.
		query.setCacheable(false);
		query.setParameter("caseId", caseId);
		return (Personnel) query.uniqueResult();
	}

	/* 根据ID获取当事人信息集合 */
	public List<Personnel> getPersonnelsByIds(List<Long> ids) {
		DetachedCriteria criteria = DetachedCriteria.forClass(Personnel.class);
		// Matches any listed id. Ids with no row are skipped, and the result order does not follow
		// the order of ids.
		criteria.add(Restrictions.in("id", ids));
		List<Personnel> list = findByCriteria(criteria);
		// Turns a null from the inherited findByCriteria into an empty list, so callers can
		// iterate without a null check.
		if (list == null) {
			list = new ArrayList<Personnel>();
		}
		return list;
	}
	
	/**
	 * 根据userDetialId查询申请人相关信息
	 * */
		public List<Personnel> findPersonnelByUserDetialId(long userDetialId){
			// Spans all cases, returning every row linked to this user detail id.
			String hql = "select p from Personnel as p where p.userDetailId=:userDetialId";
			Query query = getSession().createQuery(hql);
			query.setParameter("userDetialId", userDetialId);
			 return query.list();
		}

	public List<Personnel> selectLawCasePersonnel(Long lawcaseId, Long userDetailId) {
		// Native select of every row for the case and user, with no role filter, mapped to
		// Personnel through the alias p.
		String sql = "SELECT  p.* from PERSONNEL p WHERE  p.LAW_CASE_ID=:lawCaseId AND p.USER_DETAIL_ID=:userDetailId";
		Query query = this.getSession().createSQLQuery(sql).addEntity("p", Personnel.class);
		query.setParameter("lawCaseId", lawcaseId);
		query.setParameter("userDetailId", userDetailId);

		List<Personnel> list = query.list();
		return list;
	}

	public Personnel selectLawCaseAndUserDetailIdPersonnel(Long lawcaseId,Long userDetailId){
		String sql = "SELECT  p.* from PERSONNEL p WHERE  p.LAW_CASE_ID=:lawCaseId AND p.USER_DETAIL_ID=:userDetailId";
		Query query = this.getSession().createSQLQuery(sql).addEntity("p", Personnel.class);
		query.setParameter("lawCaseId", lawcaseId);
		query.setParameter("userDetailId", userDetailId);

		List<Personnel> p = query.list();
		// Same query as selectLawCasePersonnel, but keeps only the first row, or null when there
		// is none.
		return p.size() > 0 ? p.get(0) :null ;
	}
	/**
	 * Deletes rows equal to the given party in name, phone, role code and order. lawCaseId is
	 * bound separately, but personnel.getLawCase() is still read for isSend and the adjustment
	 * book.
	 */
	public void deleteAdjustBookPersonnel(long lawCaseId, Personnel personnel) { 
		StringBuffer sql = new StringBuffer(); 
		if("1".equals(personnel.getLawCase().getIsSend())) {   //判断是否存在文书
			sql.append("DELETE FROM PERSONNEL WHERE ACTUAL_NAME = ? AND PHONE = ? AND ROLE = ? AND ORDERS = ? AND (LAW_CASE_ID = ? OR LAW_ADJUST_BOOK_ID = ?) ");
		}else{
			sql.append("DELETE FROM PERSONNEL WHERE ACTUAL_NAME = ? AND PHONE = ? AND ROLE = ? AND ORDERS = ? AND LAW_CASE_ID = ? ");
		}
		SQLQuery sqlQuery = this.getSession().createSQLQuery(sql.toString()); 
		sqlQuery.setParameter(0, personnel.getActualName()); 
		sqlQuery.setParameter(1, personnel.getPhone());
		// getRole must be non-null, and ROLE is matched by its numeric code.
		sqlQuery.setParameter(2, personnel.getRole().getCode()); 
		sqlQuery.setParameter(3, personnel.getOrder());				  
		sqlQuery.setParameter(4, lawCaseId); //本申请主题ID		 
		if("1".equals(personnel.getLawCase().getIsSend())) { //判断是否存在文书
			sqlQuery.setParameter(5, personnel.getLawCase().getLawAdjustBook().getId());
		}

		// Runs once with five or six bound values, depending on the isSend branch above.
		sqlQuery.executeUpdate();
	}

	/* 修改立案的当事人 */
	public boolean updatePersonnelLawAdjustBook(Personnel personnel) {
		// Like updatePersonnel, but also writes age, nation and occupation. Positional indexes 0
		// through 11 follow the column list.
		String hql = "update Personnel set actualName = ?,address=?,areasCode=?,age=?,nation=?,occupation=?,sex=?,phone=?,idCard=?,updateTime=?,userDetailId =? where id = ?";
		Query query = getSession().createQuery(hql);		 
		query.setParameter(0, personnel.getActualName());
		query.setParameter(1, personnel.getAddress());
		query.setParameter(2, personnel.getAreasCode());
		query.setParameter(3, personnel.getAge());
		query.setParameter(4, personnel.getNation());
		query.setParameter(5, personnel.getOccupation());
		query.setParameter(6, personnel.getSex());
		query.setParameter(7, personnel.getPhone());
		query.setParameter(8, personnel.getIdCard());
		query.setParameter(9, new Date());
		query.setParameter(10, personnel.getUserDetailId());
		query.setParameter(11, personnel.getId());
		int num = query.executeUpdate();
		return num > 0 ? true : false ; 
	}
	/* 更新当事人的调解书id */
	public boolean updatePersonnelLawAdjustBookId(Long LawjustBookId , Personnel personnel) {
		// Native SQL on column names, so fields 0 to 10 mirror the HQL version. Index 11 sets
		// LAW_ADJUST_BOOK_ID from the argument instead of from personnel.
		String hql = "update PERSONNEL l set l.ACTUAL_NAME = ?,l.ADDRESS=?,l.AREAS_CODE=?,l.AGE=?,l.NATION=?,l.OCCUPATION=?,l.SEX=?,l.PHONE=?,l.ID_CARD=?,l.UPDATE_TIME=?,l.USER_DETAIL_ID =?,l.LAW_ADJUST_BOOK_ID=? where l.ID = ?";
		Query query = getSession().createSQLQuery(hql);		 
		query.setParameter(0, personnel.getActualName());
		query.setParameter(1, personnel.getAddress());
		query.setParameter(2, personnel.getAreasCode());
		query.setParameter(3, personnel.getAge());
		query.setParameter(4, personnel.getNation());
		query.setParameter(5, personnel.getOccupation());
		query.setParameter(6, personnel.getSex());
		query.setParameter(7, personnel.getPhone());
		query.setParameter(8, personnel.getIdCard());
		query.setParameter(9, new Date());
		query.setParameter(10, personnel.getUserDetailId());
		query.setParameter(11, LawjustBookId);
		query.setParameter(12, personnel.getId());
		
		int num = query.executeUpdate();
		return num > 0 ? true : false ; 
	}
	
	/* 更新当事人的立案申请书id */	
	public boolean updatePersonnelLawApplicationMediationId(Long LawappId , Personnel personnel) {
		// Same column set as above, but index 11 writes LAW_APPLICATION_ID from LawappId.
		String hql = "update PERSONNEL l set l.ACTUAL_NAME = ?,l.ADDRESS=?,l.AREAS_CODE=?,l.AGE=?,l.NATION=?,l.OCCUPATION=?,l.SEX=?,l.PHONE=?,l.ID_CARD=?,l.UPDATE_TIME=?,l.USER_DETAIL_ID =?,l.LAW_APPLICATION_ID=? where l.ID = ?";
		Query query = getSession().createSQLQuery(hql);		 
		query.setParameter(0, personnel.getActualName());
		query.setParameter(1, personnel.getAddress());
		query.setParameter(2, personnel.getAreasCode());
		query.setParameter(3, personnel.getAge());
		query.setParameter(4, personnel.getNation());
		query.setParameter(5, personnel.getOccupation());
		query.setParameter(6, personnel.getSex());
		query.setParameter(7, personnel.getPhone());
		query.setParameter(8, personnel.getIdCard());
		query.setParameter(9, new Date());
		query.setParameter(10, personnel.getUserDetailId());
		query.setParameter(11, LawappId);
		query.setParameter(12, personnel.getId());
		
		int num = query.executeUpdate();
		return num > 0 ? true : false ; 
	}
	/* 更新当事人的回访记录id */
	public boolean updatePersonnelReturnVisitRecordId(Long RvId , Personnel personnel) {
		// Same column set, but index 11 writes RETURN_VISIT_RECORD_ID from RvId.
		String hql = "update PERSONNEL l set l.ACTUAL_NAME = ?,l.ADDRESS=?,l.AREAS_CODE=?,l.AGE=?,l.NATION=?,l.OCCUPATION=?,l.SEX=?,l.PHONE=?,l.ID_CARD=?,l.UPDATE_TIME=?,l.USER_DETAIL_ID =?,l.RETURN_VISIT_RECORD_ID=? where l.ID = ?";
		Query query = getSession().createSQLQuery(hql);		 
		query.setParameter(0, personnel.getActualName());
		query.setParameter(1, personnel.getAddress());
		query.setParameter(2, personnel.getAreasCode());
		query.setParameter(3, personnel.getAge());
		query.setParameter(4, personnel.getNation());
		query.setParameter(5, personnel.getOccupation());
		query.setParameter(6, personnel.getSex());
		query.setParameter(7, personnel.getPhone());
		query.setParameter(8, personnel.getIdCard());
		query.setParameter(9, new Date());
		query.setParameter(10, personnel.getUserDetailId());
		query.setParameter(11, RvId);
		query.setParameter(12, personnel.getId());
		
		int num = query.executeUpdate();
		return num > 0 ? true : false ; 
	}
	
	/* 更新当事人的法律判断书 */
	public boolean updatePersonnelLawjudgleBookId(Long LawjudgleBookId , Personnel personnel) {
		// Adds PROCREDIT_CODE at index 12, which moves the id to index 13.
		String hql = "update PERSONNEL l set l.ACTUAL_NAME = ?,l.ADDRESS=?,l.AREAS_CODE=?,l.AGE=?,l.NATION=?,l.OCCUPATION=?,l.SEX=?,l.PHONE=?,l.ID_CARD=?,l.UPDATE_TIME=?,l.USER_DETAIL_ID =?,l.LAW_JUDGLE_BOOK_ID=?,l.PROCREDIT_CODE=? where l.ID = ?";
		Query query = getSession().createSQLQuery(hql);		 
		query.setParameter(0, personnel.getActualName());
		query.setParameter(1, personnel.getAddress());
		query.setParameter(2, personnel.getAreasCode());
		query.setParameter(3, personnel.getAge());
		query.setParameter(4, personnel.getNation());
		query.setParameter(5, personnel.getOccupation());
		query.setParameter(6, personnel.getSex());
		query.setParameter(7, personnel.getPhone());
		query.setParameter(8, personnel.getIdCard());
		query.setParameter(9, new Date());
		query.setParameter(10, personnel.getUserDetailId());
		query.setParameter(11, LawjudgleBookId);
		query.setParameter(12,personnel.getProcreditCode());
		query.setParameter(13, personnel.getId());
		int num = query.executeUpdate();
		return num > 0 ? true : false ; 
	}

	/**
	 * Returns the affected row count directly: 0 when no row has this id, 1 when one does.
	 */
	public int updatePersonnelAreaCodeById(String areaCode,Long Id) {
		String hql = "update PERSONNEL l set l.AREAS_CODE = ? where l.ID = ?";
		Query query = getSession().createSQLQuery(hql);
		query.setParameter(0, areaCode);
		query.setParameter(1, Id);
		int num = query.executeUpdate();
		return num ;
	}
}
