package ming.li.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.IntConsumer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.home.HotFragment;
import app.home.WideScreenFragment;
import flc.ast.HomeActivity;
import flc.ast.ImageDetail2Activity;
import flc.ast.ImageDetailActivity;

/** Issue 7: the wide-screen list and the hot grid on the home tab. */
public class HomeListsTest extends AppTestBase {

    @Test
    public void wideScreenListPagesAndOpensDetail() {
        HomeActivity home = startHome();
        home.findViewById(R.id.tv_wide_s).performClick();
        WideScreenFragment f = home.homeFragment.wideScreenFragment;
        View rv = waitForList(f, 10);
        assertEquals(1, columns(rv));
        pageFailsOnceThenLoads(rv, size -> f.pageSize = size, 10, 20);
        waitFor(() -> img("85RHsaKIPeq-11").equals(shown(rv, 10)));
        assertOpens(home, items(rv).get(10), ImageDetail2Activity.class, "85RHsaKIPeq-11");
    }

    @Test
    public void hotGridPagesAndOpensDetail() {
        HomeActivity home = startHome();
        home.findViewById(R.id.tv_hot).performClick();
        HotFragment f = home.homeFragment.hotFragment;
        View rv = waitForList(f, 12);
        assertEquals(3, columns(rv));
        pageFailsOnceThenLoads(rv, size -> f.pageSize = size, 12, 24);
        waitFor(() -> img("kFvVGAE5iRA-13").equals(shown(rv, 12)));
        assertOpens(home, items(rv).get(12), ImageDetailActivity.class, "kFvVGAE5iRA-13");
    }

    static HomeActivity startHome() {
        RuntimeEnvironment.getApplication().getSharedPreferences("sp_config", 0)
                .edit().putBoolean("isFirst", false).commit();
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /** Waits until the fragment's list (id rv) shows n items, and returns it. */
    static View waitForList(android.app.Fragment f, int n) {
        waitFor(() -> f.getView() != null && items(f.getView().findViewById(R.id.rv)).size() == n);
        return f.getView().findViewById(R.id.rv);
    }

    /** The list's item views (those that take taps), in order. */
    static List<View> items(View view) {
        List<View> out = new ArrayList<>();
        if (view.hasOnClickListeners()) {
            out.add(view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(items(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    /** How many items share the first item's row. */
    static int columns(View rv) {
        waitFor(() -> !rv.isLayoutRequested());
        int[] first = new int[2];
        int[] at = new int[2];
        items(rv).get(0).getLocationInWindow(first);
        int n = 0;
        for (View item : items(rv)) {
            item.getLocationInWindow(at);
            n += at[1] == first[1] ? 1 : 0;
        }
        return n;
    }

    static void scrollToEnd(View view) {
        while (!(view instanceof ScrollView)) {
            view = ((ViewGroup) view).getChildAt(0);
        }
        ScrollView sv = (ScrollView) view;
        waitFor(() -> !sv.isLayoutRequested());
        sv.scrollTo(0, 0);
        sv.scrollTo(0, sv.getChildAt(0).getHeight());
    }

    /**
     * The end of the list asks for the next page, which fails (page size 0 is a bad request) and
     * toasts; the end reached again asks for that page again, and the list then holds n items.
     */
    static void pageFailsOnceThenLoads(View rv, IntConsumer pageSize, int size, int n) {
        int before = items(rv).size();
        pageSize.accept(0);
        scrollToEnd(rv);
        waitFor(() -> "解析异常".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(before, items(rv).size());
        ShadowToast.reset();
        pageSize.accept(size);
        scrollToEnd(rv);
        waitFor(() -> items(rv).size() == n);
    }

    /** The url the image of the list's item i shows, null while there is none. */
    static String shown(View rv, int i) {
        List<View> items = items(rv);
        return i < items.size() ? c.c.a.b.modelOf((ImageView) ((ViewGroup) items.get(i)).getChildAt(0)) : null;
    }

    static String img(String name) {
        return System.getProperty("tag.api.url").replace("api/tag/", "img/") + name + ".png";
    }

    /** Taps the item and checks that it started the screen with the entry's read_url. */
    static Intent assertOpens(Activity from, View item, Class<?> screen, String entry) {
        item.performClick();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertEquals(img(entry), intent.getStringExtra("url"));
        return intent;
    }
}
