/*
 * Gson type token for notifications that carry a file body; it keeps a reference to the whiteboard
 * JS interface that created it.
 */
package info.emm.weiyicloud;

import com.google.gson.reflect.TypeToken;

import info.emm.weiyicloud.model.FileBody;
import info.emm.weiyicloud.model.WyNotification;

class FileNotificationType extends TypeToken<WyNotification<FileBody>> {

    final private WhitePaidFragment.WhiteBoardJsInterface listener;

    FileNotificationType(WhitePaidFragment.WhiteBoardJsInterface component) {
        listener = component;
    }
}
