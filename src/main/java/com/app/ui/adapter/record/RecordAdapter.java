/*
 * Shows a patient's medical record as a RecyclerView list. Position 0 is a header with the
 * patient's profile and four health-history fields. Every later position shows one
 * SysMedicalHistroy from the inherited list, with its date, its text and up to nine pictures in
 * three rows. Adapter positions are one ahead of list indices because of the header. All clicks go
 * through the inner OnClick listener, which opens an editor for a header field, previews an item's
 * pictures or opens the item's detail screen. Editing a header field takes two steps: OnClick
 * stores which field was tapped in updateIllType, and setRecordUptate later writes the edited text
 * into that field.
 */
package com.app.ui.adapter.record;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import com.app.net.res.accessory.SysAttachment;
import com.app.net.res.health.SysMedicalHistroy;
import com.app.net.res.health.SysPatHealthRecord;
import com.app.net.res.pat.SysPat;
import com.app.ui.activity.record.EditActivity;
import com.app.ui.activity.record.RecordMyActivity;
import com.app.ui.activity.record.RecordYourActivity;
import com.app.ui.adapter.base.BaseSwipeRecyclerViewAdapter;
import com.app.utiles.image.ImageLoadingUtile;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.photo.ImageSelectManager;
import com.app.utiles.time.DateUtile;
import com.gj.patient.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Function: 病案适配器
 */
public class RecordAdapter extends BaseSwipeRecyclerViewAdapter<SysMedicalHistroy, RecyclerView.ViewHolder> {

    /**
     * Starts as an empty record so the header can bind before setRecord supplies real data; empty
     * fields then show the not-filled label through getValue.
     */
    private SysPatHealthRecord sysPatHealthRecord = new SysPatHealthRecord();
    /**
     * View type of the single header row; getItemViewType returns it only for position 0.
     */
    private static final int HEAD = 0;
    private static final int NORMAL = 1;

    /**
     * Built from the Activity given to the constructor and used by OnClick to preview an item's
     * pictures.
     */
    private ImageSelectManager imageManager; //布局图片选择器
    /**
     * Set to a value from 2 to 5 by OnClick when a header field is tapped, and read by
     * setRecordUptate; it stays 0 until then, and 0 matches no case there.
     */
    private int updateIllType;      //跟新数据类型

    /**
     * Patient shown in the header; its patId is also compared with each item's addUserId to choose
     * which detail screen opens.
     */
    private SysPat user;
    private Context context;


    public RecordAdapter(SysPat user, Context context, Activity act) {
        this.user = user;
        this.context = context;
        imageManager = new ImageSelectManager(act);
    }


    public void setRecord(SysPatHealthRecord sysPatHealthRecord) {
        this.sysPatHealthRecord = sysPatHealthRecord;
        notifyDataSetChanged();
    }


    /**
     * 更改某个字段顶上去
     */
    public void setRecordUptate(String content) {
        // Values 2 to 5 match what OnClick stores and passes to EditActivity: 2 presenting
        // complaint, 3 past history, 4 family history, 5 allergy history. Any other value leaves
        // the record unchanged, but the list is still redrawn.
        switch (updateIllType) {
            case 2:
                this.sysPatHealthRecord.presentingComplaint = content;
                break;
            case 3:
                this.sysPatHealthRecord.pastHistory = content;
                break;
            case 4:
                this.sysPatHealthRecord.familyHistory = content;
                break;
            case 5:
                this.sysPatHealthRecord.allergyHistory = content;
                break;
        }
        notifyDataSetChanged();
    }


    /**
     * 更新数据
     */
    public void update(SysMedicalHistroy sysMedicalHistroy) {
        // Compares this medId with the string form of each entry's medId. Only the first match is
        // replaced; with no match the list is unchanged but still refreshed.
        String id = sysMedicalHistroy.medId;
        for (int i = 0; i < list.size(); i++) {
            if (id.equals(String.valueOf(list.get(i).medId))) {
                list.set(i, sysMedicalHistroy);
                break;
            }
        }
        notifyDataSetChanged();
    }


    /**
     * 删除某个条目
     */
    public void delete(String med_id) {
        // Removes only the first entry whose medId, as a string, equals med_id; with no match
        // nothing is removed, but the list is still refreshed.
        for (int i = 0; i < list.size(); i++) {
            if (med_id.equals(String.valueOf(list.get(i).medId))) {
                list.remove(i);
                break;
            }
        }
        notifyDataSetChanged();
    }


    /**
     * 添加了一条数据地方
     */
    @Override
    public int getItemCount() {
        // The extra row is the header, so an empty list still shows it; list index = adapter
        // position - 1.
        return super.getItemCount() + 1;
    }


    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        View view = null;
        // viewType comes from getItemViewType, so only position 0 inflates the header layout.
        if (viewType == HEAD) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_record_head, parent, false);
        } else {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_record, parent, false);
        }
        return view;
    }


    @Override
    protected RecyclerView.ViewHolder onCreateHolder(View v, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == HEAD) {
            holder = new HeadHolder(v);
        } else {
            holder = new ViewHolder(v);
        }
        return holder;
    }


    /**
     * Function: 控件事件
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        int type = getItemViewType(position);
        switch (type) {
            // 记录头部
            case HEAD:
                // Each of the four field layouts gets its own listener; OnClick tells them apart
                // by the clicked view's id, so the position it receives is not used for them.
                HeadHolder head = (HeadHolder) holder;

                //设置点击事件
                head.historyAllergicLayout.setOnClickListener(new OnClick(position));
                head.sufferSickLayout.setOnClickListener(new OnClick(position));
                head.historyPastLayout.setOnClickListener(new OnClick(position));
                head.historyFamilyLayout.setOnClickListener(new OnClick(position));

                //设置病人信息
                ImageLoadingUtile.loadingCircle(context, user.patAvatar, user.getSexIcon(), head.patPicIv);
                head.patNameTv.setText(user.patName);
                // Joins sex, age followed by the years suffix, and area name into one line,
                // separated by runs of spaces.
                String sexNameAge = user.getSex() + "   " + user.getAge() + "岁" + "  " + user.getPatAreaname();
                head.patSexOldAddressTv.setText(sexNameAge);

                //设置病理纪录信息
                head.sufferSickTv.setText(getValue(sysPatHealthRecord.presentingComplaint));
                head.historyPastTv.setText(getValue(sysPatHealthRecord.pastHistory));
                head.historyFamilyTv.setText(getValue(sysPatHealthRecord.familyHistory));
                head.historyAllergicTv.setText(getValue(sysPatHealthRecord.allergyHistory));

                break;

            // 记录条目
            case NORMAL:

                // Shift by one for the header: adapter position 1 is list index 0. OnClick
                // receives p, not position, because its handlers call list.get(pos).
                int p = position - 1;
                ViewHolder viewHolder = (ViewHolder) holder;
                SysMedicalHistroy sysMedicalHistroy = list.get(p);

                //时间
                String time = DateUtile.getDateFormat(sysMedicalHistroy.getShowTime(), DateUtile.DATA_FORMAT_YMD);

                //设置文字
                viewHolder.recordItemTimeTv.setText(time);
                viewHolder.recordItemContentTv.setText(sysMedicalHistroy.medContent);

                //设置图片
                List<SysAttachment> imagesUrls = sysMedicalHistroy.sysAttachmentList;

                //点击条目事件
                viewHolder.itemView.setOnClickListener(new OnClick(p));

                //没有图片则隐藏
                if (imagesUrls == null || imagesUrls.size() == 0) {
                    // Hiding the whole block also clears recycled views that showed pictures for
                    // an earlier item.
                    viewHolder.imagesLl.setVisibility(View.GONE);
                } else {
                    //一条数据的图片控件对应pos位置的数据
                    int imageNum = imagesUrls.size();
                    // The grid has nine fixed slots, so pictures beyond nine are not shown. Empty
                    // slots are made invisible from the first empty one to the end of its row, and
                    // then the loop stops. For example, with four pictures, slots 0-3 show, slots
                    // 4 and 5 go invisible and the loop stops at 5. Slots 6-8 are left as they
                    // were, but their row is hidden below because 4 is not above 6.
                    for (int i = 0; i < 9; i++) {
                        ImageView imageView = viewHolder.images_iv[i];
                        if (i >= imageNum && (i + 1) % 3 == 0) {
                            imageView.setVisibility(View.INVISIBLE);
                            break;
                        }
                        if (i >= imageNum) {
                            //消失图片
                            imageView.setVisibility(View.INVISIBLE);
                        } else {
                            //显示图片
                            imageView.setVisibility(View.VISIBLE);
                            //添加图片点击事件
                            imageView.setOnClickListener(new OnClick(p, i));

                            //加载图片
                            String url = imagesUrls.get(i).url;
                            // The listener set just above carries item index p and slot i, so a
                            // tap opens the preview at this picture.
                            ImageLoadingUtile.loading(context,url,R.mipmap.default_image,viewHolder.images_iv[i]);
                        }
                    }

                    //根据图片数量决定显示行
                    if (imageNum > 3)
                        viewHolder.rows[1].setVisibility(View.VISIBLE);
                    else
                        viewHolder.rows[1].setVisibility(View.GONE);

                    // The second row shows only for more than 3 pictures and the third for more
                    // than 6; the first row is never toggled and is visible whenever imagesLl is.
                    if (imageNum > 6)
                        viewHolder.rows[2].setVisibility(View.VISIBLE);
                    else
                        viewHolder.rows[2].setVisibility(View.GONE);

                    //显示图片
                    viewHolder.imagesLl.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * 头部holder
     */
    static class HeadHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.pat_pic_iv)
        ImageView patPicIv;
        @BindView(R.id.pat_name_tv)
        TextView patNameTv;
        @BindView(R.id.pat_sex_old_address_tv)
        TextView patSexOldAddressTv;
        @BindView(R.id.suffer_sick_tv)
        TextView sufferSickTv;
        @BindView(R.id.suffer_sick_layout)
        RelativeLayout sufferSickLayout;
        @BindView(R.id.history_past_tv)
        TextView historyPastTv;
        @BindView(R.id.history_past_layout)
        RelativeLayout historyPastLayout;
        @BindView(R.id.history_family_tv)
        TextView historyFamilyTv;
        @BindView(R.id.history_family_layout)
        RelativeLayout historyFamilyLayout;
        @BindView(R.id.history_allergic_tv)
        TextView historyAllergicTv;
        @BindView(R.id.history_allergic_layout)
        RelativeLayout historyAllergicLayout;

        public HeadHolder(View view) {
            super(view);
            // ButterKnife fills the @BindView fields from the inflated view, so each id must exist
            // in the header layout.
            ButterKnife.bind(this, view);
        }
    }


    /**
     * 列表条目holder
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.record_item_time_tv)
        TextView recordItemTimeTv;
        @BindView(R.id.record_item_content_tv)
        TextView recordItemContentTv;
        @BindView(R.id.images_ll)
        LinearLayout imagesLl;
        /**
         * The array index is the slot number used by onBindViewHolder and by OnClick's index, so
         * the order of ids here fixes which attachment each slot shows.
         */
        @BindViews({R.id.item_right_1_iv,
                R.id.item_right_2_iv,
                R.id.item_right_3_iv,
                R.id.item_right_4_iv,
                R.id.item_right_5_iv,
                R.id.item_right_6_iv,
                R.id.item_right_7_iv,
                R.id.item_right_8_iv,
                R.id.item_right_9_iv,
        })
        ImageView images_iv[];
        /**
         * onBindViewHolder toggles rows[1] and rows[2] by picture count; rows[0] is never toggled.
         */
        @BindViews({
                R.id.row_1_ll,
                R.id.row_2_ll,
                R.id.row_3_ll
        })
        LinearLayout rows[];

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }


    /**
     * 判断是否为空
     *
     * @return 填写或者未填写
     */
    public String getValue(String value) {
        // Used for the four header fields: null or empty text shows the not-filled label instead.
        return TextUtils.isEmpty(value) ? "未填写" : value;
    }


    /**
     * 根据position来获取他的类型，如果位置等于0必定是头部，
     * 否在NORMAL  （因为里面多加了一项条目）
     */
    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header, matching the extra row added in getItemCount.
        if (position == 0) {
            return HEAD;
        }
        return NORMAL;
    }


    /**
     * 参数
     * 1 点击第几个条目
     * 2 点击第几个图片
     */
    class OnClick implements View.OnClickListener {

        /**
         * For item and picture clicks this is a list index already shifted past the header; index
         * is the picture slot and stays 0 when the one-argument constructor is used.
         */
        private int pos;
        private int index;

        public OnClick(int pos) {
            this.pos = pos;
        }

        public OnClick(int pos, int index) {
            this.pos = pos;
            this.index = index;
        }

        @Override
        public void onClick(View v) {

            // Dispatch is by the clicked view's id, so one class serves header fields, picture
            // slots and whole items; any id not listed falls to default and is treated as a
            // whole-item click.
            int id = v.getId();

            switch (id) {
                case R.id.suffer_sick_layout:
                    // updateIllType is set before the editor opens so that setRecordUptate, called
                    // later with the edited text, knows which field to overwrite; the same number
                    // goes to EditActivity along with the current text.
                    updateIllType = 2;
                    ActivityUtile.startActivityString(EditActivity.class, "2", sysPatHealthRecord.presentingComplaint);
                    break;
                case R.id.history_past_layout:
                    updateIllType = 3;
                    ActivityUtile.startActivityString(EditActivity.class, "3", sysPatHealthRecord.pastHistory);
                    break;
                case R.id.history_family_layout:
                    updateIllType = 4;
                    ActivityUtile.startActivityString(EditActivity.class, "4", sysPatHealthRecord.familyHistory);
                    break;
                case R.id.history_allergic_layout:
                    updateIllType = 5;
                    ActivityUtile.startActivityString(EditActivity.class, "5", sysPatHealthRecord.allergyHistory);
                    break;


                //图片
                case R.id.item_right_1_iv:
                case R.id.item_right_2_iv:
                case R.id.item_right_3_iv:
                case R.id.item_right_4_iv:
                case R.id.item_right_5_iv:
                case R.id.item_right_6_iv:
                case R.id.item_right_7_iv:
                case R.id.item_right_8_iv:
                case R.id.item_right_9_iv:
                    // Collects the URLs of all of the item's attachments in order and opens the
                    // preview at the tapped slot; slot i shows attachment i because
                    // onBindViewHolder binds them that way.
                    SysMedicalHistroy sysMedicalHistroy = list.get(pos);
                    List<SysAttachment> urlAndIds = sysMedicalHistroy.sysAttachmentList;
                    ArrayList<String> urls = new ArrayList<>();
                    for (int i = 0; i < urlAndIds.size(); i++) {
                        urls.add(urlAndIds.get(i).url);
                    }
                    imageManager.previewImage(urls, index);
                    break;
                //其他地方,点击整个条目
                default:
                    SysMedicalHistroy mh = list.get(pos);
                    // If the item's addUserId, as a string, equals the patient's patId,
                    // RecordMyActivity opens; otherwise RecordYourActivity opens. Either screen
                    // receives the item.
                    if (String.valueOf(mh.addUserId).equals(String.valueOf(user.patId))) {
                        ActivityUtile.startActivitySerializable(RecordMyActivity.class, mh);
                    } else {
                        ActivityUtile.startActivitySerializable(RecordYourActivity.class, mh);
                    }
                    break;
            }
        }
    }
}
