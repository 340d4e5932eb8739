/*
 * Abstract base for the preview screen binding that keeps twelve of its views as public final
 * fields, typed to match the layout, including MaskImageView, ZoomImageView, a CardView and a
 * RecyclerView. A subclass resolves the views and passes them in through the constructor, which
 * forwards the binding component, root and local field count to ViewDataBinding before storing
 * each view. rootLayout is set here, so a subclass can use it as soon as this constructor returns.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.make.MaskImageView;
import flc.ast.make.ZoomImageView;

import stark.common.basic.view.StatusBarView;

public abstract class ActivityPreviewBase extends ViewDataBinding {
    public final CardView cardView;
    public final MaskImageView iv;
    public final ImageView ivBack;
    public final ZoomImageView ivCard;
    public final ImageView ivDownload;
    public final ImageView ivPhone;
    public final ImageView ivPreview;
    public final ImageView ivPreviewBg;
    public final ImageView ivSave;
    public final LinearLayout ll;
    /**
     * Unlike the other layout bindings here, the root container is a field of the base, filled
     * from the constructor argument.
     */
    public final RelativeLayout rootLayout;
    public final RecyclerView rv;
    public ActivityPreviewBase(Object bindingComponent, View root, int localFieldCount
            , CardView cardView
            , MaskImageView iv
            , ImageView ivBack
            , ZoomImageView ivCard
            , ImageView ivDownload
            , ImageView ivPhone
            , ImageView ivPreview
            , ImageView ivPreviewBg
            , ImageView ivSave
            , LinearLayout ll
            , RelativeLayout rootLayout
            , RecyclerView rv
            , StatusBarView statusBar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.iv = iv;
        this.ivBack = ivBack;
        this.ivCard = ivCard;
        this.ivDownload = ivDownload;
        this.ivPhone = ivPhone;
        this.ivPreview = ivPreview;
        this.ivPreviewBg = ivPreviewBg;
        this.ivSave = ivSave;
        this.ll = ll;
        this.rootLayout = rootLayout;
        this.rv = rv;
    }
}
