/*
 * Transactional repository for ZzzScLogs with no members of its own; every operation comes from
 * AbstractDAO.
 */
package com.webapp.dao;

import com.webapp.domain.entity.ZzzScLogs;

import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Repository("zzzScLogsDAO")
@Transactional(propagation = Propagation.REQUIRED)
public class ZzzScLogsDAO extends AbstractDAO<ZzzScLogs> {

}
