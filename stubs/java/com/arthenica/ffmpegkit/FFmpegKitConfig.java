// Stand-in for FFmpegKitConfig (com.arthenica.ffmpegkit), not served by any registry here: the
// global log callback, and readable paths for content URIs.
package com.arthenica.ffmpegkit;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class FFmpegKitConfig {

    static volatile FFmpegKit.LogCallback logCallback;

    /**
     * Replaces the callback that receives every session's log lines.
     */
    public static void enableLogCallback(FFmpegKit.LogCallback callback) {
        logCallback = callback;
    }

    /**
     * A file URI gives its path; any other URI is copied through the ContentResolver into the cache
     * folder and that copy's path is returned. Null if the URI cannot be read.
     */
    public static String getSafParameterForRead(Context context, Uri uri) {
        if (uri.getScheme() == null || "file".equals(uri.getScheme())) return uri.getPath();
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in == null) return null;
            File copy = File.createTempFile("saf", null, context.getCacheDir());
            Files.copy(in, copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return copy.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }
}
