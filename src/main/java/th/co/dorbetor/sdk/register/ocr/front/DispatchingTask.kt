/*
 * Runs one of five deferred actions on one untyped payload, chosen by the integer kind when the
 * object is invoked as a no-argument function. Each branch casts payload to the type it needs, so
 * a kind paired with the wrong payload fails with a ClassCastException. Results differ by branch:
 * Unit, URL data, a wrapped database connection, a provider authority string, or a job handle. Any
 * kind outside 0 to 4 takes the session-worker branch.
 */
package th.co.dorbetor.sdk.register.ocr.front

import android.content.Context
import androidx.glance.session.SessionWorker
import driver.AndroidSQLiteConnection
import app.framedelay.FrameClock
import app.framedelay.FrameDelayLambda
import helpers.ArithmeticHelper
import integrity.guard.Compiler
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Ref
import share.ItemBuilder
import sqlite.Connection
import sqlite.ConnectionFactory
import tasks.JobHandle
import tasks.Jobs
import tasks.Launcher
import th.co.dorbetor.sdk.internal.common.model.url.TmnUrlData
import th.co.dorbetor.sdk.tmnauthpin.pages.webview.WebLandingActivity

/**
 * Deferred action whose work is picked by [kind] and which acts on [payload].
 */
public final class DispatchingTask(
    @JvmField val payload: Any?,
    @JvmField val kind: Int
) : Function0<Any?> {
    final override fun invoke(): Any {
        when {
            this.kind == 0 -> {
                // Updates the fragment's obfuscation state counters around the callback.
                val seed = ScanFrontCardTutorialFragment.stateSeed
                // Example: seed 3 gives (3 xor 31) = 28 plus (3 and 31) shl 1 = 6, so stateValue
                // becomes 34.
                ScanFrontCardTutorialFragment.stateValue = ((seed xor 0x1f) + ((seed and 0x1f) shl 1)) % 128
                (this.payload as ScanFrontCardTutorialFragment).tutorialCallback.FrameAnalyzer()
                // stateSeed is read again after the callback, so a change made during the callback
                // is seen here; seed 1 gives next 116 and stateValue 116, which is even and
                // returns Unit.
                val next = ScanFrontCardTutorialFragment.stateSeed + 115
                ScanFrontCardTutorialFragment.stateValue = next % 128
                if (next % 2 != 0) {
                    throw NullPointerException()
                }
                return Unit
            }
            this.kind == 1 -> {
                val keyChars = WebLandingActivity.keyChars
                val args: Array<Any?> = arrayOf<Any?>(this.payload as WebLandingActivity)
                // Arguments evaluate left to right, so the token calls run in the order
                // firstToken, secondToken, first argument, fifth argument.
                val firstToken: Int = Compiler.FrameAnalyzer()
                val secondToken: Int = Compiler.FrameAnalyzer()
                return WebLandingActivity.BuildConfig(
                    Compiler.FrameAnalyzer(),
                    secondToken,
                    firstToken,
                    -1329620351,
                    Compiler.FrameAnalyzer(),
                    args,
                    1329620354
                ) as TmnUrlData
            }
            this.kind == 2 -> {
                val factory = this.payload as ConnectionFactory
                // The driver must yield an Android SQLite connection for the cast to pass.
                val connection = factory.driver.open(factory.fileName) as AndroidSQLiteConnection
                return Connection(connection)
            }
            this.kind == 3 -> {
                val builder = this.payload as ItemBuilder
                // Prefers the activity context and falls back to the plain context.
                val context: Context = builder.activity ?: builder.context
                // For example, package com.example.app yields
                // com.example.app.flutter.share_provider.
                return ArithmeticHelper.concat(context.getPackageName(), ".flutter.share_provider")
            }
            this.kind == 4 -> {
                val clock = this.payload as FrameClock
                val now: Long = (clock.timeSource.invoke() as Number).toLong()
                val elapsed = Ref.LongRef()
                val frameInterval = Ref.LongRef()
                // Both fields are read under the clock's lock; 60 fps gives an interval of
                // 16666666 ns, and 0 fps throws ArithmeticException.
                synchronized(clock.lock) {
                    elapsed.element = now - clock.lastFrameTime
                    frameInterval.element = 1000000000L / clock.framesPerSecond
                }
                // now is taken before the lock and passed with both refs to the lambda launched in
                // the clock's scope.
                Launcher.launch(clock.scope, null, null, FrameDelayLambda(elapsed, frameInterval, clock, now, null), 3, null)
                return Unit
            }
            else -> {
                // The worker receives the job before it is returned, so both hold the same handle.
                val job: JobHandle = Jobs.newJob(null, 1, null)
                (this.payload as SessionWorker).G(job)
                return job
            }
        }
    }
}
