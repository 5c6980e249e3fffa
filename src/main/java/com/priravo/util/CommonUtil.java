/*
 * Converts Chinese labels for a party or case, such as sex, ethnic group, litigation role,
 * education or ID document type, into fixed code strings, and builds dated relative storage paths
 * for a case's files. Each lookup method works alone: it replaces null with an empty string,
 * matches the label exactly in a string switch, and returns a fallback code chosen for that table
 * when nothing matches. No lookup returns null or throws. The two path methods share one layout:
 * year, then full date, then case number, joined with the platform's File.separator.
 */
package com.priravo.util;

import java.io.File;
import java.util.Date;

public class CommonUtil {

    /**
     * 获取代理人类型
     */
    public static String getDlrCode(String dlrLx) {
    	// A switch on a null String throws NullPointerException, so null is turned into the empty
    	// string first; the empty string matches no case and reaches the fallback below.
    	if (dlrLx == null) {
    		dlrLx = "";
		}
        // Matching uses String.equals, so labels must be exact: a trailing space or a different
        // wording misses every case and falls through to the fallback.
        switch (dlrLx) {
        case "执业律师":
        	return "15_000006-1";
        case "基层法律服务工作者":
        	return "15_000006-2";
        case "当事人的近亲属或工作人员":
        	return "15_000006-3";
        case "当事人所在社区、单位以及有关社会团体推荐的公民":
        	return "15_000006-4";
        case "经赔偿委员会许可的其他公民":
        	return "15_000006-5";
	    }
        // Unmatched input gets the same code as the relatives-or-staff case, so the result alone
        // cannot tell a real match of that label from unknown text. Example: null becomes "",
        // matches nothing and returns "15_000006-3".
        return "15_000006-3";
    }
    
    /**
     * 当事人的民族
     */
    public static String getNationCode(String nation) {
    	// Same null guard as the other lookups; without it the switch below would throw.
    	if (nation == null) {
    		nation = "";
		}
        // Sixty named labels map in order to suffixes 1 through 60, and 其他 maps to 255 rather than
        // 61.
        switch (nation) {
	        case "汉族":
	        	return "09_00005-1";
	        case "蒙古族":
	        	return "09_00005-2";
	        case "回族":
	        	return "09_00005-3";
	        case "藏族":
	        	return "09_00005-4";
	        case "维吾尔族":
	        	return "09_00005-5";
	        case "苗族":
	        	return "09_00005-6";
	        case "彝族":
	        	return "09_00005-7";
	        case "壮族":
	        	return "09_00005-8";
	        case "布依族":
	        	return "09_00005-9";
	        case "朝鲜族":
	        	return "09_00005-10";
	        case "满族":
	        	return "09_00005-11";
	        case "侗族":
	        	return "09_00005-12";
	        case "瑶族":
	        	return "09_00005-13";
	        case "白族":
	        	return "09_00005-14";
	        case "土家族":
	        	return "09_00005-15";
	        case "哈尼族":
	        	return "09_00005-16";
	        case "哈萨克族":
	        	return "09_00005-17";
	        case "傣族":
	        	return "09_00005-18";
	        case "黎族":
	        	return "09_00005-19";
	        case "傈僳族":
	        	return "09_00005-20";
	        case "佤族":
	        	return "09_00005-21";
	        case "畲族":
	        	return "09_00005-22";
	        case "高山族":
	        	return "09_00005-23";
	        case "拉祜族":
	        	return "09_00005-24";
	        case "水族":
	        	return "09_00005-25";
	        case "东乡族":
	        	return "09_00005-26";
	        case "纳西族":
	        	return "09_00005-27";
	        case "景颇族":
	        	return "09_00005-28";
	        case "柯尔克孜族":
	        	return "09_00005-29";
	        case "土族":
	        	return "09_00005-30";
	        case "达斡尔族":
	        	return "09_00005-31";
	        case "仫佬族":
	        	return "09_00005-32";
	        case "羌族":
	        	return "09_00005-33";
	        case "布朗族":
	        	return "09_00005-34";
	        case "撒拉族":
	        	return "09_00005-35";
	        case "毛南族":
	        	return "09_00005-36";
	        case "仡佬族":
	        	return "09_00005-37";
	        case "锡伯族":
	        	return "09_00005-38";
	        case "阿昌族":
	        	return "09_00005-39";
	        case "普米族":
	        	return "09_00005-40";
	        case "塔吉克族":
	        	return "09_00005-41";
	        case "怒族":
	        	return "09_00005-42";
	        case "乌孜别克族":
	        	return "09_00005-43";
	        case "俄罗斯族":
	        	return "09_00005-44";
	        case "鄂温克族":
	        	return "09_00005-45";
	        case "崩龙族":
	        	return "09_00005-46";
	        case "保安族":
	        	return "09_00005-47";
	        case "裕固族":
	        	return "09_00005-48";
	        case "京族":
	        	return "09_00005-49";
	        case "塔塔尔族":
	        	return "09_00005-50";
	        case "独龙族":
	        	return "09_00005-51";
	        case "鄂伦春族":
	        	return "09_00005-52";
	        case "赫哲族":
	        	return "09_00005-53";
	        case "门巴族":
	        	return "09_00005-54";
	        case "珞巴族":
	        	return "09_00005-55";
	        case "基诺族":
	        	return "09_00005-56";
	        case "台湾人":
	        	return "09_00005-57";
	        case "香港人":
	        	return "09_00005-58";
	        case "澳门人":
	        	return "09_00005-59";
	        case "华侨":
	        	return "09_00005-60";
	        case "其他":
	        	return "09_00005-255";
	    }
        // The fallback equals the 汉族 code, so unknown or empty input is reported as -1, not as the
        // 255 code used for 其他. Example: "汉" without 族 matches nothing and returns "09_00005-1".
        return "09_00005-1";
    }
    
    /**
     * 性别代码
     */
    public static String getSexCode(String sex) {
    	if (sex == null) {
    		sex = "";
		}
        // Only these three exact labels are recognised; English text such as "male" or a blank
        // value is not.
        switch (sex) {
	        case "男":
	        	return "09_00003-1";
	        case "女":
	        	return "09_00003-2";
	        case "其他":
	        	return "09_00003-255";
        }
        // Anything unmatched, null included, returns the same code as 男. Example: "male" returns
        // "09_00003-1".
        return "09_00003-1";
    }
    
    /**
     * 案件来源
     */
    public static String getCaseSourceCode(String name) {
    	if (name == null) {
    		name = "";
		}
        // Two labels below share a code, so this mapping is not one-to-one.
        switch (name) {
	        case "新收":
	        	return "09_03202-1";
	        case "重新起诉":
	        	return "09_03202-2";
	        case "上级法院撤销一审判决发回重审":
	        	return "09_03202-3";
	        case "上级法院撤销一审不予受理裁定指令立案受理":
	        	return "09_03202-4";
	        case "上级法院撤销一审驳回起诉裁定指令审理":
	        	return "09_03202-5";
	        case "上级法院撤销一审管辖异议裁定指令管辖":
	        	return "09_03202-6";
	        case "上级法院指定管辖":
	        	return "09_03202-7";
	        case "上级法院移送":
	        	return "09_03202-8";
	        case "同级法院移送":
	        	return "09_03202-9";
	        case "下级法院请求移送":
	        	return "09_03202-10";
	        case "提级管辖":
	        	return "09_03202-11";
	        // This label and 其他 both return suffix 255, so a code cannot be reversed to recover
	        // which of the two was given.
	        case "对管辖提出异议":
	        	return "09_03202-255";
	        case "其他":
	        	return "09_03202-255";
        }
        // Unmatched labels fall back to the 新收 code (-1), not to the 255 used for 其他. Example:
        // null returns "09_03202-1".
        return "09_03202-1";
    }
    
    /**
     * 管辖依据代码
     */
    public static String getJurisdictionalBasisCode(String name) {
    	if (name == null) {
    		name = "";
		}
        // Plaintiff-side bases start at 15, after the 14 defendant-side ones; the parenthesised
        // text must match exactly, including the bracket characters used here.
        switch (name) {
	        case "被告(被申请人)住所地":
	        	return "09_03007-1";
	        case "被告(被申请人)居住地":
	        	return "09_03007-2";
	        case "被告(被申请人)经常居住地":
	        	return "09_03007-3";
	        case "被告(被申请人)财产所在地":
	        	return "09_03007-4";
	        case "被告(被申请人)不动产所在地":
	        	return "09_03007-5";
	        case "被告(被申请人)原户籍所在地":
	        	return "09_03007-6";
	        case "被告(被申请人)在国内最后居住地":
	        	return "09_03007-7";
	        case "被告(被申请人)所在单位驻地":
	        	return "09_03007-8";
	        case "被告(被申请人)被监禁地":
	        	return "09_03007-9";
	        case "被告(被申请人)被强制性教育地":
	        	return "09_03007-10";
	        case "被告(被申请人)注册登记地":
	        	return "09_03007-11";
	        case "被告(被申请人)主要营业地":
	        	return "09_03007-12";
	        case "被告(被申请人)主要办事机构所在地":
	        	return "09_03007-13";
	        case "被告(被申请人)代表机构住所地":
	        	return "09_03007-14";
	        case "原告(申请人)住所地":
	        	return "09_03007-15";
	        case "原告(申请人)居住地":
	        	return "09_03007-16";
	        case "原告(申请人)经常居住地":
	        	return "09_03007-17";
	        case "原告(申请人)原户籍所在地":
	        	return "09_03007-18";
	        case "原告(申请人)在国内最后居住地":
	        	return "09_03007-19";
	        case "原告(申请人)被监禁地":
	        	return "09_03007-20";
	        case "原告(申请人)被强制性教育地":
	        	return "09_03007-21";
	        case "原告(申请人)主要营业地":
	        	return "09_03007-22";
	        case "原告(申请人)主要办事机构所在地":
	        	return "09_03007-23";
	        case "选区所在地":
	        	return "09_03007-24";
	        case "下落不明人住所地":
	        	return "09_03007-25";
	        case "被监护人住所地":
	        	return "09_03007-26";
	        case "无或限制民事行为能力人住所地":
	        	return "09_03007-27";
	        case "被继承人死亡时住所地":
	        	return "09_03007-28";
	        case "主要遗产所在地":
	        	return "09_03007-29";
	        case "婚姻缔结地":
	        	return "09_03007-30";
	        case "债务人住所地":
	        	return "09_03007-31";
	        case "贷款方所在地":
	        	return "09_03007-32";
	        case "票据支付地":
	        	return "09_03007-33";
	        case "证据所在地":
	        	return "09_03007-34";
	        case "可供扣押财产所在地":
	        	return "09_03007-35";
	        case "标的物所在地":
	        	return "09_03007-36";
	        case "保险标的物所在地":
	        	return "09_03007-37";
	        case "保赔标的物所在地":
	        	return "09_03007-38";
	        case "合同签定地":
	        	return "09_03007-39";
	        case "合同约定履行地":
	        	return "09_03007-40";
	        case "合同实际履行地":
	        	return "09_03007-41";
	        case "产品制造地":
	        	return "09_03007-42";
	        case "产品销售地":
	        	return "09_03007-43";
	        case "运输始发地":
	        	return "09_03007-44";
	        case "运输目的地":
	        	return "09_03007-45";
	        case "运输工具登记注册地":
	        	return "09_03007-46";
	        case "侵权行为实施地":
	        	return "09_03007-47";
	        case "侵权结果发生地":
	        	return "09_03007-48";
	        case "事故发生地":
	        	return "09_03007-49";
	        case "事故车辆最先达到地":
	        	return "09_03007-50";
	        case "航空器最先降落地":
	        	return "09_03007-51";
	        case "船舶最先达到地":
	        	return "09_03007-52";
	        case "船舶碰撞发生地":
	        	return "09_03007-53";
	        case "碰撞船舶最先达到地":
	        	return "09_03007-54";
	        case "加害船舶被扣留地":
	        	return "09_03007-55";
	        case "海难救助地":
	        	return "09_03007-56";
	        case "被救助船舶最先达到地":
	        	return "09_03007-57";
	        case "共同海损理算地":
	        	return "09_03007-58";
	        case "航程终止地":
	        	return "09_03007-59";
	        case "港口所在地":
	        	return "09_03007-60";
	        case "船舶所在地":
	        	return "09_03007-61";
	        case "船籍港所在地":
	        	return "09_03007-62";
	        case "转运港所在地":
	        	return "09_03007-63";
	        case "交船港所在地":
	        	return "09_03007-64";
	        case "还船港所在地":
	        	return "09_03007-65";
	        case "登船港所在地":
	        	return "09_03007-66";
	        case "离船港所在地":
	        	return "09_03007-67";
	        // Suffixes jump from 67 to 101 here, so a code cannot be derived from an entry's
	        // position in the list.
	        case "协议管辖":
	        	return "09_03007-101";
	        case "指定管辖":
	        	return "09_03007-102";
	        case "其他":
	        	return "09_03007-255";
        }
        // Here the fallback equals the 其他 code, 255, so unknown text and an explicit 其他 give the
        // same result.
        return "09_03007-255";
    }
    
    /**
     * 程序
     */
    public static String getAppProcCode(String procName) {
    	if (procName == null) {
    		procName = "";
		}
        // Only three procedures are recognised; any other name goes to the fallback.
        switch (procName) {
	        case "简易程序":
	        	return "09_03201-1";
	        case "普通程序":
	        	return "09_03201-2";
	        case "小额诉讼程序":
	        	return "09_03201-3";
        }
        // Null, empty or unlisted procedures are all reported as the 简易程序 code, -1.
        return "09_03201-1";
    }
    
    /**
     * 地域编码
     */
    public static String getGeogInvCode(String giName) {
    	if (giName == null) {
    		giName = "";
		}
        // Fourteen place names are recognised, and this table has no 255 entry.
        switch (giName) {
	        case "中国(大陆)":
	        	return "09_00004-1";
	        case "中国香港":
	        	return "09_00004-2";
	        case "中国澳门":
	        	return "09_00004-3";
	        case "中国台湾":
	        	return "09_00004-4";
	        case "美国":
	        	return "09_00004-5";
	        case "俄罗斯":
	        	return "09_00004-6";
	        case "加拿大":
	        	return "09_00004-7";
	        case "日本":
	        	return "09_00004-8";
	        case "英国":
	        	return "09_00004-9";
	        case "法国":
	        	return "09_00004-10";
	        case "德国":
	        	return "09_00004-11";
	        case "意大利":
	        	return "09_00004-12";
	        case "爱尔兰":
	        	return "09_00004-13";
	        case "荷兰":
	        	return "09_00004-14";
        }
        // Any unlisted country or region falls back to the mainland code. Example: "新加坡" returns
        // "09_00004-1".
        return "09_00004-1";
    }
    
    /**
     * 案件类型代码
     */
    public static String getCaseTypeCode(String typeName) {
    	if (typeName == null) {
    		typeName = "";
		}
        // 海事 (-4) and 海商 (-5) are separate keys and must not be merged; the long mixed-ownership
        // label must match character for character, including its enumeration commas.
        switch (typeName) {
	        case "普通民事":
	        	return "15_Z00007-1";
	        case "商事":
	        	return "15_Z00007-2";
	        case "知识产权":
	        	return "15_Z00007-3";
	        case "海事":
	        	return "15_Z00007-4";
	        case "海商":
	        	return "15_Z00007-5";
	        case "少年审判":
	        	return "15_Z00007-6";
	        case "环境保护":
	        	return "15_Z00007-7";
	        case "涉外、港、澳、台独资及合资商事":
	        	return "15_Z00007-8";
	        case "涉独资企业商事":
	        	return "15_Z00007-9";
	        case "涉外商事":
	        	return "15_Z00007-10";
        }
        // Unmatched types are treated as 普通民事 and get -1.
        return "15_Z00007-1";
    }
    
    
    /**
     * 诉讼地位
     */
    public static String getLitigationStatusCode(String litiName) {
    	if (litiName == null) {
    		litiName = "";
		}
        // Eight roles are recognised; roles not in the list are not mapped to a role of their own.
        switch (litiName) {
	        case "原告":
	        	return "15_020008-1";
	        case "被告":
	        	return "15_020008-2";
	        case "反诉原告":
	        	return "15_020008-3";
	        case "反诉被告":
	        	return "15_020008-4";
	        case "第三人":
	        	return "15_020008-5";
	        case "起诉人":
	        	return "15_020008-6";
	        case "申请人":
	        	return "15_020008-7";
	        case "被申请人":
	        	return "15_020008-8";
        }
        // The fallback is the 原告 code. Example: "上诉人" matches no case and returns "15_020008-1".
        return "15_020008-1";
    }
    
    /**
     * 主体类型代码
     */
    public static String getSubordinateTypeCode(String lxName) {
    	if (lxName == null) {
    		lxName = "";
		}
        // Four subject types are recognised.
        switch (lxName) {
	        case "自然人":
	        	return "09_01001-1";
	        case "法人":
	        	return "09_01001-2";
	        case "非法人组织":
	        	return "09_01001-3";
	        case "单位犯罪直接责任人":
	        	return "09_01001-4";
        }
        // Unmatched or null input is reported as 自然人, -1.
        return "09_01001-1";
    }
    
    
    /**
     * 文化程度代码
     */
    public static String getDegreeEducationCode(String decName) {
    	if (decName == null) {
    		decName = "";
		}
        // Higher education comes first with low suffixes; each level ends with a 肄业 entry whose
        // suffix ends in 9.
        switch (decName) {
	        case "博士研究生":
	        	return "09_00006-1";
	        case "硕士研究生":
	        	return "09_00006-2";
	        case "研究生":
	        	return "09_00006-3";
	        case "党校博士研究生":
	        	return "09_00006-4";
	        case "党校硕士研究生":
	        	return "09_00006-5";
	        case "党校研究生":
	        	return "09_00006-6";
	        // Suffixes skip values, from 6 to 9 and from 13 to 19 and so on, so a new entry needs
	        // its code written out, not the next free number.
	        case "研究生肄业":
	        	return "09_00006-9";
	        case "大学本科":
	        	return "09_00006-11";
	        case "党校大学本科":
	        	return "09_00006-12";
	        case "双学士":
	        	return "09_00006-13";
	        case "大学肄业":
	        	return "09_00006-19";
	        case "大学普通班":
	        	return "09_00006-20";
	        case "专科毕业":
	        	return "09_00006-21";
	        case "党校专科毕业":
	        	return "09_00006-22";
	        case "专科肄业":
	        	return "09_00006-29";
	        case "中专毕业":
	        	return "09_00006-31";
	        case "中技毕业":
	        	return "09_00006-32";
	        case "中专或中技肄业":
	        	return "09_00006-39";
	        case "技工学校毕业":
	        	return "09_00006-41";
	        case "技工学校肄业":
	        	return "09_00006-49";
	        case "高中毕业":
	        	return "09_00006-51";
	        case "职业高中毕业":
	        	return "09_00006-52";
	        case "农业高中毕业":
	        	return "09_00006-53";
	        case "高中肄业":
	        	return "09_00006-59";
	        case "初中毕业":
	        	return "09_00006-61";
	        case "职业初中毕业":
	        	return "09_00006-62";
	        case "农业初中毕业":
	        	return "09_00006-63";
	        case "初中肄业":
	        	return "09_00006-69";
	        case "小学毕业":
	        	return "09_00006-71";
	        case "小学肄业":
	        	return "09_00006-79";
	        case "文盲或半文盲":
	        	return "09_00006-81";
        }
        // The fallback is the 大学本科 code, -11, not the code of the first entry. Example: "大专"
        // matches no case and returns "09_00006-11".
        return "09_00006-11";
    }
    
    /**
     * 职业代码
     */
    public static String getOccupationCode(String opCName) {
    	if (opCName == null) {
    		opCName = "";
		}
    	// Twenty-six occupations map to 1 through 26 in order, and the catch-all label maps to
    	// 255.
    	switch (opCName) {
	        case "科学研究人员":
	        	return "09_00022-1";
	        case "工程技术人员和农林技术人员":
	        	return "09_00022-2";
	        case "科学技术管理人员和辅助人员":
	        	return "09_00022-3";
	        case "飞机和船舶技术人员":
	        	return "09_00022-4";
	        case "卫生技术人员":
	        	return "09_00022-5";
	        case "经济业务人员":
	        	return "09_00022-6";
	        case "法律工作人员":
	        	return "09_00022-7";
	        case "教学人员":
	        	return "09_00022-8";
	        case "文艺、体育工作人员":
	        	return "09_00022-9";
	        case "文化工作人员":
	        	return "09_00022-10";
	        case "宗教职业者":
	        	return "09_00022-11";
	        case "国家机关及其工作机构负责人":
	        	return "09_00022-12";
	        case "党群组织负责人":
	        	return "09_00022-13";
	        case "企、事业单位及其工作机构负责人":
	        	return "09_00022-14";
	        case "行政办事人员":
	        	return "09_00022-15";
	        case "政治保卫工作人员":
	        	return "09_00022-16";
	        case "邮电工作人员":
	        	return "09_00022-17";
	        case "其他办事人员和有关人员":
	        	return "09_00022-18";
	        case "售货人员":
	        	return "09_00022-19";
	        case "采购员和供销人员":
	        	return "09_00022-20";
	        case "收购人员":
	        	return "09_00022-21";
	        case "其他商业工作人员":
	        	return "09_00022-22";
	        case "服务性工作人员":
	        	return "09_00022-23";
	        case "农林牧渔劳动者":
	        	return "09_00022-24";
	        case "生产工人、运输工人和有关人员":
	        	return "09_00022-25";
	        case "现役军人":
	        	return "09_00022-26";
	        case "不便分类的其他劳动者":
	        	return "09_00022-255";
    	}
    	// Unmatched input returns 255, the same as the catch-all 不便分类的其他劳动者 label.
    	return "09_00022-255";
    }
    
    /**
     * 证件类型代码
     */
    public static String getDocumentTypeCode(String docName) {
    	if (docName == null) {
    		docName = "";
		}
    	// This table expects the full name 中华人民共和国居民身份证; getDocumentType15Code below uses
    	// different wordings and another code prefix, so a label must be passed to the method that
    	// owns its table.
    	switch (docName) {
	        case "中华人民共和国居民身份证":
	        	return "09_00015-1";
	        case "军官证":
	        	return "09_00015-2";
	        case "士兵证":
	        	return "09_00015-3";
	        case "学生证":
	        	return "09_00015-4";
	        case "警官证":
	        	return "09_00015-5";
	        case "工作证":
	        	return "09_00015-6";
	        case "护照":
	        	return "09_00015-7";
	        case "律师执业证号":
	        	return "09_00015-8";
	        case "其他":
	        	return "09_00015-255";
    	}
    	// The fallback equals the ID-card code. Example: the short form "居民身份证" matches nothing
    	// here yet still returns "09_00015-1".
    	return "09_00015-1";
    }
    
    /**
     * 证件类型代码15
     */
    public static String getDocumentType15Code(String docName) {
    	if (docName == null) {
    		docName = "";
		}
    	// Suffix 7 is not assigned, so 机动车驾驶证 maps to 8 and 军警证件 to 9.
    	switch (docName) {
	        case "居民身份证":
	        	return "15_000008-1";
	        case "中国公民护照":
	        	return "15_000008-2";
	        case "台湾居民来往大陆通行证":
	        	return "15_000008-3";
	        case "港澳居民来往内地通行证":
	        	return "15_000008-4";
	        case "外国公民护照":
	        	return "15_000008-5";
	        case "户口簿":
	        	return "15_000008-6";
	        case "机动车驾驶证":
	        	return "15_000008-8";
	        case "军警证件":
	        	return "15_000008-9";
	        case "其他":
	        	return "15_000008-255";
    	}
    	// Unmatched input is reported as 居民身份证, -1.
    	return "15_000008-1";
    }
    
    
    /**
     * 根据案件标识获取文件路径
     */
    public static String getFilePath(String lawSuitNumber,String fileName){
    	String result = "";
    	
    	// The year and the full date come from two separate new Date() calls, each passed to
    	// DateUtil with its own pattern.
    	String year = DateUtil.getNowDate(new Date(), "yyyy");
		String yMd = DateUtil.getNowDate(new Date(), "yyyyMMdd");
		
		// The result is relative, with no leading separator: year, date, case number and
		// lower-cased file name, each joined by File.separator, so it uses backslashes on Windows.
		// fileName must not be null because toLowerCase is called on it; a null lawSuitNumber is
		// concatenated as the text "null".
		result = year + File.separator + yMd + File.separator + lawSuitNumber + File.separator + fileName.toLowerCase();
		
    	return result;
    }

     /**
     * 根据案件标识获取文件目录
     */
    public static String getFTPFilePath(String lawSuitNumber){
    	String result = "";
    	
    	String year = DateUtil.getNowDate(new Date(), "yyyy");
		String yMd = DateUtil.getNowDate(new Date(), "yyyyMMdd");
		
		// Same layout as getFilePath without the file name, so the two agree on the directory only
		// when called on the same day. The case number is not lower-cased here or there; only the
		// file name is.
		result = year + File.separator + yMd + File.separator + lawSuitNumber;
		
    	return result;
    }
}
