/*
 * An ImageView that can lay a translucent white wash over its picture. It also holds an inner
 * Glide transformation that passes the input through z.b, shrinks it to a fifth of the target size
 * and blurs it with RenderScript.
 */
package flc.ast.make;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.util.AttributeSet;
import android.widget.ImageView;

import c.c.a.m.u.c0.d_2;
import c.c.a.m.w.c.i_2;
import c.c.a.m.w.c.z;

import java.security.MessageDigest;

@SuppressLint("AppCompatCustomView")
public class MaskImageView extends ImageView {
    public boolean maskEnabled = false;
    /**
     * ARGB: alpha 0x81, roughly half opaque, over full white.
     */
    public int maskColor = Color.parseColor("#81FFFFFF");
    public Context context;

    public MaskImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @SuppressLint("DrawAllocation")
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (maskEnabled) {
            // Drawn after super.onDraw so it covers the image. The field has no setter, so a
            // change shows only on the next redraw.
            canvas.drawColor(maskColor);
        }
    }

    // Glide transformation that downscales the image and blurs it
    public class BlurTransformation extends i_2 {
        public Context context;

        /**
         * As an inner class, it needs an enclosing MaskImageView instance to be constructed.
         */
        public BlurTransformation(Context context) {
            this.context = context;
        }

        @Override
        public Bitmap c(d_2 pool, Bitmap toTransform, int outWidth, int outHeight) {
            Bitmap source = z.b(pool, toTransform, outWidth, outHeight);
            // E.g. a 1080 x 1920 target gives a 216 x 384 blur. A target side under 5 px truncates
            // to 0, which createScaledBitmap rejects.
            return blur(context, source, (int) (0.2 * outWidth), (int) (0.2 * outHeight));
        }

        @Override
        public void a(MessageDigest messageDigest) {

        }

        private Bitmap blur(Context context, Bitmap source, int outWidth, int outHeight) {
            Bitmap bitmap = Bitmap.createScaledBitmap(source, outWidth, outHeight, false);
            Bitmap bitmapOut = Bitmap.createBitmap(bitmap);
            RenderScript rs = RenderScript.create(context);
            ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
            Allocation allIn = Allocation.createFromBitmap(rs, bitmap);
            Allocation allOut = Allocation.createFromBitmap(rs, bitmapOut);
            // 25 is the largest radius ScriptIntrinsicBlur accepts. Applied at one fifth scale, it
            // spreads over about five times as many pixels once drawn at the target size.
            blurScript.setRadius(25f);
            blurScript.setInput(allIn);
            blurScript.forEach(allOut);
            allOut.copyTo(bitmapOut);
            // The allocations, the script and the context hold native resources until destroyed.
            allIn.destroy();
            allOut.destroy();
            blurScript.destroy();
            rs.destroy();
            return bitmapOut;
        }
    }
}
