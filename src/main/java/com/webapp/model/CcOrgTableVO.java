package com.webapp.model;

/**
 * 机构列表行 (CounselorDAO.getOrnList 的结果)
 */
public class CcOrgTableVO {
}
