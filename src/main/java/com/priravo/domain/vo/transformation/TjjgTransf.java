/*
 * Builds the YjfTjjgVO describing a mediation organization from a suit and its Organization. Fixed
 * codes mark it as a people's mediation committee whose nature is "other".
 */
package com.priravo.domain.vo.transformation;

import com.priravo.domain.vo.YjfTjjgVO;
import com.webapp.domain.entity.LawSuit;
import com.webapp.domain.entity.Organization;

public class TjjgTransf {

    public static YjfTjjgVO yjfTransferTjjg(LawSuit lawSuit,Organization organization){
        // The organization name fills both the full name and the short name.
        YjfTjjgVO tjjg = new YjfTjjgVO();
        //机构编号
        tjjg.setCBh(lawSuit.getOrganizationId().toString());
        //法院编号
        tjjg.setCCourtId(lawSuit.getCourtCod());
        //法院名称
        tjjg.setCCourtName(lawSuit.getCourt());
        //机构名称
        tjjg.setCJgMc(organization.getOrganizationName());
        //机构简称
        tjjg.setCJgJc(organization.getOrganizationName());
        //机构类型
        tjjg.setNJglx("5");
        tjjg.setCJglx("人民调解委员会");
        //负责人名称
        tjjg.setCFzrMc(organization.getContactName());
        //负责人联系方式
        tjjg.setCFzrSjhm(organization.getContactPhone());
        //负责人证件类型
        tjjg.setNFzrZjlx("");

        //负责人身份证号码
        tjjg.setCFzrSfzhm("");
        //联系地址
        tjjg.setCLxdz(organization.getDetailAddress());
        //状态
        tjjg.setNZt(organization.getStatus()==0?"1":"2");
        // Status 0 maps to code "1" with the valid label, as in the line above; any other status
        // maps to "2" with the invalid label.
        tjjg.setCZt(organization.getStatus()==0?"有效":"无效");
        //机构性质
        tjjg.setNZz("4");
        tjjg.setCZz("其他");
        return tjjg;
    }
}
