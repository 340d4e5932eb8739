/*
 * Checks the liked-images screen. Two JSON lists of URLs are written to the "sp_config"
 * preferences under normalImage and iconImage, and then the activity is started. Each tab must
 * show its own list in order, in a grid of 3 or 4 columns. Tapping an item must open
 * ImageDetailActivity with that item's URL, flagged isIcon on the second tab, and the back button
 * must finish the activity.
 */
package ming.li.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import flc.ast.ImageDetailActivity;
import flc.ast.mine.love.MyLoversActivity;

public class MyLoversTest extends AppTestBase {

    private static void images(View view, List<ImageView> out) {
        // Only an ImageView's own visibility is checked; a hidden ViewGroup is still searched.
        if (view instanceof ImageView && view.getVisibility() == View.VISIBLE) {
            out.add((ImageView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                images(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The image views of the list once all are loaded, checked against the urls and the column count. */
    private static List<ImageView> shows(MyLoversActivity a, List<String> urls, int columns) {
        List<ImageView> shown = new ArrayList<>();
        images(a.findViewById(R.id.rv), shown);
        // The count is checked before any waiting, so every item view must exist as soon as the
        // tab is shown.
        assertEquals(urls.size(), shown.size());
        // The condition handed to waitFor holds once c.c.a.b.modelOf gives, for each view in
        // order, the URL at the same index.
        waitFor(() -> {
            for (int i = 0; i < urls.size(); i++) {
                if (!urls.get(i).equals(c.c.a.b.modelOf(shown.get(i)))) {
                    return false;
                }
            }
            return true;
        });
        // The image's grandparent is the grid row, whose weight sum must equal the column count
        // exactly.
        assertEquals(columns, ((LinearLayout) shown.get(0).getParent().getParent()).getWeightSum(), 0);
        return shown;
    }

    private static List<String> urls(String tag, int count) {
        List<String> urls = new ArrayList<>();
        for (int i = 1; i <= count; i++) {
            urls.add(ImageDetailTest.url(tag + "-" + i));
        }
        return urls;
    }

    private static String json(List<String> urls) {
        // For the list a, b this gives ["a","b"].
        return "[\"" + String.join("\",\"", urls) + "\"]";
    }

    @Test
    public void listsLikedWallpapersAndAvatars() {
        List<String> walls = urls("kFvVGAE5iRA", 4);
        List<String> icons = urls("P2PcSWAlXU0", 5);
        RuntimeEnvironment.getApplication().getSharedPreferences("sp_config", 0).edit()
                .putString("normalImage", json(walls)).putString("iconImage", json(icons)).commit();
        MyLoversActivity a = Robolectric.buildActivity(MyLoversActivity.class).setup().get();
        ViewGroup tabs = a.findViewById(R.id.tabLayout);

        ((View) shows(a, walls, 3).get(3).getParent()).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ImageDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(walls.get(3), next.getStringExtra("url"));

        // Child 1 of the tab layout is the avatar tab, and child 0 is the wallpaper tab.
        tabs.getChildAt(1).performClick();
        ((View) shows(a, icons, 4).get(4).getParent()).performClick();
        Intent icon = shadowOf(a).getNextStartedActivity();
        assertEquals(icons.get(4), icon.getStringExtra("url"));
        assertTrue(icon.getBooleanExtra("isIcon", false));

        tabs.getChildAt(0).performClick();
        shows(a, walls, 3);
        a.findViewById(R.id.ivBack).performClick();
        assertTrue(a.isFinishing());
    }
}
