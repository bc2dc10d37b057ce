/*
 * Hosts four child pages in a ViewPager with custom tab views, and on refresh checks whether the
 * logged-in user has patient records. onViewCreated builds the pages, wires the tabs, prepares the
 * prompt dialog and registers on EventBus. Later events reload single pages by their fixed index.
 * When the check reply reports that patients or a default patient are missing, it saves the flags
 * and shows a dialog. The dialog either opens the patient card screen or returns the main screen
 * to its first page.
 */
package com.app.ui.pager.main;

import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.net.manager.account.CompatJudgeManager;
import com.app.net.res.pat.CompatJudgeBean;
import com.app.ui.activity.MainActivity;
import com.app.ui.activity.base.BaseActivity;
import com.app.ui.activity.patient.PatCardsActivity;
import com.app.ui.adapter.ViewPagerStringIconAdapter;
import com.app.ui.event.DocAttentionBaen;
import com.app.ui.pager.BaseViewPager;
import com.app.ui.pager.groupchat.GroupChatMsgPager;
import com.app.ui.pager.mydoc.FollowDocPager;
import com.app.ui.pager.mydoc.RecentChatPager;
import com.app.ui.pager.team.MineTeamPager;
import com.app.ui.view.dialog.SelectDialog;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.DataSave;
import com.gj.patient.R;
import com.google.android.material.tabs.TabLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ServicePager extends BaseViewPager implements SelectDialog.onSubmitClickListenr {

	@BindView(R.id.view_pager_indicator)
	TabLayout viewPagerIndicator;
	@BindView(R.id.view_pager)
	ViewPager viewPager;

	private ViewPagerStringIconAdapter adapter;
	//绑定就诊人管理类
	private CompatJudgeManager compatJudgeManager = new CompatJudgeManager(this);
	private MainActivity mMainActivity;
	private SelectDialog selectDialog;

	public ServicePager(BaseActivity baseActivity) {

		super(baseActivity);
		// The host must be a MainActivity, or this cast throws; onCancel1 uses it to switch main
		// pages.
		mMainActivity = (MainActivity) baseActivity;
	}

	@Override
	protected View onViewCreated() {
		View view = LayoutInflater.from(baseActivity).inflate(R.layout.activity_my_doc_page, null);
		ButterKnife.bind(this, view);
		// The adapter must be set before setupTabLayout, which links the tabs to the pager and
		// reads the tab titles from the adapter.
		setupViewPager(viewPager);
		setupTabLayout(viewPagerIndicator);
		selectDialog = new SelectDialog(baseActivity, R.style.BindingDialog);
		selectDialog.setListenr(this);
		EventBus.getDefault().register(this);
		return view;
	}

	/**
	 * 初始化viewpager
	 */
	public void setupViewPager(ViewPager viewPager) {
		adapter = new ViewPagerStringIconAdapter();
		// The order of these pages fixes the indices used by onBack and doRestRequest: 0
		// FollowDocPager, 1 MineTeamPager, 2 GroupChatMsgPager, 3 RecentChatPager.
		adapter.addItem(new FollowDocPager(baseActivity), baseActivity.getString(R.string.follow_doc), 0);
		adapter.addItem(new MineTeamPager(baseActivity), "关注团队", 0);
		adapter.addItem(new GroupChatMsgPager(baseActivity), "我的圈子", 0);
		adapter.addItem(new RecentChatPager(baseActivity), baseActivity.getString(R.string.recent_chat), 0);
		viewPager.setAdapter(adapter);
	}

	/**
	 * 初始化TabLayout
	 */
	public void setupTabLayout(TabLayout tabLayout) {
		tabLayout.setupWithViewPager(viewPager);
		// A limit equal to the tab count (four here) keeps every page created while the user
		// switches tabs.
		viewPager.setOffscreenPageLimit(viewPagerIndicator.getTabCount());
		for (int i = 0; i < tabLayout.getTabCount(); i++) {
			tabLayout.getTabAt(i).setCustomView(getTabView(i));
		}
		tabLayout.requestFocus();
	}

	/**
	 * 获取Tab的View
	 */
	public View getTabView(int pos) {
		View view = LayoutInflater.from(baseActivity).inflate(R.layout.item_my_doc_tab, null);
		TextView textView = (TextView) view.findViewById(R.id.tabText);
		textView.setText((CharSequence) adapter.getTitls().get(pos));
		// The first tab view starts selected to match the pager's initial page 0.
		if (pos == 0)
			view.setSelected(true);
		return view;
	}

	/**
	 * 操作之后 刷新对应的fragment
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onBack(DocAttentionBaen event) {
		if (!event.getClsName(getClass().getName()))
			return;
		switch (event.type) {

			case 1://关注，取消关注
				// Type 1 acts only when the event reports an unfollow: it reloads page 0, then
				// calls unAttention on FollowDocPager.
				if (event.isUnattention) {
					((BaseViewPager) adapter.getListPager().get(0)).doRequest();
					((FollowDocPager) adapter.getListPager().get(0)).unAttention();
				}
				break;
			case 2://联系人
				((BaseViewPager) adapter.getListPager().get(3)).doRequest();
				break;
			case 3:
				((BaseViewPager) adapter.getListPager().get(1)).doRequest();//关注团队
				break;
			case 4:
				((BaseViewPager) adapter.getListPager().get(2)).doRequest();//圈子

				break;
			default:
				break;
		}
	}

	public boolean isLogin() {
		if (baseApplication.getUser_2() != null) {
			return true;
		}
		return false;
	}


	@Override
	public void onDataRefresh() {
		// The patient check runs only when getUser_2 returns a user.
		if (isLogin() && compatJudgeManager != null) {
			compatJudgeManager.request();
		}
	}

	@Override
	public void onSubmit1(int position) {
		selectDialog.dismiss();
		ActivityUtile.startActivityCommon(PatCardsActivity.class);
	}

	@Override
	public void onCancel1() {
		selectDialog.dismiss();
		// Cancelling sends the main screen back to page 0 instead of staying on this tab.
		mMainActivity.setSelectPager(0, true);
	}

	@Override
	public void OnBack(int what, Object object, String errorType, String msg) {
		if (what == CompatJudgeManager.COMPAT_JUDGE_SUCCED) {

			CompatJudgeBean compatJudgeBean = (CompatJudgeBean) object;
			if (compatJudgeBean != null) {
				DataSave.stringSave(DataSave.HAVA_DEF_SYSPAT, compatJudgeBean.haveDefaultSysCommonPatVo);
				DataSave.stringSave(DataSave.HAVA_SYSPAT, compatJudgeBean.haveSysCommonPatVo);

				// No patients shows the add prompt in mode 1, and patients without a default show
				// the set-default prompt in mode 2. Having both shows nothing, and other reply
				// codes are ignored.
				if (compatJudgeBean.haveSysCommonPatVo) {
					if (!compatJudgeBean.haveDefaultSysCommonPatVo) {
						SpannableString str = new SpannableString("您还没有设置默认就诊人，请先将一个就诊人设置为默认就诊人");
						selectDialog.setData(R.drawable.bindingfail, str, "去设置", "取消", R.color.colorff, R.color.color_8c);
						selectDialog.show(2);
					}
				} else {
					SpannableString str = new SpannableString("您还没有就诊人信息，请先添加就诊人");
					selectDialog.setData(R.drawable.bindingfail, str, "去添加", "取消", R.color.colorff, R.color.color_8c);
					selectDialog.show(1);
				}
			}
		}
	}

	@Override
	public void doRestRequest() {
		super.doRestRequest();
		// Before onViewCreated there are no child pages. After it, each of the four pages is reset
		// in index order.
		if (adapter== null)
			return;
		((BaseViewPager) adapter.getListPager().get(0)).doRestRequest();
		((BaseViewPager) adapter.getListPager().get(1)).doRestRequest();//关注团队
		((BaseViewPager) adapter.getListPager().get(2)).doRestRequest();//圈子
		((BaseViewPager) adapter.getListPager().get(3)).doRestRequest();
	}

	@Override
	public void eventBusUnregister(Object register) {
		// The argument is ignored: this pager itself is always unregistered.
		super.eventBusUnregister(this);
	}
}
