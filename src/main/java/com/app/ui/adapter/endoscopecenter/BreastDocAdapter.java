/*
 * Shows at most eight team cards, each sized from the screen width, with the team name, avatar and
 * skill text. Taps on the consult button are routed through the base adapter's child click
 * mechanism, not through a listener set here.
 */
package com.app.ui.adapter.endoscopecenter;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.app.net.res.endoscopecenter.TeamInfoRes;
import com.app.ui.adapter.base.BaseQuickAdapter;
import com.app.utiles.image.ImageLoadingUtile;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gj.patient.R;

import java.util.ArrayList;

public class BreastDocAdapter extends BaseQuickAdapter<TeamInfoRes> {
    Context mContext;
    public BreastDocAdapter(Context context) {
        super(R.layout.item_breast_doc, new ArrayList<>());
        mContext=context;

    }

    @Override
    public int getItemCount() {
        // Caps the count at eight, so 12 teams give 8 rows and 5 teams give 5.
        return getData().size()<=8?getData().size():8;
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamInfoRes item) {
        // Each card is the screen width divided by 1.2, so 1080 px gives 900 px. It also gets a 12
        // dp right margin, which is 36 px at density 3.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int)(mContext.getResources().getDisplayMetrics().widthPixels/1.2), LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 0, ((int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, mContext.getResources().getDisplayMetrics())), 0);
        helper.itemView.setLayoutParams(layoutParams);

        helper.setText(R.id.name_tv,item.teamName);
        ImageView imageView = helper.getView(R.id.doc_iv);
        ImageLoadingUtile.loading(mContext,item.teamAvatar, R.mipmap.default_head_doc ,imageView);
        helper.setText(R.id.tv_team_skill,item.teamSkill);
        helper.addOnClickListener(R.id.to_consult_tv);
    }


    class MyOnClick implements View.OnClickListener {

        int i;

        public MyOnClick(int i) {
            this.i = i;
        }

        @Override
        public void onClick(View v) {

        }
    }
}
