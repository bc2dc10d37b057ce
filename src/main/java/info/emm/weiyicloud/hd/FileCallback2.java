/*
 * Handles the result of FetchFileRunnable's index request: success opens the returned file with
 * the stored display options, and failure opens a whiteboard instead, passing the same enabled
 * flag either way.
 */
package info.emm.weiyicloud.hd;

import info.emm.weiyicloud.listerner.WyCallback;
import info.emm.weiyicloud.model.FileBean;

class FileCallback2 implements WyCallback<FileBean> {

  final FetchFileRunnable task;

  FileCallback2(FetchFileRunnable task) {
    this.task = task;
  }

  @Override
  public void onFailed(d.a.w error) {
    HdFileManager.getInstance().openWhitePaid(1, 1, task.enabled);
  }

  @Override
  public void onSuccess(FileBean bean) {
    HdFileManager.getInstance().openFileWithOptions(bean, this.task.enabled, this.task.index, this.task.name, this.task.path, this.task.title, this.task.label, this.task.extra);
  }
}
