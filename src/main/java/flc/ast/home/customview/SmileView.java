/*
 * Draws a fixed-size smile curve, an arc of a circle stroked in the tab_smile colour, with every
 * size scaled by the screen density so it looks the same on different screens.
 */
package flc.ast.home.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;

import ming.li.wallpaper.R;

public class SmileView extends View {

  public Paint paint;
  public float density;

  public SmileView(Context context, AttributeSet attrs) {
    super(context, attrs);
    DisplayMetrics dm = context.getResources().getDisplayMetrics();
    density = dm.density;
    //密度
    paint = new Paint();
    paint.setColor(getResources().getColor(R.color.tab_smile));
    // The stroke is 3 density units wide and unfilled, so only the outline of the arc is drawn.
    paint.setStrokeWidth(3 * density);
    paint.setStyle(Paint.Style.STROKE);
    //抗锯齿
    paint.setAntiAlias(true);
  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    // Ignores the measure specs from the parent and is always a square 30 units on each side. At
    // density 2 that is 60 by 60 pixels.
    setMeasuredDimension((int) (30 * density), (int) (30 * density));
  }


  @Override
  public void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    Log.e("TAG", "onDraw: ");
    Path path = new Path();
    // The oval is a circle of diameter 30 units centred at (15, -5) units. Angles are measured
    // clockwise from three o'clock, so sweeping from 40 to 140 degrees traces the lower rim, from
    // about y 4.6 units down to y 10 at the midpoint and back up.
    path.addArc(new RectF(0, -20 * density, 30 * density, 10 * density), 40, 100);
    canvas.drawPath(path, paint);

  }

}
