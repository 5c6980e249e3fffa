/*
 * Stores and reads case materials and hearing attachments for a case. Deletion only sets delFlag
 * to '1' and keeps the row. The two lookups return only rows whose delFlag is still '0', so a
 * soft-deleted attachment drops out of both. Each lookup is keyed by the case detail id.
 */
package com.webapp.dao;

import com.webapp.domain.entity.LawSuitAnnex;

import java.util.List;

import org.hibernate.Query;
import org.springframework.stereotype.Repository;

/**
 * 庭审相关材料（庭审笔录，诉讼材料 附件）
 * 
 *
 */
@Repository
public class LawSuitAnnexDAO extends AbstractDAO<LawSuitAnnex>
{

	/**
	 * 逻辑删除
	 * @param id
	 * @return
	 */
	public int deleteLawSuitAnnex(long id)
	{
		// Sets delFlag to '1' instead of removing the row, so the attachment disappears from the
		// delFlag = '0' lookups below. Returns the number of rows changed, which is 0 when no row
		// has this id.
		StringBuilder hql = new StringBuilder();
		hql.append("update LawSuitAnnex a set a.delFlag = '1' where a.id = :id");
		Query query = this.getSession().createQuery(hql.toString());
		query.setLong("id", id);
		return query.executeUpdate();
	}

	/**
	 * 根据诉讼详情id查询出该案件的提交的材料
	 * 
	 * @param lawSuitDetailId
	 * @return
	 */
	public List<LawSuitAnnex> findSuitAnnex(long lawSuitDetailId)
	{
		// The fragment names the alias lawsuitannex and binds lawSuitDetailId to its positional ?.
		return this.find("where lawsuitannex.delFlag = '0' and lawsuitannex.lawSuitDetail.id=?", lawSuitDetailId);
	}

	/**
	 * 根据编号查询诉讼材料
	 * 
	 * @param sign
	 * @param lawSuitMeettingId
	 * @param lawSuitDetailId
	 * @param source
	 * @return
	 */
	public LawSuitAnnex getAnnexByMeetAndSignAndLawSuit(Integer sign, long lawSuitMeettingId, long lawSuitDetailId,
			String source)
	{
		// 编号相同，一个案件，一个庭审
		String hql = "select l from LawSuitAnnex l where l.sign=:sign and l.lawSuitDetail.id=:lawSuitDetailId and l.meettingId=:lawSuitMeettingId and l.delFlag=0 and l.source=:source";
		Query query = this.getSession().createQuery(hql);
		query.setParameter("sign", sign);
		query.setParameter("lawSuitDetailId", lawSuitDetailId);
		// meettingId is compared as text, so the long is bound as a String; for example, 15
		// becomes "15".
		query.setParameter("lawSuitMeettingId", String.valueOf(lawSuitMeettingId));
		query.setParameter("source",source);
		// Returns null when nothing matches, and Hibernate throws if more than one live row shares
		// this sign, case, hearing and source.
		return (LawSuitAnnex) query.uniqueResult();
	}

}
