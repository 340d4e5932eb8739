package app.download.ui.style;

import app.binding.ItemResourceBinding;
import app.make.model.ResourceItem;

import k.a.a.d.a;

import ming.li.wallpaper.R;

/**
 * Binds the card styles that VirtualBgActivity offers.
 */
public class ResourceAdapter extends a<ResourceItem, ItemResourceBinding> {
    public ResourceAdapter() {
        super(R.layout.item_resource, 2);
    }
}
