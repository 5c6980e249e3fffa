/*
 * JPA entity mapped to table zzz_sc_wj: a generated Long key plus four String columns, each stored
 * exactly as the caller sets it.
 */
package com.webapp.domain.entity;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name="zzz_sc_wj")
public class ZzzScWj implements Serializable{

    private static final long serialVersionUID = 1L;

    /**
     * GenerationType.AUTO leaves the key strategy to the JPA provider; id stays null on a new
     * object until the provider assigns it on persist.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;

    /**
     * isOver15fz and isTwopople are Strings rather than booleans, so each holds whatever text the
     * caller sets, and null is a possible value.
     */
    private String isOver15fz;

    private String isTwopople;

    private String result;

    private String url;

    /**
     * No-argument constructor needed by JPA to instantiate entities when reading rows.
     */
    public ZzzScWj(){

    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getIsOver15fz() {
        return isOver15fz;
    }

    public void setIsOver15fz(String isOver15fz) {
        this.isOver15fz = isOver15fz;
    }

    public String getIsTwopople() {
        return isTwopople;
    }

    public void setIsTwopople(String isTwopople) {
        this.isTwopople = isTwopople;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
