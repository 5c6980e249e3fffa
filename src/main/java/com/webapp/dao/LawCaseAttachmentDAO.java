/*
 * Reads and soft-deletes case attachments through the inherited Hibernate session. Deletion only
 * sets delFlag to '1', and every lookup here filters on delFlag 0, so a deleted row drops out of
 * all later reads. Most lookups combine a case id with the integer sign and, in some methods, a
 * personnel, source or meeting id. Single-row lookups either take the first list element or use
 * uniqueResult, which fails if several rows match. The two native SQL methods serve a mobile
 * interface: one returns a page of column maps and the other returns the matching total.
 */
package com.webapp.dao;

import com.webapp.domain.entity.LawCaseAttachment;
import com.webapp.domain.entity.Personnel;
import com.webapp.domain.util.StringUtils;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.hibernate.Query;
import org.hibernate.criterion.CriteriaSpecification;
import org.hibernate.criterion.DetachedCriteria;
import org.springframework.stereotype.Repository;

@Repository("lawCaseAttachmentDAO")
public class LawCaseAttachmentDAO extends AbstractDAO<LawCaseAttachment> {
	/**
	 * 删除附件.
	 * 
	 * @param id
	 *            附件id
	 * @return
	 */
	public int deleteLawCaseAttachment(Long id) {
		// Soft delete that keeps the row and returns the number of rows updated, which is 0 when
		// the id does not exist.
		String hql = "update LawCaseAttachment a set a.delFlag = '1' where a.id = :id";
		Query query = this.getSession().createQuery(hql);
		query.setLong("id", id);
		return query.executeUpdate();
	}
	
	/**
	 * 删除某人员在案件中的附件.
	 * 
	 * @param lawCaseId
	 *            案件id
	 * @param pid
	 *            人员id
	 * @return
	 */
	public int deleteLawCaseAttachmentByPersonnel(long lawCaseId, long pid) {
		// Marks every attachment that this person uploaded for this case as deleted in one
		// statement, and returns how many rows changed.
		String hql = "update LawCaseAttachment a set a.delFlag = '1' where a.lawCase.id = :lawCaseId and a.personnel.id = :pid";
		Query query = this.getSession().createQuery(hql);
		query.setLong("lawCaseId", lawCaseId);
		query.setLong("pid", pid);
		return query.executeUpdate();
	}

	/**
	 * 根据案件获取附件
	 * 
	 * @param id
	 *            案件id
	 * @return
	 */
	public List<LawCaseAttachment> findLawCaseAttachment(Long id) {
		// The positional ? is bound to the case id, and only rows whose delFlag is the string '0'
		// are returned.
		return find("where lawcaseattachment.delFlag = '0' and lawcaseattachment.lawCase.id=?", id);
	}

	/**
	 * 根据查询条件获取
	 * 
	 * @param dc
	 * @return
	 */
	public List<LawCaseAttachment> getLawCaseAttachments(DetachedCriteria dc) {
		// A null result from findByCriteria is replaced with an empty list, so callers can iterate
		// without checking for null.
		List<LawCaseAttachment> list = findByCriteria(dc);
		if(list==null){
			list = new ArrayList<LawCaseAttachment>();
		}
		return list;
	}
	
	 //移动端接口定义
	private String mobileColumn = " id,name,update_time,url,case_id as law_case_id,categorym ,role";
	
	/**
	 * 查询案件附件列表
	 * 
	 * @param id
	 *            案件id
	 * @param type
	 *            类型
	 * @param start
	 *            条数开始
	 * @param num
	 *            条数
	 * @return
	 */
	@SuppressWarnings("unchecked")
	public List<Map<String, Object>> getLawCaseAttachmentsByLawCase(long id, String type, int start, int num) {
		// The case id is a primitive long, so concatenating it can only produce a number; the
		// category filter is added only when type is non-null, and null means all categories.
		StringBuffer sql = new StringBuffer("select "+mobileColumn+" from LAW_CASE_ATTACHMENT where del_flag='0' and case_id="+id);
		if(type!=null){
			sql.append(" and categorym = '"+StringUtils.replaceSQLSpecialChar(type)+"'");
		}
		// Uses LIMIT offset,count paging: for example, start=20 and num=10 returns the 21st to
		// 30th matching rows, with no ORDER BY, so page contents depend on the database's row
		// order.
		sql.append(" limit ").append(start).append(",").append(num);
    	return this.getSession().createSQLQuery(sql.toString()).setResultTransformer(
				CriteriaSpecification.ALIAS_TO_ENTITY_MAP).list();
	}

	/**
	 * 查询案件附件条数
	 * 
	 * @param id
	 *            案件id
	 * @param type
	 *            类型
	 */
	public double countLawCaseAttachmentsByLawCase(long id, String type) {
		StringBuffer sql = new StringBuffer("select count(1) from LAW_CASE_ATTACHMENT where del_flag='0' and case_id="+id);
		if(type!=null){
			sql.append(" and categorym = '"+StringUtils.replaceSQLSpecialChar(type)+"'");
		}
    	// Applies the same filters as the list query so the total matches the pages; the native
    	// count is cast to BigInteger and widened to double.
    	return (((BigInteger)this.getSession().createSQLQuery(sql.toString()).uniqueResult()).doubleValue());
	}
	
	/**
	 * 根据案件sign查询案件附件.
	 * 
	 * @param sign
	 *            附件标志
	 * @param lawCaseId
	 *            案件id
	 * @return
	 */
	@SuppressWarnings("unchecked")
	public LawCaseAttachment getAttachmentBySign(Integer sign, long lawCaseId) {
		// Several attachments can share a sign for one case, so the list is read and its first
		// element is returned; with no ORDER BY, which match comes first is not fixed.
		String hql = "select l from LawCaseAttachment l where l.sign=:sign and l.lawCase.id=:lawCaseId and delFlag=0";
		Query query = getSession().createQuery(hql);
		query.setParameter("sign", sign);
		query.setParameter("lawCaseId", lawCaseId);
		List<LawCaseAttachment> list = query.list();
		if(list.size()>0){
			return list.get(0);
		}
		return null;
	}
	
	/**
	 * 根据案件sign查询案件附件-诉非调审判获取调解书.
	 * 
	 * @param sign
	 *            附件标志
	 * @param lawCaseId
	 *            案件id
	 * @return
	 */
	@SuppressWarnings("unchecked")
	public LawCaseAttachment getAttachmentBySign_sftjts(Integer sign, long lawCaseId) {
		String hql = "select l from LawCaseAttachment l where l.sign=:sign and l.lawCase.id=:lawCaseId and delFlag=0";
		Query query = getSession().createQuery(hql);
		query.setParameter("sign", sign);
		query.setParameter("lawCaseId", lawCaseId);
		List<LawCaseAttachment> list = query.list();
		if(list.size()>0){
			return list.get(0);
		}
		// 没有匹配标志的附件时，取该案件的任一附件
		String hql2 = "select l from LawCaseAttachment l where l.lawCase.id=:lawCaseId and delFlag=0";
		// Runs only when no attachment has the requested sign, and falls back to the first
		// undeleted attachment of the case whatever its sign; null is returned only when the case
		// has none.
		Query query2 = getSession().createQuery(hql2);
		query2.setParameter("lawCaseId", lawCaseId);
		List<LawCaseAttachment> list2 = query2.list();
		if(list2.size()>0){
			return list2.get(0);
		}
		return null;
	}
	
	public LawCaseAttachment getAttachmentByPer(Integer sign, long lawCaseId, Personnel personnel) {
		// The personnel is bound as an entity, so the match is on its identity, and uniqueResult
		// throws if that person has more than one such attachment for the case.
		String hql = "select l from LawCaseAttachment l where l.sign=:sign and l.lawCase.id=:lawCaseId and delFlag=0 and l.personnel=:personnel";
		return (LawCaseAttachment) getSession().createQuery(hql).setParameter("sign", sign)
		.setParameter("lawCaseId", lawCaseId).setParameter("personnel", personnel).uniqueResult();
	}
	
	/**
	 * 根据案件sign查询案件附件集合.
	 * 
	 * @param sign
	 *            附件标志
	 * @param lawCaseId
	 *            案件id
	 * @return
	 */
	public List<LawCaseAttachment> getAttachmentsBySign(Integer sign, long lawCaseId) {
		// Returns every match rather than just the first, and returns an empty list when nothing
		// matches.
		String hql = "select l from LawCaseAttachment l where l.sign=:sign and l.lawCase.id=:lawCaseId and delFlag=0";
		Query query = getSession().createQuery(hql);
		query.setParameter("sign", sign);
		query.setParameter("lawCaseId", lawCaseId);
		return query.list();
	}
	
	/**
	 * 根据案件sign查询案件附件集合.
	 * 
	 * @param sign
	 *            附件标志
	 * @param lawCaseId
	 *            案件id
	 * @return
	 */
	public List<LawCaseAttachment> getAttachmentsBySignAndSource(Integer sign, long lawCaseId) {
		String hql = "select l from LawCaseAttachment l where l.sign=:sign and l.lawCase.id=:lawCaseId and delFlag=0";
		Query query = getSession().createQuery(hql);
		query.setParameter("sign", sign);
		query.setParameter("lawCaseId", lawCaseId);
		return query.list();
	}
	
	
	/**
	 * 根据案件ID获取案件附件案件结束时间，此处附件类别标识categoryB为【MEDIATE】为调解笔录
	 * 
	 * @param lawcaseId
	 *            案件id
	 * @return
	 */
	@SuppressWarnings("unchecked")
	public LawCaseAttachment getLawCaseAttachmentByEndTime(long lawcaseId) {
		// Restricts results to sign 1 with categoryB 'MEDIATE' and orders by updateTime
		// descending, so element 0 is the most recently updated mediation record.
		String hql = "select l from LawCaseAttachment as l where l.lawCase.id=:lawcaseId and l.sign=1 and l.delFlag='0' and l.categoryB='MEDIATE'  order by l.updateTime DESC";
		Query query = getSession().createQuery(hql);
		query.setParameter("lawcaseId", lawcaseId);
		if(query.list().size() !=0){		
			return (LawCaseAttachment) query.list().get(0);
		}else{
			return null;
		}
	}

	/**
	 * 根据案件sign 查询案件附件附件.
	 * 
	 * @param sign
	 *            附件标志
	 * @param lawCaseId
	 *            案件id
	 * @return
	 */
	public LawCaseAttachment getAttachmentByPerAndSource(Integer sign, long lawCaseId, Personnel personnel, String source) {
		// Adds the source string to the personnel lookup; as with the other uniqueResult calls,
		// duplicates make it throw rather than pick one.
		String hql = "select l from LawCaseAttachment l where l.sign=:sign and l.lawCase.id=:lawCaseId and delFlag=0 and l.personnel=:personnel and l.source=:source";
		return (LawCaseAttachment) getSession().createQuery(hql).setParameter("sign", sign)
		.setParameter("lawCaseId", lawCaseId).setParameter("personnel", personnel).setParameter("source", source).uniqueResult();
	}

	/**
	 * 根据案件sign、来源 查询案件附件.
	 * 
	 * @param sign
	 *            附件标志
	 * @param lawCaseId
	 *            案件id
	 * @return
	 */
	public LawCaseAttachment getAttachmentBySignAndSource(Integer sign, long lawCaseId, String source) {
		// Filters on source as well as sign and takes the first match, returning null when the
		// list is empty.
		String hql = "select l from LawCaseAttachment l where l.sign=:sign and l.lawCase.id=:lawCaseId and delFlag=0 and l.source=:source";
		Query query = getSession().createQuery(hql);
		query.setParameter("sign", sign);
		query.setParameter("lawCaseId", lawCaseId);
		query.setParameter("source", source);
		List<LawCaseAttachment> list = query.list();
		if(list.size()>0){
			return list.get(0);
		}
		return null;
	}
	
	/**
	 * 根据案件sign 和来源查询案件附件集合.
	 * 
	 * @param sign
	 *            附件标志
	 * @param lawCaseId
	 *            案件id
	 * @return
	 */
	public List<LawCaseAttachment> getAttachmentsBySignAndDource(Integer sign, long lawCaseId, String source) {
		// Same filters as the single-result source lookup, but returns every match.
		String hql = "select l from LawCaseAttachment l where l.sign=:sign and l.lawCase.id=:lawCaseId and delFlag=0 and l.source=:source";
		Query query = getSession().createQuery(hql);
		query.setParameter("sign", sign);
		query.setParameter("lawCaseId", lawCaseId);
		query.setParameter("source", source);
		return query.list();
	}
	
	/**
	 * 通过案件ID和会议记录ID查询上传的附件
	 * 
	 * @param sign
	 *            附件标志
	 * @param lawMeettingId
	 *            会议记录id
	 * @param lawCaseId
	 *            案件id
	 * @param source
	 *            来源 会议记录: meeting
	 * @return
	 */
	public LawCaseAttachment getaAttachmentBymeeting_sign(Integer sign, String lawMeettingId, long lawCaseId, String source){
		// The meeting id is bound as a string and combined with case, sign and source; at most one
		// matching row is expected.
		String hql = "select l from LawCaseAttachment l where l.sign=:sign and l.lawCase.id=:lawCaseId and l.meettingId=:lawMeettingId and l.delFlag=0 and l.source=:source";
		return (LawCaseAttachment) getSession().createQuery(hql).setParameter("sign", sign)
		.setParameter("lawCaseId", lawCaseId).setParameter("lawMeettingId", lawMeettingId).setParameter("source", source).uniqueResult();
	}
	
	/**
	 * 根据案件获取附件列表
	 * 
	 * @param id
	 *            案件id
	 * @return
	 */
	public List<LawCaseAttachment> getListForCase(long id) {
		// Returns all undeleted attachments of the case regardless of sign or source.
		String hql = "select l from LawCaseAttachment l where l.lawCase.id=:lawCaseId and l.delFlag=0";
		Query query = getSession().createQuery(hql).setParameter("lawCaseId", id);
		@SuppressWarnings("unchecked")
		List<LawCaseAttachment> list = query.list();
		return list;
	}
	
	/**
	 * 通过URL获取附件
	 * 
	 * @param url
	 *            附件URL
	 */
	public LawCaseAttachment getDownloadFileNameByUrl(String url) {
		// Resolves a stored URL back to its attachment record; if the URL is reused by two
		// undeleted rows, uniqueResult throws.
		String hql = "select l from LawCaseAttachment l where l.url=:url and l.delFlag=0";
		return (LawCaseAttachment) getSession().createQuery(hql).setParameter(
				"url", url).uniqueResult();
	}
}
