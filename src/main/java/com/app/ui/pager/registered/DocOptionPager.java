/*
 * Shows a department's doctors as a refreshable list and routes a tapped doctor to the right
 * booking screen. The department doctor list is requested first. For a deptType of "1" it is shown
 * directly. For other types that response is kept in list, the joint-outpatient request follows,
 * and the two are merged in getDocs before the adapter gets them. A tap first checks login and the
 * default-patient flags, then picks a screen from deptType, deptCategory and bookDocId. For
 * deptCategory "1" the choice waits on a hospital check whose answer comes back through OnBack.
 */
package com.app.ui.pager.registered;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.app.net.common.BaseManager;
import com.app.net.manager.registered.JointOutpatientManager;
import com.app.net.manager.registered.OfficessDocManager;
import com.app.net.manager.system.HosGetManager;
import com.app.net.res.registered.BookDocVo;
import com.app.net.res.registered.MDTOfficessBean;
import com.app.ui.activity.account.login.LoginActivity;
import com.app.ui.activity.base.BaseActivity;
import com.app.ui.activity.patient.PatCardsActivity;
import com.app.ui.activity.registered.DeptAndDocActivity;
import com.app.ui.activity.registered.DocBookActivity;
import com.app.ui.activity.registered.RegisterDeptActivity;
import com.app.ui.adapter.registered.DocOptionAdapter;
import com.app.ui.pager.BaseViewPager;
import com.app.ui.view.refresh.RefreshMoreList;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.DataSave;
import com.app.utiles.other.ToastUtile;
import com.app.utiles.time.DateUtile;
import com.gj.patient.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DocOptionPager extends BaseViewPager implements AdapterView.OnItemClickListener {

	private DocOptionAdapter adapter;
	/**
	 * Holds the first (department doctor) response so the later joint-outpatient response can be
	 * merged with it.
	 */
	private List<BookDocVo> list;
	private RefreshMoreList lv;
	private LinearLayout emptyLt;
	private OfficessDocManager docManager;
	private String deptName;
	private String  deptType;
	private String  deptId;
	private JointOutpatientManager mJointOutpatientManager;
	private HosGetManager hosGetManager;
	/**
	 * The tapped item waiting on the hospital check; OnBack reads it when HOS_GET_SUCC arrives, so
	 * it must be set before that request.
	 */
	public BookDocVo hosDoc;
	private String haloSwitchHos;
	MDTOfficessBean mdtOfficessBean;

	public DocOptionPager(BaseActivity baseActivity, String deptId, String deptName, String deptType) {
		super(baseActivity, true);
		this.deptId = deptId;
		this.deptName = deptName;
		this.deptType = deptType;
	}

	public DocOptionPager(BaseActivity baseActivity, String deptId, String deptName, String deptType,MDTOfficessBean mdtOfficessBean) {
		super(baseActivity, true);
		this.deptId = deptId;
		this.deptName = deptName;
		this.deptType = deptType;
		this.mdtOfficessBean = mdtOfficessBean;
	}

	public DocOptionPager(BaseActivity baseActivity, String deptId, String deptName, String deptType,String haloSwitchHos,MDTOfficessBean mdtOfficessBean) {
		super(baseActivity, true);
		this.deptId = deptId;
		this.deptName = deptName;
		this.deptType = deptType;
		this.haloSwitchHos = haloSwitchHos;
		this.mdtOfficessBean = mdtOfficessBean;
	}
	
	@Override
	protected View onViewCreated() {
		// The managers below must exist before doRequest runs, because doRequest uses docManager
		// at once.
		View view = LayoutInflater.from(baseActivity).inflate(R.layout.view_list_refresh_no_divider, null);
		
		lv = (RefreshMoreList) view.findViewById(R.id.lv);
		emptyLt = (LinearLayout) view.findViewById(R.id.empty_lt);
		
		adapter = new DocOptionAdapter(baseActivity);
		lv.setAdapter(adapter);
		lv.setOnItemClickListener(this);
		lv.setOnLoadingListener(new LoadingListener());
		if("1".equals(deptType)){
			adapter.setIsSchool(true);
		}
		docManager = new OfficessDocManager(this);
		mJointOutpatientManager = new JointOutpatientManager(this);
		// The joint manager is set up here but only sent from OnBack, after the doctor list has
		// arrived for a deptType other than "1".
		mJointOutpatientManager.setData(deptId);
		hosGetManager = new HosGetManager(this);
		doRequest();
		return view;
	}

	@Override
	public void doRequest() {
		// deptType "1" uses the school-day request and school mode in the adapter; every other
		// type uses the first-data request.
		if("1".equals(deptType)){
			String timeString = DateUtile.getDateFormat(new Date(), DateUtile.DATA_FORMAT_YMD);
			docManager.setSchoolDayData(deptId, null);
		}else{
			docManager.setFirstData(deptId, null);
		}
		docManager.request();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long arg3) {
		switch (parent.getId()) {
		case R.id.lv:
			// Checks run in order: login, then any patient at all, then a default patient. Each
			// failure opens another screen and stops here.
			if (baseApplication.getUser_2() == null) {
				ActivityUtile.startActivityCommon(LoginActivity.class);
				return;
			}
			// The flags are stored as strings; Boolean.valueOf gives false for anything but
			// "true", including null, so a missing value sends the user to add a patient.
			boolean havaDef = Boolean.valueOf(DataSave.stringGet(DataSave.HAVA_DEF_SYSPAT));
			boolean hava = Boolean.valueOf(DataSave.stringGet(DataSave.HAVA_SYSPAT));

			if (!hava) {
				ToastUtile.showToast("您还没有就诊人信息，请先添加就诊人");
				ActivityUtile.startActivityString(PatCardsActivity.class,"111");
				return;
			}
			if (!havaDef) {
				ToastUtile.showToast("您还没有设置默认就诊人，请先将一个就诊人设置为默认就诊人");
				ActivityUtile.startActivityString(PatCardsActivity.class,"111");
				return;
			}
			if("1".equals(deptType)){
				BookDocVo bookDocVo = (BookDocVo) parent.getItemAtPosition(position);
				Class class1 = DocBookActivity.class;
				if(bookDocVo.bookDocId==null){
					class1 = RegisterDeptActivity.class;
				}
				// Fills in a missing department name from this pager so the next screen always
				// gets one.
				if (TextUtils.isEmpty(bookDocVo.deptName)) {
					bookDocVo.deptName = deptName;
				}
				ActivityUtile.startActivitySerializable("1".equals(deptType) ? RegisterDeptActivity.class : class1, "2", deptId, deptType, bookDocVo);
			}else{
				BookDocVo bookDocVo = (BookDocVo) parent.getItemAtPosition(position);
				if (TextUtils.isEmpty(bookDocVo.deptName)) {
					bookDocVo.deptName = deptName;
				}
				//院区判断
				if("1".equals(bookDocVo.deptCategory)){
					hosDoc = bookDocVo;
					//判断能否进入科室出诊分布
					hosGetManager.setId(bookDocVo.bookHosId+"", bookDocVo.bookDeptId+"");
					hosGetManager.doRequest();
				}else {
					if (bookDocVo.bookDocId == null) {//无号源
						// No bookDocId: if the item belongs to this pager's own department, that
						// department's registration screen opens; otherwise the doctor list for
						// the item's department opens.
						if(deptId.equals(String.valueOf(bookDocVo.bookDeptId))) {
							ActivityUtile.startActivity(RegisterDeptActivity.class, new String[]{"2", deptId, deptType, haloSwitchHos}, new Serializable[]{bookDocVo, mdtOfficessBean});
						}else{
							ActivityUtile.startActivity(DeptAndDocActivity.class,new String[]{bookDocVo.bookDeptId+"",deptType,bookDocVo.getName(),haloSwitchHos},new Serializable[]{mdtOfficessBean});
						}
					} else {
						ActivityUtile.startActivitySerializable(DocBookActivity.class, "2", deptId, deptType, haloSwitchHos, bookDocVo);
					}
				}
			}
			break;
		default:
			break;
		}
	}
	
	class LoadingListener implements RefreshMoreList.OnLoadingListener {

		@Override
		public void onLoading(boolean reFresh) {
			// Refresh and load-more both ignore reFresh and repeat the same request, so the list
			// is always rebuilt in full.
			doRequest();
		}

	}

	@Override
	public void OnBack(int what, Object data, String msg, String ext) {
		switch (what) {
		case BaseManager.WHAT_DEAL_SUCCEED://科室医生列表
			list = (List<BookDocVo>) data;
			if("1".equals(deptType)){
				// A null or empty result is swapped for an empty list so getDocs can loop over it.
				if (list == null || list.size() == 0) {
					list = new ArrayList<BookDocVo>();
					emptyLt.setVisibility(View.VISIBLE);
				}else{
					emptyLt.setVisibility(View.GONE);
				}
				List<BookDocVo> newList = getDocs(list,null);
				adapter.setData(newList);
				loadingSucceed();
			}else{
				mJointOutpatientManager.request();
			}

			break;
		case 70011://联合门诊列表
			// Merges the stored department list with the joint-outpatient list; the empty view is
			// hidden if either list has entries.
			if (list == null || list.size() == 0) {
				list = new ArrayList<BookDocVo>();
				emptyLt.setVisibility(View.VISIBLE);
			}else{
				emptyLt.setVisibility(View.GONE);
			}
			List<BookDocVo> temList = (List<BookDocVo>) data;
			if((list != null && list.size() > 0) || (temList != null && temList.size() > 0)){
				emptyLt.setVisibility(View.GONE);
			}else{
				emptyLt.setVisibility(View.VISIBLE);
			}
			List<BookDocVo> jointList = getDocs(list, temList);
			adapter.setData(jointList);
			loadingSucceed();
			break;
		case HosGetManager.HOS_GET_SUCC://判断能否进入科室出诊分布
			if((boolean)data){
				ActivityUtile.startActivity(DeptAndDocActivity.class,new String[]{hosDoc.bookDeptId+"",deptType,hosDoc.getName(),haloSwitchHos},new Serializable[]{mdtOfficessBean});
			}else{
				ActivityUtile.startActivity(RegisterDeptActivity.class, new String[]{"2", deptId, deptType, haloSwitchHos}, new Serializable[]{hosDoc, mdtOfficessBean});
			}

			break;
		case HosGetManager.HOS_GET_FAIL:
			ToastUtile.showToast(msg);
			break;
		default:
			// Any other callback code counts as a failed load; every case, including failures,
			// still ends the refresh animation and reaches the base handler.
			loadingFailed();
			break;
		}
		lv.OnRenovationComplete();
		super.OnBack(what, data, msg, ext);
	}

	/**
	 * 功能：将普通号等排序到列表顶部
	 */
	private List<BookDocVo> getDocs(List<BookDocVo> data, List<BookDocVo> source1){
		// Items without bookDocId go first, then items with one; setDivisionIndex tells the
		// adapter where the first group ends. Entries named 普通号 are pushed to the front, which
		// reverses their order. Example: data [A(id), B(null,普通号), C(null), D(null,普通号)], source1
		// [E] gives not-list [D,B,C,E], index 4, result [D,B,C,E,A].
		List<BookDocVo> temListHave = new ArrayList<>();
		List<BookDocVo> temListNot = new ArrayList<>();
		// data must be non-null; both callers pass list, which OnBack has already made non-null.
		for(int i=0;i<data.size();i++){
			BookDocVo  vo = data.get(i);
			if(vo.bookDocId !=null){
				temListHave.add(vo);
			}else{
				if("普通号".equals(vo.docName)){
					temListNot.add(0,vo);
				}else{
					temListNot.add(vo);
				}
			}
		}
		if(source1 != null){
			temListNot.addAll(source1);
		}
		adapter.setDivisionIndex(temListNot.size());
		if(temListNot.size() > 0){
			temListHave.addAll(0,temListNot);
		}
		return temListHave;
	}
	
}
