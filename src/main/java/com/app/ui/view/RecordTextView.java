/*
 * Press-and-hold voice recorder. A press starts SoundMeter on a name taken from the MD5 of the
 * press time, shows the state view and schedules an automatic stop after two minutes. Dragging
 * upward fades from the proceed panel to the cancel panel, and lifting the finger finishes,
 * cancels or rejects a too-short recording. onTouchEvent only posts codes to RecordHandler, which
 * makes every view and recorder change, and isCancel and isComplete stop a gesture from being
 * handled twice. setView must run before the first touch, because it creates the handler and the
 * recorder.
 */
package com.app.ui.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.ui.manager.permission.PermissionManager;
import com.app.ui.manager.permission.Permissions;
import com.app.utiles.other.DLog;
import com.app.utiles.other.Md5Utile;
import com.app.utiles.other.ToastUtile;
import com.app.utiles.sound.SoundMeter;
import com.gj.patient.R;

public class RecordTextView extends TextView {
    /**
     * Container shown while recording; setView finds the proceed, cancel and volume views inside
     * it.
     */
    private View soundStateView;
    private View soundProceedLl;
    private View soundCancelLl;

    private ImageView soundVolumeIv;
    private RecordHandler recordHandler;
    private SoundMeter soundMeter;
    private long downTime;
    /**
     * Set by handler codes 3 to 6; once true, MOVE events are ignored and UP does not finish the
     * recording again.
     */
    public boolean isCancel;
    /**
     * True only after codes 3 or 4, so a later UP does not post cancel code 5 over a finished
     * recording.
     */
    private boolean isComplete;

    public RecordTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public RecordTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecordTextView(Context context) {
        super(context);
    }

    public void setView(View view) {
        soundStateView = view;
        soundProceedLl = view.findViewById(R.id.sound_proceed_ll);
        soundCancelLl = view.findViewById(R.id.sound_cancel_ll);
        soundVolumeIv = (ImageView) view.findViewById(R.id.sound_volume_iv);

        recordHandler = new RecordHandler();
        soundMeter = new SoundMeter();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false on ACTION_DOWN means this view gets no further events of that gesture,
        // so recording never starts without storage or permission.
        if (!Environment.getExternalStorageDirectory().exists()) {
            ToastUtile.showToast("No SDCard");
            return false;
        }

        if (!PermissionManager.getInstance().isExaminePermission((Activity) getContext(),
                Permissions.permission_write_record)) {
            requestPermission();
            return false;
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                isCancel = false;
                isComplete = false;
                // downTime both names the recording, as the MD5 of its millisecond string, and
                // later measures its length.
                downTime = System.currentTimeMillis();
                soundMeter.start(Md5Utile.encode(downTime + ""));
                // Code 1 shows the state view; code 4 fires after 120000 ms (two minutes) and
                // completes the recording if the finger is still down.
                recordHandler.sendEmptyMessage(1);
                recordHandler.sendEmptyMessageDelayed(4, 1000 * 60 * 2);
                break;
            case MotionEvent.ACTION_MOVE:
                if (isCancel) {
                    break;
                }
                // getY is relative to this view, so it turns negative once the finger moves above
                // the top edge.
                float moveY = event.getY();

                Message message = recordHandler.obtainMessage();
                message.what = 2;
                message.obj = moveY;
                recordHandler.sendMessage(message);
                break;
            case MotionEvent.ACTION_UP:
                // The pending auto-stop is removed first so it cannot fire after the finger lifts.
                recordHandler.removeMessages(4);
                if (isCancel) {
                    if (!isComplete) {
                        recordHandler.sendEmptyMessage(5);
                    }
                } else {
                    // Length in ms; integer division rejects anything under 1000 ms, e.g. 999 ms
                    // gives 0 and posts code 6, while 1500 ms gives 1 and posts code 3 with arg1 =
                    // 1500.
                    int soundTime = (int) (System.currentTimeMillis() - downTime);
                    if ((soundTime / 1000) < 1) {
                        recordHandler.sendEmptyMessage(6);
                    } else {
                        Message msg = recordHandler.obtainMessage();
                        msg.what = 3;
                        msg.arg1 = soundTime;
                        recordHandler.sendMessage(msg);
                        DLog.e("录音时间=" + soundTime, "----------");
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture discards the recording through code 5.
                recordHandler.sendEmptyMessage(5);
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }

    private void requestPermission() {
        PermissionManager.getInstance().onCheckPermissionState((Activity) getContext(),
                new PermissionManager.OnRequestPermissionsListener() {
                    @Override
                    public void onRequestPermissions(int requestCode, int state) {
                        if (requestCode != 0) {
                            PermissionManager.getInstance().toastHint("");
                        }
                    }

                    @Override
                    public void onDielogClick(boolean isSetting) {
                    }
                }, Permissions.REQ_DEFAULT_CODE, Permissions.permission_write_record);
    }

    private void updateSoundVolume() {
        // The amplitude is truncated to int and each pair of values picks the next of seven
        // images; e.g. 5.7 becomes 5 and shows sound_volume_3, while 12 or more shows
        // sound_volume_7.
        int ratio = (int) soundMeter.getAmplitude();
        switch (ratio) {
            case 0:
            case 1:
                soundVolumeIv.setImageResource(R.drawable.sound_volume_1);
                break;
            case 2:
            case 3:
                soundVolumeIv.setImageResource(R.drawable.sound_volume_2);
                break;
            case 4:
            case 5:
                soundVolumeIv.setImageResource(R.drawable.sound_volume_3);
                break;
            case 6:
            case 7:
                soundVolumeIv.setImageResource(R.drawable.sound_volume_4);
                break;
            case 8:
            case 9:
                soundVolumeIv.setImageResource(R.drawable.sound_volume_5);
                break;
            case 10:
            case 11:
                soundVolumeIv.setImageResource(R.drawable.sound_volume_6);
                break;
            default:
                soundVolumeIv.setImageResource(R.drawable.sound_volume_7);
                break;
        }
    }

    /**
     * The no-argument Handler binds to the looper of the thread that runs setView, so the codes
     * are handled one at a time in the order they were posted.
     */
    public class RecordHandler extends Handler {
        @SuppressLint("NewApi")
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int m = msg.what;
            switch (m) {
                case 1:
                    soundStateView.setVisibility(VISIBLE);
                    soundProceedLl.setAlpha(1);
                    soundCancelLl.setAlpha(0);
                    break;
                case 2:
                    // The volume image updates on every move, including downward moves that skip
                    // the fade.
                    updateSoundVolume();
                    float moveY = (float) msg.obj;
                    if (moveY > 0) {//不是向上滑动
                        break;
                    }
                    float move = -moveY;
                    // Upward distance is capped at 300 px and scaled to 0..1; e.g. moveY = -150
                    // gives ratio 0.5 with both panels half visible, while -300 or beyond gives 1
                    // and cancels through code 5.
                    move = move > 300 ? 300 : move;
                    float ratio = move / 300;
                    soundCancelLl.setAlpha(ratio);
                    soundProceedLl.setAlpha(1 - ratio);
                    if (ratio == 1) {
                        sendEmptyMessage(5);
                    }
                    break;
                case 3://抬手完成
                case 4://自动完成
                    soundStateView.setVisibility(GONE);//停止录音
                    // Setting isCancel here stops later MOVE events. isComplete keeps a following
                    // UP from posting 5 after a completed recording.
                    isCancel = true;
                    isComplete = true;
                    // Completion stops the meter with false, while codes 5 and 6 stop it with
                    // true; the file name is read only after the stop.
                    soundMeter.stop(false);
                    String path = soundMeter.fileName;
                    DLog.e("录音文件", "path=" + path);
                    if (onCompleteSoundListener == null) {
                        break;
                    }
                    // Code 4 is posted by sendEmptyMessageDelayed, so its arg1 is 0 and the
                    // listener receives 0 as the length.
                    onCompleteSoundListener.onCompleteSound(path, msg.arg1);
                    break;
                case 5://删除的
                    isCancel = true;
                    soundMeter.stop(true);
                    // Removing code 4 keeps the two-minute auto-stop from firing after the
                    // recording is cancelled.
                    removeMessages(4);
                    ToastUtile.showToast("录音取消");
                    soundStateView.setVisibility(GONE);
                    break;
                case 6:
                    // A too-short recording is discarded like a cancel but with its own toast;
                    // code 4 was already removed on UP.
                    isCancel = true;
                    soundMeter.stop(true);
                    ToastUtile.showToast("录音时间短");
                    soundStateView.setVisibility(GONE);
                    break;
            }
        }
    }

    /**
     * May stay null; completion then still stops the recording but notifies no one.
     */
    private OnCompleteSoundListener onCompleteSoundListener;

    public void setOnCompleteSoundListener(OnCompleteSoundListener onCompleteSoundListener) {
        this.onCompleteSoundListener = onCompleteSoundListener;
    }

    public interface OnCompleteSoundListener {
        void onCompleteSound(String filePath, int soundTime);
    }
}
