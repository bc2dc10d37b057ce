/*
 * Serializable holder for a file's name, absolute path and string-formatted size.
 */
package com.app.ui.bean;

import java.io.Serializable;

public class FilePdfBean  implements Serializable{
    public String name;
    public String absolutePath;
    public String size;
}
