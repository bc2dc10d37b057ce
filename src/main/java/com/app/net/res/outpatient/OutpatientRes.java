/*
 * Outpatient payment response that extends BaseResult. It carries a settlement id, amounts and a
 * serial number as strings, plus a nested tree of items to pay. The tree runs from
 * Daizhifu1ListBean groups, to KaidankeshiBean department entries, to XiangmuBean items, so any
 * code reaching an item walks three lists.
 */
package com.app.net.res.outpatient;

import com.app.net.res.BaseResult;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class OutpatientRes extends BaseResult implements Serializable{
    /**
     * “成功时返回0”
     * data : {
     * daizhifu1List : [{"kaidanksmc":"呼吸介入科","kaidanriqi":"2019/07/05 23:03","kaidankeshi":[{"xmmc":"微波治疗","zongfeiyong":"3933.00","isxufang":"0","xiangmu":[{"cHUFANGLX":"0","cHUFANGXH":"0","jINE":"210","yAOPINDGGSL":"0","xIANGMUJX":"1","cHUFANGXH":"0","sHULIANG":"1","dANCIYL":"0","xIANGMUCDMC":"其它","xIANGMUGL":"2","xIANGMUGLMC":"麻醉术","xIANGMUCDDM":"2","zUIXIAOJLDW":"1","xIANGMUXH":"125","yONGYAOTS":"140","bAOZHUANGSL":"0","zHONGCAOYTS":"0","cHUFANGLX":"0","lIANXID":"177a541e07f151ab","zIFUBL":"5","sHENGPIBH":"0","xIANGMUGG":"3162","xIANGMUMC":"排痰术","dANFUFBZ":"3","yIBAOZFBL":"95","yAOPINDGGCD":"0","zIFEIBZ":"N","tESHUYYBZ":"0","kAIDANYSDM":"N","yIBAOZFBL_1":"1","xIANGMUDW":"次","dANCISL":"0","kAIDANKSDM":"N","yONGLIANGDW":"0","pINLVSZ":"0","bAOZHUANGDW":"7","mEITIANCS":"0","fEIYONGLX":"9","zHONGCAOYTS":"0","kAIDANRQ":"2019-07-05 23:03:10","zIFEIJE":"35","mINGXIXH":"177a541e07f151f4","dANJIA":"0.00"}]}]}],
     * jiesuanID : 177a541e07f151de
     * jine : 9338.00
     * zflsh : 20190705180257596512
     * zongjine : 13271.00
     * msg : 查询成功
     * code : 1
     * fromCode : 200
     */

    public String jiesuanID;
    /**
     * Amounts stay text, such as "9338.00" here against "13271.00" for zongjine, and no arithmetic
     * is done on them in this class.
     */
    public String jine;
    public String zflsh;
    public String zongjine;
    /**
     * Top level of the nested tree; each group also offers the payment-deadline hint.
     */
    public List<Daizhifu1ListBean> daizhifu1List;

}
