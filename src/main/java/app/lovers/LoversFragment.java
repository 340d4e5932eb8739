/*
 * Shows a paged four-column grid of entries and opens ImageDetailActivity for a tapped one,
 * passing its url and an isIcon flag. z0 creates the adapter that x0 then uses, so z0 must run
 * first. requestData fetches the page given by pageIndex and pageSize. loadMoreListener may
 * advance pageIndex before asking again.
 */
package app.lovers;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import c.a.a.a.a.i.f_2;

import app.api.ApiClient;
import app.binding.FragmentSearchBase;

import flc.ast.ImageDetailActivity;
import flc.ast.api.ApiRet;
import flc.ast.home.model.WideScreenModel;
import flc.ast.lovers.LoversAdapter;

import ming.li.wallpaper.R;

public class LoversFragment extends k.a.a.e.e_2<FragmentSearchBase> {
    public LoversAdapter adapter;

    public int pageIndex = 1;
    /**
     * Twenty rows per page. The same number is the threshold for the short-page check and for
     * advancing pageIndex.
     */
    public int pageSize = 20;

    @Override
    public int A0() {
        return R.layout.fragment_lovers;
    }

    @Override
    public void x0() {
        // Unlike the wide screen fragment, x0 leaves the load-more module's g_3 field as it is.
        requestData();
        adapter.getLoadMoreModule().j(loadMoreListener);
    }

    @Override
    public void z0() {
        W.rv.setLayoutManager(new GridLayoutManager(X, 4));
        adapter = new LoversAdapter();
        W.rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new c.a.a.a.a.i.d_2() {
            @Override
            public void a(c.a.a.a.a.a<?, ?> baseQuickAdapter, View view, int position) {
                Intent intent = new Intent(l(), ImageDetailActivity.class);
                // position indexes the adapter's current data, so the url sent belongs to the
                // tapped row.
                intent.putExtra("url", adapter.getData().get(position).getRead_url());
                intent.putExtra("isIcon", true);
                v0(intent);
            }
        });
    }

    public final void requestData() {
        Log.e(LoversFragment.class.getSimpleName(), "requestData: ");
        // Same service call as the wide screen list with a different first argument, so the
        // response type is again WideScreenModel.
        ApiClient.ServiceHolder.service.getWideScreenList("P2PcSWAlXU0", pageIndex, pageSize)
                .e(f.a.o.a.a_3)
                .a(f.a.i.b.a.a())
                .b(new f.a.l.b<ApiRet<WideScreenModel>>() {
                       @Override
                       public void a(ApiRet<WideScreenModel> apiRet) {
                           Log.e(LoversFragment.class.getSimpleName(), "accept: " + apiRet.data);
                           if (apiRet.code == 0) {
                               if (pageIndex == 1) {  //如果是第一页 直接设置
                                   adapter.setNewInstance(apiRet.data.getList());
                               } else { //不然添加数据
                                   adapter.addData(apiRet.data.getList());
                               }

                               // For example, 13 rows of 20 counts as short and takes g, while 20
                               // rows takes f.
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
                                Log.e(LoversFragment.class.getSimpleName(), "accept: " + throwable.toString());
                                // The end of the list asks for the failed page again.
                                adapter.getLoadMoreModule().f();
                                Toast.makeText(X, "解析异常", Toast.LENGTH_SHORT).show();
                            }
                        });
    }


    public f_2 loadMoreListener = new f_2() {
        @Override
        public void a() {
            adapter.getLoadMoreModule().i(true);
            // After page 1 brings 20 rows, 20 >= 1*20 moves on to page 2. If page 1 brought 13
            // rows, pageIndex stays 1 and the reload replaces them through setNewInstance.
            if (adapter.getData().size() >= pageIndex * pageSize) {
                pageIndex = pageIndex + 1;
            }
            //重新加载数据
            requestData();
        }
    };
}
