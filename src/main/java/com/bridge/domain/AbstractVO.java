package com.bridge.domain;

/**
 * 可由 JSON 直接还原的值对象的标记基类 (BaseEntity.fromJsonObject)。
 */
public abstract class AbstractVO {
}
