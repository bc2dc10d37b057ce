/*
 * Runnable that sets the audio icon's selected state to the given Boolean, reaching the fragment
 * through the owner chain of PublishAudioCallback.
 */
package info.emm.weiyicloud;

class SelectedStateUpdater implements Runnable {
    final PublishAudioCallback owner;
    final Boolean selected;

    SelectedStateUpdater(PublishAudioCallback owner, Boolean selected) {
        this.owner = owner;
        this.selected = selected;
    }

    @Override
    public void run() {
        owner.owner.fragment.audioIcon.setSelected(selected);
    }
}
