/*
 * Base of EventBus's Android components; loading this class asks AndroidDependenciesDetector to
 * instantiate them when the Android SDK is detected.
 */
package org.greenrobot.eventbus.android;

public abstract class AndroidComponents {

    static {
        if (AndroidDependenciesDetector.isAndroidSDKAvailable()) {
            AndroidDependenciesDetector.instantiateAndroidComponents();
        }
    }

    /**
     * Both arguments are ignored here, so AndroidComponentsImpl's logger and main-thread support
     * are not kept.
     */
    public AndroidComponents(org.greenrobot.eventbus.Logger logger, org.greenrobot.eventbus.MainThreadSupport defaultMainThreadSupport) {
    }

}
