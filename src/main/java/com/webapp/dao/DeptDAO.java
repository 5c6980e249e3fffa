package com.webapp.dao;

import com.webapp.domain.entity.Dept;

import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * 数据操作之部门
 *
 */
@Repository("deptDAO")
@Transactional(propagation = Propagation.REQUIRED)
public class DeptDAO extends AbstractDAO<Dept> {

}
