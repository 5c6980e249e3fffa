/*
 * Repository bean for EvaluatePersonnel that relies only on inherited AbstractDAO operations.
 */
package com.webapp.dao;

import com.webapp.domain.entity.EvaluatePersonnel;

import org.springframework.stereotype.Repository;

@Repository
public class EvaluatePersonnelDAO extends AbstractDAO<EvaluatePersonnel> {

}
