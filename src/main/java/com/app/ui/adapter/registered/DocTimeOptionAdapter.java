/*
 * Binds one doctor or department booking row for a list: the name and title, the specialty or
 * hospital text, the morning or afternoon slot, the fee and a colored status tag, all read from a
 * BookDocVo and its BookScheme. createView recycles rows through the ViewHolder and reads the list
 * held by AbstractBaseAdapter. setDivisionIndex picks the single row whose second divider line is
 * shown. The field divisionIndex starts at 0, so until the setter is called the divider shows on
 * row 0.
 */
package com.app.ui.adapter.registered;

import android.content.Context;
import android.graphics.Color;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.net.res.registered.BookDocVo;
import com.app.net.res.registered.BookScheme;
import com.app.ui.adapter.base.AbstractBaseAdapter;
import com.app.utiles.image.ImageLoadingUtile;
import com.app.utiles.other.NumberUtile;
import com.app.utiles.other.StringUtile;
import com.gj.patient.R;

public class DocTimeOptionAdapter extends AbstractBaseAdapter<BookDocVo> {
    private Context context;
    private int divisionIndex;

    public DocTimeOptionAdapter(Context context){
        this.context=context;
    }
    public void setDivisionIndex(int mdivisionIndex){
        // A value of 0 is stored as -1 so that no position matches and no row shows the divider.
        // Any other value, for example 3, shows it on row 3 only.
        this.divisionIndex = mdivisionIndex==0?-1:mdivisionIndex;
    }

    @Override
    protected View createView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder=null;
        if(convertView==null){
            convertView= LayoutInflater.from(context).inflate(R.layout.item_doc_time_option,null);
            viewHolder=new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else{
            viewHolder= (ViewHolder) convertView.getTag();
        }
        // The divider is set on every bind, visible or gone, so a recycled row never keeps the
        // state from the row it showed before.
        int divisionVisible =  View.GONE;
        if(divisionIndex == position)
            divisionVisible = View.VISIBLE;
        viewHolder.line2V.setVisibility(divisionVisible);

        BookDocVo vo=list.get(position);
        String mTitle=vo.docTitle;
        if(mTitle==null)mTitle="";

        // With a title, StringUtile.getSmallHtml gets the name and the title prefixed with four
        // spaces as separate parts. Without one, the plain docName is shown.
        if(!TextUtils.isEmpty(mTitle)){
            Spanned o = StringUtile.getSmallHtml(new String[]{vo.docName}
                    , new String[]{"    "+ mTitle});
            viewHolder.nameTv.setText(o);
        }else{
            viewHolder.nameTv.setText(vo.docName);

        }
        String docDescription = vo.docDescription;
        if(TextUtils.isEmpty(docDescription)) {
            viewHolder.userGoodsTv.setText(vo.hosName);
        }else{
            viewHolder.userGoodsTv.setText("擅长：" + docDescription);
        }
        // Both views are hidden first because they are shown only inside the scheme branch below.
        // A recycled row with no scheme would otherwise keep the last row's price and tag.
        viewHolder.userPriceTv.setVisibility(View.GONE);
        viewHolder.userRemainNumberTv.setVisibility(View.GONE);
        BookScheme mBookScheme = vo.getScheme();
        if(mBookScheme !=null){
            if(mBookScheme.getNumUnlock()>0){
                // A null bookFee is replaced with 0 on the BookScheme object itself, so the model
                // is changed as well as the text.
                if( mBookScheme.bookFee== null){
                    mBookScheme.bookFee = 0;
                }
                viewHolder.userPriceTv.setText("¥"+NumberUtile.getTwoNum(mBookScheme.bookFee+""));
                viewHolder.userPriceTv.setVisibility(View.VISIBLE);
            }else{
                viewHolder.userPriceTv.setVisibility(View.GONE);
            }

            // The row counts as a general clinic when docName is "普通号", or when it has neither a
            // docId nor a non-empty bookDocId. For example, with schemeAmpm "am" it reads "上午
            // 普通". Otherwise the deptName follows the slot label.
            if("普通号".equalsIgnoreCase(vo.docName) || (TextUtils.isEmpty(vo.docId)&&(vo.bookDocId==null|| TextUtils.isEmpty(vo.bookDocId.toString())))){
                viewHolder.userNumberTv.setText(getSchemeNi(mBookScheme.schemeAmpm)+"  普通");
            }else{
                viewHolder.userNumberTv.setText(getSchemeNi(mBookScheme.schemeAmpm)+"  "+vo.deptName);
            }

            // Reset on each bind. Only the "加号" branches below show this image again.
            viewHolder.bookYimanIv.setVisibility(View.GONE);
            // With status 4 and a positive numUnlock of 5, the tag reads "余5" on blue. With 0 or
            // null it falls back to "加号" when plusStatus is set, and to the grey "已满" when it is
            // not.
            if(4 ==mBookScheme .schemeStats){
                if ( mBookScheme.numUnlock != null && mBookScheme.numUnlock > 0) {
                    viewHolder.userRemainNumberTv.setText("余" + mBookScheme.numUnlock);
                    viewHolder.userRemainNumberTv.setBackgroundColor(Color.parseColor("#2F83FF"));
                    viewHolder.userRemainNumberTv.setTextColor(Color.WHITE);
                } else {
                    if (mBookScheme.plusStatus) {
                        viewHolder.userRemainNumberTv.setText("加号");
                        viewHolder.userRemainNumberTv.setBackgroundResource(R.drawable.bg_blue_radius_4);
                        viewHolder.userRemainNumberTv.setTextColor(0xff2F83FF);
                        viewHolder.bookYimanIv.setVisibility(View.VISIBLE);
                    } else{
                        viewHolder.userRemainNumberTv.setText("已满");
                        viewHolder.userRemainNumberTv.setTextColor(Color.WHITE);
                        viewHolder.userRemainNumberTv.setBackgroundColor(Color.parseColor("#DADADA"));
                    }
                }
            }else if(2 ==mBookScheme .schemeStats){
                if (mBookScheme.plusStatus) {
                    viewHolder.userRemainNumberTv.setText("加号");
                    viewHolder.userRemainNumberTv.setBackgroundResource(R.drawable.bg_blue_radius_4);
                    viewHolder.userRemainNumberTv.setTextColor(0xff2F83FF);
                    viewHolder.bookYimanIv.setVisibility(View.VISIBLE);
                } else{
                    viewHolder.userRemainNumberTv.setText(getFullStats(mBookScheme.schemeStats));
                    viewHolder.userRemainNumberTv.setBackgroundColor(Color.parseColor("#DADADA"));
                    viewHolder.userRemainNumberTv.setTextColor(Color.WHITE);
                }
            }else{
                viewHolder.userRemainNumberTv.setText(getFullStats(mBookScheme.schemeStats));
                viewHolder.userRemainNumberTv.setBackgroundColor(Color.parseColor("#DADADA"));
                viewHolder.userRemainNumberTv.setTextColor(Color.WHITE);
            }
            viewHolder.userRemainNumberTv.setVisibility(View.VISIBLE);

        }
        // For expert rows this replaces the name text set above with a combined name, department
        // and optional description block. The text size is also set to 14sp.
        if(vo.isExpert()) {

            String html_1 = TextUtils.isEmpty(vo.docDescription) ? "" : "<br>擅长："+vo.docDescription;
            Spanned o = StringUtile.getBigHtmlStr(
                    new String[]{vo.docName + "  "}
                    , new String[]{vo.deptName+ "  "+html_1});
            viewHolder.nameTv.setText(o);
            viewHolder.nameTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        }
        viewHolder.line1V.setVisibility(View.VISIBLE);
        // The fallback avatar is the department icon when bookDocId is null, and the doctor head
        // otherwise. A deptCategory of "1" overrides both with the zk_dept icon.
        int icon=vo.getBookDocId()==null?R.mipmap.dept: R.mipmap.default_head_doc;
        if("1".equals(vo.deptCategory))icon=R.mipmap.zk_dept;
        ImageLoadingUtile.loadingCircle(context,vo.docAvatar,icon,viewHolder.userIv);
        return convertView;
    }
    /**
     * Maps a status code string to an ARGB color: "1" and "2" give the same yellow, and any other
     * value, including null or empty, gives blue.
     */
    private int getFullColor(String fullStat){

        if(TextUtils.isEmpty(fullStat))fullStat="";
        int color;
        switch (fullStat) {
            case "1":
                color = 0xffffcf00;
                break;
            case "2":
                color = 0xffffcf00;
                break;
            default:
                color=0xff2F83FF;
                break;
        }
        return color;
    }
    /**
     * Turns schemeAmpm into its label: "am", "pm" and "ni" each have one, and any other code gives
     * "". Java's switch on a String throws NullPointerException for null, so code must be
     * non-null.
     */
    private String getSchemeNi(String code){
        String msg="";
        switch (code)
        {
            case "am":
                msg="上午";
                break;
            case "pm":
                msg="下午";
                break;
            case "ni":
                msg="延时(17:00-20:00)";
                break;
        }
        return msg;
    }
    /**
     * Maps status strings "0" to "4" to their labels. Anything else, including null, returns "".
     */
    public String getFullValue(String fullStat){
        String stat="";
        if("0".equals(fullStat))stat="无";
        if("1".equals(fullStat))stat="停诊";
        if("2".equals(fullStat))stat="已满";
        if("3".equals(fullStat))stat="即将";
        if("4".equals(fullStat))stat="预约";
        return stat;
    }
    /**
     * The int counterpart of getFullValue, used for the tag text. Values outside 0 to 4 give "".
     */
    public String getFullStats(int stats){
        String statMsg="";
        if(4 ==stats)statMsg= "预约";
        if(3 ==stats)statMsg= "即将";
        if(2 ==stats)statMsg= "已满";
        if(1 ==stats)statMsg= "停诊";
        if(0 ==stats)statMsg= "无";
        return statMsg;
    }

    /**
     * Fields are filled by ButterKnife.bind from the ids in item_doc_time_option, so each id must
     * exist in that layout.
     */
    static class ViewHolder {
        @BindView(R.id.user_iv)
        ImageView userIv;
        @BindView(R.id.user_other_tv)
        TextView userOtherTv;
        @BindView(R.id.user_price_tv)
        TextView userPriceTv;
        @BindView(R.id.user_remain_number_tv)
        TextView userRemainNumberTv;
        @BindView(R.id.name_tv)
        TextView nameTv;
        @BindView(R.id.user_goods_tv)
        TextView userGoodsTv;
        @BindView(R.id.user_number_tv)
        TextView userNumberTv;
        @BindView(R.id.line_1_v)
        View line1V;
        @BindView(R.id.line_2_v)
        View line2V;
        @BindView(R.id.user_state_rl)
        LinearLayout userStateRl;
        @BindView(R.id.book_yiman_iv)
        ImageView bookYimanIv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
