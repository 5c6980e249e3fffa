/*
 * Data access for XsyToYjfRecord with only inherited operations; the class-level annotation makes
 * each public call join a running transaction or start one.
 */
package com.webapp.dao;

import com.webapp.domain.entity.XsyToYjfRecord;

import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Repository("xsyToYjfRecordDAO")
@Transactional(propagation= Propagation.REQUIRED)
public class  XsyToYjfRecordDAO
		extends AbstractDAO<XsyToYjfRecord>
{
	
	
	

}
