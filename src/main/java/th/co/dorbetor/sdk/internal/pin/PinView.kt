/*
 * Shows a row of six PIN dots driven by a text input inside the inflated layout. Each edit reaches
 * afterTextChanged, which repaints the dots and passes the text to the registered ActionBar
 * listener, firing the completion callback once the length equals the pinLength integer resource.
 * onPinError vibrates and later runs a caller's callback. The two- and three-argument constructors
 * first pass the context through verifyIntegrity or verifyIntegrityWithStyle, which refresh a
 * state array with an expiry stored in a static field found by reflection. ActionBar.DefaultImpls
 * holds static string decoders, a reflective probe routine and the branchState and branchSeed
 * counters that its methods keep changing.
 */
package th.co.dorbetor.sdk.internal.pin

import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Build
import android.os.SystemClock
import android.os.Vibrator
import android.text.AndroidCharacter
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.datastore.preferences.protobuf.i0_2
import integrity.SeedMixer
import k.c.c.e.o.ExtractedTextRequest
import k.c.c.e.o.PackageManager
import k.c.c.e.o.Parcel
import k.c.c.e.o.Typeface
import org.apache.tika.pipes.a_2
import app.resources3.ResourceIdsPrimary
import app.resources3.ResourceIdsSecondary
import resources.ResourceIdsStyleable
import th.co.dorbetor.sdk.internal.pin.databinding.ThCoTmnSdkPin6ViewBinding
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.io.Reader
import java.lang.reflect.Field
import java.lang.reflect.Method

/**
 * FrameLayout that hosts the PIN layout and acts as its own TextWatcher, so every change to the
 * input lands in afterTextChanged on the same instance.
 */
class PinView : FrameLayout, TextWatcher {

    /**
     * Both drawable ids start at the resource defaults and are replaced in initView by the styled
     * attributes, which fall back to these same defaults when absent.
     */
    var drawableDefaultPin = ResourceIdsPrimary.pinDotDefault
    var drawableInputPin = ResourceIdsPrimary.pinDotInput

    /**
     * Stays 0 until initView reads the integer resource; afterTextChanged compares the text length
     * with it to decide when the PIN is complete.
     */
    private var pinLength: Int = 0
    /**
     * Only one listener is held; while it is null, afterTextChanged still repaints the dots but
     * calls nothing.
     */
    private var pinViewListener: ActionBar? = null
    /**
     * afterTextChanged resets every view in this list to the default drawable before filling dots,
     * so the list must hold all six dots for deletions to clear them.
     */
    private var pinImageViews: MutableList<ImageView> = mutableListOf()

    /**
     * Inflating with attachToRoot true adds the layout as a child of this view on first access;
     * initView is the first user, so the layout appears during construction.
     */
    private val binding by lazy { ThCoTmnSdkPin6ViewBinding.inflate(LayoutInflater.from(context), this, true) }

    /**
     * Runs no integrity step and passes null attributes, so initView uses the default drawables.
     */
    constructor(context: Context) : super(context) {
        initView(context, null)
    }

    /**
     * verifyIntegrity runs inside the super-call argument, so it finishes before FrameLayout is
     * constructed; any exception it throws aborts construction of the view.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(verifyIntegrity(context), attrs) {
        initView(context, attrs)
    }

    /**
     * Same pattern as the two-argument constructor, with verifyIntegrityWithStyle supplying the
     * context before the style-aware superclass constructor runs.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
        super(verifyIntegrityWithStyle(context), attrs, defStyleAttr) {
        initView(context, attrs)
    }

    /**
     * Called from every constructor. Order matters: attributes are read and recycled first, then
     * the length resource, then the watcher and focus, and last the dot list. Calling it again on
     * the same view registers this watcher a second time, so afterTextChanged would run twice per
     * edit.
     */
    fun initView(context: Context, attrs: AttributeSet?) {
        // With null attrs the returned array has no values and both getResourceId calls return
        // their defaults.
        val typedArray = context.obtainStyledAttributes(attrs, ResourceIdsStyleable.pinView)
        drawableDefaultPin = typedArray.getResourceId(ResourceIdsStyleable.pinViewDrawableDefaultPin, ResourceIdsPrimary.pinDotDefault)
        drawableInputPin = typedArray.getResourceId(ResourceIdsStyleable.pinViewDrawableInputPin, ResourceIdsPrimary.pinDotInput)

        // The typed array must not be read after recycle, so both ids are copied into fields
        // first.
        typedArray.recycle()

        // Only affects the completion check; for example, with a resource value of 4 the
        // completion callback fires at the fourth character while dots five and six stay at the
        // default drawable.
        pinLength = resources.getInteger(ResourceIdsSecondary.pinLength)

        // In the layout editor no watcher is attached, so the preview shows only the default dots.
        if (!isInEditMode) {
            binding.pinInput.addTextChangedListener(this)
        }
        // Gives the input focus so typed digits reach it and, through the watcher, this view.
        binding.pinInput.requestFocus()

        // Fixed at six dots regardless of pinLength; a longer PIN still lights at most six.
        pinImageViews = mutableListOf(
            binding.pinDot1,
            binding.pinDot2,
            binding.pinDot3,
            binding.pinDot4,
            binding.pinDot5,
            binding.pinDot6
        )
    }

    /**
     * Replaces any earlier listener; callbacks already posted read the field when they run and so
     * reach whichever listener is set at that moment.
     */
    fun setPinViewListener(pinViewListener: ActionBar) {
        this.pinViewListener = pinViewListener
    }

    /**
     * Intentionally empty; TextWatcher requires it, and all handling happens after the text is
     * applied.
     */
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    /**
     * Intentionally empty for the same reason as beforeTextChanged.
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

    /**
     * Repaints from scratch on every change: all dots go back to default, then the first
     * min(length, 6) dots get the input drawable. For example, text "12" lights dots 1 and 2;
     * deleting to "1" resets dot 2 because of the reset step.
     */
    override fun afterTextChanged(s: Editable) {
        // Without this reset, dots lit by earlier, longer text would stay lit after a deletion.
        pinImageViews.forEach { pinImageView -> pinImageView.setBackgroundResource(drawableDefaultPin) }
        if (s.isNotEmpty()) {
            binding.pinDot1.setBackgroundResource(drawableInputPin)
        }
        if (s.length >= 2) {
            binding.pinDot2.setBackgroundResource(drawableInputPin)
        }
        if (s.length >= 3) {
            binding.pinDot3.setBackgroundResource(drawableInputPin)
        }
        if (s.length >= 4) {
            binding.pinDot4.setBackgroundResource(drawableInputPin)
        }
        if (s.length >= 5) {
            binding.pinDot5.setBackgroundResource(drawableInputPin)
        }
        // Text longer than six characters lights all six dots and nothing more.
        if (s.length >= 6) {
            binding.pinDot6.setBackgroundResource(drawableInputPin)
        }
        // With no listener set, neither callback is made.
        pinViewListener?.let {
            // Sent on every change, including the empty string after the last character is
            // deleted.
            it.onPinChanging(s.toString())
            // Uses equality, so text longer than pinLength never completes; deleting back to
            // exactly pinLength completes again and posts a second callback.
            if (s.length == pinLength) {
                // Captured now so later edits during the delay do not change the PIN handed to the
                // listener.
                val pin = s.toString()
                // The 150 ms delay lets the last dot repaint before the listener acts; the
                // listener is read again when the runnable runs, so clearing or replacing it in
                // between changes who is called.
                postDelayed( { pinViewListener?.onPinChangeListener(pin) }, 150)
            }
        }
    }

    /**
     * Vibrates when the device has a vibrator, then always schedules receiver 300 ms later; a null
     * receiver makes the posted runnable do nothing.
     */
    fun onPinError(receiver: (() -> Unit)? = null) {
        context?.let {
            // A service that is null or not a Vibrator turns into null through the type check
            // below, and vibration is skipped without error.
            val systemService = it.getSystemService(Context.VIBRATOR_SERVICE)
            val vibrator = if (systemService is Vibrator) systemService else null
            vibrator?.let { vibratorAction ->
                if (vibratorAction.hasVibrator()) {
                    // API 26 and above use the overload taking the object returned by a_2.g();
                    // older versions vibrate for a fixed 300 ms, matching the delay before
                    // receiver runs.
                    if (Build.VERSION.SDK_INT >= 26) {
                        vibratorAction.vibrate(a_2.g())
                    } else {
                        vibratorAction.vibrate(300)
                    }
                }
            }
        }

        // Posted on the view, so it runs on the UI thread even when no vibration happened.
        postDelayed({ receiver?.invoke() }, 300)
    }

    /**
     * Listener contract: onPinChanging receives every intermediate text, and onPinChangeListener
     * receives the full PIN once its length equals pinLength.
     */
    interface ActionBar {
        fun onPinChangeListener(pin: String)
        fun onPinChanging(pin: String)

        /**
         * Static holder whose init block runs once on first access; every member is JVM-static or
         * a JVM field, so all callers share table, branchState, branchSeed and cipherKey.
         */
        object DefaultImpls {
            // Set by initTable from init and read by decodeString; it is never null after
            // initialization unless reassigned elsewhere.
            @JvmField
            var table: ByteArray? = null

            // Shared counter updated by checkPin and many branches of getImageProcessor; every
            // update with a non-negative input ends with % 128, keeping it within 0..127.
            @JvmField
            var branchState = 0

            // Starts at 1 in init and is read as the base for most branchState updates;
            // getImageProcessor also rewrites it from branchState in its final stages.
            @JvmField
            var branchSeed = 0

            // Cipher subkeys (placeholder values)
            @JvmField
            val cipherKey: IntArray

            // initTable runs first so table is ready before any decode; the counters and key are
            // set afterward.
            init {
                initTable()
                branchState = 0
                branchSeed = 1
                cipherKey = intArrayOf(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0)
            }

            // The pin argument is not read; only the counters change. With branchSeed at its
            // initial 1, branchState ends as (1 + 91) % 128 = 92.
            @JvmStatic
            fun checkPin(pin: String) {
                branchState = (branchSeed + 103) % 128
                branchState = (branchSeed + 91) % 128
            }

            // Decrypts pairs of ints with the block cipher in Typeface and keeps the first length chars.
            @JvmStatic
            fun decryptString(data: IntArray, length: Int, out: Array<Any?>) {
                // The Typeface instance carries the working state: FrameAnalyzer is the read
                // position in data, getImageProcessor and BuildConfig hold the two 32-bit halves
                // of the current block.
                val typeface = Typeface()
                val block = CharArray(4)
                // Each int yields two chars. data must have an even size, because each block reads
                // data[position] and data[position + 1], and length must not exceed twice the
                // size, or the final String constructor throws.
                val chars = CharArray(data.size * 2)
                var key: IntArray? = cipherKey
                val unmasked: IntArray?
                if (key != null) {
                    // Each key word is XORed with a 64-bit constant and then truncated by toInt,
                    // so only the constant's low 32 bits affect the result.
                    val keySize = key.size
                    unmasked = IntArray(keySize)
                    for (position in 0 until keySize) {
                        unmasked[position] = (key[position].toLong() xor 0x4f4e49ce3ed5c5daL).toInt()
                    }
                } else {
                    unmasked = key
                }
                // unmasked is only used for its size, which equals the key size.
                val size = unmasked!!.size
                val subkeys = IntArray(size)
                // The same unmasking is repeated into a fresh copy that replaces key; that copy is
                // what gets copied into subkeys, leaving cipherKey itself unchanged.
                if (key != null) {
                    val keySize = key.size
                    val copy = IntArray(keySize)
                    for (position in 0 until keySize) {
                        copy[position] = (key[position].toLong() xor 0x4f4e49ce3ed5c5daL).toInt()
                    }
                    key = copy
                }
                // subkeys needs at least 18 entries, since the rounds read indices 0..15 and the
                // final step reads 16 and 17.
                System.arraycopy(key, 0, subkeys, 0, size)
                // Decoding always starts at the first int of data.
                typeface.FrameAnalyzer = 0
                while (true) {
                    var position = typeface.FrameAnalyzer
                    if (position >= data.size) {
                        break
                    }
                    // toChar keeps the low 16 bits, so the shifted value gives the high half and
                    // the plain value the low half of each int.
                    val first = data[position]
                    block[0] = (first shr 16).toChar()
                    val c0 = block[0]
                    block[1] = first.toChar()
                    val c1 = block[1]
                    position++
                    val second = data[position]
                    block[2] = (second shr 16).toChar()
                    val c2 = block[2]
                    block[3] = second.toChar()
                    val c3 = block[3]
                    // Rebuilds the original int: (c0 shl 16) + c1 equals the word, since c1 is
                    // below 65536. For example 0x00010002 splits into 1 and 2 and rebuilds as
                    // 65538.
                    typeface.getImageProcessor = (c0.code shl 16) + c1.code
                    typeface.BuildConfig = (c2.code shl 16) + c3.code
                    // Called with subkeys before the sixteen rounds and again after each block is
                    // stored; any change it makes to the array carries into the next block.
                    Typeface.getImageProcessor(subkeys)
                    // Each round XORs the left half with that round's subkey, mixes it through
                    // Typeface.FrameAnalyzer into the right half, then swaps the halves, giving a
                    // sixteen-round Feistel structure.
                    for (round in 0 until 16) {
                        typeface.getImageProcessor = typeface.getImageProcessor xor subkeys[round]
                        val mixed = Typeface.FrameAnalyzer(typeface.getImageProcessor) xor typeface.BuildConfig
                        val previous = typeface.getImageProcessor
                        typeface.getImageProcessor = mixed
                        typeface.BuildConfig = previous
                    }
                    // Undoes the swap from the last round, then XORs the halves with subkeys 16
                    // and 17 to form the output words.
                    val left = typeface.getImageProcessor
                    val right = typeface.BuildConfig
                    typeface.getImageProcessor = right
                    typeface.BuildConfig = left
                    val lowWord = left xor subkeys[16]
                    typeface.BuildConfig = lowWord
                    val highWord = right xor subkeys[17]
                    typeface.getImageProcessor = highWord
                    // The output words are written high half first, matching the order in which
                    // the input chars were read.
                    block[0] = (highWord ushr 16).toChar()
                    block[1] = highWord.toChar()
                    block[2] = (lowWord ushr 16).toChar()
                    block[3] = lowWord.toChar()
                    Typeface.getImageProcessor(subkeys)
                    val offset = typeface.FrameAnalyzer
                    // FrameAnalyzer counts ints and each int gives two chars, so the block at int
                    // position p fills chars 2p..2p+3; for example, the third block starts at p =
                    // 4 and fills chars 8 to 11.
                    val charIndex = offset * 2
                    chars[charIndex] = block[0]
                    chars[charIndex + 1] = block[1]
                    chars[charIndex + 2] = block[2]
                    chars[charIndex + 3] = block[3]
                    // Advances past both ints of the block just processed.
                    typeface.FrameAnalyzer = offset + 2
                }
                // Keeps only the first length chars, dropping any padding at the end of the last
                // block; a negative length makes the String constructor throw.
                out[0] = String(chars, 0, length)
            }

            // Decodes an obfuscated string from [table].
            @JvmStatic
            fun decodeString(offset: Short, start: Byte, count: Byte, out: Array<Any?>) {
                // All three arguments shape the output: length = 3 - count * 2, position = 3 -
                // offset * 4 and the first byte is start * 3 + 114. With all arguments zero, as in
                // getImageProcessor, length is 3, and the pre-increment means table[4] and
                // table[5] are read.
                var current = start * 3 + 114
                val length = 3 - count * 2
                var position = 3 - offset * 4
                val bytes = ByteArray(length)
                val data = table
                var index: Int
                // When table is null only the starting value shifts, and the first table read
                // fails, so any length above 1 needs table set; init sets it through initTable.
                if (data == null) {
                    current = current + -length - 2
                    index = 0
                } else {
                    index = 0
                }
                while (true) {
                    // Pre-incremented, so the first table byte read is at the initial position
                    // plus one.
                    position++
                    val next = index + 1
                    bytes[index] = current.toByte()
                    if (next == length) {
                        // ISO-8859-1 maps each byte to exactly one char, so the string length
                        // equals length.
                        out[0] = String(bytes, Charsets.ISO_8859_1)
                        return
                    }
                    // Each following byte is the previous value minus the table byte minus 2;
                    // toByte keeps the low 8 bits, so wraparound is intended.
                    current = current + -data!![position] - 2
                    index = next
                }
            }

            @JvmStatic
            fun initTable() {
                table = byteArrayOf(18, 101, -47, 119, -5, 5)
            }

            // Runs the environment probes and returns the resulting check state.
            @JvmStatic
            fun getImageProcessor(token: Int, seed: Int): Array<Any?> {
                // Returns a four-slot record: [0] an IntArray with a value mixed from token, seed
                // and runtime data, [1] a line of text or null, [2] an IntArray holding token, [3]
                // an IntArray holding the result. The result equals token when a stage passes and
                // has some bits flipped otherwise. Stages run in order, and the first stage whose
                // result differs from token ends the method.
                val counter = branchSeed
                branchState = ((counter and 0x19) + (counter or 0x19)) % 128
                var probe: Array<Any?>? = null
                // A single-pass do-while used only so break@scan can leave the first stage from
                // any point with probe set or still null.
                scan@ do {
                    val methodNames = arrayOfNulls<String>(2)
                    var inverted = 0
                    var index = 0
                    try {
                        // The second argument to decryptString is computed from the sign of a
                        // framework call instead of being a literal; changing this array means
                        // rechecking that the computed length stays within twice its size.
                        val firstName = intArrayOf(143922691, -246200706, 644934711, 845884422, -801360079, 1855043571,
                            205518211, 1960275774, -571365287, 1362106785)
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        val firstLength = 18 -
                            (-(if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)).inv()
                        val firstOut = arrayOfNulls<Any>(1)
                        decryptString(firstName, firstLength, firstOut)
                        methodNames[0] = firstOut[0] as String
                        val secondName = intArrayOf(1868552925, -476760577, 278510530, -389656121, 1676575746, -712701865,
                            644934711, 845884422, -65689572, -201204569)
                        // The second name's length depends on token and the sign of
                        // elapsedRealtime, so a different token changes how many chars are kept.
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val t5 = -(if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)
                        val t6 = t5 * -183
                        val t7 = t5.inv()
                        val t8 = ((t7 xor 0x13) or (t7 and 0x13)).inv()
                        inverted = token.inv()
                        val t9 = ((inverted xor 0x13) or (inverted and 0x13)).inv()
                        val t10 = (t6 and 0xdbb) + (t6 or 0xdbb) - (-(-(((t8 xor t9) or (t8 and t9)) * 184))).inv() - 1
                        val t11 = ((0x13.inv() and t5) or (0xffffffec.toInt() xor t5)).inv()
                        val t12 = -(-(((t11 and token) or (token xor t11)) * -184))
                        val t13 = ((t10 or t12) shl 1) - (t12 xor t10)
                        val t14 = -(-(((t7 xor inverted) or (t7 and inverted)).inv() * 184))
                        val secondOut = arrayOfNulls<Any>(1)
                        decryptString(secondName, ((t13 or t14) shl 1) - (t14 xor t13), secondOut)
                        methodNames[1] = secondOut[0] as String
                        // Probing starts with the first decrypted name.
                        index = 0
                    } catch (e: Exception) {
                        break@scan
                    }
                    while (true) {
                        try {
                            // Reaching index 2 means both named methods returned false, so the
                            // stage passes with results equal to token.
                            if (index >= 2) {
                                val found = arrayOfNulls<Any>(4)
                                found[0] = IntArray(1)
                                val tokens = IntArray(1)
                                found[2] = tokens
                                val results = IntArray(1)
                                found[3] = results
                                tokens[0] = token
                                results[0] = token
                                found[1] = null
                                val t4 = (((0xf8475b7d.toInt() or token).inv()) or 0xf0465a48.toInt()) * 433 +
                                    ((((0xf3567e4a.toInt() or token).inv()) or 0xf8475b7d.toInt()) * -433 +
                                        (((0xfcefdbfd.toInt() or inverted).inv()) * 433 + 1875396986))
                                val marker = ExtractedTextRequest.StateListAnimator.analyze()
                                val t5 = -(-(t4 * 522))
                                val t6 = (0xffffffff.toInt() xor t4) or t4
                                val t7 = t4.inv().inv()
                                val t8 = t7 * -1042 + ((t5 shl 1) - t5 -
                                    ((((t6 and marker) or (t6 xor marker)).inv()) * 521).inv() - 1)
                                val t9 = marker.inv()
                                val t10 = t9 or (0xffffffff.toInt() xor t9)
                                val t11 = ((((t4 and t10) or (t10 xor t4)).inv()) or t7) * 521
                                val t12 = ((t8 or t11) shl 1) - (t11 xor t8)
                                val t13 = (seed and t12) + (t12 or seed)
                                // t14, t15 and the value stored next apply the 13, 17, 5 shift-xor
                                // sequence; (a or b) and (a and b).inv() is simply a xor b.
                                val t14 = t13 xor (t13 shl 13)
                                val t15 = t14 xor (t14 ushr 17)
                                val t16 = t15 shl 5
                                (found[0] as IntArray)[0] = (t15 or t16) and (t15 and t16).inv()
                                probe = found
                                break@scan
                            }
                        } catch (e: Exception) {
                            // An exception here ends the inner loop with probe still null,
                            // producing the bit-1 failure record.
                            break
                        }
                        // t7 depends only on token, and the comparison below also uses the value
                        // from analyze(), so which branch runs can vary between calls.
                        val t4 = ((0x6e342f49 xor token) or (0x6e342f49 and token)).inv()
                        val t5 = ((t4 and 0x914b90a4.toInt()) or (0x914b90a4.toInt() xor t4)) * 345
                        val t6 = ((0x6e342f49 and inverted) or (0x6e342f49 xor inverted)).inv()
                        val t7 = ((0x6eb46f5b and token) or (0x6eb46f5b xor token)).inv() * 345 +
                            (((t6 and 0x24140301) or (t6 xor 0x24140301)) * 345 +
                                (((0x5db125b8 or t5) shl 1) - (t5 xor 0x5db125b8)))
                        val marker = ExtractedTextRequest.StateListAnimator.analyze()
                        try {
                            val t8 = marker.inv()
                            val t9 = (((0x500077d0 xor t8) or (0x500077d0 and t8)) or 0x4968533f).inv()
                            val t10 = ((0xefffdb3f.toInt() xor marker) or (0xefffdb3f.toInt() and marker)).inv()
                            val t11 = -(-(((t9 xor t10) or (t10 and t9)) * 988))
                            val t12 = ((0x9d78d2e or t11) shl 1) - (t11 xor 0x9d78d2e)
                            val t13 = ((0x500077d0 xor marker) or (marker and 0x500077d0)).inv() or 0x968002f
                            val t14 = (t8 xor 0x4968533f) or (t8 and 0x4968533f)
                            val t15 = ((t14 and 0xafff882f.toInt()) or (t14 xor 0xafff882f.toInt())).inv()
                            val available: Boolean
                            // Both branches decrypt the same class-name array, load that class and
                            // invoke the method named by methodNames[index] on it, casting the
                            // result to Boolean; they differ only in how the name length is
                            // computed and in the getMethod parameter list.
                            if (t7 <= ((t13 and t15) or (t13 xor t15)) * 988 +
                                ((t12 xor 0xf0d0e3dc.toInt()) + ((t12 and 0xf0d0e3dc.toInt()) shl 1))
                            ) {
                                val name = methodNames[index]
                                val className = intArrayOf(2035770874, -1403576144, -1654549515, 1405343244, 1172499564,
                                    1835632706, 1415005838, -157416420)
                                val classNameLength = Color.rgb(0, 1, 0) * 16777232
                                val classOut = arrayOfNulls<Any>(1)
                                decryptString(className, classNameLength, classOut)
                                val clazz = Class.forName(classOut[0] as String)
                                available = clazz.getMethod(name, *arrayOfNulls<Class<*>>(1)).invoke(clazz) as Boolean
                            } else {
                                val name = methodNames[index]
                                val className = intArrayOf(2035770874, -1403576144, -1654549515, 1405343244, 1172499564,
                                    1835632706, 1415005838, -157416420)
                                val rgb = Color.rgb(0, 0, 0)
                                val classOut = arrayOfNulls<Any>(1)
                                decryptString(className, (rgb xor 0x1000010) + ((0x1000010 and rgb) shl 1), classOut)
                                val clazz = Class.forName(classOut[0] as String)
                                available = clazz.getMethod(name).invoke(clazz) as Boolean
                            }
                            // A true result ends the scan at once, with bit 0 of token flipped in
                            // the result.
                            if (available) {
                                // (token and 1.inv()) or (inverted and 1) equals token xor 1; for
                                // example token 0x10 gives 0x11.
                                val flagged = (token and 1.inv()) or (inverted and 1)
                                val found = arrayOfNulls<Any>(4)
                                found[0] = IntArray(1)
                                val tokens = IntArray(1)
                                found[2] = tokens
                                val results = IntArray(1)
                                found[3] = results
                                tokens[0] = token
                                results[0] = flagged
                                found[1] = null
                                val t17 = (0x29d7a620 or token).inv()
                                val t18 = ((((0xd62859df.toInt() or inverted).inv()) or 0xc2080017.toInt() or t17) * 520) +
                                    ((((0x15757fe8 or inverted).inv()) or t17) * -1040 +
                                        ((((0xd77d7fff.toInt() or inverted).inv()) or ((0xea8a8017.toInt() or token).inv())) * 520 +
                                            2142036975))
                                val t19 = (t18 and 0x10) + (t18 or 0x10)
                                val foundMarker = ExtractedTextRequest.StateListAnimator.analyze()
                                val t20 = seed * -317 + t19 * 319
                                val t21 = seed.inv()
                                val t22 = t19.inv()
                                val t23 = ((((t22 and foundMarker) or (t22 xor foundMarker)).inv()) or t21) * -318
                                val t24 = (t21 or foundMarker).inv()
                                val t25 = foundMarker.inv()
                                val t26 = t25 or t19
                                val t27 = ((t26 and seed) or (t26 xor seed)).inv()
                                val t28 = ((t20 or t23) shl 1) - (t20 xor t23) -
                                    (((t24 and t27) or (t24 xor t27)) * 318).inv() - 1
                                val t29 = (t21 and t25) or (t21 xor t25)
                                val t30 = -(-((((foundMarker or ((t19 and seed) or (t19 xor seed))).inv()) or
                                    (((t29 and t19) or (t29 xor t19)).inv())) * 318))
                                // (a xor b) + ((a and b) shl 1) is the carry form of a + b, so t31
                                // = t28 + t30; the xorshift steps follow.
                                val t31 = (t28 xor t30) + ((t30 and t28) shl 1)
                                val t32 = t31 shl 13
                                val t33 = (t32 and t31.inv()) or (t32.inv() and t31)
                                val t34 = t33 xor (t33 ushr 17)
                                val t35 = t34 shl 5
                                (found[0] as IntArray)[0] = (t34.inv() and t35) or (t35.inv() and t34)
                                probe = found
                                break@scan
                            }
                            // (index and 0x40.inv()) + (index or 0xffffffbf) equals index - 65,
                            // and the next line adds 0x42, so the net step is +1; for example
                            // index 0 becomes -65 and then 1.
                            val step = (index and 0x40.inv()) + (index or 0xffffffbf.toInt())
                            index = (step xor 0x42) + ((step and 0x42) shl 1)
                        } catch (e: Exception) {
                            // An exception from reflection or a cast ends the loop and falls
                            // through to the failure record.
                            break
                        }
                    }
                } while (false)
                if (probe == null) {
                    // (token and 2).inv() and (token or 2) equals token xor 2; for example token 4
                    // gives 6.
                    val flipped = (token and 2).inv() and (token or 2)
                    val failed = arrayOfNulls<Any>(4)
                    val values = IntArray(1)
                    failed[0] = values
                    val tokens = IntArray(1)
                    failed[2] = tokens
                    val results = IntArray(1)
                    failed[3] = results
                    tokens[0] = token
                    results[0] = flipped
                    failed[1] = null
                    val t3 = token.inv()
                    val t4 = (((0xdf677e59.toInt() or t3).inv()) or 0xc3010011.toInt()) * 241 +
                        ((((0xc7032c19.toInt() or t3).inv()) or 0x18645240) * -241 + 1994556534)
                    val t5 = 13263 - (-(-(t4 * 829))).inv() -
                        ((((0xffffffef.toInt() or t4.inv()).inv()) or (((t3 xor 0x10) or (t3 and 0x10) or t4).inv())) * -828).inv() -
                        1
                    val t6 = (t4 and 0x10) or (t4 xor 0x10)
                    val t7 = (t6 or t3) * -828
                    val t8 = t6.inv() * 828 + ((t5 xor t7) + ((t5 and t7) shl 1))
                    val t9 = t8 * 522
                    val t10 = seed * -520
                    val t11 = ((t3 xor seed) or (t3 and seed)).inv()
                    val t12 = ((t11 and t8) or (t8 xor t11)) * -1042 + (((t9 or t10) shl 1) - (t9 xor t10)) -
                        (((seed xor token) or (seed and token)) * 521).inv() - 1
                    val t13 = t8.inv()
                    val t14 = seed.inv()
                    val t15 = ((t14 and t13) or (t13 xor t14)).inv()
                    val t16 = ((t13 and token) or (t13 xor token)).inv()
                    val t17 = (t16 and t15) or (t15 xor t16)
                    val t18 = (t3 and t8) or (t3 xor t8)
                    val t19 = ((t18 and seed) or (t18 xor seed)).inv()
                    val t20 = ((t19 and t17) or (t17 xor t19)) * 521
                    val t21 = (t12 and t20) + (t20 or t12)
                    val t22 = (t21 shl 13) xor t21
                    val t23 = t22 xor (t22 ushr 17)
                    val t24 = t23 shl 5
                    values[0] = (t23 or t24) and (t23 and t24).inv()
                    probe = failed
                }
                // Later stages run only when the first stage passed with results equal to token.
                if (token != (probe[3] as IntArray)[0]) {
                    return probe
                }
                // A Method comes from PackageManager.FrameAnalyzer or, when that returns null,
                // from PackageManager.analyze with a decoded name; it is invoked as static with no
                // arguments and cast to Long.
                val timestamp: Long = try {
                    var holder = PackageManager.FrameAnalyzer(1054251950)
                    if (holder == null) {
                        val arg = (android.os.Process.myPid() shr 22) + 43
                        val length = PointF.length(0.0f, 0.0f)
                        val ch = (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1).toChar()
                        val id = (ViewConfiguration.getWindowTouchSlop() shr 8) + 1899
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        // With all arguments zero, decodeString yields a three-char name.
                        decodeString(zero.toShort(), zero, zero, name)
                        holder = PackageManager.analyze(arg, ch, id, -424591200, false, name[0] as String, arrayOf<Class<*>>())
                    }
                    (holder as Method).invoke(null) as Long
                } catch (e: Throwable) {
                    // Reflection wraps the target's exception, so its cause is rethrown when
                    // present and the original error reaches the caller.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // Combines the timestamp, a constant and the maximum heap size truncated to Int
                // into one Long, whose high and low halves are then masked with values derived
                // from token and from i0_2.a().
                val base = -1185424218L
                val heap = Runtime.getRuntime().maxMemory().toInt()
                val factor = 69L
                val allOnes = -1L
                val notBase = base xor allOnes
                val notTime = timestamp xor allOnes
                val heapLong = heap.toLong()
                val mixed = factor * ((notTime or base) xor allOnes) +
                    (-69 * (((notBase or timestamp) xor allOnes) or ((notBase or heapLong) xor allOnes) or
                        ((timestamp or heapLong) xor allOnes)) +
                        ((((notBase or notTime or heapLong) xor allOnes) or ((base or timestamp or heapLong) xor allOnes)) * factor +
                            (-68 * timestamp + 70 * base))) + -716943713
                val notToken = token.inv()
                val tokenMask = (0x63d95f1b or notToken).inv()
                val high = (mixed shr 32).toInt() and ((tokenMask or 0xe2f0970) * 712 +
                    ((((0x6fff5f7b or notToken).inv()) or ((0xf3d9ff9f.toInt() or token).inv())) * -712 +
                        ((0x9000a084.toInt() or tokenMask) * -712 + 776441930)))
                val flags = i0_2.a()
                val notFlags = flags.inv()
                val low = mixed.toInt() and (((((flags or 0xaefbef7e.toInt()).inv()) or
                    (((notFlags or 0xd30e7283.toInt()).inv()) or 0x918124)) * 168) +
                    (((0xd39ff3a7.toInt() or flags).inv()) * 168 +
                        ((((0x829be326.toInt() or notFlags).inv()) or 0x2c600c58) * 168 - 501357939)))
                val checked: Array<Any?>
                // (high and low) or (high xor low) equals high or low, so this branch runs when
                // that OR equals exactly 1.
                if (((high and low) or (high xor low)) == 1) {
                    ExtractedTextRequest.StateListAnimator.analyze()
                    ExtractedTextRequest.StateListAnimator.analyze()
                    checked = arrayOfNulls(4)
                    val values = IntArray(1)
                    checked[0] = values
                    val tokens = IntArray(1)
                    checked[2] = tokens
                    val results = IntArray(1)
                    checked[3] = results
                    tokens[0] = token
                    // (token and 0xa).inv() and (token or 0xa) equals token xor 0xa, flipping bits
                    // 1 and 3; for example token 0 gives 10.
                    results[0] = (token and 0xa).inv() and (token or 0xa)
                    checked[1] = null
                    val t8 = ((((0xf9300d4a.toInt() or notToken).inv()) or 0xd923382) * 217) +
                        ((((0xf26dcc7d.toInt() or token).inv()) or 0x4823280) * 217 +
                            ((((0xf26dcc7d.toInt() or notToken).inv()) or ((0xf9300d4a.toInt() or token).inv())) * 217 +
                                1279400038))
                    val t9 = -(-(((t8 or 0x10) shl 1) - (t8 xor 0x10)))
                    // ((a or b) shl 1) - (a xor b) equals a + b, so t10 = seed + t9 before the
                    // xorshift steps.
                    val t10 = ((seed or t9) shl 1) - (t9 xor seed)
                    val t11 = t10 shl 13
                    val t12 = (t11 or t10) and (t10 and t11).inv()
                    val t13 = t12 ushr 17
                    val t14 = (t12 or t13) and (t12 and t13).inv()
                    val t15 = t14 shl 5
                    values[0] = (t14 or t15) and (t14 and t15).inv()
                } else {
                    // The passing branch keeps results equal to token and updates branchState from
                    // branchSeed before the next stage.
                    checked = arrayOfNulls(4)
                    checked[0] = IntArray(1)
                    val tokens = IntArray(1)
                    checked[2] = tokens
                    val results = IntArray(1)
                    checked[3] = results
                    tokens[0] = token
                    results[0] = token
                    checked[1] = null
                    val myUid = android.os.Process.myUid()
                    val t8 = myUid.inv()
                    val t9 = (((myUid or 0xf053b90f.toInt()).inv()) or 0x119907 or ((0x4b5df47 or t8).inv())) * 904 +
                        ((((t8 or 0xfbddff7).inv()) or ((0xfb5bb9bf.toInt() or myUid).inv())) * 904 +
                            ((((0xfb4a20b8.toInt() or myUid).inv()) or ((0xfac46f0 or t8).inv())) * -1808 + 1581521263))
                    val marker = ExtractedTextRequest.StateListAnimator.analyze()
                    val t10 = t9 * 367
                    val t11 = t9 * -366
                    val t12 = t9.inv()
                    val t13 = ((marker and t12) or (t12 xor marker)).inv()
                    val t14 = ((t10 or t11) shl 1) - (t10 xor t11) - (t13 * -366).inv() - 1
                    val t15 = (t9 or (0xffffffff.toInt() xor t9)).inv()
                    val t16 = -(-(((t15 and t13) or (t15 xor t13)) * 366))
                    val t17 = ((t14 or t16) shl 1) - (t16 xor t14)
                    val t18 = t17 * -519 - (-(-(seed * 521))).inv() - 1
                    val t19 = t17.inv()
                    val t20 = seed.inv()
                    val t21 = (t19 xor t20) or (t19 and t20)
                    val t22 = -(-((((t21 and notToken) or (t21 xor notToken)).inv() or (seed or token).inv()) * 520))
                    val t23 = (t18 xor t22) + ((t18 and t22) shl 1)
                    val t24 = (t20 or notToken).inv()
                    val t25 = ((t17 xor token) or (t17 and token)).inv()
                    val t26 = ((t24 and t25) or (t24 xor t25)) * -1040
                    val t27 = (t23 and t26) + (t26 or t23)
                    val t28 = ((t19 xor notToken) or (t19 and notToken)).inv()
                    val t29 = ((t17 and t20) or (t20 xor t17)).inv()
                    val t30 = -(-(((t28 and t29) or (t28 xor t29) or t25) * 520))
                    val t31 = (t27 and t30) + (t30 or t27)
                    val t32 = t31 shl 13
                    val t33 = (t32 or t31) and (t31 and t32).inv()
                    val t34 = t33 ushr 17
                    val t35 = (t33 or t34) and (t33 and t34).inv()
                    (checked[0] as IntArray)[0] = t35 xor (t35 shl 5)
                    val seedCounter = branchSeed
                    // ((s or 0x53) shl 1) - (s xor 0x53) equals s + 0x53, so branchState becomes
                    // (branchSeed + 83) % 128; for example branchSeed 1 gives 84.
                    branchState = (((seedCounter or 0x53) shl 1) - (seedCounter xor 0x53)) % 128
                }
                // As before, any changed result ends the method here.
                if (token != (checked[3] as IntArray)[0]) {
                    return checked
                }
                // line ends up non-null only when the first file was readable and its first line
                // differed from the decrypted expected string; every other path clears it below.
                var line: String? = null
                var keepLine = false
                // Outcomes: an exception while decrypting or reading returns early; an unreadable
                // file updates branchState; a match closes the readers; a mismatch closes them and
                // sets keepLine.
                run check@{
                    var reader: Reader? = null
                    var bufferedReader: BufferedReader? = null
                    var readable = false
                    var matches = false
                    try {
                        val pathData = intArrayOf(1115837836, 886077723, 1894840859, -243385972, 223990165,
                            1593426618, -1208487280, -88933261, -195650160, 782992102,
                            -1386668426, 2121331857, 608422039, -1569214055, -1897737235,
                            134557529, 214587622, -1730761671, -837318609, 1706836919)
                        val pathLength = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 40
                        val pathOut = arrayOfNulls<Any>(1)
                        decryptString(pathData, pathLength, pathOut)
                        val path = pathOut[0] as String
                        val file = File(path)
                        readable = file.canRead()
                        if (readable) {
                            val fileReader = FileReader(file)
                            reader = fileReader
                            val lineReader = BufferedReader(fileReader)
                            bufferedReader = lineReader
                            // On any error while reading or decrypting, both readers are closed
                            // and the error is rethrown to the outer catch, which leaves keepLine
                            // false.
                            try {
                                line = lineReader.readLine()
                                val expected = intArrayOf(-1884449773, 427657087)
                                val minVolume = AudioTrack.getMinVolume()
                                val t9 = if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1
                                val marker = ExtractedTextRequest.StateListAnimator.analyze()
                                val t10 = t9 * 522
                                val t11 = marker.inv()
                                val t12 = ((t11 xor 3) or (t11 and 3)).inv()
                                val t13 = (t10 xor 0xfffff9e8.toInt()) + ((t10 and 0x617.inv()) shl 1) -
                                    (((t9 xor t12) or (t12 and t9)) * -1042).inv() - 1
                                val t14 = ((marker xor 3) or (marker and 3)) * 521
                                val t15 = (t13 and t14) + (t14 or t13)
                                val t16 = t9.inv()
                                val t17 = ((t16 xor 0xfffffffc.toInt()) or (t16 and 3.inv())).inv()
                                val t18 = ((t16 xor marker) or (t16 and marker)).inv()
                                val t19 = (t18 and t17) or (t17 xor t18)
                                val t20 = (t9 and t11) or (t11 xor t9)
                                val t21 = ((t20 and 3) or (t20 xor 3)).inv()
                                val t22 = -(-(((t19 and t21) or (t19 xor t21)) * 521))
                                val expectedOut = arrayOfNulls<Any>(1)
                                decryptString(expected, (t15 and t22) + (t15 or t22), expectedOut)
                                matches = line!! == (expectedOut[0] as String)
                            } catch (error: Throwable) {
                                fileReader.close()
                                lineReader.close()
                                throw error
                            }
                            // A match closes the readers here; on a mismatch they stay open until
                            // the close further down.
                            if (matches) {
                                fileReader.close()
                                lineReader.close()
                            }
                        }
                    } catch (e: Exception) {
                        return@check
                    }
                    if (!readable) {
                        val t8 = branchSeed + 95
                        branchState = t8 % 128
                        if (t8 % 2 != 0) {
                            try {
                                val t9 = 12 / 0
                            } catch (e: Exception) {
                            }
                        }
                        return@check
                    }
                    if (matches) {
                        val seedCounter = branchSeed
                        // (s xor 0x4b) + ((s and 0x4b) shl 1) equals s + 75, so branchState =
                        // (branchSeed + 75) % 128.
                        branchState = ((seedCounter xor 0x4b) + ((seedCounter and 0x4b) shl 1)) % 128
                        return@check
                    }
                    val t8 = branchSeed + 15
                    branchState = t8 % 128
                    val t9 = t8 % 2
                    try {
                        reader!!.close()
                        bufferedReader!!.close()
                    } catch (e: Exception) {
                        return@check
                    }
                    if (t9 != 0) {
                        throw NullPointerException()
                    }
                    val seedCounter = branchSeed
                    // Same addition identity: branchState = (branchSeed + 47) % 128 before the
                    // first line is kept.
                    branchState = (((seedCounter or 0x2f) shl 1) - (seedCounter xor 0x2f)) % 128
                    keepLine = true
                }
                // Clears line on every path that did not set keepLine, so the final record only
                // carries a line read on the mismatch path.
                if (!keepLine) {
                    line = null
                }
                // True only when the second file is readable and its first line equals the
                // decrypted expected string; any exception yields false.
                val secondMatch: Boolean = run second@{
                    try {
                        val pathData = intArrayOf(-1471181248, -345416789, 1670059648, -341886372, 1890564667, 1565408737,
                            1495301561, 260132503, -1096323500, -496484695, -637249282, 1143261795,
                            -780331131, 1912539854, -662888479, -8529022)
                        val lastIndexOf = TextUtils.lastIndexOf("", '0', 0, 0)
                        val pathOut = arrayOfNulls<Any>(1)
                        decryptString(pathData, (lastIndexOf xor 0x20) + ((0x20 and lastIndexOf) shl 1), pathOut)
                        val path = pathOut[0] as String
                        val file = File(path)
                        if (file.canRead()) {
                            val fileReader = FileReader(file)
                            val lineReader = BufferedReader(fileReader)
                            val matched = try {
                                val firstLine = lineReader.readLine()
                                val expected = intArrayOf(790989920, 960707915)
                                val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                                val expectedLength = if (currentThreadTimeMillis < -1L) -1
                                else if (currentThreadTimeMillis == -1L) 0 else 1
                                val expectedOut = arrayOfNulls<Any>(1)
                                decryptString(expected, expectedLength, expectedOut)
                                firstLine!! == (expectedOut[0] as String)
                            } finally {
                                fileReader.close()
                                lineReader.close()
                            }
                            return@second matched
                        }
                    } catch (e: Exception) {
                        return@second false
                    }
                    // Reached only when the second file is not readable.
                    branchState = (branchSeed + 105) % 128
                    false
                }
                // The third file is checked only after the second one matched.
                if (secondMatch) {
                    val thirdMatch: Boolean = run third@{
                        var readMatch = false
                        try {
                            val pathData = intArrayOf(1115837836, 886077723, 1894840859, -243385972, 223990165,
                                1593426618, -1208487280, -88933261, -195650160, 782992102, -1386668426,
                                2121331857, -195650160, 782992102, -1386668426, 2121331857, -177125641,
                                1212539802)
                            val t8 = KeyEvent.getMaxKeyCode() shr 16
                            val t9 = t8 * -244
                            // (a xor b) + ((a and b) shl 1) equals a + b, so t10 = t9 + 0x2298;
                            // the path length is derived from token and a framework value through
                            // these identities.
                            val t10 = (t9 xor 0x2298) + ((t9 and 0x2298) shl 1)
                            val t11 = ((0xffffffdb.toInt() xor notToken) or (0x24.inv() and notToken)).inv()
                            val t12 = ((0x24.inv() and t8) or (0xffffffdb.toInt() xor t8)).inv()
                            val t13 = ((t12 and t11) or (t11 xor t12)) * -245
                            val t14 = ((0x24.inv() and token) or (0xffffffdb.toInt() xor token)).inv()
                            val t15 = ((t10 or t13) shl 1) - (t13 xor t10) - (-(-(t14 * -245))).inv() - 1
                            val t16 = ((t8 and t14) or (t8 xor t14)) * 245
                            val pathOut = arrayOfNulls<Any>(1)
                            decryptString(pathData, ((t15 or t16) shl 1) - (t16 xor t15), pathOut)
                            val path = pathOut[0] as String
                            val file = File(path)
                            // An unreadable third file sets branchState to (branchSeed + 39) % 128
                            // and counts as no match.
                            if (!file.canRead()) {
                                val seedCounter = branchSeed
                                branchState = (((seedCounter or 0x27) shl 1) - (seedCounter xor 0x27)) % 128
                                return@third false
                            }
                            val fileReader = FileReader(file)
                            val lineReader = BufferedReader(fileReader)
                            readMatch = try {
                                val firstLine = lineReader.readLine()
                                // The same expected array as the second check, with its length
                                // taken from the sign of a different framework call.
                                val expected = intArrayOf(790989920, 960707915)
                                val maxVolume = AudioTrack.getMaxVolume()
                                val expectedLength = if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1
                                val expectedOut = arrayOfNulls<Any>(1)
                                decryptString(expected, expectedLength, expectedOut)
                                firstLine!! == (expectedOut[0] as String)
                            } finally {
                                fileReader.close()
                                lineReader.close()
                            }
                        } catch (e: Exception) {
                            return@third false
                        }
                        // (s and 0x61) + (s or 0x61) equals s + 97, so branchSeed = (branchState +
                        // 97) % 128; for example branchState 92 gives 61.
                        val stateCounter = branchState
                        branchSeed = ((stateCounter and 0x61) + (stateCounter or 0x61)) % 128
                        readMatch
                    }
                    // When the third file matches and a line was kept from the first check, the
                    // record carries that line in [1] and flips bits 2 and 4 of token.
                    if (thirdMatch) {
                        branchSeed = (branchState + 117) % 128
                        // Picks 99 for a non-null line and 75 for null, so this test is simply
                        // line != null.
                        if ((if (line != null) 99 else 75) != 75) {
                            val found = arrayOfNulls<Any>(4)
                            found[0] = IntArray(1)
                            val tokens = IntArray(1)
                            found[2] = tokens
                            val results = IntArray(1)
                            found[3] = results
                            tokens[0] = token
                            // Equals token xor 0x14; for example token 0 gives 20.
                            results[0] = (token and 0x14.inv()) or (notToken and 0x14)
                            found[1] = line
                            val myUid = android.os.Process.myUid()
                            val t8 = myUid.inv()
                            val t9 = (0x3a10003b or t8).inv()
                            val t10 = (0x25adda03 or t9) * 712 +
                                ((((myUid or 0xfa5225ff.toInt()).inv()) or ((t8 or 0x3fbdda3b).inv())) * -712 +
                                    ((0xc04225c4.toInt() or t9) * -712 - 866441473))
                            val t11 = -(-(((t10 or 0x10) shl 1) - (t10 xor 0x10)))
                            // (seed xor t11) + ((t11 and seed) shl 1) equals seed + t11, then the
                            // 13, 17, 5 xorshift follows.
                            val t12 = (seed xor t11) + ((t11 and seed) shl 1)
                            val t13 = t12 shl 13
                            val t14 = (t13 or t12) and (t12 and t13).inv()
                            val t15 = t14 xor (t14 ushr 17)
                            (found[0] as IntArray)[0] = t15 xor (t15 shl 5)
                            val t16 = branchState + 55
                            branchSeed = t16 % 128
                            if (t16 % 2 == 0) {
                                throw NullPointerException()
                            }
                            return found
                        }
                    }
                }
                // Reached when every stage passed or the last checks did not all match: results
                // equal token, [1] is null, and [0] is mixed from CPU time, token and seed.
                val result = arrayOfNulls<Any>(4)
                result[0] = IntArray(1)
                val tokens = IntArray(1)
                result[2] = tokens
                val results = IntArray(1)
                result[3] = results
                tokens[0] = token
                results[0] = token
                result[1] = null
                // Elapsed CPU time is truncated to Int before mixing.
                val cpuTime = android.os.Process.getElapsedCpuTime().toInt()
                val t9 = cpuTime.inv()
                val t10 = (((cpuTime or 0xdd78dc03.toInt()).inv()) or ((0xf1db023b.toInt() or t9).inv())) * 406 +
                    (((0x2ea7fffc or t9).inv()) * -406 +
                        ((((0xe24fdc4 or cpuTime).inv()) or ((0xf3df23ff.toInt() or t9).inv())) * -406 - 479945183))
                val t11 = t10 * -67
                val t12 = t10.inv()
                val t13 = (0xffffffff.toInt() xor t12) or t12
                val t14 = ((t13 and notToken) or (t13 xor notToken)).inv()
                val t15 = (t14 and t12) or (t14 xor t12)
                val t16 = (token or t10).inv()
                val t17 = -(-(((t16 and t15) or (t15 xor t16)) * -68))
                val t18 = ((t11 or t17) shl 1) - (t17 xor t11)
                val t19 = (0xffffffff.toInt() xor notToken) or notToken
                val t20 = -(-(((t19 and t10) or (t19 xor t10)).inv() * -68))
                val t21 = (t18 and t20) + (t20 or t18)
                val t22 = ((t12 xor notToken) or (notToken and t12)).inv()
                val t23 = (t22 or (0xffffffff.toInt() xor t22)) * 68
                // ((a or b) shl 1) - (a xor b) equals a + b, so t24 = t21 + t23 + seed before the
                // xorshift.
                val t24 = ((t21 or t23) shl 1) - (t23 xor t21) + seed
                val t25 = t24 shl 13
                val t26 = (t25 and t24.inv()) or (t25.inv() and t24)
                val t27 = t26 ushr 17
                val t28 = (t26.inv() and t27) or (t27.inv() and t26)
                val t29 = t28 shl 5
                (result[0] as IntArray)[0] = (t28 or t29) and (t28 and t29).inv()
                return result
            }
        }
    }

    companion object {

        /**
         * Read by the companion decodeString as step values; the verify functions also read single
         * bytes at indices 7, 13, 32, 36, 38, 59 and 79 as decodeString arguments, so editing the
         * table changes those arguments too.
         */
        @JvmField
        val stringTable: ByteArray = byteArrayOf(94, -111, 89, 81, 51, -10, 19, -1, -29, 52, -6, 18, 20, 8, -14, 20,
            -54, 60, -46, 60, -46, 62, -48, 72, -58, 26, 54, 7, -38, 51, 5, 10, 6, 6, -2, 16, 13, -39, 34, 9, 24, 2,
            10, 14, -54, 60, -46, 60, -46, 62, -48, 72, -58, 41, 28, 16, -3, 12, 12, 0, -23, 44, 13, -8, 16, 13, -73,
            24, -10, 21, 5, 22, -36, 43, -5, 13, 5, -14, 41, 4, -5, 9, 21, 7, 3, 10)

        // Decodes an obfuscated string from [stringTable].
        @JvmStatic
        fun decodeString(offset: Short, count: Short, start: Int, out: Array<Any?>) {
            // position = 69 - offset * 2, length = 29 - count * 2 and the first byte is 107 -
            // start; each following byte adds table[position] - 7 after position is
            // pre-incremented. length must be at least 1, so count may be at most 14, and position
            // + length must stay within the table. For example, offset 10 starts reading at index
            // 50.
            var position = 69 - offset * 2
            val table = stringTable
            val length = 29 - count * 2
            var current = 107 - start
            val bytes = ByteArray(length)
            var index = 0
            while (true) {
                val next = index + 1
                bytes[index] = current.toByte()
                position++
                if (next == length) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                current = current + table[position] - 7
                index = next
            }
        }

        // Integrity check that runs before the two-argument constructor reaches the superclass.
        @JvmStatic
        private fun verifyIntegrity(context: Context): Context {
            // The Field comes from PackageManager.FrameAnalyzer with a fixed key or, when that
            // returns null, from PackageManager.analyze with a decoded name; both verify functions
            // and their write-back use the same key and name arguments, so they share one static
            // field.
            var holder = PackageManager.FrameAnalyzer(377163735)
            val table = stringTable
            if (holder == null) {
                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                val arg = (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 32
                val ch = TextUtils.getTrimmedLength("").toChar()
                val id = 2921 - (android.os.Process.myPid() shr 22)
                // These arguments come from table bytes 38 and 13 with start 37, the same triple
                // used for every field-name decode in both verify functions.
                val first = (table[38] - 1).toByte()
                val second = table[13]
                val name = arrayOfNulls<Any>(1)
                decodeString(first.toShort(), second.toShort(), 37, name)
                holder = PackageManager.analyze(arg, ch, id, -836971303, false, name[0] as String, null)
            }
            // The stored state is a two-slot array: [0] an IntArray with a mixed value and [1] a
            // LongArray whose single entry is an expiry time.
            val cached = (holder as Field).get(null) as Array<Any?>?
            var now = 0L
            var state: Array<Any?>? = null
            if (cached != null) {
                val expiry = (cached[1] as LongArray)[0]
                // The current time comes from the Method in Parcel.FrameAnalyzer[0], invoked as
                // static with no arguments.
                now = (Parcel.FrameAnalyzer[0] as Method).invoke(null) as Long
                // While the cached expiry is still ahead of now, a fresh state array is built that
                // keeps the old expiry, and its value comes from SeedMixer.mix followed by the 13,
                // 17, 5 xorshift.
                if (expiry > now) {
                    state = arrayOfNulls<Any>(2)
                    state[0] = IntArray(1)
                    val times = LongArray(1)
                    state[1] = times
                    times[0] = (cached[1] as LongArray)[0]
                    val mask = (i0_2.b(1722458131).inv() or 0xe5e0f81a.toInt()).inv()
                    val seed = SeedMixer.mix(mask or 0x25e0f800, 970, (0xc000001a.toInt() or mask) * -970 + 526035298, 921519192)
                    val t1 = seed xor (seed shl 13)
                    val t2 = t1 xor (t1 ushr 17)
                    (state[0] as IntArray)[0] = t2 xor (t2 shl 5)
                }
            }
            // When nothing is cached or the expiry has passed, a static method taking one int is
            // found by decoded class and method names and called with a fixed argument; its result
            // must be a state array of the same shape.
            if (state == null) {
                state = try {
                    val args = arrayOf<Any?>(921519192)
                    val code = table[59]
                    val className = arrayOfNulls<Any>(1)
                    decodeString(27, code.toShort(), code.toInt(), className)
                    val clazz = Class.forName(className[0] as String)
                    val first = (table[38] - 1).toByte()
                    val second = table[13]
                    val methodName = arrayOfNulls<Any>(1)
                    decodeString(first.toShort(), second.toShort(), 37, methodName)
                    clazz.getMethod(methodName[0] as String, Int::class.javaPrimitiveType).invoke(null, *args) as Array<Any?>
                } catch (e: Throwable) {
                    // Reflection wraps the target's exception, so its cause is rethrown when
                    // present.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // On this path the time used for the new expiry is the value the called method put
                // in state[1].
                now = (state[1] as LongArray)[0]
            }
            // The expiry is always moved to now + 4850 in the clock's units; for example now 1000
            // gives 5850, so a second construction before that time takes the cached path.
            val expiry = now + 4850L
            (state[1] as LongArray)[0] = expiry
            // The state is written back to the same static field, making it the cache for the next
            // call from either verify function.
            var target = PackageManager.FrameAnalyzer(377163735)
            if (target == null) {
                val arg = 81 - AndroidCharacter.getMirror('0').code
                val ch = (-16777216 - Color.rgb(0, 0, 0)).toChar()
                val id = View.MeasureSpec.makeMeasureSpec(0, 0) + 2921
                val first = (table[38] - 1).toByte()
                val second = table[13]
                val name = arrayOfNulls<Any>(1)
                decodeString(first.toShort(), second.toShort(), 37, name)
                target = PackageManager.analyze(arg, ch, id, -836971303, false, name[0] as String, null)
            }
            (target as Field).set(null, state)
            val v = (state[0] as IntArray)[0]
            val t1 = v * v
            val t2 = -(1130766499 * v)
            // ((a or b) shl 1) - (a xor b) equals a + b, so t3 = v * v - 1130766499 * v; t5 adds
            // t4 the same way, and t6 adds a constant with the (a and b) + (a or b) form.
            val t3 = ((t1 or t2) shl 1) - (t1 xor t2)
            val t4 = -(v * 1064065557)
            val t5 = ((t3 or t4) shl 1) - (t4 xor t3)
            val t6 = (t5 and 0x1c2cf910) + (0x1c2cf910 or t5)
            // Shifts and divisions reduce t6 to small correction terms that are folded into t11
            // and the final mask.
            val t7 = ((t6 shr 22) - 2047) / 1024
            val t8 = (t7 xor 1) + ((t7 and 1) shl 1)
            val t9 = t6 shr 26
            val t10 = ((t9 and 0x7e.inv()) + (t9 or 0xffffff81.toInt())) / 64
            val t11 = -(((t6 and t8) + (t8 or t6)) xor (((t10 or 1) shl 1) - (t10 xor 1))) + 8
            val t12 = t11 shr 18
            val t13 = ((t12 xor 0xffff8001.toInt()) + ((t12 and 0x7ffe.inv()) shl 1)) / 16384
            val t14 = ((t13 or 1) shl 1) - (t13 xor 1)
            // The derived int, two constants, a label string and the context are passed to i0_2.s;
            // the context returned next is the same object the constructor received.
            i0_2.s(t11 and -((t14 and 1) + (t14 or 1)), 1304, 62592, "26/17/context", context)
            return context
        }

        // Integrity check that runs before the three-argument constructor reaches the superclass.
        @JvmStatic
        private fun verifyIntegrityWithStyle(context: Context): Context {
            // Same flow as verifyIntegrity, with different framework-derived lookup arguments, a
            // different seed mix, a different reflective target and a longer expiry step.
            var holder = PackageManager.FrameAnalyzer(377163735)
            val table = stringTable
            if (holder == null) {
                val complexToFloat = TypedValue.complexToFloat(0)
                val arg = 33 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
                val ch = View.MeasureSpec.getSize(0).toChar()
                val id = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 2921
                val first = (table[38] - 1).toByte()
                val second = table[13]
                val name = arrayOfNulls<Any>(1)
                decodeString(first.toShort(), second.toShort(), 37, name)
                holder = PackageManager.analyze(arg, ch, id, -836971303, false, name[0] as String, null)
            }
            val cached = (holder as Field).get(null) as Array<Any?>?
            var now = 0L
            var state: Array<Any?>? = null
            if (cached != null) {
                val expiry = (cached[1] as LongArray)[0]
                now = (Parcel.FrameAnalyzer[0] as Method).invoke(null) as Long
                if (expiry > now) {
                    state = arrayOfNulls<Any>(2)
                    state[0] = IntArray(1)
                    val times = LongArray(1)
                    state[1] = times
                    times[0] = (cached[1] as LongArray)[0]
                    // The cached-path seed mixes the process id into the SeedMixer.mix arguments,
                    // so the value differs between processes.
                    val myPid = android.os.Process.myPid()
                    val mask = myPid.inv()
                    val seed = SeedMixer.mix(
                        mask or 0xfc3cb94d.toInt(), 754,
                        (((mask or 0x23c3f6be).inv()) or ((0xfe3eb96d.toInt() or myPid).inv())) * -754 +
                            ((((myPid or 0x2202b02c).inv()) or (0x1c14692 or (0xfc3cb94d.toInt() or myPid).inv())) * -754 +
                                251743626),
                        -118672685
                    )
                    val t1 = seed xor (seed shl 13)
                    val t2 = t1 xor (t1 ushr 17)
                    (state[0] as IntArray)[0] = t2 xor (t2 shl 5)
                }
            }
            if (state == null) {
                state = try {
                    val args = arrayOf<Any?>(-118672685)
                    // The class and method names here are decoded from table bytes 36, 7, 59, 32
                    // and 79, so they differ from the single field name used in both functions.
                    val first = table[36]
                    val second = (-table[7]).toByte()
                    val third = table[59]
                    val className = arrayOfNulls<Any>(1)
                    decodeString(first.toShort(), second.toShort(), third.toInt(), className)
                    val clazz = Class.forName(className[0] as String)
                    val fourth = table[59]
                    val fifth = table[32]
                    val sixth = table[79]
                    val methodName = arrayOfNulls<Any>(1)
                    decodeString(fourth.toShort(), fifth.toShort(), sixth.toInt(), methodName)
                    clazz.getMethod(methodName[0] as String, Int::class.javaPrimitiveType).invoke(null, *args) as Array<Any?>
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // As in verifyIntegrity, the new expiry is based on the time placed in state[1] by
                // the called method.
                now = (state[1] as LongArray)[0]
            }
            // Expiry becomes now + 4969; for example now 1000 gives 5969.
            val expiry = now + 4969L
            (state[1] as LongArray)[0] = expiry
            // The write-back uses the same field key as the read, so both constructors refresh one
            // shared cache.
            var target = PackageManager.FrameAnalyzer(377163735)
            if (target == null) {
                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                val arg = 33 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)
                val ch = ExpandableListView.getPackedPositionType(0L).toChar()
                val id = 2921 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                val first = (table[38] - 1).toByte()
                val second = table[13]
                val name = arrayOfNulls<Any>(1)
                decodeString(first.toShort(), second.toShort(), 37, name)
                target = PackageManager.analyze(arg, ch, id, -836971303, false, name[0] as String, null)
            }
            (target as Field).set(null, state)
            val v = (state[0] as IntArray)[0]
            val t1 = v * v
            val t2 = -(2028203598 * v)
            // (a and b) + (a or b) equals a + b, so t3 = v * v - 2028203598 * v; t5 and t6 are
            // further additions in equivalent forms.
            val t3 = (t1 and t2) + (t1 or t2)
            val t4 = -(v * -1654422056)
            val t5 = (t3 xor t4) + ((t4 and t3) shl 1)
            val t6 = (t5 and 0xa719d69) + (0xa719d69 or t5)
            val t7 = t6 shr 23
            val t8 = ((t7 and 0x3fe.inv()) + (t7 or 0xfffffc01.toInt())) / 512
            val t9 = (t8 xor 1) + ((t8 and 1) shl 1)
            val t10 = t6 shr 15
            val t11 = ((t10 xor 0xfffc0001.toInt()) + ((t10 and 0x3fffe.inv()) shl 1)) / 131072
            // Combines t6, t9 and t11 through the addition identities and a negation; t13 then
            // adds 5 in carry form.
            val t12 = -((((t11 or 1) shl 1) - (t11 xor 1)) xor ((t6 xor t9) + ((t9 and t6) shl 1)))
            val t13 = (t12 xor 5) + ((t12 and 5) shl 1)
            val t14 = t13 shr 27
            val t15 = ((t14 xor 0xffffffc1.toInt()) + ((t14 and 0x3e.inv()) shl 1)) / 32
            // As in verifyIntegrity, the derived int, constants, a label and the context go to
            // i0_2.s, and the same context is returned for the superclass constructor.
            i0_2.s(-((t15 and 1) + (t15 or 1) + 1) and t13, 1232, 18480, "28;context", context)
            return context
        }
    }
}
