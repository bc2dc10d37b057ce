/*
 * Hospital area list request, filtered by a city code string.
 */
package com.app.net.req.registered;

import com.app.net.req.BaseReq;

public class HospitalReq extends BaseReq {
	private static final long serialVersionUID = 1L;


	public String service = "nethos.book.hos.area.list";
	public String gbCityCode;
}
