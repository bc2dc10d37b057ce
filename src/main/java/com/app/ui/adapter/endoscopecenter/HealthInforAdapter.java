/*
 * Binds SysInformation articles to health_infor_item rows through BaseQuickAdapter, starting from
 * an empty list that is filled later. convert loads the cover image and writes the title, then
 * writes either the body or a fixed notice for external-link articles. An author strip is shown
 * only when the article has a doctor attached.
 */
package com.app.ui.adapter.endoscopecenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.app.net.res.Infor.SysInformation;
import com.app.ui.adapter.base.BaseQuickAdapter;
import com.app.utiles.image.ImageLoadingUtile;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gj.patient.R;

import java.util.ArrayList;

public class HealthInforAdapter extends BaseQuickAdapter<SysInformation> {
    public HealthInforAdapter(){
        super(R.layout.health_infor_item,new ArrayList<SysInformation>());
    }
    @Override
    protected void convert(BaseViewHolder helper, SysInformation item) {
        ImageView inforIconIv = helper.getView(R.id.infor_icon_iv);
        ImageLoadingUtile.loading(mContext,item.imgUrl,R.mipmap.default_image,inforIconIv);
        helper.setText(R.id.title_tv,item.title);
        // Articles of type EXTERNALLINKS show fixed text saying they come from a web page instead
        // of their content; calling equals on the literal keeps a null type from throwing.
        if ("EXTERNALLINKS".equals(item.newsType)){
            helper.setText(R.id.content_tv,"该文章来自于网页");
        }else {
            helper.setText(R.id.content_tv,item.content);
        }
        RelativeLayout headRl = helper.getView(R.id.rl_doc);
        ImageView headIv = helper.getView(R.id.head_iv);
        if (item.sysDoc != null){
            headRl.setVisibility(View.VISIBLE);
            ImageLoadingUtile.loadingCircle(mContext,item.sysDoc.docAvatar,R.mipmap.default_image,headIv);
            helper.setText(R.id.name_tv,item.sysDoc.docName);
            helper.setText(R.id.read_num_tv,item.viewCount +" 阅读");
        }else {
            // Hiding the strip here keeps a recycled row from showing the previous article's
            // author.
            headRl.setVisibility(View.GONE);
        }
    }
}
