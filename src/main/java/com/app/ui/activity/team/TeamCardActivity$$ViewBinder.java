/*
 * Binds the views of TeamCardActivity's layout into its fields and sends clicks on nine of them to
 * the activity's onClick, then undoes all of it on unbind. bind looks up every view by id in the
 * given source and casts it to the field's type. It keeps each view that got a click listener in
 * an InnerUnbinder, whose unbind later nulls the activity's fields and removes those listeners.
 * bind must run after the layout is inflated, because every lookup is required, and the returned
 * unbinder may be unbound only once.
 */
package com.app.ui.activity.team;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.app.ui.activity.R;
import com.app.ui.view.ExtendLayout;
import com.app.ui.view.banner.BannerRl;

/**
 * Generic over T, so a subclass of TeamCardActivity can be bound by the same code. The bound
 * fields must not be private for the direct assignments below to compile.
 */
public class TeamCardActivity$$ViewBinder<T extends TeamCardActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // The unbinder is created before any lookup so that views given listeners can be stored in
        // it as they are found. createUnbinder is the hook a subclass binder can override.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        // Each field is found with findRequiredView, which fails with the quoted description if
        // the id is missing from source. castView then checks that the view has the field's type,
        // so a missing or mistyped view stops binding at that line.
        target.teamNameTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.team_name_tv, "field 'teamNameTv'"), R.id.team_name_tv, "field 'teamNameTv'");
        target.teamHosTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.team_hos_tv, "field 'teamHosTv'"), R.id.team_hos_tv, "field 'teamHosTv'");
        target.teamDeptTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.team_dept_tv, "field 'teamDeptTv'"), R.id.team_dept_tv, "field 'teamDeptTv'");
        target.teamGradeRb = (RatingBar) finder.castView((View) finder.findRequiredView(source, R.id.team_grade_rb, "field 'teamGradeRb'"), R.id.team_grade_rb, "field 'teamGradeRb'");
        target.teamGradeTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.team_grade_tv, "field 'teamGradeTv'"), R.id.team_grade_tv, "field 'teamGradeTv'");
        target.teamGoodAtTv = (ExtendLayout) finder.castView((View) finder.findRequiredView(source, R.id.team_good_at_tv, "field 'teamGoodAtTv'"), R.id.team_good_at_tv, "field 'teamGoodAtTv'");
        target.teamIntroduceTv = (ExtendLayout) finder.castView((View) finder.findRequiredView(source, R.id.team_introduce_tv, "field 'teamIntroduceTv'"), R.id.team_introduce_tv, "field 'teamIntroduceTv'");
        target.teamCharactorRv = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.team_charactor_rv, "field 'teamCharactorRv'"), R.id.team_charactor_rv, "field 'teamCharactorRv'");
        target.teamArticleRv = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.team_article_rv, "field 'teamArticleRv'"), R.id.team_article_rv, "field 'teamArticleRv'");
        target.contentRt = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.content_rt, "field 'contentRt'"), R.id.content_rt, "field 'contentRt'");
        // A view with both a field and a click handler is looked up once and kept in the unbinder.
        // unbind needs the view itself to clear its listener after the target field has been
        // nulled.
        unbinder.teamBottomTvView = (View) finder.findRequiredView(source, R.id.team_bottom_tv, "field 'teamBottomTv' and method 'onClick'");
        target.teamBottomTv = (TextView) finder.castView(unbinder.teamBottomTvView, R.id.team_bottom_tv, "field 'teamBottomTv'");
        // DebouncingOnClickListener drops a click that arrives while an earlier one is still
        // pending, so a fast double tap reaches onClick once. Every listener here forwards the
        // tapped view, and onClick tells them apart by id.
        unbinder.teamBottomTvView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        unbinder.moreTeamTvView = (View) finder.findRequiredView(source, R.id.more_team_tv, "field 'moreTeamTv' and method 'onClick'");
        target.moreTeamTv = (TextView) finder.castView(unbinder.moreTeamTvView, R.id.more_team_tv, "field 'moreTeamTv'");
        unbinder.moreTeamTvView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        unbinder.watchMoreTvView = (View) finder.findRequiredView(source, R.id.watch_more_tv, "field 'watchMoreTv' and method 'onClick'");
        target.watchMoreTv = (TextView) finder.castView(unbinder.watchMoreTvView, R.id.watch_more_tv, "field 'watchMoreTv'");
        unbinder.watchMoreTvView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.appQrTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.app_qr_tv, "field 'appQrTv'"), R.id.app_qr_tv, "field 'appQrTv'");
        target.weichatQrTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.weichat_qr_tv, "field 'weichatQrTv'"), R.id.weichat_qr_tv, "field 'weichatQrTv'");
        target.teamNumTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.team_num_tv, "field 'teamNumTv'"), R.id.team_num_tv, "field 'teamNumTv'");
        target.docReplyTimeTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.doc_reply_time_tv, "field 'docReplyTimeTv'"), R.id.doc_reply_time_tv, "field 'docReplyTimeTv'");
        target.teamPicBanner = (BannerRl) finder.castView((View) finder.findRequiredView(source, R.id.team_pic_banner, "field 'teamPicBanner'"), R.id.team_pic_banner, "field 'teamPicBanner'");
        // bottomServeLl, bottomSplitView and teamBottomLl stay plain View with no cast, since the
        // activity only toggles their visibility.
        target.bottomServeLl = (View) finder.findRequiredView(source, R.id.team_bottom_serve_ll, "field 'bottomServeLl'");
        unbinder.teamBottomServerTvView = (View) finder.findRequiredView(source, R.id.team_bottom_server_tv, "field 'bottomServerTv' and method 'onClick'");
        target.bottomServerTv = (TextView) finder.castView(unbinder.teamBottomServerTvView, R.id.team_bottom_server_tv, "field 'bottomServerTv'");
        unbinder.teamBottomServerTvView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.serveIconIv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.team_serve_icon_iv, "field 'serveIconIv'"), R.id.team_serve_icon_iv, "field 'serveIconIv'");
        target.bottomSplitView = (View) finder.findRequiredView(source, R.id.team_bottom_split_view, "field 'bottomSplitView'");
        target.teamBottomLl = (View) finder.findRequiredView(source, R.id.team_bottom_ll, "field 'teamBottomLl'");
        // The next five ids have only a click handler and no field in the activity, so only the
        // unbinder keeps a reference to them.
        unbinder.moreArticleTvView = (View) finder.findRequiredView(source, R.id.more_article_tv, "method 'onClick'");
        unbinder.moreArticleTvView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        unbinder.cardShareTvView = (View) finder.findRequiredView(source, R.id.card_share_tv, "method 'onClick'");
        unbinder.cardShareTvView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        unbinder.cardAttentionTvView = (View) finder.findRequiredView(source, R.id.card_attention_tv, "method 'onClick'");
        unbinder.cardAttentionTvView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        unbinder.appLtView = (View) finder.findRequiredView(source, R.id.app_lt, "method 'onClick'");
        unbinder.appLtView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        unbinder.weichatLtView = (View) finder.findRequiredView(source, R.id.weichat_lt, "method 'onClick'");
        unbinder.weichatLtView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // The returned unbinder is the only handle for undoing these bindings.
        return unbinder;
    }

    /**
     * Overridable factory; by default it ties the new unbinder to the same target passed to bind.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    /**
     * Holds the target and the views with listeners between bind and unbind. Its view fields are
     * package-private so bind can fill them directly.
     */
    protected static class InnerUnbinder<T extends TeamCardActivity> implements Unbinder {
        /**
         * Set at construction and cleared by the first unbind; null means the bindings were
         * already cleared.
         */
        private T target;

        View teamBottomTvView;
        View moreTeamTvView;
        View watchMoreTvView;
        View teamBottomServerTvView;
        View moreArticleTvView;
        View cardShareTvView;
        View cardAttentionTvView;
        View appLtView;
        View weichatLtView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second unbind throws instead of running unbind(target) with a null target. target
            // is cleared only after the fields are reset.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * Nulls every bound field and detaches each stored listener, in the same order as bind. A
         * subclass can override it to clear more bindings and then call this one.
         */
        protected void unbind(T target) {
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
            teamBottomTvView.setOnClickListener(null);
            target.teamBottomTv = null;
            moreTeamTvView.setOnClickListener(null);
            target.moreTeamTv = null;
            watchMoreTvView.setOnClickListener(null);
            target.watchMoreTv = null;
            target.appQrTv = null;
            target.weichatQrTv = null;
            target.teamNumTv = null;
            target.docReplyTimeTv = null;
            target.teamPicBanner = null;
            target.bottomServeLl = null;
            teamBottomServerTvView.setOnClickListener(null);
            target.bottomServerTv = null;
            target.serveIconIv = null;
            target.bottomSplitView = null;
            target.teamBottomLl = null;
            moreArticleTvView.setOnClickListener(null);
            cardShareTvView.setOnClickListener(null);
            cardAttentionTvView.setOnClickListener(null);
            appLtView.setOnClickListener(null);
            weichatLtView.setOnClickListener(null);
        }
    }
}
