// Stand-in for Glide's FutureTarget interface: where a request delivers its result, and the size it wants.
package c.c.a.q;

public interface b<R> {
    /** Integer.MIN_VALUE means the original size. */
    int getWidth();

    int getHeight();

    void onResourceReady(R resource);

    void onLoadFailed(Throwable error);
}
