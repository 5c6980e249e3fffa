/*
 * Serializable row holder for an organization with the area it belongs to: a Long id, a name,
 * three area strings and a Long camera count, each null until set and stored unchanged.
 */
package com.webapp.domain.entity.mobileVo;

import java.io.Serializable;

/**
 * 机构及其所在州市（OrganizationDao 行映射）
 */
public class OrgAreaVO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;
    private String organizationName;
    /**
     * areasCode, scode and sname are independent fields; nothing here derives scode or sname from
     * areasCode, so the query must supply each.
     */
    private String areasCode;
    private String scode;
    private String sname;
    /**
     * camNum is a Long while the court statistics holders use Integer counters, so copying between
     * them needs a conversion that also handles null.
     */
    private Long camNum;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public String getAreasCode() {
        return areasCode;
    }

    public void setAreasCode(String areasCode) {
        this.areasCode = areasCode;
    }

    public String getScode() {
        return scode;
    }

    public void setScode(String scode) {
        this.scode = scode;
    }

    public String getSname() {
        return sname;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }

    public Long getCamNum() {
        return camNum;
    }

    public void setCamNum(Long camNum) {
        this.camNum = camNum;
    }
}
