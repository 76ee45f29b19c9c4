package com.common.game.actresult;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;

public class ActivityResultHelper {

    private static final int REQUEST_CODE = 1;

    private final Activity activity;

    public ActivityResultHelper(Context context) {
        this.activity = (Activity) context;
    }

    /**
     * Starts the intent for a result; the callback gets the result Intent, or null when cancelled.
     */
    public void startForResult(Intent intent, Callback callback) {
        ResultFragment fragment = new ResultFragment();
        fragment.callback = callback;
        activity.getFragmentManager().beginTransaction().add(fragment, null).commitNow();
        fragment.startActivityForResult(intent, REQUEST_CODE);
    }

    public interface Callback {
        void onActivityResult(Intent result);
    }

    /**
     * Headless fragment that receives the result of the activity it started.
     */
    public static class ResultFragment extends Fragment {
        Callback callback;

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            callback.onActivityResult(resultCode == Activity.RESULT_OK ? data : null);
        }
    }
}
