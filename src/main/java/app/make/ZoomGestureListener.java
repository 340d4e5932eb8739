/*
 * Turns gestures on a ZoomImageView into calls on that view. A single tap runs its click listener
 * if one is set, a double tap zooms at the tap point, and a drag moves the image. A fling starts
 * the view's scroller inside the image bounds, then runs a 500 ms animator whose ticks apply the
 * scroller's progress as moves.
 */
package app.make;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;

import flc.ast.make.ZoomImageView;

public  class ZoomGestureListener extends GestureDetector.SimpleOnGestureListener {

    public final ZoomImageView zoomView;

    public ZoomGestureListener(ZoomImageView zoomImageView) {
        this.zoomView = zoomImageView;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        if (zoomView.clickListener != null) {
            zoomView.clickListener.onClick(zoomView);
        }
        return true;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        ZoomImageView.doubleTapZoom(zoomView, e.getX(), e.getY());
        return true;
    }

    //• 在上一个MotionEvent事件(ACTION_DOWN)和当前MotionEvent（ACTION_MOVE）发生时调用，移动View
    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // distanceX and distanceY are the previous point minus the current one, so they are
        // negated to move the image with the finger.
        ZoomImageView.translate(zoomView, -distanceX, -distanceY);
        return true;
    }

    //• 在上一个MotionEvent事件(ACTION_DOWN)和当前MotionEvent（ACTION_UP）发生时调用，velocityX和velocityY是在水平和竖直方向上抛动的速度。
    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        zoomView.lastX = (int) e2.getX();
        zoomView.lastY = (int) e2.getY();
        final RectF rect = ZoomImageView.getImageBounds(zoomView);
        // Without image bounds there is no range to fling in, so the fling is reported as not
        // handled.
        if (rect == null) {
            return false;
        }

        final int cX = zoomView.lastX, cY = zoomView.lastY;
        final int vX = Math.round(velocityX), vY = Math.round(velocityY);
        final int minX = 0, maxX = Math.round(rect.width());
        final int minY = 0, maxY = Math.round(rect.height());

        if (cX != maxX || cY != maxY) {
            zoomView.scroller.fling(cX, cY, vX, vY, minX, maxX, minY, maxY, maxX, maxY);
        }
        // 开始动画
        if (zoomView.flingAnimator != null && zoomView.flingAnimator.isStarted()) {
            zoomView.flingAnimator.end();
        }
        zoomView.flingAnimator = ObjectAnimator.ofFloat(0f, 1f);
        zoomView.flingAnimator.setDuration(500);
        zoomView.flingAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The animator's own value is never read; it only paces the ticks. Each tick moves
                // the image by the scroller's change since the last tick. For example, the
                // scroller at 120 with lastX at 100 moves the image 20 right and stores 120.
                if (zoomView.scroller.computeScrollOffset()) {
                    int newX = zoomView.scroller.getCurrX();
                    int trX = newX - zoomView.lastX;
                    zoomView.lastX = newX;
                    int newY = zoomView.scroller.getCurrY();
                    int trY = newY - zoomView.lastY;
                    zoomView.lastY = newY;
                    if (trX != 0 || trY != 0) {
                        ZoomImageView.translate(zoomView, trX, trY);
                    }
                }
            }
        });
        zoomView.flingAnimator.start();
        // SimpleOnGestureListener's default returns false here, even though the fling was already
        // handled above.
        return super.onFling(e1,e2,velocityX,velocityY);
    }
}
