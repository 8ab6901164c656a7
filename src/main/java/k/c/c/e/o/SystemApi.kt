/*
 * Routes a JSON response to one of several outcomes based on its "state" string: a direct success
 * or error callback, a PIN dialog, or a fragment that opens a landing, fund-in or checkout
 * activity. For most states it first stores a value taken from the response's "data" object. Three
 * nested TMNCallback adapters turn results from those screens into TMNAuthResult values for the
 * caller's TMNAuthCallback. The Activity adapter also updates counters that it shares, through its
 * companion object, with a static routine. That routine reads values from a Context by reflection,
 * compares them with two expected objects, and returns a four-slot array whose first slot holds a
 * mixed int code.
 */
package k.c.c.e.o

import com.google.gson.Gson
import com.google.gson.JsonObject
import th.co.dorbetor.sdk.internal.common.TMNCallback
import th.co.dorbetor.sdk.internal.common.model.TMNAuthResult
import th.co.dorbetor.sdk.internal.common.model.TMNMetadataParams
import th.co.dorbetor.sdk.internal.common.model.url.TmnUrlData
import th.co.dorbetor.sdk.internal.common.model.url.TmnUrlParams
import th.co.dorbetor.sdk.tmnauthpin.TMNAuthCallback
import th.co.dorbetor.sdk.tmnauthpin.pages.FundInResultActivity
import th.co.dorbetor.sdk.tmnauthpin.pages.MainAuthDialogFragment
import th.co.dorbetor.sdk.tmnauthpin.pages.checkout.CheckoutLandingActivity
import th.co.dorbetor.sdk.tmnauthpin.pages.webview.WebLandingActivity
import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.fragment.app.FragmentActivity
import java.io.ByteArrayInputStream
import java.io.InputStream

class SystemApi {

  /**
   * Parses the "data" object into CallbackExecutor and, when its getImageProcessor() value is
   * neither null nor blank, passes that value with the context to
   * SerializablePermission.BuildConfig. Any Throwable from parsing or storing is caught and
   * dropped. A missing or malformed data object therefore stores nothing and never reaches the
   * caller or changes which branch analyze takes.
   */
  private fun saveData(context: Context, response: JsonObject) {
    try {
      // A new Gson instance is built on every call, and the "data" member is turned back into text
      // so it can be bound to CallbackExecutor.
      val data = Gson().fromJson(response.getAsJsonObject("data").toString(), CallbackExecutor::class.java)
      val ret_url = data.getImageProcessor()
      // isNullOrBlank rejects null, empty and whitespace-only values, so only a value with visible
      // text is passed on.
      if (!ret_url.isNullOrBlank()) {
        SerializablePermission.BuildConfig(context, ret_url)
      }
    } catch (e: Throwable) {
    }
  }

  /**
   * Takes one response and produces exactly one outcome per recognised state. Some states call the
   * callback at once. Others hand the callback, directly or wrapped in an adapter, to a dialog or
   * fragment that reports later. An unrecognised state goes straight to onError. The ctx must be a
   * FragmentActivity for every state that shows UI.
   */
  fun analyze(
    ctx: Context,
    token: String,
    response: JsonObject,
    locale: Any,
    callback: TMNAuthCallback
  ) {
    // The "data" object is kept here for reading "state" and "barcode_web_token". Other steps read
    // response.getAsJsonObject("data") again on their own.
    val data = response.getAsJsonObject("data")
    // Runs with the locale before the state is read, so it happens on every call, including calls
    // that end in onError.
    Integer.attemptAnalyze(locale)
    // Parses "data" into CallbackExecutor a second time and hands its getContext() value to an
    // IllegalThreadStateException built around ctx. Like the previous step, this runs for every
    // state.
    IllegalThreadStateException(ctx)
      .getImageProcessor(Gson().fromJson(response.getAsJsonObject("data").toString(), CallbackExecutor::class.java).getContext())
    // The state is matched by exact string equality below. A value that differs only in case or
    // whitespace, or a null result, falls through to the else branch.
    val state = UiThread.FrameAnalyzer(data, "state")
    when (state) {
      "payment" -> {
        saveData(ctx, response)
        callback.onSuccess(UiThread.FrameAnalyzer(response))
      }
      "open_web" -> {
        callback.onSuccess(UiThread.FrameAnalyzer(response))
      }
      "create_pin" -> {
        saveData(ctx, response)
        callback.onSuccess(UiThread.FrameAnalyzer(response))
      }
      "verify_pin" -> {
        // The plain cast throws ClassCastException when ctx is not a FragmentActivity. The later
        // UI branches use a safe cast and return instead. The caller's callback is passed
        // unwrapped, together with the data text, to the dialog. The dialog is shown under a fixed
        // fragment tag.
        saveData(ctx, response)
        (ctx as FragmentActivity).supportFragmentManager
          .let { fm ->
            MainAuthDialogFragment.newInstance(token, callback, response.getAsJsonObject("data").toString())
              .show(fm, "th.co.dorbetor.sdk.main_auth")
          }
      }
      "verify_bank_fund_in" -> {
        // If ctx is not a FragmentActivity, the safe cast returns from analyze without calling any
        // callback, even though saveData has already run. A missing barcode_web_token becomes an
        // empty token.
        saveData(ctx, response)
        // TaskDescription wraps the callback, so a null result from the fund-in screen reaches the
        // caller as an empty TMNAuthResult.
        val param = TmnUrlParams(
          ctx as? FragmentActivity ?: return,
          TmnUrlData(token, UiThread.FrameAnalyzer(data, "barcode_web_token") ?: "", null),
          TaskDescription(callback)
        )
        // The params and the target activity class are handed to ArrayStoreException. It is shown
        // with a null tag on the same activity's fragment manager that the params were built from.
        ArrayStoreException(
          view = param,
          clazz = FundInResultActivity::class.java
        ).show(param.getFragmentActivity().supportFragmentManager, null)
      }
      "sdk_open_web" -> {
        // Same structure as the fund-in branch, but it uses the Activity adapter. Every result
        // reported through it also advances the shared companion counters.
        saveData(ctx, response)
        val param = TmnUrlParams(
          ctx as? FragmentActivity ?: return,
          TmnUrlData(token, UiThread.FrameAnalyzer(data, "barcode_web_token") ?: "", null),
          Activity(callback)
        )
        ArrayStoreException(
          view = param,
          clazz = WebLandingActivity::class.java
        ).show(param.getFragmentActivity().supportFragmentManager, null)
      }
      "checkout_order" -> {
        // Uses TMNMetadataParams instead of TmnUrlParams, with the same token data. The
        // Application adapter expects ClassCircularityError values rather than TMNAuthResult.
        saveData(ctx, response)
        val param = TMNMetadataParams(
          ctx as? FragmentActivity ?: return,
          TmnUrlData(token, UiThread.FrameAnalyzer(data, "barcode_web_token") ?: "", null),
          Application(callback)
        )
        // Opens the checkout landing activity in the same way as the other two fragment-based
        // branches.
        ArrayStoreException(
          view = param,
          clazz = CheckoutLandingActivity::class.java
        ).show(param.getFragmentActivity().supportFragmentManager, null)
      }
      else -> callback.onError(IllegalAccessException.BuildConfig(response, ctx))
    }
  }

  /**
   * Adapts results whose values are ClassCircularityError into TMNAuthResult through
   * Subset.analyze. A null value becomes an empty TMNAuthResult. Each of the three methods
   * forwards to the matching method of the delegate, so success, cancel and error stay distinct.
   */
  class Application(
    private val delegate: TMNAuthCallback
  ) : TMNCallback {

    /**
     * The nullable cast lets null through to the default, while a non-null value of any other type
     * throws ClassCastException before the delegate is called.
     */
    override fun onSuccess(value: Any?) {
      delegate.onSuccess(
        (value as ClassCircularityError?)?.let {
          Subset.analyze(it)
        } ?: TMNAuthResult()
      )
    }

    /**
     * Cancel uses the same conversion as success, so a cancelled checkout can still carry the
     * converted data.
     */
    override fun onCancel(value: Any?) {
      delegate.onCancel(
        (value as ClassCircularityError?)?.let {
          Subset.analyze(it)
        } ?: TMNAuthResult()
      )
    }

    /**
     * Errors are converted the same way. The delegate always receives a non-null TMNAuthResult,
     * never the raw value.
     */
    override fun onError(value: Any?) {
      delegate.onError(
        (value as ClassCircularityError?)?.let {
          Subset.analyze(it)
        } ?: TMNAuthResult()
      )
    }
  }


  /**
   * Forwards TMNAuthResult values unchanged, with null replaced by an empty result. Each method
   * also steps callbackCounter and callbackParity, modulo 128, in the companion state that every
   * instance shares with decodeRotated, decodeXor and attemptAnalyze.
   */
  class Activity(
    private val delegate: TMNAuthCallback
  ) : TMNCallback {

    override fun onSuccess(value: Any?) {
      // Trace from the starting values: callbackCounter 1 gives counter 10 and callbackParity 10.
      // After the delegate call, next is 65, so callbackCounter becomes 65. A second call gives
      // 74, then 129 mod 128, which is 1.
      val counter = callbackCounter + 9
      callbackParity = counter % 128
      val parity = counter % 2
      // The cast runs before the delegate call, so a value of another type throws
      // ClassCastException and the delegate never hears of it.
      val result = value as TMNAuthResult?
      if (parity != 0) {
        throw NullPointerException()
      }
      // The delegate always receives a non-null result; null becomes a fresh empty TMNAuthResult.
      delegate.onSuccess(result ?: TMNAuthResult())
      val next = callbackParity + 55
      callbackCounter = next % 128
      if (next % 2 == 0) {
        throw NullPointerException()
      }
    }

    /**
     * From the starting values, callbackParity becomes (1 + 115) mod 128 = 116. After the delegate
     * call, next is 217, and callbackCounter becomes 217 mod 128 = 89.
     */
    override fun onCancel(value: Any?) {
      callbackParity = (callbackCounter + 115) % 128
      val result = value as TMNAuthResult?
      delegate.onCancel(result ?: TMNAuthResult())
      val next = callbackParity + 101
      callbackCounter = next % 128
      if (next % 2 == 0) {
        throw NullPointerException()
      }
    }

    /**
     * Starting from callbackParity 0, callbackCounter becomes 11. If the value is null it is
     * replaced by 45. callbackParity then ends at 52 or 86, depending on which branch ran.
     */
    override fun onError(value: Any?) {
      callbackCounter = (callbackParity + 11) % 128
      var result = value as TMNAuthResult?
      if (result == null) {
        result = TMNAuthResult()
        callbackCounter = (callbackParity + 45) % 128
      }
      // The delegate gets the original result, or the empty default chosen just above.
      delegate.onError(result)
      // The final counter step uses whichever callbackCounter value the null check left behind.
      callbackParity = (callbackCounter + 41) % 128
    }

    /**
     * State here is static and shared by all Activity instances and the routines below. No counter
     * is reset between callbacks or between decode calls.
     */
    companion object {
      private var decodeCounter = 0
      private var decodeParity = 1
      /**
       * xorSeed and charShift are only read in this class, never reassigned. Each one acts as a
       * fixed operand in decodeXor and decodeRotated.
       */
      private var xorSeed = -6799349676644968531L
      private var charShift = -331977684
      /**
       * callbackCounter and callbackParity are only touched by the three callback methods above.
       */
      private var callbackCounter = 1
      private var callbackParity = 0

      // Shifts each char, then optionally rotates and reverses the result.
      private fun decodeRotated(
        length: Int,
        reverse: Boolean,
        encoded: String?,
        rotation: Int,
        offset: Int,
        out: Array<Any?>
      ) {
        // If encoded is null, source stays null. The non-null assertion at the character read then
        // throws on the first iteration, but only when length is above zero.
        var source: Any? = encoded
        if (encoded != null) {
          // Updates decodeParity from decodeCounter. decodeCounter itself is not changed by this
          // function.
          val counter = decodeCounter + 55
          decodeParity = counter % 128
          if (counter % 2 == 0) {
            encoded.toCharArray()
            throw NullPointerException()
          }
          source = encoded.toCharArray()
        }
        // The output length comes from the length argument, not from the input. An input shorter
        // than length throws ArrayIndexOutOfBoundsException when the loop reads past its end.
        val chars = source as CharArray?
        val controller = MediaController()
        // A negative length throws NegativeArraySizeException. A length of zero yields an empty
        // string without reading any input.
        var decoded = CharArray(length)
        controller.BuildConfig = 0
        while (true) {
          var index = controller.BuildConfig
          if (index >= length) {
            break
          }
          decodeParity = (decodeCounter + 103) % 128
          val current = chars!![index]
          controller.getImageProcessor = current
          // Each output char is the input code plus offset, minus the fixed value of charShift xor
          // the constant. The result is cut to 16 bits by toChar, so overflow wraps instead of
          // failing.
          decoded[index] = (current.code + offset).toChar()
          decoded[index] = (decoded[index].code - (charShift.toLong() xor 0xb9ee5486ec366c8euL.toLong()).toInt()).toChar()
          index++
          controller.BuildConfig = index
        }
        // Rotates left by rotation. For example, length 5 and rotation 2 turn "abcde" into
        // "cdeab": copy[0..2) lands at positions 3 and 4, and copy[2..5) lands at 0 through 2. A
        // rotation larger than length throws from arraycopy, and one equal to length leaves the
        // text unchanged.
        if (rotation > 0) {
          controller.analyze = rotation
          val copy = CharArray(length)
          System.arraycopy(decoded, 0, copy, 0, length)
          val tail = controller.analyze
          System.arraycopy(copy, 0, decoded, length - tail, tail)
          val head = controller.analyze
          System.arraycopy(copy, head, decoded, 0, length - head)
        }
        // Reversal happens after rotation, so the two steps do not commute. In the example above,
        // "cdeab" becomes "baedc".
        if (reverse) {
          val counter = decodeCounter + 75
          decodeParity = counter % 128
          val reversed = CharArray(length)
          controller.BuildConfig = 0
          while (true) {
            var index = controller.BuildConfig
            if (index >= length) {
              break
            }
            reversed[index] = decoded[length - index - 1]
            index++
            controller.BuildConfig = index
            decodeParity = (decodeCounter + 71) % 128
          }
          decoded = reversed
        }
        // Results go back through out[0]. Every caller passes a fresh one-element array and casts
        // that slot to String.
        out[0] = String(decoded)
      }

      // Xors each char with its position times the key and a fixed seed.
      private fun decodeXor(encoded: String?, key: Int, out: Array<Any?>) {
        // XORs each char with its index times key and with the fixed value xorSeed xor constant,
        // keeping only the low 16 bits. Results go back through out[0], like decodeRotated.
        val source: Any? = encoded
        val counter = decodeParity + 57
        decodeCounter = counter % 128
        if (counter % 2 != 0) {
          throw NullPointerException()
        }
        // A null encoded value leaves source null, and the cast to CharArray then throws.
        val chars = (if (encoded != null) encoded.toCharArray() else source) as CharArray
        // The Paint instance is only a holder: BuildConfig stores the key and attemptAnalyze is
        // the loop index.
        val paint = Paint()
        paint.BuildConfig = key
        val length = chars.size
        val mixed = LongArray(length)
        paint.attemptAnalyze = 0
        while (true) {
          var index = paint.attemptAnalyze
          if (index >= chars.size) {
            break
          }
          // Worked case: the char at index 2 is XORed with 2 × key and with the seed term. At
          // index 0 only the seed term applies, so key has no effect on the first char.
          mixed[index] = chars[index].code.toLong() xor (index.toLong() * paint.BuildConfig) xor (xorSeed xor 0x579a63b820c4c15bL)
          index++
          paint.attemptAnalyze = index
        }
        // The second pass narrows each mixed long to an Int and then to a Char, so only the low 16
        // bits of the XOR survive.
        val decoded = CharArray(length)
        paint.attemptAnalyze = 0
        while (true) {
          var index = paint.attemptAnalyze
          if (index >= chars.size) {
            break
          }
          val step = decodeParity + 7
          decodeCounter = step % 128
          if (step % 2 != 0) {
            decoded[index] = mixed[index].toInt().toChar()
            index = index ushr 1
          } else {
            decoded[index] = mixed[index].toInt().toChar()
            index++
          }
          paint.attemptAnalyze = index
        }
        // The output string always has exactly as many chars as the input.
        out[0] = String(decoded)
      }

      // Compares values read reflectively from the context with two expected objects;
      // slot 0 of the result holds a mixed code, slots 2 and 3 hold the input and a flag.
      @JvmStatic
      fun attemptAnalyze(context: Context?, input: Int, salt: Int): Array<Any?> {
        // A null context skips reflection entirely. Slot 0 gets a code mixed from the process uid,
        // the salt and a probe value. Slots 2 and 3 both hold input unchanged, and slot 1 is null.
        // The caller receives the same array shape from every exit.
        if (context == null) {
          val result = arrayOfNulls<Any>(4)
          result[0] = IntArray(1)
          val inputSlot = IntArray(1)
          result[2] = inputSlot
          val copySlot = IntArray(1)
          result[3] = copySlot
          inputSlot[0] = input
          copySlot[0] = input
          result[1] = null
          val uid = Process.myUid()
          val notUid = uid.inv()
          // Mixes the uid with fixed masks. The same uid always gives the same uidHash, so within
          // one process this part of the code is stable.
          val uidHash = ((uid or 0xe340549c.toInt()).inv() or 0x3121d19b) * 519 +
            (((notUid or 0xefde7efc.toInt()).inv() or (0xf361d59f.toInt() or uid).inv()) * -519 +
              (((0xcede2e64.toInt() or notUid).inv() or 0xe340549c.toInt()) * 519 - 1050235722))
          val probe = ContentProviderHolder.Activity.Activity.attemptAnalyze()
          val weighted = salt * 111 + uidHash * -109
          val notSaltProbe = ((probe and salt) or (salt xor probe)).inv()
          val firstTerm = -(-((uidHash.inv() or notSaltProbe) * -220))
          // This step relies on the identity (a and b) + (a or b) = a + b, so partialSum is
          // weighted + firstTerm. Likewise, ((a or b) shl 1) − (a xor b) equals a + b, and −(−x)
          // equals x.
          val partialSum = (weighted and firstTerm) + (firstTerm or weighted)
          val notSaltHash = ((uidHash xor salt) or (uidHash and salt)).inv()
          val secondTerm = -(-(((notSaltProbe and notSaltHash) or (notSaltHash xor notSaltProbe)) * 220))
          val runningSum = (partialSum and secondTerm) + (secondTerm or partialSum)
          val notHash = uidHash.inv()
          val notHashSalt = ((notHash and salt) or (notHash xor salt)).inv()
          val saltOnly = (uidHash or salt.inv()).inv()
          val thirdTerm = -(-(((saltOnly and notHashSalt) or (notHashSalt xor saltOnly)) * 110))
          // mixed is runningSum + thirdTerm, by the shift identity above.
          val mixed = ((runningSum or thirdTerm) shl 1) - (thirdTerm xor runningSum)
          val left13 = mixed shl 13
          // (a or b) and (a and b).inv() is a xor b. The three steps here are x ^= x << 13, x ^= x
          // >>> 17 and x ^= x << 5. A single changed input bit therefore spreads across the slot-0
          // code.
          val xored13 = (left13 or mixed) and (mixed and left13).inv()
          val right17 = xored13 ushr 17
          val xored17 = (xored13.inv() and right17) or (right17.inv() and xored13)
          val left5 = xored17 shl 5
          (result[0] as IntArray)[0] = (xored17 or left5) and (xored17 and left5).inv()
          return result
        }
        // Every failure inside this block ends the reflective path. A Throwable in the first try
        // uses return@run, and any later Throwable is caught at the bottom. Both continue at the
        // fallback below, so the method returns an array rather than throwing.
        run {
          var lengthBase = 0
          var lengthExtra = 0
          try {
            // Lengths and offsets for the decodes are folded from platform calls on fixed
            // arguments and from the probe value. Changing any constant here changes which text is
            // decoded.
            val offset = -TextUtils.getOffsetAfter("", 0)
            val probe = ContentProviderHolder.Activity.Activity.attemptAnalyze()
            val scaled = offset * -344
            val scaledSum = ((scaled or 0xffffccf0.toInt()) shl 1) - (scaled xor 0xffffccf0.toInt())
            val notOffset = offset.inv()
            val offsetMask = (notOffset or 0xffffffd9.toInt()).inv()
            val probeMask = ((notOffset xor probe) or (notOffset and probe)).inv()
            val maskTerm = ((offsetMask xor probeMask) or (probeMask and offsetMask)) * 345
            val notProbe = probe.inv()
            lengthBase = (((notProbe and notOffset) or (notOffset xor notProbe)).inv() or
              ((0xffffffd9.toInt() xor offset) or (0x26.inv() and offset)).inv()) * 345 +
              (((scaledSum or maskTerm) shl 1) - (maskTerm xor scaledSum))
            val notOffsetAgain = offset.inv()
            val combined = (notOffsetAgain and 0x26.inv()) or (notOffsetAgain xor 0xffffffd9.toInt())
            lengthExtra = ((combined and probe) or (combined xor probe)).inv() * 345
          } catch (e: Throwable) {
            return@run
          }
          try {
            // nameLength is lengthBase + lengthExtra, by the and/or sum identity.
            val nameLength = (lengthBase and lengthExtra) + (lengthBase or lengthExtra)
            val emptyIndex = TextUtils.indexOf("", '0', 0, 0)
            val scaledIndex = emptyIndex * 765
            val notInput = input.inv()
            val notInputOrIndex = (notInput or emptyIndex).inv()
            val indexSum = (scaledIndex xor 0xffff3b29.toInt()) + ((scaledIndex and 0xc4d6.inv()) shl 1) -
              (-(-(((notInputOrIndex and 0x21) or (notInputOrIndex xor 0x21)) * 764))).inv() - 1
            val notIndex = emptyIndex.inv()
            val indexMask = ((notIndex and 0x21) or (notIndex xor 0x21)).inv()
            val inputMask = (notInput or 0x21).inv()
            val maskProduct = -(-(((indexMask xor inputMask) or (inputMask and indexMask)) * -1528))
            val indexTotal = (indexSum and maskProduct) + (indexSum or maskProduct)
            val indexUnion = indexMask or ((0x21.inv() and emptyIndex) or (0xffffffde.toInt() xor emptyIndex)).inv()
            val notInputCopy = input.inv()
            val inputIndexMask = ((emptyIndex and notInputCopy) or (notInputCopy xor emptyIndex)).inv()
            val unionProduct = ((inputIndexMask and indexUnion) or (indexUnion xor inputIndexMask)) * 764
            val rgb = Color.rgb(0, 0, 0)
            val notRgb = rgb.inv()
            val rgbSum = notRgb * -191 + (rgb * -381 - 1073693248)
            val inputHigh = (input or 0x10000fd).inv()
            val rgbProduct = ((rgb xor inputHigh) or (rgb and inputHigh)) * 191
            val rgbTotal = (rgbSum and rgbProduct) + (rgbSum or rgbProduct)
            val notRgbMask = ((notRgb xor 0x10000fd) or (notRgb and 0x10000fd)).inv()
            val notInputMask = ((notInput xor 0x10000fd) or (notInput and 0x10000fd)).inv()
            val maskTotal = ((notRgbMask and notInputMask) or (notRgbMask xor notInputMask)) * 191
            // Decodes the element class name for the array of expected values.
            val elementType = arrayOfNulls<Any>(1)
            decodeRotated(
              nameLength, false,
              "",
              ((indexTotal or unionProduct) shl 1) - (indexTotal xor unionProduct),
              (rgbTotal and maskTotal) + (maskTotal or rgbTotal), elementType
            )
            // expected holds exactly two objects of the decoded class. Each parsed entry below is
            // compared against both.
            val expected = java.lang.reflect.Array.newInstance(Class.forName(elementType[0] as String), 2) as Array<Any?>
            val rgbAgain = Color.rgb(0, 0, 0)
            val scaledRgb = rgbAgain * -112
            val notRgbAgain = rgbAgain.inv()
            val rgbHigh = (notRgbAgain or 0x100001f).inv()
            val rgbInput = (notRgbAgain or input).inv()
            val inputLow = (0xfeffffe0.toInt() xor notInput) or (0xfeffffe0.toInt() and notInput)
            val firstRotation = 13 - (-(-TextUtils.getTrimmedLength(""))).inv()
            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val firstOffset = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 247
            val firstValue = arrayOfNulls<Any>(1)
            // Decodes the String argument for the first expected object, with reversal enabled.
            decodeRotated(
              (0xfeffffe0.toInt() or input).inv() * 113 + (((scaledRgb or 0x8ffff270.toInt()) shl 1) - (scaledRgb xor 0x8ffff270.toInt()) -
                (-(-(((0xfeffffe0.toInt() or notInput).inv() or rgbAgain) * 226))).inv() - 1 -
                ((((inputLow xor rgbAgain) or (rgbAgain and inputLow)).inv() or ((rgbHigh xor rgbInput) or (rgbHigh and rgbInput))) * -113).inv() - 1),
              true,
              "",
              firstRotation, firstOffset, firstValue
            )
            val firstEncoded = firstValue[0] as String
            // Builds the first expected object through a one-String constructor of a decoded
            // class. The catch rethrows the cause when there is one, so a constructor failure
            // wrapped by reflection surfaces as the constructor's own exception.
            val firstCandidate = try {
              val constructorArgs = arrayOf<Any?>(firstEncoded)
              val degreesAgain = CdmaCellLocation.convertQuartSecToDecDegrees(0)
              val sign = -(-(if (degreesAgain > 0.0) 1 else if (degreesAgain == 0.0) 0 else -1))
              val rotation = TextUtils.indexOf("", '0', 0) + 33
              val metaState = KeyEvent.normalizeMetaState(0)
              val className = arrayOfNulls<Any>(1)
              decodeRotated(
                (sign and 0x26) + (sign or 0x26), false,
                "",
                rotation, (metaState and 0xfd) + (metaState or 0xfd), className
              )
              Class.forName(className[0] as String)
                .getDeclaredConstructor(String::class.java).newInstance(*constructorArgs)
            } catch (e: Throwable) {
              val cause = e.cause
              if (cause != null) {
                throw cause
              }
              throw e
            }
            // expected[0] is the first candidate; expected[1] below is built in the same way from
            // a different encoded text and class.
            expected[0] = firstCandidate
            val emptyFind = -TextUtils.indexOf("", "", 0)
            val scaledFind = emptyFind * -1529 - 23684
            val notFind = emptyFind.inv()
            val findMask = ((notFind xor 0xffffffe0.toInt()) or (notFind and 0x1f.inv()) or notInput).inv()
            val notFindCopy = emptyFind.inv()
            val findLow = (notFindCopy xor 0x1f) or (notFindCopy and 0x1f)
            val findInput = ((findLow xor input) or (findLow and input)).inv()
            val findUnion = (findMask xor findInput) or (findInput and findMask)
            val findHigh = (0xffffffe0.toInt() xor emptyFind) or (0x1f.inv() and emptyFind)
            val findHighInput = ((findHigh xor input) or (findHigh and input)).inv()
            val findProduct = ((findUnion xor findHighInput) or (findUnion and findHighInput)) * 765
            val findSum = (scaledFind xor findProduct) + ((findProduct and scaledFind) shl 1)
            val findNotHigh = (notFindCopy or 0xffffffe0.toInt()).inv()
            val findNotInput = ((notFindCopy xor notInput) or (notFindCopy and notInput)).inv()
            val findDouble = -(-(((findNotHigh xor findNotInput) or (findNotHigh and findNotInput)) * 1530))
            val findOrInput = (notFindCopy or input).inv()
            val inputHighMask = (0xffffffe0.toInt() xor notInput) or (0x1f.inv() and notInput)
            val inputFind = ((inputHighMask and emptyFind) or (inputHighMask xor emptyFind)).inv()
            val measureMode = -(-View.MeasureSpec.getMode(0))
            val secondOffset = 247 - View.MeasureSpec.getMode(0)
            val secondValue = arrayOfNulls<Any>(1)
            decodeRotated(
              ((findOrInput and inputFind) or (findOrInput xor inputFind)) * 765 + ((findSum and findDouble) + (findDouble or findSum)),
              false,
              "",
              ((measureMode or 0x1b) shl 1) - (measureMode xor 0x1b), secondOffset, secondValue
            )
            val secondEncoded = secondValue[0] as String
            val secondCandidate = try {
              val constructorArgs = arrayOf<Any?>(secondEncoded)
              val tapTimeout = -(ViewConfiguration.getDoubleTapTimeout() shr 16)
              val length = ((tapTimeout or 0x26) shl 1) - (tapTimeout xor 0x26)
              val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
              val rotation = (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1) + 31
              val friction = ViewConfiguration.getScrollFriction()
              val frictionSign = -(if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1)
              val probe = ContentProviderHolder.Activity.Activity.attemptAnalyze()
              val scaled = frictionSign * -103
              val scaledSum = (scaled and 0x6631.inv()) + (scaled or 0xffff99ce.toInt())
              val notSign = frictionSign.inv()
              val signMask = ((notSign xor 0xffffff01.toInt()) or (notSign and 0xfe.inv())).inv()
              val probeMask = ((0xffffff01.toInt() xor probe) or (0xfe.inv() and probe)).inv()
              val frictionProduct = ((signMask xor probeMask) or (signMask and probeMask)) * 104
              val partial = (scaledSum xor frictionProduct) + ((frictionProduct and scaledSum) shl 1)
              val notProbe = probe.inv()
              val probeSign = (notProbe and frictionSign) or (notProbe xor frictionSign)
              val probeTerm = -(-(((probeSign and 0xfe) or (probeSign xor 0xfe)).inv() * -104))
              val className = arrayOfNulls<Any>(1)
              decodeRotated(
                length, false,
                "",
                rotation,
                (partial xor probeTerm) + ((probeTerm and partial) shl 1) -
                  (-(-(((frictionSign xor probe) or (frictionSign and probe)) * 104))).inv() - 1, className
              )
              Class.forName(className[0] as String)
                .getDeclaredConstructor(String::class.java).newInstance(*constructorArgs)
            } catch (e: Throwable) {
              val cause = e.cause
              if (cause != null) {
                throw cause
              }
              throw e
            }
            expected[1] = secondCandidate
            // Calls a no-argument method on the context, chosen by decoded class and method names.
            // The object it returns is the receiver of the lookup at the end of this chain.
            val contextObject = try {
              val volume = AudioTrack.getMaxVolume()
              val volumeSign = -(-(if (volume > 0.0f) 1 else if (volume == 0.0f) 0 else -1))
              val contextClassName = arrayOfNulls<Any>(1)
              decodeXor(
                "",
                (volumeSign xor 0x71d0) + ((volumeSign and 0x71d0) shl 1), contextClassName
              )
              val contextClass = Class.forName(contextClassName[0] as String)
              val offsetAfter = TextUtils.getOffsetAfter("", 0)
              val length = ((offsetAfter or 0x11) shl 1) - (offsetAfter xor 0x11)
              val charIndex = TextUtils.indexOf("", '0', 0)
              val probe = ContentProviderHolder.Activity.Activity.attemptAnalyze()
              val scaled = charIndex * -958
              val scaledSum = (scaled xor 0xffffe98c.toInt()) + ((scaled and 0x1673.inv()) shl 1)
              val notProbe = probe.inv()
              val notCharIndex = charIndex.inv()
              val unionMask = (notCharIndex or probe).inv() or ((0xfffffff9.toInt() xor notProbe) or (6.inv() and notProbe)).inv()
              val probeIndex = (notProbe or charIndex).inv()
              val unionTerm = -(-(((unionMask xor probeIndex) or (unionMask and probeIndex)) * 959))
              val crossMask = ((notCharIndex and notProbe) or (notCharIndex xor notProbe)).inv() or
                ((6.inv() and probe) or (0xfffffff9.toInt() xor probe)).inv()
              val bothMask = ((probe and charIndex) or (charIndex xor probe)).inv()
              val modeShift = -View.MeasureSpec.getMode(0)
              val methodName = arrayOfNulls<Any>(1)
              decodeRotated(
                length, true,
                "",
                ((bothMask and crossMask) or (crossMask xor bothMask)) * 959 +
                  (((scaledSum or unionTerm) shl 1) - (unionTerm xor scaledSum) -
                    (-(-(((charIndex xor 6) or (charIndex and 6)).inv() * -959))).inv() - 1),
                ((modeShift or 0x106) shl 1) - (modeShift xor 0x106), methodName
              )
              contextClass.getMethod(methodName[0] as String).invoke(context)
            } catch (e: Throwable) {
              val cause = e.cause
              if (cause != null) {
                throw cause
              }
              throw e
            }
            // A second no-argument method on the context yields the first argument for the lookup
            // call.
            val contextText = try {
              val mirrorKey = AndroidCharacter.getMirror('0').code + 29089
              val contextClassName = arrayOfNulls<Any>(1)
              decodeXor(
                "",
                mirrorKey, contextClassName
              )
              val contextClass = Class.forName(contextClassName[0] as String)
              val states = View.combineMeasuredStates(0, 0)
              val notStates = states.inv()
              val statesSum = notStates * -333 + (states * -665 + 6803246)
              val notStatesCopy = states.inv()
              val statesTerm = -(-((((notStatesCopy and notInput) or (notStatesCopy xor notInput)).inv() or
                ((input xor 0x4f91) or (input and 0x4f91)).inv()) * 333))
              val statesInput = (notStates or input).inv()
              val inputFlags = ((notInput xor 0x4f91) or (notInput and 0x4f91)).inv()
              val methodName = arrayOfNulls<Any>(1)
              decodeXor(
                "",
                ((statesInput and inputFlags) or (statesInput xor inputFlags)) * 333 +
                  (((statesSum or statesTerm) shl 1) - (statesTerm xor statesSum)), methodName
              )
              contextClass.getMethod(methodName[0] as String).invoke(context)
            } catch (e: Throwable) {
              val cause = e.cause
              if (cause != null) {
                throw cause
              }
              throw e
            }
            // The lookup takes a String and a primitive int. It is called on contextObject with
            // contextText and the fixed value 64, in that order.
            val lookupResult = try {
              val lookupArgs = arrayOfNulls<Any>(2)
              lookupArgs[1] = 64
              lookupArgs[0] = contextText
              val mirror = -AndroidCharacter.getMirror('0').code
              val scaled = mirror * -813 + 10157160
              val mirrorMask = (0xffff9ec0.toInt() or mirror).inv()
              val mirrorInput = mirror or input
              val notMirrorInput = mirrorInput.inv()
              val mirrorProduct = ((mirrorMask and notMirrorInput) or (mirrorMask xor notMirrorInput)) * -814
              val notMirror = mirror.inv()
              val partial = ((0xffff9ec0.toInt() or notInput).inv() or (notMirror or 0x613f).inv() or mirrorInput.inv()) * 407 +
                ((scaled xor mirrorProduct) + ((scaled and mirrorProduct) shl 1))
              val notMirrorCopy = mirror.inv()
              val mirrorLow = ((notMirrorCopy and 0x613f) or (notMirrorCopy xor 0x613f)).inv()
              val mirrorOnlyInput = ((notMirror and input) or (notMirror xor input)).inv()
              val mirrorUnion = (mirrorLow and mirrorOnlyInput) or (mirrorLow xor mirrorOnlyInput)
              val inputLowMask = ((input xor 0x613f) or (input and 0x613f)).inv()
              val mirrorTerm = -(-(((mirrorUnion and inputLowMask) or (mirrorUnion xor inputLowMask)) * 407))
              val lookupClassName = arrayOfNulls<Any>(1)
              decodeXor(
                "",
                ((partial or mirrorTerm) shl 1) - (mirrorTerm xor partial), lookupClassName
              )
              val lookupClass = Class.forName(lookupClassName[0] as String)
              val fadeKey = 18312 - (-(ViewConfiguration.getScrollBarFadeDuration() shr 16)).inv()
              val methodName = arrayOfNulls<Any>(1)
              decodeXor("", fadeKey, methodName)
              // getMethod finds only public methods. A wrong decoded name or signature throws
              // NoSuchMethodException, which leads to the fallback.
              lookupClass.getMethod(methodName[0] as String, String::class.java, Int::class.javaPrimitiveType)
                .invoke(contextObject, *lookupArgs)
            } catch (e: Throwable) {
              val cause = e.cause
              if (cause != null) {
                throw cause
              }
              throw e
            }
            val pressedKey = 5296 - (ViewConfiguration.getPressedStateDuration() shr 16).inv()
            val resultClassName = arrayOfNulls<Any>(1)
            decodeXor(
              "",
              pressedKey, resultClassName
            )
            // The lookup result is read through a public field of a decoded class. The field must
            // hold an object array, because the cast at the field read throws otherwise.
            val resultClass = Class.forName(resultClassName[0] as String)
            val degreesField = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val degreesSign = -(if (degreesField > 0.0) 1 else if (degreesField == 0.0) 0 else -1)
            val fieldProbe = ContentProviderHolder.Activity.Activity.attemptAnalyze()
            val scaledSign = degreesSign * -523
            val signSum = ((scaledSign or 0xa46) shl 1) - (scaledSign xor 0xa46)
            val notSign = degreesSign.inv()
            val signLow = ((notSign and 0xa) or (notSign xor 0xa)).inv()
            val signHigh = ((0xfffffff5.toInt() xor degreesSign) or (0xa.inv() and degreesSign)).inv()
            val signUnion = (signHigh and signLow) or (signLow xor signHigh)
            val probeHigh = ((0xfffffff5.toInt() xor fieldProbe) or (0xa.inv() and fieldProbe)).inv()
            val signProduct = ((signUnion xor probeHigh) or (signUnion and probeHigh)) * 262
            val partialSum = (signSum xor signProduct) + ((signSum and signProduct) shl 1)
            val highProduct = ((0xfffffff5.toInt() xor degreesSign) or (0xa.inv() and degreesSign)).inv() * -786
            val fieldLength = (partialSum and highProduct) + (highProduct or partialSum)
            val fieldNotProbe = fieldProbe.inv()
            val probeLow = ((fieldNotProbe and 0xa.inv()) or (0xfffffff5.toInt() xor fieldNotProbe)).inv()
            val lowUnion = (probeLow and signLow) or (probeLow xor signLow)
            val signHighCopy = ((degreesSign and 0xa.inv()) or (0xfffffff5.toInt() xor degreesSign)).inv()
            val lowTerm = -(-(((signHighCopy and lowUnion) or (lowUnion xor signHighCopy)) * 262))
            val pressTimeout = -(ViewConfiguration.getLongPressTimeout() shr 16)
            val scaledPress = pressTimeout * -494
            val notPress = pressTimeout.inv()
            val pressMask = ((notPress and 2.inv()) or (notPress xor 0xfffffffd.toInt())).inv()
            val pressInput = ((pressTimeout and notInputCopy) or (notInputCopy xor pressTimeout)).inv()
            val groupPosition = ExpandableListView.getPackedPositionForGroup(0)
            val groupSign = -(-(if (groupPosition < 0L) -1 else if (groupPosition == 0L) 0 else 1))
            val fieldName = arrayOfNulls<Any>(1)
            decodeRotated(
              (fieldLength xor lowTerm) + ((lowTerm and fieldLength) shl 1), false, "",
              ((pressInput and pressMask) or (pressMask xor pressInput)) * 495 +
                (((scaledPress or 0xfffffc24.toInt()) shl 1) - (scaledPress xor 0xfffffc24.toInt()) -
                  ((pressTimeout or 2).inv() * -495).inv() - 1 - (-(-((pressTimeout or notInputCopy) * 495))).inv() - 1),
              ((groupSign or 0x10f) shl 1) - (groupSign xor 0x10f), fieldName
            )
            // entries may be empty. In that case the loop never runs and the method returns the
            // fallback code.
            val entries = resultClass.getField(fieldName[0] as String).get(lookupResult) as Array<Any?>
            val count = entries.size
            var position = 0
            // For each entry, the chain builds a parser, extracts the entry's bytes, parses them,
            // and reads one value from the parsed object. That value is then compared with both
            // expected objects.
            while (position < count) {
              val entry = entries[position]
              val bitsPerPixel = ImageFormat.getBitsPerPixel(0)
              val loopProbe = ContentProviderHolder.Activity.Activity.attemptAnalyze()
              val notLoopProbe = loopProbe.inv()
              val notBits = bitsPerPixel.inv()
              val bitsMask = ((notBits xor 0xffff08cd.toInt()) or (notBits and 0xf732.inv())).inv()
              val bitsProbe = ((bitsPerPixel xor loopProbe) or (bitsPerPixel and loopProbe)).inv()
              val probeHighMask = (loopProbe or 0xf732).inv()
              val bitsSum = ((notLoopProbe xor bitsMask) or (notLoopProbe and bitsMask)) * 1324 + (bitsPerPixel * -661 - 41829402) -
                (((bitsProbe xor probeHighMask) or (probeHighMask and bitsProbe)) * -1324).inv() - 1
              val bitsTerm = -(-((((bitsPerPixel and 0xf732.inv()) or (0xffff08cd.toInt() xor bitsPerPixel)).inv() or
                (bitsPerPixel.inv() or 0xf732).inv()) * 662))
              val parserKeyOut = arrayOfNulls<Any>(1)
              decodeXor("", ((bitsSum or bitsTerm) shl 1) - (bitsTerm xor bitsSum), parserKeyOut)
              val parserKey = parserKeyOut[0] as String
              // The parser comes from a static factory, which is why it is invoked with a null
              // receiver, taking the decoded parserKey string.
              val parser = try {
                val parserArgs = arrayOf<Any?>(parserKey)
                val deadKey = KeyEvent.getDeadChar(0, 0) + 48661
                val parserClassName = arrayOfNulls<Any>(1)
                decodeXor(
                  "",
                  deadKey, parserClassName
                )
                val parserClass = Class.forName(parserClassName[0] as String)
                val emptyMatch = -TextUtils.indexOf("", "")
                val methodName = arrayOfNulls<Any>(1)
                decodeXor(
                  "",
                  (emptyMatch xor 0x5227) + ((emptyMatch and 0x5227) shl 1), methodName
                )
                parserClass.getMethod(methodName[0] as String, String::class.java).invoke(null, *parserArgs)
              } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                  throw cause
                }
                throw e
              }
              // The entry's bytes come from a no-argument method on the entry. The cast to
              // ByteArray throws if that method returns anything else.
              val bytes = try {
                val green = -Color.green(0)
                val fling = -(ViewConfiguration.getMaximumFlingVelocity() shr 16)
                val offsetAfter = -(-TextUtils.getOffsetAfter("", 0))
                val entryClassName = arrayOfNulls<Any>(1)
                decodeRotated(
                  ((green or 0x1c) shl 1) - (green xor 0x1c), false,
                  "",
                  (fling xor 0x1b) + ((fling and 0x1b) shl 1), (offsetAfter xor 0x106) + ((offsetAfter and 0x106) shl 1), entryClassName
                )
                val entryClass = Class.forName(entryClassName[0] as String)
                val emptyRange = -TextUtils.indexOf("", "", 0, 0)
                val rangeProbe = ContentProviderHolder.Activity.Activity.attemptAnalyze()
                val notRange = emptyRange.inv()
                val rangeMask = (notRange or 0xffff24bc.toInt()).inv()
                val notRangeProbe = rangeProbe.inv()
                val crossMask = ((notRange xor notRangeProbe) or (notRange and notRangeProbe)).inv()
                val crossUnion = (rangeMask xor crossMask) or (rangeMask and crossMask)
                val notRangeProbeCopy = rangeProbe.inv()
                val probeMask = (0xffff24bc.toInt() or notRangeProbeCopy).inv()
                val rangeLow = (emptyRange xor 0xdb43) or (emptyRange and 0xdb43)
                val rangeUnion = emptyRange or ((0xffff24bc.toInt() xor rangeProbe) or (0xdb43.inv() and rangeProbe)).inv()
                val rangeProbeLow = (notRangeProbeCopy xor 0xdb43) or (notRangeProbeCopy and 0xdb43)
                val rangeSum = ((crossUnion xor probeMask) or (crossUnion and probeMask) or
                  ((rangeLow xor rangeProbe) or (rangeLow and rangeProbe)).inv()) * -84 + (emptyRange * 85 + 4771135)
                val notRangeProbeLow = rangeProbeLow.inv()
                val rangeTerm = -(-(((rangeUnion xor notRangeProbeLow) or (notRangeProbeLow and rangeUnion)) * -84))
                val notRangeProbeLowCopy = rangeProbeLow.inv()
                val notRangeLow = rangeLow.inv()
                val methodName = arrayOfNulls<Any>(1)
                decodeXor(
                  "",
                  ((notRangeLow and notRangeProbeLowCopy) or (notRangeProbeLowCopy xor notRangeLow)) * 84 +
                    ((rangeSum and rangeTerm) + (rangeSum or rangeTerm)), methodName
                )
                entryClass.getMethod(methodName[0] as String).invoke(entry) as ByteArray
              } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                  throw cause
                }
                throw e
              }
              // Each entry gets its own stream over its bytes. index is reset to 0 here, so both
              // candidates are tried for every entry.
              val stream = ByteArrayInputStream(bytes)
              var index = 0
              // The parser's method takes an InputStream and consumes the whole byte stream of the
              // current entry.
              val parsed = try {
                val streamArgs = arrayOf<Any?>(stream)
                val repeat = -(ViewConfiguration.getKeyRepeatTimeout() shr 16)
                val parserClassName = arrayOfNulls<Any>(1)
                decodeXor(
                  "",
                  ((repeat or 0xbe15) shl 1) - (repeat xor 0xbe15), parserClassName
                )
                val parserClass = Class.forName(parserClassName[0] as String)
                val emptyRange = TextUtils.indexOf("", "", 0, 0)
                val rangeProbe = ContentProviderHolder.Activity.Activity.attemptAnalyze()
                val scaledRange = emptyRange * 465 - 8797
                val notRangeProbe = rangeProbe.inv()
                val notRangeProbeCopy = rangeProbe.inv()
                val rangeMask = (((notRangeProbe and 0x13.inv()) or (0xffffffec.toInt() xor notRangeProbe)).inv() or
                  (0xffffffec.toInt() or emptyRange).inv() or
                  ((notRangeProbeCopy xor emptyRange) or (notRangeProbeCopy and emptyRange)).inv()) * 464
                val rangeUnion = emptyRange.inv() or rangeProbe
                val rangeHigh = (0xffffffec.toInt() or emptyRange).inv()
                val rangeBoth = ((emptyRange and rangeProbe) or (emptyRange xor rangeProbe)).inv()
                val lastIndex = -TextUtils.lastIndexOf("", '0')
                val barSize = -(-(ViewConfiguration.getScrollBarSize() shr 8))
                val methodName = arrayOfNulls<Any>(1)
                decodeRotated(
                  ((rangeBoth and rangeHigh) or (rangeHigh xor rangeBoth)) * 464 +
                    (((rangeUnion and 0x13.inv()) or (rangeUnion xor 0xffffffec.toInt())) * -464 +
                      (((scaledRange or rangeMask) shl 1) - (scaledRange xor rangeMask))), true,
                  "",
                  (lastIndex xor 0xe) + ((lastIndex and 0xe) shl 1), ((barSize or 0x109) shl 1) - (barSize xor 0x109), methodName
                )
                parserClass.getMethod(methodName[0] as String, InputStream::class.java).invoke(parser, *streamArgs)
              } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                  throw cause
                }
                throw e
              }
              // Compares the value read from the parsed object with expected[0] and then
              // expected[1]. The read is repeated for each candidate.
              while (index < 2) {
                val candidate = expected[index]
                val actual = try {
                  val rotationBase = 34 - (-(-TextUtils.lastIndexOf("", '0'))).inv()
                  val tidShift = -(Process.myTid() shr 22)
                  val fading = -(ViewConfiguration.getFadingEdgeLength() shr 16)
                  val fadingProbe = ContentProviderHolder.Activity.Activity.attemptAnalyze()
                  val scaledFading = fading * 980
                  val fadingSum = ((scaledFading or 0xfffc2a2e.toInt()) shl 1) - (scaledFading xor 0xfffc2a2e.toInt())
                  val notFadingProbe = fadingProbe.inv()
                  val probeProduct = ((0xfffffefe.toInt() xor notFadingProbe) or (notFadingProbe and 0x101.inv())).inv() * 979
                  val fadingHigh = ((0xfffffefe.toInt() xor fadingProbe) or (0x101.inv() and fadingProbe)).inv()
                  val notFadingProbeCopy = fadingProbe.inv()
                  val fadingMask = ((notFadingProbeCopy xor fading) or (fading and notFadingProbeCopy)).inv()
                  val parsedClassName = arrayOfNulls<Any>(1)
                  decodeRotated(
                    rotationBase, true,
                    "",
                    (tidShift xor 0x18) + ((tidShift and 0x18) shl 1),
                    ((fading xor fadingProbe) or (fading and fadingProbe)) * -979 +
                      ((fadingSum xor probeProduct) + ((probeProduct and fadingSum) shl 1)) -
                      (((fadingMask and fadingHigh) or (fadingHigh xor fadingMask)) * 979).inv() - 1, parsedClassName
                  )
                  val parsedClass = Class.forName(parsedClassName[0] as String)
                  val nanos = SystemClock.elapsedRealtimeNanos()
                  val nanosSign = -(if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1)
                  val scaledNanos = nanosSign * -523
                  val nanosSum = ((scaledNanos or 0x18a8) shl 1) - (scaledNanos xor 0x18a8)
                  val notNanos = nanosSign.inv()
                  val nanosLow = ((notNanos xor 0x18) or (notNanos and 0x18)).inv()
                  val nanosHigh = (0xffffffe7.toInt() or nanosSign).inv()
                  val nanosUnion = (nanosLow xor nanosHigh) or (nanosHigh and nanosLow)
                  val inputNanosMask = (0xffffffe7.toInt() or input).inv()
                  val nanosProduct = ((nanosUnion xor inputNanosMask) or (nanosUnion and inputNanosMask)) * 262
                  val nanosTotal = ((0xffffffe7.toInt() xor nanosSign) or (0x18.inv() and nanosSign)).inv() * -786 +
                    ((nanosSum xor nanosProduct) + ((nanosProduct and nanosSum) shl 1))
                  val inputLowMask = ((0x18.inv() and notInput) or (0xffffffe7.toInt() xor notInput)).inv()
                  val notNanosCopy = nanosSign.inv()
                  val nanosLowCopy = ((notNanosCopy xor 0x18) or (notNanosCopy and 0x18)).inv()
                  val nanosLowUnion = (inputLowMask xor nanosLowCopy) or (inputLowMask and nanosLowCopy)
                  val nanosHighCopy = ((0x18.inv() and nanosSign) or (0xffffffe7.toInt() xor nanosSign)).inv()
                  val lowProduct = ((nanosLowUnion and nanosHighCopy) or (nanosLowUnion xor nanosHighCopy)) * 262
                  val methodLength = (nanosTotal and lowProduct) + (lowProduct or nanosTotal)
                  val methodRotation = 8 - (ViewConfiguration.getLongPressTimeout() shr 16)
                  val slop = -(ViewConfiguration.getWindowTouchSlop() shr 8)
                  val slopProbe = ContentProviderHolder.Activity.Activity.attemptAnalyze()
                  val scaledSlop = slop * 905
                  val slopSum = ((scaledSlop or 0xfffc7579.toInt()) shl 1) - (scaledSlop xor 0xfffc7579.toInt())
                  val notSlop = slop.inv()
                  val slopProbeMask = ((notSlop xor slopProbe) or (notSlop and slopProbe)).inv()
                  val notSlopProbe = slopProbe.inv()
                  val slopProbeLow = ((notSlopProbe xor 0x101) or (notSlopProbe and 0x101)).inv()
                  val slopTerm = -(-(((slopProbeMask xor slopProbeLow) or (slopProbeLow and slopProbeMask)) * -1808))
                  val slopHigh = (notSlop xor 0xfffffefe.toInt()) or (notSlop and 0x101.inv())
                  val probeSlop = (notSlopProbe xor slop) or (notSlopProbe and slop)
                  val slopUnion = ((notSlop xor 0x101) or (notSlop and 0x101)).inv() or
                    ((0xfffffefe.toInt() xor slopProbe) or (0x101.inv() and slopProbe)).inv()
                  val slopBoth = (notSlopProbe or slop).inv()
                  val methodName = arrayOfNulls<Any>(1)
                  decodeRotated(
                    methodLength, true,
                    "",
                    methodRotation,
                    (slopSum xor slopTerm) + ((slopSum and slopTerm) shl 1) -
                      (-(-((((slopHigh xor slopProbe) or (slopHigh and slopProbe)).inv() or
                        ((probeSlop and 0x101) or (probeSlop xor 0x101)).inv()) * 904))).inv() - 1 -
                      (((slopUnion and slopBoth) or (slopUnion xor slopBoth)) * 904).inv() - 1, methodName
                  )
                  // A no-argument method on the parsed object supplies the value compared with the
                  // current candidate.
                  parsedClass.getMethod(methodName[0] as String).invoke(parsed)
                } catch (e: Throwable) {
                  val cause = e.cause
                  if (cause != null) {
                    throw cause
                  }
                  throw e
                }
                // == calls equals on the candidate. The first match returns at once, and the
                // remaining candidates and entries are not examined.
                if (candidate == actual) {
                  val matched = arrayOfNulls<Any>(4)
                  matched[0] = IntArray(1)
                  val matchedInput = IntArray(1)
                  matched[2] = matchedInput
                  val matchedFlag = IntArray(1)
                  matched[3] = matchedFlag
                  matchedInput[0] = input
                  // (input and 1).inv() and (input or 1) equals input xor 1. For example, 6
                  // becomes 7 and 7 becomes 6. Only the match path makes slot 3 differ from slot
                  // 2.
                  matchedFlag[0] = (input and 1).inv() and (input or 1)
                  matched[1] = null
                  // The matched code is mixed from the process start time, the salt and a fresh
                  // probe, then passed through the same three xorshift steps as the other paths.
                  val startTime = Process.getStartElapsedRealtime().toInt()
                  val startMask = (startTime.inv() or 0xf3fffbb7.toInt()).inv()
                  val startHash = ((startTime or 0x2c73ffed).inv() or startMask) * 470 +
                    (((0xc11d56d or startTime).inv() or 0x20622a80 or startMask) * -470 - 2003030729)
                  val hashLow = ((0x10.inv() and startHash) or (0xffffffef.toInt() xor startHash)).inv()
                  val notHash = startHash.inv()
                  val notHashMask = (notHash or 0x10).inv()
                  val notHashCopy = startHash.inv()
                  val hashBit = ((notHashCopy and 0x10) or (notHashCopy xor 0x10)).inv()
                  val inputBit = ((input xor 0x10) or (input and 0x10)).inv()
                  val mixed = ((hashBit and inputBit) or (hashBit xor inputBit)) * 658 +
                    (((notHash xor 0x10) or (notHash and 0x10)).inv() * 658 +
                      (((hashLow and notHashMask) or (hashLow xor notHashMask) or (input or 0x10).inv()) * -658 +
                        (10543 - (startHash * -657).inv())))
                  val mixProbe = ContentProviderHolder.Activity.Activity.attemptAnalyze()
                  // saltSum is mixed × −300 + salt × 302, since x.inv() − 1 equals −x − 2, so
                  // −(302·salt).inv() − 1 = 302·salt.
                  val saltSum = mixed * -300 - (salt * 302).inv() - 1
                  val saltMask = ((mixed xor salt) or (mixed and salt) or mixProbe).inv() * -301
                  val saltTotal = ((saltSum or saltMask) shl 1) - (saltSum xor saltMask)
                  val saltProbe = (salt.inv() or mixProbe).inv()
                  val notMixProbe = mixProbe.inv()
                  val probeMixed = ((notMixProbe and mixed) or (notMixProbe xor mixed)).inv()
                  val probeTerm = -(-(((saltProbe and probeMixed) or (saltProbe xor probeMixed)) * -301))
                  val partial = (saltTotal xor probeTerm) + ((probeTerm and saltTotal) shl 1)
                  val notSalt = salt.inv()
                  val notMixed = mixed.inv()
                  val mixedProbe = ((notMixed and mixProbe) or (notMixed xor mixProbe)).inv()
                  val finalTerm = -(-(((mixedProbe and notSalt) or (notSalt xor mixedProbe)) * 301))
                  val hash = ((partial or finalTerm) shl 1) - (finalTerm xor partial)
                  val left13 = hash shl 13
                  val xored13 = (left13 or hash) and (hash and left13).inv()
                  val right17 = xored13 ushr 17
                  val xored17 = (xored13 or right17) and (xored13 and right17).inv()
                  val left5 = xored17 shl 5
                  (matched[0] as IntArray)[0] = (xored17.inv() and left5) or (left5.inv() and xored17)
                  return matched
                }
                // index becomes index + 1, by the and/or sum identity.
                index = (index and 1) + (index or 1)
              }
              // position becomes position + 1, by the shift identity.
              position = ((position or 1) shl 1) - (position xor 1)
            }
          } catch (e: Throwable) {
            // Any failure falls through to the default result below.
          }
        }
        // Reached when no context object matched or any reflective step failed. Slot 3 copies
        // input unchanged, exactly as on the null-context path.
        val fallback = arrayOfNulls<Any>(4)
        fallback[0] = IntArray(1)
        val fallbackInput = IntArray(1)
        fallback[2] = fallbackInput
        val fallbackCopy = IntArray(1)
        fallback[3] = fallbackCopy
        fallbackInput[0] = input
        fallbackCopy[0] = input
        fallback[1] = null
        val tid = Process.myTid()
        val notTid = tid.inv()
        // The fallback code is seeded from the calling thread's id, so it can differ between
        // threads even for the same salt.
        val tidHash = ((tid or 0x27bfc730).inv() or (notTid or 0x3c21ed68).inv()) * 959 +
          (((0x27bfc730 or notTid).inv() or (tid or 0x3c21ed68).inv()) * 959 + 1055240989)
        // seeded is salt + tidHash, by the and/or sum identity.
        val seeded = (salt and tidHash) + (tidHash or salt)
        val left13 = seeded shl 13
        val xored13 = (left13 and seeded.inv()) or (left13.inv() and seeded)
        // This path writes the middle xorshift step as a plain xor. The outer two steps use the
        // and/or form of xor.
        val xored17 = xored13 xor (xored13 ushr 17)
        val left5 = xored17 shl 5
        (fallback[0] as IntArray)[0] = (xored17.inv() and left5) or (left5.inv() and xored17)
        return fallback
      }
    }

  }

  /**
   * Forwards TMNAuthResult values unchanged to the matching delegate method, substituting an empty
   * TMNAuthResult for null. Unlike Activity, it updates no shared counters.
   */
  class TaskDescription(
    private val delegate: TMNAuthCallback
  ) : TMNCallback {

    /**
     * A non-null value that is not a TMNAuthResult throws ClassCastException before the delegate
     * is called.
     */
    override fun onSuccess(value: Any?) {
      delegate.onSuccess((value as TMNAuthResult?) ?: TMNAuthResult())
    }

    /**
     * Cancel keeps its own channel. A cancelled fund-in never arrives at the caller as an error.
     */
    override fun onCancel(value: Any?) {
      delegate.onCancel((value as TMNAuthResult?) ?: TMNAuthResult())
    }

    /**
     * Errors are forwarded with the same null default, so the delegate's onError never receives
     * null.
     */
    override fun onError(value: Any?) {
      delegate.onError((value as TMNAuthResult?) ?: TMNAuthResult())
    }

  }
}
