/*
 * Reads query parameters from URL strings with Android Uri and checks whether a URL starts with
 * one of two prefixes. Every parameter name and prefix is produced at call time by decode, which
 * rebuilds a string from the cipher table and seed that initCipher sets during object
 * initialization. Public entry points shuffle the shared cursor fields, and some branches on their
 * parity throw. hasKnownPrefix and queryParameters turn any exception into false or null, while
 * isKnownUrl and optionalQueryValue let theirs reach the caller.
 */
package sdk.core.data.web.model

import android.graphics.Color
import android.net.Uri
import android.os.Process
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.datastore.preferences.protobuf.i0_2
import kotlin.math.sign

/**
 * Разбор параметров запроса URL и проверка его префикса.
 */
object UrlQueryHelper {
  // Вспомогательные счётчики, от чётности которых зависят ветвления.
  private var cursorA: Int = 0
  /**
   * cursorA and cursorB are plain object-wide vars with no synchronization; each call reads one
   * and writes the other modulo 128, so parity checks depend on the order of earlier calls.
   */
  private var cursorB: Int = 1
  /**
   * decodeCursor and decodeStep are used only by decode, and initCursor and initStep only by the
   * init block.
   */
  private var decodeCursor: Int = 0
  private var decodeStep: Int = 1
  private var initCursor: Int = 0
  private var initStep: Int = 1

  // 0x98033febf9268bc9 как знаковое 64-битное число.
  private const val TABLE_KEY = -0x67fcc01406d97437L

  /**
   * Null until initCipher runs; decode skips unmasking when it is null.
   */
  private var cipherTable: CharArray? = null
  private var cipherSeed: Char = '\u0000'

  /**
   * initCipher runs first so decode has a table before any member is used; the Android calls after
   * it have their results discarded.
   */
  init {
    initCipher()
    Color.argb(0, 0, 0, 0)
    ViewConfiguration.getKeyRepeatTimeout()
    TypedValue.complexToFloat(0)
    ViewConfiguration.getDoubleTapTimeout()
    Process.myTid()
    Process.getThreadPriority(0)
    ExpandableListView.getPackedPositionGroup(0L)
    ViewConfiguration.getJumpTapTimeout()
    // initStep is 1 here, so step is 26, initCursor becomes 26, and the even step skips the throw.
    val step = initStep + 25
    initCursor = step % 128
    if (step % 2 != 0) {
      throw NullPointerException()
    }
  }

  /**
   * Sets an empty table and a fixed seed; with the empty table, the unmasking loop in decode does
   * no iterations.
   */
  @JvmStatic
  fun initCipher() {
    cipherTable = charArrayOf()
    cipherSeed = '\u8bcc'
  }

  /**
   * getQueryParameter returns the first value for the name and throws for non-hierarchical URIs
   * such as mailto:x; any throwable becomes null after cursorA is moved.
   */
  private fun queryParameterOrNull(url: String, name: String): String? {
    return try {
      Uri.parse(url).getQueryParameter(name)
    } catch (e: Throwable) {
      cursorA = (cursorB + 27) % 128
      null
    }
  }

  /**
   * The helper is passed in explicitly. From cursorA 0, step is 93 (odd), so there is no throw:
   * cursorB becomes 93 and cursorA becomes 90. An even step throws ArithmeticException after the
   * prefix check has already run.
   */
  @JvmStatic
  fun isKnownUrl(helper: UrlQueryHelper, url: String): Boolean {
    val step = cursorA + 93
    cursorB = step % 128
    val parity = step % 2
    val known = helper.hasKnownPrefix(url, null)
    if (parity == 0) {
      throw ArithmeticException("/ by zero")
    }
    cursorA = (cursorB + 125) % 128
    return known
  }

  /**
   * Расшифровывает строку по таблице шифра и записывает результат в out[0].
   */
  @JvmStatic
  private fun decode(length: Int, encoded: String?, shift: Byte, out: Array<Any?>) {
    // The table is unmasked into a fresh array held in a local, so cipherTable stays unchanged
    // between calls.
    val input = encoded?.toCharArray()
    val state = CipherState()
    var table = cipherTable
    if (table != null) {
      val size = table.size
      val unmasked = CharArray(size)
      var index = 0
      // On the path that advances index, each entry is XORed with TABLE_KEY and cut to its low 16
      // bits by toChar.
      while (index < size) {
        val step = decodeStep + 15
        decodeCursor = step % 128
        if (step % 2 != 0) {
          unmasked[index] = (table[index].code.toLong() or TABLE_KEY).toInt().toChar()
          continue
        }
        unmasked[index] = (table[index].code.toLong() xor TABLE_KEY).toInt().toChar()
        index++
      }
      table = unmasked
    }
    // The grid width is the seed XORed with the key, keeping the low 16 bits; each input char code
    // then splits into row code / gridSize and column code % gridSize.
    val gridSize = (TABLE_KEY xor cipherSeed.code.toLong()).toInt().toChar().code
    val result = CharArray(length)
    val pairedLength: Int
    // For odd length, the last char only has shift subtracted and the rest is handled in pairs:
    // length 5 gives pairs 0-1 and 2-3, and index 4 is set here.
    if (length % 2 != 0) {
      pairedLength = length - 1
      result[pairedLength] = (input!![pairedLength].code - shift).toChar()
    } else {
      pairedLength = length
    }
    if (pairedLength > 1) {
      state.index = 0
      while (true) {
        var pos = state.index
        if (pos >= pairedLength) {
          break
        }
        val first = input!![pos]
        state.first = first
        val second = input[pos + 1]
        state.second = second
        // Equal chars in a pair bypass the table and only have shift subtracted.
        if (first == second) {
          result[pos] = (first.code - shift).toChar()
          result[pos + 1] = (second.code - shift).toChar()
        } else {
          val firstRow = first.code / gridSize
          state.firstRow = firstRow
          val firstCol = first.code % gridSize
          state.firstCol = firstCol
          val secondRow = second.code / gridSize
          state.secondRow = secondRow
          val secondCol = second.code % gridSize
          state.secondCol = secondCol
          // Same column: both rows go through i0_2.D and the columns are kept.
          if (firstCol == secondCol) {
            val shiftedFirstRow = i0_2.D(firstRow, gridSize, 1, gridSize)
            state.firstRow = shiftedFirstRow
            val shiftedSecondRow = i0_2.D(secondRow, gridSize, 1, gridSize)
            state.secondRow = shiftedSecondRow
            result[pos] = table!![shiftedFirstRow * gridSize + firstCol]
            result[pos + 1] = table[shiftedSecondRow * gridSize + secondCol]
          } else if (firstRow == secondRow) {
            val shiftedFirstCol = i0_2.D(firstCol, gridSize, 1, gridSize)
            state.firstCol = shiftedFirstCol
            val shiftedSecondCol = i0_2.D(secondCol, gridSize, 1, gridSize)
            state.secondCol = shiftedSecondCol
            result[pos] = table!![firstRow * gridSize + shiftedFirstCol]
            result[pos + 1] = table[secondRow * gridSize + shiftedSecondCol]
          } else {
            result[pos] = table!![firstRow * gridSize + secondCol]
            result[pos + 1] = table[secondRow * gridSize + firstCol]
          }
        }
        pos += 2
        state.index = pos
      }
    }
    // decodeCursor changes only inside the unmasking loop, so with the empty table from initCipher
    // this sets decodeStep to 33 and decodeCursor stays 0.
    decodeStep = (decodeCursor + 33) % 128
    // The final XOR with 0x359a is applied to every char, including the odd tail char.
    for (position in 0 until length) {
      result[position] = (result[position].code xor 0x359a).toChar()
    }
    // The string is returned through out[0]; callers cast it to String and intern it.
    out[0] = String(result)
  }

  /**
   * The first prefix is checked case-sensitively, and only on a miss is a second prefix decoded,
   * with its length and shift picked by the parity of cursorB + 117. Any exception, including one
   * from optionalQueryValue, yields false.
   */
  private fun hasKnownPrefix(url: String, extra: String?): Boolean = runCatching {
    val firstOut = arrayOfNulls<Any>(1)
    decode(
            ExpandableListView.getPackedPositionGroup(0L) + 22,
            "",
            (57 - KeyEvent.getModifierMetaStateMask().toByte()).toByte(),
            firstOut
    )
    var matched = url.startsWith((firstOut[0] as String).intern(), false)
    if (!matched) {
      val step = cursorB + 117
      cursorA = step % 128
      val secondOut = arrayOfNulls<Any>(1)
      if (step % 2 != 0) {
        decode(
                View.combineMeasuredStates(0, 1) + 41,
                "",
                ((ViewConfiguration.getKeyRepeatDelay() shl 17) * 10).toByte(),
                secondOut
        )
        matched = url.startsWith((secondOut[0] as String).intern(), false)
      } else {
        decode(
                View.combineMeasuredStates(0, 0) + 26,
                "",
                (48 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toByte(),
                secondOut
        )
        matched = url.startsWith((secondOut[0] as String).intern(), false)
      }
      // A miss on both prefixes moves cursorB once more.
      if (!matched) {
        cursorB = (cursorA + 15) % 128
      }
    }
    // The returned value is discarded; this call affects the result only through its cursor
    // updates and a possible throw, which turns the whole result into false.
    optionalQueryValue(url)
    matched
  }.getOrDefault(false)

  /**
   * Never returns null: a missing parameter or a URI that throws gives an empty string. The name
   * length is 11 minus the sign of the zoom controls timeout.
   */
  fun queryValueOrEmpty(url: String): String {
    cursorB = (cursorA + 97) % 128
    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
    val keyOut = arrayOfNulls<Any>(1)
    decode(11 - zoomControlsTimeout.sign, "", (89 - KeyEvent.getDeadChar(0, 0)).toByte(), keyOut)
    val value = queryParameterOrNull(url, (keyOut[0] as String).intern())
    val result = value ?: ""
    cursorA = (cursorB + 85) % 128
    return result
  }

  /**
   * The parity of cursorA + 77 picks one of two decoded parameter names. The value is null when
   * the parameter is absent or Uri throws, and an odd cursorB + 93 throws NullPointerException
   * instead of returning.
   */
  fun optionalQueryValue(url: String): String? {
    val step = cursorA + 77
    cursorB = step % 128
    val keyOut = arrayOfNulls<Any>(1)
    if (step % 2 == 0) {
      decode(
              115 shl View.getDefaultSize(0, 0),
              "",
              (69 ushr AndroidCharacter.getMirror('a').code).toByte(),
              keyOut
      )
    } else {
      decode(
              7 - View.getDefaultSize(0, 0),
              "",
              (AndroidCharacter.getMirror('0').code + 72).toByte(),
              keyOut
      )
    }
    val value = queryParameterOrNull(url, (keyOut[0] as String).intern())
    val next = cursorB + 93
    cursorA = next % 128
    if (next % 2 != 0) {
      throw NullPointerException()
    }
    return value
  }

  /**
   * Maps every query parameter except the two decoded names to its first value; opaque URIs and
   * other throwing input give null. The names come from a set, so a repeated key appears once.
   */
  fun queryParameters(url: String): Map<String, String>? {
    return runCatching {
      val uri = Uri.parse(url)
      val names = uri.queryParameterNames ?: return null
      names.filter { name ->
        cursorB = (cursorA + 57) % 128
        val firstOut = arrayOfNulls<Any>(1)
        decode(
                TextUtils.indexOf("", "") + 7,
                "",
                (120 - (KeyEvent.getMaxKeyCode() shr 16)).toByte(),
                firstOut
        )
        val firstName = (firstOut[0] as String).intern()
        val secondOut = arrayOfNulls<Any>(1)
        decode(
                10 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                "",
                (Color.red(0) + 89).toByte(),
                secondOut
        )
        val secondName = (secondOut[0] as String).intern()
        // Both names are decoded again for each parameter, and the filter moves cursorA when a
        // name is excluded and cursorB when it is kept.
        if (listOf(firstName, secondName).contains(name)) {
          cursorA = (cursorB + 15) % 128
          false
        } else {
          cursorB = (cursorA + 95) % 128
          true
        }
      }.associate { it to uri.getQueryParameter(it) }
    }.getOrNull()
  }
}
