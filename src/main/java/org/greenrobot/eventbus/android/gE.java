package org.greenrobot.eventbus.android;

public abstract class gE {

    static {
        // Runs once, at class load. The created instance is discarded.
        if (Pk.Pk()) {
            Pk.gE();
        }
    }

    /**
     * Both constructor arguments are ignored.
     */
    public gE(org.greenrobot.eventbus.gE logger, org.greenrobot.eventbus.Pk defaultOrdered) {
    }

}
