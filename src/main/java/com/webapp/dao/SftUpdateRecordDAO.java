package com.webapp.dao;

import com.webapp.domain.entity.SftUpdateRecord;

import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * 案件信息更新日志文件 DAO
 */
@Repository("sftUpdateRecordDAO")
@Transactional(propagation = Propagation.REQUIRED)
public class SftUpdateRecordDAO extends AbstractDAO<SftUpdateRecord>{

}
