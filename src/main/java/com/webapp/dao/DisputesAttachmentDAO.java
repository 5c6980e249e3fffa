/*
 * Soft-deletes dispute attachments by setting delFlag instead of removing rows. It also lists the
 * attachments of a disputes data record that are not flagged.
 */
package com.webapp.dao;

import com.webapp.domain.entity.DisputesAttachment;
import com.webapp.domain.util.Global;

import java.util.List;

import org.hibernate.Query;
import org.springframework.stereotype.Repository;

@Repository("disputesAttachmentDAO")
public class DisputesAttachmentDAO extends
		AbstractDAO<DisputesAttachment> {

	public int deleteAttachment(String id) {
		// Writes the string '1' into delFlag by string id and returns the number of rows changed.
		String hql = "update DisputesAttachment a set a.delFlag = '1' where a.id = :id";
		Query query =this.getSession().createQuery(hql);
		query.setString("id", id);
		return query.executeUpdate();
	}

	public List<DisputesAttachment> findAttachmentsByDisData(String dataId) {
		// Only rows with delFlag 0 are returned, so soft-deleted attachments are left out; results
		// are ordered by type.
		String hql = "from DisputesAttachment a where a.disputesData.id = :id and a.delFlag = 0 order by a.type";
		Query query =this.getSession().createQuery(hql);
		query.setString("id", dataId);
		return query.list();
	}
	
	/**
	 * @title: deleteAttachments
	 * @description: 逻辑删除附件
	 * @param id
	 * @return boolean
	 */
	public boolean deleteAttachments(long id)
	{
		String hql="update DisputesAttachment set delFlag = ? where id = ?";
		Query query=this.getSession().createQuery(hql);
        // Positional parameters: index 0 is the flag value from Global.DELETED and index 1 is the
        // numeric id.
        query.setParameter(0, Global.DELETED);
        query.setParameter(1, id);
        int n=query.executeUpdate();
        // true if at least one row was flagged; false when no attachment has this id.
        if (n > 0){
        	return true;
        }else{
        	return false;
        }
        
	}
}
