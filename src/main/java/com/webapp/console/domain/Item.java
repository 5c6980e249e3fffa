/*
 * Serializable bean with one name property, which starts null and is stored as given.
 */
package com.webapp.console.domain;

import java.io.Serializable;

/**
 * 控制台列表的查询条目
 */
public class Item implements Serializable {

    private static final long serialVersionUID = 1L;

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
