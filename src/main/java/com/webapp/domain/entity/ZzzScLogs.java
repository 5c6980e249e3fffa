/*
 * JPA entity mapped to table zzz_sc_logs with a single String primary key and no other persistent
 * columns.
 */
package com.webapp.domain.entity;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name="zzz_sc_logs")
public class ZzzScLogs implements Serializable{

    private static final long serialVersionUID = 1L;

    @Id
    private String id;

    /**
     * JPA needs a no-argument constructor to create instances when loading rows.
     */
    public ZzzScLogs(){

    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
