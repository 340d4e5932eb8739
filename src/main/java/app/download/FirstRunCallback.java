package app.download;

import android.content.Context;

import flc.ast.HomeActivity;

/**
 * 首次运行的回调
 */
public class FirstRunCallback implements k.a.b.a.h_2 {

    public final HomeActivity activity;//首页活动

    public FirstRunCallback(HomeActivity activity) {
        // When agreed is true, isFirst in sp_config is stored as false so later launches see it
        // cleared; when false, the home activity is closed.
        this.activity = activity;
    }

    @Override
    public void a(boolean agreed) {
        if (agreed) {
            activity.getSharedPreferences("sp_config", Context.MODE_PRIVATE).edit()
                    .putBoolean("isFirst", false)
                    .apply();
        } else {
            activity.finish();
        }
    }
}
