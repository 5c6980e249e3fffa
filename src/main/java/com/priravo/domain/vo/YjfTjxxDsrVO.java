/*
 * Holds one record as a plain bean extending BaseVO, with every field a String except Corder, an
 * Integer, and each read and written only through its own getter and setter with no validation,
 * conversion or logic in between. Many fields come as pairs sharing a stem with an N or C prefix,
 * such as NXb and CXb or NZjlx and CZjlx. Each half of a pair is set on its own, so nothing here
 * keeps the two consistent.
 */
package com.priravo.domain.vo;

public class YjfTjxxDsrVO extends BaseVO {
    /**
     * Java serialization compares this value when reading objects back, so changing it makes
     * earlier serialized instances fail with InvalidClassException; it matters only if BaseVO
     * makes the class Serializable.
     */
    private static final long serialVersionUID = 3595800022466097244L;

    /**
     * Every field starts as null and every setter accepts null, so a caller may get null from any
     * getter.
     */
    private String CBh;
    private String CName;
    private String NXb;
    private String CXb;
    private String NLx;
    private String CLx;
    private String NSsdw;
    /**
     * CSSdw and NSsdw differ in the case of the stem as well as in the prefix, and so do NZZlx and
     * CZzlx, so a search by one spelling misses the other.
     */
    private String CSSdw;
    private String NZjlx;
    private String CZjlx;
    private String CZjhm;
    /**
     * DCsrq and NNl are separate Strings and neither is computed from the other, so they can
     * disagree; no date or number parsing happens in this class.
     */
    private String DCsrq;
    private String NNl;
    private String NMz;
    private String CMz;
    private String NZzmm;
    private String CZzmm;
    private String NZy;
    private String CZy;
    private String CGzdw;
    private String CSjhm;
    private String CLxdh;
    private String CAddress;
    private String CSddz;
    private String CZsd;
    private String CFddbr;
    private String CFddbrZw;
    private String NZZlx;
    private String CZzlx;
    private String CZzhm;
    private String CCountry;
    /**
     * As a boxed Integer, Corder may be null, so unboxing it to an int throws NullPointerException
     * when it was never set.
     */
    private Integer Corder;

    /**
     * Under the JavaBeans rule, a property name whose first two letters are capitals keeps its
     * case, so introspection exposes this pair as CBh rather than cBh; the same holds for every
     * getter here except getCorder, whose property is corder.
     */
    public String getCBh() {
        return CBh;
    }

    public void setCBh(String cBh) {
        CBh = cBh;
    }

    public String getCName() {
        return CName;
    }

    public void setCName(String cName) {
        CName = cName;
    }

    public String getNXb() {
        return NXb;
    }

    public void setNXb(String nXb) {
        NXb = nXb;
    }

    public String getCXb() {
        return CXb;
    }

    public void setCXb(String cXb) {
        CXb = cXb;
    }

    public String getNLx() {
        return NLx;
    }

    public void setNLx(String nLx) {
        NLx = nLx;
    }

    public String getCLx() {
        return CLx;
    }

    public void setCLx(String cLx) {
        CLx = cLx;
    }

    public String getNSsdw() {
        return NSsdw;
    }

    public void setNSsdw(String nSsdw) {
        NSsdw = nSsdw;
    }

    public String getCSSdw() {
        return CSSdw;
    }

    public void setCSSdw(String cSSdw) {
        CSSdw = cSSdw;
    }

    public String getNZjlx() {
        return NZjlx;
    }

    public void setNZjlx(String nZjlx) {
        NZjlx = nZjlx;
    }

    public String getCZjlx() {
        return CZjlx;
    }

    public void setCZjlx(String cZjlx) {
        CZjlx = cZjlx;
    }

    public String getCZjhm() {
        return CZjhm;
    }

    public void setCZjhm(String cZjhm) {
        CZjhm = cZjhm;
    }

    public String getDCsrq() {
        return DCsrq;
    }

    public void setDCsrq(String dCsrq) {
        DCsrq = dCsrq;
    }

    public String getNNl() {
        return NNl;
    }

    public void setNNl(String nNl) {
        NNl = nNl;
    }

    public String getNMz() {
        return NMz;
    }

    public void setNMz(String nMz) {
        NMz = nMz;
    }

    public String getCMz() {
        return CMz;
    }

    public void setCMz(String cMz) {
        CMz = cMz;
    }

    public String getNZzmm() {
        return NZzmm;
    }

    public void setNZzmm(String nZzmm) {
        NZzmm = nZzmm;
    }

    public String getCZzmm() {
        return CZzmm;
    }

    public void setCZzmm(String cZzmm) {
        CZzmm = cZzmm;
    }

    public String getNZy() {
        return NZy;
    }

    public void setNZy(String nZy) {
        NZy = nZy;
    }

    public String getCZy() {
        return CZy;
    }

    public void setCZy(String cZy) {
        CZy = cZy;
    }

    public String getCGzdw() {
        return CGzdw;
    }

    public void setCGzdw(String cGzdw) {
        CGzdw = cGzdw;
    }

    public String getCSjhm() {
        return CSjhm;
    }

    public void setCSjhm(String cSjhm) {
        CSjhm = cSjhm;
    }

    public String getCLxdh() {
        return CLxdh;
    }

    public void setCLxdh(String cLxdh) {
        CLxdh = cLxdh;
    }

    public String getCAddress() {
        return CAddress;
    }

    public void setCAddress(String cAddress) {
        CAddress = cAddress;
    }

    public String getCSddz() {
        return CSddz;
    }

    public void setCSddz(String cSddz) {
        CSddz = cSddz;
    }

    public String getCZsd() {
        return CZsd;
    }

    public void setCZsd(String cZsd) {
        CZsd = cZsd;
    }

    public String getCFddbr() {
        return CFddbr;
    }

    public void setCFddbr(String cFddbr) {
        CFddbr = cFddbr;
    }

    public String getCFddbrZw() {
        return CFddbrZw;
    }

    public void setCFddbrZw(String cFddbrZw) {
        CFddbrZw = cFddbrZw;
    }

    public String getNZZlx() {
        return NZZlx;
    }

    public void setNZZlx(String nZZlx) {
        NZZlx = nZZlx;
    }

    public String getCZzlx() {
        return CZzlx;
    }

    public void setCZzlx(String cZzlx) {
        CZzlx = cZzlx;
    }

    public String getCZzhm() {
        return CZzhm;
    }

    public void setCZzhm(String cZzhm) {
        CZzhm = cZzhm;
    }

    public String getCCountry() {
        return CCountry;
    }

    public void setCCountry(String cCountry) {
        CCountry = cCountry;
    }

    public Integer getCorder() {
        return Corder;
    }

    public void setCorder(Integer corder) {
        Corder = corder;
    }
}
