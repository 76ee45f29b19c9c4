package org.greenrobot.eventbus.android;

/**
 * The Android components, loaded by name in Pk.gE().
 */
public class AndroidComponentsImpl extends gE {

    public AndroidComponentsImpl() {
        super(new Jr("EventBus"), new regX());
    }
}
