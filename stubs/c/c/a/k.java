// Stand-in for Glide's RequestManager: starts image requests for one context.
package c.c.a;

import android.content.Context;

public class k {
    final Context context;

    k(Context context) {
        this.context = context;
    }

    /** A request for the image at this url or file path. */
    public h_2 n(String model) {
        h_2 request = new h_2(context);
        request.H = model;
        request.K = true;
        return request;
    }

    /** A bitmap request; the caller sets its model (H, K). */
    public h_2 i() {
        return new h_2(context);
    }
}
