package info.emm.weiyicloud.hd;

import com.google.gson.reflect.TypeToken;

import info.emm.weiyicloud.model.FileBody;
import info.emm.weiyicloud.model.WyNotification;

/**
 * Gson type token that keeps the generic type WyNotification<FileBody> so the notification is
 * parsed fully.
 */
class FileNotificationType extends TypeToken<WyNotification<FileBody>> {

    final MeetingDialogs dialogs;

    FileNotificationType(MeetingDialogs dialogs) {
        this.dialogs = dialogs;
    }
}
