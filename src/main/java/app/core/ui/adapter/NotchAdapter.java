package app.core.ui.adapter;

import app.binding.CategoryItemBinding;
import app.make.model.ResourceItem;

import k.a.a.d.a;

import ming.li.wallpaper.R;

/**
 * Binds the notch overlays that EarActivity offers; item 0 is "no notch".
 */
public class NotchAdapter extends a<ResourceItem, CategoryItemBinding> {
    public NotchAdapter() {
        super(R.layout.item_notch, 2);
    }
}
