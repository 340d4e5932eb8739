/*
 * Shows two two-column grids of classify entries filled from the network. z0 builds an adapter for
 * each list, x0 requests two tags, and each response is routed back to the grid that matches its
 * tag. Tapping an entry builds an Intent for ClassifyDetailActivity that carries the entry's name
 * and hashid.
 */
package app.classify;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import app.api.ApiClient;
import app.binding.FragmentClassifyBinding;

import flc.ast.api.ApiRet;
import flc.ast.classify.ClassifyDetailActivity;
import flc.ast.classify.adapter.ClassifyAdapter;
import flc.ast.classify.model.ClassifyModel;

import java.util.List;

import ming.li.wallpaper.R;

public class ClassifyFragment extends k.a.a.e.e_2<FragmentClassifyBinding> {
    public ClassifyAdapter hotAdapter;
    public ClassifyAdapter allAdapter;

    @Override
    public int A0() {
        return R.layout.fragment_classify;
    }

    @Override
    public void z0() {
        // The adapters must exist before any response arrives, because the success handler writes
        // into them directly.
        hotAdapter = new ClassifyAdapter();
        allAdapter = new ClassifyAdapter();
        W.rvHot.setAdapter(hotAdapter);
        W.rvAll.setAdapter(allAdapter);

        W.rvHot.setLayoutManager(new GridLayoutManager(X, 2));
        W.rvAll.setLayoutManager(new GridLayoutManager(X, 2));
        hotAdapter.setOnItemClickListener(onHotItemClick);
        allAdapter.setOnItemClickListener(onAllItemClick);
    }

    @Override
    public void x0() {
        // Each tag here must exactly match one in the success handler, or its data is dropped.
        loadClassifyList("NnZiOSEKVFe");
        loadClassifyList("bXjszc0VVn7");
    }

    // 按标签加载分类列表
    public final void loadClassifyList(String tag) {
        ApiClient.ServiceHolder.service.getClassifyList(tag)
            .e(f.a.o.a.a_3)
            .a(f.a.i.b.a.a())
            .b(new f.a.l.b<ApiRet<List<ClassifyModel>>>() {
                @Override
                public void a(ApiRet<List<ClassifyModel>> listApiRet) {
                    // Only code 0 updates a grid; any other code leaves the current list unchanged
                    // and shows no message.
                    if (listApiRet.code == 0) {
                        if (tag.equals("NnZiOSEKVFe")) {
                            hotAdapter.setNewInstance(listApiRet.data);
                        } else if (tag.equals("bXjszc0VVn7")) {
                            allAdapter.setNewInstance(listApiRet.data);
                        }
                    }
                }
            }, new f.a.l.b<Throwable>() {
                @Override
                public void a(Throwable throwable) {
                    // 加载失败时提示
                    Log.e("ClassifyFragment", "accept: " + throwable.toString());
                    // Both tags share this handler, so the toast does not say which list failed.
                    Toast.makeText(X, "解析异常", Toast.LENGTH_SHORT).show();
                }
            });
    }

    /**
     * Initialized when the fragment is constructed, so the listener already exists when z0
     * registers it.
     */
    public c.a.a.a.a.i.d_2 onHotItemClick = new c.a.a.a.a.i.d_2() {
        @Override
        public void a(c.a.a.a.a.a<?, ?> adapter, View view, int position) {
            Intent intent = new Intent(l(), ClassifyDetailActivity.class);
            // position indexes the adapter's current data, so the entry opened is the one in the
            // list at tap time.
            intent.putExtra("classify_name", hotAdapter.getData().get(position).getName());
            intent.putExtra("hashid", hotAdapter.getData().get(position).getHashid());
            v0(intent);
        }
    };
    public c.a.a.a.a.i.d_2 onAllItemClick = new c.a.a.a.a.i.d_2() {
        @Override
        public void a(c.a.a.a.a.a<?, ?> adapter, View view, int position) {
            Intent intent = new Intent(l(), ClassifyDetailActivity.class);
            intent.putExtra("classify_name", allAdapter.getData().get(position).getName());
            intent.putExtra("hashid", allAdapter.getData().get(position).getHashid());
            v0(intent);
        }
    };
}
