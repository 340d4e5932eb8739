/*
 * Supplies the pages of a youth Banner. Each page inflates banner_image_title, loads the entry's
 * imageUrl into the image view with the shared options object, and shows its title. mContext is
 * the context the image loader is started from for every bind.
 */
package flc.ast.home.banner;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import c.c.a.b;
import c.c.a.q.g_2;

import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

import ming.li.wallpaper.R;

public class TestAdapter extends BannerAdapter<DataBean, TestAdapter.ImageTitleHolder> {

  public Context mContext;

  /**
   * A single options instance is created once and applied to every image load made by this
   * adapter.
   */
  public g_2 options = new g_2();

  public TestAdapter(List<DataBean> datas, Context context) {
    super(datas);
    mContext = context;
  }

  @Override
  public TestAdapter.ImageTitleHolder onCreateHolder(ViewGroup parent, int viewType) {
    return new TestAdapter.ImageTitleHolder(
        BannerUtils.getView(parent, R.layout.banner_image_title));
  }

  @Override
  public void onBindView(TestAdapter.ImageTitleHolder holder, DataBean data, int position,
                         int size) {
    // Only imageUrl is read here, and imageRes is not used by this adapter.
    b.e(mContext)
        .n(data.imageUrl)
        .a(options)
        .t(holder.imageView);
    holder.title.setText(data.title);
  }

  /**
   * Looks up the image and title views once when the holder is built, so that onBindView only
   * fills them in.
   */
  public class ImageTitleHolder extends RecyclerView.d0 {
    public ImageView imageView;
    public TextView title;

    public ImageTitleHolder(View view) {
      super(view);
      this.imageView = view.findViewById(com.umeng.umcrash.R.id.image);
      this.title = view.findViewById(R.id.bannerTitle);
    }
  }
}
