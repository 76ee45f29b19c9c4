package com.common.common.managers;

public interface ShowAgeCallBack {

    /**
     * @param isAbove true when the stored choice is 13 or above, or no choice is stored
     * @param shown   true when the age dialog was shown
     */
    void ageFinish(boolean isAbove, boolean shown);
}
