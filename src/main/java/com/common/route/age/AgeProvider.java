/*
 * Age-gate contract; WelcomeGameAct calls showAge and learns the outcome through ShowAgeCallBack.
 */
package com.common.route.age;

import android.app.Activity;

import com.common.common.managers.ShowAgeCallBack;

public interface AgeProvider {

    String canShowAgeOnline();

    boolean canShowBySp();

    boolean getAgeVaule();

    void showAge(Activity activity, String key, ShowAgeCallBack back);

    String getProviderVersion();
}
