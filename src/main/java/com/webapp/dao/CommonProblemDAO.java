/*
 * Repository for CommonProblem entities that relies entirely on inherited AbstractDAO operations.
 */
package com.webapp.dao;

import com.webapp.domain.entity.CommonProblem;

import org.springframework.stereotype.Repository;

@Repository("CommonProblemDAO")
public class CommonProblemDAO extends AbstractDAO<CommonProblem> {
	
	
}
