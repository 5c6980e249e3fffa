/*
 * Spring repository for OrganizationStatus entities; all data access is inherited from BaseDAO,
 * and the class adds only a serialization id.
 */
package com.webapp.console.dao;

import com.webapp.console.base.dao.BaseDAO;
import com.webapp.domain.entity.OrganizationStatus;

import org.springframework.stereotype.Repository;

@Repository
public class OrganizationStatusDao extends BaseDAO<OrganizationStatus> {

	private static final long serialVersionUID = 2628353519628942887L;
}
