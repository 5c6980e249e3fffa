/*
 * Repository bean for Ktaj that declares no methods and carries only a class-level REQUIRED
 * transaction annotation.
 */
package com.webapp.dao;

import com.webapp.domain.entity.Ktaj;

import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Repository("ktajDAO")
@Transactional(propagation = Propagation.REQUIRED)
public class KtajDAO extends AbstractDAO<Ktaj> {
}
