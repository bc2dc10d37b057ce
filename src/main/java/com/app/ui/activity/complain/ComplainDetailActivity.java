/*
 * Shows one feedback record. It accepts either a serialized SysFeedback extra named "bean" or a
 * plain "feedbackId" string, and in both cases reloads the record through ComplainDetailManager
 * using only the id. The manager replies through OnBack, which stores the loaded SysFeedback in
 * mSysFeedback and fills the views in setData. The reply section is shown only when hasHandle is
 * true. Up to four attachment thumbnails start hidden and are revealed one per attachment, and
 * tapping one opens a preview of the whole attachment list at that index.
 */
package com.app.ui.activity.complain;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.net.manager.complain.ComplainDetailManager;
import com.app.net.res.accessory.SysAttachment;
import com.app.net.res.complain.SysFeedback;
import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.utiles.image.ImageLoadingUtile;
import com.app.utiles.other.EmptyUtils;
import com.app.utiles.photo.ImageSelectManager;
import com.app.utiles.time.DateUtile;

/**
 * 反馈详情页
 */

public class ComplainDetailActivity extends NormalActionBar {

    private RelativeLayout backTv;
    private TextView titleTv;
    private TextView complainDetailAddressTv;
    private TextView complainDetailStatusTv;
    private TextView complainDetailTimeTv;
    private TextView complainDetailTitleTv;
    private TextView complainDetailContentTv;
    private TextView complainDetailTypeTv;
    /**
     * Four fixed slots for attachment thumbnails. Slot i shows attaList entry i, and onClick maps
     * each view id back to that slot index.
     */
    private ImageView[] imgs = new ImageView[4];

    private TextView complainDetailNameTv;
    private TextView complainDetailMobileTv;
    private LinearLayout complainDetailFeedbackLl;
    private TextView complainFeedbackTimeTv;
    private TextView complainFeedbackContentTv;

    private ComplainDetailManager mComplainDetailManager;
    private ImageSelectManager mImageSelectManager;

    /**
     * Starts as the extra passed in, then is replaced by the server's record on success. Both
     * setData and showImage read it.
     */
    private SysFeedback mSysFeedback;
    private String feedbackId;//反馈id

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complain_detail, true);
        // The default bar is hidden. The layout's own back_tv, wired in initCurrView, closes the
        // page instead.
        barViewGone();

        // The list page passes the whole record as "bean", while other callers may pass only
        // "feedbackId". Either way only the id goes into the request, so the shown data always
        // comes from the fresh response.
        mSysFeedback = (SysFeedback) getObjectExtra("bean");
        if (mSysFeedback == null) {
            feedbackId = getStringExtra("feedbackId");
        } else {
            feedbackId = mSysFeedback.feedbackId;
        }

        initCurrView();
        mComplainDetailManager = new ComplainDetailManager(this);
        // The id must be set before doRequest, because the manager requests by it.
        mComplainDetailManager.setId(feedbackId);
        doRequest();
    }

    @Override
    protected void doRequest() {
        super.doRequest();
        // Sends the detail request for the id set in onCreate. The result arrives later in OnBack.
        mComplainDetailManager.doRequest();
    }

    private void initCurrView() {
        backTv = findViewById(R.id.back_tv);
        titleTv = findViewById(R.id.title_tv);

        complainDetailAddressTv = findViewById(R.id.complain_detail_address_tv);
        complainDetailStatusTv = findViewById(R.id.complain_detail_status_tv);
        complainDetailTimeTv = findViewById(R.id.complain_detail_time_tv);
        complainDetailTitleTv = findViewById(R.id.complain_detail_title_tv);
        complainDetailContentTv = findViewById(R.id.complain_detail_content_tv);
        complainDetailTypeTv = findViewById(R.id.complain_detail_type_tv);
        imgs[0] = findViewById(R.id.complain_img_1_tv);
        imgs[1] = findViewById(R.id.complain_img_2_tv);
        imgs[2] = findViewById(R.id.complain_img_3_tv);
        imgs[3] = findViewById(R.id.complain_img_4_tv);
        // All thumbnails start hidden so only slots that have an attachment become visible in
        // setData. Each one is made clickable for preview.
        for (int i = 0; i < imgs.length; i++) {
            imgs[i].setVisibility(View.GONE);
            imgs[i].setOnClickListener(this);
        }

        complainDetailNameTv = findViewById(R.id.complain_detail_name_tv);
        complainDetailMobileTv = findViewById(R.id.complain_detail_mobile_tv);

        complainDetailFeedbackLl = findViewById(R.id.complain_detail_feedback_ll);
        complainFeedbackTimeTv = findViewById(R.id.complain_feedback_time_tv);
        complainFeedbackContentTv = findViewById(R.id.complain_feedback_content_tv);

        backTv.setOnClickListener(this);
    }

    @Override
    public void OnBack(int types, Object objects, String error, String exception) {
        super.OnBack(types, objects, error, exception);
        switch (types) {
            case ComplainDetailManager.COMPLAINDETAILMANAGER_SUCC:
                loadingSucceed();
                // On success the response object replaces any record taken from the intent before
                // the views are filled.
                mSysFeedback = (SysFeedback) objects;
                setData();
                break;
            case ComplainDetailManager.COMPLAINDETAILMANAGER_FAIL:
                // On failure the detail views stay unfilled and the base class's failed-loading
                // state is shown.
                loadingFailed();
                break;
        }
    }

    private void setData() {
        // hasHandle is a nullable Boolean, so null counts as not handled. Checking for null first
        // avoids unboxing a null.
        if (mSysFeedback.hasHandle != null && mSysFeedback.hasHandle) {
            complainDetailStatusTv.setText("已回复");
            complainDetailFeedbackLl.setVisibility(View.VISIBLE);
            // The reply time comes from modifyTime, while the submission time below uses
            // createTime.
            complainFeedbackTimeTv.setText(DateUtile.getDateFormat(mSysFeedback.modifyTime, DateUtile.DATA_FORMAT_YMD_2));
            complainFeedbackContentTv.setText(mSysFeedback.handleFeedback);
        } else {
            complainDetailStatusTv.setText("待审核");
            // The reply block is hidden explicitly, so a record without a reply shows only its
            // submitted details.
            complainDetailFeedbackLl.setVisibility(View.GONE);
        }

        complainDetailTimeTv.setText(DateUtile.getDateFormat(mSysFeedback.createTime, DateUtile.DATA_FORMAT_YMD_2));
        complainDetailTitleTv.setText(mSysFeedback.title);
        complainDetailContentTv.setText(mSysFeedback.content);
        complainDetailNameTv.setText(mSysFeedback.concat);
        complainDetailMobileTv.setText(mSysFeedback.concatWay);
        complainDetailAddressTv.setText(mSysFeedback.problemPlace);
        complainDetailTypeTv.setText(mSysFeedback.getProblemType());
        // Attachment i goes into imgs[i], and slots past the list size keep the hidden state set
        // in initCurrView. With two attachments, imgs[0] and imgs[1] become visible while imgs[2]
        // and imgs[3] stay gone.
        if (!EmptyUtils.isListEmpty(mSysFeedback.attaList)) {
            for (int i = 0; i < mSysFeedback.attaList.size(); i++) {
                SysAttachment sysAttachment = mSysFeedback.attaList.get(i);
                imgs[i].setVisibility(View.VISIBLE);
                ImageLoadingUtile.loadingCenterCrop(this, sysAttachment.url, R.mipmap.default_image, imgs[i]);
            }
        }
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Each thumbnail id maps to its slot index, which is also the attachment's position in
        // attaList.
        switch (v.getId()) {
            case R.id.back_tv:
                finish();
                break;

            case R.id.complain_img_1_tv:
                showImage(0);
                break;

            case R.id.complain_img_2_tv:
                showImage(1);
                break;

            case R.id.complain_img_3_tv:
                showImage(2);
                break;

            case R.id.complain_img_4_tv:
                showImage(3);
                break;
        }
    }

    public void showImage(int number) {
        // The ImageSelectManager is created on the first preview and reused after that. The
        // preview receives the full attachment list and starts at number.
        if (mImageSelectManager == null)
            mImageSelectManager = new ImageSelectManager(this);
        ImageLoadingUtile.startPreview(mImageSelectManager, mSysFeedback.attaList, number);
    }
}
