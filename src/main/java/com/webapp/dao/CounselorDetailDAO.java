/*
 * Saves counselor details and fetches one of them from a map of property filters through the
 * inherited get.
 */
package com.webapp.dao;

import com.webapp.domain.entity.CounselorDetail;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository("counselorDetailDAO")
public class CounselorDetailDAO extends AbstractDAO<CounselorDetail> {

	public void insertCounselorDetail(CounselorDetail counselorDetail) {
		save(counselorDetail);
	}

	/**
	 * Keys become property names joined with and, and values bind positionally in keySet order. An
	 * empty map leaves only 1=1.
	 */
	public CounselorDetail selectCounselorDetail(Map<String, Object> map) {
		List<Object> list = new ArrayList<>();
		String sql = "where 1=1 ";
		for (String key : map.keySet()) {
			sql = sql + "and " + key + "=? ";
			list.add(map.get(key));
		}
		return get(sql, list.toArray());
	}
}
