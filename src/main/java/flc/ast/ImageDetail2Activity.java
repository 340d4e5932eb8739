/*
 * Shows one image from the url intent extra and lets the user show it again fitted for a tablet or
 * cropped for a phone. It downloads the image only after the storage write permission is granted.
 * Clicks on all six views go through onClick, and the download result goes to
 * ImageDetail2ResultCallback.
 */
package flc.ast;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import app.download.ImageDetail2DownloadTask;
import app.download.ImageDetail2ResultCallback;

import c.f.a.e_2;

import d.b.k.h_2;

import java.io.File;

import k.a.a.j.d_2;

import ming.li.wallpaper.R;

public class ImageDetail2Activity extends h_2 implements View.OnClickListener {
    public ImageView imageView;
    public File localFile;
    public e_2 permissions = new e_2(this);

    public String url;

    /**
     * Takes the Boolean passed to the h callback; a denial does nothing and shows no message.
     */
    public void onStoragePermission(Boolean granted) {
        if (granted) {
            new ImageDetail2DownloadTask(this, new ImageDetail2ResultCallback(this)).start();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        d_2.a(this);
        setContentView(R.layout.activity_image_detail2);
        findViewById(R.id.ivBack).setOnClickListener(this);
        findViewById(R.id.tvDevice).setOnClickListener(this);
        findViewById(R.id.tvCancel).setOnClickListener(this);
        findViewById(R.id.tvPhone).setOnClickListener(this);
        findViewById(R.id.tvPad).setOnClickListener(this);
        findViewById(R.id.tvDownload).setOnClickListener(this);
        this.imageView = findViewById(R.id.iv);
        // With no url extra this is null, and tvPad and tvPhone reload with that same value.
        this.url = getIntent().getStringExtra("url");
        c.c.a.b.f(this.imageView).n(this.url).t(this.imageView);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The device-type panel is hidden or shown.
            case R.id.ivBack:
                finish();
                return;
            case R.id.tvCancel:
                findViewById(R.id.rlDeviceType).setVisibility(View.GONE);
                return;
            case R.id.tvDevice:
                findViewById(R.id.rlDeviceType).setVisibility(View.VISIBLE);
                return;
            case R.id.tvDownload:
                // The request for WRITE_EXTERNAL_STORAGE reports its outcome to
                // onStoragePermission, which alone starts the download.
                this.permissions.a("android.permission.WRITE_EXTERNAL_STORAGE").h(this::onStoragePermission);
                return;
            case R.id.tvPad:
                findViewById(R.id.rlDeviceType).setVisibility(View.GONE);
                // FIT_CENTER shows the whole image inside the view; the image is loaded again
                // after the scale type changes.
                this.imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                c.c.a.b.f(this.imageView).n(this.url).t(this.imageView);
                return;
            case R.id.tvPhone:
                findViewById(R.id.rlDeviceType).setVisibility(View.GONE);
                // CENTER_CROP fills the view and trims whatever overflows it.
                this.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                c.c.a.b.f(this.imageView).n(this.url).t(this.imageView);
                return;
            default:
                return;
        }
    }
}
