/*
 * Registers a repository bean named dossierProgressDAO for DossierProgress, adding nothing to
 * AbstractDAO.
 */
package com.webapp.dao;

import com.webapp.domain.entity.DossierProgress;

import org.springframework.stereotype.Repository;

@Repository("dossierProgressDAO")
public class DossierProgressDAO extends AbstractDAO<DossierProgress> {
}
