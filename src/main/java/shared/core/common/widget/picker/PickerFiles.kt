package shared.core.common.widget.picker

import android.content.Context
import java.io.File

/** Whether a picture file named after this entry is kept in the app's files. */
fun String.getImageFile(context: Context?): Boolean =
    context != null && File(context.filesDir, this).isFile
