/*
 * Fetches one SSCB_TJ_ALL_NEW entity whose CAUSE_ASACATION_NAME equals the given name, using the
 * inherited where-clause get helper.
 */
package com.webapp.dao;

import com.webapp.domain.entity.SSCB_TJ_ALL_NEW;

import org.springframework.stereotype.Repository;

@Repository(value = "SSCB_TJ_ALL_NEW_DAO")
public class SSCB_TJ_ALL_NEW_DAO extends AbstractDAO<SSCB_TJ_ALL_NEW> {

	public SSCB_TJ_ALL_NEW getSSCB_TJ_ALL_NEW_BY_name(String name) {
		return this.get("where sscb_tj_all_new.CAUSE_ASACATION_NAME=?", name);
	}

}
