// Stand-in for the maker SDK's view model: holds the composite of its subscriptions.
package k.a.a.h;

public class a {
    public f.a.j.a c;
}
