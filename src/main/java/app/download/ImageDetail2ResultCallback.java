/*
 * Receives the result passed from the download task's run method and posts an
 * ImageDetail2SaveNotifier to the UI thread. The result must be a Boolean, or the cast throws.
 */
package app.download;

import app.callback.ResultCallback;

import flc.ast.ImageDetail2Activity;

public class ImageDetail2ResultCallback implements ResultCallback {

    public final ImageDetail2Activity activity;//图片详情活动

    public ImageDetail2ResultCallback(ImageDetail2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Object result) {
        Boolean success = (Boolean) result;
        //回主线程
        activity.runOnUiThread(new ImageDetail2SaveNotifier(this, success));
    }
}
