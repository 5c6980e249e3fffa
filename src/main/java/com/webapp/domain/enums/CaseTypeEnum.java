/*
 * Four case types, each pairing a numeric code string with a Chinese label. fromCode maps a code
 * back to its constant, write serializes a constant as a JSON object with code and type fields,
 * and @JSONType sends deserialization through CaseTypeEnumCoverer.
 */
package com.webapp.domain.enums;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONType;
import com.alibaba.fastjson.serializer.JSONSerializable;
import com.alibaba.fastjson.serializer.JSONSerializer;
import com.webapp.domain.enums.coverer.CaseTypeEnumCoverer;

import java.io.IOException;
import java.lang.reflect.Type;

@JSONType(deserializer = CaseTypeEnumCoverer.class)
public enum CaseTypeEnum implements JSONSerializable {

    CIVIL_FIRST_INSTANCE("6", "民事一审"),
    CIVIL_SPECIAL_PROCEDURE("7", "民事特别程序"),
    PRE_LITIGATION_MEDIATION("50", "诉前调解"),
    JUDICIAL_CONFIRMATION("67", "司法确认");

    /**
     * Each constant passes its code and label here once when the enum is initialized; there are no
     * setters, so the values never change afterwards.
     */
    CaseTypeEnum(String code, String type) {
        this.code = code;
        this.type = type;
    }

    private String code;
    private String type;

    public String getCode() {
        return code;
    }

    public String getType() {
        return type;
    }

    /**
     * Returns null for any code other than 6, 7, 50 or 67, e.g. "8", "06" or " 6", since matching
     * is exact; a null code throws NullPointerException, because a switch on a null String does.
     */
    public static CaseTypeEnum fromCode(String code) {

        CaseTypeEnum caseTypeEnum = null;

        switch (code) {

            case "6":
                caseTypeEnum = CIVIL_FIRST_INSTANCE;
                break;

            case "7":
                caseTypeEnum = CIVIL_SPECIAL_PROCEDURE;
                break;

            case "50":
                caseTypeEnum = PRE_LITIGATION_MEDIATION;
                break;

            case "67":
                caseTypeEnum = JUDICIAL_CONFIRMATION;
                break;
        }

        return caseTypeEnum;
    }


    /**
     * fastjson calls this in place of default enum output, so CIVIL_FIRST_INSTANCE is written as
     * {"code":"6","type":"民事一审"} rather than its name; fieldName, fieldType and features are
     * ignored.
     */
    @Override
    public void write(JSONSerializer jsonSerializer, Object fieldName, Type fieldType, int features) throws IOException {
        JSONObject object = new JSONObject();
        object.put("code", code);
        object.put("type", type);
        //序列化
        jsonSerializer.write(object);
    }
}
