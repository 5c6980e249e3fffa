/*
 * Repository for DisputesScore entities that only inherits the base DAO's operations.
 */
package com.webapp.dao;

import com.webapp.domain.entity.DisputesScore;

import org.springframework.stereotype.Repository;

@Repository("disputesScoreDAO")
public class DisputesScoreDAO extends AbstractDAO<DisputesScore>{

}
