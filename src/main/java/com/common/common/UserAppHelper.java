package com.common.common;

import android.app.Activity;

public class UserAppHelper {

    private static final UserAppHelper instance = new UserAppHelper();

    // The activity in front, kept up to date by UserApp; null when none is.
    private Activity mainAct;

    public static UserAppHelper getInstance() {
        return instance;
    }

    public Activity getMainAct() {
        return mainAct;
    }

    void setMainAct(Activity mainAct) {
        this.mainAct = mainAct;
    }
}
