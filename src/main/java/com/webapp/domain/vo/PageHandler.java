/*
 * Wraps a status code, a message and a result list; the three-argument constructors either store a
 * given list or wrap one object in a new one-element list.
 */
package com.webapp.domain.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 页面返回处理类
 */
public class PageHandler implements Serializable {

    private static final long serialVersionUID = 6532000542449768642L;

    /**
     * 状态码
     */
    private int code;
    /**
     * 返回信息
     */
    private String message;

    /**
     * 数据
     */
    private List<?> result;

    public PageHandler() {
    }
    public PageHandler(int code, String message) {
        this.code=code;
        this.message=message;
    }
    /**
     * Java picks this overload for any argument not declared as List<Object>, so a List<String> is
     * stored as the single element of a new list.
     */
    public PageHandler(int code, String message,Object result){
        this.code=code;
        this.message=message;
        List<Object> list=new ArrayList<Object>();
        list.add(result);
        this.result=list;
    }
    public PageHandler(int code, String message,List<Object> result) {
        this.code=code;
        this.message=message;
        this.result=result;
    }
}
