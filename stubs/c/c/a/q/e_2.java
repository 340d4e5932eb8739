// Stand-in for Glide's RequestFutureTarget: a target whose get() blocks until the request completes.
package c.c.a.q;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;

public class e_2<R> implements b<R> {
    private final int width;
    private final int height;
    private final CompletableFuture<R> future = new CompletableFuture<>();

    public e_2(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** The result; a failed load throws ExecutionException. */
    public R get() throws ExecutionException, InterruptedException {
        return future.get();
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public void onResourceReady(R resource) {
        future.complete(resource);
    }

    @Override
    public void onLoadFailed(Throwable error) {
        future.completeExceptionally(error);
    }
}
