/*
 * Shows btnBitmap as the view's current bitmap and then queues the view's expandFastRunnable
 * through View.post, mirroring AddAnimEndTask.
 */
package app.make;

import flc.ast.make.MakeAddAnimView;

public class AddAnimStartTask implements Runnable {
    public final MakeAddAnimView view;

    public AddAnimStartTask(MakeAddAnimView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.currentBitmap = view.btnBitmap;
        view.post(view.expandFastRunnable);
    }
}
