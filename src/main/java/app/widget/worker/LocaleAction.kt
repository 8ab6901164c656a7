package app.widget.worker

import app.widget.formatDate

// Kind 0 formats a date with the locale; any other kind applies the locale to a database.
class LocaleAction(private val kind: Int, private val locale: java.util.Locale) : Function1<Any, Any> {
    /**
     * A value of the wrong type for the kind fails the cast with ClassCastException.
     */
    override fun invoke(value: Any): Any {
        return when (kind) {
            0 -> (value as java.util.Date).formatDate(locale)
            else -> {
                (value as android.database.sqlite.SQLiteDatabase).setLocale(locale)
                // The database branch returns Unit, because invoke must return a non-null Any.
                Unit
            }
        }
    }
}
