/*
 * Application base class that records itself as the process-wide current app in onCreate and
 * watches activity lifecycles. A WelcomeGameAct being created marks the start-up as run, which
 * isRestored reads. The resumed activity is published to UserAppHelper and cleared again when that
 * same activity pauses. startActivity is a small helper to open a screen, optionally closing the
 * caller.
 */
package com.common.common;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.common.game.WelcomeGameAct;

public class UserApp extends Application {

    /**
     * Null until onCreate runs, so curApp() and everything built on it, such as
     * SharedPreferencesUtil, need the Application to have been created first.
     */
    private static UserApp curApp;

    // Set once a welcome screen has run the start-up in this process.
    private boolean startupRan;

    public static UserApp curApp() {
        return curApp;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        curApp = this;
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // instanceof also matches every subclass of WelcomeGameAct, so any welcome screen
                // counts.
                if (activity instanceof WelcomeGameAct) {
                    startupRan = true;
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
                UserAppHelper.getInstance().setMainAct(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
                // Compared first so that a pause arriving for an activity that is no longer
                // recorded does not wipe out the newer one.
                if (UserAppHelper.getInstance().getMainAct() == activity) {
                    UserAppHelper.getInstance().setMainAct(null);
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    /**
     * @return true when the process was started again on a later screen, so the start-up never ran
     */
    public boolean isRestored() {
        // Also true in a fresh process where an activity is built directly without a welcome
        // screen, as StartTest checks with a lone GameAct.
        return !startupRan;
    }

    public static void startActivity(Activity activity, Class<?> actClass, boolean finish, Bundle extras) {
        Intent intent = new Intent(activity, actClass);
        if (extras != null) {
            intent.putExtras(extras);
        }
        activity.startActivity(intent);
        // With finish true the caller is closed, so back does not return to it.
        if (finish) {
            activity.finish();
        }
    }
}
