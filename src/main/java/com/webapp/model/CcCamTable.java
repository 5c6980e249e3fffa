package com.webapp.model;

/**
 * 咨询师列表行 (CounselorDAO.getCamList 的结果)
 */
public class CcCamTable {
}
