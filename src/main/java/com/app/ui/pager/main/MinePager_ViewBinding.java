/*
 * Connects a MinePager to the views of its inflated layout and wires up their taps. The
 * constructor looks up four views by id and stores them straight into the pager's fields. It then
 * finds 25 more views, keeps each in a private field and sends its clicks to the pager's single
 * click method. unbind reverses all of this: it clears the pager's four fields, detaches every
 * listener and drops its own reference, after which the object cannot be used again. unbind may be
 * called only once, after the constructor has finished.
 */
package com.app.ui.pager.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.ui.view.msg.MsgNumberView;
import com.gj.patient.R;

/**
 * The type parameter lets subclasses of MinePager use this binding. The target's four view fields
 * and its click(View) method must be reachable from this package, since they are assigned and
 * called directly here.
 */
public class MinePager_ViewBinding<T extends MinePager> implements Unbinder {
  /**
   * The bound pager. It is non-null from construction until unbind, which treats null here as a
   * sign of a second call.
   */
  protected T target;

  /**
   * Each private View field is kept only so unbind can remove the listener set on that view.
   */
  private View viewMineWdghTv;

  private View viewMyEditTv;

  private View viewMineWdzxTv;

  private View viewMineWdcfTv;

  private View viewMineWdkdTv;

  private View viewMineWdtjTv;

  private View viewMineCyjzrTv;

  private View viewMineYlsjTv;

  private View viewMineYldzTv;

  private View viewMineJkdaTv;

  private View viewMineWdysTv;

  private View viewMineWddzTv;

  private View viewMineXfjlTv;

  private View viewMineWdljTv;

  private View viewMineTjfxTv;

  private View viewMineYhxyTv;

  private View viewMineYsxyTv;

  private View viewMineLogoutTv;

  private View viewMineSybzTv;

  private View viewMineLxkfTv;

  private View viewMineTsjyTv;

  private View viewMineSettingIv;

  private View viewMineWdjkfwTv;

  private View viewMineXsxfTv;

  private View viewMineJhjlTv;

  /**
   * Must run on the main thread; source is the root whose subtree holds every id looked up below.
   * Each lookup throws if its id is missing. For example, a layout without mine_wdcf_tv fails on
   * the seventh lookup, and the listeners already set on the two views before it stay attached
   * because no binding object is returned.
   */
  @UiThread
  public MinePager_ViewBinding(final T target, View source) {
    this.target = target;

    // One local is reused for every click view, and its value is copied into the matching field
    // before the next lookup overwrites it.
    View view;
    // Looks up by id and casts to the given class. The quoted text names the field in the error
    // raised when the view is missing or has another type.
    target.mainMsgView = Utils.findRequiredViewAsType(source, R.id.main_msg_view, "field 'mainMsgView'", MsgNumberView.class);
    target.myHeadIv = Utils.findRequiredViewAsType(source, R.id.my_head_iv, "field 'myHeadIv'", ImageView.class);
    target.myNickNameTv = Utils.findRequiredViewAsType(source, R.id.my_nick_name_tv, "field 'myNickNameTv'", TextView.class);
    target.mineRealNameTv = Utils.findRequiredViewAsType(source, R.id.mine_real_name_tv, "field 'mineRealNameTv'", TextView.class);
    // A plain View is enough because the view serves only as a click source; the quoted text names
    // the method in the error if the id is missing.
    view = Utils.findRequiredView(source, R.id.mine_wdgh_tv, "method 'click'");
    viewMineWdghTv = view;
    // The debouncing listener handles a tap and drops any further tap on a view using this
    // listener type until the re-enable step that the first tap posts to the main thread has run.
    // A fast double tap therefore reaches click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every view here calls the same method with the tapped view, so click has to tell the
        // views apart from the view it receives.
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_wdzx_tv, "method 'click'");
    viewMineWdzxTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_wdcf_tv, "method 'click'");
    viewMineWdcfTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_wdkd_tv, "method 'click'");
    viewMineWdkdTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_wdtj_tv, "method 'click'");
    viewMineWdtjTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_cyjzr_tv, "method 'click'");
    viewMineCyjzrTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_ylsj_tv, "method 'click'");
    viewMineYlsjTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_yldz_tv, "method 'click'");
    viewMineYldzTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_jkda_tv, "method 'click'");
    viewMineJkdaTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_wdys_tv, "method 'click'");
    viewMineWdysTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_wddz_tv, "method 'click'");
    viewMineWddzTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_xfjl_tv, "method 'click'");
    viewMineXfjlTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_wdlj_tv, "method 'click'");
    viewMineWdljTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_tjfx_tv, "method 'click'");
    viewMineTjfxTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_yhxy_tv, "method 'click'");
    viewMineYhxyTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_ysxy_tv, "method 'click'");
    viewMineYsxyTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_sybz_tv, "method 'click'");
    viewMineSybzTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_lxkf_tv, "method 'click'");
    viewMineLxkfTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_tsjy_tv, "method 'click'");
    viewMineTsjyTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_setting_iv, "method 'click'");
    viewMineSettingIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // my_edit_tv is bound among the mine_ views rather than in the order of its field declaration;
    // binding order affects only which lookup fails first.
    view = Utils.findRequiredView(source, R.id.my_edit_tv, "method 'click'");
    viewMyEditTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_logout_tv, "method 'click'");
    viewMineLogoutTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_wdjkfw_tv, "method 'click'");
    viewMineWdjkfwTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_xsxf_tv, "method 'click'");
    viewMineXsxfTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // This is the last of 25 click bindings. A new clickable view needs a field, a block like this
    // one and a matching pair of lines in unbind, or its listener will outlive the binding.
    view = Utils.findRequiredView(source, R.id.mine_jhjl_tv, "method 'click'");
    viewMineJhjlTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  /**
   * Subclasses that override unbind must call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call fails here, before any line below can throw a NullPointerException on the view
    // fields, which are null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears the pager's view fields, so any later use of them by the pager will hit null.
    target.mainMsgView = null;
    target.myHeadIv = null;
    target.myNickNameTv = null;
    target.mineRealNameTv = null;

    // Each listener is removed before its field is nulled, because the listener captures the pager
    // and would otherwise keep it reachable through the view.
    viewMineWdghTv.setOnClickListener(null);
    viewMineWdghTv = null;
    viewMineWdzxTv.setOnClickListener(null);
    viewMineWdzxTv = null;
    viewMineWdcfTv.setOnClickListener(null);
    viewMineWdcfTv = null;
    viewMineWdkdTv.setOnClickListener(null);
    viewMineWdkdTv = null;
    viewMineWdtjTv.setOnClickListener(null);
    viewMineWdtjTv = null;
    viewMineCyjzrTv.setOnClickListener(null);
    viewMineCyjzrTv = null;
    viewMineYlsjTv.setOnClickListener(null);
    viewMineYlsjTv = null;
    viewMineYldzTv.setOnClickListener(null);
    viewMineYldzTv = null;
    viewMineJkdaTv.setOnClickListener(null);
    viewMineJkdaTv = null;
    viewMineWdysTv.setOnClickListener(null);
    viewMineWdysTv = null;
    viewMineWddzTv.setOnClickListener(null);
    viewMineWddzTv = null;
    viewMineXfjlTv.setOnClickListener(null);
    viewMineXfjlTv = null;
    viewMineWdljTv.setOnClickListener(null);
    viewMineWdljTv = null;
    viewMineTjfxTv.setOnClickListener(null);
    viewMineTjfxTv = null;
    viewMineYhxyTv.setOnClickListener(null);
    viewMineYhxyTv = null;
    viewMineYsxyTv.setOnClickListener(null);
    viewMineYsxyTv = null;
    viewMineSybzTv.setOnClickListener(null);
    viewMineSybzTv = null;
    viewMineLxkfTv.setOnClickListener(null);
    viewMineLxkfTv = null;
    viewMineTsjyTv.setOnClickListener(null);
    viewMineTsjyTv = null;
    viewMineSettingIv.setOnClickListener(null);
    viewMineSettingIv = null;
    viewMyEditTv.setOnClickListener(null);
    viewMyEditTv = null;
    viewMineLogoutTv.setOnClickListener(null);
    viewMineLogoutTv = null;
    viewMineWdjkfwTv.setOnClickListener(null);
    viewMineWdjkfwTv = null;
    viewMineXsxfTv.setOnClickListener(null);
    viewMineXsxfTv = null;
    viewMineJhjlTv.setOnClickListener(null);
    viewMineJhjlTv = null;

    // Cleared last, so the null check at the top is what guards against a repeated call.
    this.target = null;
  }
}
