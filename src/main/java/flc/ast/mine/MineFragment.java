/*
 * Mine tab: two rows that open the liked list and the made list, and a text showing the app's
 * version name from the package manager.
 */
package flc.ast.mine;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import app.binding.SettingsBindingBase;

import flc.ast.make.MakeActivity;
import flc.ast.mine.love.MyLoversActivity;

import ming.li.wallpaper.R;

/**
 * The mine tab: my likes, my makes and the app's version.
 */
public class MineFragment extends k.a.a.e.e_2<SettingsBindingBase> implements View.OnClickListener {

    @Override
    public int A0() {
        return R.layout.fragment_mine;
    }

    @Override
    public void z0() {
        // Both rows report to onClick here, which tells them apart by view id.
        W.rlSet1.setOnClickListener(this);
        W.rlSet2.setOnClickListener(this);
        try {
            // If the package cannot be found, the stack trace is printed and the version text
            // keeps whatever the layout gave it.
            W.tvVersion.setText(X.getPackageManager().getPackageInfo(X.getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void x0() {
    }

    @Override
    public void onClick(View view) {
        // rlSet1 leads to MyLoversActivity and rlSet2 to MakeActivity, each through an Intent
        // passed to v0; any other id is ignored.
        switch (view.getId()) {
            case R.id.rlSet1:
                v0(new Intent(l(), MyLoversActivity.class));
                break;
            case R.id.rlSet2:
                v0(new Intent(l(), MakeActivity.class));
                break;
        }
    }
}
