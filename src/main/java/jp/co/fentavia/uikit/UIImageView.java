package jp.co.fentavia.uikit;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView with UIKit-style geometry (frame, transform, contentMode) and a shadow. A circle
 * background colour, from code or the circle_background_color attribute, is drawn behind the image.
 */
public class UIImageView extends AppCompatImageView {

    private CGRect frame = new CGRect(0f, 0f, 0f, 0f);
    private CGAffineTransform transform = new CGAffineTransform();
    private ContentMode contentMode = ContentMode.FIT_XY;
    private UIImage imageUI;
    private CGSize shadowOffset = new CGSize(0f, 0f);
    private float shadowOpacity = 0f;
    private int shadowColor = Color.BLACK;
    private float shadowRadius = 0f;
    private final Paint circleBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint shadowPaint = new Paint();

    public UIImageView(Context context) {
        this(context, null);
    }

    public UIImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        circleBackgroundPaint.setColor(Color.TRANSPARENT);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.UIImageView, 0, 0);
        setCircleBackgroundColor(array.getColor(R.styleable.UIImageView_circle_background_color, Color.TRANSPARENT));
        array.recycle();
    }

    /**
     * Shows the drawable with the given resource id.
     */
    public void setImage(int resId) {
        setImageResource(resId);
    }

    public UIImage getImageUI() {
        return imageUI;
    }

    /**
     * Shows the drawable named by the image; an unknown name clears the view.
     */
    public void setImageUI(UIImage image) {
        imageUI = image;
        setImageResource(getResources().getIdentifier(image.getName(), "drawable", getContext().getPackageName()));
    }

    public CGRect getFrame() {
        return frame;
    }

    /**
     * Size and top-left margins in the parent FrameLayout; fractions are truncated.
     */
    public void setFrame(CGRect frame) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) frame.getWidth(), (int) frame.getHeight());
        params.leftMargin = (int) frame.getX();
        params.topMargin = (int) frame.getY();
        setLayoutParams(params);
        this.frame = frame;
    }

    /**
     * Gravity inside the parent FrameLayout; set the frame first, which replaces the params.
     */
    public void setLayoutGravity(int gravity) {
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) params).gravity = gravity;
            setLayoutParams(params);
        }
    }

    public CGAffineTransform getTransform() {
        return transform;
    }

    /**
     * Applied at once, as UIView.transform is.
     */
    public void setTransform(CGAffineTransform transform) {
        setRotation(transform.getRotation());
        setScaleX(transform.getScaleX());
        setScaleY(transform.getScaleY());
        setTranslationX(transform.getTranslationX());
        setTranslationY(transform.getTranslationY());
        this.transform = transform;
    }

    public void setScale(float scale) {
        setScaleX(scale);
        setScaleY(scale);
    }

    public ContentMode getContentMode() {
        return contentMode;
    }

    public void setContentMode(ContentMode contentMode) {
        this.contentMode = contentMode;
        switch (contentMode) {
            case MATRIX: setScaleType(ImageView.ScaleType.MATRIX); break;
            case FIT_XY: setScaleType(ImageView.ScaleType.FIT_XY); break;
            case FIT_START: setScaleType(ImageView.ScaleType.FIT_START); break;
            case scaleAspectFit: setScaleType(ImageView.ScaleType.FIT_CENTER); break;
            case FIT_END: setScaleType(ImageView.ScaleType.FIT_END); break;
            case center: setScaleType(ImageView.ScaleType.CENTER); break;
            case scaleAspectFill: setScaleType(ImageView.ScaleType.CENTER_CROP); break;
            case CENTER_INSIDE: setScaleType(ImageView.ScaleType.CENTER_INSIDE); break;
        }
    }

    public void setCircleBackgroundColor(int color) {
        circleBackgroundPaint.setColor(color);
        invalidate();
    }

    public CGSize getShadowOffset() {
        return shadowOffset;
    }

    /**
     * The shadow is the image's shape in the shadow colour, drawn under the image at the offset
     * (the radius is kept but not blurred). It is drawn with the view, so views added later lie on
     * top of it, as on iOS.
     */
    public void setShadowOffset(CGSize shadowOffset) {
        this.shadowOffset = shadowOffset;
        applyShadow();
    }

    public float getShadowOpacity() {
        return shadowOpacity;
    }

    public void setShadowOpacity(float shadowOpacity) {
        this.shadowOpacity = shadowOpacity;
        applyShadow();
    }

    public int getShadowColor() {
        return shadowColor;
    }

    public void setShadowColor(int shadowColor) {
        this.shadowColor = shadowColor;
        applyShadow();
    }

    public float getShadowRadius() {
        return shadowRadius;
    }

    public void setShadowRadius(float shadowRadius) {
        this.shadowRadius = shadowRadius;
        applyShadow();
    }

    /**
     * True clips the image and its shadow to the view's bounds.
     */
    public void setClipShadow(boolean clip) {
        setOutlineProvider(ViewOutlineProvider.BOUNDS);
        setClipToOutline(clip);
    }

    private void applyShadow() {
        int alpha = (int) (Color.alpha(shadowColor) * shadowOpacity);
        shadowPaint.setColorFilter(new PorterDuffColorFilter(
                Color.argb(alpha, Color.red(shadowColor), Color.green(shadowColor), Color.blue(shadowColor)), PorterDuff.Mode.SRC_IN));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (shadowOpacity > 0f && getDrawable() != null) {
            int saved = canvas.saveLayer(null, shadowPaint);
            canvas.translate(shadowOffset.getWidth(), shadowOffset.getHeight());
            super.onDraw(canvas);
            canvas.restoreToCount(saved);
        }
        if (circleBackgroundPaint.getColor() != Color.TRANSPARENT) {
            float radius = Math.min(getWidth(), getHeight()) / 2f;
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, circleBackgroundPaint);
        }
        super.onDraw(canvas);
    }
}
