/*
 * Adapts a list of WideScreenModel.WSData to rows built from item_wide_screen_card, and offers a
 * static helper that loads an image url into an ImageView.
 */
package app.download.list.adapter;

import android.widget.ImageView;

import app.binding.ItemWideScreenBase;

import c.c.a.b;

import flc.ast.home.model.WideScreenModel;

import k.a.a.d.a;

import ming.li.wallpaper.R;

/**
 * Binds liked images, which carry only their read_url, in item_wide_screen_card.
 */
public class ImageBindingAdapter extends a<WideScreenModel.WSData, ItemWideScreenBase> {
    public ImageBindingAdapter() {
        super(R.layout.item_wide_screen_card, 2);
    }

    public static void setImageUrl(ImageView imageView, String url) {
        b.f(imageView).n(url).t(imageView);
    }
}
