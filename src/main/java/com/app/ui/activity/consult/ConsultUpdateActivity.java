/*
 * Lets a user fill in or supplement consultation details and submit them through
 * AddConsultManager: a text description, an optional hoped time, and up to nine images. onCreate
 * reads the "arg0" type to set the title and visible sections, and setData preloads an existing
 * consult's text and attachments. Images are split between uploadAttaList, which holds attachments
 * already on the server shown by url, and iamges, which holds local picks not yet uploaded.
 * getImagePaths joins the two in that order and showImages maps the result onto the nine slots. On
 * submit, request uploads local images one at a time through OnBack and sends the consult once
 * none remain.
 */
package com.app.ui.activity.consult;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.net.manager.account.UploadingManager;
import com.app.net.manager.consult.AddConsultManager;
import com.app.net.req.consult.AddConsultBeanReq;
import com.app.net.res.accessory.SysAttachment;
import com.app.net.res.consult.ConsultInfo;
import com.app.net.res.doc.SysDoc;
import com.app.net.res.pat.SysCommonPat;
import com.app.ui.activity.R;
import com.app.ui.activity.action.PopupViewActivity;
import com.app.ui.activity.team.TeamPayActivity;
import com.app.ui.activity.treaty.InputCompleteActivity;
import com.app.ui.dialog.DialogCustomWaiting;
import com.app.ui.event.ConsultDetailEvent;
import com.app.ui.event.ConsultPagerBaen;
import com.app.ui.event.ImageListevent;
import com.app.ui.view.CountNumImportView;
import com.app.utiles.image.ImageLoadingUtile;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.DLog;
import com.app.utiles.other.ToastUtile;
import com.images.config.entity.ImageEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConsultUpdateActivity extends PopupViewActivity {
	@BindView(R.id.info_tv)CountNumImportView infoTv;
	@BindView(R.id.hope_et)EditText hopeEt;
	@BindViews({ R.id.image_1_iv, R.id.image_2_iv, R.id.image_3_iv, R.id.image_4_iv, R.id.image_5_iv,
			R.id.image_6_iv, R.id.image_7_iv, R.id.image_8_iv, R.id.image_9_iv })ImageView[] imageIvs;

	@BindView(R.id.hope_time_ll)LinearLayout hopeTimeLl;
	@BindView(R.id.upload_tv_lt)LinearLayout upload_tvLt;
	@BindView(R.id.root_view)LinearLayout rootView;
	@BindView(R.id.miaoshu_tv)TextView miaoshuTv;
	@BindView(R.id.miaoshu_detail_tv)TextView miaoshuDetailTv;
	@BindView(R.id.bingqing_ll)LinearLayout bingqingLl;
	/**
	 * Set only by omBack from an incoming image-list event.
	 */
	List<SysAttachment> select;
	/**
	 * Taken from the "arg0" extra; it chooses the title, the visible sections and which screen
	 * follows a successful submit.
	 */
	private String type;
	/** 不修改图片时要传原来图片信息 */
	private List<SysAttachment> uploadAttaList = new ArrayList<>();
	private String contentMsg;
	/**
	 * Kept exactly as received, untrimmed, for the change check in isUptate.
	 */
	private String oldContent;
	private String hopeTime;
	private AddConsultManager manager;
	private String consultId;
	/**
	 * Set once any image result arrives, so updateConsult can submit even when the text is
	 * unchanged.
	 */
	private boolean isUpdateImage;
	/**
	 * True while a submit is in flight; upload failure and unexpected callbacks clear it.
	 */
	private boolean isUpdate;
	private DialogCustomWaiting dialog;
	private UploadingManager uploadingManager;
	/**
	 * Local images still to upload; each one is removed when its upload succeeds.
	 */
	private List<ImageEntity> iamges = new ArrayList<>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_fill_info);
		ButterKnife.bind(this);
		setBarColor();
		setBarBack();
		showLine();
		type = getStringExtra("arg0");
		ititEt();
		setTitle();
		initSeteleView(rootView);
		SysCommonPat pat = (SysCommonPat)getObjectExtra("bean");
		SysDoc doc = (SysDoc)getObjectExtra("doc");
		manager = new AddConsultManager(this );
		manager.setPat(pat);
		manager.setDataTpe(type,doc);
		// The consult source is passed on only when both arg1 and arg2 are non-empty.
		if ("video_doc".equals(type)){
			if (!TextUtils.isEmpty(getStringExtra("arg1"))&&
					!TextUtils.isEmpty(getStringExtra("arg2"))){
				manager.setconsultSource(getStringExtra("arg1"),getStringExtra("arg2"));
			}
		}
		dialog = new DialogCustomWaiting(this);
		setData();
	}

	private void ititEt() {
		infoTv.setNumLimit(500,10);
		infoTv.setHintText("请详细描述患者的主要症状、持续时间、已经确诊的疾病和接诊医生的意见");
		infoTv.setInputTxt(16,0xff999999);
		infoTv.setCountTxt(14);
	}

	/**
	 * The two checks are independent; a type that matches neither leaves the title and button text
	 * empty, and only video types show the hoped-time row.
	 */
	private void setTitle() {
		String title = "";
		String right = "";
		if("consult".equals(type)||type.startsWith("video")||"diagnosis".equals(type)){ //咨询
			title = "填写就诊资料";
			right = "提交";
			upload_tvLt.setVisibility(View.VISIBLE);
			bingqingLl.setVisibility(View.VISIBLE);
		}
		if("updateConsult".equals(type)){
			title = "补充就诊资料";
			right = "保存";

		}
		setBarTvText(1,title);
		setBarTvText(2,right);
		hopeTimeLl.setVisibility(type.startsWith("video")?View.VISIBLE:View.GONE);
	}

	/**
	 * Only an existing consult registers with EventBus; with no consultInfo, just the empty image
	 * slots are laid out.
	 */
	private void setData(){
		ConsultInfo consultInfo = (ConsultInfo) getObjectExtra("consultInfo");
		if (null != consultInfo){
			consultId = consultInfo.consultId+"";
			String consultContent = consultInfo.consultContent;
			if (!TextUtils.isEmpty(consultContent)){ //防止描述问题为null
				consultContent = consultContent.trim();
				infoTv.setText(consultContent);
			}
			hopeEt.setText(consultInfo.hopeTime);
			List<SysAttachment> list = consultInfo.attachlist;
			manager.setData(consultInfo.consultId+"", consultInfo.consultContent, consultInfo.hopeTime, list);
			oldContent = consultInfo.consultContent;
			// A null attachlist becomes an empty list because imageClickShow and getImagePaths
			// call size() on it.
			uploadAttaList = list==null?new ArrayList<SysAttachment>():list;
			showImages();
			EventBus.getDefault().register(this );
			return;
		}
		showImages();
	}


	/**
	 * With 3 paths, slots 0 to 2 load images, slot 3 shows the add-photo icon and slots 4 to 8 are
	 * invisible; with 9 paths there is no add slot.
	 */
	private void showImages() {
		ArrayList<String> imagePaths = getImagePaths(false);
		for (int i = 0; i < imageIvs.length; i++) {
			if(imagePaths.size()>i){
				ImageLoadingUtile.loading(this,imagePaths.get(i),R.mipmap.default_image,imageIvs[i]);
				imageIvs[i].setVisibility(View.VISIBLE);
			}else if(imagePaths.size() == i){
				imageIvs[i].setVisibility(View.VISIBLE);
				imageIvs[i].setImageResource(R.mipmap.ic_add_photo);
			}else{
				imageIvs[i].setVisibility(View.INVISIBLE);
			}
		}
	}
	@Override
	/** 点击提交*/
	protected void  option() {
		// Checks run in order: empty text, then no change for updateConsult, then an in-flight
		// submit.
		contentMsg = infoTv.getText(); contentMsg = contentMsg.trim();
		hopeTime = hopeEt.getText().toString();
		if (TextUtils.isEmpty(contentMsg)) {
			ToastUtile.showToast("请添加病情内容");
			return;
		}
		if (!isUptate())return;
		if(!dialog.isShowing()) dialog.show();
		// A repeat tap while a submit is running only reshows the dialog.
		if(isUpdate)return; 
			    /**判断有没有图片*/
			request(uploadAttaList);
	}
	
	private boolean isUptate(){
		// Only updateConsult is held back; every other type always submits.
		if(!"updateConsult".equals(type)) return true;
		
		if(!contentMsg.equals(oldContent)){
			return true; 
		}
		if(isUpdateImage){
			return true;
		}
		ToastUtile.showToast("资料未修改");
		return false;
	}
	/** 提交问诊信息*/
	private void request(List<SysAttachment> list) {
		isUpdate = true;
		if(iamges.size()!=0){  //如果有图片
			String path = iamges.get(0).imagePath;
			// The path is passed along so OnBack can match the finished upload to its entry.
			uploadingManager.request(new File(path),path);  //先上传
			return;
		}
		manager.setData(consultId,contentMsg, hopeTime, list);
		manager.request();
	}
	@Override
	public void OnBack(int what, Object data, String err, String imagePath) {
		// Handles both image-upload callbacks and the consult-submit result, then always hands off
		// to the superclass.
		switch (what) {
		case UploadingManager.UPLOADING_WHAT_SUCCED: //照片上传成功
			SysAttachment atta = (SysAttachment) data;
			if (null == uploadAttaList) {
				uploadAttaList = new ArrayList<>();
			}
			for (int i = 0; i < iamges.size(); i++) {
				ImageEntity entity = iamges.get(i);
				// Removing the matched entry keeps the next request call from uploading it again.
				if(entity.imagePath.equals(imagePath)){  //匹配地址相同移除
					iamges.remove(i);
					break;
				}
			}
			uploadAttaList.add(atta);
			request(uploadAttaList);
			imagePath = "";
			DLog.e("OnBack","照片上传成功");
			break;
		case UploadingManager.UPLOADING_WHAT_FAILED: //照片上传失败
			DLog.e("OnBack","照片上传失败");
			isUpdate = false;
			dialog.dismiss();
			break;
		
		case AddConsultManager.ADD_CONSULT_WHAT_SUCCCEED: //病情提交成功
			dialog.dismiss();

				// A supplement posts the new content and attachments to the detail screen and
				// closes.
				if("updateConsult".equals(type)){ //如果是补充资料跳到图文详情页
					AddConsultBeanReq req = manager.getReq();
					ConsultInfo info = new ConsultInfo();
					info.consultContent = req.consultContent;
					info.attachlist = req.getAttaList1();
					ConsultDetailEvent event = new ConsultDetailEvent();
					event.type = 1;
					event.cls = ConsultDetailActivity1.class;
					event.consultInfo = info;
					EventBus.getDefault().post(event);
					finish();
				}else{
					/** 直接跳转到填写信息界面 条到我要找医生界面 */
					ConsultPagerBaen baen = new ConsultPagerBaen();
					baen.cls = ConsultActivity.class;

					baen.type = 10 ;
					EventBus.getDefault().post(baen);
					ConsultInfo bean = (ConsultInfo)data;
					// Fee 0 or less goes to InputCompleteActivity; otherwise state 1 or 2 also
					// goes there, and any other state goes to InputCompleteActivity for diagnosis
					// and to TeamPayActivity for the rest.
					Class<?> cls = "diagnosis".equals(type)?InputCompleteActivity.class:TeamPayActivity.class;
					Class<?>targetCls = bean.getStateNumber() == 2 || bean.getStateNumber() == 1?InputCompleteActivity.class:cls;
					ActivityUtile.startActivitySerializable(bean.consultFee <= 0 ? InputCompleteActivity.class : targetCls, type, bean);
					finish();
				}
			
			
			break;
		// Any other callback code ends the submit state and hides the dialog.
		default: 
			isUpdate = false;
			dialog.dismiss();
			break;
		}
		super.OnBack(what, data, err, imagePath);
	}
	
	@OnClick({R.id.image_1_iv,R.id.image_2_iv,R.id.image_3_iv,R.id.image_4_iv,R.id.image_5_iv,
		R.id.image_6_iv,R.id.image_7_iv,R.id.image_8_iv,R.id.image_9_iv,R.id.miaoshu_tv,R.id.root_view
	})
	@Override
	public void onClick(View v) {
		// Image slots map to positions 0 to 8; miaoshu_tv toggles the detail text.
		super.onClick(v);
		switch (v.getId()){
		case R.id.image_1_iv:
			imageClickShow(0);
			break;
		case R.id.image_2_iv:
			imageClickShow(1);
			break;
		case R.id.image_3_iv:
			imageClickShow(2);
			break;
		case R.id.image_4_iv:
			imageClickShow(3);
			break;
		case R.id.image_5_iv:
			imageClickShow(4);
			break;
		case R.id.image_6_iv:
			imageClickShow(5);
			break;
		case R.id.image_7_iv:
			imageClickShow(6);
			break;
		case R.id.image_8_iv:
			imageClickShow(7);
			break;
		case R.id.image_9_iv:
			imageClickShow(8);
			break;
		case R.id.miaoshu_tv://显示隐藏详细说明
			if(miaoshuDetailTv.getVisibility() == View.VISIBLE){
				miaoshuDetailTv.setVisibility(View.GONE);
			}else{
				miaoshuDetailTv.setVisibility(View.VISIBLE);
			}
			
			break;

		default:
			break;
		}
	}

	private void imageClickShow(int position) {

		// With 2 attachments and 1 local image, positions 0 to 2 open the preview and position 3,
		// the add slot, opens the photo chooser.
		if(position < (uploadAttaList.size()+iamges.size())){//点击打开预览画面
			ArrayList<String> imagePaths = getImagePaths(false);
			// Marks the next getImage result as the preview's remaining list, which then replaces
			// iamges.
			getImageType = IMAGE_DELECT;
			imageSelectManager.previewImageDelect(imagePaths, position);
		}else{
			upload_tvLt.setVisibility(View.GONE);
			showPhoto();
		}
	}
	/**
	 * Records which request the next getImage result answers: camera, album or preview delete.
	 */
	private int getImageType;
	private static final int GETCAMPHOTO = 1;
	private static final int GETALBUMPHOTO = 2;
	private static final int IMAGE_DELECT = 3;
	
	@Override
	public void onTakePhoto() {
		getImageType = GETCAMPHOTO;
		imageSelectManager.getSinglePhotoConfig();
	}

	/** 从相册获取图片*/
	@Override
	public void onChoosePhoto() {
		// The album picker receives attachment urls plus local source paths, with a cap of 9
		// images in all.
		ArrayList<String> imagePaths = getImagePaths(true);
		getImageType = GETALBUMPHOTO;
		imageSelectManager.getMoreConfig(9,imagePaths);

	}

	@Override
	protected void getImage(List<ImageEntity> result) {

		ArrayList<String> list = new ArrayList<>();
		// The loop runs backwards so remove(i) does not shift entries it has not yet checked.
		for (int i = result.size() - 1; i >= 0; i--) {
			ImageEntity entity = result.get(i);
			String path = entity.imagePath;
			if(path.startsWith("http://")){
				list.add(path);
				result.remove(i);
			}
		}
		keepAttaUlr(list);

		if (getImageType == GETCAMPHOTO) {
			iamges.addAll(result);
		}
		if (getImageType ==GETALBUMPHOTO) {
			iamges = result;
		}
		if (getImageType == IMAGE_DELECT) {
			iamges = result;
		}
		showImages();
		// iamges only gains entries here, so uploadingManager exists before request ever uses it.
		if(null == uploadingManager)
		uploadingManager = new UploadingManager(this);
		isUpdateImage = true;
	}

	/**
	 * 获取所有的列表图片
	 */
	private ArrayList<String> getImagePaths(boolean isLoadSource) {
		ArrayList<String> path = new ArrayList<>();
		for (int i = 0; i < uploadAttaList.size(); i++) {
			SysAttachment atta = uploadAttaList.get(i);
			path.add(atta.url);
		}
		for (int i = 0; i < iamges.size(); i++) {
			ImageEntity entity = iamges.get(i);
			String str ;
			if(isLoadSource){
				str = entity.imagePathSource;
			}else{
				str = entity.imagePath;
			}
			path.add(str);
		}
		return path;
	}

	/**
	 * 如果没有修改预览照片，或者添加了新照片要	还原原来的图片
	 * @param imagePaths 当前浏览的图片
	 */
	private void keepAttaUlr(ArrayList<String> imagePaths) {
		if (uploadAttaList == null) {//点击的是新图片，或者没有原图
			return;
		}

		// An empty list from album or preview means every attachment was removed.
		if(imagePaths.size() == 0){//全部删除
			if(getImageType !=GETCAMPHOTO){
				uploadAttaList.clear();
				return;
			}
		}
		if (uploadAttaList.size() == 0) {//点击的是新图片，或者没有原图
			return;
		}
		
		List<SysAttachment> attas = new ArrayList<>();
		for (int i = 0; i <uploadAttaList.size(); i++) {
			SysAttachment atta = uploadAttaList.get(i);

			String url = atta.url;
			// Once every path has been matched, the remaining attachments are left out.
			if(imagePaths.size() == 0){//用户全部本地的删除了，后面就是原来上传到服务器的图片
				break;
			}
			for (int j = 0; j < imagePaths.size(); j++) {
				String path = imagePaths.get(j);
				if(url.equals(path)){
					attas.add(atta);
					imagePaths.remove(j);//原始地址匹配成功，，删除后面比对操作
					break;
				}
			}
		}
		// A camera result never replaces the attachment list.
		if(getImageType !=GETCAMPHOTO){
			uploadAttaList = attas;
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this );
	}
	@Subscribe(threadMode= ThreadMode.MAIN)
	public void omBack(ImageListevent event){
		if(event.getClsName(getClass().getName()))return;
		this.select = event.imageList;
	}


}
