// Stand-in for Glide's BitmapTransformation: turns a loaded bitmap into one for the requested size.
package c.c.a.m.w.c;

import android.graphics.Bitmap;

import c.c.a.m.u.c0.d_2;

import java.security.MessageDigest;

public abstract class i_2 {
    public i_2() {
    }

    public abstract Bitmap c(d_2 pool, Bitmap toTransform, int outWidth, int outHeight);

    /** Feeds what identifies this transformation into a cache key. */
    public abstract void a(MessageDigest messageDigest);
}
