package com.webapp.dao;

import com.webapp.domain.entity.Tjy;

import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * 调解员 DAO
 */
@Repository("tjyDAO")
@Transactional(propagation = Propagation.REQUIRED)
public class TjyDAO extends AbstractDAO<Tjy> {
}
