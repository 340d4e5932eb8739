/*
 * Receives the result passed from the download task's run method and posts an
 * ImageDetailSaveNotifier to the UI thread. The result must be a Boolean, or the cast throws.
 */
package app.download;

import app.callback.ResultCallback;

import flc.ast.ImageDetailActivity;

public class ImageDetailResultCallback implements ResultCallback {

    public final ImageDetailActivity activity;//图片详情活动

    public ImageDetailResultCallback(ImageDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Object result) {
        Boolean success = (Boolean) result;
        //回主线程
        activity.runOnUiThread(new ImageDetailSaveNotifier(this, success));
    }
}
