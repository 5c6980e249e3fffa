package com.webapp.dao;

import com.webapp.domain.entity.LawNoDisputeFact;

import org.springframework.stereotype.Repository;

/**
 * 无争议事实
 */
@Repository
public class LawNoDisputeFactDAO extends AbstractDAO<LawNoDisputeFact>{
}
