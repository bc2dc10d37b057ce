/*
 * Keeps the latest chairman-control settings body and answers from it whether audio, the speaker
 * and raise-hand are allowed. updateBody swaps in a new body under the lock. It then sends the
 * body's user videos and layout to the listener when global or manual synchronization is on, and
 * it reports the raise-hand decision whenever a listener is set. Each flag counts as on only when
 * its value equals 1. Before any body arrives, audio and speaker count as automatic, while open,
 * raise-hand and both sync modes count as off.
 */
package info.emm.weiyicloud.control;

import info.emm.weiyicloud.model.ChairmanControlBody;
import info.emm.weiyicloud.model.UserVideosBean;
import info.emm.weiyicloud.sdk.interfaces.ChairmanControlListenner;

import java.util.List;

class ChairmanControlManager {
    private static ChairmanControlManager instance;
    private ChairmanControlBody body;
    /**
     * Guards reads of body. Listener callbacks from updateBody and cancelRaiseHand run while this
     * lock is held.
     */
    private final Object lock = new Object();
    private boolean audioEnabled = true;
    private boolean videoEnabled = true;
    private short pollCount = 0;
    private ChairmanControlListenner listener;
    private short errorCount = 0;

    private void notifyVideoSurface(List<UserVideosBean> userVideos,String layout) {
        if (listener != null) {
            listener.synVideoSurface(userVideos,layout);
        }
    }

    /**
     * Lazy singleton. The method is synchronized on the class, so two threads making the first
     * call still share one instance.
     */
    static synchronized ChairmanControlManager getInstance() {
        if (instance == null) {
            instance = new ChairmanControlManager();
        }
        return instance;
    }

    /**
     * With no body, auto-audio counts as on, so isAudioAllowed returns true before any settings
     * are received.
     */
    private boolean isAutoAudio() {
        synchronized (lock) {
            return body == null || body.getAutoAudio() == 1;
        }
    }

    private boolean isAutoRaiseHand() {
        synchronized (lock) {
            return body != null && body.getAutoRaiseHand() == 1;
        }
    }

    private boolean isAutoSpeaker() {
        synchronized (lock) {
            return body == null || body.getAutoSpeaker() == 1;
        }
    }

   private boolean isOpen() {
        synchronized (lock) {
            return body != null && body.getIsOpen() == 1;
        }
    }
    /**
     * The sync checks and shouldRaiseHand take the same lock again inside this block, which works
     * because Java monitors are reentrant. A null body is handled: both sync checks return false,
     * so no surface update is sent, and raise-hand is reported as false.
     */
    void updateBody(ChairmanControlBody body) {
        synchronized (lock) {
            this.body = body;
            if (isGlobalSynchronize()||isManualSynchronize()) {
                notifyVideoSurface(body.getUserVideos(),body.getLayout());
            }
            if (listener!=null) {
                listener.synRaiseHand(shouldRaiseHand());
            }
        }
    }

    void setListener(ChairmanControlListenner listener) {
        this.listener = listener;
    }


    void setVideoEnabled(boolean enabled) {
        this.videoEnabled = enabled;
    }

    /**
     * True when control is not open or auto-audio is on. For example, isOpen 1 with autoAudio 0
     * gives false, while isOpen 0 gives true whatever autoAudio holds.
     */
    boolean isAudioAllowed() {
        return !isOpen() || isAutoAudio();
    }

    void setAudioEnabled(boolean enabled) {
        this.audioEnabled = enabled;
    }

    boolean isSpeakerAllowed() {
        return !isOpen() || isAutoSpeaker();
    }

    /**
     * Needs control open and auto raise-hand set to 1, and the local user must not be hidden in
     * LocalUserManager.
     */
    boolean shouldRaiseHand() {
        return this.isOpen() && this.isAutoRaiseHand() && !LocalUserManager.getInstance().isHideUser();
    }
    void cancelRaiseHand() {
        synchronized (lock) {
            if (listener!=null) {
                listener.cancelRaiseHand();
            }
        }
    }

    String getChairmanUserId() {
        // Copies the field once without the lock, so the null check and the getter both see the
        // same body.
        ChairmanControlBody body = this.body;
        return body == null ? null : body.getChairmanUserId();
    }

    boolean isGlobalSynchronize() {
        synchronized (lock) {
            return body != null && this.body.getGlobalSynchronize() == 1;
        }
    }

    boolean isManualSynchronize() {
        synchronized (lock) {
            return body != null && this.body.getManualSynchronize() == 1;
        }
    }
}
