// Stand-in for the maker SDK's status-bar setup: the content is drawn behind a transparent status bar.
package k.a.a.j;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

public class d_2 {
    public static void a(Activity activity) {
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        activity.getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
