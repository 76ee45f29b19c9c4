package app.file.selector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import puzzle.games.riddle.word.associations.GameAct;

@RunWith(RobolectricTestRunner.class)
public class FileSelectorTest {

    private ShadowActivity game;

    @Before
    public void openGame() {
        game = shadowOf(Robolectric.buildActivity(GameAct.class).setup().get());
    }

    private void grant() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    private void pick(String path) {
        Intent picker = game.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        assertEquals("*/*", picker.getType());
        assertTrue(picker.hasCategory(Intent.CATEGORY_OPENABLE));
        Intent result = path == null ? null : new Intent().setData(Uri.fromFile(new java.io.File(path)));
        game.receiveResult(picker, path == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK, result);
    }

    private List<String> scripts() {
        List<String> scripts = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Cocos2dxJavascriptJavaBridge")) {
            scripts.add(item.msg);
        }
        return scripts;
    }

    @Test
    public void pickedImageReachesGame() {
        grant();
        FileSelector.pickFile(".png,.jpg");
        pick("/sdcard/Pictures/cat.jpg");
        assertEquals(List.of("serverFileSelectorCallBack(\"\\/sdcard\\/Pictures\\/cat.jpg\")"), scripts());
    }

    @Test
    public void wrongSuffixIsNotHandedOn() {
        grant();
        FileSelector.pickFile(".png,.jpg");
        pick("/sdcard/notes.txt");
        assertEquals(List.of(), scripts());
        assertEquals("文件格式不正确", ShadowLog.getLogsForTag("FileSelector").get(1).msg);
    }

    @Test
    public void permissionIsAskedBeforePicker() {
        FileSelector.pickFile(".png,.jpg");
        Intent request = game.getNextStartedActivityForResult().intent;
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", request.getAction());
        grant();
        game.receiveResult(request, Activity.RESULT_OK, null);
        pick("/sdcard/cat.png");
        assertEquals(1, scripts().size());
    }

    @Test
    public void cancelledPickOrEmptyTypeDoesNothing() {
        grant();
        FileSelector.pickFile(".png");
        pick(null);
        FileSelector.pickFile("");
        assertNull(game.getNextStartedActivityForResult());
        assertEquals(List.of(), scripts());
    }
}
