/*
 * Request fixed to getLsfwpt_lasqById. The constructor wraps lasqid in ProgressDataParam and
 * points cols at a static list of thirteen column names, which is filled once when the class
 * loads.
 */
package com.priravo.domain.vo.param;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

public class ProgressRequestParam extends RequestParam {

    private List<String> cols;

    /**
     * A mutable ArrayList shared by every instance, so adding or removing entries through getCols
     * changes the columns seen by every ProgressRequestParam.
     */
    private final static List<String> list = new ArrayList<String>();

    static {
        list.add("id");
        list.add("fymc");
        list.add("ah");
        list.add("ahdm");
        list.add("ssqq");
        list.add("ay_mc");
        list.add("sqsj");
        list.add("ajzt");
        list.add("ajzt_mc");
        list.add("ajlx_mc");
        list.add("yjje");
        list.add("fg_hfnr");
        list.add("rmft_mc");
    }

    public ProgressRequestParam(String lasqid) {
        super();
        this.setRequestMethod("getLsfwpt_lasqById");
        ProgressDataParam data = new ProgressDataParam(lasqid);
        this.setData(data);
        this.cols =list;
    }

    public List<String> getCols() {
        return cols;
    }

    public void setCols(List<String> cols) {
        this.cols = cols;
    }

    /**
     * Produces the same fastjson output as RequestParam.toString; cols is included because it has
     * a getter.
     */
    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }

    /**
     * Static nested, so it can be built without an outer instance. id starts equal to lasqid but
     * is stored separately.
     */
    public static class ProgressDataParam extends AbstractDataParam {
        /**
         * id  lasqId
         */
        private String id;

        public ProgressDataParam(String lasqid) {
            super(lasqid);
            this.id = lasqid;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
