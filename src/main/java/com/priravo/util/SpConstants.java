/*
 * Gathers constant values for the court web service calls: an endpoint URL, two namespaces, a
 * service path, a token, two method names and an FTP name. It also builds one complete request
 * document whose every field value is hard-coded. getXmlString reads none of the constants and
 * keeps no state, so each call rebuilds the same XML text from scratch.
 */
package com.priravo.util;

/**
 * Each field is a static final String set from a literal, so it is a compile-time constant that
 * Java inlines into every class using it; a changed value only takes effect once those classes are
 * recompiled.
 */
public class SpConstants {
    //苏拍正式服务器wsdl
	public static final String KMWSDLURL = "http://203.0.113.156:8082/court/service/WslaWebService";
	//苏拍向诉中心发送命名空间
	public static final String NAMESPACEURL = "http://wsla.ws.court.tdh/";
	//审执调解命名空间
	public static final String NAMESPACEURLSZTJ = "http://sqtj.ws.court.tdh/";
	//审执调解链接
	public static final String SZTJURLFIXED = "/court/service/SqtjWebService";
	
	//Token
	public static final String TOKEN = "YOUR_TOKEN";
	//苏拍向诉中心发送方法名字
	public static final String METHOD = "WslaSq";
	//审执调解请求方法名字
	public static final String METHODSZTJ = "Sztjht";
	//FTP服务器名字定义
	public static final String FTPNAME = "wslaftp";
	
	/**
	 * Builds the request as one string in document order: case data (EAJ with nested MSYS), two
	 * parties, one agent, the LASCSP dates and QT. Only element text passes through
	 * Base64Encrypt.encryptBASE64, while tag names stay literal. The throws clause covers the
	 * checked exception that getBytes("UTF-8") declares, plus whatever the encoder throws.
	 */
	public static String getXmlString() throws Exception{
        // Every append lands in this single buffer, so a tag's position in the output is fixed by
        // the order of the calls below.
        StringBuffer sb = new StringBuffer();
        // The declaration names UTF-8, but the method returns a String, so the bytes sent are
        // decided by whoever encodes it.
        sb.append("<?xml version='1.0' encoding='UTF-8' ?>");
        sb.append("<Request>");
        //案件信息
        sb.append("<EAJ>");
        // ASCII-only values use getBytes() with the platform default charset; for example "50"
        // becomes the two bytes 0x35 0x30 under any ASCII-compatible default, then is encoded.
        sb.append("<AJLXDM>"+Base64Encrypt.encryptBASE64("50".getBytes())+"</AJLXDM>"); //要转换成BASE 64格式
        sb.append("<WSLABS>"+Base64Encrypt.encryptBASE64("11111115633".getBytes())+"</WSLABS>"); //要转换成BASE 64格式
        sb.append("<SDCLRQ>"+Base64Encrypt.encryptBASE64("20190531".getBytes())+"</SDCLRQ>"); //要转换成BASE 64格式
        sb.append("<SARQ>"+Base64Encrypt.encryptBASE64("20190531".getBytes())+"</SARQ>"); //要转换成BASE 64格式
        sb.append("<SFZDLA>"+Base64Encrypt.encryptBASE64("0".getBytes())+"</SFZDLA>"); //要转换成BASE 64格式
        //民事诉讼类标的详细信息
        sb.append("<MSYS>"); 
        sb.append("<AJLY>"+Base64Encrypt.encryptBASE64("09_03202-1".getBytes())+"</AJLY>"); //要转换成BASE 64格式
        sb.append("<SAAY>"+Base64Encrypt.encryptBASE64("1".getBytes())+"</SAAY>"); //要转换成BASE 64格式
        // Chinese text is converted with an explicit UTF-8, so its bytes do not depend on the
        // platform default; these seven characters give 21 bytes.
        sb.append("<AYMS>"+Base64Encrypt.encryptBASE64("云解纷测试案件".getBytes("UTF-8"))+"</AYMS>"); //要转换成BASE 64格式
        // "22.11元" gives 8 bytes in UTF-8: five for the ASCII digits and dot, and three for the
        // final character.
        sb.append("<BDJE>"+Base64Encrypt.encryptBASE64("22.11元".getBytes("UTF-8"))+"</BDJE>"); //要转换成BASE 64格式
        sb.append("<GXYJ>"+Base64Encrypt.encryptBASE64("09_03007-255".getBytes())+"</GXYJ>"); //要转换成BASE 64格式
        // Elements without a trailing remark go through exactly the same encoding as those with
        // one.
        sb.append("<AJSLF>"+Base64Encrypt.encryptBASE64("1".getBytes())+"</AJSLF>");
        sb.append("<SSQQ>"+Base64Encrypt.encryptBASE64("诉讼请求".getBytes("UTF-8"))+"</SSQQ>"); //要转换成BASE 64格式
        sb.append("<SYCX>"+Base64Encrypt.encryptBASE64("09_03201-1".getBytes())+"</SYCX>"); //要转换成BASE 64格式
        sb.append("<DYSJ>"+Base64Encrypt.encryptBASE64("09_00004-1".getBytes())+"</DYSJ>"); //要转换成BASE 64格式
        sb.append("<MSAJLB>"+Base64Encrypt.encryptBASE64("15_Z00007-1".getBytes())+"</MSAJLB>"); //要转换成BASE 64格式
        // QTJF through SJDTZYCFW, in this run of lines, all carry the same value "2".
        sb.append("<QTJF>"+Base64Encrypt.encryptBASE64("2".getBytes())+"</QTJF>");
        sb.append("<SFSC>"+Base64Encrypt.encryptBASE64("2".getBytes())+"</SFSC>");
        sb.append("<SJUN>"+Base64Encrypt.encryptBASE64("2".getBytes())+"</SJUN>");
        sb.append("<SWCN>"+Base64Encrypt.encryptBASE64("2".getBytes())+"</SWCN>");
        sb.append("<KXZQH>"+Base64Encrypt.encryptBASE64("2".getBytes())+"</KXZQH>");
        sb.append("<LATJ>"+Base64Encrypt.encryptBASE64("2".getBytes())+"</LATJ>");
        sb.append("<ZDZX>"+Base64Encrypt.encryptBASE64("2".getBytes())+"</ZDZX>");
        sb.append("<SJDTZYCFW>"+Base64Encrypt.encryptBASE64("2".getBytes())+"</SJDTZYCFW>");
        sb.append("</MSYS>");
        sb.append("</EAJ>");
        //当事人信息
        sb.append("<DSRLIST>");
        // First party record; its SSDLRBH is "1" and it nests personal details in ZRR. It must be
        // closed before the next DSR opens.
        sb.append("<DSR>");
        sb.append("<XH>"+Base64Encrypt.encryptBASE64("001".getBytes())+"</XH>"); //要转换成BASE 64格式
        sb.append("<MC>"+Base64Encrypt.encryptBASE64("张三".getBytes("UTF-8"))+"</MC>"); //要转换成BASE 64格式
        sb.append("<SSDW1>"+Base64Encrypt.encryptBASE64("15_020008-1".getBytes())+"</SSDW1>"); //要转换成BASE 64格式
        sb.append("<LX>"+Base64Encrypt.encryptBASE64("09_01001-1".getBytes())+"</LX>"); //要转换成BASE 64格式
        sb.append("<SSDLRBH>"+Base64Encrypt.encryptBASE64("1".getBytes())+"</SSDLRBH>");
        sb.append("<CXZH>"+Base64Encrypt.encryptBASE64("13800000001".getBytes())+"</CXZH>"); //要转换成BASE 64格式
        sb.append("<CXMM>"+Base64Encrypt.encryptBASE64("YOUR_PASSWORD".getBytes())+"</CXMM>"); //要转换成BASE 64格式
        //自然人
        sb.append("<ZRR>");
        sb.append("<XB>"+Base64Encrypt.encryptBASE64("09_00003-1".getBytes())+"</XB>"); //要转换成BASE 64格式
        sb.append("<MZ>"+Base64Encrypt.encryptBASE64("09_00005-1".getBytes())+"</MZ>"); //要转换成BASE 64格式
        sb.append("<CSRQ>"+Base64Encrypt.encryptBASE64("1990-01-01".getBytes())+"</CSRQ>"); //要转换成BASE 64格式
        sb.append("<SFZHM>"+Base64Encrypt.encryptBASE64("110101199001010011".getBytes())+"</SFZHM>"); //要转换成BASE 64格式
        sb.append("<SJHM>"+Base64Encrypt.encryptBASE64("13800000001".getBytes())+"</SJHM>"); //要转换成BASE 64格式
        sb.append("<DZ>"+Base64Encrypt.encryptBASE64("示例省示例市示例区示例小区1号".getBytes("UTF-8"))+"</DZ>"); //要转换成BASE 64格式
        sb.append("<GBHDQ>"+Base64Encrypt.encryptBASE64("09_00004-1".getBytes())+"</GBHDQ>"); //要转换成BASE 64格式
        sb.append("<WHCD>"+Base64Encrypt.encryptBASE64("09_00006-11".getBytes())+"</WHCD>"); //要转换成BASE 64格式
        sb.append("<ZY>"+Base64Encrypt.encryptBASE64("09_00022-2".getBytes())+"</ZY>"); //要转换成BASE 64格式
        sb.append("<DZSD>"+Base64Encrypt.encryptBASE64("1".getBytes())+"</DZSD>");
        sb.append("<DZYX>"+Base64Encrypt.encryptBASE64("user@example.com".getBytes())+"</DZYX>"); //要转换成BASE 64格式
        sb.append("</ZRR>");
        sb.append("</DSR>");
        // Second party, with the same element layout as the first but XH "002" and SSDLRBH "2".
        sb.append("<DSR>");
        sb.append("<XH>"+Base64Encrypt.encryptBASE64("002".getBytes())+"</XH>"); //要转换成BASE 64格式
        sb.append("<MC>"+Base64Encrypt.encryptBASE64("李四".getBytes("UTF-8"))+"</MC>"); //要转换成BASE 64格式
        sb.append("<SSDW1>"+Base64Encrypt.encryptBASE64("15_020008-2".getBytes())+"</SSDW1>"); //要转换成BASE 64格式
        sb.append("<LX>"+Base64Encrypt.encryptBASE64("09_01001-1".getBytes())+"</LX>"); //要转换成BASE 64格式
        sb.append("<SSDLRBH>"+Base64Encrypt.encryptBASE64("2".getBytes())+"</SSDLRBH>");
        sb.append("<CXZH>"+Base64Encrypt.encryptBASE64("13800000002".getBytes())+"</CXZH>"); //要转换成BASE 64格式
        sb.append("<CXMM>"+Base64Encrypt.encryptBASE64("YOUR_PASSWORD".getBytes())+"</CXMM>"); //要转换成BASE 64格式
        //自然人
        sb.append("<ZRR>");
        sb.append("<XB>"+Base64Encrypt.encryptBASE64("09_00003-2".getBytes())+"</XB>"); //要转换成BASE 64格式
        sb.append("<MZ>"+Base64Encrypt.encryptBASE64("09_00005-1".getBytes())+"</MZ>"); //要转换成BASE 64格式
        sb.append("<CSRQ>"+Base64Encrypt.encryptBASE64("1990-02-02".getBytes())+"</CSRQ>"); //要转换成BASE 64格式
        sb.append("<SFZHM>"+Base64Encrypt.encryptBASE64("110101199002020022".getBytes())+"</SFZHM>"); //要转换成BASE 64格式
        sb.append("<SJHM>"+Base64Encrypt.encryptBASE64("13800000002".getBytes())+"</SJHM>"); //要转换成BASE 64格式
        sb.append("<DZ>"+Base64Encrypt.encryptBASE64("示例省示例市示例区示例小区1号".getBytes("UTF-8"))+"</DZ>"); //要转换成BASE 64格式
        sb.append("<GBHDQ>"+Base64Encrypt.encryptBASE64("09_00004-1".getBytes())+"</GBHDQ>"); //要转换成BASE 64格式
        sb.append("<WHCD>"+Base64Encrypt.encryptBASE64("09_00006-11".getBytes())+"</WHCD>"); //要转换成BASE 64格式
        sb.append("<ZY>"+Base64Encrypt.encryptBASE64("09_00022-2".getBytes())+"</ZY>"); //要转换成BASE 64格式
        sb.append("<DZSD>"+Base64Encrypt.encryptBASE64("1".getBytes())+"</DZSD>");
        sb.append("<DZYX>"+Base64Encrypt.encryptBASE64("user@example.com".getBytes())+"</DZYX>"); //要转换成BASE 64格式
        sb.append("</ZRR>");
        sb.append("</DSR>");
        sb.append("</DSRLIST>");
      //代理人信息列表
        sb.append("<DLRLIST>");
        // The agent list holds a single DLR entry.
        sb.append("<DLR>");
        sb.append("<DLRBH>"+Base64Encrypt.encryptBASE64("4001".getBytes())+"</DLRBH>"); //要转换成BASE 64格式
        sb.append("<MC>"+Base64Encrypt.encryptBASE64("王五".getBytes("UTF-8"))+"</MC>"); //要转换成BASE 64格式
        sb.append("<DLRLX>"+Base64Encrypt.encryptBASE64("09_01010-9".getBytes())+"</DLRLX>"); //要转换成BASE 64格式
        sb.append("<XB>"+Base64Encrypt.encryptBASE64("09_00003-1".getBytes())+"</XB>"); //要转换成BASE 64格式
        sb.append("<MZ>"+Base64Encrypt.encryptBASE64("09_00005-1".getBytes())+"</MZ>"); //要转换成BASE 64格式
        // This date is eight digits with no separators, like the EAJ dates, while CSRQ inside ZRR
        // uses hyphens.
        sb.append("<CSRQ>"+Base64Encrypt.encryptBASE64("20190531".getBytes())+"</CSRQ>"); //要转换成BASE 64格式
        sb.append("<GBHDQ>"+Base64Encrypt.encryptBASE64("09_00004-1".getBytes())+"</GBHDQ>"); //要转换成BASE 64格式
        sb.append("<SFZHM>"+Base64Encrypt.encryptBASE64("110101199003030033".getBytes())+"</SFZHM>"); //要转换成BASE 64格式
        sb.append("<SFFLYZ>"+Base64Encrypt.encryptBASE64("2".getBytes())+"</SFFLYZ>");
        sb.append("<SJHM>"+Base64Encrypt.encryptBASE64("13800000003".getBytes())+"</SJHM>"); //要转换成BASE 64格式
        sb.append("</DLR>");
        sb.append("</DLRLIST>");
        
      //立案时财产保全服信息
        sb.append("<LASCSP>");
        sb.append("<SCRQ>"+Base64Encrypt.encryptBASE64("20190531".getBytes())+"</SCRQ>"); //要转换成BASE 64格式
        sb.append("<SPRQ>"+Base64Encrypt.encryptBASE64("20180325".getBytes())+"</SPRQ>"); //要转换成BASE 64格式
        sb.append("</LASCSP>");
        
      //其它
        sb.append("<QT>");
        // QT closes the content before the root, carrying WSLAFS and VER.
        sb.append("<WSLAFS>"+Base64Encrypt.encryptBASE64("2".getBytes())+"</WSLAFS>"); //要转换成BASE 64格式
        sb.append("<VER>"+Base64Encrypt.encryptBASE64("15".getBytes())+"</VER>"); //要转换成BASE 64格式
        sb.append("</QT>");
        // Closing tags are appended in reverse order of opening, which keeps the nesting well
        // formed.
        sb.append("</Request>");
        return sb.toString();
    } 
}
