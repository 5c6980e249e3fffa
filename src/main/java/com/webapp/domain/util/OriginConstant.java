package com.webapp.domain.util;

/**
 * The source codes are numeric text compared as strings, so "0" and "00" are different values.
 */
public class OriginConstant {
    /*源头类型 线上调解案件*/
    public final static String ODR_TEST = "99";//测试案件
    public final static String ODR = "0";//线上调解Online Dispute Resolution
    public final static String ZJSFGKW = "50";//在线申请（身份认证+实名认证）
    public final static String SINAL = "51";//实名认证
    public final static String FTBPT = "52";//访调信息平台
    public final static String ODR_DEMONSTRATION = "53";//演示库

}
