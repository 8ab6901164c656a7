/*
 * Rebuilds a saved value, or runs a small fixed action, chosen by the integer kind given at
 * construction. The instance is called as a function, and invoke casts the argument to the type
 * that kind expects, so an argument of the wrong type throws ClassCastException. The kinds that
 * take a list read their entries by position and pass nested entries through restore. Where the
 * result of restore is followed by !!, an entry that restore maps to null throws
 * NullPointerException.
 */
package app.flow

import androidx.compose.runtime.saveable.s_2
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.ParagraphInfo
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.l_2
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.unit.TextUnit

import aws.smithy.kotlin.runtime.retries.RetryStrategy

import app.billing.UsageFlpItem
import app.widget.formatted
import app.serialization.SerializationSupport
import app.compat.Toggle
import app.compat.ColorMode
import app.compat.EngineConfig
import app.compat.EngineOption
import app.compat.FontScale
import app.compat.FontScaleFactory
import app.compat.FallbackSerializer
import app.compat.SerializerLookup
import app.compat.SerializerWrapper
import app.compat.RangeFactory
import app.compat.NoOpSaver

import java.util.Date

import kotlin.reflect.KClass
import kotlin.time.Duration.Companion.seconds

/** Restores [value] with [saver]; `false` and null give null unless the saver is a [NoOpSaver]. */
private fun restore(value: Any?, saver: s_2<*, Any>): Any? =
    if (value == false && saver !is NoOpSaver<*, *> || value == null) null else saver.b(value)

class SaveableRestorer(val kind: Int) : Function1<Any?, Any?> {

    // Any kind outside 0 to 28, including a negative one, falls to the else branch, which restores
    // every list entry as an AnnotatedString.Range and fails on a null result.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(it: Any?): Any? {
        // Each kind selects one of the functions held by this class.
        when (kind) {
            0 -> return true
            // A null labelValue becomes the empty string, so this kind never returns null.
            1 -> return (it as UsageFlpItem).labelValue ?: ""
            2 -> return true
            3 -> return (it as RetryStrategy).config.a()
            4 -> return null
            5 -> return null
            6 -> return null
            7 -> return null
            // Changes the given config in place, with both timeouts set to one second and options
            // reset to defaults, and returns Unit instead of a value.
            8 -> {
                val config = it as EngineConfig
                config.setConnectTimeout(1.seconds)
                config.setReadTimeout(1.seconds)
                config.setOption(EngineOption.defaults())
                return Unit
            }
            // Kinds 9 and 10 return the enum constant's name in lower case, so a constant named
            // DARK gives "dark".
            9 -> return (it as Toggle).name.lowercase()
            10 -> return (it as ColorMode).name.lowercase()
            11 -> return (it as Date).formatted()
            // When no serializer is found, a polymorphic class gets a FallbackSerializer and any
            // other class gives null.
            12 -> return (it as KClass<*>).let {
                SerializerLookup.serializerOrNull(it) ?: if (SerializationSupport.isPolymorphic(it)) FallbackSerializer(it) else null
            }
            // Uses the same lookup as kind 12 and then wraps a serializer it finds with
            // toNullable; because of the safe call, a null lookup result stays null.
            13 -> return (it as KClass<*>).let {
                SerializerLookup.serializerOrNull(it) ?: if (SerializationSupport.isPolymorphic(it)) FallbackSerializer(it) else null
            }?.let { SerializerWrapper.toNullable(it) }
            // Returns true for any value that is not a ParagraphStyle, including null.
            14 -> return it !is ParagraphStyle
            // Formats the two values as a half-open interval, so 2 and 5 give "[2, 5)".
            15 -> return (it as ParagraphInfo).let { info -> "[${info.o()}, ${info.k()})" }
            // Expects four saved entries in a fixed order, and an entry that restore maps to null
            // leaves that style null instead of failing.
            16 -> return (it as List<Any?>).let { list ->
                        TextLinkStyles(
                            restore(list[0], l_2.i) as SpanStyle?,
                            restore(list[1], l_2.i) as SpanStyle?,
                            restore(list[2], l_2.i) as SpanStyle?,
                            restore(list[3], l_2.i) as SpanStyle?
                        )
                    }
            // Entry 0 is the text and entry 1 holds the saved annotations; when entry 1 is null,
            // the annotations are null.
            17 -> return (it as List<Any?>).let { list ->
                        AnnotatedString(
                            annotations = restore(list[1], l_2.b) as List<AnnotatedString.Range<out AnnotatedString.Annotation>>?,
                            text = list[0] as String,
                            )
                    }
            18 -> return (it as Int).let { TextDecoration(it) }
            // Only the first two floats are read, and any further entries are ignored.
            19 -> return (it as List<Float>).let { list ->
                        TextGeometricTransform(
                            scaleX = list[0],
                            skewX = list[1]
                        )
                    }
            // Both indents are asserted non-null after restore, so a missing indent throws instead
            // of taking a default.
            20 -> return (it as List<Any>).let { list ->
                        TextIndent(
                            firstLine = (restore(list[0], l_2.o(TextUnit.b)) as TextUnit?)!!.w(),
                            restLine = (restore(list[1], l_2.o(TextUnit.b)) as TextUnit?)!!.w()
                        )
                    }
            21 -> return (it as Int).let { FontWeight(it) }
            22 -> return (it as Float).let { BaselineShift(it) }
            23 -> return (it as List<Any>).let { list ->
                        TextRange(
                            RangeFactory.create((list[0] as Int), (list[1] as Int))
                        )
                    }
            // Color and offset must restore to non-null values, while the blur radius at entry 2
            // is read directly as a Float.
            24 -> return (it as List<Any>).let { list ->
                        Shadow(
                            color = (restore(list[0], l_2.d(Color.b)) as Color?)!!.M(),
                            offset = (restore(list[1], l_2.c(Offset.b)) as Offset?)!!.B(),
                            blurRadius = (list[2] as Float)
                        )
                    }
            // The value false yields the unit built from TextUnit.b. Otherwise entry 0 is a Float
            // and entry 1 is a FontScale, and its raw value is packed together with that Float.
            25 -> return if (it == false) TextUnit.c(TextUnit.b.b()) else (it as List<Any>).let { list ->
                val type = (list[0] as Float)
                val sp: FontScale = (list[1] as FontScale)
                TextUnit.c(FontScaleFactory.pack(type, sp.rawValue()))
            }
            26 -> return (it as List<Any?>).let { list ->
                        LinkAnnotation.Url(
                            url = list[0] as String,
                            styles = restore(list[1], l_2.j) as TextLinkStyles?
                        )
                    }
            // The value false yields the offset built from Offset.b; otherwise x and y are packed
            // into a single Long.
            27 -> return if (it == false) Offset.d(Offset.b.c()) else (it as List<Any?>).let { list ->
        val x: Float = (list[0] as Float)
        val y: Float = (list[1] as Float)
        // The bits of x go in the high 32 bits and those of y in the low 32. The mask keeps a
        // negative Int, such as the bits of -1.0f, from sign-extending over x. For x = 1.0f and y
        // = 0f the Long is 0x3F80000000000000.
        Offset.d(Offset.g((x.toRawBits().toLong() shl 32).or((y.toRawBits().toLong() and 0xffffffffL))))
    }
            // A single locale that restores to null makes the whole list fail.
            28 -> return (it as List<Any>).let { list ->
                        LocaleList(
                            list.map { value -> (restore(value, l_2.h(Locale.b)) as Locale?)!! }
                        )
                    }
            else -> return (it as List<Any>).let { list ->
                list.map { value -> (restore(value, l_2.c) as AnnotatedString.Range<*>?)!! }
            }
        }
    }
}
