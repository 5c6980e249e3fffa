package com.webapp.dao;

import com.webapp.domain.entity.SmajSfqrsqs;

import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * 经济领域调解案件  SmajSfqrsqs DAO
 */
@Repository("smajSfqrsqsDAO")
@Transactional(propagation = Propagation.REQUIRED)
public class SmajSfqrsqsDAO extends AbstractDAO<SmajSfqrsqs> {

	
}
