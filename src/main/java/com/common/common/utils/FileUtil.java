/*
 * Turns a picked file's Uri into a filesystem path. File Uris yield their path directly, and
 * content Uris are queried for the MediaStore DATA column. Any other scheme, a null or empty
 * cursor, or a result without that column gives null.
 */
package com.common.common.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

public class FileUtil {

    /**
     * @return a file Uri's path, a content Uri's DATA column, else null
     */
    public static String getPathFromUri(Context context, Uri uri) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            String[] projection = {MediaStore.MediaColumns.DATA};
            // try-with-resources closes the cursor even on the early return inside.
            try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    int column = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                    // getColumnIndex gives -1 when the provider left DATA out of its result.
                    return column < 0 ? null : cursor.getString(column);
                }
            }
        }
        return null;
    }
}
