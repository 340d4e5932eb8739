/*
 * Lets the user pick a preview frame shape over a blurred background image, swap that image for
 * one from the gallery, and export the composed screen either as a JPEG file or into the media
 * store. initData fills a horizontal list with five style thumbnails whose click positions select
 * a width, height and corner radius for cardView through setPreviewSize, sized from screenWidth
 * and density, which getLayoutId records. The save and download buttons first ask for
 * WRITE_EXTERNAL_STORAGE and only on a granted answer call exportBitmap, which hides the controls,
 * captures rootLayout through captureView and shows them again. A gallery pick returns in
 * onActivityResult, which resolves the file path and reloads both image views from it.
 */
package flc.ast.make.virtual;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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

import c.c.a.q.g_2;

import d.b.k.k_2;

import app.binding.ActivityPreviewBase;
import app.download.ui.style.ResourceAdapter;
import app.make.model.ResourceItem;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.CountDownLatch;

import framework.core.ui.base.BaseActivity;

import ming.li.wallpaper.R;

public class VirtualBgActivity extends BaseActivity<ActivityPreviewBase> implements View.OnClickListener {

    /**
     * Built with the looper of the thread that constructs the activity, and used only to post the
     * delayed export task.
     */
    public Handler handler=new Handler();
    public ResourceAdapter styleAdapter;
    public c.a.a.a.a.i.d_2 itemClickListener=new c.a.a.a.a.i.d_2() {
        @Override
        public void a(c.a.a.a.a.a<?, ?> adapter, View view, int position) {
            // Positions outside 0 to 4 match no case and leave the card unchanged.
            switch (position){
                case 0:
                    // Square frame: with a screenWidth of 1080 this gives 864 by 864 px, with a
                    // corner of 15 times density.
                    setPreviewSize(VirtualBgActivity.this,(int)(screenWidth*0.8),(int) (screenWidth*0.8),15*density);
                    break;
                case 1:
                    // Portrait 3:4 frame: 1080 gives 648 wide and 648*4/3 = 864 high, with a
                    // corner of 18 times density.
                    setPreviewSize(VirtualBgActivity.this,(int)(screenWidth*0.6),(int) (screenWidth*0.6*4/3),18*density);
                    break;
                case 2:
                    // Fixed square of 300 times density on each side; the corner of 150 times
                    // density is half the side, so the card is drawn as a circle.
                    setPreviewSize(VirtualBgActivity.this,(int)(300*density),(int) (300*density),150*density);
                    break;
                case 3:
                    // Same 648 by 864 frame as position 1, but with square corners.
                    setPreviewSize(VirtualBgActivity.this,(int)(screenWidth*0.6),(int) (screenWidth*0.6*4/3),0);
                    break;
                case 4:
                    // Landscape 3:2 frame: 1080 gives 864 wide and 576 high, with no rounding.
                    setPreviewSize(VirtualBgActivity.this,(int)(screenWidth*0.8),(int) (screenWidth*0.8*2/3),0);
                    break;
            }
        }
    };
    /**
     * Filled in getLayoutId and read by the style click handler; every frame size and corner
     * passed to setPreviewSize is derived from these two values.
     */
    public int screenWidth;
    public float density;
    public c.f.a.e_2 permissionHelper;

    @Override
    public int getLayoutId() {
        k.a.a.j.d_2.a(this);
        permissionHelper=new c.f.a.e_2(this);
        screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        density= f.a.i.a.a.u(context);
        return R.layout.activity_virtual_bg;
    }

    @Override
    public void initView() {
        dataBinding.ivBack.setOnClickListener(this);
        dataBinding.ivPhone.setOnClickListener(this);
        dataBinding.ivPreview.setOnClickListener(this);
        dataBinding.ivSave.setOnClickListener(this);
        dataBinding.ivPreviewBg.setOnClickListener(this);
        dataBinding.ivDownload.setOnClickListener(this);
        // Horizontal, so the style thumbnails sit in a single scrolling row.
        LinearLayoutManager manager=new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        dataBinding.rv.setLayoutManager(manager);
    }

    @Override
    public void initData() {
        // The order of these five thumbnails sets their list positions 0 to 4, which
        // itemClickListener switches on, so reordering them changes which frame each one selects.
        styleAdapter=new ResourceAdapter();
        styleAdapter.addData(new ResourceItem(R.drawable.style_1));
        styleAdapter.addData(new ResourceItem(R.drawable.style_2));
        styleAdapter.addData(new ResourceItem(R.drawable.style_3));
        styleAdapter.addData(new ResourceItem(R.drawable.style_4));
        styleAdapter.addData(new ResourceItem(R.drawable.style_5));
        dataBinding.rv.setAdapter(styleAdapter);
        styleAdapter.setOnItemClickListener(itemClickListener);
        // The same picture is loaded twice: blurred into iv as the background, and unchanged into
        // ivCard inside the card frame.
        c.c.a.b.g(this)
                .n("https://sjbz-fd.zol-img.com.cn/t_s1080x1920c5/g2/M00/08/0B/ChMlWl5MgC-IdLYBAAwZeNimYyIAANYQQAMZH8ADBmQ561.jpg")
                .a(new g_2().m(dataBinding.iv.new BlurTransformation(dataBinding.iv.context), true))
                .t(dataBinding.iv);


        c.c.a.b.g(this)
                .n("https://sjbz-fd.zol-img.com.cn/t_s1080x1920c5/g2/M00/08/0B/ChMlWl5MgC-IdLYBAAwZeNimYyIAANYQQAMZH8ADBmQ561.jpg")
                .t(dataBinding.ivCard);
    }


    /**
     * Replaces cardView's layout params instead of editing them, so any earlier size or rule is
     * dropped, and CENTER_IN_PARENT is added again each time to keep the card centred. Width,
     * height and corner are all in pixels, so callers pass values already multiplied by density or
     * derived from screenWidth.
     */
    public static void setPreviewSize(VirtualBgActivity activity, int width, int height, float corner) {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, height);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        activity.dataBinding.cardView.setRadius(corner);
        activity.dataBinding.cardView.setLayoutParams(layoutParams);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            default:
                break;
            case R.id.ivBack:
                finish();
                break;
            case R.id.ivDownload:
                // Download: only a granted answer leads to exportBitmap(1), which sends the
                // capture to the media store; a denied answer does nothing.
                permissionHelper.a(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .h(new f.a.n.d.b<Boolean>() {
                            @Override
                            public void a(Boolean granted) {
                                if (granted){
                                    exportBitmap(1);
                                }
                            }
                        });
                break;
            case R.id.ivPhone:
                permissionHelper.a(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .h(new f.a.n.d.b<Boolean>() {
                            @Override
                            public void a(Boolean granted) {
                                if (granted){
                                    Intent picture = new Intent(Intent.ACTION_PICK);
                                    picture.setType("image/*");
                                    // Request code 100 is the value onActivityResult checks to
                                    // recognise this pick.
                                    startActivityForResult(picture, 100);
                                }
                            }
                        });
                break;
            case R.id.ivPreview:
                // Preview mode hides the back button, the style list and ll, and shows
                // ivPreviewBg, whose own click in the next case restores them.
                dataBinding.ivPreviewBg.setVisibility(View.VISIBLE);
                dataBinding.ivBack.setVisibility(View.GONE);
                dataBinding.rv.setVisibility(View.GONE);
                dataBinding.ll.setVisibility(View.GONE);
                break;
            case R.id.ivPreviewBg:
                dataBinding.ivPreviewBg.setVisibility(View.GONE);
                dataBinding.ivBack.setVisibility(View.VISIBLE);
                dataBinding.rv.setVisibility(View.VISIBLE);
                dataBinding.ll.setVisibility(View.VISIBLE);
                break;
            case R.id.ivSave:
                permissionHelper.a(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .h(new f.a.n.d.b<Boolean>() {
                            @Override
                            public void a(Boolean granted) {
                                if (granted){
                                    // Type 0 writes the capture to a JPEG file instead of the
                                    // media store.
                                    exportBitmap(0);
                                }
                            }
                        });
                break;
        }
    }

    /**
     * A type of 0 writes a file, and any other value goes to the media store. The controls are
     * hidden before the capture and restored at the end of the posted task whichever branch runs;
     * a failed save also reaches that restore, because its exception is caught.
     */
    public final void exportBitmap(int type) {
        dataBinding.ivBack.setVisibility(View.GONE);
        dataBinding.ll.setVisibility(View.GONE);
        dataBinding.rv.setVisibility(View.GONE);
        // The 20 ms delay lets the hidden views drop out of the drawn frame before the window is
        // copied.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (type==0){
                    Bitmap bitmap = captureView(VirtualBgActivity.this, VirtualBgActivity.this, dataBinding.rootLayout);
                    try {
                        // The name is the current time in milliseconds, placed in a virtual/
                        // folder under the directory returned by k_2.i_2.d0.
                        File file = new File(k_2.i_2.d0(VirtualBgActivity.this) + "virtual/" + System.currentTimeMillis() + ".jpg");
                        // When A answers false for this file, the missing parent folders and an
                        // empty file are created before writing.
                        if (!f.a.i.a.a.A(VirtualBgActivity.this,file)){
                            if (!file.getParentFile().exists()) {
                                file.getParentFile().mkdirs();
                            }
                            file.createNewFile();
                        }
                        try (FileOutputStream stream = new FileOutputStream(file)) {
                            // Quality 100 is the highest JPEG setting. The try-with-resources
                            // block closes the stream even when compress or flush throws, and the
                            // outer catch then shows the failure toast.
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                            stream.flush();
                        }
                        Toast.makeText(context, "保存成功", Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(context, "保存失败", Toast.LENGTH_SHORT).show();
                    }
                }else {
                    Bitmap bitmap = captureView(VirtualBgActivity.this, VirtualBgActivity.this, dataBinding.rootLayout);
                    // The bitmap is stored in the shared image collection with this title and an
                    // empty description, and its content URI is returned as a string.
                    String url = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "预填单信息", "");
                    // insertImage answers null when the image could not be stored.
                    if (url != null) {
                        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse(url));
                        sendBroadcast(intent);
                    }
                    Toast.makeText(context, url != null ? "下载成功" : "下载失败", Toast.LENGTH_SHORT).show();
                }

                // Runs after either branch, so the controls come back whether the export succeeded
                // or not.
                dataBinding.ivBack.setVisibility(View.VISIBLE);
                dataBinding.ll.setVisibility(View.VISIBLE);
                dataBinding.rv.setVisibility(View.VISIBLE);
            }
        },20);
    }

    /**
     * Returns null for a null view. On API 26 and later the pixels are copied from activity's
     * window; below that they are taken from the view's drawing cache.
     */
    public static Bitmap captureView(VirtualBgActivity host, Activity activity, View view) {
        Bitmap captureBitmap = null;
        if (view != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // 8.0及以上
                int[] locations = new int[2];
                // The position in the window turns the view's bounds into the source rectangle.
                // For example, a 1080 by 2000 view at (0, 80) copies the area from 0,80 to
                // 1080,2080 into a 1080 by 2000 bitmap.
                view.getLocationInWindow(locations);
                captureBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888, true);
                // The copy may finish after request returns, so the bitmap is returned only once
                // the listener, on a thread of its own, has been told.
                CountDownLatch copied = new CountDownLatch(1);
                HandlerThread listenerThread = new HandlerThread("PixelCopy");
                listenerThread.start();
                PixelCopy.request(
                        activity.getWindow(),
                        new Rect(locations[0], locations[1],
                                locations[0] + view.getWidth(), locations[1] + view.getHeight()),
                        captureBitmap,
                        copyResult -> {
                            copied.countDown();
                        }, new Handler(listenerThread.getLooper())
                );
                try {
                    copied.await();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // quitSafely stops the looper once the posted callback has run, so each capture
                // starts and ends a thread of its own.
                listenerThread.quitSafely();
            } else {
                view.setDrawingCacheEnabled(true);
                // 获取指定View的截图
                view.buildDrawingCache();
                // EXACTLY specs at the current width and height, plus a layout at the view's own x
                // and y, keep its size and place unchanged, so the crop below uses those same
                // measured dimensions.
                int widthSpec = View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY);
                int heightSpec = View.MeasureSpec.makeMeasureSpec(view.getHeight(), View.MeasureSpec.EXACTLY);
                view.measure(widthSpec, heightSpec);
                view.layout(
                        (int) view.getX(), (int) view.getY(),
                        (int) view.getX() + view.getMeasuredWidth(),
                        (int) view.getY() + view.getMeasuredHeight()
                );
                captureBitmap = Bitmap.createBitmap(view.getDrawingCache(), 0, 0,
                        view.getMeasuredWidth(),
                        view.getMeasuredHeight()
                );
                // Turning the cache off and destroying it returns the view to normal drawing once
                // the bitmap has been made.
                view.setDrawingCacheEnabled(false);
                view.destroyDrawingCache();
            }
        }
        return captureBitmap;
    }


    @Override
    public void onActivityResult(int requestCode, final int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100 is the request code used by the ivPhone pick. A cancelled pick, or one without a
        // path, changes nothing.
        if (requestCode==100 && resultCode==RESULT_OK){
            // path stays empty unless the cursor has a first row with a non-null DATA column. A
            // null intent, a failed query or a row without a path therefore ends at the early
            // return below.
            String path="";
            if (data != null) {
                Uri uri = data.getData();
                // The DATA column holds a file path, which decodeFile and the loader below take
                // instead of the content URI.
                String[] proj = {MediaStore.Images.Media.DATA};
                Cursor actualImageCursor = getContentResolver().query(uri, proj, null, null, null);
                if (actualImageCursor != null) {
                    int columnIndex = actualImageCursor.getColumnIndex(proj[0]);
                    if (actualImageCursor.moveToFirst() && columnIndex >= 0 && !actualImageCursor.isNull(columnIndex)) {
                        path = actualImageCursor.getString(columnIndex);
                    }
                    actualImageCursor.close();
                }
                Log.d("PickPicture", path);
            }
            if (path.isEmpty()) {
                return;
            }
            // The picked file replaces both images: the background view gets it blurred with the
            // same transformation as in initData, and the card gets the decoded bitmap directly.
            c.c.a.b.g(this)
                    .n(path)
                    .a(new g_2().m(dataBinding.iv.new BlurTransformation(dataBinding.iv.context),true))
                    .t(dataBinding.iv);
            // decodeFile returns null when the file cannot be decoded, and passing null clears the
            // card image.
            dataBinding.ivCard.setImageBitmap(BitmapFactory.decodeFile(path));
            dataBinding.ivCard.invalidate();
        }
    }
}
