/*
 * Feeds a sectioned list in which header rows and content rows share one HomeChildModel type.
 * Header rows show getStr() as text. Content rows treat getStr() as an image URL and load it into
 * the iv view. Content cards beyond a fixed position get a taller fixed height. Clicks on the more
 * view are reported through the adapter's child-click mechanism.
 */
package flc.ast.home.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import c.c.a.b;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import f.a.i.a.a;

import flc.ast.home.model.HomeChildModel;

import java.util.List;

import ming.li.wallpaper.R;

public class HomeAdapter extends c.a.a.a.a.d_2<HomeChildModel, BaseViewHolder> {

  public HomeAdapter(int layoutResId, int headerResId, List<HomeChildModel> data) {
    super(layoutResId, headerResId, data);
    // Registering R.id.more lets taps on that view reach a child-click listener, not only the
    // item-click listener.
    addChildClickViewIds(R.id.more);
  }

  @Override
  public void convertHeader(BaseViewHolder baseViewHolder, HomeChildModel homeChildModel) {
    baseViewHolder.setText(R.id.header, homeChildModel.getStr());
  }

  @Override
  public void convert(BaseViewHolder baseViewHolder, HomeChildModel homeChildModel) {
    String strUrl = homeChildModel.getStr();
    // The adapter position counts header rows too. Position 7 and every position after it get a
    // full-width card 172 units high, scaled by a.u; positions 0 to 6 keep the size set in their
    // layout.
    if (baseViewHolder.getAdapterPosition() > 6) {
      CardView cardView = baseViewHolder.getView(R.id.card_view);
      ViewGroup.LayoutParams layoutParams =
          new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
              (int) (172 * a.u(cardView.getContext())));

      cardView.setLayoutParams(layoutParams);
    }

    ImageView imageView = baseViewHolder.getView(R.id.iv);

    b.f(imageView)
        .n(strUrl)
        .t(imageView);
  }
}
