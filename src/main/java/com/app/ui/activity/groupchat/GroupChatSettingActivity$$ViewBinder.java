package com.app.ui.activity.groupchat;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.app.ui.activity.R;

/**
 * Binds the seven setting views to OnClick; binding fails if any id is missing from the layout.
 */
public class GroupChatSettingActivity$$ViewBinder<T extends GroupChatSettingActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.chat_set_name_tv, "method 'OnClick'");
    unbinder.chatSetNameTv = view;
    // Each listener debounces rapid taps, so the leave dialog or QR screen opens once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.chat_set_qrcode_ll, "method 'OnClick'");
    unbinder.chatSetQrcodeLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.chat_set_announcement_ll, "method 'OnClick'");
    unbinder.chatSetAnnouncementLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.chat_set_remark_ll, "method 'OnClick'");
    unbinder.chatSetRemarkLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.chat_set_mute_ll, "method 'OnClick'");
    unbinder.chatSetMuteLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.chat_set_top_ll, "method 'OnClick'");
    unbinder.chatSetTopLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.chat_set_dissolve_tv, "method 'OnClick'");
    unbinder.chatSetDissolveTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends GroupChatSettingActivity> implements Unbinder {
    private T target;

    View chatSetNameTv;

    View chatSetQrcodeLl;

    View chatSetAnnouncementLl;

    View chatSetRemarkLl;

    View chatSetMuteLl;

    View chatSetTopLl;

    View chatSetDissolveTv;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * A second call throws because target is set to null after the first unbind.
     */
    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears every listener set in bind so none keeps the activity referenced.
     */
    protected void unbind(T target) {
      chatSetNameTv.setOnClickListener(null);
      chatSetQrcodeLl.setOnClickListener(null);
      chatSetAnnouncementLl.setOnClickListener(null);
      chatSetRemarkLl.setOnClickListener(null);
      chatSetMuteLl.setOnClickListener(null);
      chatSetTopLl.setOnClickListener(null);
      chatSetDissolveTv.setOnClickListener(null);
    }
  }
}
