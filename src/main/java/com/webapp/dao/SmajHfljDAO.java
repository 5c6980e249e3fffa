package com.webapp.dao;

import com.webapp.domain.entity.SmajHflj;

import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * 经济领域调解案件 回访记录 DAO
 */
@Repository("smajHfjlDAO")
@Transactional(propagation = Propagation.REQUIRED)
public class SmajHfljDAO extends AbstractDAO<SmajHflj> {
}
