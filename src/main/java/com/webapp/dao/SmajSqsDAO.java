package com.webapp.dao;

import com.webapp.domain.entity.SmajSqs;

import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * 经济领域调解案件  调解申请书  DAO
 */
@Repository("smajSqsDAO")
@Transactional(propagation = Propagation.REQUIRED)
public class SmajSqsDAO extends AbstractDAO<SmajSqs> {

	
}
