/*
 * Lists the bookable schedule slots of one department on one date, one row per slot, and routes a
 * tap on a row to a login check, a patient check, a time-slot popup or the registration
 * confirmation screen. onViewCreated sets up OfficessDocManager from deptType, haloSwitchHos and
 * isNextDay, then calls doRequest. Every manager reports back through OnBack, keyed by `what`. The
 * slot list is flattened by getDocsNew into the adapter, and slot-number results open the popup
 * through optionTime. A click on the main list builds orderData, and a later click in the popup
 * reuses it, so the two clicks must happen in that order.
 */
package com.app.ui.pager.registered;

import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.app.net.common.BaseManager;
import com.app.net.manager.dic.DictionaryManager;
import com.app.net.manager.registered.DocBookHosInfoManager;
import com.app.net.manager.registered.NumbrsManager;
import com.app.net.manager.registered.OfficessDocManager;
import com.app.net.res.registered.BookDocVo;
import com.app.net.res.registered.BookHosInfo;
import com.app.net.res.registered.BookNum;
import com.app.net.res.registered.BookScheme;
import com.app.net.res.registered.BookSchemeVo;
import com.app.net.res.registered.MDTOfficessBean;
import com.app.ui.activity.account.login.LoginActivity;
import com.app.ui.activity.base.BaseActivity;
import com.app.ui.activity.patient.PatCardsActivity;
import com.app.ui.activity.registered.DocBookActivity;
import com.app.ui.activity.registered.RegisterConfirmActivity;
import com.app.ui.activity.registered.RegisterDeptActivity;
import com.app.ui.activity.webview.CommonServeWebActivity;
import com.app.ui.adapter.registered.DocOptionTimeAdapter;
import com.app.ui.adapter.registered.DocTimeOptionAdapter;
import com.app.ui.bean.OrderData;
import com.app.ui.dialog.DialogCustomWaiting;
import com.app.ui.pager.BaseViewPager;
import com.app.ui.view.popupview.CustomPopupWindow;
import com.app.ui.view.refresh.RefreshMoreList;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.DataSave;
import com.app.utiles.other.EmptyUtils;
import com.app.utiles.other.Json;
import com.app.utiles.other.StringUtile;
import com.app.utiles.other.ToastUtile;
import com.gj.patient.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DocTimePager extends BaseViewPager implements AdapterView.OnItemClickListener {

	/**
	 * Department id passed to docManager in onViewCreated; it selects which department's schedule
	 * is requested.
	 */
	private String deptId;
	private String date;
	private String deptName;
	private DocBookHosInfoManager bookHosInfoManager;
	private DocOptionTimeAdapter docTimeOptionAdapter;
	private TextView timeTv;
	private ListView timeLv;
	private TextView delayHintTv;
	private TextView textView2;
	private NumbrsManager numbrsManager;
	/**
	 * Taken from the constructor. When haloSwitchHos is on, each row click overwrites it from the
	 * slot's sameRegister flag. It is also passed as a string to DocBookActivity and
	 * RegisterDeptActivity.
	 */
	private int type;

	/**
	 * Built lazily by the first optionTime call and reused afterwards; the time_lv branch of
	 * option dismisses it before navigating.
	 */
	private CustomPopupWindow customPopupWindow;

	private OfficessDocManager docManager;
	private DialogCustomWaiting diaog;
	private DocTimeOptionAdapter adapter;

	private RefreshMoreList lv;
	private DictionaryManager dictionaryManager;
	/**
	 * Filled by OnBack case 91025 after the slot list loads; optionTime reads it to pick the hint
	 * text, and while it is null the plain hint is used.
	 */
	private BookHosInfo bookHosInfo;
	/**
	 * Read in onViewCreated, option and optionTime, so it must be set before the view is created
	 * to affect the request.
	 */
	private boolean haloSwitchHos;
	/**
	 * Created on the first accepted row click and reused for later clicks; the popup branch reads
	 * the bookDocVo stored here by the preceding row click.
	 */
	private OrderData orderData;
	private LinearLayout emptyLt;
	private String deptType;
	private MDTOfficessBean mdtOfficessBean;

	/**
	 * Read only in onViewCreated; setting it afterwards has no effect on the request already
	 * configured.
	 */
	private boolean isNextDay = false;

	/**
	 * 科室
	 **/
	List<String> deptList;

	public DocTimePager(BaseActivity baseActivity, String id, String deptName, String date, int type) {
		super(baseActivity, true);
		this.deptId = id;
		this.date = date;
		this.type = type;
		this.deptName = deptName;
	}

	public void setDeptType(String deptType) {
		this.deptType = deptType;
	}

	public void setMDTOfficessBean(MDTOfficessBean mdtOfficessBean) {
		this.mdtOfficessBean = mdtOfficessBean;
	}

	public void setHaloSwitchHos(boolean haloSwitchHos) {
		this.haloSwitchHos = haloSwitchHos;
	}

	@Override
	protected View onViewCreated() {
		View view = LayoutInflater.from(baseActivity).inflate(R.layout.view_list_refresh_no_divider, null);
		lv = (RefreshMoreList) view.findViewById(R.id.lv);
		emptyLt = (LinearLayout) view.findViewById(R.id.empty_lt);
		adapter = new DocTimeOptionAdapter(baseActivity);
		lv.setAdapter(adapter);
		lv.setOnItemClickListener(this);

		lv.setOnLoadingListener(new LoadingListener());

		// Each manager is given this pager as its callback, so all of their results arrive in
		// OnBack, told apart by the `what` code.
		dictionaryManager = new DictionaryManager(this);
		docManager = new OfficessDocManager(this);
		numbrsManager = new NumbrsManager(this);
		bookHosInfoManager = new DocBookHosInfoManager(this);
		diaog = new DialogCustomWaiting(baseActivity);
		// 判斷是不是学校端
		if ("1".equals(deptType)) {
			// Deptartment type "1" takes the school request path, which skips the haloSwitchHos
			// and isNextDay handling below.
			docManager.setSchoolDayData(deptId, date);
		} else {
			// Both branches call setData; haloSwitchHos only adds scheme type "3" on top of the
			// same request.
			if (!haloSwitchHos) {
				docManager.setData(deptId, date);
			} else { // 挂号顺走号源
				docManager.setData(deptId, date);
				docManager.setSchemeType("3");
			}
			// The next-day call runs after setData on the same manager, so whatever it sets is
			// applied last before doRequest.
			if(isNextDay){
				if (!haloSwitchHos) {
					docManager.setNextDayData(deptId, date);
				} else { // 挂号顺走号源
					docManager.setNextDayData(deptId, date);
					docManager.setSchemeType("3");
				}
			}
		}

		doRequest();

		return view;
	}

	/**
	 * Both pull-to-refresh and load-more ignore isRefresh and resend the same request set up in
	 * onViewCreated.
	 */
	class LoadingListener implements RefreshMoreList.OnLoadingListener {
		@Override
		public void onLoading(boolean isRefresh) {
			doRequest();
		}
	}

	@Override
	public void doRequest() {
		docManager.request();
	}

	/**
	 * Shared by the main list (lv) and the popup list (time_lv); the id of the clicked AdapterView
	 * picks the branch in option.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		option(parent.getId(), position);
	}

	private void option(int id, int position) {
		switch (id) {
		case R.id.time_lv://选择就诊时间
			// Relies on orderData set by a preceding lv click; that click triggered the number
			// request whose result opened this popup.
			customPopupWindow.dismiss();
			BookNum bookNum = docTimeOptionAdapter.getItem(position);
			BookDocVo bookDocVo = orderData.bookDocVo;
			if (TextUtils.isEmpty(bookDocVo.deptName)) {
				bookDocVo.deptName = deptName;
			}
			// A null bookDocId marks a department-level row and leads to the department flow; any
			// non-null id leads to the doctor flow.
			if (null == bookDocVo.bookDocId) {
				startDaptRegister(bookDocVo, bookNum);
			} else {
				startDocRegister(bookDocVo, bookNum);
			}
			break;

		case R.id.lv://选择就诊医生
			// A row click needs a logged-in user; otherwise login opens and nothing else happens.
			if (baseApplication.getUser_2() == null) {// 未登录跳转
				ActivityUtile.startActivityCommon(LoginActivity.class);
				return;
			}
			// The flags are stored as strings. Boolean.valueOf gives true only for "true" in any
			// case, so a missing value counts as false and blocks booking.
			boolean havaDefSyspat = Boolean.valueOf(DataSave.stringGet(DataSave.HAVA_DEF_SYSPAT));
			boolean havaSysPat = Boolean.valueOf(DataSave.stringGet(DataSave.HAVA_SYSPAT));
			// The existence of a patient is checked before the default patient, so a user with
			// neither sees only the first message.
			if (!havaSysPat) {
				ToastUtile.showToast("您还没有就诊人信息，请先添加就诊人");
				ActivityUtile.startActivityCommon(PatCardsActivity.class);
				return;
			}
			if (!havaDefSyspat) {
				ToastUtile.showToast("您还没有设置默认就诊人，请先将一个就诊人设置为默认就诊人");
				ActivityUtile.startActivityCommon(PatCardsActivity.class);
				return;
			}
			BookDocVo bookDocVo1 = adapter.getItem(position);
			// Status 4 with no unlocked numbers, or status 2, combined with plusStatus, opens the
			// "加号" web page with questionnaireUrl instead of continuing. Without plusStatus the
			// checks below run.
			if ((4 == bookDocVo1.getScheme().schemeStats && (bookDocVo1.getScheme().numUnlock == null || bookDocVo1.getScheme().numUnlock <= 0)) || 2 == bookDocVo1.getScheme().schemeStats) {
				if (bookDocVo1.getScheme().plusStatus) {
					ActivityUtile.startActivityString(CommonServeWebActivity.class, bookDocVo1.getScheme().questionnaireUrl, "加号", "");
					return;
				}
			}
			// 2:号源满 1:已停诊 4:有号可预约
			if ("2".equals(bookDocVo1.schemeStatus)) {
				ToastUtile.showToast("号源已满", Gravity.CENTER);
				return;
			} else if ("1".equals(bookDocVo1.schemeStatus)) {
				ToastUtile.showToast("已停诊", Gravity.CENTER);
				return;
			} else if (!"4".equals(bookDocVo1.schemeStatus)) {
				ToastUtile.showToast("无法获取号源", Gravity.CENTER);
				return;
			}
			BookScheme bookScheme = bookDocVo1.getScheme();
			// Even with status "4", numUnlock must be a positive number; null, or for example 0,
			// stops here.
			if (null == bookScheme.numUnlock || bookScheme.numUnlock <= 0) {
				ToastUtile.showToast("该时段的号源已满", Gravity.CENTER);
				return;
			}

			Integer bookSchemeId = bookScheme.bookSchemeId;
			if(haloSwitchHos){
				// sameRegister true gives type 1 and false gives 2. Under haloSwitchHos, type 1
				// still falls through to the number request below.
				type = bookScheme.sameRegister ? 1 : 2;
			}
			// orderData is created only once, so its type and time slot are refreshed on every
			// click.
			if (orderData == null) {
				orderData = new OrderData();
			}
			orderData.type = type;
			// Clears the slot chosen on an earlier click, so a stale BookNum is not sent with this
			// row.
			orderData.bookNum = null;
			orderData.bookDocVo = bookDocVo1;
			orderData.bookScheme = bookScheme;
			orderData.bookHosId = bookScheme.bookHosId + "";
			// Type 1 without haloSwitchHos goes straight to confirmation with bookNum null and
			// skips the popup; every other case requests numbers.
			if (type == 1) {
				if (TextUtils.isEmpty(orderData.bookDocVo.deptName)) {
					orderData.bookDocVo.deptName = deptName;
				}
				if (!haloSwitchHos){
					ActivityUtile.startActivitySerializable(RegisterConfirmActivity.class, orderData);
					return;
				}
			}
			// The time string goes to the number request. The popup title comes from the failed
			// argument of the resulting OnBack call (case 65474).
			String time = bookScheme.getTime();

			if ("1".equals(deptType)) {//学校端的时候需要传4个参数
				numbrsManager.setSchoolData(bookScheme.dayType,
						bookScheme.deptId, bookScheme.schDate, bookScheme.docId);
			} else {
				numbrsManager.setData(bookSchemeId + "");
			}

			// The waiting dialog is dismissed in OnBack cases 65474 and 54451.
			diaog.show();
			numbrsManager.request(time);
			break;
		}
	}

	// 医生号源的跳转
	private void startDocRegister(BookDocVo bookDocVo, BookNum bookNum) {
		// Without a chosen number the doctor's booking screen opens with type as a string.
		// Otherwise confirmation gets deptType plus orderData and mdtOfficessBean.
		if (bookNum == null) {
			ActivityUtile.startActivitySerializable(DocBookActivity.class, type + "", bookDocVo);
			return;
		}
		orderData.bookNum = bookNum;
		orderData.haloSwitchHos = haloSwitchHos ? "true" : "false";
		ActivityUtile.startActivity(RegisterConfirmActivity.class,
				new String[] { deptType }, new Serializable[] { orderData, mdtOfficessBean });
	}

	// 科室号源的跳转
	private void startDaptRegister(BookDocVo bookDocVo, BookNum bookNum) {
		// Rows built by getDocsNew always carry exactly one deptSchemeList entry, so get(0) is the
		// row's own slot. It is stamped with this pager's date.
		BookSchemeVo bookSchemeVo = bookDocVo.deptSchemeList.get(0);
		bookSchemeVo.date = date;
		// 手动赋值给医生
		if ("1".equals(bookDocVo.deptCategory) && bookSchemeVo.schemeList != null && bookSchemeVo.schemeList.size() > 0) {
			bookDocVo.docName = bookSchemeVo.schemeList.get(0).docName;
		}
		if (bookNum == null) {
			ActivityUtile.startActivitySerializable(RegisterDeptActivity.class, type + "", bookDocVo);
			return;
		}
		orderData.bookDocVo = bookDocVo;
		orderData.bookNum = bookNum;
		// Stored as the string "true" or "false" rather than a boolean.
		orderData.haloSwitchHos = haloSwitchHos ? "true" : "false";
		ActivityUtile.startActivity(RegisterConfirmActivity.class, new String[] { deptType },
				new Serializable[] { orderData, mdtOfficessBean });
	}

	private void optionTime(List<BookNum> bookNums, String tag) {

		// The popup view, list and adapter are built once; later calls only refresh data, title
		// and hint.
		if (customPopupWindow == null) {
			View view = LayoutInflater.from(baseActivity).inflate(R.layout.option_doc_time, null);
			timeTv = (TextView) view.findViewById(R.id.time_tv);
			timeLv = (ListView) view.findViewById(R.id.time_lv);
			delayHintTv = (TextView) view.findViewById(R.id.delay_hint_tv);
			delayHintTv.setVisibility(View.GONE);
			textView2 = (TextView) view.findViewById(R.id.textView2);
			timeLv.setOnItemClickListener(this);
			docTimeOptionAdapter = new DocOptionTimeAdapter();
			if (haloSwitchHos) {
				docTimeOptionAdapter.setHaloSwitchHos("true");
			} else {
				docTimeOptionAdapter.setHaloSwitchHos("false");
			}
			timeLv.setAdapter(docTimeOptionAdapter);
			customPopupWindow = new CustomPopupWindow(view);
		}
		docTimeOptionAdapter.setData(bookNums);
		timeTv.setText(tag);
		// The hint is set only outside school mode; in school mode textView2 keeps whatever text
		// it already holds.
		if (!"1".equalsIgnoreCase(deptType)) {
			if (bookHosInfo != null && bookHosInfo.bookRemindStatus) {
				// The second colour segment carries bookRemindDesc; a null or empty description
				// becomes "", leaving only the grey prefix.
				Spanned spanned = StringUtile.getColorHtml(new String[]{"#999999", "#ff7824"}, new String[]{"号源时段以医院实际情况为准,", TextUtils.isEmpty(bookHosInfo.bookRemindDesc) ? "" : bookHosInfo.bookRemindDesc});
				textView2.setText(spanned);
			} else {
				Spanned spanned = StringUtile.getColorHtml(new String[]{"#999999", "#ff7824"}, new String[]{"号源时段以医院实际情况为准!", ""});
				textView2.setText(spanned);
			}
		}
		// Anchored to the bottom of the main list.
		customPopupWindow.showLocation(baseActivity, lv, Gravity.BOTTOM);
	}

	@Override
	public void OnBack(int what, Object object, String succeed, String failed) {
		switch (what) {
			case BaseManager.WHAT_DEAL_SUCCEED:

				List<BookDocVo> bookDocVos = (List<BookDocVo>) object;

				// A null or empty result becomes an empty list, so the adapter is still cleared
				// and the empty view shows.
				if (bookDocVos == null || bookDocVos.size() == 0) {
					bookDocVos = new ArrayList<BookDocVo>();
					emptyLt.setVisibility(View.VISIBLE);
				} else {
					emptyLt.setVisibility(View.GONE);
					if (!"1".equalsIgnoreCase(deptType)) {
						// Hospital info is requested with the first row's bookHosId, only outside
						// school mode; its result returns as case 91025.
						bookHosInfoManager.setBookHosInfo(String.valueOf(bookDocVos.get(0).bookHosId));
						bookHosInfoManager.doRequest();
					}
				}
				List<BookDocVo> bookDocVoList = getDocsNew(bookDocVos);
				adapter.setData(bookDocVoList);
				// Requested after every successful list load; a successful result is parsed into
				// deptList.
				dictionaryManager.setData("BOOK_CURRENT_OFFLINE_DEPTIDS", "");
				dictionaryManager.request();
				loadingSucceed();
				succeed = null;
				break;

			case 65474:
				diaog.dismiss();
				optionTime((List<BookNum>) object, failed);
				break;

			case 91025:
				bookHosInfo = (BookHosInfo) object;
				break;

			case 91026:
				break;

			case DictionaryManager.DIC_GET_SUCCESS:
				deptList = Json.getJsonList((String) object);
				break;

			case 54451:
				diaog.dismiss();
				break;

			case DictionaryManager.DIC_GET_FAIL:
				succeed = "";
				break;

			// Any code not listed, including request failures, marks loading as failed.
			default:
				loadingFailed();
				break;

		}
		// Runs for every callback, so the refresh or load-more indicator stops even for dictionary
		// and hospital-info results.
		lv.OnRenovationComplete();
		super.OnBack(what, object, succeed, "");
	}

	/**
	 * 把返回的数据分组
	 */
	private List<BookDocVo> getDocs(List<BookDocVo> bookDocVos) {
		List<BookDocVo> bookDocVos1 = new ArrayList<BookDocVo>();
		List<BookDocVo> gh = new ArrayList<BookDocVo>();
		for (int i = 0; i < bookDocVos.size(); i++) {
			BookDocVo bookDocVo = bookDocVos.get(i);
			BookDocVo bookDocVo1 = null;
			List<BookScheme> bos = null;
			List<BookSchemeVo> bookSchemeVos = bookDocVo.deptSchemeList;
			if (bookSchemeVos != null && bookSchemeVos.size() > 0) {
				bos = bookSchemeVos.get(0).schemeList;
			}
			if (!EmptyUtils.isListEmpty(bookDocVo.schemes)) {
				bos = bookDocVo.schemes;
			}
			if (!EmptyUtils.isListEmpty(bos)) {
				BookSchemeVo bookSchemeVo = new BookSchemeVo();

				BookScheme bookScheme = bos.get(0);
				bookSchemeVo.schemeList = new ArrayList<BookScheme>();
				if (bookDocVo.schemes!=null){
					bookScheme.schemeStats=bookScheme.getState();
					bookScheme.numUnlock=Integer.parseInt(bookScheme.numremain);
					bookScheme.bookFee=Integer.parseInt(bookScheme.greFee);
					bookDocVo.schemeStatus=bookScheme.getState()+"";
					bookDocVo.bookDocId=bookScheme.getDocId();
				}
				bookSchemeVo.schemeList.add(bookScheme);
				List<BookSchemeVo> bookSchemeVos1 = new ArrayList<BookSchemeVo>();
				bookSchemeVos1.add(bookSchemeVo);
				bookDocVo.deptSchemeList = bookSchemeVos1;
			}

			List<BookDocVo> bookDocVoList = new ArrayList<BookDocVo>();
			// Copies for schemes 2..n; bookDocVo1 ends up holding only the last copy, which the
			// non-"普通号" branch below adds to gh.
			if (bos != null && bos.size() > 1) {
				for (int j = 1; j < bos.size(); j++) {
					bookDocVo1 = new BookDocVo();

					bookDocVo1.bookHosId = bookDocVo.bookHosId;
					bookDocVo1.bookDeptId = bookDocVo.bookDeptId;
					bookDocVo1.bookDocId = bookDocVo.bookDocId;
					bookDocVo1.docName = bookDocVo.docName;
					bookDocVo1.docTitle = bookDocVo.docTitle;
					bookDocVo1.docDescription = bookDocVo.docDescription;
					bookDocVo1.docAvatar = bookDocVo.docAvatar;
					bookDocVo1.enable = bookDocVo.enable;
					bookDocVo1.createTime = bookDocVo.createTime;
					bookDocVo1.hosName = bookDocVo.hosName;
					bookDocVo1.deptName = bookDocVo.deptName;
					bookDocVo1.schemeStatus = bookDocVo.schemeStatus;
					bookDocVo1.deptId = bookDocVo.deptId;
					bookDocVo1.docId = bookDocVo.docId;

					List<BookSchemeVo> bookSchemeVos1 = new ArrayList<BookSchemeVo>();
					BookSchemeVo bookSchemeVo = new BookSchemeVo();
					BookScheme bookScheme = bos.get(j);
					if (bookDocVo.schemes!=null){
						bookScheme.schemeStats=bookScheme.getState();
						bookScheme.numUnlock=Integer.parseInt(bookScheme.numremain);
						bookScheme.bookFee=Integer.parseInt(bookScheme.greFee);
						bookDocVo1.schemeStatus=bookScheme.getState()+"";
						bookDocVo1.bookDocId=bookScheme.getDocId();
					}
					bookSchemeVo.schemeList = new ArrayList<BookScheme>();
					bookSchemeVo.schemeList.add(bookScheme);
					bookSchemeVos1.add(bookSchemeVo);
					bookDocVo1.deptSchemeList = bookSchemeVos1;
					bookDocVoList.add(bookDocVo1);
				}
			}
			if (bookDocVo.bookDocId != null) {
				bookDocVos1.add(bookDocVo);
				if (bookDocVoList.size() > 0) {
					for (int j = 0; j < bookDocVoList.size(); j++) {
						bookDocVos1.add(bookDocVoList.get(j));
					}
				}
			} else {
				if (!EmptyUtils.isListEmpty(bos)) {
					for (int j = 0; j < bos.size(); j++) {
						BookDocVo bookDocVo2 = new BookDocVo();
						bookDocVo2.bookHosId = bookDocVo.bookHosId;
						bookDocVo2.bookDeptId = bookDocVo.bookDeptId;
						bookDocVo2.bookDocId = bookDocVo.bookDocId;
						bookDocVo2.docName = bookDocVo.docName;
						bookDocVo2.docTitle = bookDocVo.docTitle;
						bookDocVo2.docDescription = bookDocVo.docDescription;
						bookDocVo2.docAvatar = bookDocVo.docAvatar;
						bookDocVo2.enable = bookDocVo.enable;
						bookDocVo2.createTime = bookDocVo.createTime;
						bookDocVo2.hosName = bookDocVo.hosName;
						bookDocVo2.deptName = bookDocVo.deptName;
						bookDocVo2.schemeStatus = bookDocVo.schemeStatus;
						bookDocVo2.deptId = bookDocVo.deptId;
						bookDocVo2.docId = bookDocVo.docId;

						List<BookSchemeVo> bookSchemeVos1 = new ArrayList<BookSchemeVo>();
						BookSchemeVo bookSchemeVo = new BookSchemeVo();
						BookScheme bookScheme = bos.get(j);
						if (bookDocVo.schemes!=null){
							bookScheme.schemeStats=bookScheme.getState();
							bookScheme.numUnlock=Integer.parseInt(bookScheme.numremain);
							bookScheme.bookFee=Integer.parseInt(bookScheme.greFee);
							bookDocVo2.schemeStatus=bookScheme.getState()+"";
							bookDocVo2.bookDocId=bookScheme.getDocId();
						}
						bookSchemeVo.schemeList = new ArrayList<BookScheme>();
						bookSchemeVo.schemeList.add(bookScheme);
						bookSchemeVos1.add(bookSchemeVo);
						bookDocVo2.deptSchemeList = bookSchemeVos1;
						// For "普通号" rows every scheme, including the first, is added to gh as a
						// separate copy; the original row is not added.
						if ("普通号".equals(bookDocVo.docName)) {
							gh.add(bookDocVo2);
						}
					}
				}
				if (!"普通号".equals(bookDocVo.docName)) {
					gh.add(bookDocVo);
					if (bookDocVo1 != null) {
						gh.add(bookDocVo1);
					}
				}
			}
		}

		adapter.setDivisionIndex(gh.size());
		if (gh.size() > 0) {
			bookDocVos1.addAll(0, gh);
		}
		return bookDocVos1;
	}

	/**
	 * 把返回的数据分组
	 */
	private List<BookDocVo> getDocsNew(List<BookDocVo> bookDocVos) {
		List<BookDocVo> bookDocVos1 = new ArrayList<BookDocVo>();//医生
		List<BookDocVo> gh = new ArrayList<BookDocVo>();
		List<BookDocVo> doc = new ArrayList<BookDocVo>();

		for (int i = 0; i < bookDocVos.size(); i++) {
			BookDocVo bookDocVo = bookDocVos.get(i);
			if (EmptyUtils.isListEmpty(bookDocVo.deptSchemeList)) {
				continue;
			}
			// Every scheme in every deptSchemeList entry becomes its own row copy holding a
			// single-scheme deptSchemeList, so one doctor with three slots yields three rows.
			for (int j = 0; j < bookDocVo.deptSchemeList.size(); j++) {
				if (EmptyUtils.isListEmpty(bookDocVo.deptSchemeList.get(j).schemeList)) {
					continue;
				}
				for (int k = 0; k < bookDocVo.deptSchemeList.get(j).schemeList.size(); k++) {
					BookDocVo bookDocVo2 = new BookDocVo();
					bookDocVo2.bookHosId = bookDocVo.bookHosId;
					bookDocVo2.bookDeptId = bookDocVo.bookDeptId;
					bookDocVo2.bookDocId = bookDocVo.bookDocId;
					bookDocVo2.docName = bookDocVo.docName;
					bookDocVo2.docTitle = bookDocVo.docTitle;
					bookDocVo2.docDescription = bookDocVo.docDescription;
					bookDocVo2.docAvatar = bookDocVo.docAvatar;
					bookDocVo2.enable = bookDocVo.enable;
					bookDocVo2.createTime = bookDocVo.createTime;
					bookDocVo2.hosName = bookDocVo.hosName;
					bookDocVo2.deptName = bookDocVo.deptName;
					bookDocVo2.schemeStatus = bookDocVo.schemeStatus;
					bookDocVo2.deptId = bookDocVo.deptId;
					bookDocVo2.docId = bookDocVo.docId;
					bookDocVo2.deptCategory = bookDocVo.deptCategory;

					List<BookSchemeVo> bookSchemeVos1 = new ArrayList<BookSchemeVo>();
					BookSchemeVo bookSchemeVo = new BookSchemeVo();
					BookScheme bookScheme = bookDocVo.deptSchemeList.get(j).schemeList.get(k);
					bookSchemeVo.schemeList = new ArrayList<BookScheme>();
					bookSchemeVo.schemeList.add(bookScheme);
					bookSchemeVos1.add(bookSchemeVo);
					bookDocVo2.deptSchemeList = bookSchemeVos1;

					// Category "1" goes to doc. Otherwise the entry-level bookDocId decides: null
					// goes to gh, non-null to the doctor list. The copy's own bookDocId still
					// comes from the row.
					if ("1".equals(bookDocVo.deptCategory)) {
						doc.add(bookDocVo2);
					} else if (bookDocVo.deptSchemeList.get(j).bookDocId == null) {
						gh.add(bookDocVo2);
					} else {
						bookDocVos1.add(bookDocVo2);
					}
				}
			}
		}

		// The final order is doc, then gh, then doctors. For example, 2 category-1 slots, 3
		// general and 4 doctor slots give division index 5. Inserting gh at 0 first and then doc
		// at 0 is what puts doc ahead of gh.
		adapter.setDivisionIndex(doc.size() + gh.size());
		if (gh.size() > 0) {
			bookDocVos1.addAll(0, gh);
		}
		if (doc.size() > 0) {
			bookDocVos1.addAll(0, doc);
		}
		return bookDocVos1;
	}

	/**
	 * Must be called before onViewCreated to add the next-day request settings.
	 */
	public void setIsNextDay(boolean isNextDay) {
		this.isNextDay=isNextDay;
	}

}
