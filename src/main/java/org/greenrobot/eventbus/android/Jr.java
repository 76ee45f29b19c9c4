package org.greenrobot.eventbus.android;

/**
 * Declares no members, so every method of the implemented interface must have a default body.
 */
public class Jr implements org.greenrobot.eventbus.gE {

    /**
     * The tag argument is ignored and no state is kept.
     */
    public Jr(String tag) {
    }
}
