package th.co.dorbetor.sdk.internal.style.views

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Build
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue.COMPLEX_UNIT_SP
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.datastore.preferences.protobuf.i0_2
import app.compat.ContextResources
import kit.core.common.engine.ops.CharCipher
import kit.core.common.engine.ops.ClickGuard
import kit.core.common.engine.ops.ClockRegistry
import kit.core.common.engine.ops.MemberCache
import kit.core.common.engine.ops.ToastStyle
import mix.CipherUtil
import th.co.dorbetor.sdk.internal.style.databinding.ThCoTmnSdkLayoutToastBinding
import th.co.dorbetor.sdk.register.ocr.front.BaseLightWeightOcrFragmentSetupObservables13
import java.lang.reflect.Field
import java.lang.reflect.Method

/**
 * The primary constructor is the only one that calls the RelativeLayout super constructor; the
 * other three delegate here, so the binding below is inflated on every construction path.
 */
internal class TMNToast(
  context: Context?,
  attrs: AttributeSet?,
  defStyleAttr: Int,
  defStyleRes: Int
) : RelativeLayout(context, attrs, defStyleAttr, defStyleRes) {

  /**
   * Inflated in the property initializer with this view as parent, so the toast's children exist
   * before any setter runs; every setter reaches its target view only through this binding.
   */
  val binding: ThCoTmnSdkLayoutToastBinding =
    ThCoTmnSdkLayoutToastBinding.inflate(LayoutInflater.from(context), this)

  /**
   * Passes null attributes and zero style values and runs neither state check, which is the form
   * create uses.
   */
  constructor(context: Context?) : this(context, null, 0, 0)

  // The state check runs before delegating; a zero divisor makes the construction fail
  constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0 / checkAttrsInit(), 0)

  constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) :
    this(context, attrs, defStyleAttr, 0 / checkStyleInit(defStyleAttr))

  /**
   * Set title text of toast
   */
  fun setTitle(text: CharSequence? = null, typeface: Typeface? = null) {
    // Both arguments default to null, so calling setTitle() with none clears the text and passes a
    // null typeface.
    binding.apply {
      titleText.text = text
      titleText.typeface = typeface
    }
  }

  /**
   * Set title size of toast
   */
  fun setTitleSize(size: Float = 14F) {
    binding.apply {
      // The size is in scaled pixels, so the shown size also follows the user's font scale
      // setting; the default is 14.
      titleText.setTextSize(COMPLEX_UNIT_SP, size)
    }
  }

  /**
   * res must be a string resource id; the text lands in messageText, the same view
   * setOnClickRightButton makes clickable, so messageText acts as the right button.
   */
  fun setRightButtonText(res: Int) {
    binding.apply {
      messageText.text = context.getString(res)
    }
  }

  /**
   * The action is an extension lambda, so inside it this is the toast itself and its setters can
   * be called directly.
   */
  fun setOnClickRightButton(action: TMNToast.() -> Unit) {
    binding.apply {
      // The listener is registered on messageText through ClickGuard and invokes the action with
      // this toast as receiver.
      ClickGuard.setOnClick(messageText) { action() }
    }
  }

  fun setContentDescriptionRightButton(res: Int) {
    binding.apply {
      // The description is set on the whole toastContainer, not on messageText, even though the
      // method's name refers to the right button.
      toastContainer.contentDescription = context.getString(res)
    }
  }

  /**
   * Set toast layout padding
   */
  fun setPaddingTop(paddingTop: Int) {
    binding.apply {
      // Keeps the current left, right and bottom padding of contentLayout and replaces only the
      // top; the value is in pixels, as View.setPadding expects.
      contentLayout.setPadding(
        contentLayout.paddingLeft,
        paddingTop,
        contentLayout.paddingRight,
        contentLayout.paddingBottom,
      )
    }
  }

  /**
   * Set toast message text padding
   */
  fun setMessagePadding(padding: Int) {
    binding.apply {
      // The same value goes to both the top and the bottom of titleText, the view that create
      // fills with the message; left and right stay as they are.
      titleText.setPadding(
        titleText.paddingLeft,
        padding,
        titleText.paddingRight,
        padding
      )
    }
  }

  /**
   * Set toast content background color
   */
  fun setToastBackgroundColor(color: Int) {
    binding.apply {
      // color is a color resource id resolved through ContextCompat.getColor, not an ARGB value;
      // an id that does not resolve makes getColor throw.
      contentLayout.setBackgroundColor(
        ContextCompat.getColor(context, color)
      )
    }
  }

  /**
   * Set icon for toast
   */
  fun setIcon(icon: Int) {
    binding.apply {
      // The cast assumes iconImage sits in a LinearLayout, and other parent params throw
      // ClassCastException. Resetting both sizes to wrap content lets the new drawable's own size
      // decide the icon's bounds.
      iconImage.layoutParams = (iconImage.layoutParams as LinearLayout.LayoutParams).apply {
        width = LinearLayout.LayoutParams.WRAP_CONTENT
        height = LinearLayout.LayoutParams.WRAP_CONTENT
      }
      // icon is a drawable resource id, loaded through ContextResources with the icon view's own
      // context.
      iconImage.setImageDrawable(
        ContextResources.getDrawable(iconImage.context, icon)
      )
    }
  }

  /**
   * Companion state is static, so every toast instance and every caller of these methods shares
   * the same tables, keys and counters.
   */
  internal companion object {
    /**
     * Byte table read by decodeString through index arithmetic; the state checks OR tableKey into
     * the start and offset arguments they pass to it.
     */
    var tableData: ByteArray? = null
    var tableKey: Int = 0

    /**
     * Byte table and key read by decodeStringAlt; decodeKey plus 2 is one of the arguments in
     * checkEnvironment.
     */
    var decodeTable: ByteArray? = null
    var decodeKey: Int = 0
    /**
     * decodeStringWithKey advances keyStep and keyRound; create, checkEnvironment and
     * readBuildFlag advance branchState and branchSeed. Each update is taken modulo 128, so from
     * non-negative starts the counters stay within 0..127.
     */
    var keyStep: Int = 0
    var keyRound: Int = 1
    var branchState: Int = 0
    var branchSeed: Int = 1
    /**
     * Never used on its own; decodeStringWithKey XORs it with a second constant to get the mask it
     * works with.
     */
    val keyMask: Long = 9147720608208324937L

    /**
     * Runs on first access to the companion, so both tables and keys are set before create or any
     * decoder can read them; initTables runs first.
     */
    init {
      initTables()
      initDecodeTable()
    }

    /**
     * Uses the one-argument constructor, so no state check runs. A null or empty message returns a
     * bare view with none of the style applied, even when the style has an icon or colors.
     */
    fun create(context: Context, message: CharSequence?, toastConfig: ToastStyle): TMNToast =
      TMNToast(context).apply {
        //Set title
        if (!message.isNullOrEmpty()) {
          // The parity of branchState plus 57 picks the path. For example, branchState 0 gives 57,
          // which is odd, so branchSeed becomes 57 and the title is set below.
          val next = branchState + 57
          branchSeed = next % 128
          if (next % 2 == 0) {
            setTitle(message, toastConfig.typeface)
            setTitleSize(toastConfig.titleSize)
            throw NullPointerException()
          }
          setTitle(message, toastConfig.typeface)
          setTitleSize(toastConfig.titleSize)
          //set padding top
          val topPadding = toastConfig.paddingTop
          // paddingTop is optional and toInt truncates it toward zero; when it is null only the
          // counter moves and the layout keeps its padding.
          if (topPadding != null) {
            setPaddingTop(topPadding.toInt())
          } else {
            branchSeed = (branchState + 49) % 128
          }
          //set background toast color
          toastConfig.backgroundColor?.let {
            // backgroundColor is handed to setToastBackgroundColor, so it must hold a color
            // resource id, not a raw color.
            branchState = (branchSeed + 117) % 128
            setToastBackgroundColor(it.toInt())
          }
          //set Message padding
          toastConfig.messagePadding?.let {
            // The counter step is computed here but tested only after the padding is applied, so
            // the padding is already set whichever way the parity check goes.
            val step = branchSeed + 107
            branchState = step % 128
            setMessagePadding(it.toInt())
            if (step % 2 != 0) {
              throw ArithmeticException("/ by zero")
            }
          }
          //set icon
          toastConfig.icon?.let {
            // icon must be a drawable resource id, and setIcon needs LinearLayout params on
            // iconImage.
            branchSeed = (branchState + 121) % 128
            setIcon(it.toInt())
            branchState = (branchSeed + 39) % 128
          }
        }
      }

    /**
     * Only assigns decodeTable and decodeKey; the init block calls it after initTables.
     */
    fun initDecodeTable() {
      decodeTable = byteArrayOf()
      decodeKey = 46
    }

    fun initTables() {
      tableData = byteArrayOf()
      tableKey = 17
    }

    /**
     * Builds a string of 104 minus start bytes. The first byte is seed times 46 plus 70, and each
     * following byte is the previous value plus the table byte at the next index, reading upward
     * from 119 minus offset. For example, start 100 gives four bytes and reads three table
     * entries. start must be below 104: 104 gives an empty array whose first write fails, and
     * anything larger gives a negative array size.
     */
    fun decodeString(start: Int, offset: Byte, seed: Short, out: Array<Any?>) {
      val length = 104 - start
      var index = 118 - offset
      var value = seed * 46 + 70
      val bytes = ByteArray(length)
      val data = tableData
      if (data == null) {
        value = index + length
      }
      var position = 0
      while (true) {
        // Only the low 8 bits of the running sum reach the array; since addition carries only
        // upward, letting the Int grow changes no output byte.
        bytes[position] = value.toByte()
        if (++position == length) {
          // ISO-8859-1 maps each byte to exactly one char in 0..255, so the string has one char
          // per byte.
          out[0] = String(bytes, Charsets.ISO_8859_1)
          return
        }
        index++
        value = data!![index] + value
      }
    }

    /**
     * Builds count plus 3 bytes. The first is 114 minus start, and each later byte is the previous
     * value minus the table byte at an index that starts at 43 minus offset and rises by one. For
     * example, count 1 gives four bytes and reads three entries, at i, i+1 and i+2 where i is 43
     * minus offset. count is a signed byte: -2 yields only the first byte through the early
     * return, and anything below -2 fails on its first write.
     */
    fun decodeStringAlt(start: Byte, count: Byte, offset: Short, arr: Array<Any?>) {
      var value = 43 - offset
      val first = 114 - start
      val bytes = ByteArray(count + 3)
      val last = count + 2
      val data = decodeTable
      var step: Int
      var index: Int
      var position: Int
      if (data == null) {
        step = last
        index = value
        position = 0
      } else {
        index = value
        value = first
        bytes[0] = value.toByte()
        position = 1
        if (last == 0) {
          arr[0] = String(bytes, Charsets.ISO_8859_1)
          return
        }
        // The first step is read before the loop and each later one right after a write, so
        // exactly last table bytes are read, one per written position after the first.
        step = data[index].toInt()
      }
      while (true) {
        value -= step
        index++
        val current = position
        bytes[current] = value.toByte()
        position = current + 1
        // The loop stops right after writing position last, before reading another table byte.
        if (current == last) {
          break
        }
        step = data!![index].toInt()
      }
      arr[0] = String(bytes, Charsets.ISO_8859_1)
    }

    /**
     * Expands the input with CharCipher.expand, then treats the first four chars of the result as
     * a key. Each later char is XORed with the key char at its position mod 4 and with the low 16
     * bits of offset times the mask, where offset is 0 at index 4. For example, index 6 uses
     * offset 2 and key char 2. The key chars are left out of the returned string, so expand must
     * give at least four chars or the substring call fails.
     */
    fun decodeStringWithKey(str: String, seed: Int, arr: Array<Any?>) {
      val chars = str.toCharArray()
      val cipher = CharCipher()
      val mask = keyMask xor 0xa40087df0c9bc652uL.toLong()
      val expanded = CharCipher.expand(mask, chars, seed)
      // The cipher object's index and offset fields carry the loop state, and each pass reads its
      // position back from cipher.index.
      cipher.index = 4
      while (true) {
        var position = cipher.index
        if (position >= expanded.size) {
          break
        }
        // Each pass computes keyStep from the same keyRound, so once the loop has run keyStep is
        // keyRound plus 111 modulo 128 whatever the length; keyRound is then advanced from it
        // after the loop.
        keyStep = (keyRound + 111) % 128
        val offset = position - 4
        cipher.offset = offset
        expanded[position] =
          ((expanded[position].code xor expanded[position % 4].code).toLong() xor (offset * mask)).toInt().toChar()
        position++
        cipher.index = position
      }
      val result = String(expanded, 4, expanded.size - 4)
      keyRound = (keyStep + 41) % 128
      arr[0] = result
    }

    // Inspects the running environment and returns a record of four slots; slot 0 holds the mixed token
    fun checkEnvironment(context: Context?, seed: Int, flags: Int, salt: Int): Array<Any?> {
      // Slot 1 of every returned record is null and slot 2 holds seed. Slot 3 is seed xor 1 after
      // the int-field test and seed xor 0xa after the readBuildFlag test; on the other three exits
      // it equals seed.
      val previous = branchSeed
      val next = (previous + 1) % 128
      branchState = next
      // A null context skips every reflective lookup and returns at once with a token built from
      // the process start time, seed() and salt.
      if (context == null) {
        branchSeed = (next + 13) % 128
        val result = arrayOf<Any?>(IntArray(1), null, intArrayOf(seed), intArrayOf(seed))
        // Only the low 32 bits of the process start time survive the toInt conversion.
        val started = (Process.getStartElapsedRealtime().toInt().inv() or 0x369404ed).inv()
        val base = (started or 0x14840048) * 374 + ((0x221004a5 or started) * -374 - 554662379)
        val entropy = BaseLightWeightOcrFragmentSetupObservables13.seed()
        val saltInverted = salt.inv()
        val shared = (saltInverted or entropy.inv()).inv()
        val neither = (base or entropy).inv()
        val saltOnly = (saltInverted or entropy).inv()
        val entropyOnly = (base or entropy.inv()).inv()
        // All arithmetic here is 32-bit Int and wraps silently on overflow, so the token is
        // defined for any salt and entropy value.
        var token = (entropyOnly or saltOnly) * 959 +
          (salt * -1917 + base * 960 + (shared or neither) * 959 + saltInverted * -959)
        // Every exit finishes its token with the same three shifts (13 left, 17 unsigned right, 5
        // left), the standard xorshift32 step; a zero input stays zero.
        token = token xor (token shl 13)
        token = token xor (token ushr 17)
        (result[0] as IntArray)[0] = token xor (token shl 5)
        return result
      }
      branchState = (previous + 0x15) % 128
      // The object kept here is the result of a no-argument method called on context;
      // decodeStringWithKey supplies the owner class name and method name from seeds taken from
      // ViewConfiguration values.
      val packageInfo: Any? = try {
        // Any tap timeout below 65536 shifts to 0 here.
        val tapShift = ViewConfiguration.getTapTimeout() shr 16
        val entropy = BaseLightWeightOcrFragmentSetupObservables13.seed()
        val part = tapShift * -300 + 0x12e + ((tapShift or 1) or entropy).inv() * -301
        val lowBit = (1.inv() or entropy).inv()
        val tapOnly = (entropy.inv() or tapShift).inv()
        val total = part + (lowBit or tapOnly) * -301 +
          (1.inv() or (tapShift.inv() or entropy).inv()) * 301
        val className = arrayOfNulls<Any>(1)
        decodeStringWithKey("", total, className)
        val owner = Class.forName(className[0] as String)
        val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
        val methodName = arrayOfNulls<Any>(1)
        // The seed is the sign of the zoom controls timeout: -1, 0 or 1.
        decodeStringWithKey("", if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1, methodName)
        owner.getMethod(methodName[0] as String).invoke(context)
      } catch (e: Throwable) {
        // A failure inside an invoked method arrives wrapped in InvocationTargetException, and
        // rethrowing its cause hands callers the underlying exception; a throwable with no cause
        // is rethrown itself. The reflective try blocks below follow the same rule.
        throw e.cause ?: e
      }
      // MeasureSpec.getMode(0) is 0, so the class name seed is 1.
      val modeShift = -View.MeasureSpec.getMode(0)
      val infoName = arrayOfNulls<Any>(1)
      decodeStringWithKey("", modeShift + 1, infoName)
      val infoClass = Class.forName(infoName[0] as String)
      // normalizeMetaState(0) is 0, so metaState is 0.
      val metaState = -KeyEvent.normalizeMetaState(0)
      val entropy = BaseLightWeightOcrFragmentSetupObservables13.seed()
      val weighted = metaState * -244 + 246 +
        ((1.inv() or entropy.inv()).inv() or (1.inv() or metaState).inv()) * -245
      val flagsName = arrayOfNulls<Any>(1)
      decodeStringWithKey(
        "",
        (metaState or (entropy or 1.inv()).inv()) * 245 + (weighted + (1.inv() or entropy).inv() * -245),
        flagsName
      )
      val result: Array<Any?>
      // Reads an int field, named by the decoded string, of the object fetched above and tests
      // only the bit with value 2.
      if ((infoClass.getField(flagsName[0] as String).getInt(packageInfo) and 2) != 0) {
        val state = branchState
        // The first assignment to branchSeed is overwritten by the second.
        branchSeed = (state + 17) % 128
        branchSeed = (state + 0x3d) % 128
        // Slot 3 is seed xor 1 here, which always differs from seed, so the check after this
        // if-else returns this record; the later checks run only when the bit was clear.
        result = arrayOf(IntArray(1), null, intArrayOf(seed), intArrayOf(seed xor 1))
        val mixed = CipherUtil.combine(
          (0xc759ee13.toInt() or seed).inv() or 0x200201a4 or (0xdbbc144b.toInt() or seed).inv(), -69,
          ((0xe75befb7.toInt() or seed).inv() or (0xfbbe15ef.toInt() or seed).inv()) * 69 + 527663772,
          -1787226929
        )
        val mixedInverted = mixed.inv()
        val seedInverted = seed.inv()
        val highBit = (0xffffffef.toInt() or mixedInverted).inv()
        val seedBit = (seedInverted or 0x10).inv()
        val weightedMix = mixed * 185 - 2928 +
          (mixed or 0xffffffef.toInt()) * -368 +
          ((mixedInverted or 0x10) or seedInverted) * 184 +
          ((mixed or 0x10).inv() or highBit or seedBit) * 184
        val nextEntropy = BaseLightWeightOcrFragmentSetupObservables13.seed()
        val weightedInverted = weightedMix.inv()
        val saltInverted = salt.inv()
        val entropyInverted = nextEntropy.inv()
        var token = weightedMix * -919 + salt * -919 +
          ((entropyInverted or saltInverted or weightedMix).inv() or
            (weightedInverted or saltInverted or nextEntropy).inv()) * 920 +
          ((saltInverted or weightedInverted).inv() or (weightedInverted or entropyInverted).inv()) * 920 +
          ((nextEntropy or saltInverted or weightedMix).inv() or
            (weightedInverted or saltInverted or entropyInverted).inv() or
            (weightedInverted or salt or nextEntropy).inv()) * 920
        token = token xor (token shl 13)
        token = token xor (token ushr 17)
        (result[0] as IntArray)[0] = token xor (token shl 5)
      } else {
        branchState = (branchSeed + 79) % 128
        result = arrayOf(IntArray(1), null, intArrayOf(seed), intArrayOf(seed))
        val seedInverted = seed.inv()
        var token = salt +
          (((seedInverted or 0x11385cf2).inv() or (seed or 0x329c945).inv()) * 950 +
            (((seedInverted or 0x329c945).inv() or (seed or 0x11385cf2).inv()) * -950 +
              (((0xeec7a30d.toInt() or seedInverted).inv() or (0xfcd636ba.toInt() or seed).inv()) * 1900 +
                1881691677)))
        token = token xor (token shl 13)
        token = token xor (token ushr 17)
        (result[0] as IntArray)[0] = token xor (token shl 5)
      }
      // Slot 3 differs from seed only after the bit test succeeded, so exactly those records
      // return here.
      if ((result[3] as IntArray)[0] != seed) {
        return result
      }
      // When MemberCache.find gives null for an id, the member comes from MemberCache.resolve with
      // a name decoded from decodeTable.
      val cached = try {
        MemberCache.find(-1827887417)
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
      val table = decodeTable
      val installed = try {
        var listMethod = cached
        if (listMethod == null) {
          // resolveOpacity(0, 0) returns 0 for equal arguments, so depth is 38.
          val depth = 38 - Drawable.resolveOpacity(0, 0)
          val kind = (62313 - KeyEvent.getModifierMetaStateMask().toByte()).toChar()
          val slot = 1311 - Process.getGidForName("")
          val nameByte = (-table!![13]).toByte()
          val out = arrayOfNulls<Any>(1)
          decodeStringAlt(17, nameByte, 39, out)
          listMethod = MemberCache.resolve(
            depth, kind, slot, 1265335753, false, out[0] as String, emptyArray<Class<*>>()
          )
        }
        (listMethod as Method).invoke(null) as Set<*>
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
      var versionField = MemberCache.find(1475018385)
      if (versionField == null) {
        val depth = ExpandableListView.getPackedPositionChild(0L) + 39
        val kind = (62314 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar()
        val slot = (ViewConfiguration.getTapTimeout() shr 16) + 1312
        val first = (decodeKey + 2).toByte()
        val second = table!![20]
        val third = (-table[3]).toByte()
        val out = arrayOfNulls<Any>(1)
        decodeStringAlt(first, second, third.toShort(), out)
        versionField = MemberCache.resolve(depth, kind, slot, -1886575201, false, out[0] as String, null)
      }
      // The first field's static value is looked up in the set; the second field is tried only
      // when it is missing.
      var listed = installed.contains((versionField as Field).get(null))
      if (!listed) {
        branchSeed = (branchState + 0x6b) % 128
        var fallbackField = MemberCache.find(812572622)
        if (fallbackField == null) {
          // lastIndexOf on an empty string gives -1, so depth is 38, as in the first lookup.
          val depth = TextUtils.lastIndexOf("", '0', 0) + 39
          val kind = (View.MeasureSpec.getMode(0) + 62314).toChar()
          val slot = (ViewConfiguration.getEdgeSlop() shr 16) + 1312
          val first = (-table!![13]).toByte()
          val second = (-table[39]).toByte()
          val out = arrayOfNulls<Any>(1)
          decodeStringAlt(first, second, (second + 2).toByte().toShort(), out)
          fallbackField = MemberCache.resolve(depth, kind, slot, -402062144, false, out[0] as String, null)
        }
        listed = installed.contains((fallbackField as Field).get(null))
      }
      // A match counts here only on SDK level 30 exactly; on other levels it falls through to the
      // next checks.
      if (listed && Build.VERSION.SDK_INT == 30) {
        branchSeed = (branchState + 0x6d) % 128
        val flagged = arrayOf<Any?>(IntArray(1), null, intArrayOf(seed), intArrayOf(seed))
        val cleared = (0x1b792189 or seed).inv()
        val base = (cleared or 0xe0800426.toInt()) * 658 + ((0xe3902527.toInt() or cleared) * -658 - 204014903)
        val seedInverted = seed.inv()
        val shifted = base * 984 + base.inv() * 983 + 0x3d7 +
          (seedInverted or (seedInverted xor -1)).inv() * 983
        val nextEntropy = BaseLightWeightOcrFragmentSetupObservables13.seed()
        val shiftedInverted = shifted.inv()
        val saltInverted = salt.inv()
        val entropyInverted = nextEntropy.inv()
        var token = shifted * 483 + salt * 242 +
          ((shiftedInverted or saltInverted).inv() or (shiftedInverted or entropyInverted).inv()) * -241 +
          (shifted or salt) * -482 +
          ((shiftedInverted or entropyInverted or salt).inv() or (saltInverted or shifted).inv()) * 241
        token = token xor (token shl 13)
        token = token xor (token ushr 17)
        (flagged[0] as IntArray)[0] = token xor (token shl 5)
        return flagged
      }
      // Setting bit 0x20 in flags skips readBuildFlag entirely, since && does not evaluate its
      // right side when the left is false.
      if ((flags and 0x20) == 0 && readBuildFlag(seed, table)) {
        branchSeed = (branchState + 0x5d) % 128
        // Slot 3 is seed xor 0xa on this exit.
        val flagged = arrayOf<Any?>(IntArray(1), null, intArrayOf(seed), intArrayOf(seed xor 0xa))
        val base = i0_2.b(2145571941)
        val cleared = (0xc559abc4.toInt() or base).inv() or 0x18a25038
        var token = (base or 0xd9bbd1fc.toInt()) * 496 +
          ((cleared or (base.inv() or 0xfbbfd5ff.toInt()).inv()) * -496 + (cleared * 992 - 1774707801)) +
          0x10 + salt
        token = token xor (token shl 13)
        token = token xor (token ushr 17)
        (flagged[0] as IntArray)[0] = token xor (token shl 5)
        return flagged
      }
      // Reached when every earlier test failed; this token mixes the runtime's total memory,
      // truncated to its low 32 bits, with seed() and salt.
      val fallback = arrayOf<Any?>(IntArray(1), null, intArrayOf(seed), intArrayOf(seed))
      val memory = Runtime.getRuntime().totalMemory().toInt()
      val memoryInverted = memory.inv()
      val mixed = CipherUtil.combine(
        (memory or 0x155b11c5).inv() or (memoryInverted or 0xd642c802.toInt()).inv() or 0x14420000, -370,
        ((0x155b11c5 or memoryInverted).inv() or (0xd642c802.toInt() or memory).inv()) * -370 - 1975688779,
        1197735936
      )
      val lastEntropy = BaseLightWeightOcrFragmentSetupObservables13.seed()
      val mixedInverted = mixed.inv()
      val entropyInverted = lastEntropy.inv()
      var token = mixed * -885 +
        ((mixedInverted or (mixedInverted xor -1)).inv() or (mixedInverted or lastEntropy).inv() or
          (entropyInverted or mixed).inv()) * 886 +
        (mixed or entropyInverted).inv() * -1772 +
        entropyInverted.inv() * 886 + salt
      token = token xor (token shl 13)
      token = token xor (token ushr 17)
      (fallback[0] as IntArray)[0] = token xor (token shl 5)
      return fallback
    }

    // Reads a system value through the cached members; any failure counts as not flagged
    private fun readBuildFlag(seed: Int, table: ByteArray?): Boolean {
      // The result comes from one of two stages. When the SDK level is not above a threshold, a
      // string read through a static method is compared with a decoded value; otherwise a long
      // read the same way is mixed with seed and the process start time. Throwables that are not
      // Exceptions, including rethrown causes, escape both catch blocks.
      val step = branchSeed + 0x37
      branchState = step % 128
      val parity = step % 2
      try {
        // The threshold depends on the parity of branchSeed plus 0x37. For example, branchSeed 0
        // gives 55, which is odd, so the level is compared with 63 instead of 33.
        val sdkTooNew = if (parity != 0) Build.VERSION.SDK_INT > 63 else Build.VERSION.SDK_INT > 33
        if (!sdkTooNew) {
          val keyName = arrayOfNulls<Any>(1)
          // Color.rgb(0, 0, 0) is -16777216, so this seed works out to 1.
          decodeStringWithKey("", -16777216 - (-Color.rgb(0, 0, 0)).inv(), keyName)
          val key = keyName[0] as String
          val value = try {
            var getter = MemberCache.find(907598308)
            if (getter == null) {
              val depth = 43 - Drawable.resolveOpacity(0, 0)
              val friction = ViewConfiguration.getScrollFriction()
              // A positive scroll friction gives kind 31380.
              val kind = ((if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1) + 31379).toChar()
              val slot = 1775 - ((Process.getThreadPriority(0) + 20) shr 6)
              val nameByte = table!![5]
              val out = arrayOfNulls<Any>(1)
              decodeStringAlt(nameByte, nameByte, nameByte.toShort(), out)
              getter = MemberCache.resolve(
                depth, kind, slot, -293666070, false, out[0] as String, arrayOf<Class<*>>(String::class.java)
              )
            }
            (getter as Method).invoke(null, key)
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          val expected = arrayOfNulls<Any>(1)
          // getSize(0) is 0, so its inverse is -1 and the seed is 1.
          decodeStringWithKey("", 0 - View.MeasureSpec.getSize(0).inv(), expected)
          // A null value throws here and is caught below, so it counts as false; otherwise this
          // comparison is the result of the whole method.
          return value!! == (expected[0] as String)
        }
      } catch (e: Exception) {
        // Any Exception in the first stage returns false rather than falling through to the second
        // stage.
        return false
      }
      // Reached only when the SDK level is above the threshold.
      branchState = (branchSeed + 83) % 128
      val (high, low, started) = try {
        val minVolume = AudioTrack.getMinVolume()
        // A minimum volume of 0.0 gives volumeSign 0.
        val volumeSign = -(if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
        val volumeInverted = volumeSign.inv()
        val seedInverted = seed.inv()
        val nameOffset = volumeSign * -500 - 500 +
          ((1.inv() or volumeSign).inv() or ((volumeInverted or 1) or seed).inv()) * 501 +
          (volumeInverted or 1.inv()).inv() * 1002 +
          ((volumeInverted or seedInverted) or 1).inv() * 501
        val keyName = arrayOfNulls<Any>(1)
        decodeStringWithKey("", nameOffset, keyName)
        val key = keyName[0] as String
        val stored = try {
          var getter = MemberCache.find(-1983734020)
          if (getter == null) {
            // getPackedPositionGroup(0L) is 0, so depth is 32 and slot is 1686.
            val depth = 32 - ExpandableListView.getPackedPositionGroup(0L)
            val uptime = SystemClock.elapsedRealtime()
            val kind = ((if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1) + 59293).toChar()
            val slot = ExpandableListView.getPackedPositionGroup(0L) + 1686
            val nameByte = table!![5]
            val out = arrayOfNulls<Any>(1)
            decodeStringAlt(nameByte, nameByte, nameByte.toShort(), out)
            getter = MemberCache.resolve(
              depth, kind, slot, 1369785842, false, out[0] as String, arrayOf<Class<*>>(String::class.java)
            )
          }
          (getter as Method).invoke(null, key) as Long
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        val base = -325169605L
        val masked = (base.inv() or stored).inv()
        val storedInverted = stored.inv()
        val widened = seed.toLong()
        val combined = 449L * (masked or (storedInverted or widened.inv() or base).inv()) +
          (-1347L * masked + ((masked or (storedInverted or base or widened).inv()) * 449L +
            (-448L * stored + 450L * base))) +
          -210214317L
        // The upper 32 bits of the combined value are masked with a value built from seed; the
        // lower 32 bits are kept whole.
        val upperBits = (combined shr 32).toInt() and
          (((0xf7feffaf.toInt() or seedInverted).inv() or (0xfedfd7ff.toInt() or seed).inv()) * 210 +
            (((0xd89b4152.toInt() or seedInverted).inv() or (0xd1ba6902.toInt() or seed).inv()) * 210 +
              1949542944))
        val lowerBits = combined.toInt()
        val startedAt = Process.getStartElapsedRealtime()
        Triple(upperBits, lowerBits, startedAt)
      } catch (e: Exception) {
        return false
      }
      val startTime = started.toInt()
      // The lower half is further masked with a value derived from the process start time before
      // the test.
      val maskedLow = low and CipherUtil.combine(
        (startTime.inv() or 0x8b5552ac.toInt()).inv() or 0x6baafafa, 381,
        (0xebfffafe.toInt() or startTime) * -381 - 456180276, -1006144899
      )
      // Only an OR of exactly 1 can return true, and even then only when branchSeed plus 57 is
      // even; for example, branchSeed 1 gives 58.
      if ((high or maskedLow) == 1) {
        val next = branchSeed + 57
        branchState = next % 128
        if (next % 2 == 0) {
          return true
        }
      } else {
        branchState = (branchSeed + 0x4d) % 128
      }
      return false
    }

    // Refreshes the cached state record and returns the divisor used by the three-argument constructor
    private fun checkStyleInit(defStyleAttr: Int): Int {
      // The state record holds an IntArray token in slot 0 and a LongArray expiry in slot 1. It
      // lives in a static field found through MemberCache id 377163735, and the write-back below
      // uses the same ids and decoded name, so one field is read and written.
      var stateField = MemberCache.find(377163735)
      val data = tableData
      val key = tableKey
      if (stateField == null) {
        // Any thread id below 4194304 gives depth 33.
        val depth = 33 - (Process.myTid() shr 22)
        val kind = View.resolveSizeAndState(0, 0, 0).toChar()
        // Color.rgb(0, 0, 0) is -16777216, so slot is 2921.
        val slot = -16774295 - Color.rgb(0, 0, 0)
        val seedByte = data!![98]
        val out = arrayOfNulls<Any>(1)
        decodeString((key or 0x4a).toByte().toInt(), (key or 0x62).toByte(), seedByte.toShort(), out)
        stateField = MemberCache.resolve(depth, kind, slot, -836971303, false, out[0] as String, null)
      }
      val saved = (stateField as Field).get(null) as Array<Any?>?
      var now = 0L
      var fresh: Array<Any?>? = null
      // An unexpired saved record is replaced by a fresh one whose token is computed from
      // defStyleAttr; an expired or missing one is replaced by the record a reflective static call
      // returns.
      if (saved != null) {
        val expiry = (saved[1] as LongArray)[0]
        // The clock from ClockRegistry.methods[0] is read only when a saved record exists, and is
        // compared directly with its expiry.
        now = (ClockRegistry.methods[0] as Method).invoke(null) as Long
        if (expiry > now) {
          val created = arrayOf<Any?>(IntArray(1), LongArray(1))
          (created[1] as LongArray)[0] = (saved[1] as LongArray)[0]
          val inverted = defStyleAttr.inv()
          val cleared = (0x1cf2fbde or defStyleAttr).inv()
          var token = CipherUtil.combine(
            (inverted or 0xfbffff6d.toInt()).inv() or cleared, 502,
            ((0xf32d046d.toInt() or inverted).inv() or 0x8d2fb00 or cleared) * -502 + 1937647838,
            -1712883927
          )
          token = token xor (token shl 13)
          token = token xor (token ushr 17)
          (created[0] as IntArray)[0] = token xor (token shl 5)
          // The copied expiry is overwritten below with the clock value plus 5014, so a saved
          // expiry of 10000 read at clock 9000 becomes 14014.
          fresh = created
        }
      }
      val state: Array<Any?>
      if (fresh != null) {
        state = fresh
      } else {
        state = try {
          val first = data!![98]
          val second = data[13]
          val className = arrayOfNulls<Any>(1)
          decodeString(first.toInt(), (first.toInt() or 0x67).toByte(), second.toShort(), className)
          val owner = Class.forName(className[0] as String)
          val third = data[98]
          val methodName = arrayOfNulls<Any>(1)
          decodeString((key or 0x4a).toByte().toInt(), (key or 0x62).toByte(), third.toShort(), methodName)
          // The static method takes one int and is passed -1712883927, the same constant given as
          // the last argument of CipherUtil.combine above.
          owner.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
            .invoke(null, -1712883927) as Array<Any?>
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        // On this path the new expiry is based on the returned record's own slot 1, not on the
        // clock.
        now = (state[1] as LongArray)[0]
      }
      (state[1] as LongArray)[0] = now + 5014L
      var stateSink = MemberCache.find(377163735)
      if (stateSink == null) {
        val depth = 33 - Color.argb(0, 0, 0, 0)
        val kind = TextUtils.getTrimmedLength("").toChar()
        val threadTime = SystemClock.currentThreadTimeMillis()
        // A non-negative thread time gives slot 2921, matching the first lookup.
        val slot = (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 2920
        val seedByte = data!![98]
        val out = arrayOfNulls<Any>(1)
        decodeString((key or 0x4a).toByte().toInt(), (key or 0x62).toByte(), seedByte.toShort(), out)
        stateSink = MemberCache.resolve(depth, kind, slot, -836971303, false, out[0] as String, null)
      }
      (stateSink as Field).set(null, state)
      val token = (state[0] as IntArray)[0]
      // From here on every step wraps in 32-bit Int arithmetic.
      val mixed = token * token - 1405549331 * token + -(token * 1811138319) + 0x5a27e321
      // (mixed shr 21) lies in -1024..1023, so after subtracting 4095 and truncating division by
      // 2048 this is 0 for non-negative mixed and -1 for negative mixed: a sign mask. The next
      // line gives the same mask once 1 is added.
      val upper = ((mixed shr 21) - 4095) / 2048 + 1
      val top = ((mixed shr 29) - 15) / 8
      // Adding the sign mask and XORing with it gives the absolute value of mixed, so folded is 6
      // minus that value; for example, mixed -4 gives 2.
      val folded = -((top + 1) xor (mixed + upper)) + 6
      // The same division trick gives the sign mask of folded, and -(high + 1) is its inverse. The
      // return is therefore folded times 131 when folded is non-negative and 0 otherwise; mixed 3
      // returns 393.
      val high = ((folded shr 19) - 16383) / 8192 + 1
      return (-(high + 1) and folded) * 131
    }

    // Refreshes the cached state record and returns the divisor used by the two-argument constructor
    private fun checkAttrsInit(): Int {
      var stateField = MemberCache.find(377163735)
      val data = tableData
      val key = tableKey
      if (stateField == null) {
        val depth = 33 - (ViewConfiguration.getWindowTouchSlop() shr 8)
        // Color.green(0) is 0, so kind is char 0.
        val kind = Color.green(0).toChar()
        val minVolume = AudioTrack.getMinVolume()
        // A minimum volume of 0.0 gives slot 2921.
        val slot = 2921 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
        val seedByte = data!![98]
        val out = arrayOfNulls<Any>(1)
        decodeString((key or 0x4a).toByte().toInt(), (key or 0x62).toByte(), seedByte.toShort(), out)
        stateField = MemberCache.resolve(depth, kind, slot, -836971303, false, out[0] as String, null)
      }
      val saved = (stateField as Field).get(null) as Array<Any?>?
      var now = 0L
      var fresh: Array<Any?>? = null
      if (saved != null) {
        val expiry = (saved[1] as LongArray)[0]
        now = (ClockRegistry.methods[0] as Method).invoke(null) as Long
        if (expiry > now) {
          val created = arrayOf<Any?>(IntArray(1), LongArray(1))
          (created[1] as LongArray)[0] = (saved[1] as LongArray)[0]
          val base = i0_2.a()
          var token = CipherUtil.combine(
            (base.inv() or 0xecdd15d6.toInt()).inv() or 0x1020e008, 191,
            ((base or 0xecdd15d6.toInt()).inv() or 0x38e8e108) * 191 + 1761172815,
            -838362241
          )
          token = token xor (token shl 13)
          token = token xor (token ushr 17)
          (created[0] as IntArray)[0] = token xor (token shl 5)
          fresh = created
        }
      }
      val state: Array<Any?>
      if (fresh != null) {
        state = fresh
      } else {
        state = try {
          val first = data!![65]
          val second = data[98]
          val third = data[13]
          val className = arrayOfNulls<Any>(1)
          decodeString(first.toInt(), second, third.toShort(), className)
          val owner = Class.forName(className[0] as String)
          val fourth = data[98]
          val methodName = arrayOfNulls<Any>(1)
          decodeString((key or 0x4a).toByte().toInt(), (key or 0x62).toByte(), fourth.toShort(), methodName)
          // Invoked with -838362241, the same constant passed last to CipherUtil.combine in the
          // fresh-token branch.
          owner.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
            .invoke(null, -838362241) as Array<Any?>
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        now = (state[1] as LongArray)[0]
      }
      (state[1] as LongArray)[0] = now + 4926L
      var stateSink = MemberCache.find(377163735)
      if (stateSink == null) {
        val depth = 33 - TextUtils.getOffsetAfter("", 0)
        // indexOf finds nothing in an empty string and returns -1, so kind is char 0.
        val kind = (TextUtils.indexOf("", '0', 0, 0) + 1).toChar()
        val minVolume = AudioTrack.getMinVolume()
        val slot = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 2921
        val seedByte = data!![98]
        val out = arrayOfNulls<Any>(1)
        decodeString((key or 0x4a).toByte().toInt(), (key or 0x62).toByte(), seedByte.toShort(), out)
        stateSink = MemberCache.resolve(depth, kind, slot, -836971303, false, out[0] as String, null)
      }
      (stateSink as Field).set(null, state)
      val token = (state[0] as IntArray)[0]
      val mixed = token * token + -(387330736 * token) - token * -881700852 + 0xc6a0de84.toInt()
      val shifted = mixed shr 20
      val low = i0_2.z(shifted xor 0xffffe001.toInt(), (shifted and 0x1ffe.inv()) shl 1, 4096, -1)
      // (mixed shr 17) lies in -16384..16383, so this is -1 for non-negative mixed and -2 for
      // negative mixed, and high + 1 is the sign mask of mixed.
      val high = ((mixed shr 17) - 65535) / 32768
      val folded = -((mixed + low) xor (high + 1)) + 4
      val top = folded shr 18
      val last = i0_2.z(top and 0x7ffe.inv(), top or 0xffff8001.toInt(), 16384, -1)
      // -(last + 1) equals the bitwise inverse of last, so this keeps the bits of folded that are
      // clear in last and scales them by 1417.
      return (-(last + 1) and folded) * 1417
    }
  }
}
