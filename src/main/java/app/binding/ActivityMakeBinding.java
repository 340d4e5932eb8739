/*
 * Binds the make screen's layout to typed view fields. A static table gives each of sixteen view
 * ids a slot number from 1 to 16, and the constructor reads the views out of the slot array at
 * those numbers and passes them to MakeActivityBindingBase. It keeps the root RelativeLayout from
 * slot 0 in its own field. It then stores itself on the root view as a keyed tag, marks itself
 * dirty and calls j(). With no variables to bind, b() only clears the dirty flags and e() reports
 * whether any are left.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.make.MakeAddAnimView;
import flc.ast.make.MakeSubAnimView;

import ming.li.wallpaper.R;

import stark.common.basic.view.StatusBarView;

public class ActivityMakeBinding extends MakeActivityBindingBase {
    // Views with ids
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    public final RelativeLayout rootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusBar, 1);
        sViewsWithIds.put(R.id.rl1, 2);
        sViewsWithIds.put(R.id.rl, 3);
        sViewsWithIds.put(R.id.ivBack, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.btnEdit, 6);
        sViewsWithIds.put(R.id.rbAllSel, 7);
        sViewsWithIds.put(R.id.rv, 8);
        sViewsWithIds.put(R.id.maaAdd, 9);
        sViewsWithIds.put(R.id.msaSub, 10);
        sViewsWithIds.put(R.id.rl2, 11);
        sViewsWithIds.put(R.id.ivBack2, 12);
        sViewsWithIds.put(R.id.tvTitle2, 13);
        sViewsWithIds.put(R.id.ivNull, 14);
        sViewsWithIds.put(R.id.tvNull, 15);
        sViewsWithIds.put(R.id.tvMake, 16);
    }

    public ActivityMakeBinding(d.j.c_2 bindingComponent, View root) {
        // 17 slots: the sixteen mapped ids plus slot 0 for the root.
        this(bindingComponent, root, ViewDataBinding.h(bindingComponent, root, 17, sViewsWithIds));
    }

    private ActivityMakeBinding(d.j.c_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[6]
                , (ImageView) bindings[4]
                , (ImageView) bindings[12]
                , (ImageView) bindings[14]
                , (MakeAddAnimView) bindings[9]
                , (MakeSubAnimView) bindings[10]
                , (RadioButton) bindings[7]
                , (RelativeLayout) bindings[3]
                , (RelativeLayout) bindings[2]
                , (RelativeLayout) bindings[11]
                , (RecyclerView) bindings[8]
                , (StatusBarView) bindings[1]
                , (TextView) bindings[16]
                , (TextView) bindings[15]
                , (TextView) bindings[5]
                , (TextView) bindings[13]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(d.j.f.a.dataBinding, this);
        synchronized (this) {
            // Sets the single dirty bit so e() reports pending work until b() clears it.
            mDirtyFlags = 0x1L;
        }
        j();
    }

    @Override
    public void b() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean e() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean k(int variableId, Object variable) {
        return true;
    }
}
