/*
 * Launcher screen that swaps four tab fragments in one container as the bottom radio group
 * changes, starting on home. On a first run it also shows a dialog that cannot be dismissed and
 * passes the user's choice, true or false, to FirstRunCallback.
 */
package flc.ast;

import android.app.AlertDialog;
import android.app.Fragment;
import android.os.Bundle;
import android.widget.RadioGroup;

import app.classify.ClassifyFragment;
import app.download.FirstRunCallback;
import app.home.HomeContainerFragment;
import app.lovers.LoversFragment;

import d.b.k.h_2;

import flc.ast.mine.MineFragment;

import ming.li.wallpaper.R;

/**
 * The launcher: four bottom tabs (home, classify, avatars, mine) over one container. On the first
 * run it asks for consent and hands the answer to FirstRunCallback.
 */
public class HomeActivity extends h_2 implements RadioGroup.OnCheckedChangeListener {
    /**
     * Each tab fragment is created once with the activity and reused, so switching tabs keeps each
     * fragment's state.
     */
    public HomeContainerFragment homeFragment = new HomeContainerFragment();
    // 分类
    public ClassifyFragment classifyFragment = new ClassifyFragment();
    public LoversFragment loversFragment = new LoversFragment();
    public MineFragment mineFragment = new MineFragment();
    /**
     * Null until the first switchFragment call; from then on it holds the fragment shown last.
     */
    public Fragment currentFragment;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        k.a.a.j.d_2.a(this);
        setContentView(R.layout.activity_home);
        ((RadioGroup) findViewById(R.id.rg_tabs)).setOnCheckedChangeListener(this);
        // Home is shown before the consent dialog, so the tab content is already there behind it.
        switchFragment(homeFragment);
        // The key defaults to true when absent, so the dialog appears on every start until
        // something stores false under isFirst in sp_config.
        if (getSharedPreferences("sp_config", MODE_PRIVATE).getBoolean("isFirst", true)) {
            FirstRunCallback callback = new FirstRunCallback(this);
            new AlertDialog.Builder(this)
                    .setTitle(R.string.consent_title)
                    .setMessage(R.string.consent_message)
                    .setCancelable(false)
                    .setPositiveButton(R.string.consent_agree, (dialog, which) -> callback.a(true))
                    .setNegativeButton(R.string.consent_refuse, (dialog, which) -> callback.a(false))
                    .show();
        }
    }

    /**
     * Shows fragment in the container and hides the one shown before.
     */
    public void switchFragment(Fragment fragment) {
        // Choosing the tab already shown does nothing, so no transaction is built.
        if (fragment == currentFragment) return;
        d.l.d.z transaction = new d.l.d.a(new d.l.d.r(getFragmentManager()));
        // The previous fragment goes through g only when there is one; on the first call
        // currentFragment is null.
        if (currentFragment != null) {
            transaction.g(currentFragment);
        }
        // A fragment added earlier goes through j, and one not yet added goes through b with
        // fl_container, so each fragment is added at most once.
        if (fragment.isAdded()) {
            transaction.j(fragment);
        } else {
            transaction.b(R.id.fl_container, fragment);
        }
        transaction.d();
        // Recorded after the commit, so the next switch handles this fragment as the previous one.
        currentFragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // An id not listed here leaves the current fragment in place.
        switch (checkedId) {
            case R.id.rb_home:
                switchFragment(homeFragment);
                break;
            case R.id.rb_classify:
                switchFragment(classifyFragment);
                break;
            case R.id.rb_lovers:
                switchFragment(loversFragment);
                break;
            case R.id.rb_mine:
                switchFragment(mineFragment);
                break;
        }
    }
}
