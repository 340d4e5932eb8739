/*
 * Shows a paged three-column grid of images from one list, 12 per page, with load-more. z0 builds
 * the grid and the adapter, then x0 requests page 1 and attaches the load-more listener.
 * requestData replaces the data for page 1, appends later pages and takes a separate branch when a
 * page comes back short. Tapping an image opens ImageDetailActivity with its read url.
 */
package app.home;

import android.content.Intent;
import android.graphics.Rect;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import c.a.a.a.a.i.f_2;

import app.api.ApiClient;
import app.binding.FragmentListBase;

import flc.ast.ImageDetailActivity;
import flc.ast.api.ApiRet;
import flc.ast.home.adapter.HotAdapter;
import flc.ast.home.model.WideScreenModel;

import ming.li.wallpaper.R;

public class HotFragment extends k.a.a.e.e_2<FragmentListBase> {

    public int pageSize = 12;
    /**
     * 1-based page index sent with each request; only loadMoreListener advances it.
     */
    public int pageNum = 1;
    public HotAdapter hotAdapter;
    public RecyclerView.n spacingDecoration = new RecyclerView.n() {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.a0 state) {
            // Left gap of 5 and bottom gap of 8 of the same scale factor, truncated to whole
            // pixels.
            outRect.left = (int) (f.a.i.a.a.u(X) * 5.0F);
            outRect.bottom = (int) (f.a.i.a.a.u(X) * 8.0F);
        }
    };

    public f_2 loadMoreListener = new f_2() {
        @Override
        public void a() {
            hotAdapter.getLoadMoreModule().i(true);
            // Advances only when the current page is full: after page 1 returns 12 items, 12 >=
            // 1*12 so page 2 is fetched; if page 2 then failed, 12 < 2*12 keeps pageNum at 2 and
            // the same page is asked for again.
            if (hotAdapter.getData().size() >= pageNum * pageSize) {
                pageNum++;
            }
            requestData();
        }
    };

    public final void requestData() {
        Log.e("HotFragment", "requestData: ");
        ApiClient.ServiceHolder.service.getWideScreenList("kFvVGAE5iRA", pageNum, pageSize)
                .e(f.a.o.a.a_3).a(f.a.i.b.a.a()).b(new f.a.l.b<ApiRet<WideScreenModel>>() {
                    @Override
                    public void a(ApiRet<WideScreenModel> apiRet) {
                        Log.e("HotFragment", "accept: " + apiRet.data);
                        // A nonzero code leaves both the list and the load-more state as they
                        // were.
                        if (apiRet.code == 0) {
                            if (pageNum == 1) {
                                hotAdapter.setNewInstance(apiRet.data.getList());
                            } else {
                                hotAdapter.addData(apiRet.data.getList());
                            }
                            // Example with pageSize 12: a page of 7 items takes the g() branch and
                            // a page of 12 takes the f() branch.
                            if (apiRet.data.getList().size() < pageSize) {
                                hotAdapter.getLoadMoreModule().g();
                            } else {
                                hotAdapter.getLoadMoreModule().f();
                            }
                        }
                    }
                }, new f.a.l.b<Throwable>() {
                    @Override
                    public void a(Throwable throwable) {
                        Log.e("HotFragment", "accept: " + throwable.toString());
                        // The end of the list asks for the failed page again.
                        hotAdapter.getLoadMoreModule().f();
                        Toast.makeText(X, "解析异常", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public void x0() {
        // Uses hotAdapter, so z0 must have created it before x0 runs.
        requestData();
        hotAdapter.getLoadMoreModule().g_3 = false;
        hotAdapter.getLoadMoreModule().j(loadMoreListener);
    }

    @Override
    public int A0() {
        return R.layout.fragment_hot;
    }

    @Override
    public void z0() {
        W.rv.setLayoutManager(new GridLayoutManager(X, 3));
        W.rv.addItemDecoration(spacingDecoration);
        hotAdapter = new HotAdapter();
        W.rv.setAdapter(hotAdapter);
        hotAdapter.setOnItemClickListener(new c.a.a.a.a.i.d_2() {
            @Override
            public void a(c.a.a.a.a.a<?, ?> adapter, View view, int position) {
                Intent intent = new Intent(l(), ImageDetailActivity.class);
                // The position indexes the adapter's current data, which holds every page loaded
                // so far.
                intent.putExtra("url", hotAdapter.getData().get(position).getRead_url());
                v0(intent);
            }
        });
    }
}
