/*
 * Stores PersonnelRoleEnum as its integer code in a database column and restores it, and also
 * parses it from JSON for fastjson. Reads from both sources end in PersonnelRoleEnum.fromCode, so
 * unknown non-null codes come back as NONE rather than null.
 */
package com.webapp.domain.enums.coverer;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.DefaultJSONParser;
import com.alibaba.fastjson.parser.deserializer.ObjectDeserializer;
import com.webapp.domain.enums.PersonnelRoleEnum;

import java.lang.reflect.Type;

import javax.persistence.AttributeConverter;

public class PersonnelRoleCoverer implements AttributeConverter<PersonnelRoleEnum, Integer>, ObjectDeserializer {

    @Override
    public Integer convertToDatabaseColumn(PersonnelRoleEnum personnelRoleEnum) {
        return personnelRoleEnum == null ? null : personnelRoleEnum.getCode();
    }

    @Override
    public PersonnelRoleEnum convertToEntityAttribute(Integer dbData) {
        // An unknown stored integer such as 21 loads as NONE, and saving that entity then writes
        // 99 in place of the value that was read.
        return dbData == null ? null : PersonnelRoleEnum.fromCode(dbData);
    }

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

        return code == null ? null : (T) PersonnelRoleEnum.fromCode(code);
    }

    @Override
    public int getFastMatchToken() {
        return 0;
    }
}
