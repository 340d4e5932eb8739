/*
 * Binds ClassifyModel items to the item_classify layout, and offers a setImageUrl binding
 * attribute that passes a URL to the c.c.a.b image loader for a given ImageView.
 */
package flc.ast.classify.adapter;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import c.c.a.b;

import app.binding.ClassifyBindingBase2;

import flc.ast.classify.model.ClassifyModel;

import k.a.a.d.a;

import ming.li.wallpaper.R;

public class ClassifyAdapter extends a<ClassifyModel, ClassifyBindingBase2> {
  public ClassifyAdapter() {
    super(R.layout.item_classify, 2);
  }

  /**
   * Layouts that set the setImageUrl attribute call this static method with the bound view and the
   * URL value.
   */
  @BindingAdapter("setImageUrl")
  public static void setImageUrl(ImageView imageView, String url) {
    b.f(imageView)
        .n(url)
        .t(imageView);
  }
}
