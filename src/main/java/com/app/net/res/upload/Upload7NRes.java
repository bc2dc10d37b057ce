/*
 * Plain serializable pair of an upload url and token, with no Jackson annotations.
 */
package com.app.net.res.upload;

import java.io.Serializable;

public class Upload7NRes implements Serializable {

    public String url;
    public String token;
}
