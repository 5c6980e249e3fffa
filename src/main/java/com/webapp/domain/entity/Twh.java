/*
 * Maps table twh to a JPA entity with a caller-assigned String key and two plain String columns
 * and no associations. Setters store values unchanged and getters return them.
 */
package com.webapp.domain.entity;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/*
* 调委会
* */
@Entity
@Table(name="twh")
public class Twh implements Serializable{

    private static final long serialVersionUID = 1L;

    @Id
    private String id;

    private String xzqhbm;

    private String zzjgId;

    /**
     * JPA needs this empty public constructor to build instances from rows, and every field starts
     * as null.
     */
    public Twh(){

    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getXzqhbm() {
        return xzqhbm;
    }

    public void setXzqhbm(String xzqhbm) {
        this.xzqhbm = xzqhbm;
    }

    public String getZzjgId() {
        return zzjgId;
    }

    public void setZzjgId(String zzjgId) {
        this.zzjgId = zzjgId;
    }
}
