/*
 * Extends the booking record with many extra response fields and derives display text from them:
 * status labels, colours, schedule lines, patient summaries and failure messages. Most getters
 * read short string codes such as orderStatus, orderType, orderState, bookAmpm or ampm and map
 * each known code to a label, giving an empty string or a placeholder for other codes.
 * isDayRegisteredSuccess is the shared test behind getStatusInfo, getErrortxt and getWarn.
 * overplusTime is mutable countdown state: setTime seeds it, setTimeSubtract lowers it by one per
 * call, and getRemainTime reads it clamped at zero.
 */
package com.app.net.res.consult;

import android.content.Context;
import android.text.Spanned;
import android.text.TextUtils;

import com.app.net.res.registered.GroupPracticeBean;
import com.app.utiles.other.IdCardUtils;
import com.app.utiles.other.StringUtile;
import com.app.utiles.time.DateUtile;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.gj.patient.R;

import java.util.Date;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BookOrderVo extends BookOrder {


    public Boolean haloSwitchHos;
    public String orderTime;
    public String gUAHAOID;
    public String patientPhone;
    public String docId;
    public String endBookTime;
    public String yUYUELY;
    public String yISHENGDM;
    public String zHENLIAOF;
    public String yISHENGXM_YW;
    public String gUAHAOXH;
    public String rIQI;
    public String kESHIMC_YW;
    public String qhmm;
    public String zHENLIAOJSF;
    public String jIUZHENBS;
    public String kESHIDM;
    public int overplusTime;
    public String qUHAOMM;
    public String yISHENGXM;
    public String yUYUEID;
    public String fENYUANBH;
    public String patientMobile;
    public String docName;
    public int bookOrderLastMonCount;
    public String orderStatus;
    public String bind;
    public String numId;
    public String sHIFOUYY;
    public String hosName;
    public String gUAHAOBC;
    public String orderStatusDescription;
    public String jIUZHENDD_YW;
    public String orderType;
    public String orderState;
    public String patientName;
    public String orderDate;
    public String docTitle;
    public String gUAHAOLB;
    public String payTradeNo;
    public boolean payState;
    public String jIUZHENDD;
    public String kESHIMC;
    public String updateTime;
    /**
     * Declared as String, so it hides the Integer bookHosId of BookOrder; code holding the object
     * as a BookOrder reads the parent field, code holding it as BookOrderVo reads this one.
     */
    public String bookHosId;
    public String patientCardNo;
    public String patientSex;
    public String jIUZHENSJ;
    public String hzid;
    public String deptId;
    public String deptName;
    public String ampm;
    public String bah;
    public String grefee;
    public String hosAddress;
    public String mdtDept;
    public List<GroupPracticeBean> mdtDeptList;
    public String numNo;
    public boolean patCanWithdrawal;
    public String patientIdcard;
    public String payOrderId;
    /**
     * Shares its name with the parent's platOrderId and hides that field, so which value is read
     * depends on the static type used.
     */
    public String platOrderId;
    public String registeType;
    public String sHOUFEIZT;
    public String visitId;

    /**
     * Visit flag jIUZHENBS "1" takes priority; otherwise sHIFOUYY "1" gives the booked label and
     * "2" the registered label, and any other value gives an empty string.
     */
    public String getOtherState(){
        String schoolState = "";
        if ("1".equals(jIUZHENBS)) {
            return "已就诊";
        }
        schoolState += "1".equals(sHIFOUYY) ? "已预约" : "";
        schoolState += "2".equals(sHIFOUYY) ? "已挂号" : "";
        return schoolState;
    }

    /**
     * Maps orderState 1, 2 and -1 to success, failure and cancelled labels; the checks are
     * exclusive, so at most one label appears and other codes yield an empty string.
     */
    public String getSchoolState(){
        String schoolState = "";
        schoolState += "1".equals(orderState) ? "预约成功" : "";
        schoolState += "2".equals(orderState) ? "预约失败" : "";
        schoolState += "-1".equals(orderState) ? "已取消" : "";
        return schoolState;
    }

    /**
     * True only for orderStatus "6" with orderType "1" and orderState "0"; any other status 6
     * counts as a failure in getStatusInfo, getErrortxt and getWarn.
     */
    public boolean isDayRegisteredSuccess(){
        return "6".equals(orderStatus) && "1".equals(orderType) && "0".equals(orderState);
    }

    /**
     * Never returns null: a missing or empty orderStatus becomes an empty string. setState writes
     * the same field.
     */
    public String getState() {
        if (TextUtils.isEmpty(orderStatus)) {
            return "";
        }
        return orderStatus;
    }

    public void setState(String state) {
        this.orderStatus = state;
    }

    public String getDocTitle() {
        String doctitle = "";
        if (!TextUtils.isEmpty(docTitle)) {
            doctitle = docTitle;
        }
        return doctitle;
    }

    /**
     * Uses the inherited Integer bookNo, so 12 gives "12 号" and null gives an empty string.
     */
    public String getBookNo() {
        return bookNo == null ? "" : bookNo + " 号";
    }

    /**
     * Status "8" returns the bare bookTime. Otherwise a half-day label for am, pm or ni is
     * appended, then getBookNo; bookAmpm "pm" with bookNo 5 gives bookTime + "    下午    5 号", and
     * other bookAmpm values add no label.
     */
    public String getOrderInfo() {
        String time = bookTime;
        if("8".equals(this.orderStatus)){
            return time;
        }
        if ("am".equals(bookAmpm)) {
            time += "    上午";
        }
        if ("pm".equals(bookAmpm)) {
            time += "    下午";
        }
        if ("ni".equals(bookAmpm)) {
            time += "     延时(17:00-20:00)";
        }
        time += ("    " + getBookNo());
        return time;
    }

    /**
     * Strips dashes from bookTime and from today's date formatted with DATA_FORMAT_YMD and
     * compares both as integers, so bookTime must use that same dash-separated layout and leave
     * only digits.
     */
    public boolean ableCurrDay() {
        int order = Integer.parseInt(bookTime.replaceAll("-", ""));
        int now = Integer.parseInt(DateUtile.getDateFormat(new Date(), DateUtile.DATA_FORMAT_YMD).replaceAll("-", ""));
        return order == now;
    }

    /**
     * Clamps a negative countdown to zero in place before returning it, so this read also writes
     * overplusTime.
     */
    public int getRemainTime() {
        if (overplusTime < 0)
            overplusTime = 0;
        return overplusTime;
    }

    public void setTime(int overplusTime) {
        this.overplusTime = overplusTime;
    }

    /**
     * Does nothing at zero; otherwise clamps through getRemainTime and subtracts one, so 5 becomes
     * 4, while a start of -3 becomes -1, which getRemainTime then reports as 0.
     */
    public void setTimeSubtract() {
        if (overplusTime == 0)
            return;
        overplusTime = getRemainTime();
        overplusTime -= 1;
    }

    /**
     * Prefers bind, then bah, and falls back to the 暂无 placeholder when both are empty.
     */
    public String getPatBind() {
        String info = "";
        if (!TextUtils.isEmpty(bind)) {
            info = bind;
        } else if (!TextUtils.isEmpty(bah)) {
            info = bah;
        } else {
            info = "暂无";
        }
        return info;
    }

    /**
     * Returns {label, hex colour}. An empty orderStatus gives the placeholder in grey; otherwise
     * the label is orderStatusDescription as received and the colour follows the code. Status 6 is
     * blue only when isDayRegisteredSuccess holds and red otherwise, and an unlisted code leaves
     * the colour null.
     */
    public String[] getStatusInfo() {
        String[] info = new String[2];
        if (TextUtils.isEmpty(orderStatus)) {
            info[0] = "暂无";
            info[1] = "#D0D0D0";
            return info;
        }
        info[0] = orderStatusDescription;
        switch (orderStatus) {
            case "1":
                info[1] = "#2F83FF";
                break;
            case "2":
                info[1] = "#2F83FF";
                break;
            case "3":
                info[1] = "#D0D0D0";
                break;
            case "4":
                info[1] = "#2F83FF";
                break;
            case "5":
                info[1] = "#D0D0D0";
                break;
            case "6":
                if(isDayRegisteredSuccess()){
                    info[1] = "#2F83FF";
                }else {
                    info[1] = "#E94746";
                }
                break;
            case "7":
                info[1] = "#1A96D5";
                break;
            case "8":
                info[1] = "#E94746";
                break;
            case "-1":
                info[1] = "#0893FF";
                break;
            case "0":
                info[1] = "#0893FF";
                break;
        }

        return info;
    }


    /**
     * The docName 普通 maps to the general clinic label; any other name gets the doctor suffix
     * appended.
     */
    public String getdocName() {
        return this.docName.equals("普通") ? "普通号" : this.docName + "医生";
    }

    /**
     * An empty docId marks a general clinic booking, whatever docName holds.
     */
    public String getSchoolDocName() {
        return TextUtils.isEmpty(docId) ? "普通号" : docName;
    }

    /**
     * Exact codes 1, 2 and 3 pick a payment label, and an empty or any other code gives an empty
     * string; the label for 1 keeps its trailing space.
     */
    public String getRegisteType() {
        String type = "";
        if(TextUtils.isEmpty(registeType)){
            return "";
        }
        type += registeType.equals("1") ? "医保挂账 " : "";
        type += registeType.equals("2") ? "支付宝支付" : "";
        type += registeType.equals("3") ? "到院医保取号": "";
        return type;
    }

    /**
     * With compatIdcard present, joins name, gender and age derived from the ID number by
     * IdCardUtils, as name + "  " + gender + "  " + age + "岁"; without it returns compatName
     * alone.
     */
    public String getPatInfo() {
        if (!TextUtils.isEmpty(compatIdcard))
            return compatName +
                    "  " + IdCardUtils.getGenderByIdCard(compatIdcard) + "  " +
                    IdCardUtils.getAgeByIdCard(compatIdcard) + "岁";
        else
            return compatName;
    }

    /**
     * Checks patientName for presence, while gender and age are read from patientIdcard.
     */
    public String getSchoolPatInfo(){
        if (!TextUtils.isEmpty(patientName))
            return patientName +
                    "  " + IdCardUtils.getGenderByIdCard(patientIdcard) + "  " +
                    IdCardUtils.getAgeByIdCard(patientIdcard) + "岁";
        else
            return patientName;
    }

    /**
     * Shows the no-password label in place of an empty numPasswordZ2.
     */
    public String getNumPasswordZ2() {
        return TextUtils.isEmpty(numPasswordZ2) ? "无密码" : numPasswordZ2;
    }

    /**
     * Empty and "1" both map to the registered label; every other orderType maps to the booked
     * label.
     */
    public String getOrderTypeName() {
        if (TextUtils.isEmpty(orderType)) {
            return "已挂号";
        } else if (orderType.equals("1")) {
            return "已挂号";
        } else {
            return "已预约";
        }
    }

    /**
     * Builds coloured HTML by passing parallel text and colour arrays to StringUtile.getColorHtml.
     * The base text is a success or failure string resource chosen by isDayRegisteredSuccess, and
     * the reason line ends with <br>. For orderType "0", 挂号 in the base text becomes 取号 and a
     * retry note is added, with a red reason and dark body; other types use orange throughout with
     * an empty third segment.
     */
    public Spanned getErrortxt(Context context) {
        String txt = "";
        if (isDayRegisteredSuccess()) {
            txt = context.getResources().getString(R.string.order_registration_succ_hint);
        } else {
            txt = context.getResources().getString(R.string.order_fail);
        }
        String fail = "失败原因：" + bookFailReason + "<br>";
        if ("0".equals(orderType)) {
            txt = txt.replace("挂号", "取号");
            String end = "如有需要,您可以到医院窗口或自助机重新支付取号。";
            String[] text = new String[]{fail, txt, end};
            String[] color = new String[]{"#E94746", "#333333", "#333333"};
            return StringUtile.getColorHtml(color, text);
        } else {
            String[] text = new String[]{fail, txt, ""};
            String[] color = new String[]{"#F96A0E", "#F96A0E", "#F96A0E"};
            return StringUtile.getColorHtml(color, text);
        }
    }

    /**
     * Mirrors getErrortxt: the success label when isDayRegisteredSuccess holds, else a failure
     * label worded for taking a number when orderType is "0" and for registering otherwise.
     */
    public String getWarn() {
        if (isDayRegisteredSuccess()) {
            return "已挂号";
        } else {
            return "0".equals(orderType) ? "取号失败" : "挂号失败";
        }
    }

    /**
     * Joins rIQI, a half-day label for gUAHAOBC 1 or 2, and gUAHAOXH with the number suffix; other
     * gUAHAOBC codes leave two spaces in a row.
     */
    public String getOtherInfo() {
        String schoolInfo=rIQI+" ";
        schoolInfo+="1".equals(gUAHAOBC) ? "上午" : "";
        schoolInfo+="2".equals(gUAHAOBC) ? "下午" : "";
        schoolInfo+=" "+gUAHAOXH+"号";
        return schoolInfo;
    }

    /**
     * Same layout as getOtherInfo, built from orderDate, ampm and numNo.
     */
    public String getSchoolInfo() {
        String day = "";
        day += "1".equals(ampm) ? "上午" : "";
        day += "2".equals(ampm) ? "下午" : "";
        String schoolInfo = orderDate + " " + day + " " + numNo + "号";
        return schoolInfo;
    }



    /**
     * Only patientSex "1" counts as male; any other value, including null, returns false.
     */
    public boolean isMan() {
        return "1".equals(patientSex);
    }


}
