package com.webapp.dao;

import com.webapp.domain.entity.SmajJfdlr;

import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * 经济领域调解案件 SmajJfdlr DAO
 */
@Repository("smajJfdlrDAO")
@Transactional(propagation = Propagation.REQUIRED)
public class SmajJfdlrDAO extends AbstractDAO<SmajJfdlr> {

}
