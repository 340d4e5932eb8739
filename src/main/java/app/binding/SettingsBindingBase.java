/*
 * Abstract base for the settings binding that receives all eleven settings views from the subclass
 * and exposes five of them, rlSet1, rlSet2, rlSet3, rlSet5 and tvVersion, as final fields for the
 * screen code.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StatusBarView;

public abstract class SettingsBindingBase extends ViewDataBinding {

    public final RelativeLayout rlSet1;

    public final RelativeLayout rlSet2;

    public final RelativeLayout rlSet3;

    public final RelativeLayout rlSet5;

    public final TextView tvVersion;

    /**
     * Parameter order is fixed by SettingsBinding's call; swapping two RelativeLayout arguments
     * would still compile but bind the wrong rows.
     */
    public SettingsBindingBase(Object bindingComponent, View root, int localFieldCount, ImageView iv, RelativeLayout rl, RelativeLayout rlSet1, RelativeLayout rlSet2, RelativeLayout rlSet3, RelativeLayout rlSet4, RelativeLayout rlSet5, StatusBarView statusBar, TextView tvIntro, TextView tvSet, TextView tvVersion) {
        super(bindingComponent, root, localFieldCount);
        this.rlSet1 = rlSet1;
        this.rlSet2 = rlSet2;
        this.rlSet3 = rlSet3;
        this.rlSet5 = rlSet5;
        this.tvVersion = tvVersion;
    }

}
