/*
 * Request whose columns come from the caller, usually one of the static lists here. Its data, when
 * given, is a LoadDataParam that carries the lasqid twice, once as lasqid and once as id.
 */
package com.priravo.domain.vo.param;

import java.util.Arrays;
import java.util.Collection;

public class LoadDataRequestParam extends RequestParam {
    /**
     * Column names for case data. partyVoCols below holds a single empty string, and
     * materialVoCols holds four names. All three are public static fixed-size lists shared by
     * every caller.
     */
    public static Collection<String> lawcaseVoCols =
            Arrays.asList("is_kyla", "ssqq", "ls_lxdh", "lynr", "sqladsr_zjlx", "fybm1", "ajlx_mc", "sjhm", "sqlarlx_mc",
                    "ls_name", "ls_mai", "sqladsr_zjh", "ay_mc", "sqlarlx", "is_sqtj", "lasqid", "rmft_mc",
                    "ajly_mc", "ls_zyzh", "ajlx", "ay", "sqladsr_name", "fymc", "ajly", "rmft");
    /**
     * 当事人
     */
    public static Collection<String> partyVoCols =
            Arrays.asList("");
    /**
     * 提交材料
     */
    public static Collection<String> materialVoCols =
            Arrays.asList("qscllj", "clsm", "clfl_mc", "qsclclfl");
    /**
     * 查看数据显示的字段
     */
    private Collection<String> cols ;

    public Collection<String> getCols() {
        return cols;
    }

    public void setCols(Collection<String> cols) {
        this.cols = cols;
    }

    /**
     * Sets only cols; data and RequestMethod stay null until their setters are called.
     */
    public LoadDataRequestParam(Collection<String> cols) {
        super();
        this.cols = cols;
    }
    public LoadDataRequestParam(Collection<String> cols,String lasqid,String method) {
        super();
        this.cols = cols;
        this.setData(new LoadDataParam(lasqid));
        this.setRequestMethod(method);
    }

    /**
     * A non-static inner class, so it needs an outer instance, which the three-argument
     * constructor supplies as this. id is copied from lasqid at construction, and a later change
     * to one does not update the other.
     */
    public class LoadDataParam extends AbstractDataParam{

        private  String id;

        public LoadDataParam(String lasqid) {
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
