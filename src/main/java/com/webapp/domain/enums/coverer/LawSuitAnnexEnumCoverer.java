/*
 * Maps LawSuitAnnexTypeEnum to its code for a string database column and back, and parses it from
 * JSON for fastjson. The parser reads the object that the enum's own write method produces. Null
 * values pass through unchanged in every direction.
 */
package com.webapp.domain.enums.coverer;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.DefaultJSONParser;
import com.alibaba.fastjson.parser.deserializer.ObjectDeserializer;
import com.webapp.domain.enums.LawSuitAnnexTypeEnum;

import java.lang.reflect.Type;

import javax.persistence.AttributeConverter;

public class LawSuitAnnexEnumCoverer implements AttributeConverter<LawSuitAnnexTypeEnum, String>, ObjectDeserializer {

    @Override
    public <T> T deserialze(DefaultJSONParser defaultJSONParser, Type type, Object fieldName) {

        Object value = defaultJSONParser.parse();
        String code = null;
        if (value instanceof JSONObject) {
            JSONObject jsonObject = (JSONObject) value;
            code = jsonObject.getString("code");
        } else if (value != null) {
            code = value.toString();
        }
        // A code the enum does not know, such as "10", also ends as null here, because fromCode
        // returns null for it.
        return code == null ? null : (T) LawSuitAnnexTypeEnum.fromCode(code);
    }

    @Override
    public int getFastMatchToken() {
        return 0;
    }

    @Override
    public String convertToDatabaseColumn(LawSuitAnnexTypeEnum lawSuitAnnexTypeEnum) {
        return lawSuitAnnexTypeEnum == null ? null : lawSuitAnnexTypeEnum.getCode();
    }

    @Override
    public LawSuitAnnexTypeEnum convertToEntityAttribute(String dbData) {
        return dbData == null ? null : LawSuitAnnexTypeEnum.fromCode(dbData);
    }
}
