// Stand-in for RxPermissions: asks the activity for runtime permissions and answers a consumer with whether all were granted.
package c.f.a;

import android.app.Activity;
import android.app.Fragment;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class e_2 {
    private final Activity activity;

    public e_2(Activity activity) {
        this.activity = activity;
    }

    public Request a(String... permissions) {
        return new Request(permissions);
    }

    public class Request {
        private final String[] permissions;

        Request(String[] permissions) {
            this.permissions = permissions;
        }

        /** Answers at once when all are granted, else after the user has answered the system dialog. */
        public void h(f.a.n.d.b<Boolean> consumer) {
            boolean allGranted = true;
            for (String permission : permissions) {
                if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    allGranted = false;
                }
            }
            if (allGranted) {
                answer(consumer, true);
                return;
            }
            // Each unanswered request adds its own fragment, which removes itself once answered,
            // whereas RxPermissions keeps one shared fragment for all its requests.
            PermissionFragment fragment = new PermissionFragment();
            fragment.permissions = permissions;
            fragment.consumer = consumer;
            activity.getFragmentManager().beginTransaction().add(fragment, "permissions").commit();
        }
    }

    /**
     * A consumer that throws is only printed here; RxJava would pass the error of a consumer
     * without an error handler to its global error handler.
     */
    static void answer(f.a.n.d.b<Boolean> consumer, boolean granted) {
        try {
            consumer.a(granted);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /** Headless fragment that requests the permissions and removes itself once answered. */
    public static class PermissionFragment extends Fragment {
        String[] permissions;
        f.a.n.d.b<Boolean> consumer;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            requestPermissions(permissions, 42);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            boolean allGranted = grantResults.length > 0;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    allGranted = false;
                }
            }
            answer(consumer, allGranted);
            getFragmentManager().beginTransaction().remove(this).commit();
        }
    }
}
