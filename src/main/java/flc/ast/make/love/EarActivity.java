/*
 * Shows a chosen wallpaper behind a selectable notch overlay and saves the combined view as an
 * image. Wallpapers come page by page from a remote list into a vertical list: the first page also
 * sets the background, and the adapter's load-more module calls loadMoreListener, which moves page
 * on when needed and loads again. Tapping a wallpaper, or picking a gallery image through
 * onActivityResult, changes the background, and tapping a notch changes the overlay. Save and
 * download first ask for storage permission; exportImage then hides the controls, waits briefly
 * and captures rlCapture through captureView.
 */
package flc.ast.make.love;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.provider.MediaStore;
import android.util.Log;
import android.view.PixelCopy;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import c.a.a.a.a.i.d_2;
import c.a.a.a.a.i.f_2;

import c.f.a.e_2;

import d.b.k.k_2;

import app.binding.ImageDetailBinding;
import app.core.ui.adapter.NotchAdapter;
import flc.ast.home.adapter.WideScreenAdapter;
import app.make.model.ResourceItem;
import app.api.ApiClient;

import flc.ast.api.ApiRet;
import flc.ast.home.model.WideScreenModel;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import kit.common.base.activity.BaseDbActivity;

import ming.li.wallpaper.R;

public class EarActivity extends BaseDbActivity<ImageDetailBinding> implements View.OnClickListener {
    /**
     * page and pageSize are shared by loadWideScreenList and loadMoreListener. wideScreenAdapter
     * and notchAdapter are only created in initView, so initData and every callback that uses them
     * must run after it.
     */
    public WideScreenAdapter wideScreenAdapter;
    public NotchAdapter notchAdapter;
    /**
     * page counts from 1. Page 1 replaces the list and any higher page appends to it.
     */
    public int page = 1;
    public int pageSize = 20;
    public e_2 permissionRequester;
    /**
     * Built with no looper argument, so it posts to the thread that constructs the activity, and
     * the delayed capture in exportImage runs on that same thread where the views may be touched.
     */
    public Handler handler = new Handler();

    @Override
    public int getLayoutId() {
        k.a.a.j.d_2.a(this);
        // Set here along with the layout id. Each storage-permission request in onClick goes
        // through this one instance.
        permissionRequester = new e_2(this);
        return R.layout.activity_ear;
    }

    /**
     * Requests the current page of pageSize items. The first callback receives the response and
     * the second receives any failure; neither callback resets page.
     */
    public final void loadWideScreenList() {
        ApiClient.ServiceHolder.service.getWideScreenList("CocTRAAylRP", page, pageSize)
                .e(f.a.o.a.a_3)
                .a(f.a.i.b.a.a())
                .b(new f.a.l.b<ApiRet<WideScreenModel>>() {
                    @Override
                    public void a(ApiRet<WideScreenModel> apiRet) {
                        // Only code 0 changes the list. Other codes, like the error callback below,
                        // leave the adapter as it was.
                        if (apiRet.code == 0) {
                            // Page 1 also shows the first item as the background, so the screen
                            // has a wallpaper before the user taps one.
                            if (page == 1) {
                                c.c.a.b.g(EarActivity.this)
                                        .n(apiRet.data.getList().get(0).getRead_url())
                                        .t(mDataBinding.ivBg);
                                wideScreenAdapter.setNewInstance(apiRet.data.getList());
                            } else {
                                wideScreenAdapter.addData(apiRet.data.getList());
                            }
                            // A short page, say 7 of 20, calls g. A full page of 20 calls f, and
                            // loadMoreListener will then see a full count and move to the next
                            // page.
                            if (apiRet.data.getList().size() < pageSize) {
                                wideScreenAdapter.getLoadMoreModule().g();
                            } else {
                                wideScreenAdapter.getLoadMoreModule().f();
                            }
                        }

                    }
                }, new f.a.l.b<Throwable>() {
                    @Override
                    public void a(Throwable throwable) {
                        Log.e("EarActivity", "accept: " + throwable.toString());
                        // The end of the list asks for the failed page again.
                        wideScreenAdapter.getLoadMoreModule().f();
                        Toast.makeText(mContext, "解析异常", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * page only advances when the adapter already holds every item of the pages so far. With page
     * 1 and 20 items, 20 >= 20 moves to page 2. If page 2 then fails, 20 < 40 keeps page at 2 and
     * the same page is fetched again.
     */
    public f_2 loadMoreListener = new f_2() {
        @Override
        public void a() {
            wideScreenAdapter.getLoadMoreModule().i(true);
            if (wideScreenAdapter.getData().size() >= pageSize * page) {
                page = page + 1;
            }
            loadWideScreenList();
        }
    };

    /**
     * Copies the view's pixels into a new bitmap of the view's size and returns it, or returns
     * null when view is null. On API 26 and up the pixels already on screen are read from the
     * window; older versions redraw the view through its drawing cache.
     */
    public static Bitmap captureView(EarActivity earActivity, Activity activity, View view) {
        Bitmap bitmap = null;
        if (null != view) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                int[] location = new int[2];
                view.getLocationInWindow(location);
                bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888, true);
                // The rectangle is in window coordinates from getLocationInWindow. A 300x200 view
                // at (0, 120) copies Rect(0, 120, 300, 320).
                // The copy may finish after request returns, so the bitmap is returned only once
                // the listener, on a thread of its own, has been told.
                CountDownLatch copied = new CountDownLatch(1);
                // The calling thread blocks in await below, so a listener posted to that thread's
                // looper could never run. This thread supplies a separate looper and is quit once
                // the copy has been signalled.
                HandlerThread listenerThread = new HandlerThread("PixelCopy");
                listenerThread.start();
                PixelCopy.request(activity.getWindow(), new Rect(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight()), bitmap, copyResult -> {
                    copied.countDown();
                }, new Handler(listenerThread.getLooper()));
                try {
                    copied.await();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                listenerThread.quitSafely();
            } else {
                view.setDrawingCacheEnabled(true);
                view.buildDrawingCache();
                // Measuring and laying out at the current width, height and position makes the
                // drawing cache match the view's present bounds before the bitmap is cut from it.
                view.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(view.getHeight(), View.MeasureSpec.EXACTLY));
                view.layout((int) view.getX(), (int) view.getY(), (int) view.getX() + view.getMeasuredWidth(), (int) view.getY() + view.getMeasuredHeight());
                bitmap = Bitmap.createBitmap(view.getDrawingCache(), 0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
                view.setDrawingCacheEnabled(false);
                view.destroyDrawingCache();
            }
        }
        return bitmap;
    }

    // type 0 writes the capture to a file, any other type inserts it into the gallery
    public final void exportImage(int type) {
        // The back button, control bar and both lists are hidden so that they do not appear in the
        // capture of rlCapture.
        mDataBinding.ivBack.setVisibility(View.GONE);
        mDataBinding.llControl.setVisibility(View.GONE);
        mDataBinding.rvNotch.setVisibility(View.GONE);
        mDataBinding.rvWideScreen.setVisibility(View.GONE);
        // capture after a short delay so the hidden controls are gone from the screen
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (type == 0) {
                    Bitmap bitmap = captureView(EarActivity.this, EarActivity.this, mDataBinding.rlCapture);
                    try {
                        // Each save gets its name from System.currentTimeMillis(), so two saves
                        // made at different milliseconds land in separate files under the ear
                        // folder.
                        File file = new File(k_2.i_2.d0(EarActivity.this) + "ear/" + System.currentTimeMillis() + ".jpg");
                        // Only when this check returns false are the missing parent folders made
                        // and an empty file created before writing.
                        if (!f.a.i.a.a.A(EarActivity.this, file)) {
                            if (!file.getParentFile().exists()) {
                                file.getParentFile().mkdirs();
                            }
                            file.createNewFile();
                        }
                        try (FileOutputStream out = new FileOutputStream(file)) {
                            // Quality 100 is the highest JPEG setting, the least lossy of the
                            // range.
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                            out.flush();
                        }
                        // The toast appears only when the stream was written without an exception.
                        // A failure prints the stack trace and says so.
                        Toast.makeText(mContext, "保存成功", Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(mContext, "保存失败", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Bitmap bitmap = captureView(EarActivity.this, EarActivity.this, mDataBinding.rlCapture);
                    String url = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "预填单信息", "");
                    // insertImage answers null when the image could not be stored.
                    if (url != null) {
                        // The scan broadcast carries the content uri that insertImage returned, so
                        // gallery apps can pick up the new entry.
                        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse(url)));
                    }
                    Toast.makeText(mContext, url != null ? "下载成功" : "下载失败", Toast.LENGTH_SHORT).show();
                }
                // rvWideScreen is not shown again here, so after an export the wallpaper list
                // stays hidden until ivNetImage is tapped.
                mDataBinding.ivBack.setVisibility(View.VISIBLE);
                mDataBinding.llControl.setVisibility(View.VISIBLE);
                mDataBinding.rvNotch.setVisibility(View.VISIBLE);
            }
        }, 20);

    }

    @Override
    public void initView() {
        // The wallpaper list scrolls vertically and the notch list horizontally. Both adapters
        // must exist before initData fills them.
        wideScreenAdapter = new WideScreenAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mDataBinding.rvWideScreen.setLayoutManager(linearLayoutManager);
        mDataBinding.rvWideScreen.setAdapter(wideScreenAdapter);
        wideScreenAdapter.setOnItemClickListener(new d_2() {
            @Override
            public void a(c.a.a.a.a.a<?, ?> baseQuickAdapter, View view, int position) {
                // A tap only swaps the background; the list stays open until ivBg is tapped.
                c.c.a.b.g(EarActivity.this)
                        .n(wideScreenAdapter.getData().get(position).getRead_url())
                        .t(mDataBinding.ivBg);
            }
        });
        notchAdapter = new NotchAdapter();
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(mContext);
        linearLayoutManager1.setOrientation(RecyclerView.HORIZONTAL);
        mDataBinding.rvNotch.setLayoutManager(linearLayoutManager1);
        mDataBinding.rvNotch.setAdapter(notchAdapter);
        notchAdapter.setOnItemClickListener(new d_2() {
            @Override
            public void a(c.a.a.a.a.a<?, ?> baseQuickAdapter, View view, int position) {
                ResourceItem resourceItem = notchAdapter.getData().get(position);
                // The first notch entry holds resource id 0, which names no drawable.
                mDataBinding.ivNotch.setImageResource(resourceItem.imageRes);
            }
        });
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mDataBinding.ivNotch.getLayoutParams();
        // the notch overlay keeps a 1125:575 ratio to the screen width
        layoutParams.height = mContext.getResources().getDisplayMetrics().widthPixels * 575 / 1125;
        mDataBinding.ivNotch.setLayoutParams(layoutParams);
        // All eight views route to onClick, which tells them apart by id.
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivBg.setOnClickListener(this);
        mDataBinding.ivNetImage.setOnClickListener(this);
        mDataBinding.ivPhone.setOnClickListener(this);
        mDataBinding.ivPreview.setOnClickListener(this);
        mDataBinding.ivPreviewBg.setOnClickListener(this);
        mDataBinding.ivSave.setOnClickListener(this);
        mDataBinding.ivDownload.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // The first page is requested before the load-more listener is attached.
        loadWideScreenList();
        wideScreenAdapter.getLoadMoreModule().j(loadMoreListener);
        // The list holds 38 entries: id 0 first, then the 37 notch drawables in order, so a list
        // position equals the notch number.
        List<ResourceItem> list = new ArrayList<>();
        list.add(new ResourceItem(0));
        list.add(new ResourceItem(R.drawable.mini_notch01_normal));
        list.add(new ResourceItem(R.drawable.mini_notch02_normal));
        list.add(new ResourceItem(R.drawable.mini_notch03_normal));
        list.add(new ResourceItem(R.drawable.mini_notch04_normal));
        list.add(new ResourceItem(R.drawable.mini_notch05_normal));
        list.add(new ResourceItem(R.drawable.mini_notch06_normal));
        list.add(new ResourceItem(R.drawable.mini_notch07_normal));
        list.add(new ResourceItem(R.drawable.mini_notch08_normal));
        list.add(new ResourceItem(R.drawable.mini_notch09_normal));
        list.add(new ResourceItem(R.drawable.mini_notch10_normal));
        list.add(new ResourceItem(R.drawable.mini_notch11_normal));
        list.add(new ResourceItem(R.drawable.mini_notch12_normal));
        list.add(new ResourceItem(R.drawable.mini_notch13_normal));
        list.add(new ResourceItem(R.drawable.mini_notch14_normal));
        list.add(new ResourceItem(R.drawable.mini_notch15_normal));
        list.add(new ResourceItem(R.drawable.mini_notch16_normal));
        list.add(new ResourceItem(R.drawable.mini_notch17_normal));
        list.add(new ResourceItem(R.drawable.mini_notch18_normal));
        list.add(new ResourceItem(R.drawable.mini_notch19_normal));
        list.add(new ResourceItem(R.drawable.mini_notch20_normal));
        list.add(new ResourceItem(R.drawable.mini_notch21_normal));
        list.add(new ResourceItem(R.drawable.mini_notch22_normal));
        list.add(new ResourceItem(R.drawable.mini_notch23_normal));
        list.add(new ResourceItem(R.drawable.mini_notch24_normal));
        list.add(new ResourceItem(R.drawable.mini_notch25_normal));
        list.add(new ResourceItem(R.drawable.mini_notch26_normal));
        list.add(new ResourceItem(R.drawable.mini_notch27_normal));
        list.add(new ResourceItem(R.drawable.mini_notch28_normal));
        list.add(new ResourceItem(R.drawable.mini_notch29_normal));
        list.add(new ResourceItem(R.drawable.mini_notch30_normal));
        list.add(new ResourceItem(R.drawable.mini_notch31_normal));
        list.add(new ResourceItem(R.drawable.mini_notch32_normal));
        list.add(new ResourceItem(R.drawable.mini_notch33_normal));
        list.add(new ResourceItem(R.drawable.mini_notch34_normal));
        list.add(new ResourceItem(R.drawable.mini_notch35_normal));
        list.add(new ResourceItem(R.drawable.mini_notch36_normal));
        list.add(new ResourceItem(R.drawable.mini_notch37_normal));
        notchAdapter.setNewInstance(list);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                finish();
                break;
            // Preview hides the back button, the controls and both lists, and shows ivPreviewBg.
            // Tapping ivPreviewBg brings back the back button, controls and notch list, but not
            // the wallpaper list.
            case R.id.ivPreview:
                mDataBinding.ivPreviewBg.setVisibility(View.VISIBLE);
                mDataBinding.ivBack.setVisibility(View.GONE);
                mDataBinding.llControl.setVisibility(View.GONE);
                mDataBinding.rvWideScreen.setVisibility(View.GONE);
                mDataBinding.rvNotch.setVisibility(View.GONE);
                break;
            case R.id.ivPreviewBg:
                mDataBinding.ivPreviewBg.setVisibility(View.GONE);
                mDataBinding.ivBack.setVisibility(View.VISIBLE);
                mDataBinding.llControl.setVisibility(View.VISIBLE);
                mDataBinding.rvNotch.setVisibility(View.VISIBLE);
                break;
            // All three storage actions ask for the same permission, and a refusal does nothing
            // and shows no message. The request code 100 is the one checked in onActivityResult.
            case R.id.ivPhone:
                permissionRequester.a(Manifest.permission.WRITE_EXTERNAL_STORAGE).h(granted -> {
                    if (granted) {
                        Intent intent = new Intent(Intent.ACTION_PICK);
                        intent.setType("image/*");
                        startActivityForResult(intent, 100);
                    }
                });
                break;
            case R.id.ivSave:
                permissionRequester.a(Manifest.permission.WRITE_EXTERNAL_STORAGE).h(granted -> {
                    if (granted) {
                        exportImage(0);
                    }
                });

                break;
            case R.id.ivDownload:
                permissionRequester.a(Manifest.permission.WRITE_EXTERNAL_STORAGE).h(granted -> {
                    if (granted) {
                        exportImage(1);
                    }
                });
                break;
            // ivNetImage and ivBg switch between the wallpaper list and the editing controls.
            case R.id.ivNetImage:
                mDataBinding.rvWideScreen.setVisibility(View.VISIBLE);
                mDataBinding.llControl.setVisibility(View.GONE);
                mDataBinding.rvNotch.setVisibility(View.GONE);
                break;
            case R.id.ivBg:
                mDataBinding.rvWideScreen.setVisibility(View.GONE);
                mDataBinding.llControl.setVisibility(View.VISIBLE);
                mDataBinding.rvNotch.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picked file path is read from the DATA column of the first row that the content
        // resolver returns for the chosen uri. A cancelled pick, or one without a path, changes
        // nothing.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            // 获得选中图片的uri
            String picPath = "";
            if (data != null) {
                Uri uri = data.getData();
                String[] proj = {MediaStore.Images.Media.DATA};
                Cursor cursor = getContentResolver().query(uri, proj, null, null, null);
                if (cursor != null) {
                    int columnIndex = cursor.getColumnIndex(proj[0]);
                    if (cursor.moveToFirst() && columnIndex >= 0 && !cursor.isNull(columnIndex)) {
                        picPath = cursor.getString(columnIndex);
                    }
                    cursor.close();
                }
                Log.d("PickPicture", picPath);
            }
            if (picPath.isEmpty()) {
                return;
            }
            // The stored file path, not the picked uri, is what gets loaded into the background.
            c.c.a.b.g(this)
                    .n(picPath)
                    .t(mDataBinding.ivBg);
        }
    }
}
