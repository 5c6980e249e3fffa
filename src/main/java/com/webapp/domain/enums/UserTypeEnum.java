/*
 * Classifies a party as a natural person, enterprise, legal person or unincorporated organization,
 * with a catch-all, each keyed by a string code. fromCode maps codes back with OTHER as the
 * fallback, and write emits an object with code and role. UserTypeCoverer parses that object, or a
 * bare code, back through fromCode.
 */
package com.webapp.domain.enums;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONType;
import com.alibaba.fastjson.serializer.JSONSerializable;
import com.alibaba.fastjson.serializer.JSONSerializer;
import com.webapp.domain.enums.coverer.UserTypeCoverer;

import java.io.IOException;
import java.lang.reflect.Type;

@JSONType(deserializer = UserTypeCoverer.class)
public enum UserTypeEnum implements JSONSerializable {

    PERSONAL("0", "自然人"),
    ENTERPRISE("1", "企业"),
    CORPORATION("2", "法人"),
    UNINCORPORATED("3", "非法人组织"),
    OTHER("99", "其它类型");

    UserTypeEnum(String code, String role) {
        this.code = code;
        this.role = role;
    }

    private String code;
    private String role;

    public String getCode() {
        return code;
    }

    public String getRole() {
        return role;
    }

    public static UserTypeEnum fromCode(String code) {

        UserTypeEnum typeEnum = null;

        switch (code) {

            case "0":
                typeEnum = PERSONAL;
                break;

            case "1":
                typeEnum = ENTERPRISE;
                break;

            case "2":
                typeEnum = CORPORATION;
                break;

            case "3":
                typeEnum = UNINCORPORATED;
                break;

            // Catches "99" as well as any unknown code such as "4", so both return OTHER.
            default:
                typeEnum = OTHER;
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
