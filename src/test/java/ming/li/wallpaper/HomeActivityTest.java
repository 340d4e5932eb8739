/*
 * Tests HomeActivity's first-run consent dialog and its navigation. The consent state is the
 * "isFirst" flag in the "sp_config" preferences. home() clears that flag before starting, so the
 * dialog stays out of the tests that only check navigation. click() idles the main looper after
 * each tap so that posted work, such as fragment transactions, has run before anything is
 * asserted. A tab counts as shown when its fragment is added and not hidden.
 */
package ming.li.wallpaper;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Fragment;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import flc.ast.HomeActivity;
import flc.ast.make.MakeActivity;
import flc.ast.mine.love.MyLoversActivity;

public class HomeActivityTest extends AppTestBase {

    private static SharedPreferences config() {
        // Mode 0 is MODE_PRIVATE, which opens the same preferences file the activity reads and
        // writes.
        return RuntimeEnvironment.getApplication().getSharedPreferences("sp_config", 0);
    }

    private static HomeActivity start() {
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    private static HomeActivity home() {
        // commit() writes synchronously, so the flag is stored before start() creates the activity
        // that reads it.
        config().edit().putBoolean("isFirst", false).commit();
        return start();
    }

    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean shown(Fragment fragment) {
        return fragment.isAdded() && !fragment.isHidden();
    }

    @Test
    public void firstRunAgreeStoresConsentAndLaterStartAsksNothing() {
        HomeActivity activity = start();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        click(dialog.getButton(BUTTON_POSITIVE));
        // The default true means a missing key fails this check, so agreeing must actually store
        // false.
        assertFalse(config().getBoolean("isFirst", true));
        assertFalse(activity.isFinishing());
        assertTrue(shown(activity.homeFragment));

        // Counts the dialogs shown so far; a second start after consent must add none.
        int dialogs = ShadowDialog.getShownDialogs().size();
        start();
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void firstRunRefuseFinishes() {
        HomeActivity activity = start();
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(BUTTON_NEGATIVE));
        assertTrue(activity.isFinishing());
        // Refusing finishes the activity and leaves the flag unset or true, so the dialog comes
        // back on the next start.
        assertTrue(config().getBoolean("isFirst", true));
    }

    @Test
    public void bottomTabsShowOneAndHideThePrevious() {
        HomeActivity activity = home();
        // The order ends with rb_home, so every step also checks that the tab shown before it,
        // starting from the home tab, became hidden.
        int[] ids = {R.id.rb_classify, R.id.rb_lovers, R.id.rb_mine, R.id.rb_home};
        Fragment[] tabs = {activity.classifyFragment, activity.loversFragment, activity.mineFragment, activity.homeFragment};
        Fragment before = activity.homeFragment;
        for (int i = 0; i < ids.length; i++) {
            click(activity.findViewById(ids[i]));
            assertTrue(shown(tabs[i]));
            assertTrue(before.isHidden());
            before = tabs[i];
        }
    }

    @Test
    public void classifyShortcutShowsClassifyTab() {
        HomeActivity activity = home();
        click(activity.findViewById(R.id.tvClassify));
        assertTrue(shown(activity.classifyFragment));
        assertTrue(activity.homeFragment.isHidden());
        assertTrue(((RadioButton) activity.findViewById(R.id.rb_classify)).isChecked());
    }

    @Test
    public void minePageShowsVersionAndOpensLikesAndMakes() {
        HomeActivity activity = home();
        click(activity.findViewById(R.id.rb_mine));
        View mine = activity.mineFragment.getView();
        // The mine page shows the version text "1.0".
        assertEquals("1.0", ((TextView) mine.findViewById(R.id.tvVersion)).getText().toString());
        click(mine.findViewById(R.id.rlSet1));
        assertEquals(MyLoversActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        click(mine.findViewById(R.id.rlSet2));
        assertEquals(MakeActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
