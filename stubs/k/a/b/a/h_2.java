// Stand-in for the maker SDK's answer callback: a(true) agreed, a(false) refused.
package k.a.b.a;

public interface h_2 {
    void a(boolean answer);
}
