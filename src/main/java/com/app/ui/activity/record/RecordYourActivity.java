/*
 * Shows one health record's details: its date, its content, the creation time with the creator's
 * name, and up to nine attachment images, each of which opens a preview when tapped. onCreate
 * reads the record from the "bean" extra, and setData fills the text views and collects attachment
 * urls into paths. showImages makes one ImageView visible and loaded per path. onClick turns the
 * tapped view into its index in paths for imageClickShow.
 */
package com.app.ui.activity.record;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.net.res.accessory.SysAttachment;
import com.app.net.res.health.SysMedicalHistroy;
import com.app.ui.activity.R;
import com.app.ui.activity.action.PopupViewActivity;
import com.app.utiles.image.ImageLoadingUtile;
import com.app.utiles.photo.ImageSelectManager;
import com.app.utiles.time.DateUtile;

import java.util.ArrayList;
import java.util.List;

public class RecordYourActivity extends PopupViewActivity {


    @BindView(R.id.record_date_tv)
    TextView recordDateTv;
    @BindView(R.id.record_content_tv)
    TextView recordContentTv;
    @BindView(R.id.record_name_tv)
    TextView recordNameTv;
    @BindView(R.id.image_9_rl)
    RelativeLayout image_9Rl;

    @BindViews({R.id.image_1_iv,R.id.image_2_iv,R.id.image_3_iv,
            R.id.image_4_iv,R.id.image_5_iv,R.id.image_6_iv,
            R.id.image_7_iv,R.id.image_8_iv,R.id.image_9_iv})
    ImageView imageIvs[];

    /**
     * Attachment urls in attachment order; showImages and the preview both index this list, so
     * paths index i belongs to imageIvs[i].
     */
    ArrayList<String> paths = new ArrayList<>();
    private ImageSelectManager imageSelectManager;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record_your);
        setBarColor();
        setBarTvText(1,"档案详情");
        setBarBack();
        showLine();
        // Must follow setContentView, because binding looks the views up in the content view just
        // set.
        ButterKnife.bind(this);
        SysMedicalHistroy bean = (SysMedicalHistroy) getObjectExtra("bean");
        setData(bean);
    }

    private void setData(SysMedicalHistroy bean) {
        recordDateTv.setText(DateUtile.getDateFormat(bean.getShowTime(),
                DateUtile.DATA_FORMAT_YMD));
        recordContentTv.setText(bean.medContent);
        String s= DateUtile.getDateFormat(bean.createTime,
                DateUtile.DATA_FORMAT_YMD_HM);
        // The footer text is the creation time as year-month-day hour:minute, two spaces, then the
        // creator's name wrapped in the "added by" wording.
        recordNameTv.setText(s+"  由"+bean.createName+"添加");

        List<SysAttachment> sysAttachmentList = bean.sysAttachmentList;
        // With no attachments the whole image area is hidden; otherwise each url is appended in
        // list order, e.g. three attachments give paths of size 3 and showImages reveals
        // imageIvs[0] to imageIvs[2].
        if (sysAttachmentList!=null&&sysAttachmentList.size()!=0){
            for (int i=0;i<sysAttachmentList.size();i++){
                String path = sysAttachmentList.get(i).url;
                paths.add(path);
            }
            showImages();
        }else {
            image_9Rl.setVisibility(View.GONE);
        }

    }

    private void showImages() {
        if (paths==null||paths.size()==0){
            return;
        }
        // Only nine ImageViews exist, so a record with more than nine attachments shows
        // only the first nine here.
        for (int i=0;i<paths.size()&&i<imageIvs.length;i++){
            // Only slots that have a path are made visible, so with four paths imageIvs[4] to
            // imageIvs[8] keep the visibility the layout gave them.
            imageIvs[i].setVisibility(View.VISIBLE);
            ImageLoadingUtile.loading(this,paths.get(i),R.mipmap.default_image,imageIvs[i]);
        }
    }


    @OnClick({R.id.image_1_iv,R.id.image_2_iv,R.id.image_3_iv,
            R.id.image_4_iv,R.id.image_5_iv,R.id.image_6_iv,
            R.id.image_7_iv,R.id.image_8_iv,R.id.image_9_iv})
    @Override
    public void onClick(View v) {
        // The base class handler runs first for every click, image taps included.
        super.onClick(v);
        // Ids map to zero-based positions, from image_1_iv as 0 to image_9_iv as 8, the same order
        // used to fill the images from paths.
        switch(v.getId()){
            case R.id.image_1_iv:
                imageClickShow(0);
                break;
            case R.id.image_2_iv:
                imageClickShow(1);

                break;
            case R.id.image_3_iv:
                imageClickShow(2);

                break;
            case R.id.image_4_iv:
                imageClickShow(3);
                break;
            case R.id.image_5_iv:
                imageClickShow(4);
                break;
            case R.id.image_6_iv:
                imageClickShow(5);
                break;
            case R.id.image_7_iv:
                imageClickShow(6);
                break;
            case R.id.image_8_iv:
                imageClickShow(7);
                break;
            case R.id.image_9_iv:
                imageClickShow(8);
                break;
        }
    }
    /**
     * The ImageSelectManager is created on the first tap and reused after it; the preview gets the
     * whole paths list plus the tapped position, e.g. tapping image_3_iv previews paths at index
     * 2.
     */
    private void imageClickShow(int position){
        if (imageSelectManager==null){
            imageSelectManager = new ImageSelectManager(this);
        }
        imageSelectManager.previewImage(paths, position);
    }

}
