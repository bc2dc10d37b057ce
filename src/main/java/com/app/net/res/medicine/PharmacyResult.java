/*
 * Response that extends BaseResult with two lists of PharmacyBean, one for clinic entries and one
 * for admission entries. Both lists share one bean type, so each list decides what the shared
 * fields mean.
 */
package com.app.net.res.medicine;

import com.app.net.res.BaseResult;

import java.util.List;

public class PharmacyResult extends BaseResult {

    /**
     * pharmacyClinicCatalogList : [{"dRUG_OCC":"无","jL":"片","yYZD":"口服","yPGG":"无","cFSB":"1","yPMC":"渭氟全胶囊 ","cFRQ":"每天一次","cFLX":"1","oUT_DATE":"2019-07-04 02:17:00","jGXH":"003-002157","yF":"2"},{"dRUG_OCC":"2个","jL":"支","yYZD":"静脉注射","yPGG":"2ml:0.4mg","cFSB":"1","yPMC":"苯咪唑溶液 ","cFRQ":"每12小时一次","cFLX":"1","oUT_DATE":"2019-07-04 02:17:00","jGXH":"007-020839","yF":"1"},{"dRUG_OCC":"1个","jL":"支","yYZD":"静脉注射","yPGG":"2ml:0.2mg","cFSB":"1","yPMC":"氨肌醇注射液 ","cFRQ":"每12小时一次","cFLX":"1","oUT_DATE":"2019-07-04 02:17:00","jGXH":"007-001693","yF":"1"},{"dRUG_OCC":"1个","jL":"瓶","yYZD":"外用","yPGG":"无","cFSB":"1","yPMC":"施巴健肤油 ","cFRQ":"每天两次","cFLX":"12","oUT_DATE":"2019-07-04 02:17:00","jGXH":"008-001696","yF":"3"}]
     * pharmacyAdmissionCatalogList : [{"pL":"支","jL":"6","yPMC":"注射用两性霉素B1 mg","oUT_DATE":"无","dRUG_OCC":"2019-07-04 02:17:00"},{"pL":"支","jL":"3","yPMC":"苯咪唑溶液 2ml：20mg","oUT_DATE":"无","dRUG_OCC":"2019-07-04 02:17:00"},{"pL":"支","jL":"1","yPMC":"注射用两性霉素B 5mg（含两性霉素B0.05mg）","oUT_DATE":"无","dRUG_OCC":"2019-07-04 02:17:00"},{"pL":"支","jL":"3","yPMC":"注射用阿奇霉素 500mg","oUT_DATE":"无","dRUG_OCC":"2019-07-04 02:17:00"}]
     */

    public List<PharmacyBean> pharmacyClinicCatalogList;
    /**
     * In the sample, admission entries keep a timestamp in dRUG_OCC and a count in jL, while
     * clinic entries keep the quantity in dRUG_OCC. Any code that reads these fields must know
     * which list an entry came from.
     */
    public List<PharmacyBean> pharmacyAdmissionCatalogList;

}
