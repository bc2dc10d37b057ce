/*
 * Booking order record filled by Jackson, with unknown keys skipped, that links patient, number,
 * scheme, doctor, department and hospital by their ids. Platform-side number and scheme ids are
 * Long while booking-side ids are Integer, and every boxed field stays null when its key is
 * absent.
 */
package com.app.net.res.registered;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Date;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BookOrder implements Serializable {


    public Integer orderId;


    public String operatePatientId;


    public String patientId;


    public Integer bookNumId;


    public Long platNumId;


    public Integer bookSchemeId;


    public Long platSchemeId;


    public String hosSchemeId;


    public String platOrderId;


    /**
     * bookFee is an Integer here, while BookScheme keeps greFee as text and exposes its own
     * bookFee through getBookFee, reading null as 0.
     */
    public Integer bookFee;


    public String orderState;


    public Boolean enable;


    public Date createTime;


    public Date modifyTime;


    public String bookChannel;


    public String bookAmpm;


    public Integer weekNo;

    /**
     * 排班时间
     */

    public Date bookTime;

    /**
     * w未消号n新号状态q改期y已消号
     */
    public String numState;

    /**
     * 取号时间
     */


    public String gotoTime;

    public String numPassword;
    /**
     * 失败原因
     */

    public String bookFailReason;


    public String platDeptId;

    public String platDocId;

    public Integer bookDocId;

    public String numTime;

    public Integer bookNo;


    public Integer bookHosId;


    public Integer bookDeptId;


    public String openid;


    public Date cancelTime;


    public String bookIp;

    public String rateState;


    public String platHosId;

    public String hosNumId;

}
