/*
 * Small stateless helpers that build strings with StringBuilder, fold values into hash codes, do
 * integer arithmetic, and forward log messages, validation requests, measurement setup and Compose
 * calls to objects passed in. None of them depends on another. The append helpers write into the
 * caller's builder, so the returned text includes anything already in it.
 */
package math.mix

import android.util.Log
import androidx.compose.runtime.Composer
import androidx.compose.runtime.O_2
import androidx.compose.runtime.a3_2
import androidx.compose.ui.graphics.drawscope.a_2
import androidx.compose.ui.node.q_2
import cipher.CipherValidator
import cipher.ValidationResult
import com.google.gson.m_2
import coroutines.CoroutineLauncher
import java.util.Locale
import logging.Logger
import measurement.AppMeasurement
import measurement.MeasurementBuilder
import validation.ValidationRequest

fun concat3(first: String, second: String, third: String): String {
    return StringBuilder(first).append(second).append(third).toString()
}

/**
 * The number follows the message with no separator, e.g. message "count=" and value 3 log
 * "count=3".
 */
fun logWarning(value: Int, message: String, tag: String) {
    Log.w(tag, StringBuilder(message).append(value).toString())
}

fun logMessage(measurement: AppMeasurement, message: String) {
    measurement.log().messages().write(message)
}

/**
 * The multiply happens before the truncating division, e.g. 7, 3, 2, 1 gives 21 / 2 + 1 = 11; the
 * product can overflow Int before it is divided.
 */
fun scaleAndOffset(value: Int, multiplier: Int, divisor: Int, offset: Int): Int {
    return value * multiplier / divisor + offset
}

/**
 * The value's hash is added to the running hash before multiplying, so chained calls give results
 * that depend on their order.
 */
fun combineFloatHash(value: Float, hash: Int, multiplier: Int): Int {
    return (value.hashCode() + hash) * multiplier
}

fun combineBoolHash(hash: Int, multiplier: Int, flag: Boolean): Int {
    return (flag.hashCode() + hash) * multiplier
}

fun resolveFont(value: Int, validator: CipherValidator): ValidationResult {
    return validator.validate(ValidationRequest.builder().setValue(value).build()).result()
}

/**
 * ensurePrepared runs before ensureInitialized, and the same builder comes back to the caller.
 */
fun prepareLayout(measurement: AppMeasurement): MeasurementBuilder {
    val builder = measurement.measurementBuilder()
    builder.ensurePrepared()
    builder.ensureInitialized()
    return builder
}

fun concatInt(value: Int, prefix: String): String {
    return StringBuilder(prefix).append(value).toString()
}

fun formatPair(first: Int, prefix: String, separator: String, second: Int): String {
    return StringBuilder(prefix).append(first).append(separator).append(second).toString()
}

/**
 * The builder keeps the appended text after the call.
 */
fun appendLongAndString(value: Long, suffix: String, builder: StringBuilder): String {
    builder.append(value)
    builder.append(suffix)
    return builder.toString()
}

fun appendClassName(type: Class<*>, builder: StringBuilder, suffix: String): String {
    builder.append(type.name)
    builder.append(suffix)
    return builder.toString()
}

/**
 * A null value appends the text null.
 */
fun concatObject(value: Any?, prefix: String): String {
    return StringBuilder(prefix).append(value).toString()
}

/**
 * The end index is start plus length, exclusive, e.g. "abcdef" with start 1, length 3 and
 * beginIndex 0 gives "abcd"; an end past the text or a beginIndex above the end throws
 * StringIndexOutOfBoundsException.
 */
fun substringChecked(text: String, start: Int, length: Int, message: String, beginIndex: Int): String {
    return text.substring(beginIndex, start + length)
}

fun concat2(prefix: String, suffix: String): String {
    return StringBuilder(prefix).append(suffix).toString()
}

fun appendFloatChar(builder: StringBuilder, value: Float, suffix: Char): String {
    builder.append(value)
    builder.append(suffix)
    return builder.toString()
}

fun appendLongChar(builder: StringBuilder, value: Long, suffix: Char): String {
    builder.append(value)
    builder.append(suffix)
    return builder.toString()
}

fun appendObjectChar(builder: StringBuilder, value: Any?, suffix: Char): String {
    builder.append(value)
    builder.append(suffix)
    return builder.toString()
}

/**
 * copyOf(count) drops entries beyond count, or pads with nulls when count is larger than args; a
 * negative count throws.
 */
fun formatLocale(args: Array<Any?>, count: Int, locale: Locale, format: String, message: String): String {
    return String.format(locale, format, *args.copyOf(count))
}

fun buildIntPair(value: Int, prefix: String, suffix: String): StringBuilder {
    return StringBuilder(prefix).append(value).append(suffix)
}

fun composeSlot(node: q_2, composer: Composer, launcher: CoroutineLauncher, otherComposer: Composer, locals: O_2): Function2<Composer, Int, Unit> {
    a3_2.j(composer, launcher, node.e())
    a3_2.j(otherComposer, locals, node.g())
    return node.b()
}

fun composeWithKey(key: Int, composer: Composer, value: Int, function: Function2<Composer, Int, Unit>) {
    composer.F(key)
    composer.v(value, function)
}

fun logInfoTagged(value: Int, message: String, tag: String) {
    Logger.info(tag, StringBuilder(message).append(value).toString())
}

fun logVerbose(measurement: AppMeasurement, message: String) {
    measurement.log().verbose().write(message)
}

fun applyColorToScope(scope: a_2, color: Long) {
    scope.e().t()
    scope.f(color)
}

/**
 * The !! throws NullPointerException on a null value before target is touched.
 */
fun addLongProperty(value: Long?, target: m_2, name: String) {
    target.O(name, value!!)
}

/**
 * The base is subtracted before scaling, e.g. 5, 2, 4, 1 gives (5 - 2) * 4 + 1 = 13.
 */
fun offsetIndex(value: Int, base: Int, multiplier: Int, offset: Int): Int {
    return (value - base) * multiplier + offset
}

fun concatObjectString(value: Any?, prefix: String): String {
    return StringBuilder(prefix).append(value).toString()
}
