/*
 * Binds a MakedItem and its MakedAdapter to a checkable thumbnail cell. k records either variable
 * and sets that variable's own dirty bit, and b applies only the parts whose bits are set. The
 * item drives the checkbox state and the image path, and the adapter's editMode drives the
 * checkbox visibility. The constructor's initial bit 0x4 forces every part to be applied once, and
 * that first pass is the only time the click listener is attached.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import app.listener.ToggleClickListener;
import app.make.MakedAdapter;
import app.make.MakedItem;

public class CheckableItemBinding extends CheckableItemBindingBase
    implements ToggleClickListener.ToggleHost {

    public final RelativeLayout rootLayout;//根布局
    public final ImageView imageView;//图片视图
    public final View.OnClickListener checkBoxToggleAction;//点击事件
    public long dirtyFlags = -1L;//脏标记

    /**
     * 构造方法
     * @param bindingComponent 绑定组件
     * @param root 根
     */
    public CheckableItemBinding(d.j.c_2 bindingComponent, View root) {
        // Three view slots: the root layout at 0, imageView at 1 and the checkbox at 2.
        this(bindingComponent, root, ViewDataBinding.h(bindingComponent, root, 3, null));
    }

    private CheckableItemBinding(d.j.c_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CheckBox) bindings[2]);
        this.checkBox.setTag(null);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        imageView = (ImageView) bindings[1];
        imageView.setTag(null);
        root.setTag(d.j.f.a.dataBinding, this);
        checkBoxToggleAction = new ToggleClickListener(this, 1);
        synchronized (this) {
            dirtyFlags = 4L;
        }
        j();
    }

    @Override
    public boolean k(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 2 sets the item and bit 0x1, and id 1 sets the adapter and bit 0x2; any
        // other id returns false.
        if (2 == variableId) {
            this.makedItem = (MakedItem) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            a(2);
            super.j();
        } else if (1 == variableId) {
            this.makedAdapter = (MakedAdapter) variable;
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            a(1);
            super.j();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * 执行绑定
     */
    @Override
    public void b() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final MakedItem makedItem = this.makedItem;

        String imageUrl = null;
        int checkBoxVisibility = View.VISIBLE;
        boolean checked;
        MakedAdapter makedAdapter = this.makedAdapter;

        // Mask 0x5 covers the first pass and item changes. With a null item the URL stays null and
        // checked falls back to false.
        if ((dirtyFlags & 0x5L) != 0 && makedItem != null) {
            imageUrl = makedItem.path;
            checked = makedItem.checked;
        } else {
            checked = false;
        }
        // Mask 0x6 covers the first pass and adapter changes. A null adapter counts as not
        // editing, so the checkbox becomes GONE, while editMode true keeps it VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {
            boolean editMode = false;
            if (makedAdapter != null) {
                editMode = makedAdapter.editMode;
            }
            if (editMode) {
                dirtyFlags |= 0x10L;
            } else {
                dirtyFlags |= 0x8L;
            }
            // 非编辑模式时隐藏勾选框
            if (!editMode) {
                checkBoxVisibility = View.GONE;
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The current state is compared first, so an unchanged state is not set again.
            if (this.checkBox.isChecked() != checked) {
                this.checkBox.setChecked(checked);
            }
            c.c.a.b.f(this.imageView).n(imageUrl).t(this.imageView);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.checkBox.setVisibility(checkBoxVisibility);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.checkBox.setOnClickListener(checkBoxToggleAction);
        }
    }

    @Override
    public boolean e() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
}
