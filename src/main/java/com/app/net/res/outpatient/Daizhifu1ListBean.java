/*
 * One pending-payment group for a billing department and order date, holding its department
 * entries. The helpers parse the date, build a payment-deadline hint from it, and read the flag of
 * the first entry.
 */
package com.app.net.res.outpatient;

import com.app.utiles.other.EmptyUtils;
import com.app.utiles.time.DateUtile;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Daizhifu1ListBean implements Serializable {
    public String kaidanksmc;
    public String kaidanriqi;
    public List<KaidankeshiBean> kaidankeshi;


    /**
     * Builds the hint from the parsed order date and DateUtile.getOldDate with an offset of 3,
     * matching the three-day window in the text.
     */
    public String getHintTime() {
        return "请在三日内（" + DateUtile.getOldDate(getKDRQ(),3) + "日前）完成支付，逾期会自动取消该笔订单";
    }

    public Date getKDRQ() {
        // Parsing uses the "yyyy/MM/dd" pattern, so any time part in kaidanriqi is not covered by
        // the pattern.
        return DateUtile.getSimpleDate("yyyy/MM/dd", kaidanriqi);
    }

    /**
     * A null or empty list gives false. Otherwise only the first entry's flag is read, and later
     * entries are not checked.
     */
    public boolean isXuFang(){
       if (EmptyUtils.isListEmpty(kaidankeshi)){
        return false;
       }
       return kaidankeshi.get(0).isXuFang();
    }

}
