/*
 * Repository for OrganizationCourtCode that offers only the inherited AbstractDAO operations.
 */
package com.webapp.dao;

import com.webapp.domain.entity.OrganizationCourtCode;

import org.springframework.stereotype.Repository;

@Repository("organizationCourtCodeDAO")
public class OrganizationCourtCodeDAO extends AbstractDAO<OrganizationCourtCode>{

}
