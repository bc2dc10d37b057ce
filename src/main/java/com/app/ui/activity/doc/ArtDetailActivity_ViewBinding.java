package com.app.ui.activity.doc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.ui.activity.R;

public class ArtDetailActivity_ViewBinding<T extends ArtDetailActivity> implements Unbinder {
    protected T target;

    /**
     * Private handles for the three clickable views, used only by unbind to remove their
     * listeners.
     */
    private View registeredTvView;

    private View docAvatarIvView;

    private View artConsultTvView;

    @UiThread
    public ArtDetailActivity_ViewBinding(final T target, View source) {
        this.target = target;
    // These three lookups come before the local view variable. They attach no listener, and each
    // lookup is independent, so their order among the plain field lookups has no effect.
    target.docTitleTv = Utils.findRequiredViewAsType(source, R.id.doc_title_tv, "field 'docTitleTv'", android.widget.TextView.class);
    target.docTeachtitleTv = Utils.findRequiredViewAsType(source, R.id.doc_teach_title_tv, "field 'docTeachtitleTv'", android.widget.TextView.class);
    // The field named view receives the child with id view, typed as a plain View, so any widget
    // type is accepted there.
    target.view = Utils.findRequiredViewAsType(source, R.id.view, "field 'view'", android.view.View.class);

        View view;
        target.artTitleTv = Utils.findRequiredViewAsType(source, R.id.art_title_tv, "field 'artTitleTv'", TextView.class);
        target.artRecommandTv = Utils.findRequiredViewAsType(source, R.id.art_recommand_tv, "field 'artRecommandTv'", TextView.class);
        target.artTimeTv = Utils.findRequiredViewAsType(source, R.id.art_time_tv, "field 'artTimeTv'", TextView.class);
        target.artTitleLt = Utils.findRequiredViewAsType(source, R.id.art_title_lt, "field 'artTitleLt'", LinearLayout.class);
        target.readNumTv = Utils.findRequiredViewAsType(source, R.id.read_num_tv, "field 'readNumTv'", TextView.class);
        // Looked up by R.id.webView; a layout that uses another id for it makes construction throw
        // with the 'webView' field message.
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
        target.contentLt = Utils.findRequiredViewAsType(source, R.id.content_lt, "field 'contentLt'", RelativeLayout.class);
        target.docNametitleTv = Utils.findRequiredViewAsType(source, R.id.doc_nametitle_tv, "field 'docNametitleTv'", TextView.class);
        target.docHosdeptTv = Utils.findRequiredViewAsType(source, R.id.doc_hosdept_tv, "field 'docHosdeptTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.registered_tv, "field 'registeredTv' and method 'onClick'");
        target.registeredTv = Utils.castView(view, R.id.registered_tv, "field 'registeredTv'", TextView.class);
        registeredTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // The avatar image is both assigned to docAvatarIv and made to forward taps to onClick.
        view = Utils.findRequiredView(source, R.id.doc_avatar_iv, "field 'docAvatarIv' and method 'onClick'");
        target.docAvatarIv = Utils.castView(view, R.id.doc_avatar_iv, "field 'docAvatarIv'", ImageView.class);
        docAvatarIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // art_consult_tv has no activity field, so the description names only the method; a
        // missing view throws with that message.
        view = Utils.findRequiredView(source, R.id.art_consult_tv, "method 'onClick'");
        artConsultTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the fields ends the activity's references to the views; any later access to these
    // fields sees null.
    target.docTitleTv = null;
    target.docTeachtitleTv = null;
    target.view = null;

        target.artTitleTv = null;
        target.artRecommandTv = null;
        target.artTimeTv = null;
        target.artTitleLt = null;
        target.readNumTv = null;
        target.webView = null;
        target.contentLt = null;
        target.docNametitleTv = null;
        target.docHosdeptTv = null;
        target.registeredTv = null;
        target.docAvatarIv = null;

        // These calls use the private handles, not the activity fields nulled above, so clearing
        // the fields first does not affect them.
        registeredTvView.setOnClickListener(null);
        registeredTvView = null;
        docAvatarIvView.setOnClickListener(null);
        docAvatarIvView = null;
        artConsultTvView.setOnClickListener(null);
        artConsultTvView = null;

        this.target = null;
    }
}
