package com.common.common.managers;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.pm.PackageManager;

import com.common.common.UserApp;
import com.common.common.UserAppHelper;
import com.common.common.permission.PermissionCallback;

public class PermissionRequestManager {

    private static final int REQUEST_CODE = 1;

    /**
     * Calls onGranted at once when all permissions are granted. Otherwise asks the user on the main
     * activity and calls onGranted once they are all granted; nothing happens when one is denied.
     */
    public void requestPermission(PermissionCallback callback) {
        if (allGranted(UserApp.curApp(), callback.getPermissions())) {
            callback.onGranted(callback.getPermissions());
            return;
        }
        Activity activity = UserAppHelper.getInstance().getMainAct();
        if (activity == null) {
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.callback = callback;
        activity.getFragmentManager().beginTransaction().add(fragment, null).commitNow();
        fragment.requestPermissions(callback.getPermissions(), REQUEST_CODE);
    }

    static boolean allGranted(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Headless fragment that receives the answer to the request it made.
     */
    public static class RequestFragment extends Fragment {
        PermissionCallback callback;

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            Activity activity = getActivity();
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (allGranted(activity, callback.getPermissions())) {
                callback.onGranted(callback.getPermissions());
            }
        }
    }
}
