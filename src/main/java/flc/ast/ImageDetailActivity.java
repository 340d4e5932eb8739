/*
 * Shows one wallpaper image from the url extra and lets the user like it, download it, or set it
 * as the home or lock screen wallpaper. onCreate loads the image into the view and, on a separate
 * thread, into bitmap; setWallpaper later uses that bitmap, so setting fails until the load has
 * finished. Liked urls are kept as a list under "iconImage" or "normalImage", chosen by the isIcon
 * extra, and both onCreate and the like button read that list through f.a.i.a.a.x. The download
 * result goes to ImageDetailResultCallback.
 */
package flc.ast;

import android.app.WallpaperManager;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.download.ImageDetailDownloadTask;
import app.download.ImageDetailResultCallback;

import c.d.b.j_2;
import c.d.b.p;
import c.f.a.e_2;

import d.b.k.h_2;

import java.io.File;
import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.concurrent.ExecutionException;

import k.a.a.j.d_2;

import ming.li.wallpaper.R;

public class ImageDetailActivity extends h_2 implements View.OnClickListener {
    /**
     * Written by the loading thread in onCreate; stays null if that load fails or has not
     * finished.
     */
    public Bitmap bitmap;
    public File file;
    /**
     * From the isIcon extra, false when absent; it picks the liked-list key and, when true,
     * FIT_CENTER scaling.
     */
    public boolean isIcon;
    public TextView likeView;
    public e_2 permissions = new e_2(this);

    public String url;

    /**
     * Only a granted permission starts the download; a denial shows nothing.
     */
    public void onStoragePermission(Boolean granted) {
        if (granted) {
            new ImageDetailDownloadTask(this, new ImageDetailResultCallback(this)).start();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        d_2.a(this);
        setContentView(R.layout.activity_image_detail);
        findViewById(R.id.ivBack).setOnClickListener(this);
        findViewById(R.id.tvLike).setOnClickListener(this);
        findViewById(R.id.tvPreview).setOnClickListener(this);
        findViewById(R.id.tvDownload).setOnClickListener(this);
        findViewById(R.id.tvLock).setOnClickListener(this);
        findViewById(R.id.tvCancel).setOnClickListener(this);
        findViewById(R.id.tvDesk).setOnClickListener(this);
        ImageView imageView = findViewById(R.id.iv);
        this.isIcon = getIntent().getBooleanExtra("isIcon", false);
        if (this.isIcon) {
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }
        this.url = getIntent().getStringExtra("url");
        c.c.a.b.f(imageView).n(this.url).t(imageView);
        this.likeView = findViewById(R.id.tvLike);
        // A url found in the stored list switches the like button's top icon to aadth; a null
        // list, or one without the url, leaves the layout's icon.
        ArrayList<String> likedList = f.a.i.a.a.x(this, this.isIcon ? "iconImage" : "normalImage");
        if (likedList != null && likedList.contains(this.url)) {
            Drawable drawable = getResources().getDrawable(R.drawable.aadth);
            // setCompoundDrawables draws a drawable within its bounds, so they are set to its
            // minimum size first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            this.likeView.setCompoundDrawables(null, drawable, null, null);
        }
        // Load the full bitmap in the background so it can be set as wallpaper.
        new Thread() {
            @Override
            public void run() {
                try {
                    c.c.a.h_2 request = c.c.a.b.g(ImageDetailActivity.this).i();
                    request.H = ImageDetailActivity.this.url;
                    request.K = true;
                    // future.get() blocks, which is why this runs off the main thread; on an
                    // exception the error is printed and bitmap stays null.
                    c.c.a.q.e_2<Bitmap> future = new c.c.a.q.e_2<>(Integer.MIN_VALUE, Integer.MIN_VALUE);
                    request.s(future, future, request, c.c.a.s.e_2.b);
                    ImageDetailActivity.this.bitmap = future.get();
                } catch (ExecutionException e) {
                    e.printStackTrace();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    @Override
    public void onClick(View view) {
        // The wallpaper flag chooses the home screen or the lock screen.
        int flag;
        // tvDesk and tvLock break out to setWallpaper below; every other case returns.
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                return;
            case R.id.tvCancel:
                findViewById(R.id.rlSetWallPager).setVisibility(View.GONE);
                return;
            case R.id.tvDesk:
                findViewById(R.id.rlSetWallPager).setVisibility(View.GONE);
                flag = WallpaperManager.FLAG_SYSTEM;
                break;
            case R.id.tvDownload:
                this.permissions.a("android.permission.WRITE_EXTERNAL_STORAGE").h(this::onStoragePermission);
                return;
            case R.id.tvLike: {
                String key = this.isIcon ? "iconImage" : "normalImage";
                ArrayList<String> likedList = f.a.i.a.a.x(this, key);
                // A missing list starts empty, so the first like stores a one-element list.
                if (likedList == null) {
                    likedList = new ArrayList<>();
                }
                int drawableId;
                // Toggle: with the list ["a", "b"] and url "b", the url is removed and the
                // aaxihuan icon shown; with url "c" it is appended and aadth shown.
                if (likedList.contains(this.url)) {
                    likedList.remove(this.url);
                    drawableId = R.drawable.aaxihuan;
                } else {
                    likedList.add(this.url);
                    drawableId = R.drawable.aadth;
                }
                Drawable drawable = getResources().getDrawable(drawableId);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                this.likeView.setCompoundDrawables(null, drawable, null, null);
                // The whole list is written back as text under the same key it was read from, and
                // apply() writes asynchronously.
                SharedPreferences sharedPreferences = getSharedPreferences("sp_config", MODE_PRIVATE);
                j_2 gson = new j_2();
                Class listType = likedList.getClass();
                StringWriter writer = new StringWriter();
                try {
                    // j_2 serializes the list, using its runtime class, into writer; an
                    // IOException is rethrown wrapped in p.
                    gson.f(likedList, listType, gson.e(writer));
                } catch (IOException e) {
                    throw new p(e);
                }
                sharedPreferences.edit().putString(key, writer.toString()).apply();
                return;
            }
            case R.id.tvLock:
                findViewById(R.id.rlSetWallPager).setVisibility(View.GONE);
                flag = WallpaperManager.FLAG_LOCK;
                break;
            case R.id.tvPreview:
                findViewById(R.id.rlSetWallPager).setVisibility(View.VISIBLE);
                return;
            default:
                return;
        }
        setWallpaper(flag);
    }

    public final void setWallpaper(int flag) {
        boolean success;
        // Without a loaded bitmap (its load may have failed) nothing is set and the failure is
        // shown.
        if (this.bitmap != null) {
            WallpaperManager wallpaperManager = WallpaperManager.getInstance(getApplicationContext());
            try {
                // From Android N the flag picks the home or lock screen, with no crop hint and
                // allowBackup false; older versions ignore the flag and set the system wallpaper.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    wallpaperManager.setBitmap(this.bitmap, null, false, flag);
                } else {
                    wallpaperManager.setBitmap(this.bitmap);
                }
                success = true;
            } catch (IOException e) {
                e.printStackTrace();
                success = false;
            }
            // The toast reports success only when setBitmap did not throw an IOException.
            Toast.makeText(this, success ? "设置成功" : "设置失败", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "设置失败", Toast.LENGTH_SHORT).show();
        }
    }
}
