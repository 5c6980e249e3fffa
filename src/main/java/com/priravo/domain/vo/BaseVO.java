package com.priravo.domain.vo;

/**
 * 易简法接口值对象的基类
 */
public class BaseVO {
}
