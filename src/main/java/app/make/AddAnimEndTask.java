/*
 * Shows addBitmap as the view's current bitmap and then queues the view's expandFastRunnable
 * through View.post.
 */
package app.make;

import flc.ast.make.MakeAddAnimView;

public class AddAnimEndTask implements Runnable {
    public final MakeAddAnimView view;

    public AddAnimEndTask(MakeAddAnimView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.currentBitmap = view.addBitmap;
        view.post(view.expandFastRunnable);
    }
}
