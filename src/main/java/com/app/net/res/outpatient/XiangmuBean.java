package com.app.net.res.outpatient;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * Every field is a String, so numeric-looking values such as jINE "19" or yIBAOZFBL "100" need
 * parsing by callers.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class XiangmuBean implements Serializable {


    /**
     * xIANGMUMC : 血清白蛋白测定
     * dANFUFBZ : 1
     * kAIDANYSDM : N
     * bAOZHUANGDW : 次
     * dANCISL : 0
     * tESHUYYBZ : N
     * yAOPINDGGXH : 0
     * yONGLIANGDW : 0
     * zUIXIAOJLDW : 0
     * sHENGPIBH : 0
     * yONGYAOTS : 0
     * kAIDANKSDM : N
     * xIANGMUGL : 0
     * xIANGMUDW : 项
     * fEIYONGLX : 9
     * yIBAOZFBL : 100
     * dANCIYL : 0
     * mINGXIXH : 177cf4e18b3d4b7584e40b0cb586805a
     * zIFEIBZ : N
     * mEITIANCS : 0
     * bAOZHUANGSL : 0
     * jINE : 19
     * cHUFANGLX : 1
     * zIFUBL : 0
     * yIBAODJ : 2
     * pINLVSZ : 1
     * yAOPINDGGCD : 0
     * xIANGMUGG :
     * yAOPINDGGSL : 0
     */

    public String xIANGMUMC;
    /**
     * Unknown keys are ignored, so any key without a field here is dropped.
     */
    public String dANFUFBZ;
    public String kAIDANYSDM;
    public String bAOZHUANGDW;
    public String dANCISL;
    public String tESHUYYBZ;
    public String yAOPINDGGXH;
    public String yONGLIANGDW;
    public String zUIXIAOJLDW;
    public String sHENGPIBH;
    public String yONGYAOTS;
    public String kAIDANKSDM;
    public String xIANGMUGL;
    public String xIANGMUDW;
    public String fEIYONGLX;
    public String yIBAOZFBL;
    /**
     * kAIDANYSXM is not in the sample above and stays null when absent.
     */
    public String kAIDANYSXM;
    public String dANCIYL;
    public String mINGXIXH;
    public String zIFEIBZ;
    public String mEITIANCS;
    public String bAOZHUANGSL;
    public String jINE;
    public String cHUFANGLX;
    public String zIFUBL;
    public String yIBAODJ;
    public String pINLVSZ;
    public String yAOPINDGGCD;
    public String xIANGMUGG;
    public String yAOPINDGGSL;
    public String xIANGMUJX;
	/**
        xIANGMUCDDM : 0
        zHONGCAOYTS : 0
        xIANGMUCDMC : 其它
        kAIDANKSMC : 肾脏风湿病科
        xIANGMUGLMC :
     */
	
	public String cHUFANGXH;
	/**
	 * This second group of fields is filled only when the response sends these keys.
	 */
	public String sHULIANG;
	public String xIANGMUCDDM;
	public String zHONGCAOYTS;
	public String xIANGMUCDMC;
	public String kAIDANKSMC;
	public String xIANGMUGLMC;
	public String dANJIA;
	public String kAIDANRQ;
	public String xIANGMUXH;
	public String zIFEIJE;
	/**
	 * zILIJE does not appear in either sample and stays null unless sent.
	 */
	public String zILIJE;
	

}
