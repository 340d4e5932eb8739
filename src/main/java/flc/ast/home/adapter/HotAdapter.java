/*
 * Binds WideScreenModel.WSData items to the hot_rv_item layout. ClassifyDetailActivity uses it for
 * its grid, and it offers a setImageUrl binding attribute that loads a URL into an ImageView.
 */
package flc.ast.home.adapter;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import c.c.a.b;

import app.binding.WideScreenBindingBase2;

import flc.ast.home.model.WideScreenModel;

import k.a.a.d.a;

import ming.li.wallpaper.R;

public class HotAdapter extends a<WideScreenModel.WSData, WideScreenBindingBase2> {
  public HotAdapter() {
    super(R.layout.hot_rv_item, 2);
  }

  @BindingAdapter("setImageUrl")
  public static void setImageUrl(ImageView imageView, String url) {
    b.f(imageView)
        .n(url)
        .t(imageView);
  }
}
