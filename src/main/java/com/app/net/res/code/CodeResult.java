/*
 * Plain serializable holder for a captcha string and its cidCode.
 */
package com.app.net.res.code;

import java.io.Serializable;

public class CodeResult implements Serializable {
	public String captcha;
	public String cidCode;
}
