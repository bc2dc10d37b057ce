/*
 * Lists coupons in one of two modes chosen by the "arg0" extra: mode 1 pages through the user's
 * coupons for a consult, and mode 2 shows coupons granted at registration under a success header.
 * doRequest sends the request that matches the mode, and the result comes back asynchronously
 * through OnBack, which fills the adapter. In mode 1, tapping an unused coupon or the cancel
 * button posts a CouponEvent addressed to TeamPayActivity and then closes the screen. In mode 2,
 * the header's button and the back key both return to MainActivity.
 */
package com.app.ui.activity.coupon;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.net.manager.coupon.CouponListManager;
import com.app.net.manager.coupon.CouponRegisteredManager;
import com.app.net.res.ResultObject;
import com.app.net.res.consult.ConsultInfo;
import com.app.net.res.coupon.CouponMyCouponVo;
import com.app.net.res.coupon.RegisterCouponBean;
import com.app.ui.activity.MainActivity;
import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.activity.team.TeamPayActivity;
import com.app.ui.adapter.coupon.MineCouponAdapter;
import com.app.ui.event.CouponEvent;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.NumberUtile;
import com.app.utiles.other.StringBuilderUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 类描述：选择优惠券
 */
public class SelectCouponActivity extends NormalActionBar implements BaseQuickAdapter.RequestLoadMoreListener,
        BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.coupon_rv)
    RecyclerView couponRv;
    @BindView(R.id.cancel_select_tv)
    TextView cancelSelectTv;
    private ConsultInfo bean;
    private MineCouponAdapter adapter;
    CouponListManager couponListManager;
    CouponRegisteredManager couponRegisteredManager;
    HeadViewHolder headViewHolder;
    /**
     * Set once in onCreate and read by doRequest, initview, onBackPressed and the adapter choice,
     * so it must be parsed before any of them runs.
     */
    int type;//判断请求注册成功还是我的优惠券，1是我的优惠券，2是注册成功

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_coupon, true);
        ButterKnife.bind(this);
        // Integer.valueOf throws if the extra is not a number, so callers must pass "1" or "2" as
        // a string.
        type=Integer.valueOf(getStringExtra("arg0"));
        bean = (ConsultInfo) getObjectExtra("bean");
        couponListManager=new CouponListManager(this);
        couponRegisteredManager=new CouponRegisteredManager(this);
        setBarBack();
        setBarTvText(1,"我的礼券");
        showLine();
        setBarColor();
        initview();
        // initview must come before doRequest: OnBack writes into the adapter, and in mode 2 also
        // into the header view.
        doRequest();

    }

    @Override
    protected void doRequest() {
        // The consult bean is used only in mode 1, so mode 2 can be opened without it.
        if (type==1){
            couponListManager.setCouponListType(0);
            // The fee is converted to cents by rounding to the nearest whole cent, so fractional
            // cents are rounded rather than dropped.
            couponListManager.setData(bean.consultType,(int)Math.round(bean.consultFee*100));
            couponListManager.request();
        }else {
            couponRegisteredManager.getRegisteredCoupon();
        }
    }

    private void initview() {
        couponRv.setLayoutManager(new LinearLayoutManager(this));
        // The adapter's display mode is inverted from type: type 1 passes 2 and type 2 passes 1.
        adapter=new MineCouponAdapter(R.layout.coupon_item,type==1?2:1);
        View emptyView = View.inflate(this, R.layout.coupon_empty_view, null);
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT));
        adapter.setEmptyView(emptyView);
        adapter.setOnLoadMoreListener(this);
        couponRv.setAdapter(adapter);
        if (type==1){
            adapter.setOnItemClickListener(this);
        }else {
            setBarTvText(1,"注册成功");
            cancelSelectTv.setVisibility(View.GONE);
            // The header holder exists only in mode 2, and the registration branch of OnBack is
            // the only place that writes to it.
            headViewHolder = new HeadViewHolder(View.inflate(this, R.layout.success_head, null));
            headViewHolder.headView.setLayoutParams(new ViewGroup.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            adapter.addHeaderView(headViewHolder.headView);
            // The activity is the header button's click handler, and onClick routes login_tv back
            // to MainActivity.
            headViewHolder.loginTv.setOnClickListener(this);
        }
    }

    @Override
    public void OnBack(int requestCode, Object object, String error_no, String error_info) {
        switch (requestCode){
            case CouponListManager.COUPON_LIST_SUCCESS:
                //我的优惠券列表
                ResultObject resultObject= (ResultObject) object;
                // The first page replaces the list, for example after a reload, and later pages
                // are appended. Load-more stays enabled only while the paginator reports another
                // page.
                if (resultObject.getPaginator().isFirstPage()) {
                    adapter.setNewData(resultObject.getList());
                } else {
                    adapter.addData(resultObject.getList());
                }
                adapter.setEnableLoadMore(resultObject.getPaginator().isHasNextPage());
                loadingSucceed();
                break;
            case CouponRegisteredManager.COUPON_REGISTERED_SUCCESS:
                //注册获得的优惠券
                RegisterCouponBean registerCouponBean= (RegisterCouponBean) object;
                List<CouponMyCouponVo> dataList=registerCouponBean.list;
                adapter.setNewData(dataList);
                // Colors only the amount and the 元 character red. The span starts after the
                // 9-character prefix and ends at 9 plus the amount's length plus one, so an amount
                // printed as 12.5 gives indices 9 to 14.
                StringBuilderUtil.makeTextColor("恭喜您获得了总价值"+ NumberUtile.getDouble(registerCouponBean.obj.intValue())+"元礼券","#ff6c6c","恭喜您获得了总价值".length(),(NumberUtile.getDouble(registerCouponBean.obj.intValue())+"元").length()+"恭喜您获得了总价值".length(),headViewHolder.successContentTv);
                loadingSucceed();
                break;

            case CouponRegisteredManager.COUPON_REGISTERED_FAIL:
                //请求失败
                loadingFailed();
                break;
            case CouponListManager.COUPON_LIST_FAIL:
                //请求失败
                loadingFailed();
                break;
        }
        // Runs for every request code, including failures, so the load-more spinner always stops.
        adapter.loadMoreComplete();
        super.OnBack(requestCode, object, error_no, error_info);
    }

    /**
     * The cancel button posts event type 2 with no coupon; compare onItemClick, which posts type 1
     * with the chosen coupon.
     */
    @Override
    @OnClick(R.id.cancel_select_tv)
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()){
            case R.id.cancel_select_tv:
                CouponEvent event2=new CouponEvent();
                event2.cls= TeamPayActivity.class;
                event2.type=2;
                EventBus.getDefault().post(event2);
                finish();
                break;
            case R.id.login_tv:
                ActivityUtile.closeTopActivity(MainActivity.class,"1");
                break;
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // The page counter is advanced before the request, so the response arrives as a non-first
        // page and is appended.
        couponListManager.setPagerAdd();
        doRequest();
    }

    @Override
    public void onBackPressed() {
        // In registration mode, going back also returns to MainActivity before the normal back
        // handling finishes this screen.
        if (type==2){
            ActivityUtile.closeTopActivity(MainActivity.class,"1");
        }
        super.onBackPressed();
    }
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        CouponMyCouponVo couponMyCouponVo=(CouponMyCouponVo)adapter.getItem(position);
        // Only coupons with status "UNUSED" are selectable; any other status ignores the tap.
        if (!couponMyCouponVo.couponStatus.equals("UNUSED")){//只有未使用的优惠券才执行点击

            return;
        }else {
            CouponEvent event=new CouponEvent();
            event.cls=TeamPayActivity.class;
            event.couponMyCouponVo=couponMyCouponVo;
            event.type=1;
            EventBus.getDefault().post(event);//把点击的优惠券事件抛到指定页面
            finish();
        }

    }
    /**
     * Holds the registration-success header. Its views are bound by Butter Knife against the
     * inflated header, not the activity layout.
     */
    class HeadViewHolder {
        @BindView(R.id.success_content_tv)
        TextView successContentTv;
        @BindView(R.id.login_tv)
        TextView loginTv;
        public View headView;
        public HeadViewHolder(View view) {
            headView =view;
            ButterKnife.bind(this,view);
        }
    }
}
