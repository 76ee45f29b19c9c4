/*
 * Robolectric tests of FileSelector.pickFile. Each test starts a GameAct, answers the content
 * picker it opens with a chosen Uri, and reads back the scripts logged under the bridge's tag to
 * see which path reached the game side. They cover a file Uri, a content Uri resolved through a
 * test provider, a wrong suffix, the permission request coming before the picker, and a cancelled
 * pick or an empty type.
 */
package app.file.selector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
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
        // setup() runs the activity through create, start and resume; the shadow then records
        // every activity it starts.
        game = shadowOf(Robolectric.buildActivity(GameAct.class).setup().get());
    }

    private void grant() {
        // Granting up front means no permission request is started, so the next started activity
        // is the picker itself.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    private void pick(Uri uri) {
        pick(Activity.RESULT_OK, uri);
    }

    private void pick(int resultCode, Uri uri) {
        // Fails unless the next activity started for a result is a GET_CONTENT picker for any type
        // limited to openable files.
        Intent picker = game.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        assertEquals("*/*", picker.getType());
        assertTrue(picker.hasCategory(Intent.CATEGORY_OPENABLE));
        // The result goes back to the component that started the picker intent, carrying the Uri
        // as its data.
        game.receiveResult(picker, resultCode, new Intent().setData(uri));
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
        pick(Uri.parse("file:///sdcard/Pictures/cat.jpg"));
        // JSONObject.quote turns each / into \/, so /sdcard/Pictures/cat.jpg arrives inside the
        // call as "\/sdcard\/Pictures\/cat.jpg".
        assertEquals(List.of("serverFileSelectorCallBack(\"\\/sdcard\\/Pictures\\/cat.jpg\")"), scripts());
    }

    /** A media provider that knows one file. */
    public static class MediaProvider extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Answers any Uri with one row shaped by the projection; getPathFromUri asks only for
            // DATA, so the single value lands in that column.
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{"/sdcard/DCIM/dog.png"});
            return cursor;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void contentUriResolvesToItsDataColumn() {
        Robolectric.setupContentProvider(MediaProvider.class, "media.test");
        grant();
        FileSelector.pickFile(".png,.jpg");
        pick(Uri.parse("content://media.test/images/7"));
        assertEquals(List.of("serverFileSelectorCallBack(\"\\/sdcard\\/DCIM\\/dog.png\")"), scripts());
    }

    @Test
    public void wrongSuffixIsNotHandedOn() {
        grant();
        FileSelector.pickFile(".png,.jpg");
        pick(Uri.parse("file:///sdcard/notes.txt"));
        assertEquals(List.of(), scripts());
        // Nothing may reach the game, and the second FileSelector log entry, at index 1, must be
        // this message.
        assertEquals("文件格式不正确", ShadowLog.getLogsForTag("FileSelector").get(1).msg);
    }

    @Test
    public void permissionIsAskedBeforePicker() {
        FileSelector.pickFile(".png,.jpg");
        Intent request = game.getNextStartedActivityForResult().intent;
        // Without a grant, the first activity started is the system permission request, not the
        // picker.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", request.getAction());
        grant();
        // The permission is granted before the request is answered, after which the picker is
        // expected as the next started activity.
        game.receiveResult(request, Activity.RESULT_OK, null);
        pick(Uri.parse("file:///sdcard/cat.png"));
        assertEquals(1, scripts().size());
    }

    @Test
    public void cancelledPickOrEmptyTypeDoesNothing() {
        grant();
        FileSelector.pickFile(".png");
        pick(Activity.RESULT_CANCELED, Uri.parse("file:///sdcard/cat.png"));
        FileSelector.pickFile("");
        // Neither the cancelled pick nor the empty type may start another activity or send any
        // script.
        assertNull(game.getNextStartedActivityForResult());
        assertEquals(List.of(), scripts());
    }
}
