/*
 * Starts HomeActivity, accepts the consent dialog with its positive button, waits three seconds of
 * real time, and then prints the screen's visible texts and image models as an indented tree.
 */
package ming.li.wallpaper;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import flc.ast.HomeActivity;

/**
 * The README's start command (not one of the tests): starts HomeActivity against the tag server,
 * agrees to the first-run consent, lets the first data arrive and prints what the screen shows.
 */
public class StartHost extends AppTestBase {

    @Test
    public void start() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        long end = System.currentTimeMillis() + 3000;
        // The condition depends only on the clock, so this waits out the full three seconds.
        waitFor(() -> System.currentTimeMillis() > end);
        print(activity.getWindow().getDecorView(), "");
    }

    private static void print(View view, String indent) {
        // An invisible view is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + "text: " + ((TextView) view).getText());
        } else if (view instanceof ImageView && c.c.a.b.modelOf((ImageView) view) != null) {
            System.out.println(indent + "image: " + c.c.a.b.modelOf((ImageView) view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
