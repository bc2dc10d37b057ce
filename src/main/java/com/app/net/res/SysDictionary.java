/*
 * Dictionary entry bound by Jackson, holding id, name, value, level and two flags; selectItem is a
 * plain boolean that defaults to false.
 */
package com.app.net.res;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SysDictionary implements Serializable {
    public String dicId;
    public String dicName;
    public String dicValue;
    public String dicLevel;
    public boolean enable;
    public boolean selectItem;

}
