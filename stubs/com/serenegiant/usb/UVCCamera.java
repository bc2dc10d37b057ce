// Stands in for UVCCamera's camera (native, not served by Maven Central): opening a device needs the
// native driver, which Robolectric lacks, so open() refuses.
package com.serenegiant.usb;

public class UVCCamera {
    private IFrameCallback callback;

    public void open(USBMonitor.UsbControlBlock ctrlBlock) {
        throw new UnsupportedOperationException("no UVC driver");
    }

    public void setPreviewSize(int width, int height, int frameFormat) {
    }

    /**
     * Never invoked here; the real camera passes it each preview frame.
     */
    public void setFrameCallback(IFrameCallback callback, int pixelFormat) {
        this.callback = callback;
    }

    public void startPreview() {
    }

    public void stopPreview() {
    }

    public void destroy() {
        callback = null;
    }
}
