/*
 * Shows the messages for one message id in a list, with a load-more footer added once at setup.
 * onViewCreated inflates the layout, builds the adapter, gives NewsManager the id and requests;
 * OnBack fills the adapter on code 300 and reports failure for any other code. Tapping a row opens
 * NewsDetailActivity with the tapped SysInformation.
 */
package com.app.ui.pager.mydoc;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.net.manager.news.NewsManager;
import com.app.net.res.Infor.SysInformation;
import com.app.ui.activity.base.BaseActivity;
import com.app.ui.activity.news.NewsDetailActivity;
import com.app.ui.adapter.doc.DocMessageNewAdapter;
import com.app.ui.pager.BaseViewPager;
import com.app.utiles.other.ActivityUtile;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gj.patient.R;

import java.util.List;

public class DocMessageNewPager extends BaseViewPager implements BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener {
    private RecyclerView docMsgRv;
    private DocMessageNewAdapter mDocMessageNewAdapter;
    private NewsManager newsManager;
    /**
     * Id passed to NewsManager.setDate before the first request; every later request reuses it.
     */
    private String msgId;

    public DocMessageNewPager(BaseActivity baseActivity, String msgId) {
        super(baseActivity);
        this.msgId = msgId;
    }

    @Override
    protected View onViewCreated() {
        View view = View.inflate(baseActivity, R.layout.pager_doc_message_new, null);
        initview(view);
        newsManager  = new NewsManager(this);
        // The id must be set before doRequest, which only calls request() and passes no
        // parameters.
        newsManager.setDate(msgId);
        doRequest();
        return view;
    }

    @Override
    public void doRequest() {
        newsManager.request();
    }

    private void initview(View view) {
        docMsgRv = (RecyclerView) view.findViewById(R.id.doc_msg_rv);
        mDocMessageNewAdapter = new DocMessageNewAdapter();
        docMsgRv.setLayoutManager(new LinearLayoutManager(baseActivity));
        docMsgRv.setAdapter(mDocMessageNewAdapter);
        mDocMessageNewAdapter.setOnItemClickListener(this);
        // The footer is inflated with a null parent and attached as an adapter footer, so it sits
        // below the last message row.
        View footerView =  LayoutInflater.from(baseActivity).inflate(R.layout.view_load_more_new,null);
        mDocMessageNewAdapter.addFooterView(footerView);
    }

    @Override
    public void OnBack(int what, Object object, String Msg, String UserCode) {
        // Only code 300 counts as success; every other code is routed to loadingFailed, and the
        // adapter is left untouched.
        if (what != 300) {
            loadingFailed();
        } else {
            List<SysInformation> docArticleVos = (List<SysInformation>) object;
            // setNewData replaces the whole list, so each successful response overwrites the
            // previous one and does not append to it.
            mDocMessageNewAdapter.setNewData(docArticleVos);
        }
        super.OnBack(what, object, Msg, UserCode);
    }
    @Override
    public void onLoadMoreRequested() {
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ActivityUtile.startActivitySerializable(NewsDetailActivity.class, (SysInformation) mDocMessageNewAdapter.getItem(position));
    }
}
