/*
 * Converts CaseTypeEnum in both directions: to and from a string database column through JPA, and
 * from JSON through fastjson. Every direction passes nulls through and delegates to CaseTypeEnum's
 * getCode and fromCode.
 */
package com.webapp.domain.enums.coverer;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.DefaultJSONParser;
import com.alibaba.fastjson.parser.deserializer.ObjectDeserializer;
import com.webapp.domain.enums.CaseTypeEnum;

import java.lang.reflect.Type;

import javax.persistence.AttributeConverter;

public class CaseTypeEnumCoverer implements AttributeConverter<CaseTypeEnum, String>, ObjectDeserializer {

    @Override
    public <T> T deserialze(DefaultJSONParser defaultJSONParser, Type type, Object fieldName) {

        // Accepts either an object such as {"code":"2"} or a bare value. A number 2 becomes "2"
        // via toString, while an object without a code key, or a JSON null, yields null.
        Object value = defaultJSONParser.parse();
        String code = null;
        if (value instanceof JSONObject) {
            JSONObject jsonObject = (JSONObject) value;
            code = jsonObject.getString("code");
        } else if (value != null) {
            code = value.toString();
        }

        return code == null ? null : (T) CaseTypeEnum.fromCode(code);
    }

    @Override
    public int getFastMatchToken() {
        return 0;
    }

    @Override
    public String convertToDatabaseColumn(CaseTypeEnum caseTypeEnum) {
        return caseTypeEnum == null ? null : caseTypeEnum.getCode();
    }

    @Override
    public CaseTypeEnum convertToEntityAttribute(String dbData) {
        return dbData == null ? null : CaseTypeEnum.fromCode(dbData);
    }
}
