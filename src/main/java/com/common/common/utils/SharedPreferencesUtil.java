/*
 * Singleton string store over the app's private preferences file named after the package. Each
 * call goes through UserApp.curApp(), so it can only be used after the Application's onCreate.
 */
package com.common.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.common.common.UserApp;

public class SharedPreferencesUtil {

    private static final SharedPreferencesUtil instance = new SharedPreferencesUtil();

    public static SharedPreferencesUtil getInstance() {
        return instance;
    }

    // Looked up on each call, so it always belongs to the running app.
    private SharedPreferences preferences() {
        UserApp app = UserApp.curApp();
        return app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE);
    }

    public String getString(String key, String defValue) {
        return preferences().getString(key, defValue);
    }

    public void setString(String key, String value) {
        // apply writes to disk later but updates the in-memory values at once, so a getString
        // right after already sees the new value, as the tests rely on.
        preferences().edit().putString(key, value).apply();
    }
}
