/*
 * Shows a medical center's home screen with a banner, two horizontal team lists, four entry tiles
 * and tabbed health-information pages. onCreate finds the views, sets up two network managers and
 * fires both requests through doRequest. Each result returns separately through OnBack, which
 * either shows the failure state, builds the tab pager, or stores specialistCenterRes and fills
 * the banner and team sections. Later clicks read that stored response, and the booking flow runs
 * in order: the ll_yygh tile opens a SelectListDialog of bookDeptList, onSubmit1 stores the picked
 * dept and shows a popup, and the popup's two rows open doctor lists for dept.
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
import com.app.ui.activity.hospital.HospitalStewardSelectActivity;
import com.app.ui.activity.hospitalized.CenterIntroducedActivity;
import com.app.ui.activity.illpat.CheckReportPatActivity;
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
 * 乳腺中心
 */
public class BreastCenterActivity extends NormalActionBar implements SelectListDialog.onSubmitClickListenr {

    /**
     * Root layout of the screen, used in popRXGH as the anchor the popup is shown against.
     */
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
    private TextView docNumTv;
    private TextView docLookAllTv;
    private RecyclerView docRv;
    private LinearLayout llNurseTeam;
    private TextView nurseNumTv;
    private TextView nurseLookAllTv;
    private RecyclerView nurseRv;
    private ViewPager viewPager;
    private TabLayout viewPagerIndicator;

    HealthInforManager healthInforManager;
    /**
     * Built on first use in popRXGH and reused afterwards; viewType is its inflated content and
     * typeNumTv a label inside it.
     */
    private CustomPopupWindow customPopupWindow;
    private View viewType;
    private TextView typeNumTv;

    /**
     * Stays null until SPECIALIST_CENTER_SUCCESS arrives in OnBack; the team "look all" links, the
     * ll_zxjs tile and onSubmit1 read it.
     */
    SpecialistCenterRes specialistCenterRes;
    private  ViewPagerStringIconAdapter adapter;
    /**
     * Created lazily on the first ll_yygh click and reused on later clicks.
     */
    SelectListDialog selectListDialog;

    /**
     * Both lists use the same adapter class: docAdapter shows team group 0 and nurseAdapter shows
     * team group 1 of the center response.
     */
    private BreastDocAdapter docAdapter;
    private BreastDocAdapter nurseAdapter;
    /**
     * Department chosen in onSubmit1; the popup rows type_1_ll and type_2_ll read its id and name,
     * so it has to be set before the popup is shown.
     */
    public BookDept dept;
    private LinearLayout llYygh;
    private LinearLayout llBgcx;
    private LinearLayout llRjss;
    private LinearLayout llZxjs;
    SpecialistCentreManager specialistCentreManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_breast_center);
        setBarTvText(1,"乳腺中心");
        setBarBack();
        setBarColor();
        // Views are bound first because the result callbacks fill them; both managers must exist
        // before doRequest, which calls request on each of them.
        initViews();

        specialistCentreManager = new SpecialistCentreManager(this);
        // Fixed center id that the center-details request uses.
        specialistCentreManager.setSpecialistCenterId("59537b8684aea5aa835956d0");
        healthInforManager = new HealthInforManager(this);
        // Passes 6 to the health-information manager before its request is sent.
        healthInforManager.setData(6);

        // Time in milliseconds that the collapsing toolbar's scrim takes to fade in or out.
        collapsingTool.setScrimAnimationDuration(200);
        doRequest();

    }

    /**
     * Binds every view and sets the activity as click listener for the "look all" links and the
     * four tiles; their ids are handled by the switch in onClick(int).
     */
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


        llYygh = (LinearLayout) findViewById(R.id.ll_yygh);
        llBgcx = (LinearLayout) findViewById(R.id.ll_bgcx);
        llRjss = (LinearLayout) findViewById(R.id.ll_rjss);
        llZxjs = (LinearLayout) findViewById(R.id.ll_zxjs);

        llYygh.setOnClickListener(this);
        llBgcx.setOnClickListener(this);
        llRjss.setOnClickListener(this);
        llZxjs.setOnClickListener(this);

        // Each RecyclerView gets its own LinearLayoutManager because one layout manager can't be
        // attached to two RecyclerViews at once.
        LinearLayoutManager manager =  new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        docRv.setLayoutManager(manager);

        LinearLayoutManager manager1 =  new LinearLayoutManager(this);
        manager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        nurseRv.setLayoutManager(manager1);

        docAdapter = new BreastDocAdapter(this);
        nurseAdapter = new BreastDocAdapter(this);
        docRv.setAdapter(docAdapter);
        nurseRv.setAdapter(nurseAdapter);

        // Only taps on the to_consult_tv child react; the tapped entry's id is copied into a new
        // TeamInfoVo and passed to TeamCardActivity.
        docAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.to_consult_tv){
                    TeamInfoRes rs = docAdapter.getItem(position);
                    TeamInfoVo teamInfoVo = new TeamInfoVo();
                    teamInfoVo.id = rs.id;
                    ActivityUtile.startActivitySerializable(TeamCardActivity.class,teamInfoVo);
                }
            }
        });
        // Same handling as the doctor list, reading the entry from nurseAdapter.
        nurseAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.to_consult_tv){
                    TeamInfoRes rs = nurseAdapter.getItem(position);
                    TeamInfoVo teamInfoVo = new TeamInfoVo();
                    teamInfoVo.id = rs.id;
                    ActivityUtile.startActivitySerializable(TeamCardActivity.class,teamInfoVo);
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
            // The cancel label and the popup's background area both close the popup; these ids
            // exist only inside its view, so customPopupWindow is already built when they fire.
            case R.id.type_3_tv://取消
            case R.id.all_rl:
                customPopupWindow.dismiss();
                break;
            // Opens the team list with type "2", the second group's dicId and the center id, which
            // BreastTeamListActivity reads in that order as type, dicId and specialistCenterId.
            case R.id.nurse_look_all_tv:
                ActivityUtile.startActivityString(BreastTeamListActivity.class,"2",specialistCenterRes.centerTeamInfoVoList.get(1).dicId,specialistCenterRes.id);
                break;
            case R.id.doc_look_all_tv:
                ActivityUtile.startActivityString(BreastTeamListActivity.class,"1",specialistCenterRes.centerTeamInfoVoList.get(0).dicId,specialistCenterRes.id);
                break;

            // The dialog gets the bookable departments only once the center has loaded; before
            // that it shows whatever data it already had. The activity is set as listener, so the
            // picked row comes back through onSubmit1 or onCancel1.
            case R.id.ll_yygh:
                if (selectListDialog==null){
                    selectListDialog = new SelectListDialog(this);
                }
                if (specialistCenterRes!=null){
                    selectListDialog.setData(specialistCenterRes.bookDeptList);
                }
                selectListDialog.setListenr(this);
                selectListDialog.show(0);
                break;
            case R.id.ll_bgcx:
                // Without a login the click stops here and the report screen is not opened.
                if (!isLogin()){
                    return;
                }
                ActivityUtile.startActivityCommon(CheckReportPatActivity.class);
                break;
            case R.id.ll_rjss:
                // Opens the steward selection screen with the fixed argument "3".
                ActivityUtile.startActivityString(HospitalStewardSelectActivity.class,"3");
                break;
            case R.id.ll_zxjs:
                // Dereferences specialistCenterRes, so the click is dropped until the center
                // details have loaded.
                if (specialistCenterRes == null) {
                    break;
                }
                // Passes the center info id, phone, working hours, morning and afternoon hours,
                // plus the flag "1".
                ActivityUtile.startActivityString(CenterIntroducedActivity.class,specialistCenterRes.specialistCenterInfoId,specialistCenterRes.mobile,specialistCenterRes.workTime,specialistCenterRes.workAm,specialistCenterRes.workPm,"1");
                break;
            case R.id.type_1_ll:
                // Uses the department stored by onSubmit1, with its numeric bookDeptId turned into
                // a string.
                ActivityUtile.startActivityString(DocOptionDayActivity.class,String.valueOf(dept.bookDeptId),dept.deptName,"1");//一天挂号
                break;
            case R.id.type_2_ll:
                ActivityUtile.startActivityString(DocOptionActivity.class,String.valueOf(dept.bookDeptId),dept.deptName);//全部
                break;


        }
    }

    @Override
    public void OnBack(int what, Object obj, String msg, String other) {
        switch (what) {
            case HealthInforManager.HEALTH_IMFOR_FAIL:
            // A failure from either request shows the failure state, even if the other request has
            // already succeeded.
            case SpecialistCentreManager.SPECIALIST_CENTER_FAIL:
                // request failed
                loadingFailed();
                break;
            // Only the health-information result calls loadingSucceed; the center result fills its
            // views without changing the loading state.
            case HealthInforManager.HEALTH_IMFOR_SUCCESS:
                // health information list
                setupViewPager((List<EndoscopeHealthInfomationVo>) obj);
                loadingSucceed();
                break;
            case SpecialistCentreManager.SPECIALIST_CENTER_SUCCESS:
                // specialist center details
                specialistCenterRes = (SpecialistCenterRes) obj;
                setUpData(specialistCenterRes);
                break;
        }
        super.OnBack(what, obj, msg, other);
    }

    /**
     * Fills the banner and team sections from the center response by how many team groups it
     * holds. With 0 groups or a null list both sections are hidden. With 1 group the doctor
     * section shows group 0 and the nurse section is hidden. With 2 or more, groups 0 and 1 fill
     * the two sections and any further groups are ignored.
     */
    private void setUpData(SpecialistCenterRes rs) {
        if (rs==null){
            return;
        }
        adIv.setBaseApplication(baseApplication);

        // Gives the banner a height of 180 dp, converted to pixels.
        adIv.setLayoutParams((int) APKInfo.getInstance().getDIPTOPX(180));
        // home_banner_default is the placeholder drawable the banner is given along with its ad
        // list.
        adIv.setData(rs.getSysAdSettings(), R.drawable.home_banner_default);
        if (null == rs.centerTeamInfoVoList || rs.centerTeamInfoVoList.size()<=0){
            llDocTeam.setVisibility(View.GONE);
            llNurseTeam.setVisibility(View.GONE);

        }else if (rs.centerTeamInfoVoList.size() ==1){
            // The header is the group title followed by its member count in brackets; a title
            // "Doctors" with memberCount 12 shows as "Doctors(12)".
            docNumTv.setText(rs.centerTeamInfoVoList.get(0).teamGroupTitle+"("+rs.centerTeamInfoVoList.get(0).memberCount+")");
            docAdapter.setNewData(rs.centerTeamInfoVoList.get(0).teamInfoList);
            // The adapter receives the list even when it is empty, but the section is only shown
            // when the group has at least one member entry.
            if (null == rs.centerTeamInfoVoList.get(0).teamInfoList || rs.centerTeamInfoVoList.get(0).teamInfoList.size()==0){
                llDocTeam.setVisibility(View.GONE);
            }else {
                llDocTeam.setVisibility(View.VISIBLE);
            }
            llNurseTeam.setVisibility(View.GONE);
        }else if (rs.centerTeamInfoVoList.size() >=2){
            docNumTv.setText(rs.centerTeamInfoVoList.get(0).teamGroupTitle+"("+rs.centerTeamInfoVoList.get(0).memberCount+")");
            docAdapter.setNewData(rs.centerTeamInfoVoList.get(0).teamInfoList);

            nurseNumTv.setText(rs.centerTeamInfoVoList.get(1).teamGroupTitle+"("+rs.centerTeamInfoVoList.get(1).memberCount+")");
            nurseAdapter.setNewData(rs.centerTeamInfoVoList.get(1).teamInfoList);

            if (null == rs.centerTeamInfoVoList.get(0).teamInfoList || rs.centerTeamInfoVoList.get(0).teamInfoList.size()==0){
                llDocTeam.setVisibility(View.GONE);
            }else {
                llDocTeam.setVisibility(View.VISIBLE);
            }
            if (null == rs.centerTeamInfoVoList.get(1).teamInfoList || rs.centerTeamInfoVoList.get(1).teamInfoList.size()==0){
                llNurseTeam.setVisibility(View.GONE);
            }else {
                llNurseTeam.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Inflates the popup and wires its four clickable ids to the activity only on the first call.
     * Every call shows type_1_ll again and resets the label text, then shows the popup at the top
     * of the root layout.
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
        viewType.findViewById(R.id.type_1_ll).setVisibility(View.VISIBLE);
        typeNumTv.setText("未来14天号源 在线预约");

        customPopupWindow.showLocation(this,activityBreastCenter, Gravity.TOP);
    }

    /**
     * Builds a fresh adapter on each call, with one HealthInforCenterPager per item whose
     * inspectionItem becomes its tab title and 0 its icon. setupWithViewPager then builds the tabs
     * from those titles. A null list returns early and leaves the current pager in place, while an
     * empty list gives a pager with no pages.
     */
    public void setupViewPager(List<EndoscopeHealthInfomationVo> list) {
        if (list==null){
            return;
        }

        adapter = new ViewPagerStringIconAdapter();
        for (int i=0;i<list.size();i++){
            EndoscopeHealthInfomationVo ns = list.get(i);
            adapter.addItem(new HealthInforCenterPager(this,ns), ns.inspectionItem, 0);
        }
        viewPager.setAdapter(adapter);
        viewPagerIndicator.setupWithViewPager(viewPager);
    }

    @Override
    public void onSubmit1(int doctorid, int type) {
        selectListDialog.dismiss();
        dept =  specialistCenterRes.bookDeptList.get(type);
        popRXGH();
    }

    @Override
    public void onCancel1() {
        selectListDialog.dismiss();
    }
}
