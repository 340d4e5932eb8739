// Stand-in for Glide's BitmapPool: a trivial pool that makes a new bitmap for every request.
package c.c.a.m.u.c0;

import android.graphics.Bitmap;

public class d_2 {
    public Bitmap get(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }
}
