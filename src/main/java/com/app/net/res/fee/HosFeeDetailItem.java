package com.app.net.res.fee;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * 住院费用子项
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class HosFeeDetailItem implements Serializable {
	public String dANJIA;// 单价
	public String fEIYONGLX;// 费用类型
	public String jINE;// 金额
	public String sHULIANG;// 数量
	public String xIANGMUCDDM;// 项目常用代码
	public String xIANGMUCDMC;// 项目常用名称
	public String xIANGMUDW;// 项目单位
	public String xIANGMUGG;// 项目规格
	public String xIANGMUGL;// 项目归类
	public String xIANGMUGLMC;// 项目归类名称
	public String xIANGMUJX;// 项目剂型
	public String xIANGMUMC;// 开立项目
	public String xIANGMUXH;// 项目代码
	public String xIANGMUXJ;// 项目剂型名称
	public String yIBAODJ;// 医保等级
	/**
	 * Carries no inline label, unlike the other insurance fields.
	 */
	public String yIBAODM;
	public String yIBAOZFBL;// 医保支付比例
	public String yINGERBZ;// 婴儿标志
	public String zIFEIJE;// 自负金额
	public String zILIJE;// 自理金额(补差)
	/**
	 * Set only on the first item of each category by getSubLists, so a flat list can mark where a
	 * new category starts.
	 */
	public HosFeeDetailKey key;

}
