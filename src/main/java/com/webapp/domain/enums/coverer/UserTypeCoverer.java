/*
 * Persists UserTypeEnum as its string code and parses it from JSON for fastjson. The parser
 * accepts either the {code, role} object that the enum writes or a bare code.
 */
package com.webapp.domain.enums.coverer;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.DefaultJSONParser;
import com.alibaba.fastjson.parser.deserializer.ObjectDeserializer;
import com.webapp.domain.enums.UserTypeEnum;

import java.lang.reflect.Type;

import javax.persistence.AttributeConverter;

public class UserTypeCoverer implements AttributeConverter<UserTypeEnum, String>, ObjectDeserializer {

    @Override
    public String convertToDatabaseColumn(UserTypeEnum userTypeEnum) {
        return userTypeEnum == null ? null : userTypeEnum.getCode();
    }

    @Override
    public UserTypeEnum convertToEntityAttribute(String dbData) {
        // A stored "99" or any unrecognized string loads as OTHER, which saves back as "99".
        return dbData == null ? null : UserTypeEnum.fromCode(dbData);
    }

    @Override
    public <T> T deserialze(DefaultJSONParser defaultJSONParser, Type type, Object fieldName) {

        // A numeric JSON value such as 2 becomes "2" and resolves to CORPORATION. An unknown code
        // resolves to OTHER, and a missing code key gives null.
        Object value = defaultJSONParser.parse();

        String code = null;
        if (value instanceof JSONObject) {
            JSONObject jsonObject = (JSONObject) value;
            code = jsonObject.getString("code");
        } else if (value != null) {
            code = value.toString();
        }

        return code == null ? null : (T) UserTypeEnum.fromCode(code);
    }

    @Override
    public int getFastMatchToken() {
        return 0;
    }
}
