/*
 * Data binding for the settings screen: it maps eleven view ids to slots 1 to 11 of the bindings
 * array, hands those views to SettingsBindingBase and keeps the root layout from slot 0. With no
 * bound variables, b only clears the dirty flag and k accepts any id.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ming.li.wallpaper.R;

import stark.common.basic.view.StatusBarView;

public class SettingsBinding extends SettingsBindingBase {

    public static final SparseIntArray sViewsWithIds;

    public final RelativeLayout rootLayout;

    public long dirtyFlags;

    static {
        // Slot numbers must match the casts in the private constructor; for example tvVersion at
        // slot 10 is passed as the last TextView argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusBar, 1);
        sViewsWithIds.put(R.id.rl, 2);
        sViewsWithIds.put(R.id.iv, 3);
        sViewsWithIds.put(R.id.tvIntro, 4);
        sViewsWithIds.put(R.id.tvSet, 5);
        sViewsWithIds.put(R.id.rlSet1, 6);
        sViewsWithIds.put(R.id.rlSet2, 7);
        sViewsWithIds.put(R.id.rlSet3, 8);
        sViewsWithIds.put(R.id.rlSet4, 9);
        sViewsWithIds.put(R.id.tvVersion, 10);
        sViewsWithIds.put(R.id.rlSet5, 11);
    }

    public SettingsBinding(d.j.c_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.h(bindingComponent, root, 12, sViewsWithIds));
    }

    private SettingsBinding(d.j.c_2 bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not the slot order, so slot 3
        // (iv) comes first and slot 1 (statusBar) comes eighth.
        super(bindingComponent, root, 0, (ImageView) bindings[3], (RelativeLayout) bindings[2], (RelativeLayout) bindings[6], (RelativeLayout) bindings[7], (RelativeLayout) bindings[8], (RelativeLayout) bindings[9], (RelativeLayout) bindings[11], (StatusBarView) bindings[1], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[10]);
        this.dirtyFlags = -1L;
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(d.j.f.a.dataBinding, this);
        synchronized (this) {
            // Starts with bit 1 so e reports pending work until the first b call clears it.
            this.dirtyFlags = 1L;
        }
        j();
    }

    @Override
    public void b() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean e() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean k(int variableId, Object value) {
        // Accepts every variable id and keeps nothing, since this layout declares no variables.
        return true;
    }
}
