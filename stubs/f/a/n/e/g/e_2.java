// Stand-in for RxJava's ObjectHelper as subjects use it: c is requireNonNull.
package f.a.n.e.g;

public final class e_2 {
    public static <T> T c(T object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
        return object;
    }
}
