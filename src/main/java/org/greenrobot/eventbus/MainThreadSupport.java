package org.greenrobot.eventbus;

/**
 * The main-thread support type that org.greenrobot.eventbus.android.DefaultAndroidMainThreadSupport implements.
 */
public interface MainThreadSupport {
}
