/*
 * Dialog that lists meeting files. bindView sets the header title and the back button, shows an
 * add entry wired to a modify listener, and creates a new file adapter stored on the whiteboard
 * fragment so that other code can update its rows.
 */
package info.emm.weiyicloud;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import common.lib.base.dialog.BaseDialog;
import app.ui.dialog.ViewHolder;
import info.emm.commonlib.widget.ZoomImageButton;
import info.emm.weiyicloud.meeting.R;

/**
 * 文件列表对话框类
 * 用于显示会议文件列表，允许用户管理会议相关文件
 */
class FileListPage extends BaseDialog {

    /**
     * The whiteboard fragment that owns the file adapter; the adapter reads it to open files and
     * to get their icons.
     */
    final WhitePaidFragment fragment;

    /**
     * 构造函数
     * @param fragment MeetingFragment引用
     * @param context 上下文
     * @param theme 主题
     */
    FileListPage(WhitePaidFragment fragment, Context context, int theme) {
        super(context, theme);
        this.fragment = fragment;
    }

    /**
     * 处理返回按钮点击事件
     * @param native_form 视图
     */
    private void onBackClick(View native_form) {
        // 关闭对话框
        dismiss();
    }

    /**
     * 绑定视图
     * 初始化文件列表UI组件
     * @param holder 视图持有者
     */
    @Override
    public void bindView(ViewHolder holder) {
        // 返回图标
        AppCompatImageButton bt_back = (ZoomImageButton) holder.findView(R.id.commom_head_left_image);
        // 标题文本
        TextView title = (TextView) holder.findView(R.id.commom_head_title);
        View add = holder.findView(R.id.item_white_paid);
        add.setVisibility(View.VISIBLE);
        add.setOnClickListener(new ModifyClickListener(this));
        title.setText(R.string.file_list);
        bt_back.setOnClickListener(this::onBackClick);
        RecyclerView listView = (RecyclerView) holder.findView(R.id.user_rv);
        // 创建文件列表适配器
        fragment.fileAdapter = new FileListAdapter(this, fragment.getActivity(), R.layout.item_file);
        listView.setLayoutManager(new LinearLayoutManager(fragment.getActivity()));
        listView.setAdapter(fragment.fileAdapter);
    }
}
