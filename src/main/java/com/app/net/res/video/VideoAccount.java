/*
 * Video service account with its number, password and an in-use flag, bound from JSON.
 */
package com.app.net.res.video;

import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class VideoAccount implements Serializable {

    public String accountPassword;


    public Boolean inUse;

    public String accountNo;

    public String getAccount() {
        // Returns null or empty as is; otherwise keeps the text before the first @, e.g. abc@host
        // gives abc, and a value without @ comes back whole.
        if(TextUtils.isEmpty(accountNo))return  accountNo;
        String[]  account = accountNo.split("@");
        if(account!=null&&account.length>1){
            return account[0];
        }
        return accountNo;

    }
}
