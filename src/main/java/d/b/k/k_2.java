package d.b.k;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * File helpers for made and downloaded images.
 */
public class k_2 {

    public static class i_2 {

        /** The folder of made images, ending in a separator. */
        public static String d0(Context context) {
            return Environment.getExternalStorageDirectory() + "/" + f.a.i.a.a.w(context) + "/make/";
        }

        /** Copies from to to; true on success. */
        public static Boolean r(File from, File to) {
            try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
                return true;
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            }
        }
    }
}
