/*
 * Fills the team card activity's 23 view fields from the root by id and attaches debounced
 * listeners to nine views, all routed to the activity's onClick(View). Four of those clickable
 * views (team bottom, more team, watch more, bottom server) are also exposed as fields. The other
 * five (more article, card share, card attention, app_lt, weichat_lt) are held only by this
 * object. unbind() must be called once: it nulls the fields, detaches all nine listeners and
 * clears the target.
 */
package com.app.ui.activity.team;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.ui.activity.R;
import com.app.ui.view.ExtendLayout;
import com.app.ui.view.banner.BannerRl;

public class TeamCardActivity_ViewBinding<T extends TeamCardActivity> implements Unbinder {
  /**
   * Activity being bound. unbind() nulls it, which turns a second unbind into an
   * IllegalStateException.
   */
  protected T target;

  /**
   * Held references for the nine clickable views, kept so unbind() can detach listeners without
   * relying on the activity's fields.
   */
  private View teamBottomView;

  private View moreTeamView;

  private View watchMoreView;

  private View moreArticleView;

  private View bottomServerView;

  private View cardShareView;

  private View cardAttentionView;

  private View appView;

  private View weichatView;

  @UiThread
  public TeamCardActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException naming the field if the id is missing or
    // the view is of another type.
    target.teamNameTv = Utils.findRequiredViewAsType(source, R.id.team_name_tv, "field 'teamNameTv'", TextView.class);
    target.teamHosTv = Utils.findRequiredViewAsType(source, R.id.team_hos_tv, "field 'teamHosTv'", TextView.class);
    target.teamDeptTv = Utils.findRequiredViewAsType(source, R.id.team_dept_tv, "field 'teamDeptTv'", TextView.class);
    target.teamGradeRb = Utils.findRequiredViewAsType(source, R.id.team_grade_rb, "field 'teamGradeRb'", RatingBar.class);
    target.teamGradeTv = Utils.findRequiredViewAsType(source, R.id.team_grade_tv, "field 'teamGradeTv'", TextView.class);
    // ExtendLayout and, below, BannerRl are project views. The type check fails at bind time if
    // the layout puts a different view under these ids.
    target.teamGoodAtTv = Utils.findRequiredViewAsType(source, R.id.team_good_at_tv, "field 'teamGoodAtTv'", ExtendLayout.class);
    target.teamIntroduceTv = Utils.findRequiredViewAsType(source, R.id.team_introduce_tv, "field 'teamIntroduceTv'", ExtendLayout.class);
    target.teamCharactorRv = Utils.findRequiredViewAsType(source, R.id.team_charactor_rv, "field 'teamCharactorRv'", RecyclerView.class);
    target.teamArticleRv = Utils.findRequiredViewAsType(source, R.id.team_article_rv, "field 'teamArticleRv'", RecyclerView.class);
    target.contentRt = Utils.findRequiredViewAsType(source, R.id.content_rt, "field 'contentRt'", RelativeLayout.class);
    // The view is found once as a plain View and then cast, so the teamBottomTv field and the
    // listener refer to the same instance.
    teamBottomView = Utils.findRequiredView(source, R.id.team_bottom_tv, "field 'teamBottomTv' and method 'onClick'");
    target.teamBottomTv = Utils.castView(teamBottomView, R.id.team_bottom_tv, "field 'teamBottomTv'", TextView.class);
    // The debouncing listener ignores a rapid repeat tap. The shared onClick gets the tapped view
    // and can tell the nine sources apart by id.
    teamBottomView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    moreTeamView = Utils.findRequiredView(source, R.id.more_team_tv, "field 'moreTeamTv' and method 'onClick'");
    target.moreTeamTv = Utils.castView(moreTeamView, R.id.more_team_tv, "field 'moreTeamTv'", TextView.class);
    moreTeamView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    watchMoreView = Utils.findRequiredView(source, R.id.watch_more_tv, "field 'watchMoreTv' and method 'onClick'");
    target.watchMoreTv = Utils.castView(watchMoreView, R.id.watch_more_tv, "field 'watchMoreTv'", TextView.class);
    watchMoreView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.appQrTv = Utils.findRequiredViewAsType(source, R.id.app_qr_tv, "field 'appQrTv'", TextView.class);
    target.weichatQrTv = Utils.findRequiredViewAsType(source, R.id.weichat_qr_tv, "field 'weichatQrTv'", TextView.class);
    target.teamNumTv = Utils.findRequiredViewAsType(source, R.id.team_num_tv, "field 'teamNumTv'", TextView.class);
    target.docReplyTimeTv = Utils.findRequiredViewAsType(source, R.id.doc_reply_time_tv, "field 'docReplyTimeTv'", TextView.class);
    target.teamPicBanner = Utils.findRequiredViewAsType(source, R.id.team_pic_banner, "field 'teamPicBanner'", BannerRl.class);
    // bottomServeLl, bottomSplitView and teamBottomLl are bound as plain View with no type check,
    // so any view type under these ids is accepted.
    target.bottomServeLl = Utils.findRequiredView(source, R.id.team_bottom_serve_ll, "field 'bottomServeLl'");
    // The field is bottomServerTv, while the layout sibling above is bottomServeLl; the two names
    // differ by one letter and refer to different ids.
    bottomServerView = Utils.findRequiredView(source, R.id.team_bottom_server_tv, "field 'bottomServerTv' and method 'onClick'");
    target.bottomServerTv = Utils.castView(bottomServerView, R.id.team_bottom_server_tv, "field 'bottomServerTv'", TextView.class);
    bottomServerView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.serveIconIv = Utils.findRequiredViewAsType(source, R.id.team_serve_icon_iv, "field 'serveIconIv'", ImageView.class);
    target.bottomSplitView = Utils.findRequiredView(source, R.id.team_bottom_split_view, "field 'bottomSplitView'");
    target.teamBottomLl = Utils.findRequiredView(source, R.id.team_bottom_ll, "field 'teamBottomLl'");
    // From here on the clickable views get no activity field. The held reference is the only way
    // unbind() can reach them.
    moreArticleView = Utils.findRequiredView(source, R.id.more_article_tv, "method 'onClick'");
    moreArticleView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    cardShareView = Utils.findRequiredView(source, R.id.card_share_tv, "method 'onClick'");
    cardShareView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    cardAttentionView = Utils.findRequiredView(source, R.id.card_attention_tv, "method 'onClick'");
    cardAttentionView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // app_lt and weichat_lt use the same handler as everything else, so onClick must branch on the
    // id to tell them apart.
    appView = Utils.findRequiredView(source, R.id.app_lt, "method 'onClick'");
    appView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    weichatView = Utils.findRequiredView(source, R.id.weichat_lt, "method 'onClick'");
    weichatView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a second call, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears all 23 fields filled in the constructor, so the activity holds no view after unbind.
    target.teamNameTv = null;
    target.teamHosTv = null;
    target.teamDeptTv = null;
    target.teamGradeRb = null;
    target.teamGradeTv = null;
    target.teamGoodAtTv = null;
    target.teamIntroduceTv = null;
    target.teamCharactorRv = null;
    target.teamArticleRv = null;
    target.contentRt = null;
    target.teamBottomTv = null;
    target.moreTeamTv = null;
    target.watchMoreTv = null;
    target.appQrTv = null;
    target.weichatQrTv = null;
    target.teamNumTv = null;
    target.docReplyTimeTv = null;
    target.teamPicBanner = null;
    target.bottomServeLl = null;
    target.bottomServerTv = null;
    target.serveIconIv = null;
    target.bottomSplitView = null;
    target.teamBottomLl = null;

    // Listeners are detached through the held views, because the matching activity fields are
    // already null.
    teamBottomView.setOnClickListener(null);
    teamBottomView = null;
    moreTeamView.setOnClickListener(null);
    moreTeamView = null;
    watchMoreView.setOnClickListener(null);
    watchMoreView = null;
    bottomServerView.setOnClickListener(null);
    bottomServerView = null;
    moreArticleView.setOnClickListener(null);
    moreArticleView = null;
    cardShareView.setOnClickListener(null);
    cardShareView = null;
    cardAttentionView.setOnClickListener(null);
    cardAttentionView = null;
    appView.setOnClickListener(null);
    appView = null;
    weichatView.setOnClickListener(null);
    weichatView = null;

    // Cleared last, so any further unbind() fails at the guard above.
    this.target = null;
  }
}
