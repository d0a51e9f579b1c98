/*
 * Draws text with an outline stroke, an optional shadow and an optional linear gradient fill. It
 * does this by running the TextView draw up to three times and reconfiguring the shared TextPaint
 * between passes. Construction reads stroke color, stroke width and gradient direction from XML
 * attributes, and captures the paint's existing shadow through reflection. Setters store new
 * values, mark the gradient for rebuilding where needed and invalidate, and onDraw then rebuilds
 * the gradient lazily. Every method first offers its call to PatchProxy.proxy; when that reports
 * isSupported, the method returns the proxied result instead of running its own body.
 */
package app.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.os.Build;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.hx.question.xgw.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.lang.reflect.Field;
import java.util.Arrays;

public class GradientStrokeTextView extends AppCompatTextView {
    /**
     * Static redirect passed to every PatchProxy.proxy call in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Built from gradientColors on demand; null means the fill pass uses textColor instead.
     */
    public LinearGradient gradient;     // 渐变色
    /**
     * The view's own TextPaint, cached once and reconfigured by each drawing pass.
     */
    public TextPaint paint;

    /**
     * Stays black only when no attributes are given; with attributes, an empty value becomes white
     * (-1).
     */
    public int strokeColor = Color.BLACK;  // 描边颜色
    /**
     * Saved at the start of each stroke pass so the fill pass can restore it.
     */
    public int textColor;  // 文字颜色
    /**
     * Width in pixels; the paint stroke is set to twice this because a stroke straddles the glyph
     * outline. Zero or less turns off the shadow, stroke and gradient passes.
     */
    public int strokeWidth = 3;  // 描边宽度

    // 外发光阴影
    public float shadowRadius, shadowDx, shadowDy;
    /**
     * Packed long color on API 29 and above, a widened int color below that.
     */
    public long shadowColor;

    /**
     * Set by the gradient setters and cleared by onDraw once the gradient is rebuilt.
     */
    public boolean gradientDirty;
    public int[] gradientColors;  // 渐变色
    public int gradientOrientation;  // 渐变色方向，0横向渐变；非0纵向渐变

    public GradientStrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Runs after super so that getPaint returns the initialized paint whose shadow values are
        // read.
        initFromAttributes(context, attrs);
    }

    /**
     * 根据渐变方向生成渐变
     */
    private LinearGradient getGradient() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4128, new Class[0], LinearGradient.class);
        if (proxy.isSupported) {
            return (LinearGradient) proxy.result;
        }
        // Spans the full current width or height, so it reflects the size at rebuild time. Null
        // positions spread the colors evenly. LinearGradient needs at least two colors or it
        // throws.
        return gradientOrientation == 0 ?
                new LinearGradient(0, 0, getWidth(), 0, gradientColors, null, Shader.TileMode.CLAMP) :
                new LinearGradient(0, 0, 0, getHeight(), gradientColors, null, Shader.TileMode.CLAMP);
    }

    /**
     * 获取阴影颜色
     */
    @SuppressLint("BlockedPrivateApi")
    private long getShadowLayerColor() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4130, new Class[0], Long.TYPE);
        if (proxy.isSupported) {
            return ((Long) proxy.result).longValue();
        }
        try {
            // Reads a Paint field by reflection; an Integer value is widened to long, and a
            // missing field, wrong type or access failure yields 0.
            Field declaredField = Paint.class.getDeclaredField(StringDecoder.decode("", ""));
            declaredField.setAccessible(true);
            Object obj = declaredField.get(getPaint());
            if (obj instanceof Integer) {
                return Long.valueOf(((Integer) obj).intValue()).longValue();
            }
            return ((Long) obj).longValue();
        }
        catch (NoSuchFieldException | ClassCastException | IllegalAccessException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * 获取阴影 dx
     *
     * @return dx
     */
    @SuppressLint("SoonBlockedPrivateApi")
    private float getShadowLayerDx() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4132, new Class[0], Float.TYPE);
        if (proxy.isSupported) {
            return ((Float) proxy.result).floatValue();
        }
        try {
            Field declaredField = Paint.class.getDeclaredField(StringDecoder.decode("", ""));
            declaredField.setAccessible(true);
            // Any reflection failure is printed and yields 0, meaning no offset.
            return ((Float) declaredField.get(getPaint())).floatValue();
        }
        catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
            return 0.0f;
        }
    }

    /**
     * 获取阴影 dy
     *
     * @return dy
     */
    @SuppressLint("SoonBlockedPrivateApi")
    private float getShadowLayerDy() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4133, new Class[0], Float.TYPE);
        if (proxy.isSupported) {
            return ((Float) proxy.result).floatValue();
        }
        try {
            Field declaredField = Paint.class.getDeclaredField(StringDecoder.decode("", ""));
            declaredField.setAccessible(true);
            return ((Float) declaredField.get(getPaint())).floatValue();
        }
        catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
            return 0.0f;
        }
    }

    /**
     * 获取阴影半径
     *
     * @return 阴影半径
     */
    @SuppressLint("SoonBlockedPrivateApi")
    private float getShadowLayerRadius() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4131, new Class[0], Float.TYPE);
        if (proxy.isSupported) {
            return ((Float) proxy.result).floatValue();
        }
        try {
            Field declaredField = Paint.class.getDeclaredField(StringDecoder.decode("", ""));
            declaredField.setAccessible(true);
            // A radius of 0 from a failure here makes onDraw skip its shadow pass.
            return ((Float) declaredField.get(getPaint())).floatValue();
        }
        catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
            return 0.0f;
        }
    }

    /**
     * 设置文字色
     *
     * @param color 颜色
     */
    @SuppressLint("SoonBlockedPrivateApi")
    private void setColor(int color) {
        if (PatchProxy.proxy(new Object[]{new Integer(color)}, this, changeQuickRedirect, false, 4129, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        try {
            // Writes the color into a TextView field by reflection; a failure is printed and
            // ignored, and the paint color below is still set.
            Field declaredField = TextView.class.getDeclaredField(StringDecoder.decode("", ""));
            declaredField.setAccessible(true);
            declaredField.set(this, Integer.valueOf(color));
            declaredField.setAccessible(false);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        this.paint.setColor(color);
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 4126, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        // 先绘制2层文字阴影，一层提现投影，一层体现外描边
        if (this.strokeWidth > 0) {
            // Shadow pass: a doubled-width filled stroke casts the shadow from the outlined shape;
            // a zero radius skips it.
            if (this.shadowRadius != 0.0f) {
                this.paint.setStrokeWidth((float) (this.strokeWidth * 2));
                if (Build.VERSION.SDK_INT >= 29) {
                    this.paint.setShadowLayer(this.shadowRadius, this.shadowDx, this.shadowDy, this.shadowColor);
                }
                else {
                    this.paint.setShadowLayer(this.shadowRadius, this.shadowDx, this.shadowDy, (int) this.shadowColor);
                }
                this.paint.setStyle(Paint.Style.FILL_AND_STROKE);
                super.onDraw(canvas);
            }
            // 绘制描边
            this.textColor = getCurrentTextColor();
            // Example: strokeWidth 3 gives a 6 px stroke, 3 px of it outside the glyphs.
            this.paint.setStrokeWidth((float) (this.strokeWidth * 2));
            // Color 0 is fully transparent, replacing the visible shadow of the previous pass.
            this.paint.setShadowLayer((float) this.strokeWidth, 0.0f, 0.0f, 0);
            this.paint.setStyle(Paint.Style.STROKE);
            setColor(this.strokeColor);
            // Clears any gradient left from the last fill pass so the outline is a flat stroke
            // color.
            this.paint.setShader(null);
            super.onDraw(canvas);
            this.paint.setStyle(Paint.Style.FILL);
            // 绘制文字，需要先清除掉paint的描边
            if (this.gradientDirty) {
                if (this.gradientColors != null) {
                    this.gradient = getGradient();
                } else {
                    this.gradient = null;
                }
                this.gradientDirty = false;
            }
            if (this.gradient != null) {
                this.paint.setShader(this.gradient);
                // Opaque white (-1) lets the shader draw at full alpha.
                this.paint.setColor(-1);
            }
            else {
                setColor(this.textColor);
            }
            // Removes stroke and shadow so this pass draws only the glyph bodies on top of the
            // outline.
            this.paint.setStrokeWidth(0.0f);
            this.paint.setShadowLayer(0.0f, 0.0f, 0.0f, 0);
            super.onDraw(canvas);
            return;
        }
        super.onDraw(canvas);
    }

    /**
     * 设置渐变颜色
     *
     * @param newGradientColors 渐变颜色
     */
    public void setGradientColor(int[] newGradientColors) {
        if (PatchProxy.proxy(new Object[]{newGradientColors}, this, changeQuickRedirect, false, 4123, new Class[]{int[].class}, Void.TYPE).isSupported) {
            return;
        }
        // Compares contents, so equal arrays or two nulls skip the update. The array is stored by
        // reference, so later edits to it are not noticed. Null removes the gradient on the next
        // draw.
        if (!Arrays.equals(newGradientColors, this.gradientColors)) {
            this.gradientColors = newGradientColors;
            this.gradientDirty = true;
            invalidate();
        }
    }

    /**
     * 设置渐变颜色的方向
     *
     * @param newOrientation 方向，0水平，其他值竖直
     */
    public void setGradientOrientation(int newOrientation) {
        if (PatchProxy.proxy(new Object[]{new Integer(newOrientation)}, this, changeQuickRedirect, false, 4122, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (this.gradientOrientation != newOrientation) {
            this.gradientOrientation = newOrientation;
            this.gradientDirty = true;
            invalidate();
        }
    }

    /**
     * 设置阴影颜色
     *
     * @param newColor 阴影颜色
     */
    public void setShadowColor(int newColor) {
        if (PatchProxy.proxy(new Object[]{new Integer(newColor)}, this, changeQuickRedirect, false, 4125, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (this.shadowColor != ((long) newColor)) {
            // On API 29 and above the color is packed into the long form taken by setShadowLayer's
            // long overload; below that, onDraw casts it back to int.
            if (Build.VERSION.SDK_INT >= 29) {
                this.shadowColor = Color.pack(newColor);
            }
            else {
                this.shadowColor = (long) newColor;
            }
            invalidate();
        }
    }

    /**
     * 设置描边颜色
     *
     * @param newColor 描边颜色
     */
    public void setStrokeColor(int newColor) {
        if (PatchProxy.proxy(new Object[]{new Integer(newColor)}, this, changeQuickRedirect, false, 4124, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (this.strokeColor != newColor) {
            this.strokeColor = newColor;
            invalidate();
        }
    }

    /**
     * 设置描边宽度
     *
     * @param newWidth 描边宽度
     */
    public void setStrokeWidth(int newWidth) {
        if (PatchProxy.proxy(new Object[]{new Integer(newWidth)}, this, changeQuickRedirect, false, 4127, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Always invalidates; the padding added at construction is not adjusted to the new width.
        this.strokeWidth = newWidth;
        invalidate();
    }

    /**
     * 初始化布局参数
     *
     * @param context 上下文
     * @param attrs   属性参数
     */
    public final void initFromAttributes(Context context, AttributeSet attrs) {
        if (PatchProxy.proxy(new Object[]{context, attrs}, this, changeQuickRedirect, false, 4121, new Class[]{Context.class, AttributeSet.class}, Void.TYPE).isSupported) {
            return;
        }
        // The shadow values below are captured once from the paint as the super constructor left
        // it; shadow changes made later only on the paint are not picked up.
        this.paint = getPaint();

        // 获取阴影
        this.shadowColor = getShadowLayerColor();
        this.shadowRadius = getShadowLayerRadius();
        this.shadowDx = getShadowLayerDx();
        this.shadowDy = getShadowLayerDy();
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.GradientStrokeTextView);

            // 获取描边颜色，默认白色
            String strokeColor = typedArray.getString(0);
            // Non-empty values go through Color.parseColor, which throws IllegalArgumentException
            // for unrecognized strings.
            this.strokeColor = TextUtils.isEmpty(strokeColor) ? -1 : Color.parseColor(strokeColor);

            // 获取描边宽度
            this.strokeWidth = typedArray.getDimensionPixelOffset(1, this.strokeWidth);

            // 获取渐变的方向，默认横向
            this.gradientOrientation = typedArray.getInt(2, 0);

            // 预留描边宽度
            setPadding(getPaddingLeft() + this.strokeWidth, getPaddingTop() + this.strokeWidth, getPaddingRight() + this.strokeWidth, getPaddingBottom() + this.strokeWidth);

            // 初始化参数
            setStrokeColor(this.strokeColor);
            setStrokeWidth(this.strokeWidth);
            setGradientOrientation(this.gradientOrientation);
            // Returns the TypedArray for reuse, so it must not be read after this.
            typedArray.recycle();
        }
    }
}
