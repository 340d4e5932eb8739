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
     * @param btnSave       保存按钮
     * @param ivBack        返回按钮
     * @param ivPreview     预览图片
     * @param ivBg          背景视图
     * @param makeAddAnimView 新增动画视图
     * @param makeSubAnimView 减少动画视图
     * @param rbSelected    单选框
     * @param rlTop         顶部布局
     * @param rlLeft        左边布局
     * @param rlRight       右边布局
     * @param rvMake        绘制列表
     * @param statusBar     状态栏
     * @param tvTitle       标题
     * @param tvName        名称
     * @param tvOne         第一行
     * @param tvTwo         第二行
     */
    public MakeActivityBindingBase(Object component, View root, int localFieldCount,
        Button btnSave, ImageView ivBack,
        ImageView ivPreview, ImageView ivBg, MakeAddAnimView makeAddAnimView,
        MakeSubAnimView makeSubAnimView, RadioButton rbSelected, RelativeLayout rlTop,
        RelativeLayout rlLeft,
        RelativeLayout rlRight, RecyclerView rvMake, StatusBarView statusBar, TextView tvTitle,
        TextView tvName, TextView tvOne, TextView tvTwo) {
        // Several parameters share a type, so reordering still compiles but swaps views. ivBg,
        // rlTop, statusBar, tvName, tvOne and tvTwo are not stored.
        super(component, root, localFieldCount);
        this.btnEdit = btnSave;
        this.ivBack = ivBack;
        this.ivBack2 = ivPreview;
        this.makeAddView = makeAddAnimView;
        this.makeSubView = makeSubAnimView;
        this.rbAllSel = rbSelected;
        this.dataView = rlLeft;
        this.emptyView = rlRight;
        this.rvMake = rvMake;
        this.tvMake = tvTitle;
    }
}
