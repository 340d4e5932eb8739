/*
 * Shows a paged vertical list of wide screen items and opens ImageDetail2Activity with the url of
 * a tapped item. z0 creates the adapter that x0 then uses, so z0 must run first or adapter is
 * still null. x0 asks for the first page and registers loadMoreListener. requestData either
 * replaces or appends rows depending on pageIndex, and the listener decides whether pageIndex
 * moves on before each further request.
 */
package app.home;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import c.a.a.a.a.i.f_2;

import app.api.ApiClient;
import app.binding.RecyclerBindingBase;

import flc.ast.ImageDetail2Activity;
import flc.ast.api.ApiRet;
import flc.ast.home.adapter.WideScreenAdapter;
import flc.ast.home.model.WideScreenModel;

import ming.li.wallpaper.R;

public class WideScreenFragment extends k.a.a.e.e_2<RecyclerBindingBase> {


    public WideScreenAdapter adapter;
    /**
     * One-based page number sent with each request; page 1 replaces the adapter's rows and any
     * higher page appends to them.
     */
    public int pageIndex = 1;
    public int pageSize = 10;

    @Override
    public int A0() {
        return R.layout.fragment_wide_screen;
    }

    @Override
    public void x0() {
        requestData();
        adapter.getLoadMoreModule().g_3 = false;
        adapter.getLoadMoreModule().j(loadMoreListener);
    }

    @Override
    public void z0() {
        W.recyclerView.setLayoutManager(new LinearLayoutManager(X));
        adapter = new WideScreenAdapter();
        W.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new c.a.a.a.a.i.d_2() {
            @Override
            public void a(c.a.a.a.a.a<?, ?> baseQuickAdapter, View view, int position) {
                Intent intent = new Intent(l(), ImageDetail2Activity.class);
                intent.putExtra("url", adapter.getData().get(position).getRead_url());
                v0(intent);
            }
        });
    }

    public final void requestData() {
        // The chain ends in b with two callbacks: the first takes the parsed response and the
        // second takes a Throwable.
        ApiClient.ServiceHolder.service.getWideScreenList("85RHsaKIPeq",pageIndex, pageSize)
                .e(f.a.o.a.a_3)
                .a(f.a.i.b.a.a())
                .b(new f.a.l.b<ApiRet<WideScreenModel>>() {
                       @Override
                       public void a(ApiRet<WideScreenModel> apiRet) {
                           Log.e(WideScreenFragment.class.getSimpleName(), "accept: " + apiRet.data);
                           // A nonzero code changes neither the rows nor the load-more state.
                           if (apiRet.code == 0) {
                               if (pageIndex == 1) {
                                   adapter.setNewInstance(apiRet.data.getList());
                               } else {
                                   adapter.addData(apiRet.data.getList());
                               }
                               // A page shorter than pageSize, such as 7 rows of 10, takes the g
                               // branch, and a full page takes f.
                               if (apiRet.data.getList().size() < pageSize) {
                                   adapter.getLoadMoreModule().g();
                               } else {
                                   adapter.getLoadMoreModule().f();
                               }
                           }

                       }
                   },
                        new f.a.l.b<Throwable>() {
                            @Override
                            public void a(Throwable throwable) throws Throwable {
                                Log.e(WideScreenFragment.class.getSimpleName(), "accept: " + throwable.toString());
                                // Failures are logged and shown as a short toast. The list itself
                                // is left untouched, and its end asks for the failed page again.
                                adapter.getLoadMoreModule().f();
                                Toast.makeText(X, "解析异常", Toast.LENGTH_SHORT).show();
                            }
                        });
    }

    public f_2 loadMoreListener = new f_2() {
        @Override
        public void a() {
            adapter.getLoadMoreModule().i(true);
            // Moves on only when the current page is complete. With pageSize 10 and pageIndex 1,
            // 10 rows gives 10 >= 10, so page 2 is requested. If page 2 fails, 10 >= 20 is false,
            // so page 2 is requested again. If page 1 held only 7 rows, pageIndex stays 1 and the
            // reload replaces them.
            if (adapter.getData().size() >= pageIndex * pageSize) {
                pageIndex = pageIndex + 1;
            }
            requestData();
        }
    };
}
