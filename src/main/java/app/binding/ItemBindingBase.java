package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.make.model.ResourceItem;

/**
 * 项目绑定基类
 */
public abstract class ItemBindingBase extends ViewDataBinding {
  /**
   * Not final, because CategoryItemBinding assigns it in k when variable id 2 arrives and then
   * rebinds.
   */
  public ResourceItem resourceItem;//资源项目

  /**
   * 构造方法
   * @param component 绑定组件
   * @param root 视图
   * @param localFieldCount 字段数量
   */
  public ItemBindingBase(Object component, View root, int localFieldCount) {
    super(component, root, localFieldCount);
  }
}
