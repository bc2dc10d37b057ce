/*
 * Turns a double tap on ZoomImageView into an animated zoom toggle about the tapped point: below
 * the mid scale it zooms to mid scale, otherwise back to the initial scale. It sets the view's
 * auto-scale flag, so further double taps are ignored until that flag is cleared.
 */
package info.emm.commonlib.widget.clip;

import android.view.GestureDetector;
import android.view.MotionEvent;

class ZoomGestureListener extends GestureDetector.SimpleOnGestureListener {
   final ZoomImageView zoomView;

   ZoomGestureListener(ZoomImageView zoomView) {
      this.zoomView = zoomView;
   }

   @Override
   public boolean onDoubleTap(MotionEvent e) {
      // 正在自动缩放时忽略双击
      if(zoomView.isAutoScale) {
         return true;
      }
      float x = e.getX();
      float y = e.getY();
      if (zoomView.getScale() < ZoomImageView.midScale) {
         // The 16 ms delay is about one frame at 60 frames per second.
         zoomView.postDelayed(zoomView.new ScaleRunnable(ZoomImageView.midScale, x, y), 16L);
      } else {
         zoomView.postDelayed(zoomView.new ScaleRunnable(zoomView.initScale, x, y), 16L);
      }
      zoomView.isAutoScale = true;
      return true;
   }
}
