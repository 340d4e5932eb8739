package flc.ast.make;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;
import android.widget.OverScroller;

import app.make.ZoomGestureListener;
import app.make.ZoomScaleListener;

/**
 * Image view that zooms with a pinch or a double tap and moves with a drag or a fling. The image
 * is first fitted centred in the view (like FIT_CENTER); zooming is kept between 1x and 4x of
 * that fit, and the image is never moved out of the view.
 */
@SuppressLint({"AppCompatCustomView", "ClickableViewAccessibility"})
public class ZoomImageView extends ImageView {
    public static final float MAX_SCALE = 4f;

    /**
     * Called on a confirmed single tap, see ZoomGestureListener.onSingleTapConfirmed.
     */
    public View.OnClickListener clickListener;
    /**
     * The scroller's previous position while a fling runs.
     */
    public int lastX;
    public int lastY;
    public OverScroller scroller;
    public ValueAnimator flingAnimator;
    /**
     * Current zoom relative to the fitted image, 1 means fitted.
     */
    public float scale = 1f;
    public GestureDetector gestureDetector;
    public ScaleGestureDetector scaleDetector;

    public ZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        scroller = new OverScroller(context);
        gestureDetector = new GestureDetector(context, new ZoomGestureListener(this));
        scaleDetector = new ScaleGestureDetector(context, new ZoomScaleListener(this));
        fitImage();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // setImageBitmap ends up here too. The super constructor may already call this, which
        // does no harm since fitImage reads none of this class's fields.
        fitImage();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitImage();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        return true;
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        // Taps come through the gesture listener, so the view's own click handling is not used.
        clickListener = listener;
    }

    /**
     * Sets the base matrix: the drawable scaled to fit the view and centred. Nothing happens
     * until there is both a drawable with a size and a laid out view.
     */
    public void fitImage() {
        scale = 1f;
        Drawable drawable = getDrawable();
        if (drawable == null || getWidth() == 0 || getHeight() == 0
                || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return;
        }
        Matrix matrix = new Matrix();
        matrix.setRectToRect(new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()),
                new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        setImageMatrix(matrix);
    }

    /**
     * Scales by the pinch's factor around its focus point, limited to 1x..MAX_SCALE.
     */
    public void scaleImage(ScaleGestureDetector detector) {
        zoomTo(this, scale * detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
    }

    /**
     * At the end of a pinch the image is pulled back inside the view, centred where it is smaller.
     */
    public void finishScale(ScaleGestureDetector detector) {
        translate(this, 0, 0);
    }

    /**
     * Toggles between 1x and 2x around the tapped point.
     */
    public static void doubleTapZoom(ZoomImageView view, float x, float y) {
        zoomTo(view, view.scale > 1f ? 1f : 2f, x, y);
        translate(view, 0, 0);
    }

    private static void zoomTo(ZoomImageView view, float target, float x, float y) {
        if (view.getDrawable() == null) {
            return;
        }
        target = Math.max(1f, Math.min(MAX_SCALE, target));
        float factor = target / view.scale;
        view.scale = target;
        Matrix matrix = new Matrix(view.getImageMatrix());
        matrix.postScale(factor, factor, x, y);
        view.setImageMatrix(matrix);
    }

    /**
     * Moves the image by dx, dy. Along each axis an image larger than the view keeps its edges
     * outside the view, and a smaller one is centred.
     */
    public static void translate(ZoomImageView view, float dx, float dy) {
        RectF rect = getImageBounds(view);
        if (rect == null) {
            return;
        }
        dx = limit(rect.left, rect.right, view.getWidth(), dx);
        dy = limit(rect.top, rect.bottom, view.getHeight(), dy);
        Matrix matrix = new Matrix(view.getImageMatrix());
        matrix.postTranslate(dx, dy);
        view.setImageMatrix(matrix);
    }

    private static float limit(float start, float end, float size, float delta) {
        if (end - start <= size) {
            return (size - (end - start)) / 2 - start;
        }
        if (start + delta > 0) {
            return -start;
        }
        if (end + delta < size) {
            return size - end;
        }
        return delta;
    }

    /**
     * The drawable's rectangle in view coordinates, or null when there is no drawable.
     */
    public static RectF getImageBounds(ZoomImageView view) {
        Drawable drawable = view.getDrawable();
        if (drawable == null) {
            return null;
        }
        RectF rect = drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0
                ? new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight())
                : new RectF(drawable.getBounds());
        view.getImageMatrix().mapRect(rect);
        return rect;
    }
}
