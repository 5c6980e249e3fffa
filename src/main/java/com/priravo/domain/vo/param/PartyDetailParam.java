/*
 * Request fixed to getLsfwpt_dsr_zrrByLasqId. The constructor wraps lasqid in the inner
 * partyDetailParam as the data payload and points cols at colList, which is shared by all
 * instances and fixed-size.
 */
package com.priravo.domain.vo.param;

import java.util.Arrays;
import java.util.List;

public class PartyDetailParam extends RequestParam {

    /**
     * 查看数据显示的字段
     */
    private List<String> cols;
    private static List<String> colList = Arrays.asList(new String[]{"ssdw", "dwlx", "csrq", "sjhm", "szdz", "xb_mc",
            "sfzh", "name", "fymc", "ahdm", "ah", "sqsj", "id", "xb", "mz", "mz_mc", "gj_dm", "gj_mc", "wssddz", "yzbm", "sf_bm", "sf_mc", "zy_bm", "zy_mc", "whcd_dm", "dwlx_mc", "whcd_mc", "is_brdl", "ssdw_mc", "is_dzsd", "mail", "px", "flag_spsjjh"});


    public PartyDetailParam(String lasqid) {
        super();
        this.setRequestMethod("getLsfwpt_dsr_zrrByLasqId");
        this.setData(new partyDetailParam(lasqid));
        this.cols = colList;
    }

    public List<String> getCols() {
        return cols;
    }

    public void setCols(List<String> cols) {
        this.cols = cols;
    }

    /**
     * A non-static inner class built by the outer constructor. Passing null to super and then
     * assigning lasqid leaves the same state as passing lasqid directly, with xtbh still at its
     * default.
     */
    public class partyDetailParam extends AbstractDataParam {

        public partyDetailParam(String lasqid) {
            super(null);
            this.lasqid = lasqid;
        }
    }
}
