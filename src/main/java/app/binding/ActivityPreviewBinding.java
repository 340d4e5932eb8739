/*
 * Binds the preview screen layout: twelve view ids map to slots 1 to 12, and the constructor casts
 * each slot to its view type and passes it to ActivityPreviewBase, with slot 0 as the root
 * RelativeLayout. After the base stores the views, the constructor clears the root's tag, stores
 * this binding on the root view under a keyed tag, sets the dirty flag and calls j(). b() clears
 * the flags and e() reports whether any are set; k() accepts any variable id without storing
 * anything.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.make.MaskImageView;
import flc.ast.make.ZoomImageView;

import ming.li.wallpaper.R;

import stark.common.basic.view.StatusBarView;

public class ActivityPreviewBinding extends ActivityPreviewBase {
    // Views with ids
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusBar, 1);
        sViewsWithIds.put(R.id.iv, 2);
        sViewsWithIds.put(R.id.cardView, 3);
        sViewsWithIds.put(R.id.ivCard, 4);
        sViewsWithIds.put(R.id.ivPreviewBg, 5);
        sViewsWithIds.put(R.id.rv, 6);
        sViewsWithIds.put(R.id.ll, 7);
        sViewsWithIds.put(R.id.ivPhone, 8);
        sViewsWithIds.put(R.id.ivPreview, 9);
        sViewsWithIds.put(R.id.ivSave, 10);
        sViewsWithIds.put(R.id.ivDownload, 11);
        sViewsWithIds.put(R.id.ivBack, 12);
    }

    public long mDirtyFlags = -1L;

    public ActivityPreviewBinding(d.j.c_2 bindingComponent, View root) {
        // 13 slots: twelve mapped ids plus slot 0 for the root.
        this(bindingComponent, root, ViewDataBinding.h(bindingComponent, root, 13, sViewsWithIds));
    }

    private ActivityPreviewBinding(d.j.c_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CardView) bindings[3]
                , (MaskImageView) bindings[2]
                , (ImageView) bindings[12]
                , (ZoomImageView) bindings[4]
                , (ImageView) bindings[11]
                , (ImageView) bindings[8]
                , (ImageView) bindings[9]
                , (ImageView) bindings[5]
                , (ImageView) bindings[10]
                , (LinearLayout) bindings[7]
                , (RelativeLayout) bindings[0]
                , (RecyclerView) bindings[6]
                , (StatusBarView) bindings[1]
        );
        // rootLayout is read from the base field, which the super call has already filled from
        // bindings[0], so this line must stay after it.
        this.rootLayout.setTag(null);
        root.setTag(d.j.f.a.dataBinding, this);
        synchronized (this) {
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
