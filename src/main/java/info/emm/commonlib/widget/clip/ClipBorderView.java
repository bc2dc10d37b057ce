/*
 * Draws a crop frame over an image: a square hole centred in the view, a translucent dark fill
 * around it and a white stroked border. The square's side is the view's shorter dimension minus
 * twice the padding set through setHorizontalPadding, and onDraw recomputes its position from the
 * current size on every pass.
 */
package info.emm.commonlib.widget.clip;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

public class ClipBorderView extends View {
   private int borderColor = Color.parseColor("#FFFFFF");
   private int borderWidth = 1;
   private Paint paint;
   private int left;
   private int top;
   private int landscapeSize;
   private int portraitSize;
   private int padding;

   public ClipBorderView(Context context) {
      this(context, (AttributeSet)null);
   }

   public ClipBorderView(Context context, AttributeSet attrs) {
      this(context, attrs, 0);
   }

   public ClipBorderView(Context context, AttributeSet attrs, int defStyle) {
      super(context, attrs, defStyle);
      // Turns the 1 dp default into pixels; at a density of 3 the stroke is 3 px wide.
      this.borderWidth = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float)this.borderWidth, this.getResources().getDisplayMetrics());
      this.paint = new Paint();
      this.paint.setAntiAlias(true);
   }

   @Override
   protected void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      // Example: a 1080 by 720 view with padding 60 is wider than tall, so top is 60, the side is
      // 720 - 120 = 600 and left is (1080 - 600) / 2 = 240.
      if(this.getWidth() > this.getHeight()) {
         this.top = this.padding;
         this.landscapeSize = this.getHeight() - this.top * 2;
         this.left = (this.getWidth() - this.landscapeSize) / 2;
      } else {
         this.left = this.padding;
         this.portraitSize = this.getWidth() - this.left * 2;
         this.top = (this.getHeight() - this.portraitSize) / 2;
      }

      // The four rectangles tile everything outside the square: full-height strips on the left and
      // right, then strips above and below spanning only between them, so no area is darkened
      // twice.
      this.paint.setColor(Color.parseColor("#aa000000"));
      this.paint.setStyle(Paint.Style.FILL);
      canvas.drawRect(0.0F, 0.0F, (float)this.left, (float)this.getHeight(), this.paint);
      canvas.drawRect((float)(this.getWidth() - this.left), 0.0F, (float)this.getWidth(), (float)this.getHeight(), this.paint);
      canvas.drawRect((float)this.left, 0.0F, (float)(this.getWidth() - this.left), (float)this.top, this.paint);
      canvas.drawRect((float)this.left, (float)(this.getHeight() - this.top), (float)(this.getWidth() - this.left), (float)this.getHeight(), this.paint);
      this.paint.setColor(this.borderColor);
      this.paint.setStrokeWidth((float)this.borderWidth);
      this.paint.setStyle(Paint.Style.STROKE);
      // The stroke is centred on the square's edges, so half of the border width lies inside the
      // hole.
      canvas.drawRect((float)this.left, (float)this.top, (float)(this.getWidth() - this.left), (float)(this.getHeight() - this.top), this.paint);
   }

   /**
    * Only padding affects drawing, since onDraw recalculates top and left; nothing here triggers a
    * redraw, so the change shows on the next draw.
    */
   public void setHorizontalPadding(int horizontalPadding) {
      this.padding = horizontalPadding;
      this.top = horizontalPadding;
      this.left = horizontalPadding;
   }
}
