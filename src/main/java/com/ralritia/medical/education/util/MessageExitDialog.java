/*
 * A centered dialog with a message and two buttons whose text and size are stored by the setters
 * and applied to the views once, in onCreate. Call the setters before the dialog is first shown:
 * later calls change only the stored fields, not views already bound. Cancel and confirm clicks
 * are passed to an optional listener that receives the dialog. A click on the background view
 * dismisses the dialog directly.
 */
package com.ralritia.medical.education.util;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralritia.medical.R;

public class MessageExitDialog extends Dialog{
	
	/**
	 * Zero, the default, means no fixed size; initLayout then makes the window match its parent.
	 */
	private int mWidth;
	private int mHeight;
	private String mContentStr;
	private String mLeftBut;
	private String mRightBut;
	private MessageExitDialogListener listener;
	private TextView mContent, mLeftTv, mRightTv;
	private LinearLayout mCancel, mCommit;
	private View mViewBg;
	
	private CancelOnClickListener cancelOnClickListener = new CancelOnClickListener();
	private ViewBgOnclickListener viewBgOnclickListener = new ViewBgOnclickListener();
	private CommitOnClickListener commitOnClickListener = new CommitOnClickListener();
	
	public MessageExitDialog(Context context) {
		super(context, R.style.DialogStyle);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_exit_message);
		
		// findView must run before init, because init uses the views it looks up.
		findView();
		initLayout();
		init();
	}
	
	private void initLayout(){
		Window window = getWindow();
		window.setGravity(Gravity.CENTER);
		WindowManager.LayoutParams lp = window.getAttributes();
		window.getDecorView().setPadding(0, 0, 0, 0);
		// Both values must be nonzero for a fixed size; setting only the width, say 600 with
		// height 0, still gives a full-size window in both directions.
		if (mWidth != 0 && mHeight != 0) {
			lp.width = mWidth;
			lp.height = mHeight;
		} else {
			lp.width = LinearLayout.LayoutParams.MATCH_PARENT;
			lp.height = LinearLayout.LayoutParams.MATCH_PARENT;
		}
		window.setAttributes(lp);
	}
	
	public void setHeight(int h) {
		mHeight = h;
	}

	public void setWidth(int w) {
		mWidth = w;
	}
	
	public void setContent(int id){
		// Resource overloads look up the string at once with the dialog's context, so the id must
		// be valid when the setter is called.
		mContentStr = getContext().getResources().getString(id);
	}
	
	public void setContent(String s){
		mContentStr = s;
	}
	
	public void setLeftButton(String s){
		mLeftBut = s;
	}
	
	public void setLeftButton(int id){
		mLeftBut = getContext().getResources().getString(id);
	}
	
	public void setRightButton(String s){
		mRightBut = s;
	}
	
	public void setRightButton(int id){
		mRightBut = getContext().getResources().getString(id);
	}
	
	public void setMessageDialogListener(MessageExitDialogListener l){
		listener = l;
	}
	
	private void init(){
		// The empty-string concatenation turns content that was never set into the text "null"
		// rather than blank text.
		mContent.setText(""+mContentStr);
		// A null or empty label keeps whatever text the layout already gives the button.
		if(!TextUtils.isEmpty(mLeftBut)){
			mLeftTv.setText(""+mLeftBut);
		}
		if(!TextUtils.isEmpty(mRightBut)){
			mRightTv.setText(""+mRightBut);
		}
		mCancel.setOnClickListener(cancelOnClickListener);
		mCommit.setOnClickListener(commitOnClickListener);
		mViewBg.setOnClickListener(viewBgOnclickListener);
	}
	
	private void findView(){
		mContent = (TextView) findViewById(R.id.dialog_exit_message_content);
		mCancel = (LinearLayout) findViewById(R.id.ll_exit_cancle);
		mCommit = (LinearLayout) findViewById(R.id.ll_exit_confirm);
		mLeftTv = (TextView) findViewById(R.id.tv_exit_cancle);
		mRightTv = (TextView) findViewById(R.id.tv_exit_confirm);
		mViewBg = findViewById(R.id.view_exit_bg);
	}
	
	private class CancelOnClickListener implements View.OnClickListener{

		@Override
		public void onClick(View v) {
			// Without a listener the button does nothing, and neither button calls dismiss, so
			// closing the dialog is up to the listener.
			if(listener != null){
				listener.onCancelClick(MessageExitDialog.this);
			}
		}
		
	}
	
	private class CommitOnClickListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			if(listener != null){
				listener.onCommitClick(MessageExitDialog.this);
			}
		}
		
	}
	
	private class ViewBgOnclickListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			MessageExitDialog.this.dismiss();
		}
		
	}
	
	public interface MessageExitDialogListener{
		void onCancelClick(MessageExitDialog dialog);
		void onCommitClick(MessageExitDialog dialog);
	}
	
}
