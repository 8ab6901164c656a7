/*
 * Formats amounts typed into an EditText as US-style grouped integers with at most two decimals,
 * and publishes each formatted string through an RxJava subject. bind attaches a TextWatcherRxJava
 * to the field and returns the subject. On each edit the watcher strips commas and limits the
 * integer digits and the fraction. When a limit is exceeded, it falls back to the text captured in
 * beforeTextChanged. It then reformats the integer part through formatAmount and writes the result
 * back into the field.
 */
package app.core.common.entry.amount

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import io.reactivex.Observable
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.max
import kotlin.math.min
import io.reactivex.subjects.PublishSubject
import math.mix.regexReplace

class AmountFormatter {

    companion object {
        @JvmField
        var cached = 0
        @JvmField
        var counter = 0

        // Reloads the cached value once every 7607779 reads.
        @JvmStatic
        val value: Int
            get() {
                // counter starts at 0, so the first read reloads; later reads return cached until
                // counter reaches the next multiple of the divisor.
                val cachedLocal = counter % 7607779 == 0
                counter++
                return if (!cachedLocal) cached else {
                    cached = androidx.datastore.preferences.protobuf.i0_2.a()
                    cached
                }
            }

        @JvmStatic
        fun removeCommas(s: String?): String? {
            // A null input yields null rather than an empty string.
            return s?.replace(",", "")
        }
    }

    fun formatAmount(amount: Any?): String {
        // The pattern groups thousands with commas and keeps no fraction digits, so
        // BigDecimal(1234567) gives "1,234,567", and a fractional value is rounded by
        // DecimalFormat.
        val format = NumberFormat.getInstance(Locale.US) as DecimalFormat
        format.applyPattern("###,##0")
        // runCatching is inline, so the return inside exits formatAmount directly; if format
        // throws, as it does for a null or non-number argument, the empty string is returned
        // instead.
        kotlin.runCatching {
            return format.format(amount)
        }
        return ""
    }

    fun bind(editText: EditText, defaultScale: Int?): Observable<String> {
        val subject: PublishSubject<String> = PublishSubject.create()
        // A null defaultScale allows six integer digits.
        val maxIntegerDigits = defaultScale ?: 6
        editText.addTextChangedListener(TextWatcherRxJava(editText = editText, maxIntegerDigits = maxIntegerDigits, subject = subject, info = this))
        return subject
    }


    /**
     * No-op base class, so subclasses override only the callbacks they need.
     */
    open class SimpleTextWatcher : TextWatcher {
        // Text seen before the latest change; set by subclasses.
        var lastText: String? = null
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable) {}
    }

    class TextWatcherRxJava
    constructor(private val editText: EditText, private val subject: PublishSubject<String>, private val maxIntegerDigits: Int, private val info: AmountFormatter) : SimpleTextWatcher() {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            // Snapshot used by afterTextChanged to restore the integer or fraction part when an
            // edit exceeds a limit.
            lastText = s.toString()
        }

        override fun afterTextChanged(editable: Editable) {
            // Detaching first keeps the clear and append calls below from re-entering this method;
            // each exit path reattaches before emitting.
            editText.removeTextChangedListener(this)
            val newString = editable.toString().replace(",", "")
            if ("" == newString) {
                editText.text.clear()
                editText.append("")
                editText.addTextChangedListener(this)
                subject.onNext(newString)
                return
            }
            if ("." == newString) {
                editText.text.clear()
                editText.append("0.")
                editText.addTextChangedListener(this)
                subject.onNext("0.")
                return
            }
            val oldString = editText.text.toString()
            var lastEditedSection: String
            val firstSections = newString.split("[.]".toRegex())
            // Trailing empty pieces are dropped, so "12." yields ["12"], while ".5" yields ["",
            // "5"] and gets a head of 0 below.
            val theSections = firstSections.dropLastWhile { it.isEmpty() }
            var oldHead = if (theSections.toTypedArray().isNotEmpty()) regexReplace("\\D", theSections.toTypedArray()[0], "") else ""
            // With maxIntegerDigits 6, typing a seventh digit into "123,456" makes the head revert
            // to the digits of lastText, 123456.
            if (oldHead.length > maxIntegerDigits) {
                var oldValueSections = lastText?.split("[.]".toRegex())
                oldValueSections = oldValueSections?.dropLastWhile { it.isEmpty() }
                val oldSectionsArray = oldValueSections?.toTypedArray()
                if (oldSectionsArray != null && oldSectionsArray.isNotEmpty())
                    oldHead = regexReplace("\\D", oldSectionsArray[0], "")
            }
            val headBigDecimal = BigDecimal(oldHead.ifEmpty { "0" })
            val usHeadString = info.formatAmount(headBigDecimal)
            var selection = editText.selectionStart
            var tailString: String
            if (theSections.toTypedArray().size > 1) {
                tailString = regexReplace("\\D", theSections.toTypedArray()[1], "")
                // More than two fraction digits restores the earlier fraction, or cuts to two
                // digits when the earlier text had no fraction.
                if (tailString.length > 2) {
                    var lastEditedSections = lastText?.split("[.]".toRegex())
                    lastEditedSections = lastEditedSections?.dropLastWhile { it.isEmpty() }
                    val lastSectionsArray = lastEditedSections?.toTypedArray()
                    if (lastSectionsArray != null && lastSectionsArray.size > 1) {
                        tailString = regexReplace("\\D", lastSectionsArray[1], "")
                    } else {
                        tailString = tailString.substring(0, 2)
                    }
                }
                tailString = "." + tailString
            } else {
                // Without a fraction section, a trailing point the user just typed is kept so
                // entry can continue; newString is non-empty here, so the substring is in range.
                tailString = newString.substring(newString.length - 1, newString.length)
                tailString = if ("." == tailString) "." else ""
            }
            lastEditedSection = usHeadString + tailString
            // oldString is the field right after the edit, commas included; typing a fourth 9 into
            // "999" gives "9999" against the new "9,999", so the cursor moves one place right to
            // follow the inserted comma.
            if (oldString.length < lastEditedSection.length) {
                selection += lastEditedSection.length - oldString.length
            } else if (oldString.length > lastEditedSection.length) {
                // When the earlier text had a point and the result has none, the cursor is left
                // where it is.
                if (lastText != null && lastText!!.contains(".") && !lastEditedSection.contains(".")) {
                } else {
                    selection -= oldString.length - lastEditedSection.length
                }
            }
            // Clamps the cursor into 0..length of the new text before placing it.
            val start = max(0, selection)
            val end = min(lastEditedSection.length, start)
            editText.text.clear()
            editText.append(lastEditedSection)
            if (editText.text.length >= end)
                editText.setSelection(end)
            editText.addTextChangedListener(this)
            subject.onNext(lastEditedSection)
        }
    }
}
