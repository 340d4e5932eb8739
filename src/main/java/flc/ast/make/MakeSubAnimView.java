/*
 * Draws a second quarter-disc anchored at the bottom-right corner, sweeping counter-clockwise from
 * the top, with a main icon and two buttons. expandRunnable grows the sweep while moving the icon
 * up and left, then reports onExpandEnd and shows the buttons. shrinkRunnable reverses this and
 * reports onShrinkEnd. A tap on the main icon starts the shrink, and a tap on a button passes its
 * index, 0 or 1, to BtnClickCallback.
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

public class MakeSubAnimView extends View {
    public float density;
    public float offset;
    public float diameter;
    public Paint arcPaint = new Paint();
    public Paint bitmapPaint = new Paint();
    public Bitmap mainBitmap;
    public Bitmap btn1Bitmap;
    public Bitmap btn2Bitmap;
    public float btn1X;
    public float btn2X;
    /**
     * Starts collapsed, and with touchable false it ignores touches until the host sets touchable.
     */
    public int angle = 0;
    public boolean touchable = false;
    public boolean showButtons;
    public BtnClickCallback btnClickCallback;

    public AnimStatusCallback animStatusCallback;
    public Runnable shrinkRunnable = new Runnable() {

        @Override
        public void run() {
            // Runs while angle > 0, taking 31 steps from 93 down to 0. This matches
            // expandRunnable's 31 steps, so offset returns to its start.
            if (angle > 0) {
                angle = angle - 3;
                offset = offset + diameter / 6 / 30f;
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
            // Steps while angle <= 90, so the last step lands on 93. Each step moves the icon by
            // diameter/180, about 137.8 px over 31 steps at a diameter of 800 px.
            if (angle <= 90) {
                angle = angle + 3;
                offset = offset - diameter / 6 / 30f;
                invalidate();
                postDelayed(expandRunnable, 20);
            } else {
                if (animStatusCallback != null) {
                    animStatusCallback.onExpandEnd();
                    // The buttons appear only when a callback is set, since this assignment sits
                    // inside the null check.
                    showButtons = true;
                    invalidate();
                }
            }
        }
    };

    public MakeSubAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
        arcPaint.setAntiAlias(true);
        bitmapPaint.setAntiAlias(true);
        arcPaint.setColor(getResources().getColor(R.color.sub_bg));

        density = getResources().getDisplayMetrics().density;
        diameter = 400 * density;
        mainBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.aajianhao);
        Matrix matrix = new Matrix();
        matrix.setScale(0.8f, 0.8f);
        mainBitmap = Bitmap.createBitmap(mainBitmap, 0, 0, mainBitmap.getWidth(), mainBitmap.getHeight(), matrix, true);
        // Simplifies to diameter - width/8 (integer division), so the icon starts mostly past the
        // corner, e.g. 800 - 100/8 = 788.
        offset = diameter * 3 / 4 - mainBitmap.getWidth() / 8 + diameter / 4;
        btn1Bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.make_btn1);
        btn1Bitmap = Bitmap.createBitmap(btn1Bitmap, 0, 0, btn1Bitmap.getWidth(), btn1Bitmap.getHeight(), matrix, true);
        btn2Bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.make_btn2);
        btn2Bitmap = Bitmap.createBitmap(btn2Bitmap, 0, 0, btn2Bitmap.getWidth(), btn2Bitmap.getHeight(), matrix, true);
        // With diameter 800 and an 80 px button, btn1X = 400 + 50 + 20 = 470 and btn2X = 150 + 400
        // + 60 = 610.
        btn1X = (diameter / 2 + diameter / 8 / 2) + btn1Bitmap.getWidth() / 4;
        btn2X = diameter * 3 / 2 / 8 + diameter / 2 + btn1Bitmap.getWidth() * 3 / 4;

    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Same oval as the add view, centred on the bottom-right corner. The negative sweep runs
        // from 270 (top) counter-clockwise toward 180 (left).
        canvas.drawArc(diameter / 2, diameter / 2, diameter / 2 + diameter, diameter / 2 + diameter, 270, -angle, true, arcPaint);
        canvas.drawBitmap(mainBitmap, offset, offset, bitmapPaint);
        if (showButtons) {
            // Each button uses one value as x and the other as y, so the two sit mirrored across
            // the diagonal, e.g. at (470, 610) and (610, 470).
            canvas.drawBitmap(btn1Bitmap, btn1X, btn2X, bitmapPaint);
            canvas.drawBitmap(btn2Bitmap, btn2X, btn1X, bitmapPaint);
        }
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
                float x = event.getX();
                float y = event.getY();
                // Tested first, so where boxes overlap the main icon wins. Its box is one icon
                // width square and starts an eighth of a width before the drawn edge.
                if (x > offset - mainBitmap.getWidth() / 8 && x < offset + mainBitmap.getWidth() * 7 / 8
                        && y > offset - mainBitmap.getWidth() / 8 && y < offset + mainBitmap.getWidth() * 7 / 8) {
                    showButtons = false;
                    removeCallbacks(shrinkRunnable);
                    post(shrinkRunnable);
                } else if (x > btn1X - btn1Bitmap.getWidth() / 4 && x < btn1X + btn1Bitmap.getWidth() * 3 / 4
                        && y > btn2X - btn1Bitmap.getWidth() / 4 && y < btn2X + btn1Bitmap.getWidth() * 3 / 4) {
                    // The button boxes follow the mirrored drawn positions, size both buttons by
                    // btn1Bitmap's width, and are tested whether or not showButtons is set.
                    if (btnClickCallback != null) {
                        btnClickCallback.onBtnClick(0);
                    }
                } else if (x > btn2X - btn1Bitmap.getWidth() / 4 && x < btn2X + btn1Bitmap.getWidth() * 3 / 4
                        && y > btn1X - btn1Bitmap.getWidth() / 4 && y < btn1X + btn1Bitmap.getWidth() * 3 / 4) {
                    if (btnClickCallback != null) {
                        btnClickCallback.onBtnClick(1);
                    }
                }

                break;
            default:
                break;
        }
        return touchable;
    }

    public void setAnimStatusCallback(AnimStatusCallback animCallback) {
        this.animStatusCallback = animCallback;
    }

    public void setBtnClickCallback(BtnClickCallback btnClickCallback) {
        this.btnClickCallback = btnClickCallback;
    }

    public interface AnimStatusCallback {
        void onShrinkEnd();

        void onExpandEnd();
    }

    public interface BtnClickCallback {
        void onBtnClick(int index);
    }
}
