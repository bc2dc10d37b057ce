/*
 * Fragment that shows a shared screen on a surface, with a more button that forwards to the
 * activity. In debug mode a timer polls WebRTC stats every two seconds: loadStats asks the screen
 * subscription for a report, StatsReportCallback passes it to showStats, and showStats builds a
 * text and posts it to the surface. The timer is cancelled in onDestroyView and created again when
 * the view is rebuilt.
 */
package info.emm.weiyicloud;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import info.emm.weiyicloud.meeting.R;
import info.emm.weiyicloud.user.RemoteUser;
import info.emm.weiyicloud.user.WyStreamBean;
import info.emm.weiyicloud.widget.WySurface;

import java.math.BigInteger;
import java.util.Map;
import java.util.Timer;

import org.webrtc.RTCStats;
import org.webrtc.RTCStatsReport;
import org.webrtc.RendererCommon;

/**
 * 帮助Fragment类
 * 用于显示屏幕共享和统计信息，处理屏幕相关的操作
 */
public class Helper extends BaseFragment {

    // 根视图
    private View root;
    // WySurface实例，用于显示屏幕内容
    protected WySurface surface;
    // 定时器，用于定期加载统计信息
    private Timer timer = new Timer();
    // 更多按钮视图
    protected View moreButton;

    /**
     * 加载统计信息
     * 当surface存在时，从用户的screenSubscription获取统计信息
     */
    final void loadStats() {
        // Runs on the timer thread and does nothing until the surface has a user.
        if (surface != null && surface.getUser() != null) {
            // 获取用户的屏幕订阅信息
            d.b.q vs = ((RemoteUser) surface.getUser()).getScreenubscription();
            if (null != vs) {
                vs.getStats(new StatsReportCallback(this));
            }
        }
    }

    /**
     * 显示统计信息
     * @param view WySurface实例
     * @param stats WebRTC统计报告
     * @param local 是否为本地流
     * @param oldSet 流信息
     */
    final void showStats(WySurface view, RTCStatsReport stats, boolean local, WyStreamBean oldSet) {
        // Every figure defaults to zero and the codec to null, so a report with no matching video
        // entries still yields a text showing 0x0 and an empty codec.
        long bandwidth = 0, width = 0, height = 0, frameRate = 0;
        String codecs = null;
        for (RTCStats sts : stats.getStatsMap().values()) {
            // Local streams read outbound RTP entries and remote streams read inbound ones; an
            // entry whose mediaType is not video is skipped.
            if (sts.getType().equals(local ? "outbound-rtp" : "inbound-rtp")) {
                Map<String, Object> mem = sts.getMembers();
                if (mem == null || !mem.get("mediaType").equals("video")) {
                    continue;
                }

                codecs = (String) mem.get("codecId");
                long frames;
                if (local) {
                    BigInteger bytes = (BigInteger) mem.get("bytesSent");
                    // Bandwidth is the byte delta since the previous poll, whose total is stored
                    // on the surface; a missing counter yields 0 and resets the stored total to
                    // zero.
                    bandwidth = bytes != null ? bytes.longValue() - view.getLastBytes().longValue() : 0;
                    view.setLastBytes(bytes != null ? bytes : BigInteger.valueOf(0));
                    frames = (long) mem.get("framesEncoded");
                } else {
                    BigInteger bytes = (BigInteger) mem.get("bytesReceived");
                    bandwidth = bytes != null ? bytes.longValue() - view.getLastBytes().longValue() : 0;
                    view.setLastBytes(bytes != null ? bytes : BigInteger.valueOf(0));
                    frames = (long) mem.get("framesDecoded");
                }
                ((Long) mem.get(local ? "packetsSent" : "packetsReceived")).longValue();
                frameRate = view.getStateFrames(frames);
            }

            // Resolution comes from video track entries, and an entry lacking either frame
            // dimension is skipped.
            if (sts.getType().equals("track")) {
                Map<String, Object> members = sts.getMembers();
                if (members == null) {
                    continue;
                }
                if ("video".equals(members.get("kind"))) {
                    if (members.get("frameWidth") == null || members.get("frameHeight") == null) {
                        continue;
                    }

                    width = (long) members.get("frameWidth");
                    height = (long) members.get("frameHeight");
                }
            }
        }

        // codecId names another entry in the same report, and that entry's mimeType is shown as
        // the codec.
        String vCodec = "";
        if (codecs != null) {
            RTCStats codec = stats.getStatsMap().get(codecs);
            vCodec = (String) codec.getMembers().get("mimeType");
        }
        // The values fit the two-second poll: a byte delta of 400000 gives 400000 / 2000 = 200
        // KB/s, and the frame value is halved. A negative delta is shown as 0.
        String stmStats = "视频编码: " +
                vCodec +
                "\n" +
                "分辨率: " +
                width + "x" + height +
                "\n" +
                "帧率: " +
                frameRate / 2 +
                "\n" +
                (local ? "上行: " : "下行: ") +
                (bandwidth < 0 ? 0 : bandwidth) / 2000 +
                "KB/s";
        // Posting moves the text update onto the view's UI thread, since this method runs on the
        // timer thread.
        view.post(new SetTextRunnable(this, view, stmStats));
    }

    /**
     * 初始化视图
     */
    private void initViews() {
        // 初始化surface和more按钮
        surface = root.findViewById(R.id.screen_surface);
        surface.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FIT);
        moreButton = root.findViewById(R.id.meeting_more);
        moreButton.setEnabled(true);
        moreButton.setOnClickListener(new ScreenMoreClickListener(this));

        if (WySdk.getInstance().isDebugModel()) {
            // The timer is set to null when the view is destroyed, and a cancelled Timer cannot
            // schedule again, so a rebuilt view needs a fresh one.
            if (timer == null) {
                timer = new Timer();
            }
            // The first poll runs at once, then every 2000 ms until the timer is cancelled.
            timer.schedule(new StatsTimerTask(this), 0, 2000);
        }
    }

    /**
     * 创建视图
     * @param inflater 视图填充器
     * @param container 父视图容器
     * @param savedInstanceState 保存的实例状态
     * @return 根视图
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.fragment_screen, container, false);
        initViews();
        return root;
    }

    /**
     * 销毁视图
     */
    @Override
    public void onDestroyView() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroyView();
    }
}
