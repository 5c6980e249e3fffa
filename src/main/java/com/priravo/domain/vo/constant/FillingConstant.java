/*
 * Maps display text and enum values to fixed codes, using private static maps that the static
 * blocks fill once when the class is initialized. Text lookups return a code String or null. Enum
 * lookups return a NameValue that falls back to a shared instance whose code and name are both
 * null.
 */
package com.priravo.domain.vo.constant;

import com.webapp.domain.enums.PersonnelRoleEnum;
import com.webapp.domain.enums.UserTypeEnum;

import java.util.HashMap;
import java.util.Map;

public class FillingConstant {

	//性别map
	private static final Map<String, String> sexs = new HashMap<String, String>();
	//空值命名对
	private static final NameValue emptyValue = new NameValue(null, null);
	//为真
	private static final String TRUE = "1";
	//为假
	private static final String FALSE = "0";
	//证件类型
	private static Map<String, String> cardType = new HashMap<String, String>();
	//当事人类型
	private static Map<UserTypeEnum, NameValue> positionType = new HashMap<UserTypeEnum, NameValue>();
	//当事人身份
	private static Map<PersonnelRoleEnum, NameValue> LawsuitStatus = new HashMap<PersonnelRoleEnum, NameValue>();
	//公钥
	private static final String pubKey = "30819f300d06092a864886f70d010101050003818d003081890281810092126b06bdd5e61ad789fd137cc281aaa91febb26f687d8a94f4189647aa1ac4b71cf9d0ba5e66ba1a46032cc4e0c6444c125268470b6ac28157f7f507f60a858d95f733bcb85fc2cbe4ab3cd3e6b9d523bbbd41810e73400c79da5b52a3d091e3e219322d7baf89de2245f3c69bd11af759cec50e0d4837d9c5453490830cf70203010001";

	static {
		cardType.put("居民身份证", "1");
		cardType.put("军官证", "2");
		cardType.put("士兵证", "3");
		cardType.put("学生证", "4");
		cardType.put("警官证", "5");
		cardType.put("其他", "99");
		// The codes do not form a contiguous range: "其他" maps to "99" and "护照" maps to "7".
		cardType.put("护照", "7");
	}

	static {
		sexs.put("女", "0");
		sexs.put("男", "1");
	}

	/**
	 * Either branch returns the plain lookup result: "男" gives "1", while null or any unmapped
	 * text gives null.
	 */
	public static String getSexs(String sex) {
		String sexcode = sexs.get(sex);
		if (sexcode == null) {
			return null;
		} else {
			return sexcode;
		}
	}

	/**
	 * Works like getSexs: "护照" yields "7", and null or any text outside the seven keys yields
	 * null.
	 */
	public static String getCardType(String type) {
		String cardTypeCode = cardType.get(type);
		if (cardTypeCode == null) {
			return null;
		} else {
			return cardTypeCode;
		}
	}
	
	static {
		positionType.put(UserTypeEnum.PERSONAL,  new NameValue("1", "自然人"));
		positionType.put(UserTypeEnum.ENTERPRISE,  new NameValue("2", "法人"));
		// ENTERPRISE and CORPORATION both yield code "2", so a code cannot be traced back to a
		// single enum value.
		positionType.put(UserTypeEnum.CORPORATION,  new NameValue("2", "法人"));
		positionType.put(UserTypeEnum.UNINCORPORATED,  new NameValue("3", "非法人组织"));
	}
	
	static {
		LawsuitStatus.put(PersonnelRoleEnum.APPLICANT,  new NameValue("5", "申请人"));
		LawsuitStatus.put(PersonnelRoleEnum.RESPONDENT,  new NameValue("6", "被申请人"));
		LawsuitStatus.put(PersonnelRoleEnum.THIRTDPEOPLE,  new NameValue("3", "第三人"));
	}
	/**
	 * @return the public key
	 */
	public static String getPubkey() {
		return pubKey;
	}

	public static String getTrue() {
		return TRUE;
	}

	public static String getFalse() {
		return FALSE;
	}
	
	/**
	 * Never returns null: a null or unmapped enum gets emptyValue, so callers must check getCode()
	 * for null instead.
	 */
	public static NameValue getPositionType(UserTypeEnum userType) {
		NameValue value = positionType.get(userType);
		return value == null ? emptyValue : value;
	}
	
	/**
	 * Uses the same fallback: APPLICANT gives code "5", while null or an unmapped role gives
	 * emptyValue.
	 */
	public static NameValue getLawsuitStatus(PersonnelRoleEnum role) {
		 NameValue value = LawsuitStatus.get(role);
		return value == null ? emptyValue : value;
	}
	
	/**
	 * The getters return the instances stored in the maps, which every caller shares, not copies.
	 */
	public static class NameValue {
		String code;
		String name;
		
		public NameValue(String code, String name) {
			this.code = code;
			this.name = name;
		}

		/**
		 * @return the code
		 */
		public String getCode() {
			return code;
		}

		/**
		 * @return the name
		 */
		public String getName() {
			return name;
		}
	}
	
}
