/*
 * Lists the categories of lawsuit annex, each with a numeric-string code and a label. fromCode
 * maps a stored or received code back to a constant, and write emits each constant as a small JSON
 * object holding both fields. LawSuitAnnexEnumCoverer, named in the JSONType annotation, reads
 * that object back by its code alone. So the code is the only field that identifies a constant
 * across a JSON or database round trip.
 */
package com.webapp.domain.enums;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONType;
import com.alibaba.fastjson.serializer.JSONSerializable;
import com.alibaba.fastjson.serializer.JSONSerializer;
import com.webapp.domain.enums.coverer.LawSuitAnnexEnumCoverer;

import java.io.IOException;
import java.lang.reflect.Type;

@JSONType(deserializer = LawSuitAnnexEnumCoverer.class)
public enum LawSuitAnnexTypeEnum implements JSONSerializable {

    PROSECUTION("1", "起诉类"),
    APPEAL("2", "上诉类"),
    EVIDENCE("3", "证据类"),
    AGENT("4", "代理类"),
    PRESERVE("5", "保全类"),
    OTHER("6", "其他类"),
    APPLICATION("7", "申请书"),
    CASEMATERIAL("8", "随案材料"),
    /**
     * Shares its label with CASEMATERIAL, so the type text does not identify a constant; only the
     * code does.
     */
    FIRSTTRIALMATERIAL("9", "随案材料"),
    ;

    private String code;
    private String type;

    LawSuitAnnexTypeEnum(String code, String type) {
        this.code = code;
        this.type = type;
    }

    public String getCode() {
        return code;
    }

    public String getType() {
        return type;
    }

    /**
     * Any code outside "1" to "9" falls through the switch and returns null. A null argument
     * throws NullPointerException, because a switch on a String dereferences it.
     */
    public static LawSuitAnnexTypeEnum fromCode(String code) {

        LawSuitAnnexTypeEnum lawSuitAnnexTypeEnum = null;

        switch (code){
            case "1":
                lawSuitAnnexTypeEnum = PROSECUTION;
                break;
            case "2":
                lawSuitAnnexTypeEnum =APPEAL;
                break;
            case "3":
                lawSuitAnnexTypeEnum = EVIDENCE;
                break;
            case "4":
                lawSuitAnnexTypeEnum = AGENT;
                break;
            case "5":
                lawSuitAnnexTypeEnum = PRESERVE;
                break;
            case "6":
                lawSuitAnnexTypeEnum = OTHER;
                break;
            case "7":
                lawSuitAnnexTypeEnum = APPLICATION;
                break;
            case "8":
                lawSuitAnnexTypeEnum = CASEMATERIAL;
                break;
            case "9":
                lawSuitAnnexTypeEnum = FIRSTTRIALMATERIAL;
                break;
        }

        return lawSuitAnnexTypeEnum;
    }

    @Override
    public void write(JSONSerializer jsonSerializer, Object fieldName, Type fieldType, int features) throws IOException {
        JSONObject object = new JSONObject();
        object.put("code", code);
        object.put("type", type);
        //序列化
        jsonSerializer.write(object);
    }
}
