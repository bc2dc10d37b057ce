/*
 * Builds a rehabilitation centre screen with a banner, up to two team lists, entry tiles and a
 * tabbed pager of health information, all filled from two network requests. onCreate binds the
 * views, creates both managers and ends with doRequest, which starts the centre request and the
 * health-information request. Each result comes back through OnBack under its own server id. The
 * centre result is kept in specialistCenterRes; setUpData and most click handlers read it, while
 * the health result only builds the pager. Booking runs through onSubmit1, which stores the chosen
 * dept and then opens the popup whose rows read dept in onClick.
 */
package com.app.ui.activity.endoscopecenter;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.app.net.manager.endoscopecenter.HealthInforManager;
import com.app.net.manager.endoscopecenter.SpecialistCentreManager;
import com.app.net.res.endoscopecenter.BookDept;
import com.app.net.res.endoscopecenter.EndoscopeHealthInfomationVo;
import com.app.net.res.endoscopecenter.SpecialistCenterRes;
import com.app.net.res.endoscopecenter.TeamInfoRes;
import com.app.net.res.team.TeamInfoVo;
import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.activity.hospitalized.CenterIntroducedActivity;
import com.app.ui.activity.hospitalized.ReservationHospitalizedActivity;
import com.app.ui.activity.registered.DocOptionActivity;
import com.app.ui.activity.registered.DocOptionDayActivity;
import com.app.ui.activity.team.TeamCardActivity;
import com.app.ui.adapter.ViewPagerStringIconAdapter;
import com.app.ui.adapter.endoscopecenter.BreastDocAdapter;
import com.app.ui.pager.endoscopecenter.HealthInforCenterPager;
import com.app.ui.view.banner.BannerRl;
import com.app.ui.view.dialog.SelectListDialog;
import com.app.ui.view.popupview.CustomPopupWindow;
import com.app.utiles.other.APKInfo;
import com.app.utiles.other.ActivityUtile;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

/**
 * Describe：康复中心
 */
public class RehabilitationCenterActivity extends NormalActionBar implements SelectListDialog.onSubmitClickListenr {

    private LinearLayout activityBreastCenter;
    private CoordinatorLayout contentView;
    private AppBarLayout barLayout;
    private CollapsingToolbarLayout collapsingTool;
    private BannerRl adIv;
    private TextView breastYyghTv;
    private TextView breastBgcxTv;
    private TextView breastRjssTv;
    private TextView breastZxjsTv;
    private LinearLayout llDocTeam;
    private LinearLayout llNurseTeam;
    private TextView docNumTv;
    private TextView docLookAllTv;
    private RecyclerView docRv;
    private TextView nurseNumTv;
    private TextView nurseLookAllTv;
    private RecyclerView nurseRv;
    private TabLayout viewPagerIndicator;
    private ViewPager viewPager;
    /**
     * Both lists use the same adapter type: setUpData gives docAdapter the first team group and
     * nurseAdapter the second.
     */
    private BreastDocAdapter docAdapter;
    private BreastDocAdapter nurseAdapter;

    private ViewPagerStringIconAdapter adapter;
    private LinearLayout llYyzy;
    private LinearLayout llZhbq;
    private LinearLayout llZhsf;
    private LinearLayout llZxjs;

    /**
     * Null until the first popRXGH call, which creates it once and reuses it after that.
     */
    private CustomPopupWindow customPopupWindow;
    /**
     * Its callbacks are onSubmit1 and onCancel1, and both of them dismiss it.
     */
    SelectListDialog selectListDialog;
    /**
     * Root and count text of the popup layout, kept so later popRXGH calls can update them without
     * inflating the layout again.
     */
    private View viewType;
    private TextView typeNumTv;
    SpecialistCentreManager specialistCentreManager;
    HealthInforManager healthInforManager;
    //中心id
    public String specialistCenterId = "59537b8684aea5aa83595602";
    /**
     * Null until the centre request returns; the look-all handlers assume that response has
     * already arrived, and the entry tiles do nothing until it has.
     */
    SpecialistCenterRes specialistCenterRes;
    /**
     * Set in onSubmit1 from the chosen index of bookDeptList; the two booking rows of the popup
     * read its id and name.
     */
    public BookDept dept;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rehabilitation_center);
        setBarTvText(1, "康复中心");
        setBarBack();
        setBarColor();

        initViews();
        // Both managers must exist before doRequest runs at the end of onCreate, and the centre id
        // must be set before the centre request is sent.
        specialistCentreManager = new SpecialistCentreManager(this);
        specialistCentreManager.setSpecialistCenterId(specialistCenterId);
        healthInforManager = new HealthInforManager(this);
        healthInforManager.setData(7);
        collapsingTool.setScrimAnimationDuration(200);

        doRequest();
    }

    private void initViews() {
        activityBreastCenter = (LinearLayout) findViewById(R.id.activity_breast_center);
        contentView = (CoordinatorLayout) findViewById(R.id.content_view);
        barLayout = (AppBarLayout) findViewById(R.id.bar_layout);
        collapsingTool = (CollapsingToolbarLayout) findViewById(R.id.collapsing_tool);
        adIv = (BannerRl) findViewById(R.id.ad_iv);
        breastYyghTv = (TextView) findViewById(R.id.breast_yygh_tv);
        breastBgcxTv = (TextView) findViewById(R.id.breast_bgcx_tv);
        breastRjssTv = (TextView) findViewById(R.id.breast_rjss_tv);
        breastZxjsTv = (TextView) findViewById(R.id.breast_zxjs_tv);
        llDocTeam = (LinearLayout) findViewById(R.id.ll_doc_team);
        llNurseTeam = (LinearLayout) findViewById(R.id.ll_nurse_team);
        docNumTv = (TextView) findViewById(R.id.doc_num_tv);
        docLookAllTv = (TextView) findViewById(R.id.doc_look_all_tv);
        docRv = (RecyclerView) findViewById(R.id.doc_rv);
        nurseNumTv = (TextView) findViewById(R.id.nurse_num_tv);
        nurseLookAllTv = (TextView) findViewById(R.id.nurse_look_all_tv);
        nurseRv = (RecyclerView) findViewById(R.id.nurse_rv);
        viewPagerIndicator = (TabLayout) findViewById(R.id.view_pager_indicator);
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        docLookAllTv.setOnClickListener(this);
        nurseLookAllTv.setOnClickListener(this);

        llYyzy = (LinearLayout) findViewById(R.id.ll_yyzy);
        llZhbq = (LinearLayout) findViewById(R.id.ll_zhbq);
        llZhsf = (LinearLayout) findViewById(R.id.ll_zhsf);
        llZxjs = (LinearLayout) findViewById(R.id.ll_zxjs);
        llYyzy.setOnClickListener(this);
        llZhbq.setOnClickListener(this);
        llZhsf.setOnClickListener(this);
        llZxjs.setOnClickListener(this);

        // Each RecyclerView gets its own LayoutManager because one manager can't be attached to
        // two RecyclerViews; both lists scroll horizontally.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        docRv.setLayoutManager(manager);
        LinearLayoutManager manager1 = new LinearLayoutManager(this);
        manager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        nurseRv.setLayoutManager(manager1);
        docAdapter = new BreastDocAdapter(this);
        nurseAdapter = new BreastDocAdapter(this);
        docRv.setAdapter(docAdapter);
        nurseRv.setAdapter(nurseAdapter);

        //子项点击事件
        docAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.to_consult_tv) {
                    TeamInfoRes bean = docAdapter.getItem(position);
                    TeamInfoVo mTeamInfoVo = new TeamInfoVo();
                    mTeamInfoVo.id = bean.id;
                    //团队信息
                    ActivityUtile.startActivitySerializable(TeamCardActivity.class, mTeamInfoVo);
                }
            }
        });
        // Same handling as the doctor list, except the row is read from nurseAdapter.
        nurseAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.to_consult_tv) {
                    TeamInfoRes bean = nurseAdapter.getItem(position);
                    TeamInfoVo mTeamInfoVo = new TeamInfoVo();
                    mTeamInfoVo.id = bean.id;
                    //团队信息
                    ActivityUtile.startActivitySerializable(TeamCardActivity.class, mTeamInfoVo);
                }
            }
        });
    }


    @Override
    protected void doRequest() {
        specialistCentreManager.request();
        healthInforManager.request();
    }

    @Override
    protected void onClick(int id) {
        super.onClick(id);
        switch (id) {
            // The doctor list maps to the first team group and passes "1", and the nurse list maps
            // to the second and passes "2", matching the groups that setUpData shows.
            case R.id.doc_look_all_tv:
                //查看所有医生
                ActivityUtile.startActivityString(BreastTeamListActivity.class, "1",
                        specialistCenterRes.centerTeamInfoVoList.get(0).dicId, specialistCenterRes.id);
                break;
            case R.id.nurse_look_all_tv:
                //查看所有护士
                ActivityUtile.startActivityString(BreastTeamListActivity.class, "2",
                        specialistCenterRes.centerTeamInfoVoList.get(1).dicId, specialistCenterRes.id);
                break;
            case R.id.ll_yyzy:
                //预约住院
                if (specialistCenterRes == null) {
                    break;
                }
                ActivityUtile.startActivityString(ReservationHospitalizedActivity.class,
                        specialistCenterId, specialistCenterRes.rehabilitationCenterInfo);
                break;
            case R.id.ll_zhbq:
                //智慧病区
                if (specialistCenterRes == null) {
                    break;
                }
                // This tile and the ll_zxjs tile open CenterIntroducedActivity with the same phone
                // and work-time fields; they differ only in the info id and the trailing "2" or
                // "1".
                ActivityUtile.startActivityString(CenterIntroducedActivity.class, specialistCenterRes.smartWardInfoId,
                        specialistCenterRes.mobile, specialistCenterRes.workTime,
                        specialistCenterRes.workAm, specialistCenterRes.workPm, "2");
                break;
            case R.id.ll_zhsf:
                //智慧随访

                break;
            case R.id.ll_zxjs:
                //中心简介
                if (specialistCenterRes == null) {
                    break;
                }
                ActivityUtile.startActivityString(CenterIntroducedActivity.class, specialistCenterRes.specialistCenterInfoId,
                        specialistCenterRes.mobile, specialistCenterRes.workTime,
                        specialistCenterRes.workAm, specialistCenterRes.workPm, "1");
                break;
            // all_rl, type_1_ll, type_2_ll and type_3_tv belong to the popup view, not the
            // activity layout; all_rl and type_3_tv only close the popup.
            case R.id.all_rl:
                customPopupWindow.dismiss();
                break;
            case R.id.type_1_ll:
                //1号源
                ActivityUtile.startActivityString(DocOptionDayActivity.class, String.valueOf(dept.bookDeptId), dept.deptName, "1");
                break;
            case R.id.type_2_ll:
                //2号源
                ActivityUtile.startActivityString(DocOptionActivity.class, String.valueOf(dept.bookDeptId), dept.deptName);
                break;
            case R.id.type_3_tv:
                //3号源
                customPopupWindow.dismiss();
                break;
        }
    }


    @Override
    public void OnBack(int ServerId, Object objResult, String objError, String code) {
        switch (ServerId) {
            case HealthInforManager.HEALTH_IMFOR_FAIL:
                loadingFailed();
                break;
            case HealthInforManager.HEALTH_IMFOR_SUCCESS:
                //健康信息-腔镜
                List<EndoscopeHealthInfomationVo> endoscopeHealthInfomationList = (List<EndoscopeHealthInfomationVo>) objResult;
                setupViewPager(endoscopeHealthInfomationList);
                loadingSucceed();
                break;
            case SpecialistCentreManager.SPECIALIST_CENTER_FAIL:
                loadingFailed();
                break;
            case SpecialistCentreManager.SPECIALIST_CENTER_SUCCESS:
                //专科中心
                specialistCenterRes = (SpecialistCenterRes) objResult;
                setUpData(specialistCenterRes);
                break;
        }
        super.OnBack(ServerId, objResult, objError, code);
    }

    /**
     * Fills the banner and the team sections from the centre result; a null result returns early
     * and leaves the screen unchanged.
     */
    private void setUpData(SpecialistCenterRes specialistCenterRes) {
        if (specialistCenterRes == null) {
            return;
        }
        adIv.setBaseApplication(baseApplication);
        // The banner height comes from passing 180 to getDIPTOPX and truncating the float to an
        // int.
        float dptopx = APKInfo.getInstance().getDIPTOPX(180);
        adIv.setLayoutParams((int) dptopx);
        adIv.setData(specialistCenterRes.getSysAdSettings(), R.drawable.home_banner_default);
        //团队信息
        if (specialistCenterRes.centerTeamInfoVoList != null && specialistCenterRes.centerTeamInfoVoList.size() > 0) {
            if (specialistCenterRes.centerTeamInfoVoList.size() == 1) {
                //一个团队
                docNumTv.setText(specialistCenterRes.centerTeamInfoVoList.get(0).teamGroupTitle + "(" + specialistCenterRes.centerTeamInfoVoList.get(0).memberCount + ")");
                docAdapter.setNewData(specialistCenterRes.centerTeamInfoVoList.get(0).teamInfoList);
                // A section is shown only when its group has at least one team, but its header
                // text and adapter data are set even when it stays hidden.
                if (specialistCenterRes.centerTeamInfoVoList.get(0).teamInfoList == null || specialistCenterRes.centerTeamInfoVoList.get(0).teamInfoList.size() == 0) {
                    llDocTeam.setVisibility(View.GONE);
                    llNurseTeam.setVisibility(View.GONE);
                } else {
                    llDocTeam.setVisibility(View.VISIBLE);
                    llNurseTeam.setVisibility(View.GONE);
                }
            } else if (specialistCenterRes.centerTeamInfoVoList.size() >= 2) {
                //两个团队
                docNumTv.setText(specialistCenterRes.centerTeamInfoVoList.get(0).teamGroupTitle + "(" + specialistCenterRes.centerTeamInfoVoList.get(0).memberCount + ")");
                docAdapter.setNewData(specialistCenterRes.centerTeamInfoVoList.get(0).teamInfoList);
                nurseNumTv.setText(specialistCenterRes.centerTeamInfoVoList.get(1).teamGroupTitle + "(" + specialistCenterRes.centerTeamInfoVoList.get(1).memberCount + ")");
                nurseAdapter.setNewData(specialistCenterRes.centerTeamInfoVoList.get(1).teamInfoList);
                if (specialistCenterRes.centerTeamInfoVoList.get(0).teamInfoList == null || specialistCenterRes.centerTeamInfoVoList.get(0).teamInfoList.size() == 0) {
                    llDocTeam.setVisibility(View.GONE);
                } else {
                    llDocTeam.setVisibility(View.VISIBLE);
                }
                if (specialistCenterRes.centerTeamInfoVoList.get(1).teamInfoList == null || specialistCenterRes.centerTeamInfoVoList.get(1).teamInfoList.size() == 0) {
                    llNurseTeam.setVisibility(View.GONE);
                } else {
                    llNurseTeam.setVisibility(View.VISIBLE);
                }
            }
        } else {
            llDocTeam.setVisibility(View.GONE);
            llNurseTeam.setVisibility(View.GONE);
        }

    }

    /**
     * Builds the booking popup on the first call and reuses it after that, so its four click
     * listeners are wired only once. Every call resets the first row and the count text, then
     * shows the popup anchored at the top of activityBreastCenter.
     */
    public void popRXGH() {

        if (customPopupWindow == null) {
            viewType = LayoutInflater.from(this).inflate(R.layout.option_hospital_type, null);
            viewType.findViewById(R.id.type_1_ll).setOnClickListener(this);
            viewType.findViewById(R.id.type_2_ll).setOnClickListener(this);
            viewType.findViewById(R.id.type_3_tv).setOnClickListener(this);
            viewType.findViewById(R.id.all_rl).setOnClickListener(this);

            typeNumTv = (TextView) viewType.findViewById(R.id.type_num_tv);
            customPopupWindow = new CustomPopupWindow(viewType);

        }
        //显示1号源
        viewType.findViewById(R.id.type_1_ll).setVisibility(View.VISIBLE);
        typeNumTv.setText("未来28天号源 在线预约");
        customPopupWindow.showLocation(this, activityBreastCenter, Gravity.TOP);
    }

    /**
     * Replaces the pager adapter with a new one holding one HealthInforCenterPager per item,
     * titled by its inspectionItem with icon 0. A null list keeps the old pager, and an empty list
     * gives a pager with no pages. setupWithViewPager then builds the tabs from the pager.
     */
    public void setupViewPager(List<EndoscopeHealthInfomationVo> list) {
        if (list == null) {
            return;
        }
        adapter = new ViewPagerStringIconAdapter();
        for (int i = 0; i < list.size(); i++) {
            EndoscopeHealthInfomationVo endoscopeHealthInfomationVo = list.get(i);
            HealthInforCenterPager baseViewPager = new HealthInforCenterPager(this, endoscopeHealthInfomationVo);
            adapter.addItem(baseViewPager, endoscopeHealthInfomationVo.inspectionItem, 0);
        }
        viewPager.setAdapter(adapter);
        viewPagerIndicator.setupWithViewPager(viewPager);
    }

    @Override
    public void onSubmit1(int position, int selectIndex) {
        selectListDialog.dismiss();
        dept = specialistCenterRes.bookDeptList.get(selectIndex);
        //选择号源
        popRXGH();
    }


    @Override
    public void onCancel1() {
        selectListDialog.dismiss();
    }
}
