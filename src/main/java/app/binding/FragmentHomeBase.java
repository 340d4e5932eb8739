/*
 * Abstract base for the home fragment binding that keeps a Banner, the rv1 list and four text
 * views as public final fields. A subclass resolves the views and passes them in. The constructor
 * forwards the component, root and field count to ViewDataBinding, then stores six of the seven
 * views it receives.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;

public abstract class FragmentHomeBase extends ViewDataBinding {
    public final Banner banner;
    public final RecyclerView rv1;
    public final TextView tvClassify;
    public final TextView tvLock;
    public final TextView tvMainScreen;
    public final TextView tvSelected;
    public FragmentHomeBase(Object bindingComponent, View root, int localFieldCount
            , Banner banner
            , LinearLayout ll
            , RecyclerView rv1
            , TextView tvClassify
            , TextView tvLock
            , TextView tvMainScreen
            , TextView tvSelected
    ) {
        super(bindingComponent, root, localFieldCount);
        this.banner = banner;
        this.rv1 = rv1;
        this.tvClassify = tvClassify;
        this.tvLock = tvLock;
        this.tvMainScreen = tvMainScreen;
        this.tvSelected = tvSelected;
    }
}
