/*
 * Repository for Counselor_score entities that relies entirely on inherited AbstractDAO
 * operations.
 */
package com.webapp.dao;

import com.webapp.domain.entity.Counselor_score;

import org.springframework.stereotype.Repository;

@Repository("counselor_scoreDAO")
public class Counselor_scoreDAO extends AbstractDAO<Counselor_score>{

}
