package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.StatusBarView;

/**
 * 类目绑定基类
 */
public abstract class ClassifyBindingBase extends ViewDataBinding {
  /**
   * These fields are set once from the views the subclass passes to the constructor.
   */
  public final ImageView ivBack; //返回按钮
  public final RecyclerView recyclerView;//列表
  public final TextView tvTitle;//标题

  /**
   * 类目绑定基类构造方法
   * @param component 绑定组件
   * @param root 视图
   * @param localFieldCount 字段数量
   * @param ivBack 返回按钮
   * @param rl 标题栏布局
   * @param recyclerView 列表
   * @param statusBar 状态栏
   * @param tvTitle 标题
   */
  public ClassifyBindingBase(Object component, View root, int localFieldCount,
      ImageView ivBack, RelativeLayout rl, RecyclerView recyclerView, StatusBarView statusBar,
      TextView tvTitle) {
    // rl and statusBar are accepted but not stored; only ivBack, recyclerView and tvTitle become
    // fields.
    super(component, root, localFieldCount);
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }
}
