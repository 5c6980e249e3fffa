/*
 * Request fixed to getLsfwpt_dsr_zzjgByLasqId. The constructor wraps lasqid in the inner partyorg
 * as the data payload and points cols at colList, a fixed-size list shared by every instance
 * rather than copied.
 */
package com.priravo.domain.vo.param;

import java.util.Arrays;
import java.util.List;

public class PartyOrgDetailParam extends RequestParam {

    /**
     * 查看数据显示的字段
     */
    private List<String> cols;
    /**
     * 查询单位详情时，默认再加上查询条件lasqid
     */
    private static List<String> colList = Arrays.asList(new String[]{"dwmc", "szdz", "zzjgdm", "lxdh", "dwlx", "fddbr",
            "yzbm", "mail", "ssdw", "gjdq_dm", "gjdq_mc", "dwlx_mc", "ssdw_mc", "fddbr_sjhm", "fddbr_zjzl",
            "fddbr_zjzj_zjmc", "fddbr_zjhm", "dwxz_mc", "is_dzsd", "px", "flag_spsjjh"});


    public PartyOrgDetailParam(String lasqid) {
        super();
        this.setRequestMethod("getLsfwpt_dsr_zzjgByLasqId");
        this.setData(new partyorg(lasqid));
        this.cols = colList;
    }

    public List<String> getCols() {
        return cols;
    }

    public void setCols(List<String> cols) {
        this.cols = cols;
    }

    /**
     * DATA对象
     */
    public class partyorg extends AbstractDataParam {

        /**
         * Passing null to super and then assigning the protected lasqid gives the same result as
         * super(lasqid); xtbh keeps its default.
         */
        public partyorg(String lasqid) {
            super(null);
            this.lasqid = lasqid;
        }
    }
}
