/*
 * Checks that fastjson leaves the role, type and caseType fields of LawSuitPerson, LawSuit and
 * LawSuitAnnex null when the JSON gives null, while plain fields still parse.
 */
package com.webapp.domain.enums.coverer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.alibaba.fastjson.JSON;
import com.webapp.domain.entity.LawSuit;
import com.webapp.domain.entity.LawSuitAnnex;
import com.webapp.domain.entity.LawSuitPerson;

import org.junit.Test;

public class EnumCovererTest {

	@Test
	public void nullOrCodelessEnumFieldsParseAsNull() {
		LawSuitPerson person = JSON.parseObject("{\"actualName\":\"Li\",\"role\":null,\"type\":null}", LawSuitPerson.class);
		assertEquals("Li", person.getActualName());
		assertNull(person.getRole());
		assertNull(person.getType());
		assertNull(JSON.parseObject("{\"caseType\":null}", LawSuit.class).getCaseType());
		assertNull(JSON.parseObject("{\"type\":null}", LawSuitAnnex.class).getType());
		// An object with a name but no code also gives null rather than a failure.
		assertNull(JSON.parseObject("{\"type\":{\"name\":\"x\"}}", LawSuitAnnex.class).getType());
	}
}
