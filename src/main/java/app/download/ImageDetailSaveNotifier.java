/*
 * Runs on the UI thread to report a save result. On success it asks the media scanner to scan
 * activity.file and shows a success toast; otherwise it shows a failure toast.
 */
package app.download;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

public class ImageDetailSaveNotifier implements Runnable {

    public final ImageDetailResultCallback owner;//回调所有者
    public final Boolean success;//是否成功

    public ImageDetailSaveNotifier(ImageDetailResultCallback owner, Boolean success) {
        this.owner = owner;
        this.success = success;
    }

    @Override
    public void run() {
        // success is unboxed here, so a null result would throw a NullPointerException.
        if (success) {
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            intent.setData(Uri.fromFile(owner.activity.file));
            //通知图库更新
            owner.activity.sendBroadcast(intent);
            Toast.makeText(owner.activity, "下载保存成功", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(owner.activity, "下载失败", Toast.LENGTH_SHORT).show();
        }
    }
}
