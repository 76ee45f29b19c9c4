/*
 * Tests the start-up path from the manifest's launcher. The app must be a GameApp, and the
 * launcher must be a StartAct that finishes and opens GameAct. While the age gate is on, the
 * dialog holds back that step until a choice is tapped. A GameAct built on its own counts as
 * restored.
 */
package puzzle.games.riddle.word.associations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;

import com.common.age.option.R;
import com.common.common.UserApp;
import com.common.common.utils.SharedPreferencesUtil;
import com.common.game.WelcomeGameAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private Activity launch() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        // The launcher class is read from the manifest's launch intent, so the test follows
        // whatever activity the manifest declares.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(launcher, intent).setup().get();
    }

    private Activity next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Always builds GameAct, passing it the intent the given activity started so its extras
        // arrive.
        return Robolectric.buildActivity(GameAct.class, intent).setup().get();
    }

    @Test
    public void launcherOpensGameAct() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof GameApp);
        Activity start = launch();
        assertTrue(start instanceof StartAct);
        assertTrue(start.isFinishing());
        Activity game = next(start);
        // Launching through the start screen must leave isRestored false, meaning a WelcomeGameAct
        // was created in this process.
        assertFalse(UserApp.curApp().isRestored());
        System.out.println("The app started " + start.getClass().getSimpleName()
                + " and reached " + game.getClass().getSimpleName());
    }

    @Test
    public void gateOnShowsAgeDialogThenOpensGameAct() throws Exception {
        SharedPreferencesUtil.getInstance().setString("age_control", WelcomeGameAct.AGE_CONTROL_ON);
        Activity start = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // While the dialog is open nothing has been started; the tap plus 300 ms let the gate
        // finish and start GameAct.
        assertNull(shadowOf(start).getNextStartedActivity());

        dialog.findViewById(R.id.age_ll_below).performClick();
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertFalse(dialog.isShowing());
        assertEquals(GameAct.class, next(start).getClass());
    }

    @Test
    public void gameActWithoutStartUpIsRestored() {
        // No launcher runs in this test, so no WelcomeGameAct is created and the start-up flag
        // stays unset.
        Robolectric.buildActivity(GameAct.class).setup();
        assertTrue(UserApp.curApp().isRestored());
    }
}
