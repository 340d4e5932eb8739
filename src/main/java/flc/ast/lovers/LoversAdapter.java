package flc.ast.lovers;

import android.widget.ImageView;

import c.c.a.b;

import app.binding.ItemWideScreenHotBase;

import flc.ast.home.model.WideScreenModel;

import k.a.a.d.a;

import ming.li.wallpaper.R;

/**
 * Binds WideScreenModel.WSData items to the lovers_rv_item layout through an ItemWideScreenHotBase
 * binding.
 */
public class LoversAdapter extends a<WideScreenModel.WSData, ItemWideScreenHotBase> {
    public LoversAdapter() {
        super(R.layout.lovers_rv_item, 2);
    }


    // loads the image at the given url into the view with Glide
    public static void setImageUrl(ImageView img, String imageUrl) {
        b.f(img).n(imageUrl).t(img);
    }
}
