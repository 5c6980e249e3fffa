package com.webapp.dao;

import com.webapp.domain.entity.LawPromise;

import org.springframework.stereotype.Repository;

/**
 * 调解协议
 */
@Repository
public class LawPromiseDAO extends AbstractDAO<LawPromise>{

}
