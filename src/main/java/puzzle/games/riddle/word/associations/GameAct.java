/*
 * Runs as the game's main activity on top of the Cocos2d-x activity, adding a startup hook and
 * reporting every touch before normal dispatch.
 */
package puzzle.games.riddle.word.associations;

import android.os.Bundle;
import android.view.MotionEvent;

import com.common.common.UserApp;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

import org.cocos2dx.lib.Cocos2dxActivity;

public class GameAct extends Cocos2dxActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result of this check is not used here.
        UserApp.curApp().isRestored();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch is reported under the fixed label before dispatch, and the returned value
        // comes from super.
        DetectTouchUtils.activityOnTouch("org.cocos2dx", ev);
        return super.dispatchTouchEvent(ev);
    }
}
