/*
 * Tests the hospital steward screens. These cover the inpatient centre with its totals, deposit
 * recharge, the day list with payment and stay records, the no-stay case, outpatient payment, the
 * home-screen entries, and an open renewal order. patient() logs in a user with a fixed patient,
 * and center() builds on it: it opens HospitalStewardSelectActivity with arg0 "0" and waits for
 * the centre's total. The tests open the steward with arg0 "0" for a stay, "1" for outpatient
 * payment and "2", with a doctor, for a renewal. Screens are taken with Backend.next after each
 * click, and tearDown calls Backend.settle.
 */
package com.app.ui.activity.hospital.steward;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.net.res.doc.SysDoc;
import com.app.net.res.pat.SysCommonPatVo;
import com.app.net.res.pat.SysPat;
import com.app.ui.activity.HospitalizationHomeActivity;
import com.app.ui.activity.OutpatientHomeActivity;
import com.app.ui.activity.R;
import com.app.ui.activity.base.BaseApplication;
import com.app.ui.activity.hospital.HospitalStewardSelectActivity;
import com.app.ui.activity.hospital.outpatient.OutPatientPayTabActivity;
import com.app.ui.activity.patient.ConsultPicTxtDetailActivity;
import com.app.utiles.other.DataSave;
import com.gj.patient.Backend;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.gj.patient.Backend.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HospitalStewardTest {

    @After
    public void tearDown() {
        Backend.settle();
    }

    /** The steward opens for the chosen patient on the stay the hospital answers, with its totals. */
    @Test
    public void centerShowsTheStayAndItsTotals() {
        HospitalStewardCenterActivity center = center();
        // Read without waiting, because center() has already waited for the total; the figures
        // agree, since ¥5000 prepaid less the ¥3280.50 total leaves ¥1719.50.
        assertEquals("¥5000", ((TextView) center.findViewById(R.id.center_prepare_price_tv)).getText().toString());
        assertEquals("¥1719.50", ((TextView) center.findViewById(R.id.balance_tv)).getText().toString());
    }

    /** Deposit: an empty amount is refused; an amount goes to the hospital's payment, which the stand-in leaves unpaid. */
    @Test
    public void depositRechargeGoesToThePayment() {
        HospitalStewardCenterActivity center = center();
        center.findViewById(R.id.center_recharge_tv).performClick();
        HospitalStewardRechargeActivity recharge = next(HospitalStewardRechargeActivity.class);
        TextView amount = recharge.findViewById(R.id.recharge_input_et);
        // The amount comes prefilled; clearing it shows that paying with no amount is refused with
        // a toast.
        assertEquals("3000", amount.getText().toString());
        amount.setText("");
        recharge.findViewById(R.id.recharge_pay_tv).performClick();
        assertEquals("请选择诊疗费用", ShadowToast.getTextOfLatestToast());
        // Choosing the second preset fills the amount, and the payment screen then receives "5000"
        // as arg2.
        recharge.findViewById(R.id.recharge_price_2_tv).performClick();
        recharge.findViewById(R.id.recharge_pay_tv).performClick();

        HospitalStewardPayActivity pay = next(HospitalStewardPayActivity.class);
        assertEquals("5000", pay.getIntent().getStringExtra("arg2"));
        // The payment's result is reported as a toast, so the test waits until that text has been
        // shown.
        assertTrue(Backend.waitUntil(() -> ShadowToast.showedToast("订单未支付")));
    }

    /** The day list shows the stay's costs of a day; the payment records list the deposits; the records list the stays. */
    @Test
    public void dayListAndPaymentRecords() {
        HospitalStewardCenterActivity center = center();
        center.findViewById(R.id.steward_hos_list_tv).performClick();
        HospitalStewardDayListActivity day = next(HospitalStewardDayListActivity.class);
        TextView dayTotal = day.findViewById(R.id.daylist_all_price_tv);
        // Only the day total is awaited; the payment and record lists below are counted straight
        // after setup(), so their data must be in place by then.
        assertTrue(Backend.waitUntil(() -> "¥326.00".contentEquals(dayTotal.getText())));

        center.findViewById(R.id.steward_hos_payment_tv).performClick();
        HospitalStewardPaymentActivity payments = next(HospitalStewardPaymentActivity.class);
        RecyclerView rv = payments.findViewById(R.id.payment_list_rv);
        assertEquals(1, rv.getAdapter().getItemCount());

        center.findViewById(R.id.bar_hos_record_tv).performClick();
        HospitalStewardRecordActivity stays = next(HospitalStewardRecordActivity.class);
        assertEquals(1, ((RecyclerView) stays.findViewById(R.id.record_recy)).getAdapter().getItemCount());
    }

    /** Without a stay, the steward says so and keeps the recharge closed. */
    @Test
    public void noStayNoRecharge() {
        // Opened directly with arg0 "nobody" and the patient as "bean"; calling patient() here
        // also logs the user in before the screen is built.
        HospitalStewardCenterActivity center = Robolectric.buildActivity(HospitalStewardCenterActivity.class,
                new Intent().putExtra("arg0", "nobody").putExtra("bean", patient())).setup().get();
        TextView state = center.findViewById(R.id.center_pat_state_tv);
        assertTrue(Backend.waitUntil(() -> "暂无入院记录".contentEquals(state.getText())));
        // Without a stay, the recharge tap shows a dialog, and the check below confirms that no
        // screen was started.
        center.findViewById(R.id.center_recharge_tv).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() == null);
    }

    /** Outpatient payment: the patient's unpaid bills at the hospital, their settled amount, then the payment, which the stand-in leaves unpaid. */
    @Test
    public void outpatientPayment() {
        patient();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HospitalStewardSelectActivity.class).putExtra("arg0", "1");
        HospitalStewardSelectActivity select = Robolectric.buildActivity(HospitalStewardSelectActivity.class, intent).setup().get();
        TextView card = select.findViewById(R.id.steward_pat_jzkh_tv);
        // Waits for the card number before querying, so the patient's details are loaded when the
        // query runs.
        assertTrue(Backend.waitUntil(() -> "JZ0001".contentEquals(card.getText())));
        select.findViewById(R.id.steward_query_tv).performClick();
        // peekNextStartedActivity leaves the intent queued, so the next(...) call below can still
        // take it.
        assertTrue(Backend.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));

        OutPatientPayTabActivity bills = next(OutPatientPayTabActivity.class);
        TextView price = bills.findViewById(R.id.outpatient_wait_price_tv);
        RecyclerView rv = bills.findViewById(R.id.outpatient_wait_recy);
        View empty = bills.findViewById(R.id.outpatient_wait_empty_ll);
        // the list's sum shows first; the pre-settlement's answer (the same total) then hides the empty notice
        assertTrue(Backend.waitUntil(() -> rv.getAdapter().getItemCount() == 1 && "￥120.00".contentEquals(price.getText())
                && empty.getVisibility() == View.GONE));
        // Paying shows a confirmation dialog whose dialog_check_tv confirms; the result is then
        // read from the newest dialog, and select_count_tv is null-checked first because the
        // latest dialog may still be the confirmation one.
        bills.findViewById(R.id.outpatient_wait_pay_tv).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_check_tv).performClick();
        assertTrue(Backend.waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.select_count_tv) != null
                && "订单未支付".contentEquals(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.select_count_tv)).getText())));
    }

    /** The hospital offers the deposit and the outpatient payment: their entries open the patient screen. */
    @Test
    public void depositAndOutpatientPaymentAreOffered() {
        patient();
        // Both DataSave flags are stored as true before the home screens are built.
        DataSave.stringSave(DataSave.HAVA_SYSPAT, true);
        DataSave.stringSave(DataSave.HAVA_DEF_SYSPAT, true);
        HospitalizationHomeActivity stay = Robolectric.buildActivity(HospitalizationHomeActivity.class).setup().get();
        // The deposit entry passes arg0 "0" and the outpatient payment entry passes "1", the same
        // modes the other tests use to open the steward.
        assertEquals("0", opened(stay, R.id.zyfw_zyyjj_ll).getStringExtra("arg0"));
        OutpatientHomeActivity outpatient = Robolectric.buildActivity(OutpatientHomeActivity.class).setup().get();
        assertEquals("1", opened(outpatient, R.id.mzfw_mzjf_ll).getStringExtra("arg0"));
    }

    /** 线上续方 for a doctor while an unpaid renewal with him is open: the steward offers 查看订单, which opens that order. */
    @Test
    public void openRenewalIsShownInsteadOfANewOne() {
        patient();
        SysDoc doc = new SysDoc();
        doc.docId = "doc101"; // as the renewal fee dialog hands the doctor on
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HospitalStewardSelectActivity.class).putExtra("arg0", "2").putExtra("bean", doc);
        HospitalStewardSelectActivity steward = Robolectric.buildActivity(HospitalStewardSelectActivity.class, intent).setup().get();
        // With an unpaid renewal open for this doctor, the query shows a dialog instead of
        // starting a screen; the wait requires that dialog to be showing with its right button.
        steward.findViewById(R.id.steward_query_tv).performClick();
        assertTrue(Backend.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.select_right_tv) != null));
        TextView view = ShadowDialog.getLatestDialog().findViewById(R.id.select_right_tv);
        assertEquals("查看订单", view.getText().toString());
        // Runs the work queued on the main looper before the button is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();

        ConsultPicTxtDetailActivity order = next(ConsultPicTxtDetailActivity.class);
        // The order screen is opened with the consult id as arg0, and its content loads with the
        // renewal request text.
        assertEquals("cs905", order.getIntent().getStringExtra("arg0"));
        TextView content = order.findViewById(R.id.consult_content_tv);
        assertTrue(Backend.waitUntil(() -> content.getText().toString().contains("申请续方")));
    }

    /** Taps the entry until the switch's answer lets it open a screen, which must be the steward's patient screen. */
    private static Intent opened(Activity home, int entry) {
        // started[0] carries the intent out of the lambda; since getNextStartedActivity removes it
        // from the queue, this array is the only remaining reference.
        Intent[] started = new Intent[1];
        assertTrue(Backend.waitUntil(() -> {
            home.findViewById(entry).performClick();
            return (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null;
        }));
        assertEquals(HospitalStewardSelectActivity.class.getName(), started[0].getComponent().getClassName());
        return started[0];
    }

    /** The patient logged in with its own card, as the steward's patient screen shows it. */
    static SysCommonPatVo patient() {
        // Each call makes a fresh login with the same fixed patient, stores it on the application,
        // and returns that patient object so a test can also put it in an intent as "bean".
        SysPat user = Backend.login();
        SysCommonPatVo pat = new SysCommonPatVo();
        pat.compatId = "c0001";
        pat.patId = "p0001";
        pat.compatName = "张三";
        pat.compatIdcard = "330102199001011234";
        pat.compatMobile = "13800000001";
        pat.compatMedicalRecord = "MR0001";
        user.sysCommonPatVo = pat;
        ((BaseApplication) RuntimeEnvironment.getApplication()).setUser(user);
        return pat;
    }

    /** 住院管家: the patient screen, then the steward on the hospital's answer. */
    static HospitalStewardCenterActivity center() {
        patient();
        // arg0 "0" opens the steward for the stay; the wait after the query click uses peek, so
        // the centre's intent stays queued for next().
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HospitalStewardSelectActivity.class).putExtra("arg0", "0");
        HospitalStewardSelectActivity select = Robolectric.buildActivity(HospitalStewardSelectActivity.class, intent).setup().get();
        select.findViewById(R.id.steward_query_tv).performClick();
        assertTrue(Backend.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        HospitalStewardCenterActivity center = next(HospitalStewardCenterActivity.class);
        TextView total = center.findViewById(R.id.total_tv);
        // center() returns only once this total shows, so callers can read the centre's other
        // figures without waiting.
        assertTrue(Backend.waitUntil(() -> "¥3280.50".contentEquals(total.getText())));
        return center;
    }
}
