// Stand-in for Glide's entry point (Glide.with): hands out request managers, runs loads on a shared background pool, and records the model each ImageView shows (modelOf, read by the screen print).
package c.c.a;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class b {
    static final ExecutorService executor = Executors.newFixedThreadPool(4, runnable -> {
        Thread thread = new Thread(runnable, "image-loader");
        thread.setDaemon(true);
        return thread;
    });
    /** The latest request started for each view; an older request that finishes late is dropped. */
    private static final Map<ImageView, Object> pending = new WeakHashMap<>();
    /** The model of the bitmap each view shows. */
    private static final Map<ImageView, String> shown = new WeakHashMap<>();

    public static k e(Context context) {
        return new k(context);
    }

    public static k f(View view) {
        return new k(view.getContext());
    }

    public static k g(Activity activity) {
        return new k(activity);
    }

    /** The model (url or path) of the image last loaded into this view, or null when none was. */
    public static synchronized String modelOf(ImageView view) {
        return shown.get(view);
    }

    static synchronized void started(ImageView view, Object request) {
        pending.put(view, request);
    }

    static synchronized void show(ImageView view, Object request, Bitmap bitmap, String model) {
        if (pending.get(view) != request) {
            return;
        }
        pending.remove(view);
        view.setImageBitmap(bitmap);
        shown.put(view, model);
    }
}
