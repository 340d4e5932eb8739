/*
 * Shows a three-column image grid for one category, whose hashid and title arrive as intent
 * extras, and fills it page by page from getWideScreenList as the user reaches the end of the
 * list. x() builds the adapter and reads hashId, and w() then starts the first load and attaches
 * the load-more listener, so w() depends on x() having run first. The page field is shared by
 * loadData and the listener and decides whether a response replaces the list or is appended to it.
 * Tapping a cell opens ImageDetailActivity with that item's read URL.
 */
package flc.ast.classify;

import android.content.Intent;
import android.graphics.Rect;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import c.a.a.a.a.i.f_2;

import flc.ast.ImageDetailActivity;
import flc.ast.api.ApiRet;
import flc.ast.home.adapter.HotAdapter;
import flc.ast.home.model.WideScreenModel;

import app.api.ApiClient;
import app.binding.ClassifyBindingBase;

import k.a.a.e.d_2;

import ming.li.wallpaper.R;

public class ClassifyDetailActivity extends d_2<ClassifyBindingBase> implements View.OnClickListener {

  public HotAdapter adapter;
  public String hashId;

  /**
   * Pages are 1-based. Page 1 replaces the adapter data and every later page is appended to it.
   */
  public int page = 1;
  public int pageSize = 12;

  /**
   * Pads each grid cell with 5 units on the left and 8 units at the bottom, both multiplied by the
   * factor that f.a.i.a.a.u returns for the context s.
   */
  public RecyclerView.n itemDecoration = new RecyclerView.n() {
    @Override
    public void getItemOffsets(Rect outRect, View view,
                               RecyclerView parent,
                               RecyclerView.a0 state) {
      outRect.left = (int) (5 * f.a.i.a.a.u(s));
      outRect.bottom = (int) (8 * f.a.i.a.a.u(s));
    }
  };

  public final void loadData() {
    Log.e("ClassifyDetailActivity", "requestData: ");
    ApiClient.ServiceHolder.service.getWideScreenList(hashId, page, pageSize)
        .e(f.a.o.a.a_3)
        .a(f.a.i.b.a.a())
        .b(new f.a.l.b<ApiRet<WideScreenModel>>() {
          @Override
          public void a(ApiRet<WideScreenModel> ret) {
            Log.e("ClassifyDetailActivity", "accept: " + ret.data);
            // Only code 0 is handled, so any other code leaves the adapter and the load-more state
            // as they were.
            if (ret.code == 0) {
              if (page == 1) {
                adapter.setNewInstance(ret.data.getList());
              } else {
                adapter.addData(ret.data.getList());
              }

              // A page shorter than pageSize takes the first branch and a full page takes the
              // second. For example, 7 items with pageSize 12 take the first branch.
              if (ret.data.getList().size() < pageSize) {
                adapter.getLoadMoreModule().g();
              } else {
                adapter.getLoadMoreModule().f();
              }
            }
          }
        }, new f.a.l.b<Throwable>() {
          @Override
          public void a(Throwable throwable) {
            Log.e("ClassifyDetailActivity", "accept: " + throwable.toString());
            // Every error reaching this callback shows the same toast and leaves the adapter
            // unchanged; the end of the list asks for the failed page again.
            adapter.getLoadMoreModule().f();
            Toast.makeText(s, "解析异常", Toast.LENGTH_SHORT).show();
          }
        });
  }

  public f_2 loadMoreListener = new f_2() {
    @Override
    public void a() {
      adapter.getLoadMoreModule().i(true);
      // The page number only moves forward once the list holds every item of the current page. For
      // example, at page 2 with pageSize 12, 24 items move on to page 3, while 20 items request
      // page 2 again.
      if (adapter.getData().size() >= pageSize * page) {
        page++;
      }
      loadData();
    }
  };

  @Override
  public int y() {
    k.a.a.j.d_2.a(this);
    return R.layout.activity_classify_detail;
  }

  @Override
  public void w() {
    loadData();
    adapter.getLoadMoreModule().g_3 = false;
    adapter.getLoadMoreModule().j(loadMoreListener);
  }

  @Override
  public void x() {
    r.recyclerView.setLayoutManager(
        new GridLayoutManager(s, 3));

    r.recyclerView.addItemDecoration(itemDecoration);

    adapter = new HotAdapter();

    r.recyclerView.setAdapter(adapter);

    // hashId is passed as it stands to every request, so it is null if the extra is missing.
    hashId = getIntent().getStringExtra("hashid");

    r.ivBack.setOnClickListener(this);

    r.tvTitle.setText(getIntent().getStringExtra("classify_name"));

    adapter.setOnItemClickListener(new c.a.a.a.a.i.d_2() {
      @Override
      public void a(c.a.a.a.a.a<?, ?> baseAdapter, View view, int position) {
        Intent intent = new Intent(ClassifyDetailActivity.this, ImageDetailActivity.class);
        // position indexes adapter.getData(), which holds all the pages appended so far.
        intent.putExtra("url", adapter.getData().get(position).getRead_url());
        startActivity(intent);
      }
    });
  }

  @Override
  public void onClick(View v) {
    if (v.getId() == R.id.ivBack) {
      finish();
    }
  }
}
