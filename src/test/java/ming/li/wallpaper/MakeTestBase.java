/*
 * Shared setup and checks for the tests of the photo makers. A content provider registered under
 * the authority "media" answers the activity's queries, inserts and file opens, and it shares
 * state with the tests only through the static fields, which setUpMedia resets before each test. A
 * test clicks the control that starts a gallery pick, answers it with pick, lets posted work run
 * with idle, and then checks the outcome with saved, downloaded and assertNear. The NATIVE
 * graphics mode makes bitmaps draw, compress and decode with real pixels, which the colour checks
 * depend on.
 */
package ming.li.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import d.b.k.k_2;

/** The makers' share: a media store for the picked photo and the downloads, real graphics for the captures. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class MakeTestBase extends AppTestBase {
    /**
     * The file written by pick. query hands its path back, so pick must run before the activity
     * queries the picked URI.
     */
    static File photo;
    /**
     * Every openFile writes here, and downloaded decodes the image from this file.
     */
    static File stored;
    /**
     * The URI of the latest insert; downloaded expects the scan broadcast to carry this same URI.
     */
    static Uri inserted;
    /** Whether the media store answers for a picked photo without its path column. */
    static boolean pathless;

    /** The system's media store as the makers use it: the picked photo's DATA row, and inserted images. */
    public static class Media extends ContentProvider {
        public boolean onCreate() {
            return true;
        }

        /**
         * Uri, selection and order are ignored. The cursor takes the caller's columns but gets a
         * one-value row, so the caller must ask for exactly one column or MatrixCursor rejects the
         * row. With pathless set, the cursor has only "_id" and no rows.
         */
        public Cursor query(Uri uri, String[] columns, String s, String[] a, String o) {
            if (pathless) {
                return new MatrixCursor(new String[] {"_id"});
            }
            MatrixCursor cursor = new MatrixCursor(columns);
            cursor.addRow(new Object[] {photo.getPath()});
            return cursor;
        }

        public Uri insert(Uri uri, ContentValues values) {
            return inserted = Uri.withAppendedPath(uri, "1");
        }

        public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            // Ignores the URI and mode: each call opens stored write-only and creates it if
            // absent.
            return ParcelFileDescriptor.open(stored, ParcelFileDescriptor.MODE_CREATE | ParcelFileDescriptor.MODE_WRITE_ONLY);
        }

        public int update(Uri uri, ContentValues values, String s, String[] a) {
            return 1;
        }

        public int delete(Uri uri, String s, String[] a) {
            return 0;
        }

        public String getType(Uri uri) {
            return null;
        }
    }

    @Before
    public void setUpMedia() {
        // The provider is registered again for each test, but the static fields outlive a test, so
        // they are reset below.
        Robolectric.setupContentProvider(Media.class, "media");
        inserted = null;
        pathless = false;
        stored = new File(RuntimeEnvironment.getApplication().getCacheDir(), "stored.jpg");
    }

    static void grant() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Advances the main looper's clock by ms and runs the tasks that fall due in that time.
     */
    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Answers the gallery pick that was started with a photo of one colour. */
    static void pick(Activity activity, int color) throws IOException {
        // Fails unless a click has already started a pick, and that pick must be an image pick
        // with request code 100.
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals("image/*", pick.intent.getType());
        assertEquals(100, pick.requestCode);
        // The file is written before the result is delivered, because the activity may query the
        // provider as soon as the result arrives.
        photo = image(new File(activity.getCacheDir(), "photo.png"), color);
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/3")));
    }

    /** The user cancels a pick, then picks a photo whose row has no path. */
    static void cancelThenPickWithoutPath(Activity activity, View phone) {
        phone.performClick();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_CANCELED, null);
        // Set between the two picks so that only the second query finds no path column.
        pathless = true;
        phone.performClick();
        pick = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/4")));
        // Gives the activity's posted work 100 ms to run after the second result.
        idle(100);
    }

    static File image(File file, int color) throws IOException {
        // The image is a 60 by 90 bitmap of one colour, written as PNG; the quality of 100 has no
        // effect because PNG is lossless.
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(60, 90, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    static File madeDir(Context context, String folder) {
        // Plain string concatenation: no separator is added between d0's result and folder.
        return new File(k_2.i_2.d0(context) + folder);
    }

    /** The one file saved under folder; its middle shows color. */
    static File saved(Context context, String folder, int color) {
        // Expects exactly one file, so a second save in the same test fails here. The colour is
        // read at the centre, which is (30, 45) for a 60 by 90 image.
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        File[] files = madeDir(context, folder).listFiles();
        assertEquals(1, files.length);
        Bitmap bitmap = BitmapFactory.decodeFile(files[0].getPath());
        assertNear(color, bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2));
        return files[0];
    }

    /** The capture went into the media store as an image, and the scanner was told of it. */
    static void downloaded(Activity activity, int color) {
        assertEquals("下载成功", ShadowToast.getTextOfLatestToast());
        Bitmap bitmap = BitmapFactory.decodeFile(stored.getPath());
        assertNear(color, bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2));
        // Only the last broadcast is checked, so the scan request must be the final broadcast
        // sent.
        List<Intent> sent = shadowOf(activity.getApplication()).getBroadcastIntents();
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, sent.get(sent.size() - 1).getAction());
        assertEquals(inserted, sent.get(sent.size() - 1).getData());
    }

    /**
     * Compares the four 8-bit channels one at a time (blue, green, red and alpha at shifts 0, 8,
     * 16 and 24), and each must be within 7. For 0xff336699 against 0xff35669a, blue differs by 1
     * and red by 2, so the check passes. The failure message is the actual colour in hex.
     */
    static void assertNear(int expected, int actual) {
        for (int shift = 0; shift < 32; shift += 8) {
            assertTrue(Integer.toHexString(actual), Math.abs((expected >> shift & 255) - (actual >> shift & 255)) < 8);
        }
    }

    /** Preview hides the controls behind previewBg; a tap on previewBg brings them back. */
    static void previewToggles(View preview, View previewBg, View... controls) {
        preview.performClick();
        assertEquals(View.VISIBLE, previewBg.getVisibility());
        for (View c : controls) {
            assertEquals(View.GONE, c.getVisibility());
        }
        previewBg.performClick();
        assertEquals(View.GONE, previewBg.getVisibility());
        for (View c : controls) {
            assertEquals(View.VISIBLE, c.getVisibility());
        }
    }

    /**
     * Searches depth first, visiting a parent before its children; a matching ViewGroup is added
     * and its children are still searched.
     */
    static <T> List<T> find(View view, Class<T> type, List<T> found) {
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                find(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
        return found;
    }

    static <T> List<T> find(View view, Class<T> type) {
        return find(view, type, new ArrayList<>());
    }

    /** The item views of a (stand-in) RecyclerView: list > scroll view > items. */
    static ViewGroup items(View list) {
        // Child 0 of the list is its scroll view, and that view's child 0 is the item container.
        // For a vertical grid, that container holds rows, so item then returns a row rather than a
        // cell.
        return (ViewGroup) ((ViewGroup) ((ViewGroup) list).getChildAt(0)).getChildAt(0);
    }

    static View item(View list, int i) {
        return items(list).getChildAt(i);
    }

    /** A tap at (x, y) of view, sent through the window as a finger would. */
    static void tap(Activity activity, View view, float x, float y) {
        // x and y are measured from the view's top-left corner and converted to window
        // coordinates. The down and up events come 50 ms apart at the same point and are
        // dispatched through the activity, so the whole view hierarchy sees them.
        int[] at = new int[2];
        view.getLocationInWindow(at);
        long t = SystemClock.uptimeMillis();
        activity.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at[0] + x, at[1] + y, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, at[0] + x, at[1] + y, 0));
    }
}
