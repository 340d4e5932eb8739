package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import flc.ast.home.model.WideScreenModel;

/**
 * 宽屏绑定基类
 */
public abstract class WideScreenBindingBase extends ViewDataBinding {

    /**
     * Not final, because WideScreenItemBinding assigns it in k for variable id 2 and rebinds from
     * its read_url.
     */
    public WideScreenModel.WSData wsData;//宽屏数据

    /**
     * 宽屏绑定基类构造方法
     * @param component 绑定组件
     * @param root 视图
     * @param localFieldCount 域数量
     */
    public WideScreenBindingBase(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }
}
