/*
 * Extension helpers for widgets: dp-to-pixel conversion through the display metrics, and date
 * formatting in the default or a given locale. Other helpers keep a token lifetime and a usage
 * snapshot in SharedPreferences, the snapshot as Gson JSON under a fixed key. A last helper looks
 * up the placed widget ids of a provider in the app's package. The editor helpers return the same
 * Editor for chaining, so callers still apply or commit.
 */
package app.widget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import android.util.TypedValue
import app.billing.UsageWidgetData
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale

fun Float.dpToPx(context: Context): Float {
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, context.resources.displayMetrics)
}

fun Int.dpToPxInt(context: Context): Int {
    // The pixel value is truncated toward zero: 10dp at density 2.625 gives 26.25, stored as 26.
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), context.resources.displayMetrics).toInt()
}

fun Date.formatTime(): String = SimpleDateFormat("HH:mm", Locale.getDefault()).format(this.time)

fun Date.formatIsoDateTime(): String = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.getDefault()).format(this)

fun Date.formatDate(loc:Locale? = null): String {
    val locale = loc?: Locale.getDefault()
    // In Thai the year is read from a GregorianCalendar and shown plus 543, so a Gregorian year Y
    // appears as Y+543. The trailing space in the pattern separates it from the month.
    return if (locale.language == "th") {
        val thaiFormat = SimpleDateFormat("d MMM ", locale)
        val calendar = GregorianCalendar().apply {
            time = this@formatDate
        }
        val gregorianYear = calendar[Calendar.YEAR]

        thaiFormat.format(this.time) + (gregorianYear + 543)
    } else {

        val formatter = SimpleDateFormat("d MMM yyyy", locale)
        formatter.format(this.time)
    }
}

/**
 * An absent key reads as 3600.
 */
fun SharedPreferences.getTokenExpiresIn(): Long = this.getLong("TokenExpiresIn", 3600L)

fun SharedPreferences.Editor.putTokenExpiresIn(expiresIn: Long): SharedPreferences.Editor {
    this.putLong("TokenExpiresIn", expiresIn)
    return this
}

/**
 * A missing key reads as defaultValue, which Gson maps to null when empty. Malformed JSON is logged and
 * also yields null, so callers must handle null.
 */
fun SharedPreferences.loadUsageWidgetData(defaultValue: String = ""): UsageWidgetData? = try {
    Gson().fromJson(this.getString("UsageWidgetData", defaultValue),UsageWidgetData::class.java)
} catch (e: Exception) {
    Log.e("usage_widget", "json parse error", e)
    null
}

fun SharedPreferences.Editor.saveUsageWidgetData(value: UsageWidgetData): SharedPreferences.Editor {
    this.run {
        try {
            // If serialization throws, the exception is dropped and the key stays as it was.
            this.putString("UsageWidgetData", Gson().toJson(value))
        } catch (e: Exception) {
        }
    }
    return this
}

fun Context.getAppWidgetIds2(widgetName: String) : IntArray {
    // widgetName must be the provider's class name within this package. The result is empty when
    // no instance is placed.
    val cn = ComponentName(this.applicationContext.packageName, widgetName)
    val appWidgetIds = AppWidgetManager.getInstance(this.applicationContext).getAppWidgetIds(cn)
    return appWidgetIds
}
