/*
 * Entry screen for booking a hospital stay. It shows a description passed in by the caller, a
 * banner carousel loaded from the server, and two buttons that lead to the doctor list and to the
 * booking records. onCreate reads the center id ("arg0") and the description ("arg1") before
 * initview, because initview writes the description into a TextView and the doctor-list button
 * forwards the id. doRequest creates the carousel manager on first use and requests it. OnBack
 * keeps only ad settings that have an image URL, and fills the banner only if at least one
 * remains.
 */
package com.app.ui.activity.hospitalized;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.app.net.manager.endoscopecenter.SpecialistHospitalizedCarouselManager;
import com.app.net.res.adsetting.SysAdSetting;
import com.app.net.res.endoscopecenter.SpecialistHospitalizedCarouselRes;
import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.view.banner.BannerRl;
import com.app.utiles.other.APKInfo;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.EmptyUtils;

import java.util.ArrayList;
import java.util.List;

public class ReservationHospitalizedActivity extends NormalActionBar {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_reservation_hospitalized);
        setBarBack();
        setBarColor();
        setBarTvText(1,"预约住院");
        showLine();
        // Both extras must be read before initview runs, or the description view and the button's
        // forwarded id would be empty.
        specialistCenterId = getStringExtra("arg0");
        rehabilitationCenterInfo = getStringExtra("arg1");
        initview();
        doRequest();
    }

    private TextView yyzyExplainTv;
    private TextView yyzyTv;
    private TextView yyjlTv;
    private BannerRl adIv;

    private String specialistCenterId;

    private String rehabilitationCenterInfo;
    SpecialistHospitalizedCarouselManager carouselManager;


    @Override
    protected void doRequest() {
        // The manager is created on first use, so a repeated doRequest reuses the same instance.
        if (carouselManager == null) {
            carouselManager = new SpecialistHospitalizedCarouselManager(this);
        }
        // The request always uses this fixed id string and the "HOS_APPLICATION" type, independent
        // of the extras read in onCreate.
        carouselManager.setSpecialistId("59537b8684aea5aa83595602", "HOS_APPLICATION");
        carouselManager.request();
    }

    private void initview() {
        yyzyExplainTv = (TextView) findViewById(R.id.yyzy_explain_tv);
        yyzyTv = (TextView) findViewById(R.id.yyzy_tv);
        yyjlTv = (TextView) findViewById(R.id.yyjl_tv);
        adIv = (BannerRl) findViewById(R.id.ad_iv);


        yyzyTv.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                // Forwards the center id, which ReservationDocListActivity reads as its "arg0"
                // extra to load that center's doctors.
                ActivityUtile.startActivityString(ReservationDocListActivity.class, specialistCenterId);
            }
        });

        yyjlTv.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                // The records screen is opened without any extra.
                ActivityUtile.startActivityString(ReservationRecordListActivity.class);
            }
        });

        yyzyExplainTv.setText(rehabilitationCenterInfo);
    }

    @Override
    public void OnBack(int what, Object object, String errType, String errMsg) {
        switch (what) {
            // On failure the banner is left untouched.
            case SpecialistHospitalizedCarouselManager.SPECIALIST_CAROUSEL_FAIL:
                loadingFailed();
                break;
            case SpecialistHospitalizedCarouselManager.SPECIALIST_CAROUSEL_SUCCESS:
                List<SpecialistHospitalizedCarouselRes> mlist = (List<SpecialistHospitalizedCarouselRes>) object;
                List<SysAdSetting> adList = new ArrayList<>();
                // An entry is skipped when its sysAdSetting is null or has an empty adImgUrl, so
                // three entries with one image missing give two banner items.
                for (int i = 0; i < mlist.size(); i++) {
                    if(mlist.get(i).sysAdSetting!=null && !TextUtils.isEmpty(mlist.get(i).sysAdSetting.adImgUrl)){
                        adList.add(mlist.get(i).sysAdSetting);
                    }
                }
                // When nothing survives the filter, setImgData is never called and the banner
                // keeps its layout defaults.
                if (!EmptyUtils.isListEmpty(adList))
                    setImgData(adList);
                break;
        }
        super.OnBack(what, object, errType, errMsg);
    }

    public void setImgData(List<SysAdSetting> mlist){
        adIv.setBaseApplication(baseApplication);
        // The banner height is fixed at 180 dp, converted to pixels for this device.
        adIv.setLayoutParams((int)(APKInfo.getInstance().getDIPTOPX(180)));
        // home_banner_default is passed along with the ads as the banner's default image.
        adIv.setData(mlist, R.drawable.home_banner_default);
    }
}
