// Stand-in for the data-binding library's R.id: the tag key a root view keeps its binding under.
package d.j.f;

public final class a {
    public static final int dataBinding = ming.li.wallpaper.R.id.dataBinding;
}
