/*
 * Holds one record as a flat bean extending BaseVO in which every field is a String, including
 * those starting with D, and each is exposed only through a getter and setter with no parsing,
 * defaults or checks. Several fields form Bh and Mc pairs, such as CDjrBh with CDjrMc and CDqtjrBh
 * with CDqtjrMc. Each half of a pair is set separately, so the class does not keep them in step.
 */
package com.priravo.domain.vo;

public class YjfTjxxVO extends BaseVO {
    private static final long serialVersionUID = 4444608136021659685L;

    private String CBh;
    private String CTjxxAjmc;
    private String CDjrBh;
    private String CDjrMc;
    private String CCbfyId;
    private String CCbfyMc;
    private String NDjly;
    private String CDjly;
    private String CDqtjjgBh;
    /**
     * This field has a D prefix while its partner CDqtjjgBh has C, and the accessors follow the
     * field spelling, so callers must use getDDqtjjgMc.
     */
    private String DDqtjjgMc;
    private String CDqtjrBh;
    private String CDqtjrMc;
    private String CFztjrBh;
    private String CFztjrMc;
    private String NTjjg;
    /**
     * DTjtcsj, DTjjssj and DDjrq are plain Strings, so this class neither checks their format nor
     * enforces any order between them.
     */
    private String DTjtcsj;
    private String DTjjssj;
    private String NTjfs;
    private String CTjfs;
    private String DDjrq;
    /**
     * Ssqq begins with one capital, so getSsqq maps to the bean property ssqq, just as saay and
     * ayms do.
     */
    private String Ssqq;
    private String saay;
    private String ayms;


    /**
     * Getters with two leading capitals, such as getCBh, keep that case under the JavaBeans rule,
     * so they map to CBh, not cBh.
     */
    public String getCBh() {
        return CBh;
    }

    public void setCBh(String cBh) {
        CBh = cBh;
    }

    public String getCTjxxAjmc() {
        return CTjxxAjmc;
    }

    public void setCTjxxAjmc(String cTjxxAjmc) {
        CTjxxAjmc = cTjxxAjmc;
    }

    public String getCDjrBh() {
        return CDjrBh;
    }

    public void setCDjrBh(String cDjrBh) {
        CDjrBh = cDjrBh;
    }

    public String getCDjrMc() {
        return CDjrMc;
    }

    public void setCDjrMc(String cDjrMc) {
        CDjrMc = cDjrMc;
    }

    public String getCCbfyId() {
        return CCbfyId;
    }

    public void setCCbfyId(String cCbfyId) {
        CCbfyId = cCbfyId;
    }

    public String getCCbfyMc() {
        return CCbfyMc;
    }

    public void setCCbfyMc(String cCbfyMc) {
        CCbfyMc = cCbfyMc;
    }

    public String getNDjly() {
        return NDjly;
    }

    public void setNDjly(String nDjly) {
        NDjly = nDjly;
    }

    public String getCDjly() {
        return CDjly;
    }

    public void setCDjly(String cDjly) {
        CDjly = cDjly;
    }

    public String getCDqtjjgBh() {
        return CDqtjjgBh;
    }

    public void setCDqtjjgBh(String cDqtjjgBh) {
        CDqtjjgBh = cDqtjjgBh;
    }

    public String getDDqtjjgMc() {
        return DDqtjjgMc;
    }

    public void setDDqtjjgMc(String dDqtjjgMc) {
        DDqtjjgMc = dDqtjjgMc;
    }

    public String getCDqtjrBh() {
        return CDqtjrBh;
    }

    public void setCDqtjrBh(String cDqtjrBh) {
        CDqtjrBh = cDqtjrBh;
    }

    public String getCDqtjrMc() {
        return CDqtjrMc;
    }

    public void setCDqtjrMc(String cDqtjrMc) {
        CDqtjrMc = cDqtjrMc;
    }

    public String getCFztjrBh() {
        return CFztjrBh;
    }

    public void setCFztjrBh(String cFztjrBh) {
        CFztjrBh = cFztjrBh;
    }

    public String getCFztjrMc() {
        return CFztjrMc;
    }

    public void setCFztjrMc(String cFztjrMc) {
        CFztjrMc = cFztjrMc;
    }

    public String getNTjjg() {
        return NTjjg;
    }

    public void setNTjjg(String nTjjg) {
        NTjjg = nTjjg;
    }

    public String getDTjtcsj() {
        return DTjtcsj;
    }

    public void setDTjtcsj(String dTjtcsj) {
        DTjtcsj = dTjtcsj;
    }

    public String getDTjjssj() {
        return DTjjssj;
    }

    public void setDTjjssj(String dTjjssj) {
        DTjjssj = dTjjssj;
    }

    public String getNTjfs() {
        return NTjfs;
    }

    public void setNTjfs(String nTjfs) {
        NTjfs = nTjfs;
    }

    public String getCTjfs() {
        return CTjfs;
    }

    public void setCTjfs(String cTjfs) {
        CTjfs = cTjfs;
    }

    public String getDDjrq() {
        return DDjrq;
    }

    public void setDDjrq(String dDjrq) {
        DDjrq = dDjrq;
    }

    public String getSsqq() {
        return Ssqq;
    }

    public void setSsqq(String ssqq) {
        Ssqq = ssqq;
    }

    public String getSaay() {
        return saay;
    }

    public void setSaay(String saay) {
        this.saay = saay;
    }

    public String getAyms() {
        return ayms;
    }

    public void setAyms(String ayms) {
        this.ayms = ayms;
    }
}
