/*
 * Forwards pinch scaling on a ZoomImageView to its scaleImage while the gesture lasts, and to
 * finishScale when the gesture ends.
 */
package app.make;

import android.view.ScaleGestureDetector;

import flc.ast.make.ZoomImageView;

public  class ZoomScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

    public final ZoomImageView zoomView;

    public ZoomScaleListener(ZoomImageView zoomImageView) {
        this.zoomView = zoomImageView;
    }

    // 当有足够的距离被缩放时被调用. 返回true会重置缩放因子，否则不重置.
    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        zoomView.scaleImage(detector);
        return true;
    }


    /**
     * Called once when the pinch ends, after the last onScale.
     */
    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
        zoomView.finishScale(detector);
    }
}
