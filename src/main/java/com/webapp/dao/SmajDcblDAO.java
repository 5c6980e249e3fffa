package com.webapp.dao;

import com.webapp.domain.entity.SmajDcbl;

import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * 经济领域调解案件  调查笔录 DAO
 */
@Repository("smajDcblDAO")
@Transactional(propagation = Propagation.REQUIRED)
public class SmajDcblDAO extends AbstractDAO<SmajDcbl> {

	
}
