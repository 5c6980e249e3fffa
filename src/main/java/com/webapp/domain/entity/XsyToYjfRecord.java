/*
 * Maps table xsy_to_yjf_record. Its rows carry only a caller-assigned String key, so a record
 * means nothing more than whether a given id is present.
 */
package com.webapp.domain.entity;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name="xsy_to_yjf_record")
public class XsyToYjfRecord implements Serializable{

    private static final long serialVersionUID = 1L;

    @Id
    private String id;

    public XsyToYjfRecord(){

    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
