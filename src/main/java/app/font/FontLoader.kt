package app.font

import android.content.Context
import android.graphics.Typeface
import android.util.Log

/** Loads a typeface from the app's assets, given its path there (fonts/xyz.ttf). */
object FontLoader {
    /** Returns null for a null path and for a font that can't be read. */
    fun loadTypeface(context: Context, path: String?): Typeface? {
        if (path == null) return null
        return try {
            // createFromAsset throws for a missing or unreadable asset; that is logged and null
            // returned so the caller falls back to the default typeface.
            Typeface.createFromAsset(context.assets, path)
        } catch (e: RuntimeException) {
            Log.e("FontLoader", "Can't load $path", e)
            null
        }
    }
}
