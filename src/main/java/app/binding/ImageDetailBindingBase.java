/*
 * Holds the views of one layout as public final fields that EarActivity reads, each filled once by
 * the constructor from views a subclass has already looked up and cast. The component, root and
 * local field count go straight to ViewDataBinding, and the remaining arguments are only stored.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.StatusBarView;

/**
 * 耳朵制作绑定基类: the views of activity_ear under the names EarActivity reads. The root is the
 * captured area.
 */
public abstract class ImageDetailBindingBase extends ViewDataBinding {
    public final ImageView ivNotch;
    public final ImageView ivBack;
    public final ImageView ivBg;
    public final ImageView ivDownload;
    public final ImageView ivNetImage;
    public final ImageView ivPhone;
    public final ImageView ivPreview;
    public final ImageView ivPreviewBg;
    public final ImageView ivSave;
    public final RelativeLayout rootLayout;
    public final RelativeLayout rlCapture;
    public final RelativeLayout llControl;
    public final RecyclerView rvNotch;
    public final RecyclerView rvWideScreen;

    /**
     * Subclasses must pass the views in exactly this order; many parameters share a type, so
     * passing two ImageViews or two RelativeLayouts the wrong way round still compiles and
     * silently swaps the fields.
     */
    public ImageDetailBindingBase(Object component, View root, int localFieldCount,
            ImageView ivNotch, ImageView ivBack, ImageView ivBg, ImageView ivDownload,
            ImageView ivNetImage, ImageView ivPhone, ImageView ivPreview, ImageView ivPreviewBg,
            ImageView ivSave, RelativeLayout rootLayout, RelativeLayout llControl,
            RecyclerView rvNotch, RecyclerView rvWideScreen, StatusBarView statusBar) {
        super(component, root, localFieldCount);
        this.ivNotch = ivNotch;
        this.ivBack = ivBack;
        this.ivBg = ivBg;
        this.ivDownload = ivDownload;
        this.ivNetImage = ivNetImage;
        this.ivPhone = ivPhone;
        this.ivPreview = ivPreview;
        this.ivPreviewBg = ivPreviewBg;
        this.ivSave = ivSave;
        this.rootLayout = rootLayout;
        // rlCapture is given the same object as rootLayout, so both names refer to one view, and
        // anything done through either field acts on that view.
        this.rlCapture = rootLayout;
        this.llControl = llControl;
        this.rvNotch = rvNotch;
        this.rvWideScreen = rvWideScreen;
    }
}
