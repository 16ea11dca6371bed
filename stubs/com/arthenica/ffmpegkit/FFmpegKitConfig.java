// Stand-in for FFmpegKit's configuration (see FFmpegKit): turns a picked Uri into a path that
// ffmpeg can read.
package com.arthenica.ffmpegkit;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FFmpegKitConfig {
  /**
   * A file Uri gives its path. Content is copied into the cache under the picked file's display
   * name, in a folder of its own for each Uri; null when it can't be read.
   */
  public static String getSafParameterForRead(Context context, Uri uri) {
    if ("file".equals(uri.getScheme())) {
      return uri.getPath();
    }
    String name = uri.getLastPathSegment();
    try (Cursor cursor = context.getContentResolver()
        .query(uri, new String[] {OpenableColumns.DISPLAY_NAME}, null, null, null)) {
      if (cursor != null && cursor.moveToFirst()) {
        name = cursor.getString(0);
      }
    }
    // FFmpegKit returns a saf: descriptor name instead. This copies the whole content to the
    // cache.
    File file = new File(context.getCacheDir(), "ffmpegkit/" + Integer.toHexString(uri.hashCode()) + "/" + name);
    file.getParentFile().mkdirs();
    try (InputStream in = context.getContentResolver().openInputStream(uri);
        OutputStream out = new FileOutputStream(file)) {
      byte[] buffer = new byte[65536];
      for (int n = in.read(buffer); n != -1; n = in.read(buffer)) {
        out.write(buffer, 0, n);
      }
    } catch (IOException e) {
      return null;
    }
    return file.getAbsolutePath();
  }
}
