/*
 * Fetches SMSModel rows through the AbstractDAO helpers: one by id, one by the no column, and the
 * whole table through loadAll.
 */
package com.webapp.dao;

import com.webapp.domain.entity.SMSModel;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository(value = "smsModelDAO")
public class SMSModelDAO extends AbstractDAO<SMSModel> {

    public SMSModel getModelById(long id) {
        return get("where id=?", id);
    }

    public SMSModel getModelByNO(String NO) {
        return get("where no=?", NO);
    }

    public List<SMSModel> findAllSmsModels() {
        return loadAll();
    }
}
