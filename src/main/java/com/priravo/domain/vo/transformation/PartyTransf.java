/*
 * Converts litigation-party data between the LawSuitPerson and Personnel entities and the PartyVO
 * and Yjf value objects. yjfTansfDsr and the two confirm-party variants follow the same path. If
 * the party is an organization, they read its organization fields and fold representative roles
 * into the side they act for. They then take the birth date from the ID number or the stored
 * birth, derive an age from today's date, and fill the target object. tansf does the birth step
 * but no age or role folding, and the agent converters link agent and party by userDetailId,
 * prefixed with the case number when a LawSuit is given. perTansf runs the other way through
 * userfromCode and perfromCode, while private switch helpers and a JSON table translate codes and
 * labels; all members are static and share no state.
 */
package com.priravo.domain.vo.transformation;

import com.alibaba.fastjson.JSONArray;
import com.priravo.domain.vo.PartyVO;
import com.priravo.domain.vo.YjfDlrVO;
import com.priravo.domain.vo.YjfDsrVO;
import com.priravo.domain.vo.YjfTjxxDlrVO;
import com.priravo.domain.vo.YjfTjxxDsrVO;
import com.priravo.domain.vo.constant.FillingConstant;
import com.priravo.util.CommonUtil;
import com.priravo.util.DateUtil;
import com.webapp.domain.entity.LawSuit;
import com.webapp.domain.entity.LawSuitPerson;
import com.webapp.domain.entity.Personnel;
import com.webapp.domain.enums.PersonnelRoleEnum;
import com.webapp.domain.enums.UserTypeEnum;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.apache.commons.lang3.StringUtils;

public class PartyTransf {
    /**
     * Builds a PartyVO from one LawSuitPerson; the role (ssdw) and unit type (dwlx) code/name
     * pairs come from FillingConstant lookups, and most other fields are copied unchanged.
     */
    public static PartyVO tansf(LawSuitPerson personnel){
        FillingConstant.NameValue ssrole=FillingConstant.getLawsuitStatus(personnel.getRole());
        String actualName=personnel.getActualName();
        String idCard=personnel.getIdCard();
        String sex=personnel.getSex();
        // Only the sex code goes through FillingConstant; the raw sex text is kept separately for
        // the name field xb_mc.
        String sexcode=FillingConstant.getSexs(personnel.getSex());
        String birth;
        // An ID value of 18 or more characters supplies the birth date: characters 6-9 become the
        // year, 10-11 the month and 12-13 the day, joined with hyphens into yyyy-MM-dd form;
        // shorter or null values fall back to the stored birth field as it is, which may be null.
        if(idCard!=null&&idCard.length()>=18){
            birth=idCard.substring(6,10);
            birth+="-";
            birth+=idCard.substring(10,12);
            birth+="-";
            birth+=idCard.substring(12,14);
        }else{
            birth=personnel.getBirth();
        }
        String countryCode=personnel.getCountryCode();
        String countryName=personnel.getCountry();
        String nation=personnel.getNation();
        String nationcode=personnel.getNationCode();
        String phone=personnel.getPhone();
        // is_brdl is always taken from FillingConstant.getFalse(), whatever the record holds.
        String is_brdl=FillingConstant.getFalse();
        String is_dzsd=personnel.getElectronic();
        String eamil=personnel.getEmail();
        // docAddress feeds both the residence field szdz and the service-address field wssddz
        // below.
        String address=personnel.getDocAddress();
        Integer order=null;
        if(personnel.getOrder()!=null){
            order=personnel.getOrder();
        }

        FillingConstant.NameValue dwlx=FillingConstant.getPositionType(personnel.getType());
        String corporation="";
        // The representative name is read only for the three organization types; every other type,
        // PERSONAL included, leaves it as an empty string.
        if(personnel.getType()==UserTypeEnum.ENTERPRISE||personnel.getType()==UserTypeEnum.UNINCORPORATED||personnel.getType()==UserTypeEnum.CORPORATION){
            corporation=personnel.getCorporation();
        };

        String enterprisePhone=personnel.getEnterprisePhone();
        String proorganization=personnel.getProcreditCode();
        String orgNature = personnel.getOrgNature();
        String orgNatureCode = personnel.getOrgNatureCode();

        PartyVO partyVO= new PartyVO();
        partyVO.setDwlx(dwlx.getCode());
        partyVO.setDwlx_mc(dwlx.getName());
        partyVO.setDwxz(orgNatureCode);
        partyVO.setDwxz_mc(orgNature);
        partyVO.setCsrq(birth);
        partyVO.setGj_dm(countryCode);
        partyVO.setGj_mc(countryName);
        partyVO.setIs_brdl(is_brdl);
        partyVO.setIs_dzsd(is_dzsd);
        // lxdh receives the enterprise phone, while sjhm and fddbr_sjhm both receive the record's
        // own phone.
        partyVO.setLxdh(enterprisePhone);
        partyVO.setMz(nationcode);
        partyVO.setMz_mc(nation);
        partyVO.setName(actualName);
        // px stays unset when the record has no order instead of becoming text.
        if(order!=null){
            partyVO.setPx(order.toString());
        }
        partyVO.setZy_mc(personnel.getJob());
        partyVO.setZy_bm(personnel.getJobCode());
        partyVO.setSf_bm(personnel.getIdentityCode());
        partyVO.setSf_mc(personnel.getIdentity());
        partyVO.setSzdz(address);
        partyVO.setSjhm(phone);
        partyVO.setSsdw(ssrole.getCode());
        partyVO.setSsdw_mc(ssrole.getName());
        partyVO.setWssddz(address);
        partyVO.setXb(sexcode);
        partyVO.setXb_mc(sex);
        partyVO.setZzjgdm(proorganization);
        partyVO.setMail(eamil);
        partyVO.setSfzh(idCard);
        partyVO.setDwmc(personnel.getOrgName());
        partyVO.setFddbr(corporation);
        partyVO.setFddbr_sjhm(phone);
        // The record's own ID number is reused as the representative's ID number.
        partyVO.setFddbr_zjhm(idCard);
        partyVO.setDwxz(personnel.getOrgNatureCode());
        partyVO.setDwxz_mc(personnel.getOrgNature());
        return partyVO;
    }

    /**
     * Builds an agent record: personnel is the agent, appOrResp the party being represented, and
     * lawSuit supplies the case number used in both ids.
     */
    public static YjfDlrVO yjfTansfDlr(LawSuitPerson personnel, LawSuitPerson appOrResp, LawSuit lawSuit){
        String idCard=personnel.getIdCard();
        String actualName=personnel.getActualName();

        String phone=personnel.getPhone();
        // Firm name and licence number are filled only when the agent type equals one of the two
        // labels tested here; any other type, null included, gives empty strings.
        String companyName = "执业律师".equals(personnel.getAgentType())||"基层法律服务工作者".equals(personnel.getAgentType())
                ? personnel.getAgentLawFirm(): "";
        String zyzh =  "执业律师".equals(personnel.getAgentType())||"基层法律服务工作者".equals(personnel.getAgentType())
                ? personnel.getAgentLicense():"";
        // A null userDetailId becomes an empty string, so cId is then the case number followed by
        // a bare hyphen.
        String userDetailId = personnel.getUserDetailId()==null?"":personnel.getUserDetailId().toString();
        // The agent-type code comes from CommonUtil.getDlrCode, not from the private getDlrType
        // below.
        String nDlrType = CommonUtil.getDlrCode(personnel.getAgentType());
        YjfDlrVO dlrVO = new YjfDlrVO();
        dlrVO.setCId(lawSuit.getNumber()+"-"+userDetailId);
        // The represented party's id is empty when it has no userDetailId; otherwise it uses the
        // same case-number-hyphen-id pattern as cId, so the two records can be matched.
        dlrVO.setCBdlrId(appOrResp.getUserDetailId()==null?"":lawSuit.getNumber()+"-"+appOrResp.getUserDetailId().toString());
        // A PERSONAL party is named by its actual name; any other type uses its corporation field,
        // which may be null.
        dlrVO.setCBdlrMc(appOrResp.getType()==UserTypeEnum.PERSONAL?appOrResp.getActualName():appOrResp.getCorporation());//被代理方
        dlrVO.setCIdcard(idCard);
        dlrVO.setCName(actualName);
        dlrVO.setCSjhm(phone);
        dlrVO.setCSzdw(companyName);
        dlrVO.setCZyzh(zyzh);
        dlrVO.setNDlrType(nDlrType);
        dlrVO.setNDlrTypeName(personnel.getAgentType());
        // The ID-type code depends only on whether the ID number is null or empty, not on its
        // format.
        dlrVO.setNIdcardType(StringUtils.isEmpty(idCard)?"15_000008-255":"15_000008-1");
        // Sex and nation go through CommonUtil code lookups, and the address comes from getAddress
        // rather than docAddress.
        dlrVO.setXb(CommonUtil.getSexCode(personnel.getSex()));
        dlrVO.setMz(CommonUtil.getNationCode(personnel.getNation()));
        dlrVO.setDz(personnel.getAddress());
        dlrVO.setOrder(personnel.getOrder());

        return dlrVO;
    }

    /**
     * Maps an agent-type label to a code from "1" to "8"; unknown labels give an empty string, and
     * a null label throws NullPointerException because a String switch dereferences its value.
     */
    private static String getDlrType(String agentType) {
        String nDlrType = "";
        switch (agentType) {
            case "律师":
                nDlrType = "1";
                break;
            case "承担法律援助的律师":
                nDlrType = "2";
                break;
            case "监护人":
                nDlrType = "3";
                break;
            case "亲友":
                nDlrType = "4";
                break;
            case "人民团体推荐的人":
                nDlrType = "5";
                break;
            case "所在单位推荐的人":
                nDlrType = "6";
                break;
            case "法院许可的其他公民":
                nDlrType = "7";
                break;
            case "法律工作者":
                nDlrType = "8";
                break;
            default:
                break;
        }
        return nDlrType;
    }

    /**
     * Builds the case party record: organizations take their name, credit code and unit details
     * from org fields, roles are normalized, then birth date and age are derived and written with
     * coded nation and sex.
     */
    public static YjfDsrVO yjfTansfDsr(LawSuitPerson personnel, LawSuit lawSuit){
        String userDetailId = personnel.getUserDetailId()==null?"":personnel.getUserDetailId().toString();
        String residentAddress=personnel.getAddress();
        String address = "";
        String corporation = "";
        String enterprisePhone="";
        String procreditCode="";
        String zzjgdmType = "";
        String fddbPhone = "";
        String dwxz = "";
        String idCard = personnel.getIdCard();
        String actualName = personnel.getActualName();
        String phone = personnel.getPhone();
        // 当当事人是单位时，从单位信息录入
        PersonnelRoleEnum personnelRoleEnum=personnel.getRole();
        // For organizations, cName becomes the org name, the code type is fixed at "4" and the
        // representative mobile is the record's phone; null corporation, credit code and nature
        // code become empty strings.
        if(personnel.getType()==UserTypeEnum.ENTERPRISE||personnel.getType()==UserTypeEnum.UNINCORPORATED||personnel.getType()==UserTypeEnum.CORPORATION){
            corporation = personnel.getCorporation()==null?"":personnel.getCorporation();
            enterprisePhone = personnel.getEnterprisePhone();
            actualName=personnel.getOrgName();
            procreditCode = personnel.getProcreditCode()==null?"":personnel.getProcreditCode();
            zzjgdmType = "4";
            address = personnel.getAddress();
            fddbPhone= personnel.getPhone();
            dwxz = personnel.getOrgNatureCode()==null?"":personnel.getOrgNatureCode();
            // Representative roles are folded back to the side they act for, so the lookup below
            // yields the applicant or respondent label; THIRTDPEOPLE stays as it is, and any other
            // role keeps its original value.
            if(personnel.getRole()==PersonnelRoleEnum.APPLICANTLEGALREPRESENTATIVE ||personnel.getRole()==PersonnelRoleEnum.APPLICANTREPRESENTATIVE)
                personnelRoleEnum=PersonnelRoleEnum.APPLICANT;
            else if(personnel.getRole()==PersonnelRoleEnum.RESPONDENTLEGALREPRESENTATIVE ||personnel.getRole()==PersonnelRoleEnum.RESPONDENTREPRESENTATIVE)
                personnelRoleEnum=PersonnelRoleEnum.RESPONDENT;
            else if(personnel.getRole()==PersonnelRoleEnum.THIRTDPEOPLE)
                personnelRoleEnum=PersonnelRoleEnum.THIRTDPEOPLE;
        }
        // ssrole is looked up from the normalized role, not from personnel.getRole() directly.
        FillingConstant.NameValue ssrole = FillingConstant.getLawsuitStatus(personnelRoleEnum);
        String birth;
        // age stays 0 when no birth date can be found.
        int age=0;
        if(idCard!=null&&idCard.length()>=18){
            birth=idCard.substring(6,10);
            birth=birth+"-";
            birth=birth+idCard.substring(10,12);
            birth=birth+"-";
            birth=birth+idCard.substring(12,14);
        }else{
            birth=personnel.getBirth();
        }
        // The birth string must have hyphen-separated numeric year, month and day; fewer than
        // three parts throws ArrayIndexOutOfBoundsException and a non-numeric part throws
        // NumberFormatException.
        if(!StringUtils.isEmpty(birth)){
            String[] birthArr = birth.split("-");
            int birthYear =Integer.valueOf(birthArr[0]);
            Calendar cal =Calendar.getInstance();
            int nyear = cal.get(Calendar.YEAR);
            // Calendar.MONTH is zero-based, so 1 is added to compare it with the one-based month
            // taken from the birth string.
            int nmonth= cal.get(Calendar.MONTH)+1;
            int nday = cal.get(Calendar.DATE);
            // 出生年月大于当前年月获取的年份为当前年减一
            if(Integer.valueOf(birthArr[1])>nmonth){
                age=nyear-1-birthYear;
            }else if(Integer.valueOf(birthArr[1])==nmonth){
                    if(Integer.valueOf(birthArr[2])>nday){
                        age=nyear-1-birthYear;
                    }else{
                        age=nyear-birthYear;
                    }
            }else{
                age=nyear-birthYear;
            }
        }
        // getDsrlx turns the user-type code into "1", "2" or "3"; an unknown code defaults to "1",
        // which takes the natural-person branch below.
        String nType = getDsrlx(personnel.getType().getCode());
        String nXb = personnel.getSex()==null?"":personnel.getSex();
        String nation = personnel.getNation();
        String nZy = personnel.getJobCode();

        YjfDsrVO dsrVO = new YjfDsrVO();
        dsrVO.setCId(lawSuit.getNumber()+"-"+userDetailId);
        // residentAddress and the org address both come from getAddress(), so this yields that
        // address when non-empty; otherwise a person gets an empty string and an organization the
        // same null or empty value.
        dsrVO.setCAddress(residentAddress!=null&&!residentAddress.isEmpty()?residentAddress:address);//经常居住地：居住或暂住的地方
        dsrVO.setCDwdz(address);//单位地址：单位名称对应的官方注册地址
        dsrVO.setCFddbr(corporation);
        dsrVO.setCFddbrLxdh(enterprisePhone);
        // cFddbrLxdh takes the enterprise phone and cFddbrSjhm the record's phone; both stay empty
        // for persons.
        dsrVO.setCFddbrSjhm(fddbPhone);
        dsrVO.setCFddbrZw("");// 法定代表人职务
        dsrVO.setCLxdh("");
        dsrVO.setCName(actualName);
        dsrVO.setCSjhm(phone);
        dsrVO.setCSsdw(ssrole.getName());
        dsrVO.setCZsd("");
        dsrVO.setNZzjgdmType(zzjgdmType);
        dsrVO.setCZzjgdm(procreditCode);
        dsrVO.setDCsrq(birth);
        // Zero is written as an empty string, which covers both a missing birth date and a
        // computed age of zero.
        dsrVO.setNAge(age==0?"":String.valueOf(age));
        dsrVO.setNDwxz(dwxz);
        dsrVO.setNIdcardType(StringUtils.isEmpty(idCard)?"15_000008-255":"15_000008-1");
        // The nation code is appended to a fixed prefix; a null code is concatenated as the text
        // "null".
        dsrVO.setNMzCode("09_00005-"+personnel.getNationCode());
        dsrVO.setNType(nType);
        // nType 为 1 时是自然人
        if("1".equals(nType)){
            // Only natural persons get nation and sex converted to codes through CommonUtil; other
            // types keep the raw text, with null replaced by an empty string.
            dsrVO.setNMz(CommonUtil.getNationCode(nation));
            dsrVO.setNXb(CommonUtil.getSexCode(nXb));
            dsrVO.setCIdcard(idCard==null?"":idCard);
        }else{
            dsrVO.setNMz(nation==null?"":nation);
            dsrVO.setNXb(nXb==null?"":nXb);
            dsrVO.setCIdcard(idCard==null?"":idCard);
        }
        dsrVO.setNZy(nZy==null?"":nZy);
        // A null electronic-service flag defaults to "0" and a null email to an empty string.
        dsrVO.setElectronic(personnel.getElectronic()==null?"0":personnel.getElectronic());
        dsrVO.setEmail(personnel.getEmail()==null?"":personnel.getEmail());
        dsrVO.setOrder(personnel.getOrder());
        return dsrVO;
    }

    /**
     * Builds the confirmation-stage party record. Unlike yjfTansfDsr, it takes its address pair
     * from residentAddress and docAddress, codes sex with getDsrSex, adds a midnight time to the
     * birth date and labels the nation code through getMzByCode.
     */
    public static YjfTjxxDsrVO yjfTansfConfirmDsr(LawSuitPerson personnel, LawSuit lawSuit){
        String userDetailId = personnel.getUserDetailId()==null?"":personnel.getUserDetailId().toString();
        String residentAddress=personnel.getResidentAddress();
        String docAddress = personnel.getDocAddress();
        String address = "";
        String corporation = "";
        String enterprisePhone="";
        String procreditCode="";
        String zzjgdmType = "";
        String czzlx = "";
        String fddbPhone = "";
        String fddbr = "";
        String dwxz = "";
        String idCard = personnel.getIdCard();
        String actualName = personnel.getActualName();
        String phone = personnel.getPhone();
        // 当当事人是单位时，从单位信息录入
        PersonnelRoleEnum personnelRoleEnum=personnel.getRole();
        if(personnel.getType()==UserTypeEnum.ENTERPRISE||personnel.getType()==UserTypeEnum.UNINCORPORATED||personnel.getType()==UserTypeEnum.CORPORATION){
            // For organizations the representative name cFddbr is the record's own actual name,
            // while cName switches to the org name; the credit-code type is fixed at "4" with its
            // label set alongside.
            corporation = personnel.getActualName();
            enterprisePhone = personnel.getEnterprisePhone();
            actualName=personnel.getOrgName();
            procreditCode = personnel.getProcreditCode()==null?"":personnel.getProcreditCode();
            zzjgdmType = "4";
            czzlx = "社会统一信用代码";
            address = personnel.getAddress();
            fddbPhone= personnel.getPhone();
            dwxz = personnel.getOrgNatureCode();
            if(personnel.getRole()==PersonnelRoleEnum.APPLICANTLEGALREPRESENTATIVE ||personnel.getRole()==PersonnelRoleEnum.APPLICANTREPRESENTATIVE)
                 personnelRoleEnum=PersonnelRoleEnum.APPLICANT;
            else if(personnel.getRole()==PersonnelRoleEnum.RESPONDENTLEGALREPRESENTATIVE ||personnel.getRole()==PersonnelRoleEnum.RESPONDENTREPRESENTATIVE)
                 personnelRoleEnum=PersonnelRoleEnum.RESPONDENT;
            else if(personnel.getRole()==PersonnelRoleEnum.THIRTDPEOPLE)
                 personnelRoleEnum=PersonnelRoleEnum.THIRTDPEOPLE;
        }
        FillingConstant.NameValue ssrole = FillingConstant.getLawsuitStatus(personnelRoleEnum);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String birth;
        if(idCard!=null&&idCard.length()>=18){
            birth=idCard.substring(6,10);
            birth=birth+"-";
            birth=birth+idCard.substring(10,12);
            birth=birth+"-";
            birth=birth+idCard.substring(12,14);
        }else{
             birth=personnel.getBirth();
        }
        int age=0;
        // Age is computed exactly as in yjfTansfDsr, and a birth string not in hyphenated numeric
        // form throws here too.
        if(!StringUtils.isEmpty(birth)){
            String[] birthArr = birth.split("-");
            int birthYear =Integer.valueOf(birthArr[0]);
            Calendar cal =Calendar.getInstance();
            int nyear = cal.get(Calendar.YEAR);
            int nmonth= cal.get(Calendar.MONTH)+1;
            int nday = cal.get(Calendar.DATE);
            // 出生年月大于当前年月获取的年份为当前年减一
            if(Integer.valueOf(birthArr[1])>nmonth){
                age=nyear-1-birthYear;
            }else if(Integer.valueOf(birthArr[1])==nmonth){
                if(Integer.valueOf(birthArr[2])>nday){
                    age=nyear-1-birthYear;
                }else{
                    age=nyear-birthYear;
                }
            }else{
                age=nyear-birthYear;
            }
        }
        String nLx = getDsrlx(personnel.getType().getCode());
        // Sex text is coded "1" for 男, "2" for 女 and "255" for anything else; null is first turned
        // into an empty string because a switch on a null String would throw.
        String nXb = getDsrSex(personnel.getSex()==null?"":personnel.getSex());
        String nationCode = personnel.getNationCode();
        String nZy = personnel.getJobCode();

        YjfTjxxDsrVO tjxxDsrVO = new YjfTjxxDsrVO();
        // cBh is the bare userDetailId, without the case-number prefix used by yjfTansfDsr.
        tjxxDsrVO.setCBh(userDetailId);
        tjxxDsrVO.setCName(actualName);
        tjxxDsrVO.setNXb(nXb);
        tjxxDsrVO.setNLx(nLx);
        tjxxDsrVO.setCLx(getDsrlxName(nLx));
        // Only a role whose name is exactly 申请人 gets "1"; every other role name gets "2".
        tjxxDsrVO.setNSsdw("申请人".equals(ssrole.getName())?"1":"2");
        tjxxDsrVO.setCSSdw(ssrole.getName());
        // This record uses the bare ID-type codes "255" and "1" instead of the prefixed codes used
        // elsewhere in this class.
        tjxxDsrVO.setNZjlx(StringUtils.isEmpty(idCard)?"255":"1");
        tjxxDsrVO.setCZjhm(idCard);
        // A non-empty birth date gains a fixed " 00:00:00" time part; an empty or null one becomes
        // an empty string.
        tjxxDsrVO.setDCsrq(StringUtils.isEmpty(birth)?"":birth+" 00:00:00");
        // Unlike yjfTansfDsr, an age of 0 is written as "0" rather than left empty.
        tjxxDsrVO.setNNl(String.valueOf(age));
        // A null nation code is sent as "255"; an empty one is sent as is, while getMzByCode turns
        // both null and empty into 其他.
        tjxxDsrVO.setNMz(nationCode==null?"255":nationCode);
        tjxxDsrVO.setCMz(getMzByCode(nationCode));
        tjxxDsrVO.setNZzmm("");
        tjxxDsrVO.setCZzmm("");
        tjxxDsrVO.setNZy(nZy==null?"":nZy);
        tjxxDsrVO.setCGzdw("");
        tjxxDsrVO.setCSjhm(phone);
        tjxxDsrVO.setCLxdh("");
        // The resident address is used when non-empty, otherwise the document address, which may
        // itself be null.
        tjxxDsrVO.setCAddress(residentAddress!=null&&!residentAddress.isEmpty()?residentAddress:docAddress);
        tjxxDsrVO.setCSddz(docAddress);
        tjxxDsrVO.setCZsd("");
        tjxxDsrVO.setCFddbr(corporation);
        tjxxDsrVO.setCFddbrZw("");
        // For persons the credit-code type, its label and the number all stay empty.
        tjxxDsrVO.setNZZlx(zzjgdmType);
        tjxxDsrVO.setCZzlx(czzlx);
        tjxxDsrVO.setCZzhm(procreditCode);

        return tjxxDsrVO;
    }

    /**
     * Confirmation-stage variant that fills both code and text fields. It sends the sex text for
     * both sex fields and a prefixed ID-type code with its label. The birth date has no time part
     * and the nation is coded through CommonUtil. It adds job name, country and order, and most
     * null text becomes an empty string.
     */
    public static YjfTjxxDsrVO yjfTansfTdhConfirmDsr(LawSuitPerson personnel, LawSuit lawSuit){
        String userDetailId = personnel.getUserDetailId()==null?"":personnel.getUserDetailId().toString();
        String residentAddress=personnel.getResidentAddress();
        String docAddress = personnel.getDocAddress();
        String address = "";
        String corporation = "";
        String enterprisePhone="";
        String procreditCode="";
        String zzjgdmType = "";
        String czzlx = "";
        String fddbPhone = "";
        String fddbr = "";
        String dwxz = "";
        String idCard = personnel.getIdCard();
        String actualName = personnel.getActualName();
        String phone = personnel.getPhone();
        // 当当事人是单位时，从单位信息录入
        PersonnelRoleEnum personnelRoleEnum=personnel.getRole();
        if(personnel.getType()==UserTypeEnum.ENTERPRISE||personnel.getType()==UserTypeEnum.UNINCORPORATED||personnel.getType()==UserTypeEnum.CORPORATION){
            corporation = personnel.getActualName();
            enterprisePhone = personnel.getEnterprisePhone();
            actualName=personnel.getOrgName();
            procreditCode = personnel.getProcreditCode()==null?"":personnel.getProcreditCode();
            zzjgdmType = "4";
            czzlx = "社会统一信用代码";
            address = personnel.getAddress();
            fddbPhone= personnel.getPhone();
            dwxz = personnel.getOrgNatureCode();
            if(personnel.getRole()==PersonnelRoleEnum.APPLICANTLEGALREPRESENTATIVE ||personnel.getRole()==PersonnelRoleEnum.APPLICANTREPRESENTATIVE)
                personnelRoleEnum=PersonnelRoleEnum.APPLICANT;
            else if(personnel.getRole()==PersonnelRoleEnum.RESPONDENTLEGALREPRESENTATIVE ||personnel.getRole()==PersonnelRoleEnum.RESPONDENTREPRESENTATIVE)
                personnelRoleEnum=PersonnelRoleEnum.RESPONDENT;
            else if(personnel.getRole()==PersonnelRoleEnum.THIRTDPEOPLE)
                personnelRoleEnum=PersonnelRoleEnum.THIRTDPEOPLE;
        }
        FillingConstant.NameValue ssrole = FillingConstant.getLawsuitStatus(personnelRoleEnum);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String birth;
        if(idCard!=null&&idCard.length()>=18){
            birth=idCard.substring(6,10);
            birth=birth+"-";
            birth=birth+idCard.substring(10,12);
            birth=birth+"-";
            birth=birth+idCard.substring(12,14);
        }else{
            birth=personnel.getBirth();
        }
        int age=0;
        if(!StringUtils.isEmpty(birth)){
            String[] birthArr = birth.split("-");
            int birthYear =Integer.valueOf(birthArr[0]);
            Calendar cal =Calendar.getInstance();
            int nyear = cal.get(Calendar.YEAR);
            int nmonth= cal.get(Calendar.MONTH)+1;
            int nday = cal.get(Calendar.DATE);
            // 出生年月大于当前年月获取的年份为当前年减一
            if(Integer.valueOf(birthArr[1])>nmonth){
                age=nyear-1-birthYear;
            }else if(Integer.valueOf(birthArr[1])==nmonth){
                if(Integer.valueOf(birthArr[2])>nday){
                    age=nyear-1-birthYear;
                }else{
                    age=nyear-birthYear;
                }
            }else{
                age=nyear-birthYear;
            }
        }
        String nLx = getDsrlx(personnel.getType().getCode());
        String cXb=personnel.getSex()==null?"":personnel.getSex();
        String nationCode = personnel.getNationCode();
        String nZy = personnel.getJobCode();
        String cZy= personnel.getJob();

        YjfTjxxDsrVO tjxxDsrVO = new YjfTjxxDsrVO();
        tjxxDsrVO.setCBh(userDetailId);
        tjxxDsrVO.setCName(actualName);
        // Both sex fields receive the same raw text; no code mapping is applied here.
        tjxxDsrVO.setCXb(cXb);
        tjxxDsrVO.setNXb(cXb);
        tjxxDsrVO.setNLx(nLx);
        tjxxDsrVO.setCLx(getDsrlxName(nLx));
        tjxxDsrVO.setNSsdw("申请人".equals(ssrole.getName())?"1":"2");
        tjxxDsrVO.setCSSdw(ssrole.getName());
        // The ID-type code and its label switch together on whether the ID number is empty.
        tjxxDsrVO.setNZjlx(StringUtils.isEmpty(idCard)?"15_000008-255":"15_000008-1");
        tjxxDsrVO.setCZjlx(StringUtils.isEmpty(idCard)?"其他":"居民身份证");
        tjxxDsrVO.setCZjhm(idCard==null?"":idCard);
        // birth is written as derived, so it stays null when neither the ID number nor the stored
        // birth supplies one.
        tjxxDsrVO.setDCsrq(birth);
        tjxxDsrVO.setNNl(String.valueOf(age));
        tjxxDsrVO.setNMz(CommonUtil.getNationCode(personnel.getNation()));
        tjxxDsrVO.setCMz(personnel.getNation()==null?"":personnel.getNation());
        tjxxDsrVO.setNZzmm("");
        tjxxDsrVO.setCZzmm("");
        tjxxDsrVO.setNZy(nZy==null?"":nZy);
        tjxxDsrVO.setCZy(cZy==null?"":cZy);
        tjxxDsrVO.setCGzdw("");
        tjxxDsrVO.setCSjhm(phone);
        tjxxDsrVO.setCLxdh("");
        // The resident address wins when non-empty; otherwise the document address, with null
        // turned into an empty string.
        tjxxDsrVO.setCAddress(residentAddress!=null&&!residentAddress.isEmpty()?(residentAddress==null?"":residentAddress):(docAddress==null?"":docAddress));
        tjxxDsrVO.setCSddz(docAddress == null ? "" : docAddress);
        tjxxDsrVO.setCZsd("");
        tjxxDsrVO.setCFddbr(corporation);
        tjxxDsrVO.setCFddbrZw("");
        tjxxDsrVO.setNZZlx(zzjgdmType);
        tjxxDsrVO.setCZzlx(czzlx);
        tjxxDsrVO.setCZzhm(procreditCode);
        // Country and order are copied as they are and may be null.
        tjxxDsrVO.setCCountry(personnel.getCountry());
        tjxxDsrVO.setCorder(personnel.getOrder());
        return tjxxDsrVO;
    }

    /**
     * Builds a confirmation-stage agent record; dlr is the agent and bdlr the represented party,
     * linked by bdlr's bare userDetailId, with no case-number prefix as in yjfTansfDlr.
     */
    public static YjfTjxxDlrVO yjfTansfConfirmDlr(LawSuitPerson dlr, LawSuitPerson bdlr){
        YjfTjxxDlrVO tjxxDlrVO = new YjfTjxxDlrVO();
        tjxxDlrVO.setCName(dlr.getActualName());
        // The agent type code and its label are left empty in this record.
        tjxxDlrVO.setNLx("");
        tjxxDlrVO.setCLx("");
        tjxxDlrVO.setCBdlrId(bdlr.getUserDetailId()==null?"":bdlr.getUserDetailId().toString());
        tjxxDlrVO.setCSjhm(dlr.getPhone()==null?"":dlr.getPhone());
        tjxxDlrVO.setNZjlx(StringUtils.isEmpty(dlr.getIdCard())?"255":"1");
        tjxxDlrVO.setCZjhm(StringUtils.isEmpty(dlr.getIdCard())?"":dlr.getIdCard());
        tjxxDlrVO.setCorder(dlr.getOrder());
        tjxxDlrVO.setCXb(CommonUtil.getSexCode(dlr.getSex()==null?"":dlr.getSex()));
        tjxxDlrVO.setCDz(dlr.getAddress()==null?"":dlr.getAddress());
        tjxxDlrVO.setCGzdw(dlr.getCompanyName()==null?"":dlr.getCompanyName());
        tjxxDlrVO.setCMz(CommonUtil.getNationCode(dlr.getNation()==null?"":dlr.getNation()));
        // The birth date comes from the map DateUtil.getBirAgeSex builds from the ID number; if
        // that map has no birthday entry, toString throws NullPointerException.
        tjxxDlrVO.setCCsrq(DateUtil.getBirAgeSex(dlr.getIdCard()).get("birthday").toString());
        tjxxDlrVO.setCLszyzh(dlr.getAgentLicense()==null?"":dlr.getAgentLicense());
        return tjxxDlrVO;
    }

    /**
     * Callers pass an empty string for null because a switch on a null String throws
     * NullPointerException.
     */
    private static String getDsrSex(String sex) {
        String nXb = "";
        switch (sex){
            case "男":
                nXb="1";
                break;
            case "女":
                nXb="2";
                break;
            default:
                nXb="255";
        }
        return nXb;
    }

    /**
     * Maps the user-type code to a party-type code: "0" and any unknown code give "1", "1" and "2"
     * both give "2", and "3" gives "3"; getDsrlxName supplies the matching label.
     */
    private static String getDsrlx(String code){
        String nType = "";
        switch (code){
            case "0":
                nType = "1";
                break;
            case "1":
            case "2":
                nType = "2";
                break;
            case "3":
                nType = "3";
                break;
            default:
                nType = "1";
                break;
        }
        return nType;
    }

    /**
     * Returns the label for a party-type code; codes other than "2" and "3" get the same label as
     * "1", matching getDsrlx's default.
     */
    private static String getDsrlxName(String nLx){
        String cLx = "";
        switch (nLx){
            case "1":
                cLx = "自然人";
                break;
            case "2":
                cLx = "法人";
                break;
            case "3":
                cLx = "非法人组织";
                break;
            default:
                cLx = "自然人";
                break;
        }
        return cLx;
    }

    /**
     * Looks up a nation label by code in a fixed JSON table; null or empty input returns 其他, while
     * a code not in the table returns an empty string.
     */
    private static String getMzByCode(String code){
        if(StringUtils.isEmpty(code)){
            return "其他";
        }
        // The table is parsed with fastjson on every call, and its entries use the key "lable",
        // which the lookup below must spell the same way.
        String jsonStr = "[{\"code\":\"1\",\"lable\":\"汉族\"},{\"code\":\"2\",\"lable\":\"蒙古族\"},{\"code\":\"3\",\"lable\":\"回族\"},{\"code\":\"4\",\"lable\":\"藏族\"},{\"code\":\"5\",\"lable\":\"维吾尔族\"},{\"code\":\"6\",\"lable\":\"苗族\"},{\"code\":\"7\",\"lable\":\"彝族\"},{\"code\":\"8\",\"lable\":\"壮族\"},{\"code\":\"9\",\"lable\":\"布依族\"},{\"code\":\"10\",\"lable\":\"朝鲜族\"},{\"code\":\"11\",\"lable\":\"满族\"},{\"code\":\"12\",\"lable\":\"侗族\"},{\"code\":\"13\",\"lable\":\"瑶族\"},{\"code\":\"14\",\"lable\":\"白族\"},{\"code\":\"15\",\"lable\":\"土家族\"},{\"code\":\"16\",\"lable\":\"哈尼族\"},{\"code\":\"17\",\"lable\":\"哈萨克族\"},{\"code\":\"18\",\"lable\":\"傣族\"},{\"code\":\"19\",\"lable\":\"黎族\"},{\"code\":\"20\",\"lable\":\"傈僳族\"},{\"code\":\"21\",\"lable\":\"佤族\"},{\"code\":\"22\",\"lable\":\"畲族\"},{\"code\":\"23\",\"lable\":\"高山族\"},{\"code\":\"24\",\"lable\":\"拉祜族\"},{\"code\":\"25\",\"lable\":\"水族\"},{\"code\":\"26\",\"lable\":\"东乡族\"},{\"code\":\"27\",\"lable\":\"纳西族\"},{\"code\":\"28\",\"lable\":\"景颇族\"},{\"code\":\"29\",\"lable\":\"柯尔克孜族\"},{\"code\":\"30\",\"lable\":\"土族\"},{\"code\":\"31\",\"lable\":\"达斡尔族\"},{\"code\":\"32\",\"lable\":\"仫佬族\"},{\"code\":\"33\",\"lable\":\"羌族\"},{\"code\":\"34\",\"lable\":\"布郎族\"},{\"code\":\"35\",\"lable\":\"撒拉族\"},{\"code\":\"36\",\"lable\":\"毛南族\"},{\"code\":\"37\",\"lable\":\"仡佬族\"},{\"code\":\"38\",\"lable\":\"锡伯族\"},{\"code\":\"39\",\"lable\":\"阿昌族\"},{\"code\":\"40\",\"lable\":\"普米族\"},{\"code\":\"41\",\"lable\":\"塔吉克族\"},{\"code\":\"42\",\"lable\":\"怒族\"},{\"code\":\"43\",\"lable\":\"乌孜别克族\"},{\"code\":\"44\",\"lable\":\"俄罗斯族\"},{\"code\":\"45\",\"lable\":\"鄂温克族\"},{\"code\":\"46\",\"lable\":\"崩龙族\"},{\"code\":\"47\",\"lable\":\"保安族\"},{\"code\":\"48\",\"lable\":\"裕固族\"},{\"code\":\"49\",\"lable\":\"京族\"},{\"code\":\"50\",\"lable\":\"塔塔尔族\"},{\"code\":\"51\",\"lable\":\"独龙族\"},{\"code\":\"52\",\"lable\":\"鄂伦春族\"},{\"code\":\"53\",\"lable\":\"赫哲族\"},{\"code\":\"54\",\"lable\":\"门巴族\"},{\"code\":\"55\",\"lable\":\"珞巴族\"},{\"code\":\"56\",\"lable\":\"基诺族\"},{\"code\":\"57\",\"lable\":\"台湾人\"},{\"code\":\"58\",\"lable\":\"香港人\"},{\"code\":\"59\",\"lable\":\"澳门人\"},{\"code\":\"60\",\"lable\":\"华侨\"},{\"code\":\"255\",\"lable\":\"其他\"}]";
        String cMz = "";
        JSONArray jsonArray = JSONArray.parseArray(jsonStr);
        for(int i=0;i<jsonArray.size();i++){
            String jsonCode = jsonArray.getJSONObject(i).getString("code");
            // Codes are compared as exact strings, so "01" does not match "1"; the first match
            // ends the loop.
            if(jsonCode.equals(code)){
                cMz = jsonArray.getJSONObject(i).getString("lable");
                break ;
            }
        }
        return cMz;
    }

    // 将页面从对象映射为 表中对象
    public static Personnel.Personnels perTansf(PartyVO p){
        String actualName=p.getName();
        String postCode=p.getYzbm();
        String email=p.getMail();
        String idCard = p.getSfzh();
        String sex =p.getXb_mc();
        String address =p.getSzdz();
        String phone =p.getSjhm();
        String birth =p.getCsrq();
        String nation =p.getMz_mc();
        String corporation=p.getFddbr();
        String orgIdCard=p.getFddbr_zjhm();
        String corporationPhone =p.getFddbr_sjhm();
        String orgNature = p.getDwxz_mc();
        String dwlx=p.getDwlx();
        String ssdw = p.getSsdw();
        String orgName =p.getDwmc();
        String procreditCode = p.getZzjgdm();
        String enterprisePhone = p.getLxdh();

        UserTypeEnum type=null ;
        type=userfromCode(dwlx);
        PersonnelRoleEnum role=null;
        // The role is resolved only for a non-blank ssdw and otherwise stays null, since
        // perfromCode would throw on null.
        if(StringUtils.isNotBlank(ssdw)){
        role=perfromCode(ssdw,type);
        }
        Personnel.Personnels personnels=new Personnel.Personnels();
        Personnel per = new Personnel() ;
        // A blank sex leaves the field unset, and 其他 is stored as 男, so 其他 never reaches the
        // entity.
        if(!StringUtils.isBlank(sex)) {
            if (sex.equals("其他")) {
                per.setSex("男");
            } else {
                per.setSex(sex);
            }
        }
        per.setActualName(actualName);
        per.setIdCard(idCard);
        per.setAddress(address);
        per.setPhone(phone);
        per.setBirth(birth);
        per.setType(type);
        per.setRole(role);
        per.setPostCode(postCode);
        per.setEmail(email);


        per.setNation(nation);
        // userfromCode returns only PERSONAL, CORPORATION or UNINCORPORATED, so this branch runs
        // for dwlx "2" or "3"; it overwrites name, ID and phone with the representative's values
        // and adds the org fields.
        if(type!=UserTypeEnum.PERSONAL){
            per.setActualName(corporation);
            per.setIdCard(orgIdCard);
            per.setPhone(corporationPhone);
            per.setOrgNature(orgNature);
            per.setOrgName(orgName);
            per.setProcreditCode(procreditCode);
            per.setEnterprisePhone(enterprisePhone);
        }
        personnels.setPersonnel(per);
        return personnels;
    }
    // 将xt编号对应为 本系统的代码
    public static UserTypeEnum userfromCode(String dwlx){
        if(dwlx==null) return UserTypeEnum.PERSONAL;
        switch (dwlx) {
            case "1" : return UserTypeEnum.PERSONAL;
            case "2" : return UserTypeEnum.CORPORATION;
            case "3" : return UserTypeEnum.UNINCORPORATED;
            case "4" : return UserTypeEnum.PERSONAL;
            case "5" : return UserTypeEnum.PERSONAL;
            case "6" : return UserTypeEnum.PERSONAL;
            default:return UserTypeEnum.PERSONAL;
        }

    }
    //将xt类型转化为本系统 role类型
    public static PersonnelRoleEnum perfromCode(String ssdw,UserTypeEnum type) {
        switch (ssdw) {
            case "1":
                // The inner switches have no break, so a type outside these three falls through
                // each following outer case to default and returns OTHER; a null type throws here.
                switch (type) {
                    case PERSONAL:return PersonnelRoleEnum.APPLICANT;
                    case CORPORATION:return PersonnelRoleEnum.APPLICANTLEGALREPRESENTATIVE;
                    case UNINCORPORATED:return PersonnelRoleEnum.APPLICANTREPRESENTATIVE;
                }
            case "2":
                switch (type) {
                    case PERSONAL:return PersonnelRoleEnum.RESPONDENT;
                    case CORPORATION:return PersonnelRoleEnum.RESPONDENTLEGALREPRESENTATIVE;
                    case UNINCORPORATED:return PersonnelRoleEnum.RESPONDENTREPRESENTATIVE;
                }
            case "3":
                switch (type) {
                    case PERSONAL:return PersonnelRoleEnum.APPLICANT;
                    case CORPORATION:return PersonnelRoleEnum.APPLICANTLEGALREPRESENTATIVE;
                    case UNINCORPORATED:return PersonnelRoleEnum.APPLICANTREPRESENTATIVE;
                }
            case "5":
                switch (type) {
                    case PERSONAL:return PersonnelRoleEnum.APPLICANT;
                    case CORPORATION:return PersonnelRoleEnum.APPLICANTLEGALREPRESENTATIVE;
                    case UNINCORPORATED:return PersonnelRoleEnum.APPLICANTREPRESENTATIVE;
                }
            case "6":
                switch (type) {
                    case PERSONAL:return PersonnelRoleEnum.RESPONDENT;
                    case CORPORATION:return PersonnelRoleEnum.RESPONDENTLEGALREPRESENTATIVE;
                    case UNINCORPORATED:return PersonnelRoleEnum.RESPONDENTREPRESENTATIVE;
                }
            default: return PersonnelRoleEnum.OTHER;  // 其他


        }
    }
}
