/*
 * Retrofit interface for the address calls. All three methods POST to the same relative path
 * "app/" with a header map and a request body, so the body decides which operation runs;
 * AddressModifyManager, for instance, sets a service name on it. Each method returns a Call that
 * the managers enqueue.
 */
package com.app.net.manager.addressManager;

import com.app.net.req.address.AddressListReq;
import com.app.net.req.address.AddressModifyReq;
import com.app.net.req.address.AreaListReq;
import com.app.net.res.ResultObject;
import com.app.net.res.address.SysPatAddressVo;
import com.app.net.res.area.GbArea;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

public interface ApiAddress {
	
	//用户常用地址列表
	@POST("app/")
	Call<ResultObject<SysPatAddressVo>> addressList(@HeaderMap Map<String, String> headers,@Body AddressListReq req);
	
	//三级地区编码
	@POST("app/")
	Call<ResultObject<GbArea>> areaList(@HeaderMap Map<String, String> headers,@Body AreaListReq req);
	
	//地址修改
		@POST("app/")
		Call<ResultObject<SysPatAddressVo>> modifyAddress(@HeaderMap Map<String, String> headers,@Body AddressModifyReq req);
	
}
