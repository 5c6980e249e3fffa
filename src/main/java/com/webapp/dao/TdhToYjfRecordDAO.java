package com.webapp.dao;

import com.webapp.domain.entity.TdhToYjfRecord;

import org.springframework.stereotype.Repository;

/**
 * 调解纠纷同步记录 DAO
 */
@Repository
public class TdhToYjfRecordDAO extends AbstractDAO<TdhToYjfRecord> {
}
