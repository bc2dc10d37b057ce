/*
 * Data holder deserialized from JSON with unknown properties ignored; both ids are primitive ints,
 * so a missing id reads as 0.
 */
package com.app.net.res.endoscopecenter;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BookDept implements Serializable {
  public int bookHosId;
  public String deptName;
  public int bookDeptId;

}
