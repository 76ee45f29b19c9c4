/*
 * Runs when the dialog closes. It logs an event naming the stored choice, reports that choice to
 * the callback with true, and clears the provider's dialog reference.
 */
package app.provider;

import android.content.DialogInterface;

import com.common.common.utils.StatisticUtils;

import java.util.HashMap;

class DismissListener implements DialogInterface.OnDismissListener {
    final ShowDialogTask showTask;

    DismissListener(ShowDialogTask showTask) {
        this.showTask = showTask;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (showTask.provider.dialog != null && showTask.provider.dialog.isShowing()) {
            showTask.provider.dialog.dismiss();
        }

        HashMap<String, Object> agePar = new HashMap<>();
        // The provider's cached value was null when the dialog was shown, so this call reads the
        // choice the dialog just wrote.
        if (showTask.provider.getAgeVaule()) {
            agePar.put("type", "age_above_click");
        } else {
            agePar.put("type", "age_below_click");
        }
        StatisticUtils.onNewEvent("age_dialog", agePar);

        showTask.back.ageFinish(showTask.provider.getAgeVaule(), true);
        // Cleared last, after the dismiss check and the callback have used it.
        showTask.provider.dialog = null;
    }
}
