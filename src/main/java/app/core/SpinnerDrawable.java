/*
 * Draws an animated rounded-rectangle outline whose sweep-gradient colors rotate about the center,
 * as a Drawable that schedules its own frames. onBoundsChange has SweepAnimator build the inset
 * path and paint, and until then nothing is drawn. Each draw paints the path at a rotation derived
 * from the time since start, then, while running, schedules RedrawTask, whose invalidateSelf leads
 * to the next draw. start and stop only set or clear the animator's start time, and stop also
 * cancels a queued redraw. Several methods first ask PatchProxy and, when it reports isSupported,
 * return its result instead of running their body.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.CornerPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public final class SpinnerDrawable extends Drawable implements Animatable {
   /**
    * Patch hook passed to every PatchProxy call made by this class.
    */
   public static ChangeQuickRedirect changeQuickRedirect;
   public final SweepAnimator animator;
   public float cornerRadius;
   /**
    * Length of one full color rotation in milliseconds; it must be nonzero because
    * getCurrentRotation takes the elapsed time modulo it.
    */
   public long duration;
   /**
    * Kept as passed and read when updateBounds builds the gradient.
    */
   public final int[] colors;
   public final RedrawTask redrawTask;
   /**
    * Stroke width in pixels, also halved and truncated to inset the path.
    */
   public float strokeWidth;

   public SpinnerDrawable(float strokeWidth, float cornerRadius, long duration, int[] colors) {
      this.strokeWidth = strokeWidth;
      this.cornerRadius = cornerRadius;
      this.duration = duration;
      this.colors = colors;
      this.animator = new SweepAnimator(this);
      this.redrawTask = new RedrawTask();
   }

   public void draw(Canvas canvas) {
      // When a patch handles draw, no frame is painted and no next frame is scheduled here.
      if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 4085, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
         return;
      }

      long startMillis = System.currentTimeMillis();
      this.getAnimator().drawPath(canvas);
      long drawMillis = System.currentTimeMillis() - startMillis;
      if (this.isRunning()) {
         // next frame after about 16 ms, less the time this frame took, at least 1 ms
         this.scheduleSelf(this.redrawTask, Math.max(16L - drawMillis, 1L));
      }
   }

   public final SweepAnimator getAnimator() {
      return this.animator;
   }

   public final int[] getColors() {
      return this.colors;
   }

   public final float getCornerRadius() {
      return this.cornerRadius;
   }

   public final long getDuration() {
      return this.duration;
   }

   /**
    * -3 is PixelFormat.TRANSLUCENT, since only the stroke is painted and the rest of the bounds
    * stays clear.
    */
   public int getOpacity() {
      return -3;
   }

   /**
    * Degrees per millisecond for one turn per duration, e.g. duration 1000 gives 0.36; a zero
    * duration gives infinity.
    */
   public final float getSweepAngle() {
      return 360.0F / (float)this.duration;
   }

   public final float getStrokeWidth() {
      return this.strokeWidth;
   }

   public boolean isRunning() {
      Object[] args = new Object[0];
      PatchProxyResult result = PatchProxy.proxy(args, this, changeQuickRedirect, false, 4086, new Class[0], Boolean.TYPE);
      if (result.isSupported) {
         return (Boolean)result.result;
      } else {
         return this.getAnimator().isRunning();
      }
   }

   public void onBoundsChange(Rect bounds) {
      if (PatchProxy.proxy(new Object[]{bounds}, this, changeQuickRedirect, false, 4087, new Class[]{Rect.class}, Void.TYPE).isSupported) {
         return;
      }

      super.onBoundsChange(bounds);
      // Drawing depends on this call, because the path stays null until the first bounds change.
      this.getAnimator().updateBounds(bounds);
   }

   public void setAlpha(int alpha) {
   }

   public void setColorFilter(ColorFilter colorFilter) {
   }

   public void start() {
      if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4088, new Class[0], Void.TYPE).isSupported) {
         return;
      }

      if (!this.isRunning()) {
         // Only records a start time and requests no redraw, so frames start with the next draw
         // call.
         this.getAnimator().start();
      }
   }

   public void stop() {
      Object[] args = new Object[0];
      PatchProxyResult result = PatchProxy.proxy(args, this, changeQuickRedirect, false, 4089, new Class[0], Void.TYPE);
      if (result.isSupported) {
         return;
      }

      if (this.isRunning()) {
         this.getAnimator().stop();
      }
      // Runs even when already stopped, removing any redraw that draw queued earlier.
      this.unscheduleSelf(this.redrawTask);
   }


   /**
    * Holds the path, paint and timing state; it counts as running while startTime is positive.
    */
   public static final class SweepAnimator implements Animatable {
      public static ChangeQuickRedirect changeQuickRedirect;
      /**
       * Degrees of rotation per elapsed millisecond; 2 until updateBounds replaces it with the
       * owner's sweep angle.
       */
      public float angleStep;
      public Path path;
      /**
       * Uptime in milliseconds when started, or 0 when stopped.
       */
      public long startTime;
      public final SpinnerDrawable owner;
      public final Paint paint;
      /**
       * Owner bounds inset by half the stroke; its center is the rotation pivot.
       */
      public final Rect bounds;

      public SweepAnimator(SpinnerDrawable owner) {
         this.owner = owner;
         this.paint = new Paint(1);
         this.bounds = new Rect();
         this.angleStep = 2.0F;
      }

      public void drawPath(Canvas canvas) {
         if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 4095, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
         }

         // Nothing is drawn until updateBounds has built a path.
         if (this.path != null) {
            canvas.save();
            this.rotateShader(this.getCurrentRotation());
            Path p1 = this.path;
            if (p1 != null) {
               canvas.drawPath(p1, this.paint);
               canvas.restore();
            }
         }
      }

      public long getElapsedTime() {
         Object[] args = new Object[0];
         PatchProxyResult result = PatchProxy.proxy(args, this, changeQuickRedirect, false, 4093, new Class[0], Long.TYPE);
         if (result.isSupported) {
            return (Long) result.result;
         } else {
            // Only meaningful while running; when stopped, startTime is 0 and this returns the
            // whole uptime.
            return SystemClock.uptimeMillis() - this.startTime;
         }
      }

      public float getCurrentRotation() {
         Object[] args = new Object[0];
         PatchProxyResult result = PatchProxy.proxy(args, this, changeQuickRedirect, false, 4094, new Class[0], Float.TYPE);
         if (result.isSupported) {
            return (Float) result.result;
         } else {
            // Once updateBounds has set angleStep, the angle stays in [0, 360): e.g. duration
            // 1000, angleStep 0.36, elapsed 2500 gives 2500 % 1000 = 500 and 500 * 0.36 = 180
            // degrees.
            return (float)(this.getElapsedTime() % this.owner.getDuration()) * this.angleStep;
         }
      }

      public boolean isRunning() {
         return this.startTime > 0L;
      }

      public void rotateShader(float angle) {
         if (PatchProxy.proxy(new Object[]{new Float(angle)}, this, changeQuickRedirect, false, 4091, new Class[]{float.class}, Void.TYPE).isSupported) {
            return;
         }

         Shader shader = this.paint.getShader();
         if (shader != null) {
            Matrix mat = new Matrix();
            shader.getLocalMatrix(mat);
            // setRotate replaces the whole matrix, so each frame's rotation is absolute about the
            // center and does not build up across frames.
            mat.setRotate(angle, (float) this.bounds.centerX(), (float) this.bounds.centerY());
            shader.setLocalMatrix(mat);
         }
      }

      public void start() {
         if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4090, new Class[0], Void.TYPE).isSupported) {
            return;
         }

         // Uptime is not affected by wall-clock changes, so elapsed time stays monotonic.
         this.startTime = SystemClock.uptimeMillis();
      }

      public void stop() {
         this.startTime = 0L;
      }

      public void updateBounds(Rect bounds) {
         if (PatchProxy.proxy(new Object[]{bounds}, this, changeQuickRedirect, false, 4092, new Class[]{Rect.class}, Void.TYPE).isSupported) {
            return;
         }

         this.bounds.set(bounds);
         Path p = new Path();
         this.path = p;
         // inset by half the stroke so the whole stroke stays inside the bounds
         float offset = this.owner.getStrokeWidth() / 2.0F;
         // The inset is truncated to whole pixels, e.g. stroke 5 gives 2.5 and insets each side by
         // 2.
         int off = (int)offset;
         this.bounds.left += off;
         this.bounds.top += off;
         Rect r = this.bounds;
         r.right -= off;
         r.bottom -= off;
         // Traces the inset rectangle clockwise from the top-left corner as a closed path.
         p.moveTo((float) r.left, (float)r.top);
         Rect r1 = this.bounds;
         p.lineTo((float) r1.right, (float)r1.top);
         Rect r2 = this.bounds;
         p.lineTo((float) r2.right, (float)r2.bottom);
         Rect r4 = this.bounds;
         p.lineTo((float) r4.left, (float)r4.bottom);
         p.close();
         // A null positions array spreads the colors evenly around the center.
         this.paint.setShader(new SweepGradient((float)this.bounds.centerX(), (float)this.bounds.centerY(), this.owner.getColors(), (float[])null));
         this.paint.setPathEffect(new CornerPathEffect(this.owner.getCornerRadius()));
         this.paint.setStyle(Paint.Style.STROKE);
         this.paint.setStrokeWidth(this.owner.getStrokeWidth());
         // Recomputed here so a turn matches the owner's duration at the time of the last bounds
         // change.
         this.angleStep = this.owner.getSweepAngle();
      }
   }

   /**
    * Posted by draw through scheduleSelf; invalidating makes the host draw again, which keeps the
    * loop going while running.
    */
   public final class RedrawTask implements Runnable {
      public void run() {
         if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4096, new Class[0], Void.TYPE).isSupported) {
            return;
         }

         SpinnerDrawable.this.invalidateSelf();
      }

      public static ChangeQuickRedirect changeQuickRedirect;
   }
}
