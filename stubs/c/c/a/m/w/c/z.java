// Stand-in for Glide's TransformationUtils: b centre-crops a bitmap (scale to cover, then crop) to a size.
package c.c.a.m.w.c;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import c.c.a.m.u.c0.d_2;

public final class z {
    private z() {
    }

    public static Bitmap b(d_2 pool, Bitmap source, int width, int height) {
        if (source.getWidth() == width && source.getHeight() == height) {
            return source;
        }
        float[] crop = centerCrop(source.getWidth(), source.getHeight(), width, height);
        Matrix matrix = new Matrix();
        matrix.setScale(crop[0], crop[0]);
        matrix.postTranslate(crop[1], crop[2]);
        Bitmap.Config config = source.getConfig() != null ? source.getConfig() : Bitmap.Config.ARGB_8888;
        Bitmap result = pool.get(width, height, config);
        new Canvas(result).drawBitmap(source, matrix, new Paint(Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG));
        return result;
    }

    /**
     * {scale, dx, dy}: the scale that makes inWidth x inHeight cover outWidth x outHeight, and the
     * whole-pixel offsets that centre it.
     */
    static float[] centerCrop(int inWidth, int inHeight, int outWidth, int outHeight) {
        float scale = Math.max((float) outWidth / inWidth, (float) outHeight / inHeight);
        float dx = Math.round((outWidth - inWidth * scale) / 2f);
        float dy = Math.round((outHeight - inHeight * scale) / 2f);
        return new float[] {scale, dx, dy};
    }
}
