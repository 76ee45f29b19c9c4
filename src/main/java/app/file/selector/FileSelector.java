/*
 * Opens the system content picker after READ_EXTERNAL_STORAGE is granted and resolves the picked
 * Uri to a file path. That path goes to UserGameHelper.serverFileSelectorCallBack only when it
 * ends with one of the comma-separated suffixes in typeStr. Otherwise it returns without a
 * callback: on empty typeStr, no main activity, no result, or no data Uri. It does the same when
 * the path cannot be resolved and when the suffix does not match, which is logged.
 */
package app.file.selector;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.common.common.UserAppHelper;
import com.common.common.managers.ManagerClient;
import com.common.common.managers.PermissionRequestManager;
import com.common.common.permission.PermissionCallback;
import com.common.common.utils.FileUtil;
import com.common.common.utils.LogUtil;
import com.common.game.UserGameHelper;
import com.common.game.actresult.ActivityResultHelper;

public class FileSelector {

    public static void pickFile(String typeStr) {
        final Context context = UserAppHelper.getInstance().getMainAct();
        if (TextUtils.isEmpty(typeStr) || context == null) {
            return;
        }
        // The split does no trimming, and endsWith is case-sensitive. Example: with "png,jpg",
        // "/sdcard/a.jpg" matches, but "/sdcard/a.JPG" does not; with "png, jpg" the second suffix
        // is " jpg".
        final String[] typeArr = typeStr.split(",");
        ManagerClient.getManager(PermissionRequestManager.class)
                .requestPermission(new PermissionCallback() {
                    @Override
                    public void onGranted(String[] grantedPermissions) {

                        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                        intent.addCategory(Intent.CATEGORY_OPENABLE);
                        // All MIME types are offered; filtering happens afterwards on the resolved
                        // path's suffix.
                        intent.setType("*/*");
                        new ActivityResultHelper(context).startForResult(intent,
                                activityResult -> {
                                    // A null result or a null data Uri means nothing was picked,
                                    // and no callback is made.
                                    if (activityResult != null) {
                                        Uri uri = activityResult.getData();
                                        if (uri != null) {
                                            String path = FileUtil.getPathFromUri(context, uri);
                                            LogUtil.printWithTag("FileSelector", path);
                                            if (TextUtils.isEmpty(path)) {
                                                return;
                                            }
                                            boolean isSuccess = false;
                                            // Stops at the first suffix that matches; order in
                                            // typeStr does not change the outcome.
                                            for (String type : typeArr) {
                                                if (path.endsWith(type)) {
                                                    isSuccess = true;
                                                    break;
                                                }
                                            }
                                            if (isSuccess) {
                                                UserGameHelper.serverFileSelectorCallBack(path);
                                            } else {
                                                LogUtil.printWithTag("FileSelector", "文件格式不正确");
                                            }
                                        }
                                    }
                                }
                        );
                    }

                    @Override
                    public String[] getPermissions() {
                        // This is the only permission requested, and the picker opens only from
                        // onGranted.
                        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
                    }

                    @Override
                    public String[] getRationale() {
                        return null;
                    }
                });
    }
}
