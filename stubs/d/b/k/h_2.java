// Stand-in for androidx.appcompat.app.AppCompatActivity: the framework's activity.
package d.b.k;

public class h_2 extends android.app.Activity {
}
