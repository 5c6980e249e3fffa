package com.webapp.dao;

import com.webapp.domain.entity.LawSuitNemessage;

import org.springframework.stereotype.Repository;

/**
 * 
 * 案件诉求-DAO
 * 
 *
 */
@Repository
public class LawSuitNemessageDAO extends AbstractDAO<LawSuitNemessage>
{

}
