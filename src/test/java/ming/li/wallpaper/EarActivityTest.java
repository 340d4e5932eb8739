/*
 * Drives EarActivity under Robolectric through its background list, notch choice, photo pick,
 * preview, save, download and refused-permission paths. The background list is checked against the
 * paging helper in HomeListsTest, and the saved file must then show up in a freshly started
 * MakeActivity. Helpers such as pick, saved, downloaded, grant and madeDir come from MakeTestBase
 * and share state with these tests through fields such as photo and inserted.
 */
package ming.li.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import app.binding.ImageDetailBinding;
import c.c.a.b;
import flc.ast.home.model.WideScreenModel;
import flc.ast.make.MakeActivity;
import flc.ast.make.love.EarActivity;

public class EarActivityTest extends MakeTestBase {
    /**
     * One colour is passed both to pick and to saved/downloaded, so the files checked at the end
     * are tied to the photo picked in the same test.
     */
    private static final int COLOR = 0xff993366;

    /**
     * setup() runs the activity through creation and resume, so its views, bindings and first
     * loads exist on return.
     */
    private static EarActivity start() {
        return Robolectric.buildActivity(EarActivity.class).setup().get();
    }

    /**
     * Reaches the list's end by scrolling its first child, a ScrollView, down by the full height
     * of the item container.
     */
    private static void scrollToEnd(View list) {
        // Lets pending layout run first, otherwise the item container's height would still be
        // stale.
        idle(100);
        ScrollView scroll = (ScrollView) ((ViewGroup) list).getChildAt(0);
        scroll.scrollTo(0, items(list).getHeight());
    }

    @Test
    public void theBackgroundListPagesAtItsEndAndATapSetsTheBackground() {
        EarActivity a = start();
        ImageDetailBinding v = a.mDataBinding;
        // The first background arrives asynchronously, so the test waits until b.modelOf has a
        // value for ivBg before reading it.
        waitFor(() -> b.modelOf(v.ivBg) != null);
        assertTrue(b.modelOf(v.ivBg).endsWith("/img/CocTRAAylRP-1.png"));
        assertEquals(View.GONE, v.rvWideScreen.getVisibility());

        v.ivNetImage.performClick();
        assertEquals(View.VISIBLE, v.rvWideScreen.getVisibility());
        assertEquals(View.GONE, v.llControl.getVisibility());
        assertEquals(View.GONE, v.rvNotch.getVisibility());
        assertEquals(20, items(v.rvWideScreen).getChildCount());
        // Item index 2 is the third entry, and entry numbers start at 1, so the background must
        // become image -3.
        item(v.rvWideScreen, 2).performClick();
        waitFor(() -> b.modelOf(v.ivBg).endsWith("/img/CocTRAAylRP-3.png"));

        // Worked numbers: the first page holds 20 entries, a page requested with size 0 fails and
        // leaves 20, and the retried page brings the list to 40.
        HomeListsTest.pageFailsOnceThenLoads(v.rvWideScreen, size -> a.pageSize = size, 20, 40);
        scrollToEnd(v.rvWideScreen);
        // The next page adds only 5 entries, giving 45, and the second scroll and one-second idle
        // below must add none.
        waitFor(() -> items(v.rvWideScreen).getChildCount() == 45);
        scrollToEnd(v.rvWideScreen);
        idle(1000);
        List<WideScreenModel.WSData> data = a.wideScreenAdapter.getData();
        assertEquals(45, data.size());
        // Entry i must end in image number i + 1, for example data.get(44) ends in -45.png, which
        // proves the pages arrived in order with no gaps or repeats.
        for (int i = 0; i < 45; i++) {
            assertTrue(data.get(i).getRead_url().endsWith("/img/CocTRAAylRP-" + (i + 1) + ".png"));
        }

        // Tapping the background closes the list and brings the editing controls back, the reverse
        // of the ivNetImage tap above.
        v.ivBg.performClick();
        assertEquals(View.GONE, v.rvWideScreen.getVisibility());
        assertEquals(View.VISIBLE, v.llControl.getVisibility());
        assertEquals(View.VISIBLE, v.rvNotch.getVisibility());
    }

    @Test
    public void notchPhotoPreviewSaveAndDownload() throws Exception {
        grant();
        EarActivity a = start();
        ImageDetailBinding v = a.mDataBinding;
        // The notch list holds 38 entries; entry 5 sets the matching resource, and entry 0 clears
        // the notch image.
        assertEquals(38, items(v.rvNotch).getChildCount());
        item(v.rvNotch, 5).performClick();
        assertEquals(R.drawable.mini_notch05_normal, shadowOf(v.ivNotch.getDrawable()).getCreatedFromResId());
        item(v.rvNotch, 0).performClick();
        assertNull(v.ivNotch.getDrawable());

        v.ivPhone.performClick();
        pick(a, COLOR);
        waitFor(() -> photo.getPath().equals(b.modelOf(v.ivBg)));

        previewToggles(v.ivPreview, v.ivPreviewBg, v.ivBack, v.llControl, v.rvNotch);
        assertEquals(View.GONE, v.rvWideScreen.getVisibility());

        v.ivSave.performClick();
        idle(100);
        File file = saved(a, "ear", COLOR);
        MakeActivity make = Robolectric.buildActivity(MakeActivity.class).setup().get();
        assertEquals(file.getPath(), make.adapter.getData().get(0).path);
        v.ivDownload.performClick();
        idle(100);
        downloaded(a, COLOR);
    }

    @Test
    public void aCancelledOrPathlessPickKeepsTheBackground() {
        grant();
        EarActivity a = start();
        waitFor(() -> b.modelOf(a.mDataBinding.ivBg) != null);
        String shown = b.modelOf(a.mDataBinding.ivBg);
        cancelThenPickWithoutPath(a, a.mDataBinding.ivPhone);
        assertEquals(shown, b.modelOf(a.mDataBinding.ivBg));
    }

    /** The user refuses the storage permission that a tap asked for. */
    private static void refuse(EarActivity a) {
        idle(100);
        // The permission request reaches the shadow as a started activity, so the test answers it
        // with a result whose extras mark the storage permission as denied.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE})
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[] {PackageManager.PERMISSION_DENIED}));
        idle(100);
    }

    @Test
    public void aRefusedPermissionDoesNothing() {
        EarActivity a = start();
        a.mDataBinding.ivPhone.performClick();
        refuse(a);
        // After a refusal, no picker may have been started by the ivPhone tap.
        assertNull(shadowOf(a).getNextStartedActivity());
        a.mDataBinding.ivSave.performClick();
        refuse(a);
        a.mDataBinding.ivDownload.performClick();
        refuse(a);
        // Across all three refused taps, no ear folder may exist, nothing may be inserted, no
        // toast may show and the controls must stay visible.
        assertFalse(madeDir(a, "ear").exists());
        assertNull(inserted);
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, a.mDataBinding.llControl.getVisibility());
    }
}
