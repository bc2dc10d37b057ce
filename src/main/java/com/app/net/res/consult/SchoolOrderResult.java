/*
 * Response type that adds one string field, qhmm, to those inherited from ResultObject.
 */
package com.app.net.res.consult;

import com.app.net.res.ResultObject;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SchoolOrderResult extends ResultObject {
    public String qhmm;
}
