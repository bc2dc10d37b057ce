/*
 * Binds articles the same way as the health-information list, but into health_infor_center_item
 * rows, with no cover image and a creation date under each entry. The author strip with avatar,
 * name and read count appears only for articles that carry a sysDoc. It is hidden otherwise, so
 * recycled rows stay correct.
 */
package com.app.ui.adapter.endoscopecenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.app.net.res.Infor.SysInformation;
import com.app.ui.adapter.base.BaseQuickAdapter;
import com.app.utiles.image.ImageLoadingUtile;
import com.app.utiles.time.DateUtile;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gj.patient.R;

import java.util.ArrayList;

public class HealthInforCenterAdapter extends BaseQuickAdapter<SysInformation> {
    public HealthInforCenterAdapter(){
        super(R.layout.health_infor_center_item,new ArrayList<SysInformation>());
    }
    @Override
    protected void convert(BaseViewHolder helper, SysInformation item) {
        helper.setText(R.id.title_tv,item.title);
        if ("EXTERNALLINKS".equals(item.newsType)){
            helper.setText(R.id.content_tv,"该文章来自于网页");
        }else {
            helper.setText(R.id.content_tv,item.content);
        }

        LinearLayout docLl = helper.getView(R.id.doc_bottom_ll);
        ImageView headIv = helper.getView(R.id.head_iv);
        if (item.sysDoc != null){
            docLl.setVisibility(View.VISIBLE);
            ImageLoadingUtile.loadingCircle(mContext,item.sysDoc.docAvatar,R.mipmap.default_image,headIv);
            helper.setText(R.id.name_tv,item.sysDoc.docName);
            helper.setText(R.id.read_num_tv,item.viewCount +" 阅读");
        }else {
            docLl.setVisibility(View.GONE);
        }
        // A null createTime leaves the time blank instead of passing null to the formatter; other
        // values use the Chinese month-day format.
        helper.setText(R.id.time_tv,item.createTime==null?"":
                DateUtile.getDateFormat(item.createTime, DateUtile.DATA_FORMAT_ZW_MD));
    }
}
