/*
 * Walks the registration flows end to end under Robolectric. departments() logs in, marks the
 * patient as having default patients, picks the first hospital and a booking type from the popup,
 * and returns the loaded department list. Each test then taps through departments, doctors,
 * schedules and number popups, with Backend.next supplying the next activity of a given class.
 * row, child, clickItem, popup and rowOf reach rows and popups without touching the screen. row
 * makes and binds a fresh holder, child lays the real list out, and clickItem calls the adapter's
 * listener directly.
 */
package com.app.ui.activity.registered;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.net.res.doc.SysDoc;
import com.app.net.res.registered.BookDocVo;
import com.app.ui.activity.R;
import com.app.ui.activity.base.BaseApplication;
import com.app.utiles.other.DataSave;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gj.patient.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.gj.patient.Backend.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RegisterBookingTest {

    /** Hospital, department, doctor, day, number, confirm: the booking is made and its result shown. */
    @Test
    public void booksADoctorsNumber() {
        // type_2_ll is the in-advance entry of the type popup, and type_1_ll the same-day one used
        // below.
        RecyclerView deptRv = departments(R.id.type_2_ll);
        // Row 0 of the department list holds its own nested dept_rv, whose item 0 is tapped
        // through the adapter's listener.
        clickItem(row(deptRv, 0).findViewById(R.id.dept_rv), 0); // 内科 / 心血管内科

        DocOptionActivity docs = next(DocOptionActivity.class);
        ListView docLv = docs.findViewById(R.id.lv);
        assertTrue(Backend.waitUntil(() -> docLv.getAdapter() != null && docLv.getAdapter().getCount() > 0
                && docLv.getAdapter().getItem(0) != null)); // the doctor, not the list's loading row
        // The tap on position 0 starts the doctor's booking page, taken on the next line.
        docLv.performItemClick(null, 0, 0);

        DocBookActivity book = next(DocBookActivity.class);
        assertTrue(Backend.waitUntil(() -> book.findViewById(R.id.rv) != null)); // a page per hospital, once they come
        RecyclerView schemes = book.findViewById(R.id.rv);
        assertTrue(Backend.waitUntil(() -> schemes.getAdapter().getItemCount() > 0
                && row(schemes, 0).findViewById(R.id.sub_rv) != null)); // the day's schedule, not a loading row
        // Both the schedule row and its nested sub_rv row are freshly made and bound by row(), so
        // the num_tv clicked belongs to a bound view that is not attached to the list.
        row(row(schemes, 0).findViewById(R.id.sub_rv), 0).findViewById(R.id.num_tv).performClick();
        // The number tap opens a PopupWindow; popup() returns its content only while it shows, so
        // null keeps the poll going.
        assertTrue(Backend.waitUntil(() -> popup() != null));
        ((ListView) popup().findViewById(R.id.time_lv)).performItemClick(null, 0, 0);

        RegisterConfirmActivity confirm = next(RegisterConfirmActivity.class);
        TextView name = confirm.findViewById(R.id.user_name_tv);
        // The patient's name fills in after loading, so it is polled; the doctor's name is read at
        // once.
        assertTrue(Backend.waitUntil(() -> "张三".contentEquals(name.getText())));
        assertEquals("李明", ((TextView) confirm.findViewById(R.id.doc_name_tv)).getText().toString());
        confirm.findViewById(R.id.bar_right_tv).performClick();

        // Confirming finishes the confirm page; only then is the result page taken.
        assertTrue(Backend.waitUntil(() -> confirm.isFinishing()));
        RegisterPaySuccessActivity result = next(RegisterPaySuccessActivity.class);
        // The result page must receive a serialized bean1 extra.
        assertNotNull(result.getIntent().getSerializableExtra("bean1"));
        assertEquals("无密码", ((TextView) result.findViewById(R.id.qhmm_tv)).getText().toString());
    }

    /** Same-day: hospital, department, a doctor's slot today, confirm, then the payment, which the stand-in leaves unpaid. */
    @Test
    public void sameDayRegistrationGoesToPayment() {
        RecyclerView deptRv = departments(R.id.type_1_ll);
        // Row 1 of the departments, item 0 of its nested list.
        clickItem(row(deptRv, 1).findViewById(R.id.dept_rv), 0); // 外科 / 普外科

        DocOptionDayActivity today = next(DocOptionDayActivity.class);
        ListView docLv = today.findViewById(R.id.lv);
        assertTrue(Backend.waitUntil(() -> docLv.getAdapter().getCount() > 0));
        docLv.performItemClick(null, 0, 0);

        RegisterConfirmActivity confirm = next(RegisterConfirmActivity.class);
        TextView name = confirm.findViewById(R.id.user_name_tv);
        assertTrue(Backend.waitUntil(() -> "张三".contentEquals(name.getText())));
        assertEquals("孙伟", ((TextView) confirm.findViewById(R.id.doc_name_tv)).getText().toString());
        confirm.findViewById(R.id.bar_right_tv).performClick();
        assertTrue(Backend.waitUntil(() -> confirm.isFinishing()));

        RegisterPayActivity pay = next(RegisterPayActivity.class);
        // The price is shown with two decimals.
        assertEquals("15.00", ((TextView) pay.findViewById(R.id.price_num_tv)).getText().toString());
        pay.findViewById(R.id.pay_commit_tv).performClick();
        // Paying without a chosen method is refused with this toast.
        assertEquals("请先选择支付方式", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes clicks again
        pay.findViewById(R.id.alipy_layout).performClick();
        // Running the looper after choosing the method lets the pay button take the next click.
        shadowOf(Looper.getMainLooper()).idle();
        pay.findViewById(R.id.pay_commit_tv).performClick();
        // The payment ends unpaid: the toast is polled and the page must stay open.
        assertTrue(Backend.waitUntil(() -> ShadowToast.showedToast("订单未支付")));
        assertFalse(pay.isFinishing());
    }

    /** MDT: the department's notice, then two to seven departments chosen, priced, and on to its days and their numbers. */
    @Test
    public void mdtRegistrationChoosesDepartments() {
        RecyclerView deptRv = departments(R.id.type_2_ll);
        // Exactly three department groups are listed; row 2 is the multidisciplinary group tapped
        // next.
        assertEquals(3, deptRv.getAdapter().getItemCount());
        clickItem(row(deptRv, 2).findViewById(R.id.dept_rv), 0); // 多学科联合门诊 / 肿瘤MDT门诊

        MDTRegisterAgreementActivity notice = next(MDTRegisterAgreementActivity.class);
        notice.findViewById(R.id.agree_tv).performClick();
        GroupPracticeActivity group = next(GroupPracticeActivity.class);
        RecyclerView groupRv = group.findViewById(R.id.group_rv);
        TextView fee = group.findViewById(R.id.group_money_tv);
        assertTrue(Backend.waitUntil(() -> groupRv.getAdapter().getItemCount() == 3));
        assertEquals("300元", fee.getText().toString());
        group.findViewById(R.id.next_tv).performClick();
        // With nothing chosen, next toasts because fewer than two departments are picked, and
        // starts nothing.
        assertEquals("最少选择2个科室", ShadowToast.getTextOfLatestToast());

        // Worked through the fee: with nothing picked it reads 300元, picking row 0 makes it 0元,
        // row 2 is ignored, and picking row 1 brings it to 300元.
        child(groupRv, 0).findViewById(R.id.practice_rz_tv).performClick();
        assertEquals("0元", fee.getText().toString());
        child(groupRv, 2).findViewById(R.id.practice_rz_tv).performClick(); // 病理科 has no 正高: ignored
        child(groupRv, 1).findViewById(R.id.practice_rz_tv).performClick();
        assertTrue(Backend.waitUntil(() -> "300元".contentEquals(fee.getText())));
        group.findViewById(R.id.next_tv).performClick();
        MDTRegisterDeptActivity days = next(MDTRegisterDeptActivity.class);
        // The days page receives "31" in arg0.
        assertEquals("31", days.getIntent().getStringExtra("arg0"));
        // the clinic's schedule, and a day's numbers
        ListView dayLv = days.findViewById(R.id.lv);
        assertTrue(Backend.waitUntil(() -> dayLv.getAdapter().getCount() == 1));
        assertEquals("肿瘤MDT门诊", ((TextView) days.findViewById(R.id.dept_name_tv)).getText().toString());
        dayLv.performItemClick(null, 0, 0);
        // The day's tap must open the popup listing exactly one time slot.
        assertTrue(Backend.waitUntil(() -> popup() != null && ((ListView) popup().findViewById(R.id.time_lv)).getCount() == 1));
    }

    /** A doctor of another department: his page asks the hospital's doctor record and shows his schedule. */
    @Test
    public void digestiveDoctorsPageShowsHerSchedule() {
        ListView docLv = digestiveDoctors().findViewById(R.id.lv);
        // rowOf returns the adapter position of the named doctor; the id argument 0 is not used
        // for the lookup.
        docLv.performItemClick(null, rowOf(docLv, "王芳"), 0);

        DocBookActivity book = next(DocBookActivity.class);
        assertTrue(Backend.waitUntil(() -> book.findViewById(R.id.rv) != null));
        RecyclerView schemes = book.findViewById(R.id.rv);
        // Exactly one schedule row must load, and the page must still be open.
        assertTrue(Backend.waitUntil(() -> schemes.getAdapter().getItemCount() == 1));
        assertFalse(book.isFinishing());
        assertEquals("市第一人民医院", ((TextView) book.findViewById(R.id.doc_hos_tv)).getText().toString());
    }

    /** The department's specialty clinic opens its doctors' clinics; from the clinic's page, 全部医生 lists the department's doctors. */
    @Test
    public void specialtyClinicLeadsToTheDepartmentsDoctors() {
        ListView docLv = digestiveDoctors().findViewById(R.id.lv);
        // The clinic appears in the doctor list as a BookDocVo whose docName is the clinic's name.
        docLv.performItemClick(null, rowOf(docLv, "消化内科专科门诊"), 0);

        DeptAndDocActivity clinics = next(DeptAndDocActivity.class);
        ListView clinicLv = clinics.findViewById(R.id.lv);
        assertTrue(Backend.waitUntil(() -> clinicLv.getAdapter() != null && clinicLv.getAdapter().getCount() >= 2));
        // The clinics list names the same clinic, found the same way.
        clinicLv.performItemClick(null, rowOf(clinicLv, "消化内科专科门诊"), 0);
        RegisterDeptActivity dept = next(RegisterDeptActivity.class);
        ListView schemes = dept.findViewById(R.id.lv);
        assertTrue(Backend.waitUntil(() -> schemes.getAdapter().getCount() > 0));

        dept.findViewById(R.id.doc_card_tv_all).performClick();
        RegisterDeptAllDocActivity all = next(RegisterDeptAllDocActivity.class);
        BaseQuickAdapter doctors = (BaseQuickAdapter) ((RecyclerView) all.findViewById(R.id.lv)).getAdapter();
        // Exactly one doctor is listed for the department.
        assertTrue(Backend.waitUntil(() -> doctors.getData().size() == 1));
        assertEquals("王芳", ((SysDoc) doctors.getItem(0)).docName);
    }

    /** Hospital, then the booking type of the popup (same day or in advance): its departments, once loaded. */
    private static RecyclerView departments(int typeLl) {
        ((BaseApplication) RuntimeEnvironment.getApplication()).setUser(Backend.login());
        // The home page keeps whether the patient has (default) patients; this path asks nowhere.
        DataSave.stringSave(DataSave.HAVA_SYSPAT, true);
        // Both flags are saved before the hospital page is built, so they are already set when the
        // flow starts.
        DataSave.stringSave(DataSave.HAVA_DEF_SYSPAT, true);
        HospitaOptionlActivity hospitals = Robolectric.buildActivity(HospitaOptionlActivity.class).setup().get();
        ListView hosLv = hospitals.findViewById(R.id.lv);
        assertTrue(Backend.waitUntil(() -> hosLv.getAdapter().getCount() > 0));
        // The first hospital's tap opens the type popup, which is read without waiting, so it must
        // already show.
        hosLv.performItemClick(null, 0, 0);
        popup().findViewById(typeLl).performClick();
        // all_rv holds department groups, each with a nested dept_rv; more than one group must
        // load.
        RecyclerView deptRv = next(OfficesOptionActivity.class).findViewById(R.id.all_rv);
        assertTrue(Backend.waitUntil(() -> deptRv.getAdapter().getItemCount() > 1));
        return deptRv;
    }

    /** Hospital, 预约, 内科 / 消化内科: the department's list, once loaded. */
    private static DocOptionActivity digestiveDoctors() {
        RecyclerView deptRv = departments(R.id.type_2_ll);
        // Item 1 of row 0's nested list is the digestive department.
        clickItem(row(deptRv, 0).findViewById(R.id.dept_rv), 1); // 内科 / 消化内科
        DocOptionActivity docs = next(DocOptionActivity.class);
        ListView docLv = docs.findViewById(R.id.lv);
        // At least two rows must load, since callers look up both a doctor and a clinic by name.
        assertTrue(Backend.waitUntil(() -> docLv.getAdapter() != null && docLv.getAdapter().getCount() >= 2));
        return docs;
    }

    /** The row of a booking list that names that doctor or clinic. */
    static int rowOf(ListView list, String name) {
        // Rows that are not BookDocVo are skipped; a miss fails the test with the name rather than
        // returning an index.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            if (item instanceof BookDocVo && name.equals(((BookDocVo) item).docName)) return i;
        }
        throw new AssertionError(name + " is not listed");
    }

    static View popup() {
        android.widget.PopupWindow window = shadowOf((Application) RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Robolectric keeps the most recent PopupWindow; a dismissed window gives null, just as no
        // window does.
        return window == null || !window.isShowing() ? null : window.getContentView();
    }

    /** A list row as its adapter makes and binds it. */
    @SuppressWarnings("unchecked")
    static View row(View list, int position) {
        RecyclerView rv = (RecyclerView) list;
        RecyclerView.Adapter adapter = rv.getAdapter();
        // A fresh holder is created and bound for the position, independent of layout or
        // scrolling; the returned view is never attached to rv.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(rv, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** A row of a list as it is laid out on the screen. */
    static View child(RecyclerView rv, int position) {
        // Idling first applies pending adapter updates. The exact 1080 by 1920 measure and layout
        // then attach the scrolled-to row, since findViewHolderForAdapterPosition only finds rows
        // that are laid out.
        shadowOf(Looper.getMainLooper()).idle();
        rv.scrollToPosition(position);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A tap on a row of a list whose adapter takes item clicks. */
    static void clickItem(View list, int position) {
        BaseQuickAdapter adapter = (BaseQuickAdapter) ((RecyclerView) list).getAdapter();
        // The listener is called directly with a freshly bound row as the view, so the tap does
        // not depend on scrolling or layout.
        adapter.getOnItemClickListener().onItemClick(adapter, row(list, position), position);
    }
}
