/*
 * Shows two saved image lists in one RecyclerView and switches between them with a two-tab bar
 * titled 壁纸 and 头像 (wallpapers and avatars). initData reads the stored URL lists under the keys
 * normalImage and iconImage through loadImages, wraps each URL in a WSData and hands the lists to
 * hotAdapter and loveAdapter. tabListener swaps the recycler's layout manager and adapter
 * together: three columns with hotAdapter when tab.d is 0, and four columns with loveAdapter
 * otherwise. Tapping an item opens ImageDetailActivity with that item's URL, and items from
 * loveAdapter also carry isIcon set to true.
 */
package flc.ast.mine.love;

import android.content.Intent;
import android.graphics.Rect;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import app.binding.FragmentTabsBase;

import flc.ast.ImageDetailActivity;
import flc.ast.home.adapter.HotAdapter;
import flc.ast.home.model.WideScreenModel;

import java.util.ArrayList;
import java.util.List;

import framework.core.ui.base.BaseActivity;

import app.download.list.adapter.ImageBindingAdapter;

import ming.li.wallpaper.R;

public class MyLoversActivity extends BaseActivity<FragmentTabsBase> implements View.OnClickListener {
    public List<WideScreenModel.WSData> normalImages = new ArrayList<>();
    public List<WideScreenModel.WSData> iconImages = new ArrayList<>();
    public HotAdapter hotAdapter;
    public ImageBindingAdapter loveAdapter;
    /**
     * Both grid managers are made once in initView and reused on every tab switch rather than
     * rebuilt.
     */
    public GridLayoutManager threeColumnLayout;
    public GridLayoutManager fourColumnLayout;

    @Override
    public int getLayoutId() {
        k.a.a.j.d_2.a(this);
        return R.layout.activity_my_lovers;
    }

    /**
     * Every item gets a left gap of 5 and a bottom gap of 8, each multiplied by the value from
     * f.a.i.a.a.u; a value of 3 gives 15 px and 24 px. Top and right stay 0.
     */
    public RecyclerView.n spacingDecoration = new RecyclerView.n() {
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.a0 state) {
            outRect.left = (int) (f.a.i.a.a.u(MyLoversActivity.this.context) * 5f);
            outRect.bottom = (int) (f.a.i.a.a.u(MyLoversActivity.this.context) * 8f);
        }
    };

    public TabLayout.d_2 tabListener = new TabLayout.d_2() {
        @Override
        public void b(TabLayout.g_2 tab) {
            Log.e("TAG", "onTabSelected: " + tab.d);
            // The layout manager and adapter are switched together, so each list always shows with
            // its own column count.
            if (tab.d == 0) {
                dataBinding.rv.setLayoutManager(threeColumnLayout);
                dataBinding.rv.setAdapter(hotAdapter);
            } else {
                dataBinding.rv.setLayoutManager(fourColumnLayout);
                dataBinding.rv.setAdapter(loveAdapter);
            }
        }

        @Override
        public void a(TabLayout.g_2 tab) {

        }

        @Override
        public void c(TabLayout.g_2 tab) {

        }
    };

    @Override
    public void initView() {
        String[] titles = new String[]{"壁纸", "头像"};
        TabLayout tabLayout = dataBinding.tabLayout;
        // Each title gets its own tab, created and added in turn, and the tab at index i then
        // receives titles[i], so tab order follows the array.
        for (int i = 0; i < titles.length; i++) {
            TabLayout.g_2 tabAt = tabLayout.h();
            tabLayout.a(tabAt, tabLayout.a_3.isEmpty());
            tabLayout.g(i).a(titles[i]);
        }
        tabLayout.setTabIndicatorFullWidth(false);
        // The contains check keeps tabListener from being registered twice in F.
        if (!tabLayout.F.contains(tabListener)) {
            tabLayout.F.add(tabListener);
        }
        threeColumnLayout = new GridLayoutManager(context, 3);
        fourColumnLayout = new GridLayoutManager(context, 4);
        // Starting with three columns and hotAdapter matches what tabListener sets when tab.d is
        // 0.
        dataBinding.rv.setLayoutManager(threeColumnLayout);
        dataBinding.rv.addItemDecoration(spacingDecoration);
        hotAdapter = new HotAdapter();
        loveAdapter = new ImageBindingAdapter();
        dataBinding.rv.setAdapter(hotAdapter);
        dataBinding.ivBack.setOnClickListener(this);
        tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.black));
        hotAdapter.setOnItemClickListener(new c.a.a.a.a.i.d_2() {
            @Override
            public void a(@NonNull c.a.a.a.a.a<?, ?> adapter, @NonNull View view, int position) {
                Intent intent = new Intent(MyLoversActivity.this, ImageDetailActivity.class);
                // The URL is read from the adapter's current data at the clicked position.
                intent.putExtra("url", hotAdapter.getData().get(position).getRead_url());
                startActivity(intent);
            }
        });
        loveAdapter.setOnItemClickListener(new c.a.a.a.a.i.d_2() {
            @Override
            public void a(@NonNull c.a.a.a.a.a<?, ?> adapter, @NonNull View view, int position) {
                Intent intent = new Intent(MyLoversActivity.this, ImageDetailActivity.class);
                intent.putExtra("url", loveAdapter.getData().get(position).getRead_url());
                // isIcon tells the detail screen that the image comes from the icon list.
                intent.putExtra("isIcon", true);
                startActivity(intent);
            }
        });
    }

    /**
     * Appends to list rather than replacing it, so existing entries stay. A null result from
     * f.a.i.a.a.x adds nothing, and each WSData carries only its read URL.
     */
    public final void loadImages(List<WideScreenModel.WSData> list, String key) {
        ArrayList<String> retrievedImages = f.a.i.a.a.x(context, key);
        if (retrievedImages != null) {
            for (String imageUrl : retrievedImages) {
                Log.e("TAG", "loadData: " + imageUrl);
                WideScreenModel.WSData data = new WideScreenModel.WSData();
                data.setRead_url(imageUrl);
                list.add(data);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivBack) {
            finish();
        }
    }

    @Override
    public void initData() {
        // Both adapters are created in initView, so it has to run before this method. Each list is
        // filled before it is handed to its adapter.
        loadImages(normalImages, "normalImage");
        hotAdapter.setNewInstance(normalImages);

        loadImages(iconImages, "iconImage");
        loveAdapter.setNewInstance(iconImages);
    }
}
