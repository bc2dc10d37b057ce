/*
 * Shows the user's promotion code, QR image, recommender and promotion record list. onCreate wires
 * the views and two managers, then doRequest starts both requests together. Their results come
 * back through OnBack, each case keyed by its own what code and filling its own part of the
 * screen. Only the code request drives loadingSucceed or loadingFailed, so the record list is
 * filled independently of it.
 */
package com.app.ui.activity.promotion;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.net.common.BaseManager;
import com.app.net.manager.promotion.MinePromotionManager;
import com.app.net.manager.promotion.PromotionRecordManager;
import com.app.net.res.promotion.PromoteCodeVO;
import com.app.net.res.promotion.PromotionRes;
import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.adapter.promotion.PromotionRecordRootAdapter;
import com.app.utiles.image.ImageLoadingUtile;

/**
 * 我的推广：推广码、二维码、推荐人，以及按月的推广记录
 */
public class MinePromotionActivity extends NormalActionBar {

    private TextView promotionCodeTv;
    private TextView recommenderTv;
    private TextView promotionTotalTv;
    private ImageView promotionQrcodeIv;
    private PromotionRecordRootAdapter adapter;
    private MinePromotionManager minePromotionManager;
    private PromotionRecordManager recordManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_promotion, true);
        setBarColor();
        setBarBack();
        setBarTvText(1, "我的推广");
        promotionCodeTv = (TextView) findViewById(R.id.promotion_code_tv);
        recommenderTv = (TextView) findViewById(R.id.recommender_tv);
        promotionTotalTv = (TextView) findViewById(R.id.promotion_total_tv);
        promotionQrcodeIv = (ImageView) findViewById(R.id.promotion_qrcode_iv);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is attached before any request is made, so setData in OnBack always has a
        // list to fill.
        adapter = new PromotionRecordRootAdapter(this);
        recyclerView.setAdapter(adapter);
        minePromotionManager = new MinePromotionManager(this);
        recordManager = new PromotionRecordManager(this);
        doRequest();
    }

    /**
     * Both requests are started without waiting on each other; each reply is handled on its own in
     * OnBack.
     */
    @Override
    protected void doRequest() {
        minePromotionManager.doRequest();
        recordManager.doRequest();
    }

    @Override
    public void OnBack(int what, Object obj, String msg, String other) {
        switch (what) {
            case MinePromotionManager.MINEPROMOTIONMANAGER_SUCC:
                PromoteCodeVO vo = (PromoteCodeVO) obj;
                promotionCodeTv.setText(vo.code);
                // An empty or null recommender leaves the label blank instead of showing the
                // prefix alone.
                recommenderTv.setText(TextUtils.isEmpty(vo.recommender) ? "" : "推荐人：" + vo.recommender);
                // Without an attachment the QR image view keeps whatever it already shows.
                if (vo.sysAttachment != null) {
                    ImageLoadingUtile.loading(this, vo.sysAttachment.url, R.mipmap.default_image, promotionQrcodeIv);
                }
                loadingSucceed();
                break;
            case MinePromotionManager.MINEPROMOTIONMANAGER_FAIL:
                loadingFailed();
                break;
            // This case expects a PromotionRes: obj is shown inside the total text and list feeds
            // the adapter.
            case BaseManager.WHAT_DEAL_SUCCEED:
                PromotionRes res = (PromotionRes) obj;
                promotionTotalTv.setText("累计推广" + res.obj + "人");
                adapter.setData(res.list);
                break;
        }
        // Every what code, handled here or not, is also passed to the base handler.
        super.OnBack(what, obj, msg, other);
    }
}
