/*
 * Plain JSON data holder with four string fields and no logic; unknown properties are skipped, and
 * fee is kept as text, not a number.
 */
package com.app.net.res.endoscopecenter;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BookImageBean implements Serializable {

  public String mediId;
  public String compatId;
  public String fee;
  public String accessionNumber;
}
