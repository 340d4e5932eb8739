// Stand-in for androidx.fragment.app.Fragment, over the framework's fragments.
package androidx.fragment.app;

import android.content.Intent;

public class Fragment extends android.app.Fragment implements d.n.k_2 {
    public final d.n.l lifecycle = new d.n.l();

    /** The child fragment manager. */
    public d.l.d.r n() {
        return new d.l.d.r(getChildFragmentManager());
    }

    /** Whether the fragment is added. */
    public boolean C() {
        return isAdded();
    }

    /** The activity the fragment is in. */
    public android.app.Activity l() {
        return getActivity();
    }

    public void v0(Intent intent) {
        startActivity(intent);
    }

    @Override
    public d.n.l a() {
        return lifecycle;
    }

    @Override
    public void onStart() {
        super.onStart();
        lifecycle.start();
    }
}
