package com.app.net.res.fee;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * 门诊费用单子项
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class OueryOutpatSubItem implements Serializable {

	public String bAOZHUANGDW;// 包装单位（例如盒、支等）
	public String bAOZHUANGSL;// 包装数量（需要到数量栏加以说明）
	public String cHUFANGLX;// 处方类型代码

	public String cHUFANGXH;// 处方序号
	public String cHUGUODYBZ;// 出国境人员带药备注
	public String dANCISL;// 单次数量
	public String dANCIYL;// 单次用量
	public String dANFUFBZ;// 单复方标志
	public String dANJIA;// 单价
	public String fEIYONGLX;// 费用类型代码
	public String jINE;// 金额

	public String kAIDANKSDM;// 开单科室代码
	public String kAIDANKSMC;// 开单科室名称
	public String kAIDANRQ;// 开单日期

	public String kAIDANYSDM;// 开单医生代码
	public String kAIDANYSXM;// 开单医生姓名

	/**
	 * Set only on the first item of each category by QueryOutpatDetailBean.getSubLists, to mark
	 * where a category starts in the flat list; other items keep null.
	 */
	public OueryOutpatKey key;

	public String mEITIANCS;// 每天次数
	public String mINGXIXH;// 费用明细序号(明细标志)
	public String pINLVSZ;// 频率设置
	public String sHENGPIBH;// 审批编号
	public String sHULIANG;// 数量
	public String tESHUYYBZ;// 特殊用药标志
	public String xIANGMUCDDM;// 常用代码
	public String xIANGMUCDMC;// 项目常用名称
	public String xIANGMUDW;// 项目单位
	public String xIANGMUGG;// 项目规格
	public String xIANGMUGL;// 项目类型
	public String xIANGMUGLMC;// 项目类型名称
	public String xIANGMUJX;// 项目剂型
	public String xIANGMUMC;// 项目名称
	public String xIANGMUXH;// 项目代码
	public String xIANGMUXJ;// 项目相关
	public String yAOPINDGGCD;// 药品单规格长度（例如氧气）
	public String yAOPINDGGSL;// 药品单规格数量（例如氧气）
	public String yAOPINDGGXH;// 药品单规格型号（例如氧气）
	public String yIBAODJ;// 医保等级
	public String yIBAODM;// 医保代码
	public String yIBAOXMFZXX;// 医保项目辅助信息
	public String yIBAOZFBL;// 医保支付比例
	public String yONGLIANGDW;// 用量单位
	public String yONGYAOTS;// 用药天数
	public String zHONGCAOYTS;// 中草药贴数
	public String zIFEIBZ;// 自费标志
	public String zIFEIJE;// 自费金额
	public String zIFUBL;// 自负比例
	public String zILIJE;// 自理金额
	public String zUIXIAOJLDW;// 最小计量单位（例如氧气）

}
