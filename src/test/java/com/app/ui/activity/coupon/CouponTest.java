/*
 * Robolectric tests for the coupon screens, each run as a logged-in user. One walks from my
 * coupons to the used ones and to the invitation record, with next() finding each started intent
 * and loaded() waiting until a coupon list has items. The other opens coupon selection for a team
 * picture consultation and checks the CouponEvent that a tapped coupon posts on the default
 * EventBus, caught by a Chosen subscriber.
 */
package com.app.ui.activity.coupon;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.net.res.consult.ConsultInfo;
import com.app.net.res.coupon.CouponMyCouponVo;
import com.app.ui.activity.R;
import com.app.ui.activity.base.BaseApplication;
import com.app.ui.event.CouponEvent;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.app.ui.activity.account.ClickGuard;
import com.gj.patient.Backend;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CouponTest {

    @Before
    public void setUp() {
        ((BaseApplication) RuntimeEnvironment.getApplication()).setUser(Backend.login());
        // ClickGuard.open() is called before every test, right after the login.
        ClickGuard.open();
    }

    /**
     * Looks at the activity's own recorded starts first and then at the application's; it returns
     * null only if neither has one.
     */
    static Intent next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent != null ? intent : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Fails the test unless the coupon list gets at least one item, so callers may read item 0.
     */
    static BaseQuickAdapter<?, ?> loaded(Activity activity) {
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) ((RecyclerView) activity.findViewById(R.id.coupon_rv)).getAdapter();
        assertTrue(Backend.waitUntil(() -> !adapter.getData().isEmpty()));
        return adapter;
    }

    @Test
    public void myCouponsListThenHistoryAndInvites() {
        MineCouponActivity mine = Robolectric.buildActivity(MineCouponActivity.class).setup().get();
        assertEquals("问诊优惠券", ((CouponMyCouponVo) loaded(mine).getData().get(0)).couponName);

        // performClick is used directly on the history and invitation views.
        mine.findViewById(R.id.history_coupon_tv).performClick();
        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class, next(mine)).setup().get();
        CouponMyCouponVo used = (CouponMyCouponVo) loaded(history).getData().get(0);
        assertEquals("挂号优惠券", used.couponName);
        assertEquals("USED", used.couponStatus);

        shadowOf(Looper.getMainLooper()).idle();
        mine.findViewById(R.id.mine_recommod_code_rt).performClick();
        UserInviteRecordActivity invite = Robolectric.buildActivity(UserInviteRecordActivity.class, next(mine)).setup().get();
        TextView code = invite.findViewById(R.id.my_code_tv);
        // The invitation code is loaded, so it is waited for; the invited count is read only after
        // that.
        assertTrue(Backend.waitUntil(() -> "IV0001".contentEquals(code.getText())));
        assertEquals("您已成功邀请了1位好友", ((TextView) invite.findViewById(R.id.invitation_human_tv)).getText().toString());
    }

    public static class Chosen {
        CouponEvent event;

        @Subscribe
        public void on(CouponEvent event) {
            this.event = event;
        }
    }

    @Test
    public void aCouponIsChosenForTheTeamPayment() {
        ConsultInfo consult = new ConsultInfo();
        consult.consultType = "TEAMPIC";
        consult.consultFee = 50;
        // Mode "1" with a TEAMPIC consultation of fee 50 is the team-payment case whose choice
        // posts the event checked below.
        Intent intent = new Intent().putExtra("arg0", "1").putExtra("bean", consult);
        SelectCouponActivity activity = Robolectric.buildActivity(SelectCouponActivity.class, intent).setup().get();
        BaseQuickAdapter adapter = loaded(activity);
        Chosen chosen = new Chosen();
        // Registered only around the tap; the finally block unregisters even if the tap throws, so
        // no subscriber stays on the shared default bus for later tests.
        EventBus.getDefault().register(chosen);
        try {
            // The item listener is called directly with no view, for position 0, the first coupon.
            adapter.getOnItemClickListener().onItemClick(adapter, null, 0);
        } finally {
            EventBus.getDefault().unregister(chosen);
        }
        // The event is read right after the tap; EventBus delivers to a default subscriber on the
        // posting thread, so it has already arrived.
        assertEquals(1, chosen.event.type);
        assertEquals("cp0001", chosen.event.couponMyCouponVo.id);
        // Choosing a coupon closes the selection screen.
        assertTrue(activity.isFinishing());
    }
}
