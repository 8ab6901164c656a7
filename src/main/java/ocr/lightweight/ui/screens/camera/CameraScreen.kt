/*
 * Builds the camera screen in Compose and runs a string-decoding and reflection routine over a
 * Context. InitCameraView lays out a top bar and passes a FrameView overlay to CameraContent,
 * while CameraPreviewView gets a ProcessCameraProvider off the main thread, binds a back-camera
 * Preview and ImageAnalysis through bindCamera, and sends each frame to CameraViewModel.analyze.
 * The view model's preview, analysis and activity states decide when the analyzer is reset,
 * whether the live preview or a captured bitmap is shown, and when the Activity finishes.
 * ContentGuard turns encoded inputs into names through decodeBlocks and decodeTable, calls the
 * named members on a Context one after another, and returns a four-slot array whose hash differs
 * depending on whether a compared value matched. ContentGuard's counters and cycle fields are
 * shared mutable state, and InitCameraView reads and writes its counters.
 */
package ocr.lightweight.ui.screens.camera

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.activity.compose.BackHandler
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import java.io.ByteArrayInputStream
import java.io.InputStream
import java.lang.reflect.Array as ReflectArray
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import util.Mixer

/**
 * Rebinds the preview and analysis use cases to [lifecycleOwner]; binding failures are ignored.
 */
fun bindCamera(
    state: State<ProcessCameraProvider?>,
    lifecycleOwner: LifecycleOwner,
    cameraSelector: CameraSelector,
    preview: Preview,
    imageAnalysis: ImageAnalysis
) {
    // The provider stays null until produceState in CameraPreviewView resolves it, so the first
    // call, made before that, does nothing.
    val provider = state.value
    if (provider != null) {
        // Any exception from unbinding or binding is discarded. A failed bind leaves the camera
        // unbound and gives the caller no signal.
        runCatching {
            // Unbinding everything first means repeated calls replace the earlier binding instead
            // of adding to it. CameraX lets a use case be bound to only one lifecycle at a time.
            provider.unbindAll()
            provider.bindToLifecycle(
                lifecycleOwner,
                cameraSelector,
                preview,
                imageAnalysis
            )
        }
    }
}

/**
 * Hosts the camera content under a top bar whose height includes the status bar inset, and sends
 * both system back and the bar's arrow to onBack.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun InitCameraView(
    instructionMessage: CameraState,
    onBack: () -> Unit
) {
    // viewModel() returns the instance scoped to the nearest ViewModelStoreOwner. FrameView,
    // InstructionView and CameraPreviewView get the same instance when they sit under that owner.
    val viewModel: CameraViewModel = viewModel()

    // Sends the system back gesture to the same callback as the navigation icon, so both leave the
    // screen the same way.
    BackHandler {
        onBack()
    }
    // The bar is given the status bar height plus TopBarHeight, so with an edge-to-edge window it
    // draws behind the status bar.
    Scaffold(topBar = {
        val modifier = Modifier.height(getStatusBarHeights() + TopBarHeight)
        val colors = TopAppBarDefaults.topAppBarColors(
            containerColor = TopBarColor,
            titleContentColor = Color.White
        )
        TopAppBar(
            title = {
                Text(
                    text = "",
                    fontFamily = viewModel.style.fontFamily
                )
            },
            modifier = modifier,
            navigationIcon = {
                IconButton(onClick = onBack) {
                    // A null contentDescription leaves the back icon unnamed for accessibility
                    // services.
                    Icon(Icons.Filled.ArrowBack, contentDescription = null)
                }
            },
            colors = colors
        )
    }) { _ ->
        ContentGuard.counter = (ContentGuard.counterBase + 53) % 128
        // The Scaffold's padding argument is ignored, so the content is laid out from the top of
        // the screen, under the top bar.
        CameraContent({
            FrameView(Modifier, Color.White, viewModel)
        }, onBack)
        // With counterBase at 0, check is 85, counter becomes 85 and the odd value skips the
        // throw.
        val check = ContentGuard.counterBase + 85
        ContentGuard.counter = check % 128
        // An even check, such as 86 when counterBase is 1, throws NullPointerException during
        // composition of the Scaffold content.
        if (check % 2 == 0) {
            throw NullPointerException()
        }
    }
}

/**
 * Centers the view model's frame icon on the full available area, choosing the landscape or
 * portrait painter from the current configuration and tinting it with tint.
 */
@Composable
fun FrameView(
    modifier: Modifier,
    tint: Color,
    viewModel: CameraViewModel,
) {
    // The orientation is read from LocalConfiguration, so the Box recomposes with the other
    // painter when the device rotates.
    val isLandscape = LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE
    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // Icon accepts a painter here, so the frame artwork is drawn with tint instead of its own
        // colors.
        Icon(
            painter = if (isLandscape) {
                viewModel.style.landscapeFrame
            } else {
                viewModel.style.portraitFrame
            },
            contentDescription = "",
            modifier = Modifier.setFrameHeight(),
            tint = tint
        )
    }
}

/**
 * In landscape the frame fills 90% of the available height. In portrait its width is fixed to
 * getFrameHeight, and its height follows the painter's aspect ratio.
 */
@Composable
private fun Modifier.setFrameHeight(): Modifier {
    val isLandscape = LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE
    val frameHeight = getFrameHeight()
    // Landscape sizing ignores frameHeight, even though it is computed on both branches.
    return if (isLandscape) {
        fillMaxHeight(0.9f)
    } else {
        width(frameHeight)
    }
}

/**
 * Takes 90% of what is left of the screen width after the status bar, top bar and instruction
 * heights are subtracted.
 */
@Composable
private fun getFrameHeight(): Dp {
    val screenWidth = LocalConfiguration.current.screenWidthDp.dp
    // For example, on a 400dp-wide screen where the three subtracted heights add up to 150dp, the
    // result is (400 − 150) × 0.9 = 225dp.
    return (screenWidth - getStatusBarHeights() - TopBarHeight - InstructionHeight) * 0.9f
}

/**
 * Draws the bitmap at full width. A null bitmap composes nothing.
 */
@Composable
fun BitmapImage(
    bitmap: Bitmap?
) {
    // The ImageBitmap wrapper is created again on every recomposition, not remembered.
    bitmap?.let {
        Image(
            bitmap = it.asImageBitmap(),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth()
        )
    }
}

/**
 * Returns the top status-bar inset in dp. It is zero when the window does not extend under the
 * status bar.
 */
@Composable
fun getStatusBarHeights(): Dp {
    val values = WindowInsets.statusBars.asPaddingValues()
    // The derived state is rebuilt only when the PaddingValues instance changes, and it reads the
    // top padding from that instance.
    val height = remember(values) { derivedStateOf { values.calculateTopPadding() } }
    return height.value
}

/**
 * Draws the instruction text as a full-width colored bar whose minimum height includes the bottom
 * navigation-bar inset, so the bar reaches the screen edge.
 */
@Composable
fun InstructionView(
    modifier: Modifier,
    bar: InstructionStyle,
    text: String
) {
    // Only the font family comes from the view model. The colors come from bar, and the size,
    // weight and alignment are fixed.
    val viewModel: CameraViewModel = viewModel()
    // This is a minimum height, so longer text can make the bar taller than the computed value.
    val height = getInstructionViewHeight()
    Text(
        text = text,
        modifier = modifier
            .defaultMinSize(minHeight = height)
            .fillMaxWidth()
            .background(bar.backgroundColor)
            .padding(InstructionPadding),
        color = bar.textColor,
        fontSize = InstructionFontSize,
        fontWeight = FontWeight.Medium,
        fontFamily = viewModel.style.fontFamily,
        textAlign = TextAlign.Center
    )
}

/**
 * Adds the navigation-bar inset to InstructionHeight, plus one more InstructionPadding in portrait
 * only, so portrait bars are taller by that padding.
 */
@Composable
private fun getInstructionViewHeight(): Dp {
    val isPortrait =
        LocalConfiguration.current.orientation == Configuration.ORIENTATION_PORTRAIT
    return InstructionHeight + getNavigationBarHeights() +
        (if (isPortrait) InstructionPadding else 0.dp)
}

/**
 * Reads the bottom navigation-bar inset in pixels and converts it to dp with the current density.
 */
@Composable
private fun getNavigationBarHeights(): Dp {
    // The inset is zero when the window does not draw behind the navigation bar.
    val bottom = WindowInsets.navigationBars.getBottom(LocalDensity.current)
    return LocalDensity.current.run {
        bottom.toDp()
    }
}

/**
 * Shows the back camera's preview, installs an analyzer that passes frames to the view model, and
 * reacts to the view model's states by finishing the Activity or swapping the live preview for a
 * captured bitmap.
 */
@Composable
fun CameraPreviewView(
    modifier: Modifier = Modifier,
    lifecycleOwner: LifecycleOwner,
    options: AnalyzerOptions = AnalyzerOptions(),
) {
    val context = LocalContext.current
    // The PreviewView is remembered, so the same view survives recomposition. It is both the
    // AndroidView's content and the preview's surface provider.
    val previewView = remember { PreviewView(context) }
    val configuration = LocalConfiguration.current
    // The screen ratio is truncated to an Int for setTargetAspectRatio. A portrait screen (width
    // less than height), such as 411/891 ≈ 0.46, gives 0, which is AspectRatio.RATIO_4_3.
    val ratio = configuration.screenWidthDp.toFloat() / configuration.screenHeightDp

    val viewModel: CameraViewModel = viewModel()
    // Both states are collected so that the effects below run again when either value changes.
    val previewState = viewModel.previewState.collectAsState()
    val analysisState = viewModel.analysisState.collectAsState()
    val cameraSelector = remember {
        CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_BACK).build()
    }
    // Built once per composition and passed to every analyze call.
    val detector = remember { sh.c_2.b(sh.e_2().h(2).a()) }
    // With STRATEGY_KEEP_ONLY_LATEST, frames that arrive while analyze is still running are
    // dropped, and only the newest one waits to be analyzed next.
    val imageAnalysis = remember {
        ImageAnalysis.Builder()
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
            .build()
    }
    // The Preview is remembered, so the ratio used is the one from the first composition, even
    // after a rotation changes the configuration.
    val preview = remember { Preview.Builder().setTargetAspectRatio(ratio.toInt()).build() }
    // Starts as null and then blocks on the provider future on Dispatchers.IO, so composition is
    // never blocked. The lookup runs again if the context changes.
    val cameraProvider = produceState<ProcessCameraProvider?>(null, context) {
        value = withContext(Dispatchers.IO) {
            ProcessCameraProvider.getInstance(context).get()
        }
    }

    // Sets the analyzer again whenever analysisState or the orientation changes. The analyzer runs
    // on the main executor, so analyze is called on the main thread.
    LaunchedEffect(analysisState.value, configuration.orientation) {
        imageAnalysis.setAnalyzer(ContextCompat.getMainExecutor(context)) { image ->
            viewModel.analyze(image, detector, options)
        }
    }
    // Runs once with the initial null provider, which bindCamera ignores, and again when the
    // provider arrives, which performs the real bind.
    LaunchedEffect(cameraProvider.value) {
        bindCamera(
            state = cameraProvider,
            lifecycleOwner = lifecycleOwner,
            cameraSelector = cameraSelector,
            preview = preview,
            imageAnalysis = imageAnalysis
        )
    }
    // The dispose hook is registered only after a provider exists. It unbinds every use case when
    // the composable leaves composition or lifecycleOwner changes.
    if (cameraProvider.value != null) {
        DisposableEffect(lifecycleOwner) {
            onDispose {
                cameraProvider.value?.unbindAll()
            }
        }
    }

    val activityState = viewModel.activityState.collectAsState()
    // The safe cast gives null when the context is not an Activity, such as a wrapped context. In
    // that case FINISH has no effect.
    val activity = context as? Activity
    LaunchedEffect(activityState.value) {
        if (activityState.value == CameraState.ActivityState.FINISH) {
            activity?.finish()
        }
    }
    // Clearing the surface provider stops frames reaching the PreviewView. A non-null provider is
    // set again when the state leaves DISABLE.
    LaunchedEffect(previewState.value) {
        if (previewState.value == CameraState.PreviewState.DISABLE) {
            preview.setSurfaceProvider(null)
        } else {
            preview.setSurfaceProvider(previewView.surfaceProvider)
        }
    }

    // The bitmap is read directly from the view model's state, so this composable recomposes when
    // a new capture is stored.
    val bitmap = viewModel.capturedBitmap.value
    // The factory returns the remembered view, so AndroidView never creates a second PreviewView.
    AndroidView(factory = { previewView }, modifier = modifier)
    // The captured bitmap is shown only while the preview is disabled. It is composed after the
    // preview within the caller's layout.
    if (previewState.value == CameraState.PreviewState.DISABLE && bitmap != null) {
        BitmapImage(bitmap)
    }
}

/**
 * Block and table string decoding plus reflective checks on a [Context].
 */
object ContentGuard {
    /**
     * Each stored block key is XORed with this value before use. Only the low 32 bits affect the
     * result, because of toInt().
     */
    private const val BLOCK_KEY = 0x4f4e49ce3ed5c5daL

    // 0xfa05d805dc6060ff as a signed long
    private const val TABLE_KEY = -0x5fa27fa239f9f01L

    /**
     * cycleA and cycleB are updated as the decoders run and are kept in 0..127 by % 128. No
     * decoded character depends on them.
     */
    private var cycleA = 0
    private var cycleB = 1
    /**
     * InitCameraView writes counter from counterBase and decides whether to throw from it.
     */
    internal var counterBase = 0
    internal var counter = 1
    /**
     * The block keys and character table are stored XORed with BLOCK_KEY and TABLE_KEY and are
     * decoded into fresh arrays on each call. The stored arrays are never changed.
     */
    private var blockKeys: IntArray? = intArrayOf()
    private var charTable: CharArray? = charArrayOf()
    /**
     * decodeTable XORs this value with TABLE_KEY to get the amount subtracted from every table
     * character.
     */
    private var charOffset = -597663590
    /**
     * These flags choose decodeTable's source: bytesText when readBytes is set, which is checked
     * first, then text when readChars is set, and codes otherwise.
     */
    private var readChars = true
    private var readBytes = true

    /**
     * Runs a 16-round Feistel network over input, two ints at a time, and writes four chars per
     * pair. Input must have an even length. After the flat round keys are decoded, the first 18
     * act as round keys, and the first length chars become out[0].
     */
    private fun decodeBlocks(input: IntArray, length: Int, out: Array<Any?>) {
        val state = BlockState()
        val block = CharArray(4)
        // Two ints yield four chars, so the buffer holds exactly twice as many chars as input has
        // ints. length must not exceed this size, or the String constructor throws
        // IndexOutOfBoundsException.
        val chars = CharArray(input.size * 2)
        var keys = blockKeys
        if (keys != null) {
            cycleB = (cycleA + 27) % 128
            val decoded = IntArray(keys.size)
            for (i in decoded.indices) {
                decoded[i] = (keys[i].toLong() xor BLOCK_KEY).toInt()
            }
            keys = decoded
        }
        // A null blockKeys makes this throw NullPointerException, because the decode above is
        // skipped.
        val size = keys!!.size
        val roundKeys = IntArray(size)
        // The keys are decoded a second time into source. Its first size entries are copied into
        // roundKeys, which is the working copy that permute changes.
        var source = blockKeys
        if (source != null) {
            cycleB = (cycleA + 45) % 128
            val decoded = IntArray(source.size)
            for (i in decoded.indices) {
                decoded[i] = (source[i].toLong() xor BLOCK_KEY).toInt()
            }
            source = decoded
        }
        // roundKeys must hold at least 18 entries, because rounds 0 to 15 read indices 0 to 15 and
        // the final whitening reads 16 and 17.
        System.arraycopy(source, 0, roundKeys, 0, size)
        state.index = 0
        while (true) {
            var position = state.index
            if (position >= input.size) {
                break
            }
            cycleA = (cycleB + 33) % 128
            val word = input[position]
            // Each int is split into its high and low 16-bit halves, so the two ints in a pair
            // fill block[0] through block[3].
            block[0] = (word shr 16).toChar()
            block[1] = word.toChar()
            block[2] = (input[position + 1] shr 16).toChar()
            position++
            block[3] = input[position].toChar()
            // Joining the halves again gives left = input[position] and right = input[position +
            // 1]. For example, 0x00410042 splits into chars 0x41 and 0x42 and joins back to
            // 0x00410042.
            state.left = (block[0].code shl 16) + block[1].code
            state.right = (block[2].code shl 16) + block[3].code
            // Called once before the rounds and once after the output is written, so the round
            // keys change from one pair to the next.
            BlockState.permute(roundKeys)
            // In each round the left half is XORed with that round's key, the new left half is
            // mix(left) XOR right, and the old left half becomes the right half.
            for (round in 0 until 16) {
                state.left = state.left xor roundKeys[round]
                val next = BlockState.mix(state.left) xor state.right
                val previous = state.left
                state.left = next
                state.right = previous
            }
            // Undoes the swap from the last round, then XORs in keys 16 and 17 as output whitening
            // on the right and left halves.
            val previous = state.left
            val swapped = state.right
            state.left = swapped
            state.right = previous
            val right = previous xor roundKeys[16]
            state.right = right
            val left = swapped xor roundKeys[17]
            state.left = left
            // Each 32-bit half is split into two chars, high half first. ushr fills with zero
            // bits, so the sign bit does not spread into the high char.
            block[0] = (left ushr 16).toChar()
            block[1] = left.toChar()
            block[2] = (right ushr 16).toChar()
            block[3] = right.toChar()
            BlockState.permute(roundKeys)
            val index = state.index
            chars[index * 2] = block[0]
            chars[index * 2 + 1] = block[1]
            chars[index * 2 + 2] = block[2]
            chars[index * 2 + 3] = block[3]
            // The index counts ints, so it moves by 2 per pair while the char position moves by 4.
            state.index = index + 2
        }
        out[0] = String(chars, 0, length)
    }

    /**
     * Returns a four-slot array: slot 0 holds a hash, slot 1 is null, and slots 2 and 3 hold key.
     * On the match path slot 3 holds key with bit 0 flipped. Any exception on the reflective path
     * leads to the key-and-salt default at the end.
     */
    @Suppress("UNCHECKED_CAST")
    fun checkContext(context: Context?, key: Int, salt: Int): Array<Any?> {
        // A null context returns at once. Its hash is mixed with Mixer.combine and Entropy.next()
        // values instead of coming from the default formula.
        if (context == null) {
            val result = arrayOfNulls<Any>(4)
            result[0] = IntArray(1)
            val first = IntArray(1)
            result[2] = first
            val second = IntArray(1)
            result[3] = second
            first[0] = key
            second[0] = key
            result[1] = null
            val mixed = Mixer.combine(
                (key or 0xdd0f7855.toInt()).inv() or ((0xc8ad521d.toInt() or key).inv() or 0x225085a2),
                -69,
                ((0xeafdd7bf.toInt() or key).inv() or (0xff5ffdf7.toInt() or key).inv()) * 69 + 1753191736,
                -342452823
            )
            val noise = Entropy.next()
            // Because ~m | m is −1, its inverse is 0, so mix3 and mix4 are both 0 and mix5 reduces
            // to mixed × −282.
            val mix3 = ((-1 xor mixed) or mixed).inv()
            val mix4 = ((-1 xor noise) or noise).inv()
            val mix5 = ((mix3 and mix4) or (mix3 xor mix4)) * -283 + mixed * -282
            val mix6 = mixed.inv()
            // The two negations cancel, so mix7 equals mixed × 283. mix8 is mix6 | ~mix6, which is
            // −1.
            val mix7 = -(-(mix6.inv() * 283))
            val mix8 = mix6 or (-1 xor mix6)
            // Identities of this kind recur throughout the method: (a and b) + (a or b) equals a +
            // b, and x − y.inv() − 1 equals x + y.
            val mix9 = (mix5 and mix7) + (mix7 or mix5) -
                (((mix8 and noise) or (mix8 xor noise)).inv() * 283).inv() - 1
            val noise2 = Entropy.next()
            val mix10 = salt.inv()
            val mix11 = noise2.inv()
            val mix12 = ((mix10 and mix11) or (mix10 xor mix11)).inv()
            val mix13 = mix9.inv()
            val mix14 = ((mix13 xor noise2) or (mix13 and noise2)).inv()
            val mix15 = ((mix12 and mix14) or (mix12 xor mix14)) * -370 +
                (mix9 * 371 - (-(-(salt * 371))).inv() - 1)
            val mix16 = ((mix13 xor mix11) or (mix11 and mix13)).inv()
            val mix17 = salt.inv()
            val mix18 = ((noise2 and mix17) or (mix17 xor noise2)).inv()
            val mix19 = (mix18 and mix16) or (mix16 xor mix18)
            val mix20 = (salt and mix9) or (mix9 xor salt)
            val mix21 = mix20.inv()
            val mix22 = -(-(((mix19 and mix21) or (mix19 xor mix21)) * -370))
            val mix23 = mix20.inv() * 370 + ((mix15 xor mix22) + ((mix22 and mix15) shl 1))
            // Here and at the match and default exits, (a.inv() and b) or (b.inv() and a) is a XOR
            // b, so the hash is finished with xorshift steps x ^= x shl 13, x ^= x ushr 17 and x
            // ^= x shl 5.
            val mix24 = mix23 shl 13
            val mix25 = (mix23.inv() and mix24) or (mix24.inv() and mix23)
            val mix26 = mix25 ushr 17
            val mix27 = (mix25.inv() and mix26) or (mix26.inv() and mix25)
            (result[0] as IntArray)[0] = mix27 xor (mix27 shl 5)
            return result
        }
        // The names of every class, method and field below come from decodeBlocks or decodeTable,
        // and the members are reached by reflection. A failure at any step lands in the catch at
        // the bottom.
        try {
            val notKey = key.inv()
            // View.getDefaultSize(0, 0) returns 0 for an unspecified measure spec, so the length
            // passed below is (0 and 0x26) + (0 or 0x26) = 0x26.
            val defaultSize = -View.getDefaultSize(0, 0)
            val arrayTypeOut = arrayOfNulls<Any>(1)
            decodeBlocks(intArrayOf(), (defaultSize and 0x26) + (defaultSize or 0x26), arrayTypeOut)
            // expected is an array of two elements whose element type is the class named by the
            // first decoded string. Both elements are filled before any comparison.
            val expected = ReflectArray.newInstance(Class.forName(arrayTypeOut[0] as String), 2) as Array<Any?>
            val nextBlock = intArrayOf()
            val threadTime = SystemClock.currentThreadTimeMillis()
            // The two negations cancel, leaving the sign of the thread time. The length below is
            // that sign plus 0x1e, because (a and b) + (a or b) equals a + b.
            val threadSign = -(-(if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1))
            val threadBits = threadSign and 0x1e
            val firstNameOut = arrayOfNulls<Any>(1)
            decodeBlocks(nextBlock, threadBits + (threadSign or 0x1e), firstNameOut)
            val firstName = firstNameOut[0] as String
            // Creates an instance of a decoded class through its String constructor, passing
            // firstName.
            val firstValue = try {
                val touchSlop = ViewConfiguration.getTouchSlop() shr 8
                val mix7 = touchSlop * -380
                val mix8 = ((mix7 or 0x38b4) shl 1) - (mix7 xor 0x38b4)
                val mix9 = (key xor 0x26) or (key and 0x26)
                val mix10 = touchSlop.inv()
                val mix11 = -(-(((mix9 xor mix10) or (mix9 and mix10)) * -381))
                val mix12 = ((mix8 or mix11) shl 1) - (mix11 xor mix8)
                val mix13 = -(-(((((mix10 xor 0xffffffd9.toInt()) or (mix10 and 0x26.inv())).inv() or
                    (notKey or 0x26).inv() or (touchSlop or 0x26).inv()) * 381)))
                val classOut = arrayOfNulls<Any>(1)
                decodeBlocks(
                    intArrayOf(),
                    ((mix10 xor 0x26) or (mix10 and 0x26)).inv() * 381 + (((mix12 or mix13) shl 1) - (mix12 xor mix13)),
                    classOut
                )
                Class.forName(classOut[0] as String)
                    .getDeclaredConstructor(String::class.java).newInstance(firstName)
            } catch (e: Throwable) {
                // Reflective invocation wraps errors in InvocationTargetException. Rethrowing the
                // cause passes the underlying error on to the outer catch.
                throw e.cause ?: e
            }
            expected[0] = firstValue
            // TextUtils.lastIndexOf on an empty string returns −1, the double negation keeps −1,
            // and its inverse is 0, so lastIndex is 31.
            val lastIndex = 31 - (-(-TextUtils.lastIndexOf("", '0'))).inv()
            val secondNameOut = arrayOfNulls<Any>(1)
            decodeBlocks(intArrayOf(), lastIndex, secondNameOut)
            val secondName = secondNameOut[0] as String
            val secondValue = try {
                val uptime = SystemClock.uptimeMillis()
                val uptimeSign = if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1
                val mix9 = uptimeSign * 46
                val mix10 = ((mix9 or 0x6a6) shl 1) - (mix9 xor 0x6a6)
                val mix11 = -(-((((0xffffffda.toInt() xor notKey) or (0x25.inv() and notKey)).inv() or uptimeSign) * -90))
                val mix12 = ((0xffffffda.toInt() xor key) or (0x25.inv() and key)).inv()
                val mix13 = ((uptimeSign xor 0x25) or (uptimeSign and 0x25)).inv()
                val mix14 = (mix10 and mix11) + (mix11 or mix10) -
                    (((mix12 xor mix13) or (mix13 and mix12)) * -45).inv() - 1
                val mix15 = uptimeSign.inv()
                val mix16 = (0xffffffda.toInt() or ((mix15 and key) or (mix15 xor key)).inv() or
                    (uptimeSign or notKey).inv()) * 45
                val classOut = arrayOfNulls<Any>(1)
                decodeBlocks(intArrayOf(), (mix14 and mix16) + (mix14 or mix16), classOut)
                Class.forName(classOut[0] as String)
                    .getDeclaredConstructor(String::class.java).newInstance(secondName)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            expected[1] = secondValue
            // Calls a decoded no-argument method on context and keeps the result for the lookup
            // below.
            val handle = try {
                val time = SystemClock.currentThreadTimeMillis()
                val sign = if (time < -1L) -1 else if (time == -1L) 0 else 1
                val classOut = arrayOfNulls<Any>(1)
                decodeTable(null, (sign xor 0x7e) + ((sign and 0x7e) shl 1), null, "", classOut)
                val type = Class.forName(classOut[0] as String)
                val deadChar = KeyEvent.getDeadChar(0, 0)
                val methodOut = arrayOfNulls<Any>(1)
                decodeTable(null, (deadChar and 0x7f) + (deadChar or 0x7f), null, "", methodOut)
                type.getMethod(methodOut[0] as String).invoke(context)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // A second decoded no-argument method on context supplies the string argument for that
            // lookup.
            val handleArgument = try {
                val friction = ViewConfiguration.getScrollFriction()
                val frictionSign = if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1
                val mix9 = frictionSign.inv()
                val mix10 = ((mix9 and key) or (mix9 xor key)).inv()
                val mix11 = ((0xffffff81.toInt() xor mix10) or (mix10 and 0x7e.inv())) * -318 +
                    (frictionSign * 319 - 39942)
                val mix12 = ((0xffffff81.toInt() xor key) or (0x7e.inv() and key)).inv()
                val mix13 = (notKey xor frictionSign) or (notKey and frictionSign)
                val mix14 = ((mix13 xor 0x7e) or (mix13 and 0x7e)).inv()
                val mix15 = ((mix12 xor mix14) or (mix12 and mix14)) * 318
                val mix16 = 0xffffff81.toInt() or notKey
                val mix17 = ((mix16 and frictionSign) or (mix16 xor frictionSign)).inv()
                val mix18 = (frictionSign and 0x7e) or (frictionSign xor 0x7e)
                val mix19 = ((mix18 and key) or (mix18 xor key)).inv()
                val classOut = arrayOfNulls<Any>(1)
                decodeTable(
                    null,
                    ((mix11 or mix15) shl 1) - (mix15 xor mix11) -
                        (((mix19 and mix17) or (mix17 xor mix19)) * 318).inv() - 1,
                    null,
                    "",
                    classOut
                )
                val type = Class.forName(classOut[0] as String)
                val uptime = SystemClock.uptimeMillis()
                val uptimeSign = -(-(if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1))
                val methodOut = arrayOfNulls<Any>(1)
                decodeTable(null, ((uptimeSign or 0x7e) shl 1) - (uptimeSign xor 0x7e), null, "", methodOut)
                type.getMethod(methodOut[0] as String).invoke(context)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Calls a decoded (String, int) method on handle with handleArgument and 64. The
            // result holds the field read further down.
            val lookupResult = try {
                val indexSign = -TextUtils.indexOf("", '0', 0)
                val mix9 = indexSign * 46
                val mix10 = ((0xffffffdf.toInt() xor notKey) or (0x20.inv() and notKey)).inv()
                val mix11 = (mix9 xor 0x5c0) + ((mix9 and 0x5c0) shl 1) -
                    (((indexSign xor mix10) or (mix10 and indexSign)) * -90).inv() - 1
                val mix12 = ((0xffffffdf.toInt() xor key) or (0x20.inv() and key)).inv()
                val mix13 = (indexSign or 0x20).inv()
                val mix14 = -(-(((mix12 xor mix13) or (mix13 and mix12)) * -45))
                val mix15 = (mix11 and mix14) + (mix14 or mix11)
                val mix16 = indexSign.inv()
                val mix17 = ((mix16 and key) or (mix16 xor key)).inv()
                val mix18 = (0x20.inv() and mix17) or (0xffffffdf.toInt() xor mix17)
                val mix19 = ((indexSign and notKey) or (notKey xor indexSign)).inv()
                val mix20 = ((mix19 and mix18) or (mix18 xor mix19)) * 45
                val classOut = arrayOfNulls<Any>(1)
                decodeBlocks(intArrayOf(), (mix15 and mix20) + (mix20 or mix15), classOut)
                val type = Class.forName(classOut[0] as String)
                val emptyIndex = TextUtils.indexOf("", "")
                val mix21 = emptyIndex * 495
                val mix22 = ((mix21 or 0xffff0b6d.toInt()) shl 1) - (mix21 xor 0xffff0b6d.toInt())
                val mix23 = -(-(((emptyIndex xor 0xffffff80.toInt()) or (emptyIndex and 0x7f.inv())) * -988))
                val mix24 = emptyIndex.inv()
                val mix25 = mix24 or 0x7f
                val mix26 = ((mix24 and 0x7f.inv()) or (mix24 xor 0xffffff80.toInt())).inv()
                val mix27 = ((notKey xor 0x7f) or (notKey and 0x7f)).inv()
                val methodOut = arrayOfNulls<Any>(1)
                decodeTable(
                    null,
                    ((mix25 xor notKey) or (mix25 and notKey)) * 494 + (((mix22 or mix23) shl 1) - (mix23 xor mix22)) -
                        (((emptyIndex or 0x7f).inv() or ((mix26 xor mix27) or (mix26 and mix27))) * 494).inv() - 1,
                    null,
                    "",
                    methodOut
                )
                type.getMethod(methodOut[0] as String, String::class.java, Int::class.javaPrimitiveType)
                    .invoke(handle, handleArgument, 64)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // convertQuartSecToDecDegrees(0) returns 0.0, so cdmaSign is 0 and only key changes
            // the computed length.
            val cdma = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val cdmaSign = if (cdma > 0.0) 1 else if (cdma == 0.0) 0 else -1
            val mix9 = ((0xffffffe1.toInt() or notKey).inv() or
                ((cdmaSign xor 0x1e) or (cdmaSign and 0x1e) or key).inv()) * -831 + (cdmaSign * -830 + 24960)
            val mix10 = 0xffffffe1.toInt() or cdmaSign
            val mix11 = -(-(((mix10 and key) or (mix10 xor key)).inv() * -1662))
            val mix12 = (mix9 and mix11) + (mix11 or mix9)
            val mix13 = (cdmaSign.inv() or notKey).inv()
            val mix14 = (cdmaSign or key).inv()
            val mix15 = (mix14 and mix13) or (mix13 xor mix14)
            val mix16 = ((key xor 0x1e) or (key and 0x1e)).inv()
            val mix17 = ((mix15 and mix16) or (mix15 xor mix16)) * 831
            val holderOut = arrayOfNulls<Any>(1)
            decodeBlocks(intArrayOf(), ((mix12 or mix17) shl 1) - (mix17 xor mix12), holderOut)
            val holderType = Class.forName(holderOut[0] as String)
            // The shift leaves only the high bits of the fling velocity, which are zero for normal
            // values, so the inverse of 0 is −1 and the length is 10.
            val flingLength = 9 - (-(ViewConfiguration.getMinimumFlingVelocity() shr 16)).inv()
            val fieldOut = arrayOfNulls<Any>(1)
            decodeBlocks(intArrayOf(), flingLength, fieldOut)
            // Every element of the array field is checked in turn, and the method returns as soon
            // as one element produces a value equal to one of the two expected values.
            for (entry in holderType.getField(fieldOut[0] as String).get(lookupResult) as Array<*>) {
                val scrollBar = ViewConfiguration.getScrollBarSize() shr 8
                val argumentOut = arrayOfNulls<Any>(1)
                decodeTable(null, (scrollBar xor 0x7f) + ((scrollBar and 0x7f) shl 1), null, "", argumentOut)
                val factoryArgument = argumentOut[0] as String
                // Calls a decoded static method with factoryArgument. The returned object parses
                // the stream built from each element's bytes.
                val factory = try {
                    val indexSign = -TextUtils.indexOf("", '0', 0)
                    val classOut = arrayOfNulls<Any>(1)
                    decodeTable(null, (indexSign xor 0x7e) + ((indexSign and 0x7e) shl 1), null, "", classOut)
                    val type = Class.forName(classOut[0] as String)
                    val pressedLength = 126 - (-(ViewConfiguration.getPressedStateDuration() shr 16)).inv()
                    val methodOut = arrayOfNulls<Any>(1)
                    decodeTable(null, pressedLength, null, "", methodOut)
                    type.getMethod(methodOut[0] as String, String::class.java).invoke(null, factoryArgument)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Calls a decoded no-argument method on the element, which must return a
                // ByteArray, or the cast throws.
                val bytes = try {
                    val gid = -(-Process.getGidForName(""))
                    val classOut = arrayOfNulls<Any>(1)
                    decodeTable(null, ((gid or 0x80) shl 1) - (gid xor 0x80), null, "", classOut)
                    val type = Class.forName(classOut[0] as String)
                    val priority = Process.getThreadPriority(0)
                    val noise = Entropy.next()
                    val mix21 = noise.inv()
                    val mix22 = (0xffffffeb.toInt() or mix21).inv()
                    val mix23 = priority.inv()
                    val mix24 = ((mix23 xor noise) or (mix23 and noise)).inv()
                    val mix25 = ((mix22 xor mix24) or (mix22 and mix24)) * 1150 +
                        (-11481 - (-(-(priority * -574))).inv())
                    val mix26 = priority.inv()
                    val mix27 = ((mix26 xor noise) or (mix26 and noise)).inv()
                    val mix28 = ((mix21 xor priority) or (mix21 and priority)).inv()
                    val mix29 = -(-(((mix27 xor mix28) or (mix28 and mix27)) * -575))
                    val mix30 = (mix25 and mix29) + (mix25 or mix29)
                    val mix31 = ((0x14.inv() and noise) or (0xffffffeb.toInt() xor noise)).inv()
                    val mix32 = (mix21 or 0x14).inv()
                    val mix33 = ((mix31 and mix32) or (mix31 xor mix32)) * 575
                    // mix30 and mix33 are combined with the ((a or b) shl 1) − (a xor b) = a + b
                    // identity, then shifted right by 6 and negated to form the method name's
                    // length.
                    val mix34 = -((((mix30 or mix33) shl 1) - (mix33 xor mix30)) shr 6)
                    val methodOut = arrayOfNulls<Any>(1)
                    decodeTable(null, ((mix34 or 0x7f) shl 1) - (mix34 xor 0x7f), null, "", methodOut)
                    type.getMethod(methodOut[0] as String).invoke(entry) as ByteArray
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val stream = ByteArrayInputStream(bytes)
                // Passes the byte stream to a decoded method on factory that takes an InputStream.
                // The result is compared against both expected values.
                val parsed = try {
                    val delay = -(ViewConfiguration.getScrollDefaultDelay() shr 16)
                    val classOut = arrayOfNulls<Any>(1)
                    decodeTable(null, ((delay or 0x7f) shl 1) - (delay xor 0x7f), null, "", classOut)
                    val type = Class.forName(classOut[0] as String)
                    val tid = -(Process.myTid() shr 22)
                    val methodOut = arrayOfNulls<Any>(1)
                    decodeBlocks(intArrayOf(), (tid and 0x13) + (tid or 0x13), methodOut)
                    type.getMethod(methodOut[0] as String, InputStream::class.java).invoke(factory, stream)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // For each of the two expected values, a decoded no-argument method on parsed
                // gives the actual value. Kotlin's == calls equals and handles null.
                for (index in 0 until 2) {
                    val expectedValue = expected[index]
                    val actual = try {
                        val resolved = -View.resolveSizeAndState(0, 0, 0)
                        val noise = Entropy.next()
                        val mix22 = resolved * -963
                        val mix23 = (mix22 and 0x3c3.inv()) + (mix22 or 0xfffffc3c.toInt())
                        val mix24 = (mix23 xor 0x1debb) + ((0x1debb and mix23) shl 1)
                        val mix25 = resolved.inv()
                        val mix26 = (0xffffff80.toInt() or noise).inv()
                        val mix27 = ((mix25 xor mix26) or (mix25 and mix26)) * -964
                        val mix28 = (mix24 xor mix27) + ((mix27 and mix24) shl 1)
                        val mix29 = noise.inv()
                        val mix30 = ((0x7f.inv() and mix29) or (0xffffff80.toInt() xor mix29)).inv()
                        val mix31 = ((0x7f.inv() and resolved) or (0xffffff80.toInt() xor resolved)).inv()
                        val mix32 = ((mix31 and mix30) or (mix30 xor mix31)) * -964
                        val classOut = arrayOfNulls<Any>(1)
                        decodeTable(null, (mix28 and mix32) + (mix32 or mix28), null, "", classOut)
                        val type = Class.forName(classOut[0] as String)
                        val packed = ExpandableListView.getPackedPositionForGroup(0)
                        val packedSign = -(if (packed < 0L) -1 else if (packed == 0L) 0 else 1)
                        val mix34 = packedSign * 141
                        val mix35 = (mix34 xor 0xffffe6ef.toInt()) + ((mix34 and 0x1910.inv()) shl 1)
                        val mix36 = -(-(((key xor 0x17) or (key and 0x17)) * 140))
                        val mix37 = packedSign.inv()
                        val mix38 = (mix37 or 0x17).inv()
                        val mix39 = ((notKey xor 0x17) or (notKey and 0x17)).inv()
                        val mix40 = ((mix38 xor mix39) or (mix39 and mix38)) * -280 + ((mix35 and mix36) + (mix36 or mix35))
                        val mix41 = (0xffffffe8.toInt() or packedSign).inv()
                        val mix42 = (packedSign or notKey).inv()
                        val mix43 = (mix41 xor mix42) or (mix42 and mix41)
                        val mix44 = (mix37 and 0x17) or (mix37 xor 0x17)
                        val mix45 = ((mix44 and key) or (mix44 xor key)).inv()
                        val mix46 = ((mix43 and mix45) or (mix43 xor mix45)) * 140
                        val methodOut = arrayOfNulls<Any>(1)
                        decodeBlocks(intArrayOf(), (mix40 xor mix46) + ((mix40 and mix46) shl 1), methodOut)
                        type.getMethod(methodOut[0] as String).invoke(parsed)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The first equal pair ends the search. Later elements and the second expected
                    // value are not checked.
                    if (expectedValue == actual) {
                        val matched = arrayOfNulls<Any>(4)
                        matched[0] = IntArray(1)
                        val first = IntArray(1)
                        matched[2] = first
                        val second = IntArray(1)
                        matched[3] = second
                        first[0] = key
                        // Flips bit 0 of key, so 6 becomes 7 and 7 becomes 6. This lets a caller
                        // tell this path apart from the others, where slot 3 equals slot 2.
                        second[0] = (key and 1.inv()) or (notKey and 1)
                        matched[1] = null
                        val mix21 = ((0xfa0b5251.toInt() or key).inv() or 0xf0020250.toInt()) * 49 +
                            (((0xf1928776.toInt() or notKey).inv() or 0xfa0b5251.toInt() or (0xe6d7889 or key).inv()) * -49 +
                                (((0xfa0b5251.toInt() or notKey).inv() or 0x1908526) * 98 - 1884570668))
                        // Unlike the default path, the match hash depends on Entropy.next() as
                        // well as on key and salt.
                        val noise = Entropy.next()
                        val mix22 = mix21.inv()
                        val mix23 = ((mix22 xor 0x10) or (mix22 and 0x10)).inv()
                        val mix24 = (noise and mix21) or (mix21 xor noise)
                        val mix25 = mix24.inv()
                        val mix26 = ((mix23 and mix25) or (mix23 xor mix25)) * -196 + (mix21 * -195 - 6256)
                        val mix27 = (mix21 or 0x10) * 392
                        val mix28 = (mix26 and mix27) + (mix27 or mix26)
                        val mix29 = ((0x10.inv() and mix22) or (0xffffffef.toInt() xor mix22)).inv()
                        val mix30 = mix24.inv()
                        val mix31 = -(-(((mix29 and mix30) or (mix29 xor mix30)) * 196))
                        val mix32 = (mix28 xor mix31) + ((mix31 and mix28) shl 1)
                        val mix33 = mix32 * -432
                        val mix34 = -(-(salt * 434))
                        val mix35 = mix32.inv()
                        val mix36 = (mix35 xor notKey) or (mix35 and notKey)
                        val mix37 = salt.inv()
                        val mix38 = ((mix37 and key) or (mix37 xor key)).inv()
                        val mix39 = ((mix38 and mix35) or (mix35 xor mix38)) * -433 +
                            ((mix33 xor mix34) + ((mix33 and mix34) shl 1) -
                                (((mix36 and salt) or (mix36 xor salt)).inv() * 433).inv() - 1)
                        val mix40 = (mix35 or key).inv()
                        val mix41 = (mix32 or salt).inv()
                        val mix42 = ((mix40 and mix41) or (mix40 xor mix41)) * 433
                        val mix43 = (mix39 xor mix42) + ((mix42 and mix39) shl 1)
                        val mix44 = mix43 shl 13
                        val mix45 = (mix44 or mix43) and (mix43 and mix44).inv()
                        val mix46 = mix45 ushr 17
                        val mix47 = (mix45 or mix46) and (mix45 and mix46).inv()
                        val mix48 = mix47 shl 5
                        (matched[0] as IntArray)[0] = (mix47 or mix48) and (mix47 and mix48).inv()
                        return matched
                    }
                }
            }
        } catch (e: Throwable) {
            // any failure falls through to the default result below
        }
        // The default result depends only on key and salt, so the same inputs give the same hash
        // every time.
        val result = arrayOfNulls<Any>(4)
        val hash = IntArray(1)
        result[0] = hash
        val first = IntArray(1)
        result[2] = first
        val second = IntArray(1)
        result[3] = second
        first[0] = key
        second[0] = key
        result[1] = null
        // mix4 and the terms after it are polynomials in key and salt. Values like 672606901 are
        // fixed offsets.
        val mix3 = key.inv()
        val mix4 = ((0x120c1839 or key).inv() or 0x24622640) * 116 +
            ((0x266e3e71 or key) * 116 + ((0xeffffff7.toInt() or mix3).inv() * -116 - 672606901))
        val mix5 = mix4 * 714
        val mix6 = -(-(salt * -712))
        val mix7 = mix4.inv()
        val mix8 = ((mix3 and mix7) or (mix7 xor mix3)).inv()
        val mix9 = mix4.inv()
        val mix10 = ((mix9 and salt) or (mix9 xor salt)).inv()
        val mix11 = (mix8 and mix10) or (mix8 xor mix10)
        val mix12 = salt.inv()
        val mix13 = (mix12 xor mix4) or (mix12 and mix4)
        val mix14 = ((mix13 and key) or (mix13 xor key)).inv()
        val mix15 = mix4 or mix12
        val mix16 = ((mix11 and mix14) or (mix11 xor mix14)) * -713 + (((mix5 or mix6) shl 1) - (mix5 xor mix6)) -
            (((mix15 and key) or (mix15 xor key)).inv() * 1426).inv() - 1
        val mix17 = key.inv()
        val mix18 = -(-(((mix17 and mix12) or (mix12 xor mix17)).inv() * 713))
        val mix19 = (mix16 xor mix18) + ((mix18 and mix16) shl 1)
        // Applies the xorshift steps 13, 17 and 5 to mix19 to produce the stored hash.
        val mix20 = mix19 shl 13
        val mix21 = (mix20 and mix19.inv()) or (mix20.inv() and mix19)
        val mix22 = mix21 ushr 17
        val mix23 = (mix21 or mix22) and (mix21 and mix22).inv()
        val mix24 = mix23 shl 5
        hash[0] = (mix23 or mix24) and (mix23 and mix24).inv()
        return result
    }

    /**
     * Builds a string by reading the source from last to first and mapping each element through
     * the decoded character table. The element's value, adjusted by offset, is the table index,
     * and shift is subtracted from the table character found there.
     */
    private fun decodeTable(text: String?, offset: Int, codes: IntArray?, bytesText: String?, out: Array<Any?>) {
        // ISO-8859-1 turns each char up to 0xFF into one byte. Bytes 0x80 and above become
        // negative Byte values, which shifts their table index below offset.
        val bytes = bytesText?.toByteArray(Charsets.ISO_8859_1)
        val chars = text?.toCharArray()
        val cursor = Cursor()
        var table = charTable
        if (table != null) {
            cycleA = (cycleB + 31) % 128
            val decoded = CharArray(table.size)
            for (i in decoded.indices) {
                // Only the low 16 bits of the key change each table char, because the result is
                // truncated with toChar().
                decoded[i] = (table[i].code.toLong() xor TABLE_KEY).toInt().toChar()
            }
            table = decoded
        }
        // shift is the low 32 bits of TABLE_KEY XOR charOffset and is the same for every character
        // in this call.
        val shift = (TABLE_KEY xor charOffset.toLong()).toInt()
        if (readBytes) {
            // In byte mode a null bytesText throws NullPointerException. An empty one returns an
            // empty string.
            cursor.length = bytes!!.size
            val result = CharArray(cursor.length)
            cursor.index = 0
            var step = cycleB + 29
            while (true) {
                cycleA = step % 128
                var index = cursor.index
                var last = cursor.length
                if (index >= last) {
                    break
                }
                last--
                result[index] = (table!![bytes[last - index] + offset].code - shift).toChar()
                index++
                cursor.index = index
                step = cycleB + 61
            }
            out[0] = String(result)
            return
        }
        // Character mode subtracts offset from each char code. It reaches the table only when
        // readBytes is false.
        if (readChars) {
            cursor.length = chars!!.size
            val result = CharArray(cursor.length)
            cursor.index = 0
            while (true) {
                var index = cursor.index
                var last = cursor.length
                if (index >= last) {
                    break
                }
                cycleB = (cycleA + 121) % 128
                last--
                result[index] = (table!![chars[last - index].code - offset].code - shift).toChar()
                index++
                cursor.index = index
            }
            out[0] = String(result)
            return
        }
        // Int mode is used when neither flag is set. A null codes array throws
        // NullPointerException.
        cursor.length = codes!!.size
        val result = CharArray(cursor.length)
        cursor.index = 0
        while (true) {
            var index = cursor.index
            var last = cursor.length
            if (index >= last) {
                break
            }
            last--
            result[index] = (table!![codes[last - index] - offset].code - shift).toChar()
            index++
            cursor.index = index
        }
        out[0] = String(result)
    }
}
