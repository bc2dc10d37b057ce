/*
 * Jackson-bound record for one checkout row in the surgery module, with unknown JSON properties
 * ignored so new server fields do not break parsing. Every field is a public String. Any value
 * that is numeric, a flag or a time arrives as text, and a caller must parse and null-check it
 * before use. The class holds no logic, and nothing here checks which fields are present.
 */
package com.app.net.res.surgery;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SurgeryCheckOutBean implements Serializable {
    /**
     * Jackson matches public fields by name, so each field keeps the exact casing it has here.
     * Renaming one, even only by case, would leave it null after parsing.
     */
    public String xH;
    public String bAH;
    public String qH;
    public String bRXM;
    public String bED_NO;
    public String bRXB;
    public String bANGZHU;
    public String nAME;
    public String yUYUEHAO;
    public String yUYUEQRKS;
    public String yUYUEQRR;
    public String yUYUEQRRQ;
    public String yUYUESQBQ;
    public String yUYUESQKS;
    public String yUYUESQR;
    public String yUYUESQSJ;
    public String bIRTHDAY;
    public String cURR_KS;
    public String cURR_BED;
    public String jFBZ;
    public String zFBZ;
    public String sTATUS;
    public String cAOZUOYUAN;
    public String cAIJIREN;
    public String cAIJISJ;
    public String cXSJ;
    public String cXL;
    public String cJBW;
    public String bUWEI;
    public String fSR;
    public String fSBZ;
    public String iNFANT_FLAG;
    /**
     * This value is kept as text rather than a Date, so any ordering or comparison has to parse it
     * first.
     */
    public String lAST_UPDATE_TIME;
    public String hYDBH;
    public String hYFL;
    public String fZBZ;
    public String kSDM;
    public String zXR;
    public String zXRQ;
    public String zXKS;
    public String zXSJ;
    public String mZZYPB;
    public String fUJIAXX;
    public String bBZL;
    public String bBZLMC;
    public String oRDER_NO;
    public String kDRQ;
    public String lABORDER;
    public String lABORDER_OLD;
    public String lCZD;
    public String oLD_LABORDER;
    public String bZ;
    public String kDRQ_OLD;
    public String sQRQ;
    public String sYRQ;
    public String yIZUOZT;
    public String kNBZ;
    public String fYBH;
    public String sAMPLENO;
    public String dYR;
    public String pEISONGFS;
    public String jIANCHAXMID;
    public String jIANCHAXMMC;
    public String jYBMPB;
    public String jIAJ;
    public String jIANCHASQDID;
    public String jIANCHAYYID;
    public String jYTS;
    public String nOTICE;
    public String sLZQ;
    public String sHUOMING;
    public String tO_SPACE_NAME;
    public String sL;
    public String yQJCHZDZH;
    public String fROM_SPACE_NAME;
    public String dCCX;
    public String qBGSJ;
    public String sGLX;
    public String yLXH;
    public String dYRQ;
    public String jZBZ;
    public String cFHCX;
    public String jILUXH;
    public String sJYS;
    public String dJ;
    public String yLMC;
    public String hBXH;
    public String tMDY;
    public String jHXMLB;
    public String ySQRR;
    public String dAYINBZ;
    public String mINGXIYLXH;
    public String mINGXIYLMC;
    public String dJXH;
    public String cYYQ;
    public String bKHBBZ;
    public String dYMC;
    public String qBBDD;
    public String xMHB;
    public String qUERENDH;
    public String qRRQ;
    public String qXSJ;
    public String qXR;
    public String bINGRENZYID;
    public String jIFANGH;
    public String dYBZ;


}
