// Stand-in for Glide's RequestBuilder: loads a url or file path into an ImageView, a future Bitmap or a downloaded File.
package c.c.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import c.c.a.m.u.c0.d_2;
import c.c.a.m.w.c.i_2;
import c.c.a.q.g_2;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class h_2 {
    final Context context;
    /** The model: an http(s) url or a file path. */
    public Object H;
    /** Whether the model was set. */
    public boolean K;
    final List<i_2> transformations = new ArrayList<>();

    h_2(Context context) {
        this.context = context;
    }

    /** Applies the options' transformations to the loaded bitmap. */
    public h_2 a(g_2 options) {
        transformations.addAll(options.getTransformations());
        return this;
    }

    /** Loads in the background and sets the bitmap on the main thread; a failure leaves the view as it was. */
    public void t(ImageView view) {
        b.started(view, this);
        b.executor.execute(() -> {
            try {
                Bitmap bitmap = transform(decode(), view.getWidth(), view.getHeight());
                String model = String.valueOf(H);
                new Handler(Looper.getMainLooper()).post(() -> b.show(view, this, bitmap, model));
            } catch (Throwable e) {
                android.util.Log.w("ImageLoader", "Load of " + H + " failed: " + e);
            }
        });
    }

    /** Downloads the model to a file in the cache dir; the future completes with that file. */
    public c.c.a.q.b<File> r(int width, int height) {
        c.c.a.q.e_2<File> future = new c.c.a.q.e_2<>(width, height);
        b.executor.execute(() -> {
            try (InputStream in = open()) {
                File dir = new File(context.getCacheDir(), "image_cache");
                dir.mkdirs();
                File file = File.createTempFile("image", null, dir);
                try (OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                    }
                }
                future.onResourceReady(file);
            } catch (Throwable e) {
                future.onLoadFailed(e);
            }
        });
        return future;
    }

    /** Loads the model as a bitmap, transformed as options say, on the given executor into target (and listener). */
    public void s(c.c.a.q.b<Bitmap> target, c.c.a.q.b<Bitmap> listener, h_2 options, Executor executor) {
        executor.execute(() -> {
            try {
                Bitmap bitmap = options.transform(decode(), target.getWidth(), target.getHeight());
                target.onResourceReady(bitmap);
                if (listener != null && listener != target) {
                    listener.onResourceReady(bitmap);
                }
            } catch (Throwable e) {
                target.onLoadFailed(e);
                if (listener != null && listener != target) {
                    listener.onLoadFailed(e);
                }
            }
        });
    }

    private InputStream open() throws IOException {
        String model = H == null ? "" : H.toString();
        if (!K || model.isEmpty()) {
            throw new IOException("No model to load");
        }
        if (model.startsWith("http://") || model.startsWith("https://")) {
            HttpURLConnection connection = (HttpURLConnection) new URL(model).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            return connection.getInputStream();
        }
        return new FileInputStream(model);
    }

    private Bitmap decode() throws IOException {
        try (InputStream in = open()) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                throw new IOException("Cannot decode " + H);
            }
            return bitmap;
        }
    }

    /** Sizes that are not positive (e.g. Integer.MIN_VALUE, the original size) fall back to the bitmap's. */
    private Bitmap transform(Bitmap bitmap, int width, int height) {
        if (transformations.isEmpty()) {
            return bitmap;
        }
        int outWidth = width > 0 ? width : bitmap.getWidth();
        int outHeight = height > 0 ? height : bitmap.getHeight();
        d_2 pool = new d_2();
        for (i_2 transformation : transformations) {
            bitmap = transformation.c(pool, bitmap, outWidth, outHeight);
        }
        return bitmap;
    }
}
