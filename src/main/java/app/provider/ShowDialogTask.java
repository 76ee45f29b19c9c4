/*
 * Posted to the activity's UI thread by showAge. It builds the dialog, makes it non-cancelable,
 * shows it and attaches a DismissListener, which shares this task's provider and callback.
 */
package app.provider;

import android.app.Activity;

import com.common.common.managers.ShowAgeCallBack;

import app.age.dialog.AgeDialog;

class ShowDialogTask implements Runnable {
    final AgeProviderImpl provider;

    final Activity activity;

    final ShowAgeCallBack back;

    ShowDialogTask(AgeProviderImpl provider, Activity activity, ShowAgeCallBack back) {
        this.provider = provider;
        this.activity = activity;
        this.back = back;
    }

    @Override
    public void run() {
        provider.dialog = new AgeDialog(activity);
        provider.dialog.setCancelable(false);
        provider.dialog.show();
        // Attached after show; the dialog dismisses itself only after a click and a 300 ms delay,
        // so the listener is in place first.
        provider.dialog.setOnDismissListener(new DismissListener(ShowDialogTask.this));
    }
}
