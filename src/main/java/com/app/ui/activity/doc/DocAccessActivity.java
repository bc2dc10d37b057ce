/*
 * Lets the user rate a consultation with stars, optional tags and up to 200 characters of text,
 * then submit the rating. onCreate reads the consult id and type from extras. For type "2" it
 * first sends a completion request through ConsultCancelManager and loads the tag dictionary only
 * after that succeeds; for other types it loads the tags at once. OnBack is the one callback for
 * all three managers: the tag list fills the TagFlowLayout, and a successful submit posts EventBus
 * refresh events and closes the screen. Each rating change reveals the input and switches between
 * the tag list and the customer-service link.
 */
package com.app.ui.activity.doc;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.net.common.BaseManager;
import com.app.net.manager.consult.ConsultCancelManager;
import com.app.net.manager.dic.DictionaryListManager;
import com.app.net.manager.doc.DocEvaluateManager;
import com.app.net.res.SysDictionary;
import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.activity.consult.ConsultActivity;
import com.app.ui.activity.consult.ConsultDetailActivity1;
import com.app.ui.activity.patient.ConsultPicTxtDetailActivity;
import com.app.ui.activity.team.ConsultTeamDetailActivity;
import com.app.ui.adapter.pat.AccessTabAdapter;
import com.app.ui.dialog.DialogCallPhone;
import com.app.ui.event.ConsultDetailEvent;
import com.app.ui.event.ConsultPagerBaen;
import com.app.ui.event.PayEvent;
import com.app.ui.manager.KeyboardManager;
import com.app.ui.view.CountNumImportView;
import com.app.ui.view.tagflowlayout.TagFlowLayout;
import com.app.utiles.other.StringBuilderUtil;
import com.app.utiles.other.ToastUtile;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DocAccessActivity extends NormalActionBar implements RatingBar.OnRatingBarChangeListener {
    @BindView(R.id.access_rb)
    RatingBar accessRb;
    @BindView(R.id.access_tv)
    TextView accessTv;
    @BindView(R.id.unfair_tv)
    TextView unfairTv;
    @BindView(R.id.tgl_access_item)
    TagFlowLayout tglAccessItem;
    @BindView(R.id.access_content_ed)
    CountNumImportView accessContentEd;
    @BindView(R.id.content_view)
    NestedScrollView contentView;
    private DictionaryListManager dictionaryListManager;
    private DocEvaluateManager manager;
    /**
     * Stays null until the dictionary request succeeds; option reads it only for selected tags,
     * and tags can only be selected once it is set.
     */
    AccessTabAdapter accessTabAdapter;
    /**
     * consultType "2" triggers the completion request, and "1", "3" and "4" choose which detail
     * screen is told to refresh after a successful submit.
     */
    private String consultId, consultType;
    private DialogCallPhone dialogCallPhone;
    private ConsultCancelManager consultCancelManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doc_access, true);
        ButterKnife.bind(this);
        setBarColor();
        setBarTvText(1, "评价");
        setBarBack();
        showLine();
        consultId = getStringExtra("arg0");
        consultType = getStringExtra("arg1");
        manager = new DocEvaluateManager(this);
        // The consult id is given here once, and option later supplies only the score and text.
        manager.setData(String.valueOf(consultId));
        // Matches the 200-character check in option.
        accessContentEd.setNumLimit(200);
        accessContentEd.setHintText("您可以填写具体评价（选填）");
        accessContentEd.setInputTxt(16, Color.parseColor("#333333"));
        accessContentEd.setCountTxt(16);
        if (!"2".equals(consultType)) {
            getAccessTag();
        } else {
            consultCancelManager = new ConsultCancelManager(this);
            consultCancelManager.setDataComplete(consultId);
            doRequest();
        }
        initview();
    }

    private void initview() {
        // Colours only the trailing "联系客服" part, from the end of the "…点击" prefix to the end of
        // the whole string, in #2F83FF.
        StringBuilderUtil.makeTextColor("遇到什么问题？请向我们反馈\n点击联系客服", "#2F83FF", "遇到什么问题？请向我们反馈\n点击".length(),
                "遇到什么问题？请向我们反馈\n点击联系客服".length(), unfairTv);
        // Registered after the views are bound, so the first rating change can safely toggle them.
        accessRb.setOnRatingBarChangeListener(this);
    }

    @Override
    protected void doRequest() {
        consultCancelManager.request();
    }

    private void getAccessTag() {
        if (dictionaryListManager == null) {
            dictionaryListManager = new DictionaryListManager(this);
        }
        dictionaryListManager.setData(2);
        dictionaryListManager.request();
    }

    /**
     * Runs from the action-bar button. It checks the text length first and then the rating, and
     * sends nothing if either check fails. The score is rating × 2, so 3.5 stars sends 7 and 4
     * stars sends 8; 0 means no star was chosen.
     */
    @Override
    protected void option() {
        String s = accessContentEd.getText().toString().trim();
        if (!TextUtils.isEmpty(s) && s.length() > 200)
            ToastUtile.showToast("评论不能超过200字");
        else {
            StringBuilder sb = new StringBuilder("");
            int i = (int) (accessRb.getRating() * 2);
            if (0 == i)
                ToastUtile.showToast("请评分");
            else {
                // These are positions in accessTabAdapter, used to read each selected tag's
                // dicValue.
                List<Integer> selectList = new ArrayList<>(tglAccessItem.getSelectedList());
                if (selectList.size() > 0) {
                    for (int j = 0; j < selectList.size(); j++) {
                        SysDictionary dictionary = (SysDictionary) accessTabAdapter.getItem(selectList.get(j));
                        sb.append(dictionary.dicValue);
                        if (j < selectList.size() - 1)
                            sb.append(",");
                    }
                    // Tags are comma-joined and the text follows after one more comma, so tags A
                    // and B with text "good" give "A,B,good". With no tags only the text is sent,
                    // which may be empty.
                    sb.append(TextUtils.isEmpty(s) ? "" : "," + s);
                } else
                    sb.append(s);
                manager.setData(String.valueOf(i), sb.toString());
                manager.request();
                // Shows the progress dialog; every OnBack call dismisses it first.
                manager.setDialogShow(this);
            }
        }
    }

    @Override
    public void OnBack(int type, Object object, String errorCode, String errorMsg) {
        // Dismisses on every callback, whichever manager replied, so the dialog is always closed.
        manager.setDialogDismiss();
        switch (type) {
            case DictionaryListManager.DICTIONARY_SUCCESS:
                setTagFlowLayout((List<SysDictionary>) object);
                loadingSucceed();
                break;
            case BaseManager.WHAT_DEAL_SUCCEED://提交评价
                // Tells ConsultActivity, with this consultId, that the consultation has changed.
                ConsultPagerBaen event = new ConsultPagerBaen(6, ConsultActivity.class);
                event.consultId = consultId;
                EventBus.getDefault().post(event);
                if ("1".equals(consultType)) {
                    ConsultDetailEvent event1 = new ConsultDetailEvent();
                    event1.cls = ConsultPicTxtDetailActivity.class;
                    event1.type = 3;
                    EventBus.getDefault().post(event1);//通知ConsultPicTxtDetailActivity刷新
                }
                if ("3".equals(consultType)) {
                    PayEvent payEvent = new PayEvent();
                    payEvent.cls = ConsultTeamDetailActivity.class;
                    payEvent.type = 1001;
                    EventBus.getDefault().post(payEvent);
                }
                if ("4".equals(consultType)) {
                    ConsultDetailEvent event1 = new ConsultDetailEvent();
                    event1.cls = ConsultDetailActivity1.class;
                    event1.type = 3;
                    EventBus.getDefault().post(event1);
                }
                // Replaces errorMsg so super.OnBack receives the success text instead of the
                // server message.
                errorMsg = "评价成功";
                // The keyboard is hidden before finish, while contentView is still attached.
                KeyboardManager.HideKeyboard(contentView);
                finish();
                break;
            // Completion for type "2" succeeded. It notifies the list and detail screens, then
            // loads the tags; loadingSucceed follows only once the tags arrive.
            case ConsultCancelManager.CANCEL_WHAT_SUCCCEED:
                ConsultPagerBaen consultPagerBaen = new ConsultPagerBaen(4, ConsultActivity.class);
                consultPagerBaen.consultId = consultId;
                EventBus.getDefault().post(consultPagerBaen);
                ConsultDetailEvent event2 = new ConsultDetailEvent();
                event2.cls = ConsultDetailActivity1.class;
                event2.type = 4;
                EventBus.getDefault().post(event2);
                getAccessTag();
                break;
            case ConsultCancelManager.CANCEL_WHAT_FAILED:
                loadingFailed();
                break;
            case DictionaryListManager.DICTIONARY_FAIL:
                loadingFailed();
                break;
        }
        super.OnBack(type, object, errorCode, errorMsg);
    }

    private void setTagFlowLayout(List<SysDictionary> dictionaries) {
        // The maximum equals the tag count, so any number of tags can be chosen.
        tglAccessItem.setMaxSelectCount(dictionaries.size());
        accessTabAdapter = new AccessTabAdapter(dictionaries, this);
        tglAccessItem.setAdapter(accessTabAdapter);
    }

    @OnClick(R.id.unfair_tv)
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.unfair_tv:
                // The dialog is built on the first tap and reused after that.
                if (null == dialogCallPhone)
                    dialogCallPhone = new DialogCallPhone(this);
                dialogCallPhone.show();
                break;
        }
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // Any rating switches bar slot 2 to "发布" and shows the text input. A rating of 2 or less
        // hides the tags and clears their selection, so option sends no tags for low scores; 2.5
        // stars shows the tags again.
        setBarTvText(2, "发布");
        accessContentEd.setVisibility(View.VISIBLE);
        accessTv.setVisibility(View.VISIBLE);
        accessTv.setText(getAccessString(rating));
        if (rating <= 2) {
            unfairTv.setVisibility(View.VISIBLE);
            tglAccessItem.setVisibility(View.GONE);
            tglAccessItem.clearSelectTag();
        } else {
            unfairTv.setVisibility(View.GONE);
            tglAccessItem.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Casting truncates the rating, so 3.5 gives "一般". 0 or any value outside 1–5 gives an empty
     * string.
     */
    public String getAccessString(float rating) {
        String s = "";
        switch ((int) rating) {
            case 1:
                s = "不满意";
                break;
            case 2:
                s = "不太满意";
                break;
            case 3:
                s = "一般";
                break;
            case 4:
                s = "比较满意";
                break;
            case 5:
                s = "满意";
                break;
        }
        return s;
    }
}
