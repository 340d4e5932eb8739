/*
 * Robolectric tests for the classify tab, the tag detail list and the avatars tab, run against the
 * tag server that AppTestBase sets up. They start activities, wait on the main looper until images
 * are shown, then check item counts, column counts, paging after scrolling to the end, and the
 * Intents that taps start. The list helpers come from HomeListsTest.
 */
package ming.li.wallpaper;

import static ming.li.wallpaper.HomeListsTest.assertOpens;
import static ming.li.wallpaper.HomeListsTest.columns;
import static ming.li.wallpaper.HomeListsTest.img;
import static ming.li.wallpaper.HomeListsTest.items;
import static ming.li.wallpaper.HomeListsTest.pageFailsOnceThenLoads;
import static ming.li.wallpaper.HomeListsTest.scrollToEnd;
import static ming.li.wallpaper.HomeListsTest.shown;
import static ming.li.wallpaper.HomeListsTest.startHome;
import static ming.li.wallpaper.HomeListsTest.waitForList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import flc.ast.HomeActivity;
import flc.ast.ImageDetailActivity;
import flc.ast.classify.ClassifyDetailActivity;

/** Issue 8: the classify tab, its detail list and the avatars tab. */
public class ClassifyTest extends AppTestBase {

    /**
     * The classify tab needs its fragment view before the lists can be looked up, so the test
     * waits for that first and then for the images.
     */
    @Test
    public void classifyTabShowsChildTagsAndOpensDetail() {
        HomeActivity home = startHome();
        home.findViewById(R.id.rb_classify).performClick();
        waitFor(() -> home.classifyFragment.getView() != null);
        View hot = home.classifyFragment.getView().findViewById(R.id.rv_hot);
        View all = home.classifyFragment.getView().findViewById(R.id.rv_all);
        // Waiting for position 5 of the all list, its last item, means all six items are bound
        // before the counts are checked.
        waitFor(() -> img("hotGirls-1").equals(shown(hot, 0)) && img("allSport-1").equals(shown(all, 5)));
        assertEquals(4, items(hot).size());
        assertEquals(6, items(all).size());
        assertEquals("汽车", name(hot, 1));
        assertEquals("运动", name(all, 5));
        assertEquals(2, columns(hot));
        assertEquals(2, columns(all));
        // Hot item 1 and all item 2 must open ClassifyDetailActivity with their own name and
        // hashid extras.
        assertDetail(home, items(hot).get(1), "汽车", "hotCars");
        assertDetail(home, items(all).get(2), "星空", "allSpace");
    }

    /**
     * The first page gives 12 items in 3 columns; scrolling to the end adds a page of 5, so the
     * total is 17, position 12 shows allCity-13 and the last one, position 16, opens allCity-17.
     */
    @Test
    public void detailListShowsPagesOfTheTag() {
        ClassifyDetailActivity a = startDetail("城市", "allCity");
        View rv = a.findViewById(R.id.rv);
        assertEquals("城市", ((TextView) a.findViewById(R.id.tvTitle)).getText().toString());
        waitFor(() -> img("allCity-1").equals(shown(rv, 0)) && items(rv).size() == 12);
        assertEquals(3, columns(rv));
        scrollToEnd(rv);
        waitFor(() -> img("allCity-13").equals(shown(rv, 12)));
        assertEquals(17, items(rv).size());
        assertOpens(a, items(rv).get(16), ImageDetailActivity.class, "allCity-17");
        a.findViewById(R.id.ivBack).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void detailPagingRules() {
        ClassifyDetailActivity a = startDetail("汽车", "hotCars");
        View rv = a.findViewById(R.id.rv);
        waitFor(() -> items(rv).size() == 12);
        pageFailsOnceThenLoads(rv, size -> a.pageSize = size, 12, 15);
        // The short page ended loading: the end reached again asks for nothing.
        scrollToEnd(rv);
        // A fixed one-second wait gives any request the scroll might have started time to arrive
        // before the count is checked.
        long end = System.currentTimeMillis() + 1000;
        waitFor(() -> System.currentTimeMillis() > end);
        assertEquals(15, items(rv).size());
        // 15 loaded do not fill two pages: asked again, page 2 is asked again.
        a.loadMoreListener.a();
        waitFor(() -> items(rv).size() == 18);
        // Position 15, the first item added by the repeated request, must hold hotCars-13.
        assertEquals(img("hotCars-13"), a.adapter.getData().get(15).getRead_url());
        // A failed request toasts and leaves the list.
        a.page = 0;
        // The toast text must match exactly, and the 18 items loaded earlier must stay.
        a.loadData();
        waitFor(() -> "解析异常".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(18, items(rv).size());
    }

    @Test
    public void unknownTagLeavesTheListEmpty() {
        ClassifyDetailActivity a = startDetail("?", "noSuchTag");
        // A log line starting with "accept" under the activity's tag marks that the answer was
        // handled, so the empty list and the missing toast are checked only after that.
        waitFor(() -> ShadowLog.getLogsForTag("ClassifyDetailActivity").stream().anyMatch(l -> l.msg.startsWith("accept")));
        assertEquals(0, a.adapter.getData().size());
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void avatarsTabShowsThumbnailsAndOpensIcons() {
        HomeActivity home = startHome();
        home.findViewById(R.id.rb_lovers).performClick();
        View rv = waitForList(home.loversFragment, 20);
        // Thumbnails in the list carry a "?size=small" suffix, while the opened detail gets the
        // plain image id.
        waitFor(() -> (img("P2PcSWAlXU0-1") + "?size=small").equals(shown(rv, 0)));
        assertEquals(4, columns(rv));
        pageFailsOnceThenLoads(rv, size -> home.loversFragment.pageSize = size, 20, 40);
        waitFor(() -> (img("P2PcSWAlXU0-21") + "?size=small").equals(shown(rv, 20)));
        Intent intent = assertOpens(home, items(rv).get(20), ImageDetailActivity.class, "P2PcSWAlXU0-21");
        // An avatar opens the detail screen with isIcon set to true.
        assertTrue(intent.getBooleanExtra("isIcon", false));
    }

    private static ClassifyDetailActivity startDetail(String name, String hashid) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClassifyDetailActivity.class)
                .putExtra("classify_name", name).putExtra("hashid", hashid);
        // setup() takes the activity through create, start and resume, so its views exist and its
        // first request has started.
        return Robolectric.buildActivity(ClassifyDetailActivity.class, intent).setup().get();
    }

    private static String name(View rv, int i) {
        // The name is read from the item's second child as a TextView, so this breaks if
        // item_classify changes its child order.
        return ((TextView) ((ViewGroup) items(rv).get(i)).getChildAt(1)).getText().toString();
    }

    private static void assertDetail(HomeActivity home, View item, String name, String hashid) {
        item.performClick();
        // getNextStartedActivity takes the Intent off the queue, so each assertDetail call checks
        // only the activity its own click started.
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(ClassifyDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(name, intent.getStringExtra("classify_name"));
        assertEquals(hashid, intent.getStringExtra("hashid"));
    }
}
