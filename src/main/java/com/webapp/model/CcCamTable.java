package com.webapp.model;

import java.util.HashMap;

/**
 * 咨询师列表行 (CounselorDAO.getCamList 的结果): 列由调用方的 SQL 决定, 每行按别名存放该 SQL 的各列 (Hibernate 的 aliasToBean 按别名放入 Map)
 */
public class CcCamTable extends HashMap<String, Object> {
}
