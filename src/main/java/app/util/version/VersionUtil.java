package app.util.version;

import android.content.pm.PackageManager;

import com.common.common.UserApp;

public class VersionUtil {

    /**
     * @return the versionName of the app that holds the given object, or null when it can't be read
     */
    public static String getVersion(Object owner) {
        UserApp app = UserApp.curApp();
        try {
            return app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
