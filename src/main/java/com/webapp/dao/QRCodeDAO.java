/*
 * Marks a user's QR codes as confirmed ("1") or not ("0") and reads the confirmed one back.
 * Running updateQRCode_confirm and updateQRCode_no_confirm for the same id and user leaves that
 * code as the user's only confirmed one. Reads use the inherited find/get helpers with the alias
 * qrcode, or a native select.
 */
package com.webapp.dao;

import com.webapp.domain.entity.QRCode;

import java.util.List;

import org.hibernate.Query;
import org.springframework.stereotype.Repository;

/**
 * 二维码DAO类
 * 
 * 
 */

@Repository("qrCodeDAO")
public class QRCodeDAO extends AbstractDAO<QRCode> {

	/**
	 * 根据用户ID获取用户二维码信息
	 * 
	 * @param userId
	 *            用户ID
	 * @return 用户对应二维码集合
	 */
	public List<QRCode> findQRcodesByUserId(long userId) {
		// The fragment refers to the alias qrcode and passes userId as its single positional
		// value.
		return find("where qrcode.user.id = ?", userId);
	}

	/**
	 * 更新二维码为使用中
	 * 
	 * @param id
	 *            二维码ID
	 * @return true-更新成功、false-更新失败
	 */
	public boolean updateQRCode_confirm(long id) {
		String hql = "update QRCode set confirm = ? where id = ?";
		Query query = getSession().createQuery(hql);
		// confirm is bound as the string flag "1".
		query.setParameter(0, "1");
		query.setParameter(1, id);
		int n = query.executeUpdate();
		return n > 0;
	}

	/**
	 * 将除自己以外的二维码设为非使用中
	 * 
	 * @param userId
	 *            用户ID
	 * @param id
	 *            二维码ID
	 * @return true-更新成功、false-更新失败
	 */
	public boolean updateQRCode_no_confirm(long userId, long id) {
		// Excludes the chosen id, so the order relative to updateQRCode_confirm does not matter.
		// Returns false when the user has no other codes.
		String hql = "update QRCode set confirm = ? where id != ? and user.id=?";
		Query query = getSession().createQuery(hql);
		query.setParameter(0, "0");
		query.setParameter(1, id);
		query.setParameter(2, userId);
		int n = query.executeUpdate();
		return n > 0;
	}

	/**
	 * 获取用户使用中的二维码信息
	 * 
	 * @param userId
	 *            用户ID
	 * @return 用户使用中的二维码信息
	 */
	public QRCode getQRCodeByUser_confirm(long userId) {
		// Relies on the inherited get to resolve the qrcode alias and the single userId value.
		return get("where qrcode.confirm = '1' and qrcode.user.id = ?", userId);
	}

	/* 查找该用户使用中的二维码，不存在时返回null */
	public QRCode findConfirmQRCode(long id) {
		// Returns the first confirmed row when several exist, and null when none does.
		String sql = "select * from QRCODE where confirm = 1 and user_id = "+id;
		Query query = getSession().createSQLQuery(sql).addEntity(QRCode.class);
		List<QRCode> codes = query.list();
		if (codes != null && codes.size() != 0) {
			return codes.get(0);
		} else {
			return null;
		}
	}
}
