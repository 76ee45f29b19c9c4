/*
 * Acts as the welcome screen and opens the game activity whether initialization succeeds or fails.
 */
package puzzle.games.riddle.word.associations;

import com.common.common.UserApp;
import com.common.game.WelcomeGameAct;

public class StartAct extends WelcomeGameAct {
    @Override
    public void initFail() {
        // Only the failure path skips the launch when this activity is already finishing.
        if(isFinishing()) return;
        UserApp.startActivity(this, GameAct.class, true, null);
    }

    @Override
    public void initSuccess() {
        UserApp.startActivity(this, GameAct.class, true, null);
    }
}
