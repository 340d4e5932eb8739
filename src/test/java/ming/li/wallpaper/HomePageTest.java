/*
 * Tests the home tab's page: the top tabs that swap pages and their smile markers, the banner, the
 * three-section image grid and the shortcut links. setUp clears the first-run flag, starts
 * HomeActivity and keeps the home page's view. grid() walks the view tree under rv1, collects the
 * section headers and image views, and sorts them by screen position so the result matches what a
 * user reads. started() takes the next started activity from the shadow and checks its class, so
 * consecutive calls check the launches in order.
 */
package ming.li.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.home.HomeContainerFragment;
import app.home.HomePageFragment;
import c.c.a.b;
import flc.ast.HomeActivity;
import flc.ast.ImageDetailActivity;
import flc.ast.classify.ClassifyDetailActivity;
import flc.ast.home.banner.DataBean;

public class HomePageTest extends AppTestBase {
    /**
     * Each row holds a section's shown title and its hashid; the hashid also prefixes that
     * section's image names and is sent as the "hashid" extra.
     */
    private static final String[][] SECTIONS = {{"风景", "homeScenery"}, {"动漫", "homeAnime"}, {"萌宠", "homePets"}};

    private HomeActivity activity;
    private View page;

    @Before
    public void setUp() {
        RuntimeEnvironment.getApplication().getSharedPreferences("sp_config", 0).edit().putBoolean("isFirst", false).commit();
        activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        page = activity.homeFragment.homePageFragment.getView();
    }

    private static String img(String name) {
        // Replaces api/tag/ in the property with img/ and appends the name and .png, so a property
        // ending in api/tag/ gives one ending in img/homeAnime-2.png.
        return System.getProperty("tag.api.url").replace("api/tag/", "img/") + name + ".png";
    }

    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent started(Class<?> cls) {
        // getNextStartedActivity removes the intent it returns, so each call checks the next
        // launch and a launch is never counted twice.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Depth-first search that also tests the starting view and collects matches in tree order, not
     * screen order.
     */
    private static void find(View view, int id, List<View> out) {
        if (view.getId() == id) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                find(((ViewGroup) view).getChildAt(i), id, out);
            }
        }
    }

    /** Section headers and image urls of the grid, in order. */
    private List<String> grid() {
        List<View> views = new ArrayList<>();
        // Headers and images are gathered in two passes, so the list is sorted afterwards to
        // restore the order on screen.
        find(page.findViewById(R.id.rv1), R.id.header, views);
        find(page.findViewById(R.id.rv1), R.id.iv, views);
        views.sort((x, y) -> Integer.compare(order(x), order(y)));
        List<String> out = new ArrayList<>();
        for (View v : views) {
            out.add(v instanceof ImageView ? b.modelOf((ImageView) v) : ((TextView) v).getText().toString());
        }
        return out;
    }

    private int order(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // A row-major sort key: for example, y 200 and x 50 gives 2000050, which sorts before y
        // 210 and x 0 at 2100000, as long as x stays under 10000.
        return at[1] * 10000 + at[0];
    }

    private List<String> waitForGrid() {
        // 21 is three sections of one header plus six images each, and no entry may be null, so
        // every image has a value from b.modelOf before the grid is read.
        waitFor(() -> grid().size() == 21 && !grid().contains(null));
        return grid();
    }

    @Test
    public void topTabsSwitchPagesAndMoveTheSmile() {
        HomeContainerFragment container = activity.homeFragment;
        int[] tabs = {R.id.tv_wide_s, R.id.tv_hot, R.id.tv_home};
        int[] smiles = {R.id.smileView2, R.id.smileView3, R.id.smileView1};
        Fragment[] pages = {container.wideScreenFragment, container.hotFragment, container.homePageFragment};
        for (int i = 0; i < tabs.length; i++) {
            click(container.getView().findViewById(tabs[i]));
            for (int j = 0; j < tabs.length; j++) {
                // Exactly the page for the tapped tab is shown, and only its smile marker is
                // visible.
                assertEquals(i == j, pages[j].isAdded() && !pages[j].isHidden());
                assertEquals(i == j ? View.VISIBLE : View.GONE, container.getView().findViewById(smiles[j]).getVisibility());
            }
            // Whichever page is shown, its view is placed inside the rlFragment2 container.
            assertEquals(R.id.rlFragment2, ((View) pages[i].getView().getParent()).getId());
        }
    }

    @Test
    public void bannerShowsFirstPageOfTenAndTapOpensTheShownImage() {
        HomePageFragment home = activity.homeFragment.homePageFragment;
        ImageView image = page.findViewById(R.id.banner).findViewById(R.id.image);
        waitFor(() -> img("FxwxpM1xZTo-1").equals(b.modelOf(image)));
        List<String> urls = new ArrayList<>();
        for (DataBean bean : home.bannerItems) {
            urls.add(bean.imageUrl);
        }
        List<String> expected = new ArrayList<>();
        for (int i = 1; i <= 10; i++) {
            expected.add(img("FxwxpM1xZTo-" + i));
        }
        assertEquals(expected, urls);

        // Advances the looper clock by three seconds so the banner moves on to its second image,
        // which the tap must then open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        waitFor(() -> img("FxwxpM1xZTo-2").equals(b.modelOf(image)));
        // The tap goes to the image's parent, which holds the click listener.
        click((View) image.getParent());
        assertEquals(img("FxwxpM1xZTo-2"), started(ImageDetailActivity.class).getStringExtra("url"));
    }

    @Test
    public void gridShowsEachSectionHeaderThenItsImages() {
        List<String> expected = new ArrayList<>();
        for (String[] section : SECTIONS) {
            expected.add(section[0]);
            for (int i = 1; i <= 6; i++) {
                expected.add(img(section[1] + "-" + i));
            }
        }
        assertEquals(expected, waitForGrid());
    }

    @Test
    public void gridTapsOpenImageOrSectionAndHeaderRowOpensNothing() {
        waitForGrid();
        List<View> cards = new ArrayList<>();
        find(page, R.id.card_view, cards);
        List<View> mores = new ArrayList<>();
        find(page, R.id.more, mores);

        // Cards are in tree order, six per section, so index 7 is the second image of the second
        // section, homeAnime-2.
        click(cards.get(7));
        assertEquals(img("homeAnime-2"), started(ImageDetailActivity.class).getStringExtra("url"));

        // Tapping the second header row itself starts nothing; only its more view opens the
        // section.
        click((View) mores.get(1).getParent());
        assertNull(shadowOf(activity).getNextStartedActivity());

        click(mores.get(1));
        Intent intent = started(ClassifyDetailActivity.class);
        assertEquals("动漫", intent.getStringExtra("classify_name"));
        assertEquals("homeAnime", intent.getStringExtra("hashid"));
    }

    @Test
    public void shortcutsOpenTheirClassifyLists() {
        int[] ids = {R.id.tvSelected, R.id.tvMainScreen, R.id.tvLock};
        // Expected title and hashid for each shortcut, in the same order as ids.
        String[][] expected = {{"精选", "3sVhpWxLfV5"}, {"主屏", "IWOWbpRkURl"}, {"锁屏", "uDX2E8pzSJO"}};
        for (int i = 0; i < ids.length; i++) {
            click(page.findViewById(ids[i]));
            Intent intent = started(ClassifyDetailActivity.class);
            assertEquals(expected[i][0], intent.getStringExtra("classify_name"));
            assertEquals(expected[i][1], intent.getStringExtra("hashid"));
        }
    }
}
