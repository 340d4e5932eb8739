/*
 * Tests the two image detail screens, each started with "url" and "isIcon" extras. The like button
 * keeps its state in "sp_config" as a JSON list of urls, "iconImage" when isIcon is true and
 * "normalImage" when it is false; the icon's resource id shows that state. ImageDetailActivity
 * sets the desk or lock wallpaper through a panel, ImageDetail2Activity switches its preview
 * between pad and phone, and both download. downloads() is shared by both screens and checks the
 * file in the external download folder, the media scan broadcast and the toast. The refusal test
 * checks that a denied permission saves nothing and a bad url ends in the failure toast.
 */
package ming.li.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.WallpaperManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import flc.ast.ImageDetail2Activity;
import flc.ast.ImageDetailActivity;

public class ImageDetailTest extends AppTestBase {

    static String url(String name) {
        // Unlike img in the other tests, the name and .png take the place of api/tag/ itself, so
        // any text after api/tag/ in the property stays after .png.
        return System.getProperty("tag.api.url").replace("api/tag/", "img/" + name + ".png");
    }

    static <T extends Activity> T start(Class<T> cls, String url, boolean isIcon) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls).putExtra("url", url).putExtra("isIcon", isIcon);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    static File[] saved() {
        // listFiles returns null when the folder does not exist, so that case becomes an empty
        // array and counts as zero saved files.
        File[] files = new File(Environment.getExternalStorageDirectory(), "壁纸/download").listFiles();
        return files == null ? new File[0] : files;
    }

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    static int likeIcon(Activity a) {
        // Index 1 of getCompoundDrawables is the top drawable, the one the like state changes.
        android.graphics.drawable.Drawable top = ((TextView) a.findViewById(R.id.tvLike)).getCompoundDrawables()[1];
        return shadowOf(top).getCreatedFromResId();
    }

    /** Grants storage, downloads, and checks the saved file, the media-scanner broadcast and the toast. */
    static void downloads(Activity a) {
        Application app = RuntimeEnvironment.getApplication();
        // Granting up front skips the permission request, so the download starts straight away.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(a, R.id.tvDownload);
        waitFor(() -> "下载保存成功".equals(ShadowToast.getTextOfLatestToast()));
        File[] files = saved();
        assertEquals(1, files.length);
        // The saved name must be only digits plus .png, and the file must not be empty.
        assertTrue(files[0].getName().matches("\\d+\\.png") && files[0].length() > 0);
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        // The last broadcast must be the media scan for exactly the saved file.
        Intent scan = sent.get(sent.size() - 1);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        assertEquals(Uri.fromFile(files[0]), scan.getData());
    }

    @Test
    public void showsImageAndTogglesLike() {
        String url = url("P2PcSWAlXU0-1");
        ImageDetailActivity a = start(ImageDetailActivity.class, url, true);
        ImageView iv = a.findViewById(R.id.iv);
        waitFor(() -> url.equals(c.c.a.b.modelOf(iv)));
        // Icons are shown with FIT_CENTER, while wallpapers (isIcon false) use CENTER_CROP.
        assertEquals(ImageView.ScaleType.FIT_CENTER, iv.getScaleType());
        assertEquals(R.drawable.aaxihuan, likeIcon(a));

        click(a, R.id.tvLike);
        assertEquals(R.drawable.aadth, likeIcon(a));
        // Liking stores the url as a one-element JSON array under iconImage and leaves normalImage
        // unset.
        assertEquals("[\"" + url + "\"]", a.getSharedPreferences("sp_config", 0).getString("iconImage", null));
        assertNull(a.getSharedPreferences("sp_config", 0).getString("normalImage", null));
        ImageDetailActivity again = start(ImageDetailActivity.class, url, true);
        assertEquals(R.drawable.aadth, likeIcon(again));
        // A wallpaper screen of the same url reads the other list.
        assertEquals(R.drawable.aaxihuan, likeIcon(start(ImageDetailActivity.class, url, false)));

        click(again, R.id.tvLike);
        assertEquals(R.drawable.aaxihuan, likeIcon(again));
        // Unliking leaves an empty JSON array rather than removing the key.
        assertEquals("[]", a.getSharedPreferences("sp_config", 0).getString("iconImage", null));
        assertEquals(R.drawable.aaxihuan, likeIcon(start(ImageDetailActivity.class, url, true)));
    }

    @Test
    public void setsWallpaperAndCloses() {
        String url = url("kFvVGAE5iRA-2");
        ImageDetailActivity a = start(ImageDetailActivity.class, url, false);
        assertEquals(ImageView.ScaleType.CENTER_CROP, ((ImageView) a.findViewById(R.id.iv)).getScaleType());
        // Setting the wallpaper needs the loaded bitmap, so the test waits for it before opening
        // the panel.
        waitFor(() -> a.bitmap != null);
        View panel = a.findViewById(R.id.rlSetWallPager);
        WallpaperManager wm = WallpaperManager.getInstance(a);

        click(a, R.id.tvPreview);
        assertEquals(View.VISIBLE, panel.getVisibility());
        click(a, R.id.tvDesk);
        assertEquals(View.GONE, panel.getVisibility());
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        // The desk choice sets only the system wallpaper; the lock wallpaper stays unset until
        // tvLock.
        assertTrue(a.bitmap.sameAs(shadowOf(wm).getBitmap(WallpaperManager.FLAG_SYSTEM)));
        assertNull(shadowOf(wm).getBitmap(WallpaperManager.FLAG_LOCK));

        click(a, R.id.tvPreview);
        click(a, R.id.tvLock);
        assertEquals(View.GONE, panel.getVisibility());
        assertTrue(a.bitmap.sameAs(shadowOf(wm).getBitmap(WallpaperManager.FLAG_LOCK)));

        click(a, R.id.tvPreview);
        click(a, R.id.tvCancel);
        assertEquals(View.GONE, panel.getVisibility());
        click(a, R.id.ivBack);
        assertTrue(a.isFinishing());
    }

    @Test
    public void downloadsImage() {
        downloads(start(ImageDetailActivity.class, url("kFvVGAE5iRA-3"), false));
    }

    @Test
    public void refusedPermissionOrMissingImageSavesNothing() {
        ImageDetailActivity a = start(ImageDetailActivity.class, url("kFvVGAE5iRA-4"), false);
        click(a, R.id.tvDownload);
        shadowOf(Looper.getMainLooper()).idle();
        // The permission request is started for result, and answering it with DENIED must lead to
        // no save.
        Intent ask = shadowOf(a).getNextStartedActivityForResult().intent;
        shadowOf(a).receiveResult(ask, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE})
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{PackageManager.PERMISSION_DENIED}));
        // A refusal has no visible effect to wait for, so the test waits a full second of
        // wall-clock time before checking that nothing was saved or toasted.
        long end = System.currentTimeMillis() + 1000;
        waitFor(() -> System.currentTimeMillis() > end);
        assertEquals(0, saved().length);
        assertEquals(0, ShadowToast.shownToastCount());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // With the extension changed to .jpg, the download must end in the failure toast even
        // though the permission is granted.
        click(start(ImageDetailActivity.class, url("kFvVGAE5iRA-4").replace(".png", ".jpg"), false), R.id.tvDownload);
        waitFor(() -> "下载失败".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void detail2PreviewsDevicesAndDownloads() {
        String url = url("kFvVGAE5iRA-5");
        ImageDetail2Activity a = start(ImageDetail2Activity.class, url, false);
        waitFor(() -> url.equals(c.c.a.b.modelOf(a.imageView)));
        View panel = a.findViewById(R.id.rlDeviceType);

        click(a, R.id.tvDevice);
        assertEquals(View.VISIBLE, panel.getVisibility());
        click(a, R.id.tvPad);
        assertEquals(View.GONE, panel.getVisibility());
        // The pad choice shows the whole image (FIT_CENTER), while the phone choice fills the view
        // (CENTER_CROP).
        assertEquals(ImageView.ScaleType.FIT_CENTER, a.imageView.getScaleType());
        click(a, R.id.tvDevice);
        click(a, R.id.tvPhone);
        assertEquals(View.GONE, panel.getVisibility());
        assertEquals(ImageView.ScaleType.CENTER_CROP, a.imageView.getScaleType());
        click(a, R.id.tvDevice);
        click(a, R.id.tvCancel);
        assertEquals(View.GONE, panel.getVisibility());

        downloads(a);
        click(a, R.id.ivBack);
        assertTrue(a.isFinishing());
    }
}
