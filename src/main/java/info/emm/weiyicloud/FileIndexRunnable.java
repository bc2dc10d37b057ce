package info.emm.weiyicloud;

import info.emm.weiyicloud.model.FileBean;

import java.util.Iterator;

class FileIndexRunnable implements Runnable {
    final String fileId;
    final boolean fileList;
    final int streamID;
    final int tempIndex;
    final MeetingActivity activity;
    final String usbCaptureStatus;
    final String videoID;
    final String videoName;
    final String x;
    final String y;

    /**
     * Parameter names do not match fields. The boolean "streamID" is stored as fileList, and the
     * int "streamName" is stored as streamID.
     */
    FileIndexRunnable(MeetingActivity outerClass, String fileId, int tempIndex, boolean streamID, int streamName, String videoID, String videoName, String x, String y, String usbCaptureStatus) {
        this.activity = outerClass;
        this.fileId = fileId;
        this.tempIndex = tempIndex;
        this.fileList = streamID;
        this.streamID = streamName;
        this.videoID = videoID;
        this.videoName = videoName;
        this.x = x;
        this.y = y;
        this.usbCaptureStatus = usbCaptureStatus;
    }

    @Override
    public void run() {
        boolean processed = false;
        // Takes the first file whose id matches. fileId must be non-null only when some FileBean's
        // id is null, since equals is called on the bean's id.
        Iterator iterator = activity.fileList.iterator();

        while (iterator.hasNext()) {
            FileBean fileBean = (FileBean) iterator.next();
            if (fileBean.getFileid().equals(fileId)) {
                processed = true;
                // tempIndex is stored on the bean before openFile, so openFile sees the requested
                // index.
                fileBean.setTempIndex(tempIndex);
                activity.messageFragment.openFileWithOptions(fileBean, fileList, streamID, videoID, videoName, x, y, usbCaptureStatus);
                break;
            }
        }

        if (!processed) {
            // When no file matches, a one-page whiteboard is opened at page 1 instead.
            activity.messageFragment.openWhitePaid(1, 1, this.fileList);
        }

    }
}
