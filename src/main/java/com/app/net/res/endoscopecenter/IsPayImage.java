/*
 * Payment-check response whose data field nests another IsPayImage of the same shape.
 */
package com.app.net.res.endoscopecenter;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class IsPayImage implements Serializable {
  public String result;
  public String msg;
  public boolean hasPay;//支付结果
  public String p;
  public Integer payFee;//金额

  public IsPayImage data;

  /**
   * A null payFee returns false, so only an explicit amount of 0 counts as zero.
   */
  public boolean isPayFeeZero() {
    return payFee != null && payFee.intValue() == 0;
  }
}
