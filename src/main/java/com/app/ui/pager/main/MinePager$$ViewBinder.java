package com.app.ui.pager.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.app.ui.view.msg.MsgNumberView;
import com.gj.patient.R;

public class MinePager$$ViewBinder<T extends MinePager> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.mainMsgView = finder.castView(finder.findRequiredView(source, R.id.main_msg_view, "field 'mainMsgView'"), R.id.main_msg_view, "field 'mainMsgView'");
    target.myHeadIv = finder.castView(finder.findRequiredView(source, R.id.my_head_iv, "field 'myHeadIv'"), R.id.my_head_iv, "field 'myHeadIv'");
    target.myNickNameTv = finder.castView(finder.findRequiredView(source, R.id.my_nick_name_tv, "field 'myNickNameTv'"), R.id.my_nick_name_tv, "field 'myNickNameTv'");
    target.mineRealNameTv = finder.castView(finder.findRequiredView(source, R.id.mine_real_name_tv, "field 'mineRealNameTv'"), R.id.mine_real_name_tv, "field 'mineRealNameTv'");
    unbinder.mineWdghTv = finder.findRequiredView(source, R.id.mine_wdgh_tv, "method 'click'");
    unbinder.mineWdghTv.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    unbinder.mineWdzxTv = finder.findRequiredView(source, R.id.mine_wdzx_tv, "method 'click'");
    unbinder.mineWdzxTv.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    unbinder.mineWdcfTv = finder.findRequiredView(source, R.id.mine_wdcf_tv, "method 'click'");
    unbinder.mineWdcfTv.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    unbinder.mineWdkdTv = finder.findRequiredView(source, R.id.mine_wdkd_tv, "method 'click'");
    unbinder.mineWdkdTv.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    unbinder.mineWdtjTv = finder.findRequiredView(source, R.id.mine_wdtj_tv, "method 'click'");
    unbinder.mineWdtjTv.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    unbinder.mineCyjzrTv = finder.findRequiredView(source, R.id.mine_cyjzr_tv, "method 'click'");
    unbinder.mineCyjzrTv.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    unbinder.mineYlsjTv = finder.findRequiredView(source, R.id.mine_ylsj_tv, "method 'click'");
    unbinder.mineYlsjTv.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    unbinder.mineYldzTv = finder.findRequiredView(source, R.id.mine_yldz_tv, "method 'click'");
    unbinder.mineYldzTv.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    unbinder.mineJkdaTv = finder.findRequiredView(source, R.id.mine_jkda_tv, "method 'click'");
    unbinder.mineJkdaTv.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    unbinder.mineWdysTv = finder.findRequiredView(source, R.id.mine_wdys_tv, "method 'click'");
    unbinder.mineWdysTv.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    unbinder.mineWddzTv = finder.findRequiredView(source, R.id.mine_wddz_tv, "method 'click'");
    unbinder.mineWddzTv.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    unbinder.mineXfjlTv = finder.findRequiredView(source, R.id.mine_xfjl_tv, "method 'click'");
    unbinder.mineXfjlTv.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    unbinder.mineWdljTv = finder.findRequiredView(source, R.id.mine_wdlj_tv, "method 'click'");
    unbinder.mineWdljTv.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    unbinder.mineTjfxTv = finder.findRequiredView(source, R.id.mine_tjfx_tv, "method 'click'");
    unbinder.mineTjfxTv.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    unbinder.mineYhxyTv = finder.findRequiredView(source, R.id.mine_yhxy_tv, "method 'click'");
    unbinder.mineYhxyTv.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    unbinder.mineYsxyTv = finder.findRequiredView(source, R.id.mine_ysxy_tv, "method 'click'");
    unbinder.mineYsxyTv.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    unbinder.mineSybzTv = finder.findRequiredView(source, R.id.mine_sybz_tv, "method 'click'");
    unbinder.mineSybzTv.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    unbinder.mineLxkfTv = finder.findRequiredView(source, R.id.mine_lxkf_tv, "method 'click'");
    unbinder.mineLxkfTv.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    unbinder.mineTsjyTv = finder.findRequiredView(source, R.id.mine_tsjy_tv, "method 'click'");
    unbinder.mineTsjyTv.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    unbinder.mineSettingIv = finder.findRequiredView(source, R.id.mine_setting_iv, "method 'click'");
    unbinder.mineSettingIv.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    unbinder.myEditTv = finder.findRequiredView(source, R.id.my_edit_tv, "method 'click'");
    unbinder.myEditTv.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    unbinder.mineLogoutTv = finder.findRequiredView(source, R.id.mine_logout_tv, "method 'click'");
    unbinder.mineLogoutTv.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    unbinder.mineWdjkfwTv = finder.findRequiredView(source, R.id.mine_wdjkfw_tv, "method 'click'");
    unbinder.mineWdjkfwTv.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    unbinder.mineXsxfTv = finder.findRequiredView(source, R.id.mine_xsxf_tv, "method 'click'");
    unbinder.mineXsxfTv.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    unbinder.mineJhjlTv = finder.findRequiredView(source, R.id.mine_jhjl_tv, "method 'click'");
    unbinder.mineJhjlTv.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends MinePager> implements Unbinder {
    private T target;

    View mineWdghTv;

    View mineWdzxTv;

    View mineWdcfTv;

    View mineWdkdTv;

    View mineWdtjTv;

    View mineCyjzrTv;

    View mineYlsjTv;

    View mineYldzTv;

    View mineJkdaTv;

    View mineWdysTv;

    View mineWddzTv;

    View mineXfjlTv;

    View mineWdljTv;

    View mineTjfxTv;

    View mineYhxyTv;

    View mineYsxyTv;

    View mineSybzTv;

    View mineLxkfTv;

    View mineTsjyTv;

    View mineSettingIv;

    View myEditTv;

    View mineLogoutTv;

    View mineWdjkfwTv;

    View mineXsxfTv;

    View mineJhjlTv;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mainMsgView = null;
      target.myHeadIv = null;
      target.myNickNameTv = null;
      target.mineRealNameTv = null;
      mineWdghTv.setOnClickListener(null);
      mineWdzxTv.setOnClickListener(null);
      mineWdcfTv.setOnClickListener(null);
      mineWdkdTv.setOnClickListener(null);
      mineWdtjTv.setOnClickListener(null);
      mineCyjzrTv.setOnClickListener(null);
      mineYlsjTv.setOnClickListener(null);
      mineYldzTv.setOnClickListener(null);
      mineJkdaTv.setOnClickListener(null);
      mineWdysTv.setOnClickListener(null);
      mineWddzTv.setOnClickListener(null);
      mineXfjlTv.setOnClickListener(null);
      mineWdljTv.setOnClickListener(null);
      mineTjfxTv.setOnClickListener(null);
      mineYhxyTv.setOnClickListener(null);
      mineYsxyTv.setOnClickListener(null);
      mineSybzTv.setOnClickListener(null);
      mineLxkfTv.setOnClickListener(null);
      mineTsjyTv.setOnClickListener(null);
      mineSettingIv.setOnClickListener(null);
      myEditTv.setOnClickListener(null);
      mineLogoutTv.setOnClickListener(null);
      mineWdjkfwTv.setOnClickListener(null);
      mineXsxfTv.setOnClickListener(null);
      mineJhjlTv.setOnClickListener(null);
    }
  }
}
