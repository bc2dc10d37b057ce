/*
 * Adds, edits and deletes a user's delivery address. Each public method builds a fresh
 * AddressModifyReq, sets its service name and modifyType ("1" add, "2" modify, "3" delete), then
 * calls request. request posts the object through ApiAddress.modifyAddress and hands both the
 * request and the type code to the listener. The two fields are state shared between the three
 * methods and request, so request must follow one of them.
 */
package com.app.net.manager.addressManager;

import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.address.AddressModifyReq;
import com.app.net.res.ResultObject;
import com.app.net.res.address.SysPatAddressVo;

import retrofit2.Response;

public class AddressModifyManager extends BaseManager {
	public static final int ADDRESS_MODIFY_SUCESS = 77841;// 请求成功代码
	public static final int ADDRESS_MODIFY_FAIL = 99887;
	private AddressModifyReq req;
	private String modifyType;// 请求类型 1-添加 2-修改 3-删除

	public AddressModifyManager(RequestBack requestBack) {
		super(requestBack);
	}

	/**
	 * 添加地址
	 * 
	 * @param receivingPeople
	 *            收货人姓名
	 * @param receivingMobile
	 *            收货人手机号
	 * @param areaCode
	 *            地区编码
	 * @param detailedAddress
	 *            详细地址
	 */
	public void addAddress(String receivingPeople, String receivingMobile,
			String areaCode, String detailedAddress) {
		// A new object on each call keeps fields from earlier calls out of the body: a delete
		// after an add sends only the id, not the old receiver details.
		req = new AddressModifyReq();
		modifyType = "1";
		req.service = "nethos.pat.address.add";
		req.receivingPeople = receivingPeople;
		req.receivingMobile = receivingMobile;
		req.areaCode = areaCode;
		req.detailedAddress = detailedAddress;
		this.request();
	}
	
	/**
	 * 删除地址
	 * 
	 * @param id
	 *            地址id
	 */
	public void deteleAddress(String id) {
		req = new AddressModifyReq();
		modifyType = "3";
		req.service = "nethos.pat.address.del";
		req.id = id;
		this.request();
	}

	
	/**
	 * 修改地址
	 * 
	 * @param id
	 *            地址id
	 * @param receivingPeople
	 *            收货人姓名
	 * @param receivingMobile
	 *            收货人手机号
	 * @param areaCode
	 *            地区编码
	 * @param detailedAddress
	 *            详细地址
	 */
	public void modifyAddress(String id, String receivingPeople,
			String receivingMobile, String areaCode, String detailedAddress) {
		req = new AddressModifyReq();
		modifyType = "2";
		req.service = "nethos.pat.address.modify";
		// Modify sends the id plus every address field, add sends the fields without an id, and
		// delete sends only the id.
		req.id = id;
		req.receivingPeople = receivingPeople;
		req.receivingMobile = receivingMobile;
		req.areaCode = areaCode;
		req.detailedAddress = detailedAddress;
		this.request();
	}

	public void request() {
		NetSource
				.getRetrofit()
				.create(ApiAddress.class)
				.modifyAddress(this.getHeadMap(this.req), this.req)
				.enqueue(
						new BaseManager.DataManagerListener<ResultObject<SysPatAddressVo>>(
								this.req, modifyType) {
							@Override
							public Object getObject(
									Response<ResultObject<SysPatAddressVo>> response) {
								// Reads a single object from the body, not a list.
								return response.body().getObj();
							}

							@Override
							public int onDealFailed(int whatFaile) {
								// The success and fail codes are the same for add, modify and
								// delete; only modifyType, given to the listener's constructor,
								// differs between them.
								return ADDRESS_MODIFY_FAIL;
							}

							@Override
							public int onDealSucceed(int whatSucceed) {
								return ADDRESS_MODIFY_SUCESS;
							}
						});
	}

}
