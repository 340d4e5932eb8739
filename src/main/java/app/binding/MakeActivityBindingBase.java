package app.binding;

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

import stark.common.basic.view.StatusBarView;

/**
 * 制作活动绑定父类
 */
public abstract class MakeActivityBindingBase extends ViewDataBinding {

    public final Button btnEdit;//编辑按钮
    public final ImageView ivBack;//图片回退按钮
    public final ImageView ivBack2;//空视图的返回按钮
    public final MakeAddAnimView makeAddView;//新增动画视图
    public final MakeSubAnimView makeSubView;//减少动画视图
    public final RadioButton rbAllSel;//全选框
    public final RelativeLayout dataView;//列表部分
    public final RelativeLayout emptyView;//空视图
    public final RecyclerView rvMake;//绘制列表
    public final TextView tvMake;//制作按钮

    /**
     * 构造方法
     *
     * @param component     绑定组件
     * @param root          根布局
     * @param localFieldCount 域数量
     * @param btnEdit       编辑按钮
     * @param ivBack        返回按钮
     * @param ivBack2       空视图的返回按钮
     * @param ivNull        空视图图片
     * @param makeAddAnimView 新增动画视图
     * @param makeSubAnimView 减少动画视图
     * @param rbAllSel      全选框
     * @param rl            标题栏布局
     * @param dataView      列表部分
     * @param emptyView     空视图
     * @param rvMake        绘制列表
     * @param statusBar     状态栏
     * @param tvMake        制作按钮
     * @param tvNull        空视图文字
     * @param tvTitle       标题
     * @param tvTitle2      空视图标题
     */
    public MakeActivityBindingBase(Object component, View root, int localFieldCount,
        Button btnEdit, ImageView ivBack,
        ImageView ivBack2, ImageView ivNull, MakeAddAnimView makeAddAnimView,
        MakeSubAnimView makeSubAnimView, RadioButton rbAllSel, RelativeLayout rl,
        RelativeLayout dataView,
        RelativeLayout emptyView, RecyclerView rvMake, StatusBarView statusBar, TextView tvMake,
        TextView tvNull, TextView tvTitle, TextView tvTitle2) {
        // Several parameters share a type, so reordering still compiles but swaps views. ivNull,
        // rl, statusBar, tvNull, tvTitle and tvTitle2 are not stored.
        super(component, root, localFieldCount);
        this.btnEdit = btnEdit;
        this.ivBack = ivBack;
        this.ivBack2 = ivBack2;
        this.makeAddView = makeAddAnimView;
        this.makeSubView = makeSubAnimView;
        this.rbAllSel = rbAllSel;
        this.dataView = dataView;
        this.emptyView = emptyView;
        this.rvMake = rvMake;
        this.tvMake = tvMake;
    }
}
