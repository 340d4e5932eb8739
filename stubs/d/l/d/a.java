// Stand-in for androidx.fragment.app.BackStackRecord: the transaction a fragment manager begins.
package d.l.d;

public class a extends z {
    public a(r manager) {
        super(manager);
    }
}
