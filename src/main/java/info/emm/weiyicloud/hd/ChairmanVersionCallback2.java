/*
 * Callback for a chairman settings update: on failure it toasts the error message; on success it
 * stores the returned chairman version, copies the six settings captured at construction into the
 * chairman data, and pushes that data, the current layout and the user videos to the SDK.
 */
package info.emm.weiyicloud.hd;

import app.util.ToastUtils;
import info.emm.weiyicloud.WySdk;
import info.emm.weiyicloud.listerner.WyCallback;
import info.emm.weiyicloud.model.ChaimanVersionUpdateResponse;

class ChairmanVersionCallback2 implements WyCallback<ChaimanVersionUpdateResponse> {

  final MeetingDialogs dialogs;
  final int autoAudio;
  final int autoSpeaker;
  final int autoRaiseHand;
  final int globalSynchronize;
  final int manualSynchronize;
  final int autoRecord;

  /**
   * The settings are held until the answer arrives, so the local chairman data changes only after
   * a successful update.
   */
  ChairmanVersionCallback2(MeetingDialogs meetingDialogs, int autoAudio, int autoSpeaker, int autoRaiseHand, int globalSynchronize,
      int manualSynchronize, int autoRecord) {
    this.dialogs = meetingDialogs;
    this.autoAudio = autoAudio;
    this.autoSpeaker = autoSpeaker;
    this.autoRaiseHand = autoRaiseHand;
    this.globalSynchronize = globalSynchronize;
    this.manualSynchronize = manualSynchronize;
    this.autoRecord = autoRecord;
  }

  @Override
  public void onFailed(d.a.w error) {
    ToastUtils.showToast(error.message);
  }

  @Override
  public void onSuccess(ChaimanVersionUpdateResponse response) {

    this.dialogs.chairmanVersion.setChairmanVersion(response.getChairmanVersion());
    this.dialogs.chairmanVersion.getChairmanData().setAutoAudio(this.autoAudio);
    this.dialogs.chairmanVersion.getChairmanData().setAutoSpeaker(this.autoSpeaker);
    this.dialogs.chairmanVersion.getChairmanData().setAutoRaiseHand(this.autoRaiseHand);
    this.dialogs.chairmanVersion.getChairmanData().setGlobalSynchronize(this.globalSynchronize);
    this.dialogs.chairmanVersion.getChairmanData().setManualSynchronize(this.manualSynchronize);
    this.dialogs.chairmanVersion.getChairmanData().setAutoRecord(this.autoRecord);

    WySdk.getInstance().updaChairmanState(dialogs.chairmanVersion.getChairmanData());
    // The layout value is 0 when the main-layout radio is checked and 1 otherwise, the same values
    // ModeSelectClickListener passes to setMode.
    WySdk.getInstance().updaChairmanState_surface(this.dialogs.mainLayoutRadio.isChecked() ? 0 : 1, HdFileManager.getInstance().buildUserVideos());
  }

}
