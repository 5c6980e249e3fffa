/*
 * Defines the roles a person can hold in a case, each with an integer code and a label. Codes are
 * grouped by tens: applicant roles from 10 to 13, respondent roles at 20 to 23, agents in the 40s,
 * and counselor, mediators and judge in the 50s and 60s. fromCode turns a code back into a
 * constant, falling back to NONE. write serializes a constant as an object with code and role, and
 * PersonnelRoleCoverer handles the reverse for JSON and for an integer database column.
 */
package com.webapp.domain.enums;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONType;
import com.alibaba.fastjson.serializer.JSONSerializable;
import com.alibaba.fastjson.serializer.JSONSerializer;
import com.webapp.domain.enums.coverer.PersonnelRoleCoverer;

import java.io.IOException;
import java.lang.reflect.Type;

@JSONType(deserializer = PersonnelRoleCoverer.class)
public enum  PersonnelRoleEnum implements JSONSerializable {

    APPLICANT(10, "申请人"),
    COPARTIES(11, "共同诉讼人"),

    APPLICANTLEGALREPRESENTATIVE(12, "申请人企业法定代表人"),
    APPLICANTREPRESENTATIVE(13, "申请人企业代表人"),

    RESPONDENT(20, "被申请人"),

    RESPONDENTLEGALREPRESENTATIVE(22, "被申请人企业法定代表人"),
    RESPONDENTREPRESENTATIVE(23, "被申请人企业代表人"),

    THIRTDPEOPLE(30, "第三人"),

    AUTHAGENTAPPLICANT(40, "申请人代理人"),
    /**
     * Carries the same label as LEGALAGENTRESPONDENT; only the codes 41 and 47 distinguish the
     * two.
     */
    LEGALAGENTAPPLICANT(41, "法定代理人"),

    AUTHAGENTRESPONDENT(46, "被申请人代理人"),
    LEGALAGENTRESPONDENT(47, "法定代理人"),



    COUNSELOR(50, "咨询师"),
    MEDIATOR(60, "调解员"),
    JUDGE(65,"法官"),

    /**
     * Declaration order does not follow code order, since NONE (99) comes before VIEWER (71) and
     * ASSISTMEDIATOR (61). Compare roles by code, not by ordinal.
     */
    OTHER(70, "其他"),
    NONE(99,"NONE"),
    VIEWER(71,"观摩人"),
    ASSISTMEDIATOR(61,"协助调解员");

    PersonnelRoleEnum(Integer code, String role) {
        this.code = code;
        this.role = role;
    }

    private Integer code;
    private String role;

    public Integer getCode() {
        return code;
    }

    public String getRole() {
        return role;
    }

    /**
     * Goes through the String overload. A null Integer becomes the text "null" via String.valueOf,
     * which lands in the default branch and yields NONE.
     */
    public static PersonnelRoleEnum fromCode(Integer code){
        return fromCode(String.valueOf(code));
    }

    public static PersonnelRoleEnum fromCode(String code) {

        PersonnelRoleEnum typeEnum = null;

        switch (code) {

            case "10":
                typeEnum = APPLICANT;
                break;

            case "11":
                typeEnum = COPARTIES;
                break;

            case "12":
                typeEnum = APPLICANTLEGALREPRESENTATIVE;
                break;

            case "13":
                typeEnum = APPLICANTREPRESENTATIVE;
                break;

            case "20":
                typeEnum = RESPONDENT;
                break;

            case "22":
                typeEnum = RESPONDENTLEGALREPRESENTATIVE;
                break;

            case "23":
                typeEnum = RESPONDENTREPRESENTATIVE;
                break;

            case "30":
                typeEnum = THIRTDPEOPLE;
                break;

            case "40":
                typeEnum = AUTHAGENTAPPLICANT;
                break;

            case "41":
                typeEnum = LEGALAGENTAPPLICANT;
                break;
                
            case "46":
                typeEnum = AUTHAGENTRESPONDENT;
                break;
                
            case "47":
                typeEnum = LEGALAGENTRESPONDENT;
                break;

            case "50":
                typeEnum = COUNSELOR;
                break;

            case "60":
                typeEnum = MEDIATOR;
                break;

            case "61":
                typeEnum = ASSISTMEDIATOR;
                break;

            case "70":
                typeEnum = OTHER;
                break;

            case "71":
                typeEnum = VIEWER;
                break;
            
            case "65":
                typeEnum = JUDGE;
                break;
            
            // Unlisted codes such as "21", and "99" itself, map to NONE rather than null, so a
            // non-null argument never yields null. A null String still throws NullPointerException
            // from the switch.
            default:
                typeEnum = NONE;
                break;
        }

        return typeEnum;
    }

    
    @Override
    public void write(JSONSerializer jsonSerializer, Object fieldName, Type fieldType, int features) throws IOException {
        JSONObject object = new JSONObject();
        object.put("code", code);
        object.put("role", role);
        //序列化
        jsonSerializer.write(object);
    }
}
