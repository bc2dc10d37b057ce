/*
 * Extends SysCommonPat with binding records, user auth entries, a marital status code and a
 * real-name flag. Its methods turn these into booleans and display text, treating null values as
 * not set.
 */
package com.app.net.res.pat;

import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SysCommonPatVo extends SysCommonPat {

    public List<SysCommonPatRecord> records;

    public List<SysUserAuth> sysUserAuths;

    public String maritalStatus;

    /**
     * Boxed Boolean, so a missing key stays null; the method of the same name below turns that
     * null into false.
     */
    public Boolean isRealnameAuth;

    public boolean isRealnameAuth(){
        if (isRealnameAuth==null){
            return false;
        }
        return isRealnameAuth;
    }

    //获取用户医院认证
    public boolean getHosState() {
        // Returns true as soon as any entry's authType equals "hospital", ignoring case. A null
        // list or no match gives false. Each entry's authType must be non-null, since
        // equalsIgnoreCase is called on it.
        if (sysUserAuths!=null){
            for (SysUserAuth us:sysUserAuths) {
                if (us.authType.equalsIgnoreCase("hospital")){
                    return true;
                }
            }
        }
        return false;
    }
    //获取用户公安认证
    public boolean getPoliceState() {
        // Works the same way as getHosState, but matches the literal "PLOICE".
        if (sysUserAuths!=null){
            for (SysUserAuth us:sysUserAuths) {
                if (us.authType.equalsIgnoreCase("PLOICE")){
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Codes "0" to "3" map to their labels, so "2" gives "离异". Empty, "4" and any unknown code all
     * return the selection prompt.
     */
    public String getMarryText(){
        if (TextUtils.isEmpty(maritalStatus) || "4".equals(maritalStatus)){
            return "请选择婚姻状况";
        }else if ("0".equals(maritalStatus)){
            return "未婚";
        }else if ("1".equals(maritalStatus)){
            return "已婚";
        }else if ("2".equals(maritalStatus)){
            return "离异";
        }else if ("3".equals(maritalStatus)){
            return "丧偶";
        }else {
            return "请选择婚姻状况";
        }

    }

}
