// Stand-in for RxJava's ObjectHelper: a is requireNonNull.
package f.a.m.b;

public final class b {
    public static <T> T a(T object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
        return object;
    }
}
