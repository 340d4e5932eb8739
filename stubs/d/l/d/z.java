// Stand-in for androidx.fragment.app.FragmentTransaction, over the framework's.
package d.l.d;

import android.app.Fragment;
import android.app.FragmentTransaction;

public abstract class z {
    public final FragmentTransaction transaction;

    public z(r manager) {
        this.transaction = manager.manager.beginTransaction();
    }

    /** Hides a fragment. */
    public z g(Fragment fragment) {
        transaction.hide(fragment);
        return this;
    }

    /** Shows a fragment. */
    public z j(Fragment fragment) {
        transaction.show(fragment);
        return this;
    }

    /** Adds a fragment to a container. */
    public z b(int containerId, Fragment fragment) {
        transaction.add(containerId, fragment);
        return this;
    }

    /** Commits. */
    public int d() {
        return transaction.commit();
    }
}
