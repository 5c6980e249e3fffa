/*
 * Repository bean for EvaluationCenter that relies only on inherited AbstractDAO operations.
 */
package com.webapp.dao;

import com.webapp.domain.entity.EvaluationCenter;

import org.springframework.stereotype.Repository;

@Repository
public class EvaluationCenterDao extends AbstractDAO<EvaluationCenter> {

}
