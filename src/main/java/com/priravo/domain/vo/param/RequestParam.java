/*
 * Envelope for a remote call: a method name plus a data payload, which toString turns into JSON
 * with fastjson.
 */
package com.priravo.domain.vo.param;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;

public class RequestParam {

    /**
     * Forces the JSON key to RequestMethod; the getter alone would produce requestMethod.
     */
    @JSONField(name = "RequestMethod")
    private String RequestMethod;

    private AbstractDataParam data;

    public String getRequestMethod() {
        return RequestMethod;
    }

    public void setRequestMethod(String requestMethod) {
        RequestMethod = requestMethod;
    }

    public AbstractDataParam getData() {
        return data;
    }

    public void setData(AbstractDataParam data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }
}
