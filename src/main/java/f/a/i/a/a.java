package f.a.i.a;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.Callable;

import ming.li.wallpaper.R;

/**
 * Utilities: screen density, the liked-url lists, files, the app's folder name, and the scheduler
 * and error hooks that f.a.o.a and f.a.n.g.a use.
 */
public final class a {

    /** The screen density, e.g. 3.0 on an xxhdpi screen. */
    public static float u(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    /** The list of urls stored as JSON under key in sp_config, or null when there is none. */
    public static ArrayList<String> x(Context context, String key) {
        String json = context.getSharedPreferences("sp_config", Context.MODE_PRIVATE).getString(key, null);
        if (json == null) {
            return null;
        }
        return new Gson().fromJson(json, new TypeToken<ArrayList<String>>() {}.getType());
    }

    /** Whether the file exists. */
    public static boolean A(Context context, File file) {
        return file != null && file.exists();
    }

    /** Deletes the file. */
    public static boolean L(File file) {
        return file.delete();
    }

    /** The name of the app's folder on external storage. */
    public static String w(Context context) {
        return context.getString(R.string.app_name);
    }

    /** Builds a scheduler from its Callable, which must not answer null. */
    public static f.a.g_2 l(Callable<f.a.g_2> callable) {
        try {
            f.a.g_2 scheduler = callable.call();
            f.a.m.b.b.a(scheduler, "Scheduler Callable result can't be null");
            return scheduler;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** An error that nobody can receive any more goes to the thread's uncaught-exception handler. */
    public static void J(Throwable error) {
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, error);
    }
}
