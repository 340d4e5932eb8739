/*
 * Abstract base for a binding with two RecyclerView lists, rvAll and rvHot. It takes seven views
 * from a subclass, passes the component, root and field count to ViewDataBinding, and keeps just
 * the two lists as public final fields.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.StatusBarView;

public abstract class ActivityRecommendBase extends ViewDataBinding {
    public final RecyclerView rvAll;
    public final RecyclerView rvHot;
    public ActivityRecommendBase(Object bindingComponent, View root, int localFieldCount
            , RelativeLayout rl
            , RelativeLayout rl1
            , RecyclerView rvAll
            , RecyclerView rvHot
            , StatusBarView statusBar
            , TextView tvAll
            , TextView tvHot
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rvAll = rvAll;
        this.rvHot = rvHot;
    }
}
