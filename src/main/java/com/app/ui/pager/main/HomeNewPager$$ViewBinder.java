/*
 * Connects HomeNewPager to its inflated layout. bind looks up each view by id in the given source
 * and stores the ones the pager holds as fields onto the target. It attaches a debouncing click
 * listener to every clickable view, and each listener forwards to target.onClick. Views that only
 * carry a click handler are not stored on the target, so the returned InnerUnbinder keeps them
 * itself. Calling unbind on that object later clears the listeners and nulls the fields, and it
 * may be done only once.
 */
package com.app.ui.pager.main;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.app.ui.view.MarqueeView.UPMarqueeView;
import com.app.ui.view.action.ActionView;
import com.app.ui.view.banner.BannerRl;
import com.app.ui.view.refresh.VpSwipeRefreshLayout;
import com.gj.patient.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Generic over T so a subclass of HomeNewPager can reuse these bindings. The field writes rely on
 * HomeNewPager's package-private fields, which is why both classes share a package.
 */
public class HomeNewPager$$ViewBinder<T extends HomeNewPager> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created first so that each click-only view found below can be recorded on it for later
    // cleanup. createUnbinder is the hook a subclass overrides to return its own unbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView throws an exception naming the field when the id is absent from the layout,
    // and castView throws likewise if the view is not of the field's type. A layout edit that
    // drops or retypes a view therefore breaks binding at once instead of leaving a null field.
    target.headNewMsgTv = finder.castView(finder.findRequiredView(source, R.id.head_new_msg_tv, "field 'headNewMsgTv'"), R.id.head_new_msg_tv, "field 'headNewMsgTv'");
    target.adIv = finder.castView(finder.findRequiredView(source, R.id.ad_iv, "field 'adIv'"), R.id.ad_iv, "field 'adIv'");
    View view;
    // This view is both a field and a click target, so one lookup feeds the field, the unbinder
    // reference and the listener. The description string names both uses for the error message.
    view = finder.findRequiredView(source, R.id.home_art_content_uv, "field 'homeArtContentUv' and method 'onClick'");
    target.homeArtContentUv = finder.castView(view, R.id.home_art_content_uv, "field 'homeArtContentUv'");
    unbinder.homeArtContentUvView = view;
    // The debouncing listener drops rapid repeat taps so target.onClick sees one click. Every
    // listener here forwards to that single method, which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.hotDocRv = finder.castView(finder.findRequiredView(source, R.id.hot_doc_rv, "field 'hotDocRv'"), R.id.hot_doc_rv, "field 'hotDocRv'");
    target.famousDocRv = finder.castView(finder.findRequiredView(source, R.id.famous_doc_rv, "field 'famousDocRv'"), R.id.famous_doc_rv, "field 'famousDocRv'");
    target.infoViewPagerIndicator = finder.castView(finder.findRequiredView(source, R.id.info_view_pager_indicator, "field 'infoViewPagerIndicator'"), R.id.info_view_pager_indicator, "field 'infoViewPagerIndicator'");
    target.infoViewPager = finder.castView(finder.findRequiredView(source, R.id.info_view_pager, "field 'infoViewPager'"), R.id.info_view_pager, "field 'infoViewPager'");
    target.refreshLayout = finder.castView(finder.findRequiredView(source, R.id.refresh_layout, "field 'refreshLayout'"), R.id.refresh_layout, "field 'refreshLayout'");
    // Declared as a plain View on the target, so no cast is needed.
    target.hosNoticeIc = finder.findRequiredView(source, R.id.hos_notice_ic, "field 'hosNoticeIc'");
    target.actionView = finder.castView(finder.findRequiredView(source, R.id.action_view, "field 'actionView'"), R.id.action_view, "field 'actionView'");
    target.questionnaireView = finder.castView(finder.findRequiredView(source, R.id.questionnaire_view, "field 'questionnaireView'"), R.id.questionnaire_view, "field 'questionnaireView'");
    // From here on, the views exist only to be clicked. They are stored on the unbinder and not on
    // the target, so the unbinder is the only place left to detach their listeners from.
    view = finder.findRequiredView(source, R.id.search_doc_iv, "method 'onClick'");
    unbinder.searchDocIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.head_new_msg_rl, "method 'onClick'");
    unbinder.headNewMsgRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.scan_iv, "method 'onClick'");
    unbinder.scanIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.pat_register_tv, "method 'onClick'");
    unbinder.patRegisterTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.doc_online_tv, "method 'onClick'");
    unbinder.docOnlineTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.pat_inform_tv, "method 'onClick'");
    unbinder.patInformTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.doc_digital_tv, "method 'onClick'");
    unbinder.docDigitalTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.home_more_function_tv, "method 'onClick'");
    unbinder.homeMoreFunctionTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.body_check_rl, "method 'onClick'");
    unbinder.bodyCheckRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.zheer_doc_rl, "method 'onClick'");
    unbinder.zheerDocRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.remind_medical_rl, "method 'onClick'");
    unbinder.remindMedicalRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.medical_room_rl, "method 'onClick'");
    unbinder.medicalRoomRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.pickup_order_tv, "method 'onClick'");
    unbinder.pickupOrderTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.check_fee_tv, "method 'onClick'");
    unbinder.checkFeeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.pat_line_tv, "method 'onClick'");
    unbinder.patLineTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.hot_more_tv, "method 'onClick'");
    unbinder.hotMoreTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.famous_more_tv, "method 'onClick'");
    unbinder.famousMoreTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound to the same onClick as the marquee view above, and onClick handles both ids in one
    // branch.
    view = finder.findRequiredView(source, R.id.home_art_content_tv, "method 'onClick'");
    unbinder.homeArtContentTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The caller must keep this object to release the bindings. At this point all the target's
    // fields are set and all the listeners are attached.
    return unbinder;
  }

  /**
   * Overridable factory so a subclass binder can supply an unbinder that also clears its own extra
   * bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target and every view that received a listener, because unbind must reach those
   * views after binding is over.
   */
  protected static class InnerUnbinder<T extends HomeNewPager> implements Unbinder {
    /**
     * Set to null by the first unbind, which is how a second call is detected.
     */
    private T target;

    /**
     * Each of these views is set during bind before the unbinder is returned, and is read once in
     * unbind to detach its listener.
     */
    View searchDocIvView;

    View headNewMsgRlView;

    View scanIvView;

    View patRegisterTvView;

    View docOnlineTvView;

    View patInformTvView;

    View docDigitalTvView;

    View homeMoreFunctionTvView;

    View bodyCheckRlView;

    View zheerDocRlView;

    View remindMedicalRlView;

    View medicalRoomRlView;

    View pickupOrderTvView;

    View checkFeeTvView;

    View patLineTvView;

    View hotMoreTvView;

    View famousMoreTvView;

    View homeArtContentTvView;

    /**
     * Kept here even though the target also has a field for this view, so the listener is cleared
     * through the unbinder's own reference whatever the target field holds.
     */
    View homeArtContentUvView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind fails here instead of working on a null target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // The clearing runs while target is still held, so the protected overload receives it. A
      // subclass override does its extra clearing within this call, before the reference is
      // dropped.
      unbind(target);
      target = null;
    }

    /**
     * Listeners are set to null, and target fields are nulled so the pager no longer holds the
     * layout's views. For the marquee view, the listener is removed through the saved reference
     * before its field is nulled.
     */
    protected void unbind(T target) {
      target.headNewMsgTv = null;
      target.adIv = null;
      homeArtContentUvView.setOnClickListener(null);
      target.homeArtContentUv = null;
      target.hotDocRv = null;
      target.famousDocRv = null;
      target.infoViewPagerIndicator = null;
      target.infoViewPager = null;
      target.refreshLayout = null;
      target.hosNoticeIc = null;
      target.actionView = null;
      target.questionnaireView = null;
      // The click-only views are reached only through the references saved during bind.
      searchDocIvView.setOnClickListener(null);
      headNewMsgRlView.setOnClickListener(null);
      scanIvView.setOnClickListener(null);
      patRegisterTvView.setOnClickListener(null);
      docOnlineTvView.setOnClickListener(null);
      patInformTvView.setOnClickListener(null);
      docDigitalTvView.setOnClickListener(null);
      homeMoreFunctionTvView.setOnClickListener(null);
      bodyCheckRlView.setOnClickListener(null);
      zheerDocRlView.setOnClickListener(null);
      remindMedicalRlView.setOnClickListener(null);
      medicalRoomRlView.setOnClickListener(null);
      pickupOrderTvView.setOnClickListener(null);
      checkFeeTvView.setOnClickListener(null);
      patLineTvView.setOnClickListener(null);
      hotMoreTvView.setOnClickListener(null);
      famousMoreTvView.setOnClickListener(null);
      homeArtContentTvView.setOnClickListener(null);
    }
  }
}
