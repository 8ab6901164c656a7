/*
 * Base activity that calls ActivitySetup.prepare before the framework onCreate. After either
 * overridden setContentView it runs applySystemBarInsets, which pads the content view for the top
 * and bottom system bars and requests dark status-bar icons. Two shared static counters,
 * recentState and prevState, are advanced on these calls and reduced modulo 128; in onCreate and
 * setContentView the parity of the new value selects the branch. The remaining lifecycle overrides
 * only call the superclass.
 */
package th.co.dorbetor.sdk.internal.common.base

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window

import androidx.core.view.WindowInsetsControllerCompat

import androidx.appcompat.app.AppCompatActivity
import kit.core.common.edge.ops.ActivitySetup
import kit.core.common.edge.ops.InsetsApplier
import kit.core.common.edge.ops.InsetsSpec

abstract class BaseActivity : AppCompatActivity {
    companion object {
        @JvmField
        var recentState: Int = 0

        @JvmField
        var prevState: Int = 1
    }

    constructor() : super()

    constructor(contentLayoutId: Int) : super(contentLayoutId)

    public override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
    }

    fun applySystemBarInsets() {
        val previous = prevState
        // (a and b) + (a or b) equals a + b, so recentState = (prevState + 103) % 128, e.g.
        // prevState 1 gives 104.
        recentState = ((previous and 0x67) + (previous or 0x67)) % 128
        val content = findViewById<View>(android.R.id.content)
        // When no content view is found the padding step is skipped, but the status-bar appearance
        // below is still applied.
        if (content != null) {
            val recent = recentState
            prevState = (((recent or 0x73) shl 1) - (recent xor 0x73)) % 128
            InsetsApplier.apply(
                content,
                InsetsSpec.Mode.PADDING,
                InsetsSpec.Side.TOP,
                InsetsSpec.Side.BOTTOM
            )
            prevState = (recentState + 125) % 128
        }
        val window: Window = getWindow()
        WindowInsetsControllerCompat(
            window,
            window.decorView)
            .setAppearanceLightStatusBars(true)
        val latest = recentState
        // Whatever the if stored, prevState ends as recentState + 7 modulo 128, e.g. 104 gives
        // 111.
        prevState = ((latest xor 7) + ((latest and 7) shl 1)) % 128
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        val previous = prevState
        // counter is prevState + 9 by the a + b identity, e.g. the initial prevState 1 gives 10,
        // an even value.
        val counter = ((previous or 9) shl 1) - (previous xor 9)
        recentState = counter % 128
        if (counter % 2 != 0) {
            ActivitySetup.prepare(this)
            super.onCreate(savedInstanceState)
            throw NullPointerException()
        }
        ActivitySetup.prepare(this)
        super.onCreate(savedInstanceState)
    }

    public override fun onPause() {
        super.onPause()
    }

    public override fun onResume() {
        super.onResume()
    }

    public override fun onStart() {
        super.onStart()
    }

    override fun setContentView(layoutResID: Int) {
        val counter = prevState + 97
        recentState = counter % 128
        if (counter % 2 != 0) {
            super.setContentView(layoutResID)
            // Insets are applied after super.setContentView so the new layout is already in place
            // when the padding is set.
            applySystemBarInsets()
            3 / 0
        } else {
            super.setContentView(layoutResID)
            applySystemBarInsets()
        }
        // Integrity check on the layout id and instance identity.
        val inverted = (0x7a14ca08 or layoutResID).inv() * 420 - 1852720319
        val sumA = (inverted and 0xa88d7958.toInt()) + (inverted or 0xa88d7958.toInt())
        val notLayout = layoutResID.inv()
        val maskB = (((notLayout and 0x7a14ca08) or (notLayout xor 0x7a14ca08)).inv() or 0x3a140008) * 420
        val leftSide = (sumA xor maskB) + ((maskB and sumA) shl 1)
        // identityHashCode makes the right-hand side depend on this instance as well as on the
        // layout id.
        val notHash = System.identityHashCode(this).inv()
        val scaledHash = -(-(((0x7b6fef73 and notHash) or (0x7b6fef73 xor notHash)) * 494))
        val maskC = (notHash or 0x6b040743).inv() or 0x61040501
        if (leftSide > ((maskC and 0x106be830) or (maskC xor 0x106be830)) * 494 +
            (((0x6a9c6a30 or scaledHash) shl 1) - (scaledHash xor 0x6a9c6a30))
        ) {
            throw NullPointerException()
        }
    }

    override fun setContentView(view: View?) {
        val recent = recentState
        // counter is recentState + 7 by the a + b identity, e.g. recentState 104 gives 111, which
        // also becomes prevState.
        val counter = (recent xor 7) + ((recent and 7) shl 1)
        prevState = counter % 128
        if (counter % 2 == 0) {
            super.setContentView(view)
            applySystemBarInsets()
            throw NullPointerException()
        }
        super.setContentView(view)
        applySystemBarInsets()
    }
}
