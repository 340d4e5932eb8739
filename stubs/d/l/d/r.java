// Stand-in for androidx.fragment.app.FragmentManager, over the framework's.
package d.l.d;

public class r {
    public final android.app.FragmentManager manager;

    public r(android.app.FragmentManager manager) {
        this.manager = manager;
    }
}
