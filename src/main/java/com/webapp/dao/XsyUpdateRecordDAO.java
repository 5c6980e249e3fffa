/*
 * Data access for XsyUpdateRecord with only inherited operations; the class-level annotation makes
 * each public call join a running transaction or start one.
 */
package com.webapp.dao;

import com.webapp.domain.entity.XsyUpdateRecord;

import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Repository("xsyUpdateRecordDAO")
@Transactional(propagation= Propagation.REQUIRED)
public class XsyUpdateRecordDAO extends AbstractDAO<XsyUpdateRecord> {

}
