/*
 * Maps table xsy_update_record with a caller-assigned String key and a plain Long xsyMediationId
 * column. No association is mapped, so the mapping stores the Long without checking it.
 */
package com.webapp.domain.entity;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name="xsy_update_record")
public class XsyUpdateRecord implements Serializable{

    private static final long serialVersionUID = 1L;

    @Id
    private String id;

    private Long xsyMediationId;

    public XsyUpdateRecord(){

    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Long getXsyMediationId() {
        return xsyMediationId;
    }

    public void setXsyMediationId(Long xsyMediationId) {
        this.xsyMediationId = xsyMediationId;
    }
}
