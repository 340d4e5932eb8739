/*
 * Maps a layout resource id to a new binding object for a view inflated from that layout. Each
 * call builds a fresh binding, and binding names often differ from layout names, as with
 * fragment_mine, which gets SettingsBinding.
 */
package ming.li.wallpaper;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.binding.ActivityMakeBinding;
import app.binding.ActivityPreviewBinding;
import app.binding.CategoryItemBinding;
import app.binding.CheckableItemBinding;
import app.binding.ClassifyItemBinding;
import app.binding.FragmentClassifyBinding;
import app.binding.FragmentHomeBinding;
import app.binding.FragmentListBinding;
import app.binding.FragmentSearchBinding;
import app.binding.FragmentTabsBinding;
import app.binding.ImageDetailBinding;
import app.binding.ItemResourceBinding;
import app.binding.ItemWideScreenCardBinding;
import app.binding.ItemWideScreenHotBinding;
import app.binding.ItemWideScreenReadBinding;
import app.binding.RecyclerBinding;
import app.binding.SettingsBinding;
import app.binding.TitleListBinding;
import app.binding.WideScreenItemBinding2;

/**
 * Which binding class goes with which layout.
 */
public class DataBinderMapperImpl {

    /**
     * The view must come from the layout named by layoutId, since each binding casts its views by
     * fixed slots. For example, R.layout.fragment_classify gives a FragmentClassifyBinding, whose
     * constructor reads eight slots and tags the root with the new binding. A new layout needs its
     * own case here, or it falls to the default.
     */
    public ViewDataBinding getDataBinder(d.j.c_2 component, View view, int layoutId) {
        switch (layoutId) {
            case R.layout.activity_classify_detail:
                return new TitleListBinding(component, view);
            case R.layout.activity_ear:
                return new ImageDetailBinding(component, view);
            case R.layout.activity_make:
                return new ActivityMakeBinding(component, view);
            case R.layout.activity_my_lovers:
                return new FragmentTabsBinding(component, view);
            case R.layout.activity_virtual_bg:
                return new ActivityPreviewBinding(component, view);
            // FragmentClassifyBinding expects a ScrollView root and the seven ids it lists, which
            // fragment_classify has to provide.
            case R.layout.fragment_classify:
                return new FragmentClassifyBinding(component, view);
            case R.layout.fragment_home2:
                return new FragmentHomeBinding(component, view);
            case R.layout.fragment_hot:
                return new FragmentListBinding(component, view);
            case R.layout.fragment_lovers:
                return new FragmentSearchBinding(component, view);
            case R.layout.fragment_mine:
                return new SettingsBinding(component, view);
            case R.layout.fragment_wide_screen:
                return new RecyclerBinding(component, view);
            case R.layout.hot_rv_item:
                return new WideScreenItemBinding2(component, view);
            case R.layout.item_classify:
                return new ClassifyItemBinding(component, view);
            case R.layout.item_maked:
                return new CheckableItemBinding(component, view);
            case R.layout.item_notch:
                return new CategoryItemBinding(component, view);
            case R.layout.item_resource:
                return new ItemResourceBinding(component, view);
            case R.layout.item_wide_screen_card:
                return new ItemWideScreenCardBinding(component, view);
            case R.layout.lovers_rv_item:
                return new ItemWideScreenHotBinding(component, view);
            case R.layout.wide_screen_rv_item:
                return new ItemWideScreenReadBinding(component, view);
            // Any id not listed above throws IllegalArgumentException, and the message includes
            // the number.
            default:
                throw new IllegalArgumentException("No binding for layout " + layoutId);
        }
    }
}
