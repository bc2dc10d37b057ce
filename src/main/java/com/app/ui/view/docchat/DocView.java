/*
 * A doctor card whose children come from a layout XML and are looked up by id on each call, not
 * cached. setDoc makes the card visible, loads the avatar and fills the name, title, hospital and
 * department texts. setState passes consult info to a ConsultDetailsTopTv child. Those child ids
 * must exist in the inflated hierarchy before either method is called.
 */
package com.app.ui.view.docchat;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.net.res.consult.ConsultInfo;
import com.app.net.res.doc.SysDoc;
import com.app.ui.view.consult.ConsultDetailsTopTv;
import com.app.utiles.image.ImageLoadingUtile;
import com.gj.patient.R;

/**
 * 医生详情
 *
 */
public class DocView extends RelativeLayout {


    public DocView(Context context) {
        super(context);
    }

    public DocView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DocView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 设置医生
     * @param doc
     */
    public void setDoc(SysDoc doc) {
        // A null doctor leaves visibility and texts as they were, so a card that is hidden in the
        // layout stays hidden.
        if (doc == null) {
            return;
        }
        setVisibility(View.VISIBLE);
        ImageView docIv = (ImageView) findViewById(R.id.doc_iv);
        // default_head_doc is passed as the fallback image for the avatar.
        ImageLoadingUtile.loading(getContext(), doc.docAvatar, R.mipmap.default_head_doc, docIv);
        ((TextView) findViewById(R.id.doc_name_tv)).setText(doc.docName);
        ((TextView) findViewById(R.id.doc_major_tv)).setText(doc.docTitle);
        ((TextView) findViewById(R.id.doc_hospital_tv)).setText(doc.docHosName);
        ((TextView) findViewById(R.id.doc_dep_tv)).setText(doc.docDeptName);
    }

    /**
     * 设置状态
     * @param consultInfo
     */
    public void setState(ConsultInfo consultInfo) {
        ((ConsultDetailsTopTv) findViewById(R.id.list_head_tv)).setTextTop(consultInfo);
    }
}
