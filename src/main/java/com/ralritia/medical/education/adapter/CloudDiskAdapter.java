/*
 * Shows FileBean items in a RecyclerView, with each row giving the name, time, size in megabytes
 * and an icon chosen from the file type. Each row is tagged with its position at bind time, so a
 * single click handler can look up the bean and pass it to the listener set by
 * setOnItemClickListener. refresh replaces the items and addList appends to them, and both redraw
 * every row.
 */
package com.ralritia.medical.education.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ralritia.medical.R;
import com.ralritia.medical.education.data.bean.FileBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class CloudDiskAdapter extends RecyclerView.Adapter<CloudDiskAdapter.CloudDiskHolder> implements View.OnClickListener {

    private Context context;
    private List<FileBean> fileList;

    public CloudDiskAdapter(Context context){
        this.context = context;
        this.fileList = new ArrayList<>();
    }


    @Override
    public CloudDiskHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_file, null);
        itemView.setOnClickListener(this);
        return new CloudDiskHolder(itemView);
    }

    @Override
    public void onBindViewHolder(CloudDiskHolder cloudDiskHolder, int i) {
        // onClick reads this tag back. It is set again on every bind, so a recycled row always
        // points at its current item.
        cloudDiskHolder.itemView.setTag(i);

        FileBean bean = fileList.get(i);
        cloudDiskHolder.tv_fileName.setText(bean.getFile_name());
        cloudDiskHolder.tv_fileTime.setText(bean.getTimes());
        // The size in bytes is shown in megabytes, so 1572864 bytes gives 1.50MB.
        cloudDiskHolder.tv_fileSize.setText(byteToMb(Long.valueOf(bean.getFile_size())));

        //设置图标
        int iconResId = getIconByFileType(bean.getType());
        Glide.with(context.getApplicationContext()).load(iconResId).into(cloudDiskHolder.iv_fileIcon);


    }

    @Override
    public int getItemCount() {
        return fileList == null ? 0 : fileList.size();
    }

    private OnItemClickListener onItemClickListener = null;
    @Override
    public void onClick(View v) {
        if (onItemClickListener == null){
            return;
        }
        // The tag set in onBindViewHolder is the position of the clicked row in fileList.
        int position = (int) v.getTag();
        FileBean mFileBean = fileList.get(position);
        onItemClickListener.onFileClick(mFileBean);
    }

    //接口回调
    public interface OnItemClickListener{
        void onFileClick(FileBean fileBean);
    }

    /**
     * A null list is ignored and the current items stay on screen.
     */
    public void refresh(List<FileBean> list){
        if (list != null){
            fileList.clear();
            fileList.addAll(list);
            notifyDataSetChanged();
        }

    }

    public void addList(List<FileBean> list){
        if (list != null){
            if (fileList == null){
                fileList = new ArrayList<>();
            }
            fileList.addAll(list);
            notifyDataSetChanged();
        }
    }

    //小图标，根据type动态获取
    private int getIconByFileType(String type) {

        int iconId=  R.drawable.icon_file_img;//默认文件图标；
        // Type codes 1 to 4 select the Word, PPT, PDF and image icons. Any other type that ends in
        // mp4 gets the video icon, and everything else, null included, gets the default image
        // icon.
        if ("2".equals(type)) {//ppt
            return R.drawable.icon_file_ppt;
        }else if ("1".equals(type)){//doc
            return  R.drawable.icon_file_word;
        }else if ("3".equals(type)){//pdf
            return  R.drawable.icon_file_pdf;
        }else if ("4".equals(type)){//图片
            return   R.drawable.icon_file_img;
        }else if(type != null && type.endsWith("mp4")){//视频
            return  R.drawable.icon_file_video;
        }
        return iconId;
    }

    public static class CloudDiskHolder extends RecyclerView.ViewHolder{
        private ImageView iv_fileIcon;
        private TextView tv_fileName , tv_fileTime , tv_fileSize;
        public CloudDiskHolder(View itemView) {
            super(itemView);

            iv_fileIcon = itemView.findViewById(R.id.iv_fileIcon);
            tv_fileName = itemView.findViewById(R.id.tv_fileName);
            tv_fileTime = itemView.findViewById(R.id.tv_fileTime);
            tv_fileSize = itemView.findViewById(R.id.tv_fileSize);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }



    /**
     * Parses a JSON array of strings with Gson. It returns null for an empty string or when
     * parsing throws.
     */
    public ArrayList<String> jsonToList(String json) {
        if (json.isEmpty()){
            return null;
        }
        try {
            Gson gson = new Gson();
            ArrayList<String> list = gson.fromJson(json, new TypeToken<List<String>>() {}.getType());
            return list;
        } catch (Exception e) {
            return null;
        }
    }

    private String byteToMb(long size){
        // Divides by 1024 twice, so 524288 bytes gives 0.50MB. String.format uses the default
        // locale, so the decimal separator can differ between locales.
        Float aFloat = size * 1f / 1024 / 1024;
        return  String.format("%.2f",aFloat)+"MB";
    }
}
