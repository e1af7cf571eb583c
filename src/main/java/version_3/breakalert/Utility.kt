package version_3.breakalert

import android.content.Context
import android.net.Uri
import android.provider.MediaStore

object Utility {
    /** The file path a picture's Uri points at: its path, or for a content Uri the MediaStore data column. */
    @JvmStatic
    fun getFilePath(context: Context?, uri: Uri): String? {
        // File and other non-content Uris give their path directly.
        if (uri.scheme != "content") return uri.path
        // Gives null with no context, no resolver or no row. use closes the cursor.
        return context?.contentResolver?.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use {
            if (it.moveToFirst()) it.getString(0) else null
        }
    }
}
