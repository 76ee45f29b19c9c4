package com.common.game;

import android.app.Activity;
import android.os.Bundle;

import com.common.common.managers.ShowAgeCallBack;
import com.common.common.utils.LogUtil;
import com.common.route.age.AgeProvider;

import app.provider.AgeProviderImpl;

/**
 * The welcome screen. Its start-up is the age gate; it ends in initSuccess(), or in initFail()
 * when the start-up throws.
 */
public abstract class WelcomeGameAct extends Activity {

    /**
     * The value of the online parameter age_control that turns the age gate on.
     */
    public static final String AGE_CONTROL_ON = "1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            AgeProvider ageProvider = new AgeProviderImpl();
            ageProvider.showAge(this, AGE_CONTROL_ON, new ShowAgeCallBack() {
                @Override
                public void ageFinish(boolean isAbove, boolean shown) {
                    initSuccess();
                }
            });
        } catch (RuntimeException e) {
            LogUtil.print("start-up failed: " + e);
            initFail();
        }
    }

    public abstract void initSuccess();

    public abstract void initFail();
}
