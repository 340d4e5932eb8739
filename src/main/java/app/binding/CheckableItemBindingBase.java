package app.binding;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.ViewDataBinding;

import app.make.MakedAdapter;
import app.make.MakedItem;

/**
 * 可勾选项目绑定基类
 */
public abstract class CheckableItemBindingBase extends ViewDataBinding {

    public final CheckBox checkBox;//勾选框
    /**
     * Both are assigned by CheckableItemBinding.k, id 1 for the adapter and id 2 for the item, so
     * neither can be final.
     */
    public MakedAdapter makedAdapter;//制作适配器
    public MakedItem makedItem;//制作项目

    /**
     * 构造方法
     * @param component 绑定组件
     * @param root 视图
     * @param localFieldCount 域数量
     * @param checkBox 勾选框
     */
    public CheckableItemBindingBase(Object component, View root, int localFieldCount,
            CheckBox checkBox) {
        super(component, root, localFieldCount);
        this.checkBox = checkBox;
    }
}
