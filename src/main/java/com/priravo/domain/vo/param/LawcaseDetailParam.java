/*
 * Builds a request whose constructor picks both the remote method name and the column list. The
 * two-argument form calls viewAjxx with ahdm and ah_select and uses colList. The one-argument form
 * calls viewSpcyByAhdm with ahdm only and uses the shorter hearList. The data payload is the
 * nested lawcaseDetailParam, whose lasqid starts null in both cases.
 */
package com.priravo.domain.vo.param;

import java.util.Arrays;
import java.util.List;

public class LawcaseDetailParam extends RequestParam {

    /**
     * 查看数据显示的字段
     */
    private List<String> cols;
    /**
     * Shared by every instance built with two arguments, because cols points at this list, not a
     * copy. Arrays.asList makes it fixed-size, so calling add or remove through getCols throws.
     */
    private static List<String> colList = Arrays.asList(new String[]{"fymc", "ahdm", "ah", "cbrmc", "spz", "sjy",
            "lasj", "slqx", "spcx", "spcx_mc", "latjay", "atjay_mc", "aymc", "ajslf", "jasj", "sxsj", "sp_cjjlsj",
            "sp_zhgxs", "ssqq", "bdje", "ajzt", "ajzt_mc", "gdsj", "ktsj", "dsr", "cdzt", "larmc", "fybm1", "ktrq", "tc"});


    private static List<String> hearList = Arrays.asList(new String[]{"name", "js_mc", "bm_mc", "userid", "lxfs"});

    public LawcaseDetailParam(String ahdm, String ah_select) {
        super();
        this.setRequestMethod("viewAjxx");
        this.setData(new lawcaseDetailParam(ahdm,ah_select));
        this.cols = colList;
    }
    public LawcaseDetailParam(String ahdm) {
        super();
        this.setRequestMethod("viewSpcyByAhdm");
        this.setData(new lawcaseDetailParam(ahdm));
        this.cols = hearList;
    }

    public List<String> getCols() {
        return cols;
    }

    public void setCols(List<String> cols) {
        this.cols = cols;
    }

    static class lawcaseDetailParam extends AbstractDataParam{

        /**
         * 案号代码
         */
        private String ahdm;
        private String ah_select;


        /**
         * Leaves ah_select null; this is the case used by the one-argument outer constructor.
         */
        public lawcaseDetailParam(String ahdm) {
            super(null);
            this.ahdm = ahdm;
            this.ah_select = null;
        }
        public lawcaseDetailParam(String ahdm, String ah_select) {
            super(null);
            this.ahdm = ahdm;
            this.ah_select = ah_select;
        }
        public String getAhdm() {
            return ahdm;
        }
        public void setAhdm(String ahdm) {
            this.ahdm = ahdm;
        }
		public String getAh_select() {
			return ah_select;
		}
		public void setAh_select(String ah_select) {
			this.ah_select = ah_select;
		}
    }
}
