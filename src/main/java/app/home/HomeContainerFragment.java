/*
 * Hosts three tab fragments in the rlFragment2 container and switches between them when one of
 * three tab labels is tapped, showing a marker view under the chosen tab. currentFragment tracks
 * the visible child so switchFragment can hide it before showing or adding the next one.
 * onCreateView puts the home page in first.
 */
package app.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import d.l.d.r;
import d.l.d.z;

import flc.ast.home.customview.SmileView;

import ming.li.wallpaper.R;

public class HomeContainerFragment extends Fragment implements View.OnClickListener {

    public HomePageFragment homePageFragment;
    public WideScreenFragment wideScreenFragment;
    public HotFragment hotFragment;
    public SmileView homeSmileView;
    public SmileView wideScreenSmileView;
    public SmileView hotSmileView;
    /**
     * Null until the first switchFragment call made from onCreateView.
     */
    public Fragment currentFragment;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        view.findViewById(R.id.tv_home).setOnClickListener(this);
        view.findViewById(R.id.tv_wide_s).setOnClickListener(this);
        view.findViewById(R.id.tv_hot).setOnClickListener(this);

        homePageFragment = new HomePageFragment();
        wideScreenFragment = new WideScreenFragment();
        hotFragment = new HotFragment();
        // The home page is switched in before the marker views are looked up, and no marker is
        // highlighted here; markers change only on taps.
        switchFragment(homePageFragment);

        homeSmileView = view.findViewById(R.id.smileView1);
        wideScreenSmileView = view.findViewById(R.id.smileView2);
        hotSmileView = view.findViewById(R.id.smileView3);
        return view;
    }

    public void switchFragment(Fragment targetFrag) {
        // A repeated tap on the active tab returns before any transaction is built.
        if (targetFrag == currentFragment) return;
        r fragmentManager = n();
        z transaction = new d.l.d.a(fragmentManager);
        if (targetFrag.C()) {
            transaction.g(currentFragment);
            transaction.j(targetFrag);
        } else {
            // On the first call currentFragment is null, so there is nothing to hide.
            if (currentFragment != null) {
                transaction.g(currentFragment);
            }
            transaction.b(R.id.rlFragment2, targetFrag);
        }
        transaction.d();
        // Recorded last so that the next call hides this fragment.
        currentFragment = targetFrag;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_home:
                switchFragment(homePageFragment);
                highlightSmile(homeSmileView);
                break;
            case R.id.tv_wide_s:
                switchFragment(wideScreenFragment);
                highlightSmile(wideScreenSmileView);
                break;
            case R.id.tv_hot:
                switchFragment(hotFragment);
                highlightSmile(hotSmileView);
                break;
        }
    }

    public final void highlightSmile(SmileView view) {
        // All three markers are hidden first so only one stays visible; all three fields must
        // already be set, which onCreateView does.
        homeSmileView.setVisibility(View.GONE);
        wideScreenSmileView.setVisibility(View.GONE);
        hotSmileView.setVisibility(View.GONE);
        view.setVisibility(View.VISIBLE);
    }
}
