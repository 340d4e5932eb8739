/*
 * Draws a quarter-disc anchored at the view's bottom-right corner with an icon on it, and animates
 * the disc's sweep and the icon's position together. Four self-reposting runnables step the sweep
 * angle by 3 degrees and the icon offset by diameter/120 per frame, at 20 ms for the normal pair
 * and 15 ms for the fast pair. Only the normal pair reports completion through AnimStatusCallback.
 * A tap near the icon either starts the shrink or, when another bitmap is current, reports a
 * delete click.
 */
package flc.ast.make;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import ming.li.wallpaper.R;

public class MakeAddAnimView extends View {
    /**
     * Sweep in degrees: 90 is fully expanded, and shrinking stops once it drops below 0, at -3.
     */
    public int angle = 90;
    public float density;
    public float offset;
    public float diameter;
    public Paint paint;
    public Bitmap addBitmap;
    public Bitmap btnBitmap;
    public Bitmap currentBitmap;
    public boolean touchable = true;
    public AnimStatusCallback animStatusCallback;
    public DeleteClickCallback deleteClickCallback;

    public Runnable shrinkRunnable = new Runnable() {

        @Override
        public void run() {
            // Runs while angle >= 0, so from 90 it takes 31 steps to reach -3. Expanding also
            // takes 31 steps from -3 back to 90, which returns offset exactly to its start.
            if (angle >= 0) {
                angle = angle - 3;
                offset = offset + diameter / 4 / 30f;
                invalidate();
                postDelayed(shrinkRunnable, 20);
            } else {
                if (animStatusCallback != null) {
                    animStatusCallback.onShrinkEnd();
                }
            }
        }
    };
    public Runnable expandRunnable = new Runnable() {

        @Override
        public void run() {
            if (angle < 90) {
                angle = angle + 3;
                offset = offset - diameter / 4 / 30f;
                invalidate();
                postDelayed(expandRunnable, 20);
            } else {
                if (animStatusCallback != null) {
                    animStatusCallback.onExpandEnd();
                }
            }
        }
    };
    /**
     * Same steps as shrinkRunnable but at 15 ms per frame, about 465 ms in total, with no callback
     * at the end.
     */
    public Runnable shrinkFastRunnable = new Runnable() {

        @Override
        public void run() {
            if (angle >= 0) {
                angle = angle - 3;
                offset = offset + diameter / 4 / 30f;
                invalidate();
                postDelayed(shrinkFastRunnable, 15);
            }
        }
    };
    public Runnable expandFastRunnable = new Runnable() {

        @Override
        public void run() {
            if (angle < 90) {
                angle = angle + 3;
                offset = offset - diameter / 4 / 30f;
                invalidate();
                postDelayed(expandFastRunnable, 15);
            }
        }
    };

    public MakeAddAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(getResources().getColor(R.color.add_bg));

        density = getResources().getDisplayMetrics().density;
        // 267 dp in pixels. The view is measured as a square of this size, e.g. 801 px at density
        // 3.
        diameter = 267 * density;
        addBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.aajiahao);
        Matrix matrix = new Matrix();
        matrix.setScale(0.8f, 0.8f);
        addBitmap = Bitmap.createBitmap(addBitmap, 0, 0, addBitmap.getWidth(), addBitmap.getHeight(), matrix, true);
        btnBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.aaljt);
        btnBitmap = Bitmap.createBitmap(btnBitmap, 0, 0, btnBitmap.getWidth(), btnBitmap.getHeight(), matrix, true);
        currentBitmap = addBitmap;
        // Three quarters across, less a quarter of the icon width (integer division), e.g. 801 * 3
        // / 4 - 80 / 4 = 580.75 for an 80 px icon.
        offset = diameter * 3 / 4 - currentBitmap.getWidth() / 4;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The oval spans diameter/2 to 3*diameter/2, so its centre is the bottom-right corner and
        // only its top-left quarter falls inside the view. The sweep starts at 180 (left) and runs
        // clockwise by angle toward the top.
        canvas.drawArc(diameter / 2, diameter / 2, diameter / 2 + diameter, diameter / 2 + diameter, 180, angle, true, paint);
        canvas.drawBitmap(currentBitmap, offset, offset, paint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        this.setMeasuredDimension((int) diameter, (int) diameter);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_UP:
                // The hit box is one icon width square but starts a quarter width before the drawn
                // left and top edges.
                if (event.getX() > offset - currentBitmap.getWidth() / 4 && event.getX() < offset + currentBitmap.getWidth() * 3 / 4
                        && event.getY() > offset - currentBitmap.getWidth() / 4 && event.getY() < offset + currentBitmap.getWidth() * 3 / 4) {
                    // the add icon starts the animation, any other icon triggers the delete callback
                    if (currentBitmap == addBitmap) {
                        // Removing pending steps first keeps a repeat tap from starting a second
                        // chain that would double the step rate.
                        removeCallbacks(shrinkRunnable);
                        post(shrinkRunnable);
                    } else if (deleteClickCallback != null) {
                        deleteClickCallback.onDeleteClick();
                    }
                }
                break;
            default:
                break;
        }
        // Returning false refuses the down event, so Android sends no UP for that gesture.
        return touchable;
    }

    public void setAnimStatusCallback(AnimStatusCallback animCallback) {
        this.animStatusCallback = animCallback;
    }

    public void setDeleteOnclickCallback(DeleteClickCallback deleteClickCallback) {
        this.deleteClickCallback = deleteClickCallback;
    }

    public interface AnimStatusCallback {
        void onShrinkEnd();

        void onExpandEnd();
    }

    public interface DeleteClickCallback {
        void onDeleteClick();
    }
}
