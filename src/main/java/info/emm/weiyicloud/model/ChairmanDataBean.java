/*
 * Holds six chairman auto-settings as integers and exposes each one both raw and as a boolean.
 * Only the value 1 counts as on, so 0, 2 or -1 all read as false. toString renders the six values
 * as a JSON object string.
 */
package info.emm.weiyicloud.model;

public class ChairmanDataBean {

    private int autoAudio; //1表示自动开启
    private int autoRaiseHand;
    private int autoRecord;
    private int autoSpeaker;
    private int globalSynchronize;
    private int manualSynchronize;

    public int getAutoAudio() {
        return autoAudio;
    }

    public int getAutoRaiseHand() {
        return autoRaiseHand;
    }

    public int getAutoRecord() {
        return autoRecord;
    }

    public int getAutoSpeaker() {
        return autoSpeaker;
    }

    public int getGlobalSynchronize() {
        return globalSynchronize;
    }

    public int getManualSynchronize() {
        return manualSynchronize;
    }

    /**
     * Uses strict equality with 1, so a flag set to 2 reads as off here even though getAutoAudio
     * returns 2. Every isX accessor below applies the same rule.
     */
    public boolean isAutoAudio() {
        return autoAudio == 1;
    }

    public boolean isAutoRaiseHand() {
        return autoRaiseHand == 1;
    }

    public boolean isAutoRecord() {
        return autoRecord == 1;
    }

    public boolean isAutoSpeaker() {
        return autoSpeaker == 1;
    }

    public boolean isGlobalSynchronize() {
        return globalSynchronize == 1;
    }

    public boolean isManualSynchronize() {
        return manualSynchronize == 1;
    }

    public void setAutoAudio(int autoAudio) {
        this.autoAudio = autoAudio;
    }

    public void setAutoRaiseHand(int autoRaiseHand) {
        this.autoRaiseHand = autoRaiseHand;
    }

    public void setAutoRecord(int autoRecord) {
        this.autoRecord = autoRecord;
    }

    public void setAutoSpeaker(int autoSpeaker) {
        this.autoSpeaker = autoSpeaker;
    }

    public void setGlobalSynchronize(int globalSynchronize) {
        this.globalSynchronize = globalSynchronize;
    }

    public void setManualSynchronize(int manualSynchronize) {
        this.manualSynchronize = manualSynchronize;
    }

    /**
     * The output parses as JSON because the values are bare numbers. For example, autoAudio 1 with
     * everything else 0 gives
     * {"autoAudio":1,"autoSpeaker":0,"autoRaiseHand":0,"autoRecord":0,"globalSynchronize":0,"manualSynchronize":0}.
     */
    @Override
    public String toString() {
        return  "{" +
                "\"autoAudio\":" + autoAudio +
                ",\"autoSpeaker\":" + autoSpeaker +
                ",\"autoRaiseHand\":" + autoRaiseHand +
                ",\"autoRecord\":" + autoRecord +
                ",\"globalSynchronize\":" + globalSynchronize +
                ",\"manualSynchronize\":" + manualSynchronize +
                '}';
    }
}
