/*
 * Renders the platform assistant's message rows from SysMessagebox items, reusing row views
 * through a ViewHolder kept in each view's tag. Each row first hides every type-specific view,
 * then shows only the one matching the message type. TEXT messages become link-aware text that
 * passes the raw body to TextViewUrlIdentifyUtile when tapped, and IMAGE messages load the body as
 * an image. The activity given at construction is the context for both the tap handling and the
 * image loading.
 */
package com.app.ui.adapter.help;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.net.res.pat.SysMessagebox;
import com.app.ui.activity.help.HosHelperActivity;
import com.app.ui.adapter.base.AbstractBaseAdapter;
import com.app.utiles.image.ImageLoadingUtile;
import com.app.utiles.other.TextViewUrlIdentifyUtile;
import com.gj.patient.R;

/**
 * 小助手界面适配器
 */
public class HosHelperAdapter extends AbstractBaseAdapter<SysMessagebox> {

    /**
     * Context for the tap handler and the image loader; it is set once in the constructor.
     */
    private HosHelperActivity activity;

    public HosHelperAdapter(HosHelperActivity activity) {
        super();
        this.activity=activity;
    }

    @Override
    protected View createView(final int position, View convertView, ViewGroup parent) {
        // 使用ViewHolder优化能够快速的加载适配器中的数据
        // 不用每次显示的时候都要去创建大量的implateview的资源文首
        ViewHolder holder = null;

        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_hos_helper, null);
            holder.headIv = (ImageView) convertView
                    .findViewById(R.id.item_hend_iv);
            holder.nameTv = (TextView) convertView.findViewById(R.id.name_tv);
            holder.msgTextTv = (TextView) convertView
                    .findViewById(R.id.item_msg_content_tv);
            holder.itemArticleLl = (LinearLayout) convertView
                    .findViewById(R.id.item_article_ll);
            holder.msgArticleTv = (TextView) convertView
                    .findViewById(R.id.item_article_tv);
            holder.itemVoiceTv = (ImageView) convertView
                    .findViewById(R.id.item_voice_tv);
            holder.msgImageIv = (ImageView) convertView
                    .findViewById(R.id.item_msg_iv);
            holder.emptyView = (View) convertView.findViewById(R.id.empty_view);
            // 将Holder与View关联在一起
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // 根据数据来指定 每一个view里面的控件的显示效果
        // 另可以更改任何控件的可视效果
        holder.msgTextTv.setVisibility(View.GONE);
        // Every type-specific view starts hidden because a recycled row keeps the visibility from
        // its previous message; without this, an image row reused for a text message would still
        // show its picture.
        holder.itemArticleLl.setVisibility(View.GONE);
        holder.msgArticleTv.setVisibility(View.GONE);
        holder.itemVoiceTv.setVisibility(View.GONE);
        holder.msgImageIv.setVisibility(View.GONE);

        if (position == getCount()) {
            holder.emptyView.setVisibility(View.VISIBLE);
        }

        // The sender name is the same for every row; only the body depends on the message.
        holder.nameTv.setText("平台小助手");
        final SysMessagebox bean = list.get(position);

        // Types other than TEXT and IMAGE match neither check, so those rows show only the header
        // and name.
        if (bean.getMsgType().equals("TEXT")) {
            holder.msgTextTv.setVisibility(View.VISIBLE);
            TextViewUrlIdentifyUtile.SpannableStringBuilderForAllvers view = new TextViewUrlIdentifyUtile()
                    .identifyUrl(bean.getMessageBody());
            holder.msgTextTv.setText(view);

            //点击内容
            holder.msgTextTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The context is set just before the check so that the static helper acts
                    // against this activity; it receives the unformatted body, not the spanned
                    // text.
                    TextViewUrlIdentifyUtile.setContext(activity);
                    TextViewUrlIdentifyUtile.CheckUrl(bean.getMessageBody());
                }
            });
        }

        if (bean.getMsgType().equals("IMAGE")) {
            holder.msgImageIv.setVisibility(View.VISIBLE);
            // For IMAGE messages, messageBody holds the image location, which is loaded straight
            // into the row's image view.
            ImageLoadingUtile.loading(activity, bean.messageBody, 0,
                    holder.msgImageIv);
        }
        return convertView;
    }

    /**
     * viewhoder
     */
    public class ViewHolder {

        ImageView headIv;
        TextView msgTextTv;
        LinearLayout itemArticleLl;
        TextView msgArticleTv;
        ImageView msgImageIv, itemVoiceTv;
        View emptyView;
        TextView nameTv;
    }
}
