package org.greenrobot.eventbus.android;

/**
 * The Android components, loaded by name in AndroidDependenciesDetector.instantiateAndroidComponents().
 */
public class AndroidComponentsImpl extends AndroidComponents {

    public AndroidComponentsImpl() {
        super(new AndroidLogger("EventBus"), new DefaultAndroidMainThreadSupport());
    }
}
