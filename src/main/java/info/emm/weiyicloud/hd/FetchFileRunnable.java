/*
 * Deferred file open: when run, it asks FileManager to mark the file index for the given type and
 * id. It passes a FileCallback2 that reads this object's fields to open the file, or to open a
 * whiteboard on failure.
 */
package info.emm.weiyicloud.hd;

import info.emm.weiyicloud.control.FileManager;

class FetchFileRunnable implements Runnable {

  final HdMeetingActivity activity;
  final int type;
  final String fileId;
  final boolean enabled;
  final int index;
  final String name;
  final String path;
  final String title;
  final String label;
  final String extra;

  FetchFileRunnable(HdMeetingActivity activity, int type, String fileId, boolean enabled, int index, String name, String path, String title, String label, String extra) {
    this.activity = activity;
    this.type = type;
    this.fileId = fileId;
    this.enabled = enabled;
    this.index = index;
    this.name = name;
    this.path = path;
    this.title = title;
    this.label = label;
    this.extra = extra;
  }

  @Override
  public void run() {
    FileManager.getInstance().markFileIndex(this.type, this.fileId, new FileCallback2(this));
  }
}
