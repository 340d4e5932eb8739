/*
 * Home page: a banner of wide-screen images on top and a three-column grid of sections below. z0
 * builds the banner, the grid adapter and the click handlers. x0 makes the fragment the binding's
 * lifecycle owner, sends two list requests through the view model Z and observes its
 * wideScreenList and homeAllList to fill bannerItems and childItems. Image taps open
 * ImageDetailActivity with the image url, while section headers and the shortcut labels open
 * ClassifyDetailActivity with a name and a hashid.
 */
package app.home;

import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import d.n.k_2;
import d.n.l;
import d.n.q;

import app.api.ApiClient;
import app.binding.FragmentHomeBase;
import app.widescreen.data.ErrorLogConsumer;
import app.widescreen.data.HomeDataConsumer;
import app.widescreen.data.IgnoreErrorConsumer;
import app.widescreen.data.WideScreenListConsumer;
import app.widescreen.data.WideScreenViewModel;

import flc.ast.HomeActivity;
import flc.ast.ImageDetailActivity;
import flc.ast.classify.ClassifyDetailActivity;
import flc.ast.home.adapter.HomeAdapter;
import flc.ast.home.banner.DataBean;
import flc.ast.home.banner.TestAdapter;
import flc.ast.home.model.HomeAllModel;
import flc.ast.home.model.HomeChildModel;
import flc.ast.home.model.WideScreenModel;

import java.util.ArrayList;
import java.util.List;

import ming.li.wallpaper.R;

public class HomePageFragment extends k.a.a.e.c_2<WideScreenViewModel, FragmentHomeBase> implements View.OnClickListener {

    /**
     * Backing list of the banner adapter; the wideScreenList callback appends to it and
     * bannerListener indexes into it by position.
     */
    public List<DataBean> bannerItems = new ArrayList<>();
    public TestAdapter bannerAdapter;
    public Banner bannerView;
    public RecyclerView recyclerView;
    public HomeAdapter homeAdapter;
    /**
     * Flat list of header and image rows, created in z0 and shared with homeAdapter, so the
     * adapter sees the rows that the homeAllList callback appends.
     */
    public List<HomeChildModel> childItems;

    public OnBannerListener bannerListener = new OnBannerListener() {
        @Override
        public void OnBannerClick(Object data, int position) {
            Intent intent = new Intent(l(), ImageDetailActivity.class);
            // The position is the banner page index, which lines up with bannerItems because
            // TestAdapter was built on that same list.
            intent.putExtra("url", bannerItems.get(position).imageUrl);
            v0(intent);
        }
    };

    @Override
    public void x0() {
        // Make this fragment the lifecycle owner of the binding
        ViewDataBinding binding = W;
        k_2 lifecycleOwner = binding.j;
        // The owner swap below runs only when the owner actually changes.
        if (lifecycleOwner != this) {
            if (lifecycleOwner != null) {
                ViewDataBinding.OnStartListener onStartListener = binding.k_4;
                ((l) lifecycleOwner.a()).a_3.e(onStartListener);
            }
            binding.j = this;
            // The start listener is created once and reused across owner changes.
            if (binding.k_4 == null) {
                binding.k_4 = new ViewDataBinding.OnStartListener(binding, null);
            }
            a().a(binding.k_4);
            ViewDataBinding.d_2[] observers = binding.d_4;
            for (ViewDataBinding.d_2 observer : observers) {
                if (observer != null) {
                    throw null;
                }
            }
        }

        WideScreenViewModel viewModel = Z;
        // Asks for the first page of 10 items; both consumers are built with the same view model.
        f.a.j.b wideScreenRequest = ApiClient.ServiceHolder.service.getWideScreenList("FxwxpM1xZTo", 1, 10).e(f.a.o.a.a_3).a(f.a.i.b.a.a())
                .b(new WideScreenListConsumer(viewModel), new ErrorLogConsumer(viewModel));
        // Keep the subscription so the view model can dispose it later
        f.a.j.a wideScreenDisposables = viewModel.c;
        // A missing or flagged container is replaced before the request is added to it.
        if (wideScreenDisposables == null || wideScreenDisposables.b_3) {
            viewModel.c = new f.a.j.a();
        }
        viewModel.c.d(wideScreenRequest);
        // Both requests share the view model's one container c.
        f.a.j.b homeRequest = ApiClient.ServiceHolder.service.getHomeList("slr2yu0z6dD").e(f.a.o.a.a_3).a(f.a.i.b.a.a())
                .b(new HomeDataConsumer(viewModel), new IgnoreErrorConsumer(viewModel));
        f.a.j.a homeDisposables = viewModel.c;
        if (homeDisposables == null || homeDisposables.b_3) {
            viewModel.c = new f.a.j.a();
        }
        viewModel.c.d(homeRequest);
        // Each emitted list appends one DataBean per item, holding its read url, to bannerItems
        // and then refreshes the banner adapter.
        Z.wideScreenList.d(this, new q<List<WideScreenModel.WSData>>() {
            @Override
            public void a(List<WideScreenModel.WSData> datas) {
                for (WideScreenModel.WSData data : datas) {
                    bannerItems.add(new DataBean(data.getRead_url(), "", 1));
                }
                bannerAdapter.notifyDataSetChanged();
            }
        });

        Z.homeAllList.d(this, new q<List<HomeAllModel>>() {
            @Override
            public void a(List<HomeAllModel> datas) {
                // Each section becomes a header row (name, hashid) followed by one row per image
                // (read url, hashid); example: sections of 3 and 2 images give 7 rows, with
                // headers at positions 0 and 4.
                for (HomeAllModel model : datas) {
                    childItems.add(new HomeChildModel(true, model.getName(), model.getHashid()));
                    for (HomeAllModel.ResourceData.WSData data : model.getResource().getList()) {
                        childItems.add(new HomeChildModel(false, data.getRead_url(), data.getHashid()));
                    }
                }

                homeAdapter.setNewInstance(childItems);
                homeAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public int A0() {
        return R.layout.fragment_home2;
    }

    @Override
    public void z0() {
        bannerView = W.banner;
        // The adapter is built on bannerItems itself, so later appends show up after
        // notifyDataSetChanged.
        bannerAdapter = new TestAdapter(bannerItems, X);
        bannerView.setAdapter(bannerAdapter);
        bannerView.setIndicator(new CircleIndicator(l()));
        bannerView.setIndicatorGravity(1);
        bannerView.setOnBannerListener(bannerListener);
        bannerView.start();

        W.tvSelected.setOnClickListener(this);
        W.tvMainScreen.setOnClickListener(this);
        W.tvLock.setOnClickListener(this);
        W.tvClassify.setOnClickListener(this);
        recyclerView = W.rv1;
        recyclerView.setLayoutManager(new GridLayoutManager(X, 3));

        // Must exist before the homeAllList callback in x0 appends to it, and the same list is
        // handed to homeAdapter.
        childItems = new ArrayList<>();
        homeAdapter = new HomeAdapter(R.layout.def_section_head, R.layout.item_section_content, childItems);

        homeAdapter.setOnItemClickListener(new c.a.a.a.a.i.d_2() {
            @Override
            public void a(c.a.a.a.a.a adapter, View view, int position) {
                // Header rows hold a section name rather than a url, so taps on them are ignored
                // here.
                if (!childItems.get(position).isHeader()) {
                    Intent intent = new Intent(l(), ImageDetailActivity.class);
                    intent.putExtra("url",childItems.get(position).getStr());
                    v0(intent);
                }
            }
        });
        // A header's "more" opens that section's list.
        homeAdapter.setOnItemChildClickListener(new c.a.a.a.a.i.b() {
            @Override
            public void a(c.a.a.a.a.a adapter, View view, int position) {
                // For a header row, str is the section name, sent as classify_name, and hashid
                // identifies the section.
                Intent intent = new Intent(l(), ClassifyDetailActivity.class);
                intent.putExtra("classify_name", childItems.get(position).getStr());
                intent.putExtra("hashid", childItems.get(position).getHashid());
                v0(intent);
            }
        });

        recyclerView.setAdapter(homeAdapter);
    }

    @Override
    public void onClick(View view) {
        // Stays null for tvClassify, which switches tabs in HomeActivity instead of starting an
        // activity.
        Intent intent = null;
        switch (view.getId()) {
            case R.id.tvSelected:
                intent = new Intent(l(), ClassifyDetailActivity.class);
                // Each shortcut opens ClassifyDetailActivity with a fixed display name and hashid,
                // the same extras a section header sends.
                intent.putExtra("classify_name", "精选");
                intent.putExtra("hashid", "3sVhpWxLfV5");
                break;
            case R.id.tvMainScreen:
                intent = new Intent(l(), ClassifyDetailActivity.class);
                intent.putExtra("classify_name", "主屏");
                intent.putExtra("hashid", "IWOWbpRkURl");
                break;
            case R.id.tvLock:
                intent = new Intent(l(), ClassifyDetailActivity.class);
                intent.putExtra("classify_name", "锁屏");
                intent.putExtra("hashid", "uDX2E8pzSJO");
                break;
            case R.id.tvClassify:
                // The cast requires the hosting activity to be HomeActivity; any other host throws
                // ClassCastException.
                HomeActivity activity = (HomeActivity) l();
                activity.switchFragment(activity.classifyFragment);
                ((RadioButton) activity.findViewById(R.id.rb_classify)).setChecked(true);
                break;
        }
        if (intent != null) v0(intent);
    }
}
