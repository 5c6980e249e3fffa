/*
 * Checks that both mobile case VOs build from a case JSON with no mediator and no agents,
 * flattening an applicant's type object to its code.
 */
package com.webapp.domain.vo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.junit.Test;

public class MobileVoTest {

	@Test
	public void caseWithoutMediatorOrAgentsConverts() {
		JSONObject obj = JSON.parseObject("{\"id\":\"7\",\"applicants\":[{\"id\":1,\"actualName\":\"Li\","
				+ "\"type\":{\"code\":\"0\"}}],\"respondents\":[{\"id\":2,\"actualName\":\"Wang\"}]}");
		MobileLawCaseResultVo result = new MobileLawCaseResultVo(obj);
		// With no mediator in the JSON, a mediator object still exists, and its id is null.
		assertNull(result.getCounselorAndMediators().getId());
		assertEquals("Li", result.getApplicants().get(0).getActualName());
		assertEquals("0", result.getApplicants().get(0).getType());
		assertNull(result.getApplicants().get(0).getRole());
		assertEquals("Wang", result.getRespondents().get(0).getActualName());
		MobileLawCaseMeetingResultVo meeting = new MobileLawCaseMeetingResultVo(obj);
		assertEquals("Li", meeting.getApplicants().get(0).getActualName());
		// agentA comes out empty, not null.
		assertEquals(0, meeting.getAgentA().size());
	}
}
