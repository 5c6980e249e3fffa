/*
 * JPA entity for a data dictionary entry, in which the type groups entries and the code picks one
 * out, while the description, the extend value and showOrder give its label, an extra value and
 * its position. No uniqueness is declared on type or code, so duplicate pairs are possible unless
 * the database prevents them.
 */
package com.webapp.domain.entity;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 数据字典
 */
@Entity
@Table
public class Dict extends BaseEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;

    /**
     * 字典类型
     */
    private String type;

    /**
     * 字典编码
     */
    private String code;

    /**
     * 描述
     */
    private String describes;

    /**
     * 扩展值
     */
    private String extend;

    /**
     * 排序
     */
    private Integer showOrder;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDescribes() {
        return describes;
    }

    public void setDescribes(String describes) {
        this.describes = describes;
    }

    /**
     * The extend value is an untyped string, so any structure in it has to be parsed by the
     * caller.
     */
    public String getExtend() {
        return extend;
    }

    public void setExtend(String extend) {
        this.extend = extend;
    }

    /**
     * showOrder is an Integer and may be null. Sorting by it must handle nulls, because unboxing a
     * null throws NullPointerException.
     */
    public Integer getShowOrder() {
        return showOrder;
    }

    public void setShowOrder(Integer showOrder) {
        this.showOrder = showOrder;
    }
}
