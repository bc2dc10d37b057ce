/*
 * Shows the rare-disease items in a four-column grid. onCreate sets up the list, configures
 * ConsultRareListManager with setRaredisease and requests it. OnBack then loads the returned items
 * into the adapter or shows the failed state. Tapping an item opens DocSectionActivity for that
 * item's id and posts a sticky IllEvent carrying the item name.
 */
package com.app.ui.activity.consult;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.net.manager.consult.ConsultRareListManager;
import com.app.net.res.consult.SysSpecialColumnItemVO;
import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.activity.doc.DocSectionActivity;
import com.app.ui.adapter.base.BaseQuickAdapter;
import com.app.ui.event.IllEvent;
import com.app.utiles.image.ImageLoadingUtile;
import com.app.utiles.other.ActivityUtile;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ConsultRareDiseasesActivity extends NormalActionBar {
    private ConsultRareListManager mConsultRareListManager;
    private RecyclerView rareRecy;
    private RareDiseasesAdapter mRareDiseasesAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consult_rare_diseases, true);
        setDefaultBar("罕见病药事服务专区");
        initCurrView();
        mConsultRareListManager = new ConsultRareListManager(this);
        // The manager is configured once here, before the first request; later doRequest calls
        // reuse that set-up.
        mConsultRareListManager.setRaredisease();
        doRequest();
    }

    @Override
    protected void doRequest() {
        super.doRequest();
        mConsultRareListManager.request();
    }

    private void initCurrView(){
        rareRecy = findViewById(R.id.rare_recy);
        rareRecy.setLayoutManager(new GridLayoutManager(ConsultRareDiseasesActivity.this, 4));
        // The adapter starts with no data; a successful OnBack fills it with setNewData.
        mRareDiseasesAdapter = new RareDiseasesAdapter();
        rareRecy.setAdapter(mRareDiseasesAdapter);
        mRareDiseasesAdapter.setOnItemClickListener(new OnItemClickListener());
    }

    class OnItemClickListener implements com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener{
        @Override
        public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
            // Reads the tapped item from the adapter's current data by position.
            SysSpecialColumnItemVO sysSpecialColumnItemVO= mRareDiseasesAdapter.getItem(position);
            ActivityUtile.startActivityString(DocSectionActivity.class, "3", "线上续方",sysSpecialColumnItemVO.id);
            IllEvent illEvent = new IllEvent();
            illEvent.cls = ConsultCompletePatActivity.class;
            illEvent.contex = sysSpecialColumnItemVO.itemName;
            illEvent.type=5;
            // Posted sticky, so EventBus keeps it and delivers it to subscribers that register
            // later, not only to current ones. It carries type 5, the item name and
            // ConsultCompletePatActivity as its class.
            EventBus.getDefault().postSticky(illEvent);
        }
    }

    @Override
    public void OnBack(int what, Object object, String err, String code) {
        // The base handler runs first. Then only the two list results are handled here, and other
        // codes are left to super.
        super.OnBack(what, object, err, code);
        switch (what){
            case ConsultRareListManager.CONSULTRARELISTMANAGER_SUCC:
                loadingSucceed();
                // On success the object is the item list and replaces the grid contents.
                List<SysSpecialColumnItemVO> vos = (List<SysSpecialColumnItemVO>) object;
                mRareDiseasesAdapter.setNewData(vos);
                break;
            case ConsultRareListManager.CONSULTRARELISTMANAGER_FAIL:
                loadingFailed();
                break;
        }
    }

    class RareDiseasesAdapter extends BaseQuickAdapter<SysSpecialColumnItemVO> {

        public RareDiseasesAdapter(){
            super(R.layout.item_rare_diseases, null);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, SysSpecialColumnItemVO item) {
            super.convert(helper,item);
            // Each cell loads the item's icon from iconUrl, with default_image passed to the
            // loader, and shows the item name.
            ImageLoadingUtile.loading(ConsultRareDiseasesActivity.this,item.iconUrl,R.mipmap.default_image,(ImageView) helper.getView(R.id.rare_icon_iv));
            helper.setText(R.id.rare_title_tv,item.itemName);

        }
    }

}
