/*
 * Tests AgeProviderImpl.showAge against stored preferences. With age_control set to 1 and no
 * stored choice, a dialog appears, a tap stores the choice, and the dialog closes 300 ms later.
 * Otherwise no dialog is shown, and the callback gets the stored or default answer.
 */
package app.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import com.common.age.option.R;
import com.common.common.utils.SharedPreferencesUtil;
import com.common.common.managers.ShowAgeCallBack;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import puzzle.games.riddle.word.associations.GameAct;

@RunWith(RobolectricTestRunner.class)
public class AgeProviderImplTest {

    private final SharedPreferencesUtil prefs = SharedPreferencesUtil.getInstance();
    private final List<String> finished = new ArrayList<>();
    /**
     * Records each ageFinish call as "isAbove,shown", so both the order and the count of calls can
     * be compared.
     */
    private final ShowAgeCallBack back = (isAbove, shown) -> finished.add(isAbove + "," + shown);

    private void showAge() {
        Activity activity = Robolectric.buildActivity(GameAct.class).setup().get();
        new AgeProviderImpl().showAge(activity, "1", back);
    }

    @Test
    public void dialogStoresChoiceAndClosesAfterDelay() {
        prefs.setString("age_control", "1");
        showAge();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.age_ll_above).performClick();
        assertEquals("above", prefs.getString("IS_AGE_ABOVE_13", null));
        // 299 ms after the tap the dialog is still up, and the next 1 ms brings it to 300 and
        // closes it, so the delay is exactly 300 ms.
        ShadowLooper.idleMainLooper(299, TimeUnit.MILLISECONDS);
        assertTrue(dialog.isShowing());
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        assertFalse(dialog.isShowing());
        assertEquals(List.of("true,true"), finished);
    }

    @Test
    public void noDialogWhenGateOffOrChoiceStored() {
        showAge();
        prefs.setString("age_control", "0");
        showAge();
        prefs.setString("age_control", "1");
        prefs.setString("IS_AGE_ABOVE_13", "below");
        showAge();
        assertNull(ShadowDialog.getLatestDialog());
        // No age_control gives true,false; age_control 0 gives true,false; gate on with below
        // stored gives false,false; and no dialog is shown in any of the three.
        assertEquals(List.of("true,false", "true,false", "false,false"), finished);
    }
}
