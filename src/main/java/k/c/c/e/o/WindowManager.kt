package k.c.c.e.o

import Jm.i_2
import io.reactivex.Single

/**
 * Declares two endpoints, "bank-fund-in-info" taking a Window request and "bank-fund-in-order"
 * taking an Animation. Each also takes a token under "Authorization" and returns a Single with one
 * wrapped response.
 */
interface WindowManager {

    @Jm.o_2("bank-fund-in-info")
    fun FrameAnalyzer(
        @i_2("Authorization")
        token: String,
        @Jm.a_2
        window: Window
    ): Single<ThreadGroup<AccessibilityRecord>>

    @Jm.o_2("bank-fund-in-order")
    fun analyze(
        @i_2("Authorization")
        token: String,
        @Jm.a_2
        animation: Animation
    ): Single<ThreadGroup<AccessibilityEventSource>>
}
