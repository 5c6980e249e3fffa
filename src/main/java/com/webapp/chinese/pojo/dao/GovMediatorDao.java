/*
 * Lookup of GovMediator records by camId.
 */
package com.webapp.chinese.pojo.dao;

import com.webapp.chinese.pojo.GovMediator;
import com.webapp.dao.AbstractDAO;

import org.springframework.stereotype.Repository;

@Repository
public class GovMediatorDao extends AbstractDAO<GovMediator> {
        /**
         * Passes a where fragment and the camId value to the inherited get helper.
         */
        public GovMediator getGovMediatorByCamId(long camId) {
            return get("where camId = ?", camId);
        }
}
