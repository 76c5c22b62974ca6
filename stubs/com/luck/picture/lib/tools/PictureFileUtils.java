// Stand-in for PictureSelector's PictureFileUtils: clears the loose files (compressed/cropped copies) from the app's cache dir.
package com.luck.picture.lib.tools;

import android.content.Context;

import java.io.File;

public final class PictureFileUtils {
    private PictureFileUtils() {
    }

    /** Deletes the plain files directly in the cache dir; sub-directories (other caches) are left alone. */
    public static void deleteCacheDirFile(Context context) {
        File dir = context.getCacheDir();
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isFile()) {
                file.delete();
            }
        }
    }
}
