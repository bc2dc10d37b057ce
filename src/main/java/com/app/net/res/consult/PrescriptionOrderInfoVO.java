/*
 * Holds a prescription order entry read from JSON: its id, order id and common name.
 */
package com.app.net.res.consult;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PrescriptionOrderInfoVO implements Serializable {
    public String commonName;
    public String id;
    public String orderId;
}
