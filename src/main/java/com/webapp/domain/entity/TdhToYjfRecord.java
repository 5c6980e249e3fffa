/*
 * Persists only a caller-assigned String id in tdh_to_yjf_record; since no generator is declared,
 * each id must be set before saving.
 */
package com.webapp.domain.entity;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/*
* 调解纠纷同步记录
* */
@Entity
@Table(name="tdh_to_yjf_record")
public class TdhToYjfRecord implements Serializable{

    private static final long serialVersionUID = 1L;

    @Id
    private String id;

    public TdhToYjfRecord(){

    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
