/*
 * Shows one medication record passed in the intent: a header with date or prescription details and
 * the patient name, and a list of drug items. Extra "arg0" chooses the variant, where 1 means
 * outpatient and any other value means discharge. Tapping an item's manual link requests drug
 * details through SysDrugDetailManager. The result returns in OnBack, which opens the drug file in
 * the PDF viewer.
 */
package com.app.ui.activity.medicine;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.net.manager.medicine.SysDrugDetailManager;
import com.app.net.res.know.drug.SysDrugDetails;
import com.app.net.res.medicine.PharmacyBean;
import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.adapter.medicine.MedItemDetailsAdapter;
import com.app.ui.pdf.PDFPreViewActivity;
import com.app.ui.view.itemDecoration.RecycleViewDivider;
import com.app.utiles.other.APKInfo;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.EmptyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 用药明细
 * 出院用药明细/门诊用药明细
 */
public class MedDetailsActivity extends NormalActionBar implements BaseQuickAdapter.OnItemChildClickListener {

	//门诊/住院
	private int medType;
	//用药记录
	private PharmacyBean mPharmacyBean;
	private TextView medInfoNameTv;
	private TextView medInfoIdTv;
	private TextView medInfoPatTv;
	private RecyclerView medRecy;
	private MedItemDetailsAdapter mMedItemDetailsAdapter;
	private SysDrugDetailManager mSysDrugDetailManager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_medicine_details);
		setBarTvText(1, "门诊用药信息");
		setBarBack();
		setBarColor();
		showLine();
		initCurrView();
		setData();
		// The manager is only used from item clicks, so creating it after the list is filled is
		// enough.
		mSysDrugDetailManager=new SysDrugDetailManager(this);
	}



	//填充数据
	private void setData(){
		mPharmacyBean = (PharmacyBean) getObjectExtra("bean");
		// "arg0" must hold a number, because Integer.parseInt throws NumberFormatException
		// otherwise. This parse happens before the bean is checked.
		medType = Integer.parseInt(getStringExtra("arg0"));
		// With no bean, the title set in onCreate stays and the list stays empty.
		if(mPharmacyBean == null){
			return;
		}
		// Any value other than 1, for example 2, is treated as discharge. The header then shows
		// the leave date, and the prescription number row is hidden.
		if(medType!=1){
			setBarTvText(1,"出院带药信息");
			medInfoNameTv.setText(mPharmacyBean.oUT_DATE);
			medInfoIdTv.setVisibility(View.GONE);
		}else{
			setBarTvText(1,"门诊用药信息");
			medInfoNameTv.setText(mPharmacyBean.cFLX+" "+mPharmacyBean.cFRQ);
			medInfoIdTv.setVisibility(View.VISIBLE);
			medInfoIdTv.setText("处方号: "+mPharmacyBean.cFSB);
		}
		medInfoPatTv.setText("就诊人: "+mPharmacyBean.patName);
		if(medType!=1) {
			// A missing or empty list leaves the adapter with the data it already has.
			if (!EmptyUtils.isListEmpty(mPharmacyBean.pharmacyAdmissionList)) {
				mMedItemDetailsAdapter.setNewData(mPharmacyBean.pharmacyAdmissionList);
			}
		}else{
			if (!EmptyUtils.isListEmpty(mPharmacyBean.pharmacyClinicList)) {
				mMedItemDetailsAdapter.setNewData(mPharmacyBean.pharmacyClinicList);
			}
		}
	}

	private void initCurrView(){
		medInfoNameTv = (TextView) findViewById(R.id.med_info_name_tv);
		medInfoIdTv = (TextView) findViewById(R.id.med_info_id_tv);
		medInfoPatTv = (TextView) findViewById(R.id.med_info_pat_tv);
		medRecy = (RecyclerView) findViewById(R.id.med_recy);
		medRecy.setLayoutManager(new LinearLayoutManager(this));
		mMedItemDetailsAdapter = new MedItemDetailsAdapter(this);
		medRecy.setAdapter(mMedItemDetailsAdapter);
		// Adds a divider of 1 dp, converted to pixels, in light gray.
		medRecy.addItemDecoration(new RecycleViewDivider(this, (int) APKInfo.getInstance().getDIPTOPX(1),0xFFe5e5e5));
		mMedItemDetailsAdapter.setOnItemChildClickListener(this);
	}

	@Override
	public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
		if(view.getId()==R.id.med_det_manual_tv){
			PharmacyBean pb=mMedItemDetailsAdapter.getItem(position);
			// The item's jGXH value is the key for the drug detail request.
			mSysDrugDetailManager.setData(pb.jGXH);
			mSysDrugDetailManager.doRequest();
			// The dialog stays up until OnBack dismisses it.
			dialogShow();
		}
	}

	@Override
	public void OnBack(int what, Object object, String msg, String other) {
		super.OnBack(what, object, msg, other);
		// Only result code 90101 opens the viewer, but the dialog is dismissed for every callback.
		// A null result is replaced by an empty bean, so the PDF screen still opens, with the "not
		// configured" text as its fallback.
		if(what==90101){
			SysDrugDetails bean=(SysDrugDetails)object;
			if(bean==null){
				bean=new SysDrugDetails();
			}
			ActivityUtile.startActivityString(PDFPreViewActivity.class,"药品说明书",bean.drugsFile,"暂未配置说明书");
		}
		dialogDismiss();
	}
}
