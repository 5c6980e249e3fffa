package com.webapp.dao;

import com.webapp.domain.entity.LawSuitMeetting;

import org.springframework.stereotype.Repository;

/**
 * 庭审 Data Access Object 继承于抽象类AbstractDAO实现的方法，基本的增删改查方法，详情见AbstractDao
 */
@Repository
public class LawSuitMeettingDAO extends AbstractDAO<LawSuitMeetting>
{

}
