/*
 * Shows one department's bookable slots for a single date and turns a tapped slot into a booking.
 * onViewCreated builds the scheme query from the department id, date, deptType, haloSwitchHos and
 * isNextDay. OnBack then receives each network result: the scheme list is split into one row per
 * slot, and hospital-info and dictionary requests follow. A slot click asks for numbered times,
 * which appear in a popup. Picking a time fills the shared orderData and opens either the
 * confirmation screen or a doctor or department booking screen. setDeptType, setHaloSwitchHos and
 * setIsNextDay must run before the view is created, because onViewCreated reads them once.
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

/**
 * Acts as the item-click listener for both the slot list and the popup time list.
 */
public class YanDocTimePager extends BaseViewPager implements
		AdapterView.OnItemClickListener {

	private String date, deptId, deptName;
	private RefreshMoreList lv;
	/**
	 * Booking type passed to orderData and to the booking screens. In multi-campus mode each slot
	 * click overwrites it with 1 or 2, and that value stays for later clicks.
	 */
	private int type;
	private OfficessDocManager docManager;
	private DocBookHosInfoManager bookHosInfoManager;
	private DocTimeOptionAdapter adapter;
	private NumbrsManager numbrsManager;
	/**
	 * Order built across two clicks: the slot click fills the doctor row, the scheme and the type,
	 * and the popup click adds the chosen BookNum.
	 */
	private OrderData orderData;
	private DocOptionTimeAdapter docTimeOptionAdapter;
	private ListView timeLv;
	private CustomPopupWindow customPopupWindow;
	private TextView timeTv;
	private LinearLayout emptyLt;
	private DictionaryManager dictionaryManager;
	/**
	 * Multi-campus flag. When set, scheme queries use scheme type "3", slot clicks take the type
	 * from sameRegister, and the popup adapter gets the flag as a "true" or "false" string.
	 */
	private boolean haloSwitchHos;
	private String deptType;
	private TextView delayHintTv;
	private TextView textView2;
	/**
	 * Hospital info from the request sent after a non-empty list. Until that result arrives it is
	 * null, and the popup shows the plain hint.
	 */
	private BookHosInfo bookHosInfo;
	private DialogCustomWaiting diaog;
	private boolean isNextDay=false;
	public void setDeptType(String deptType) {
		this.deptType = deptType;
	}

	private MDTOfficessBean mdtOfficessBean;

	public void setMDTOfficessBean(MDTOfficessBean mdtOfficessBean) {
		this.mdtOfficessBean = mdtOfficessBean;
	}

	public void setHaloSwitchHos(boolean haloSwitchHos) {
		this.haloSwitchHos = haloSwitchHos;
	}

	public YanDocTimePager(BaseActivity context, String deptId,
			String deptName, String date, int type) {
		super(context, true);

		this.deptId = deptId;
		this.date = date;
		this.type = type;
		this.deptName = deptName;
	}

	/**
	 * Filled from the dictionary result parsed as a JSON list; null before that.
	 */
	List<String> deptList;

	/**
	 * Builds the list and the managers, chooses the scheme query and sends the first request. A
	 * deptType of "1" uses the school-day query. Otherwise setData runs, and when isNextDay is
	 * true setNextDayData is called after it; in multi-campus mode each call is followed by scheme
	 * type "3".
	 */
	@Override
	protected View onViewCreated() {
		View view = LayoutInflater.from(baseActivity).inflate(
				R.layout.view_list_refresh_no_divider, null);
		lv = (RefreshMoreList) view.findViewById(R.id.lv);
		emptyLt = (LinearLayout) view.findViewById(R.id.empty_lt);
		adapter = new DocTimeOptionAdapter(baseActivity);
		lv.setAdapter(adapter);
		lv.setOnItemClickListener(this);
		lv.setOnLoadingListener(new LoadingListener());
		dictionaryManager = new DictionaryManager(this);

		docManager = new OfficessDocManager(this);
		numbrsManager = new NumbrsManager(this);
		bookHosInfoManager = new DocBookHosInfoManager(this);
		diaog = new DialogCustomWaiting(baseActivity);
		if ("1".equals(deptType)) {
			docManager.setSchoolDayData(deptId, date);
		} else {
			if (haloSwitchHos) {
				docManager.setData(deptId, date);
				docManager.setSchemeType("3");
			} else {
				docManager.setData(deptId, date);
			}
			if(isNextDay){
				if (haloSwitchHos) {
					docManager.setNextDayData(deptId, date);
					docManager.setSchemeType("3");
				} else {
					docManager.setNextDayData(deptId, date);
				}
			}
		}

		doRequest();
		return view;
	}

	/**
	 * Re-sends the docManager request set up in onViewCreated, for the first load and for every
	 * later list load.
	 */
	@Override
	public void doRequest() {
		docManager.request();
	}

	class LoadingListener implements RefreshMoreList.OnLoadingListener {

		@Override
		public void onLoading(boolean isClear) {
			doRequest();
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		option(parent.getId(), position);
	}

	/**
	 * Handles clicks from the slot list and from the popup time list, told apart by the view id. A
	 * list click must pass the login, patient and default-patient checks and needs a scheme with
	 * status "4" and numUnlock above zero. It then stores the slot in orderData and asks for slot
	 * numbers. The popup click reads orderData.bookDocVo, so it depends on an earlier list click.
	 */
	private void option(int id, int position) {
		switch (id) {
		case R.id.lv:
			if (baseApplication.getUser_2() == null) {
				ActivityUtile.startActivityCommon(LoginActivity.class);
				return;
			}
			// The flags are stored as strings, so Boolean.valueOf gives false for null or for any
			// text other than "true" (in any case). That sends the user to the patient screen.
			boolean isHavaDefPat = Boolean.valueOf(DataSave
					.stringGet(DataSave.HAVA_DEF_SYSPAT));
			boolean isHavePat = Boolean.valueOf(DataSave
					.stringGet(DataSave.HAVA_SYSPAT));
			if (!isHavePat) {
				ToastUtile.showToast("您还没有就诊人信息，请先添加就诊人");
				ActivityUtile.startActivityCommon(PatCardsActivity.class);
				return;
			} else {
				if (!isHavaDefPat) {
					ToastUtile.showToast("您还没有设置默认就诊人，请先将一个就诊人设置为默认就诊人");
					ActivityUtile.startActivityCommon(PatCardsActivity.class);
					return;
				}
			}
			BookDocVo item = adapter.getItem(position);
			// Only status "4" goes on. "2" and "1" get their own toasts, and every other value,
			// null included, gets the generic one.
			if ("2".equals(item.schemeStatus)) {
				ToastUtile.showToast("号源已满", Gravity.CENTER);
				return;
			}
			if ("1".equals(item.schemeStatus)) {
				ToastUtile.showToast("已停诊", Gravity.CENTER);
				return;
			}
			if (!"4".equals(item.schemeStatus)) {
				ToastUtile.showToast("无法获取号源", Gravity.CENTER);
				return;
			}
			BookScheme schemes = item.getScheme();
			// A null numUnlock counts as full, the same as zero or a negative value.
			if (schemes.numUnlock == null || (schemes.numUnlock) <= 0) {
				ToastUtile.showToast("该时段的号源已满", Gravity.CENTER);
				return;
			}
			Integer schemeId = schemes.bookSchemeId;
			// 多院区时，按当前号源是否属于本院区确定类型
			if (haloSwitchHos) {
				// The result is kept in the type field, so it also reaches the fallback screen in
				// startDocRegister.
				if (schemes.sameRegister) {
					type = 1;
				} else {
					type = 2;
				}
			}

			// orderData is created on the first click and reused afterwards, so its type is
			// refreshed on every click.
			if (orderData == null) {
				orderData = new OrderData();
			}
			orderData.type = type;
			orderData.bookDocVo = item;
			orderData.bookScheme = schemes;
			orderData.bookHosId = schemes.bookHosId + "";

			// Only type 1 falls back to the page's department name when the slot has none.
			if (type == 1) {
				if (TextUtils.isEmpty(orderData.bookDocVo.deptName)) {
					orderData.bookDocVo.deptName = deptName;
				}
			}

			String time = schemes.getTime();
			// School departments ask for numbers by day type, department, date and doctor. Other
			// departments send only the scheme id as a string.
			if ("1".equals(deptType)) {
				numbrsManager.setSchoolData(schemes.dayType, schemes.deptId,
						schemes.schDate, schemes.docId);
			} else {
				numbrsManager.setData(String.valueOf(schemeId));
			}

			// The waiting dialog is closed in OnBack, either by the number-list result or by the
			// 54451 result. The number-list result's backParams2 becomes the popup title.
			diaog.show();
			numbrsManager.request(time);
			break;
		case R.id.time_lv:
			// The chosen BookNum is combined with the slot saved by the previous list click.
			customPopupWindow.dismiss();
			BookNum bookDocVo = docTimeOptionAdapter.getItem(position);
			item = orderData.bookDocVo;

			if (TextUtils.isEmpty(item.deptName)) {
				item.deptName = deptName;
			}

			if (item.bookDocId == null) {// 科室
				startDaptRegister(item, bookDocVo);
			} else {// 医生
				startDocRegister(item, bookDocVo);
			}
			break;
		}
	}

	/**
	 * A null BookNum opens the doctor booking screen with the type and the slot. Otherwise the
	 * completed orderData goes to the confirmation screen, with deptType as a string extra and
	 * orderData plus mdtOfficessBean as serializable extras.
	 */
	private void startDocRegister(BookDocVo item, BookNum bookDocVo) {
		if (bookDocVo == null) {
			ActivityUtile.startActivitySerializable(DocBookActivity.class,
					type + "", item);
		} else {
			orderData.bookNum = bookDocVo;
			orderData.haloSwitchHos = haloSwitchHos ? "true" : "false";
			ActivityUtile.startActivity(RegisterConfirmActivity.class,
					new String[] { deptType },
					new Serializable[] { orderData, mdtOfficessBean });
		}
	}

	/**
	 * Department variant. It first stamps the page date on the first scheme group, so item needs
	 * at least one deptSchemeList entry; rows built by getDocsNew always have exactly one.
	 */
	private void startDaptRegister(BookDocVo item, BookNum bookDocVo) {
		item.deptSchemeList.get(0).date = date;
		if (bookDocVo == null) {
			ActivityUtile.startActivitySerializable(RegisterDeptActivity.class,
					type + "", item);
		} else {
			orderData.bookDocVo = item;
			orderData.bookNum = bookDocVo;
			orderData.haloSwitchHos = haloSwitchHos ? "true" : "false";
			ActivityUtile.startActivity(RegisterConfirmActivity.class,
					new String[] { deptType },
					new Serializable[] { orderData, mdtOfficessBean });
		}
	}

	/**
	 * Shows the popup of numbered times for the chosen slot. The view and adapter are built only
	 * on the first call; later calls just swap in new data and a new title. The multi-campus flag
	 * is given to the adapter at build time, so a later change to haloSwitchHos does not reach it.
	 */
	private void optionTime(List<BookNum> schemes, String time) {
		if (customPopupWindow == null) {
			View view = LayoutInflater.from(baseActivity).inflate(
					R.layout.option_doc_time, null);
			timeTv = (TextView) view.findViewById(R.id.time_tv);
			timeLv = (ListView) view.findViewById(R.id.time_lv);
			delayHintTv = (TextView) view.findViewById(R.id.delay_hint_tv);
			delayHintTv.setVisibility(View.GONE);
			textView2 = (TextView) view.findViewById(R.id.textView2);
			timeLv.setOnItemClickListener(this);
			docTimeOptionAdapter = new DocOptionTimeAdapter();
			// 周边判断是否为多院区
			docTimeOptionAdapter.setHaloSwitchHos(haloSwitchHos ? "true"
					: "false");
			timeLv.setAdapter(docTimeOptionAdapter);

			customPopupWindow = new CustomPopupWindow(view);
		}
		docTimeOptionAdapter.setData(schemes);
		timeTv.setText(time);

		// For non-school departments the hint line is rewritten each time the popup opens. When
		// reminders are on, the hospital's remind text is added in the second color, or nothing if
		// that text is empty.
		boolean yanbook = !(("1").equalsIgnoreCase(deptType));
		if (yanbook) {
			if (bookHosInfo != null && bookHosInfo.bookRemindStatus) {
				Spanned htmls = StringUtile
						.getColorHtml(
								new String[] { "#999999", "#ff7824" },
								new String[] {
										"号源时段以医院实际情况为准,",
										TextUtils.isEmpty(bookHosInfo.bookRemindDesc) ? ""
												: bookHosInfo.bookRemindDesc });
				textView2.setText(htmls);
			} else {
				Spanned htmls = StringUtile.getColorHtml(
						new String[] { "#999999", "#ff7824" }, new String[] {
								"号源时段以医院实际情况为准!", "" });
				textView2.setText(htmls);
			}
		}

		customPopupWindow.showLocation(baseActivity, lv, Gravity.BOTTOM);
	}

	/**
	 * Routes each manager result by its code. After the switch, every result ends the list refresh
	 * and is passed to the base class with an empty backParams2. The message is cleared on a
	 * successful list load and set to empty on a dictionary failure before that call. Any code not
	 * listed marks loading as failed.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void OnBack(final int what, Object object, String message,
			String backParams2) {
		switch (what) {
		case BaseManager.WHAT_DEAL_SUCCEED:
			List<BookDocVo> beans = (List<BookDocVo>) object;
			// A null or empty result still goes through as an empty list, so the adapter is
			// cleared and the empty view is shown.
			if (beans == null || beans.size() == 0) {
				beans = new ArrayList<BookDocVo>();
				emptyLt.setVisibility(View.VISIBLE);
			} else {
				emptyLt.setVisibility(View.GONE);
				if (!("1").equalsIgnoreCase(deptType)) {
					// Hospital info is requested with the first row's hospital id, for non-school
					// departments only; the popup reads it later.
					bookHosInfoManager.setBookHosInfo(beans.get(0).bookHosId
							+ "");
					bookHosInfoManager.doRequest();
				}
			}

			List<BookDocVo> list = getDocsNew(beans);
			adapter.setData(list);
			// A dictionary lookup follows every successful list load.
			dictionaryManager.setData(
					"BOOK_CURRENT_OFFLINE_DEPTIDS", "");
			dictionaryManager.request();
			loadingSucceed();
			message = null;
			break;
		case 65474:
			diaog.dismiss();
			optionTime((List<BookNum>) object, backParams2);
			break;
		case DictionaryManager.DIC_GET_FAIL:
			message = "";
			break;
		case DictionaryManager.DIC_GET_SUCCESS:
			deptList = Json.getJsonList((String) object);
			break;
		case 91025:
			bookHosInfo = (BookHosInfo) object;
			break;
		case 91026:
			break;
		case 54451:
			diaog.dismiss();
			break;
		default:
			loadingFailed();
			break;
		}
		lv.OnRenovationComplete();
		super.OnBack(what, object, message, "");
	}

	/**
	 * 合并当前科室科室和周边科室号源
	 */
	private List<BookDocVo> getDocs(List<BookDocVo> beans) {
		// For each bean, the schemes come from bookDocVo.schemes when that list is non-empty,
		// otherwise from the first deptSchemeList group. The first scheme stays on the bean, and
		// each further scheme becomes a copied row. Doctor beans (those with a bookDocId) go to
		// newInfos followed by their copies, while department beans go to commonInfos, which is
		// placed in front.
		List<BookDocVo> newInfos = new ArrayList<BookDocVo>();
		List<BookDocVo> commonInfos = new ArrayList<BookDocVo>();
		for (int i = 0; i < beans.size(); i++) {
			BookDocVo bookDocVo = beans.get(i);
			List<BookSchemeVo> deptSchems = bookDocVo.deptSchemeList;
			List<BookScheme> schemes = null;
			if (deptSchems != null && deptSchems.size() > 0) {
				schemes = deptSchems.get(0).schemeList;
			}
			if (!EmptyUtils.isListEmpty(bookDocVo.schemes)) {
				schemes = bookDocVo.schemes;
			}
			if (!EmptyUtils.isListEmpty(schemes)) {
				List<BookSchemeVo> bookSchemeVos = new ArrayList<BookSchemeVo>();
				BookSchemeVo schemeVo = new BookSchemeVo();
				BookScheme scheme = schemes.get(0);
				schemeVo.schemeList = new ArrayList<BookScheme>();
				if (bookDocVo.schemes != null) {
					scheme.schemeStats = scheme.getState();
					// Only for beans that carry schemes: the remaining count and the fee arrive as
					// strings and are parsed, which throws NumberFormatException if they are not
					// plain integers. The bean's status and doctor id are then taken from the
					// first scheme.
					scheme.numUnlock = Integer.parseInt(scheme.numremain);
					scheme.bookFee = Integer.parseInt(scheme.greFee);
					bookDocVo.schemeStatus = scheme.getState() + "";
					bookDocVo.bookDocId = scheme.getDocId();
				}
				schemeVo.schemeList.add(scheme);
				bookSchemeVos.add(schemeVo);
				bookDocVo.deptSchemeList = bookSchemeVos;

			}

			// After the loop below, this holds the last copy built, or null when there was at most
			// one scheme.
			BookDocVo docVo = null;// 周边号编号

			List<BookDocVo> bookDocVos = new ArrayList<BookDocVo>();
			if (schemes != null && schemes.size() > 1) {
				for (int j = 1; j < schemes.size(); j++) {
					docVo = new BookDocVo();
					docVo.bookHosId = bookDocVo.bookHosId;
					docVo.bookDeptId = bookDocVo.bookDeptId;
					docVo.bookDocId = bookDocVo.bookDocId;
					docVo.docName = bookDocVo.docName;
					docVo.docTitle = bookDocVo.docTitle;
					docVo.docDescription = bookDocVo.docDescription;
					docVo.docAvatar = bookDocVo.docAvatar;
					docVo.enable = bookDocVo.enable;
					docVo.createTime = bookDocVo.createTime;
					docVo.hosName = bookDocVo.hosName;
					docVo.deptName = bookDocVo.deptName;
					docVo.schemeStatus = bookDocVo.schemeStatus;
					docVo.deptId = bookDocVo.deptId;
					docVo.docId = bookDocVo.docId;
					List<BookSchemeVo> BookSchemes = new ArrayList<BookSchemeVo>();
					BookSchemeVo scheme2 = new BookSchemeVo();
					BookScheme scheme = schemes.get(j);
					if (bookDocVo.schemes != null) {
						scheme.schemeStats = scheme.getState();
						scheme.numUnlock = Integer.parseInt(scheme.numremain);
						scheme.bookFee = Integer.parseInt(scheme.greFee);
						docVo.schemeStatus = scheme.getState() + "";
						docVo.bookDocId = scheme.getDocId();
					}
					scheme2.schemeList = new ArrayList<BookScheme>();
					scheme2.schemeList.add(scheme);
					BookSchemes.add(scheme2);
					docVo.deptSchemeList = BookSchemes;
					bookDocVos.add(docVo);
				}
			}
			// bookDocId may have just been set from the first scheme, so this check has to run
			// after the parsing above.
			if (bookDocVo.bookDocId != null) {
				newInfos.add(bookDocVo);
				if (bookDocVos.size() > 0) {
					for (int j = 0; j < bookDocVos.size(); j++) {
						newInfos.add(bookDocVos.get(j));
					}
				}
			} else {
				BookDocVo docVo2 = null;
				if (!EmptyUtils.isListEmpty(schemes)) {
					for (int j = 0; j < schemes.size(); j++) {
						docVo2 = new BookDocVo();
						docVo2.bookHosId = bookDocVo.bookHosId;
						docVo2.bookDeptId = bookDocVo.bookDeptId;
						docVo2.bookDocId = bookDocVo.bookDocId;
						docVo2.docName = bookDocVo.docName;
						docVo2.docTitle = bookDocVo.docTitle;
						docVo2.docDescription = bookDocVo.docDescription;
						docVo2.docAvatar = bookDocVo.docAvatar;
						docVo2.enable = bookDocVo.enable;
						docVo2.createTime = bookDocVo.createTime;
						docVo2.hosName = bookDocVo.hosName;
						docVo2.deptName = bookDocVo.deptName;
						docVo2.schemeStatus = bookDocVo.schemeStatus;
						docVo2.deptId = bookDocVo.deptId;
						docVo2.docId = bookDocVo.docId;
						List<BookSchemeVo> bookSchemeVos2 = new ArrayList<BookSchemeVo>();
						BookSchemeVo scheme2 = new BookSchemeVo();
						BookScheme scheme = schemes.get(j);
						if (bookDocVo.schemes != null) {
							scheme.schemeStats = scheme.getState();
							scheme.numUnlock = Integer
									.parseInt(scheme.numremain);
							scheme.bookFee = Integer.parseInt(scheme.greFee);
							docVo2.schemeStatus = scheme.getState() + "";
							docVo2.bookDocId = scheme.getDocId();
						}
						scheme2.schemeList = new ArrayList<BookScheme>();
						scheme2.schemeList.add(scheme);
						bookSchemeVos2.add(scheme2);
						docVo2.deptSchemeList = bookSchemeVos2;
						// A 普通号 bean is replaced by one row per scheme. Any other department bean
						// keeps its own row plus only the last copy.
						if ("普通号".equals(bookDocVo.docName)) {
							commonInfos.add(docVo2);
						}
					}
				}
				if (!"普通号".equals(bookDocVo.docName)) {
					commonInfos.add(bookDocVo);
					if (docVo != null) {
						commonInfos.add(docVo);
					}
				}
			}
		}
		// The division index is the number of department rows at the head of the list. Example:
		// one doctor with 3 schemes and one 普通号 with 2 schemes gives [2 普通号 rows, doctor, 2
		// copies] and an index of 2.
		adapter.setDivisionIndex(commonInfos.size());
		if (commonInfos.size() > 0) {
			newInfos.addAll(0, commonInfos);
		}
		return newInfos;
	}

	/**
	 * 每个号源拆分为单独一条，普通号排在最后
	 */
	private List<BookDocVo> getDocsNew(List<BookDocVo> beans) {
		// Each scheme in each group becomes its own row, holding a one-group, one-scheme
		// deptSchemeList. That list contains the same BookScheme instance, so changes to a row's
		// scheme are also seen through the original bean. Rows whose group docName is 普通号 are
		// collected separately and added after all the others.
		List<BookDocVo> newInfos = new ArrayList<BookDocVo>();
		List<BookDocVo> commonInfos = new ArrayList<BookDocVo>();
		for (int i = 0; i < beans.size(); i++) {
			BookDocVo bookDocVo = beans.get(i);
			if (!EmptyUtils.isListEmpty(bookDocVo.deptSchemeList)) {
				for (int j = 0; j < bookDocVo.deptSchemeList.size(); j++) {
					if (!EmptyUtils
							.isListEmpty(bookDocVo.deptSchemeList.get(j).schemeList)) {
						for (int k = 0; k < bookDocVo.deptSchemeList.get(j).schemeList
								.size(); k++) {
							BookDocVo docVo2 = new BookDocVo();
							docVo2.bookHosId = bookDocVo.bookHosId;
							docVo2.bookDeptId = bookDocVo.bookDeptId;
							docVo2.bookDocId = bookDocVo.bookDocId;
							docVo2.docName = bookDocVo.docName;
							docVo2.docTitle = bookDocVo.docTitle;
							docVo2.docDescription = bookDocVo.docDescription;
							docVo2.docAvatar = bookDocVo.docAvatar;
							docVo2.enable = bookDocVo.enable;
							docVo2.createTime = bookDocVo.createTime;
							docVo2.hosName = bookDocVo.hosName;
							docVo2.deptName = bookDocVo.deptName;
							docVo2.schemeStatus = bookDocVo.schemeStatus;
							docVo2.deptId = bookDocVo.deptId;
							docVo2.docId = bookDocVo.docId;
							docVo2.deptCategory = bookDocVo.deptCategory;
							List<BookSchemeVo> bookSchemeVos2 = new ArrayList<BookSchemeVo>();
							BookSchemeVo scheme2 = new BookSchemeVo();
							BookScheme scheme = bookDocVo.deptSchemeList.get(j).schemeList
									.get(k);
							scheme2.schemeList = new ArrayList<BookScheme>();
							scheme2.schemeList.add(scheme);
							bookSchemeVos2.add(scheme2);
							docVo2.deptSchemeList = bookSchemeVos2;
							// The group's docName decides the placement, not the bean's.
							if ("普通号".equals(bookDocVo.deptSchemeList.get(j).docName)) {
								commonInfos.add(docVo2);
							} else {
								newInfos.add(docVo2);
							}
						}
					}
				}
			}
		}
		// The index marks where the 普通号 rows start. Example: a group of 3 doctor schemes and a
		// group of 2 普通号 schemes give five rows, the doctor rows first, and an index of 3. With no
		// doctor rows the index is 0.
		adapter.setDivisionIndex(newInfos.size());
		if (commonInfos.size() > 0) {
			newInfos.addAll(commonInfos);
		}
		return newInfos;
	}

	/**
	 * Must be set before onViewCreated, which is the only place it is read.
	 */
	public void setIsNextDay(boolean isNextDay) {
		this.isNextDay = isNextDay;
	}

}
