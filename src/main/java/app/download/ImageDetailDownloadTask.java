/*
 * Runs on its own thread to save the image at the activity's url into a new PNG under the external
 * storage directory, named by the current time in milliseconds, such as download/123456.png. The
 * target is stored in activity.file so the notifier can read it later. Each exit path reports a
 * Boolean to the callback: FALSE when the request or fetching its result throws, otherwise the
 * result of the final step.
 */
package app.download;

import android.os.Environment;

import app.callback.ResultCallback;

import c.c.a.q.b;

import d.b.k.k_2;

import flc.ast.ImageDetailActivity;

import java.io.File;
import java.io.IOException;

public class ImageDetailDownloadTask extends Thread {

    public final ImageDetailActivity activity;//图片详情活动
    public final ResultCallback callback;//回调

    public ImageDetailDownloadTask(ImageDetailActivity activity, ResultCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void run() {
        //生成保存路径
        activity.file = new File(Environment.getExternalStorageDirectory() + "/" + f.a.i.a.a.w(activity)
                + "/download/" + System.currentTimeMillis() + ".png");
        // The parent folders and an empty file are created only when this check returns false. An
        // IOException here is only printed, and the download still goes ahead.
        if (!f.a.i.a.a.A(activity, activity.file)) {
            //创建目标文件
            try {
                if (!activity.file.getParentFile().exists()) {
                    activity.file.getParentFile().mkdirs();
                }
                activity.file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        b<File> fileb;//持有Future
        try {
            fileb = c.c.a.b.g(activity).n(activity.url).r(Integer.MIN_VALUE, Integer.MIN_VALUE);
        } catch (Exception e) {
            e.printStackTrace();
            callback.onResult(Boolean.FALSE);
            return;
        }
        c.c.a.q.e_2<File> future = (c.c.a.q.e_2<File>) fileb;
        File file;
        try {
            file = future.get();
        } catch (Exception e) {
            e.printStackTrace();
            callback.onResult(Boolean.FALSE);
            return;
        }
        Boolean result = k_2.i_2.r(file, activity.file);
        //请求回调
        callback.onResult(result);
    }
}
