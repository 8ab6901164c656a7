/*
 * Adapts a one-argument function for several call sites: the constructor's kind picks a branch in
 * invoke that casts the argument, wraps it or passes it on, and then processes the result. Kinds
 * 0, 3 and 5 wrap the argument and return Unit. Kind 1 passes a returned Duration to
 * DelayHelper.toMillis, kind 2 filters a returned Throwable, and kind 4 records a returned
 * Snapshot under a lock. Any other kind handles ObjectOutput and updates ConsentBindingActivity's
 * shared flowSeed and flowState. A wrong argument type fails with ClassCastException.
 */
package camerax.pigeon

import adapters.EventAdapter
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.SnapshotIdSet
import androidx.compose.runtime.snapshots.c_2
import events.Event
import results.ResultPayload
import k.c.c.e.o.ObjectOutput
import kotlin.time.Duration
import th.co.dorbetor.sdk.consent.pages.ConsentBindingActivity
import timing.DelayHelper

/** Wraps a function for several call sites; [kind] selects how the argument is adapted. */
class FunctionAdapter2(private val kind : Int, private val function : Function1<Any?, Any?>) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (this.kind) {
            0 -> {
                function.invoke(ResultHolder(p1 as Result<Any?>))
                return Unit
            }
            1 -> {
                return DelayHelper.toMillis(function.invoke(p1) as Duration)
            }
            2 -> {
                val exception = p1 as Throwable
                // Keeps the copy only if it carries the original message.
                return runCatching {
                    val copy = function.invoke(exception) as Throwable
                    // Example: for an original message "boom", a copy whose message is "boom" is
                    // kept and a copy with "other" gives null. Any exception from the function or
                    // the cast also ends as null through getOrNull.
                    if (exception.message != copy.message && copy.message != exception.toString()) null else copy
                }.getOrNull()
            }
            3 -> {
                function.invoke(ResultPayload(p1 as Result<Any?>))
                return Unit
            }
            4 -> {
                val snap = function.invoke(p1 as SnapshotIdSet) as Snapshot
                // The read and reassignment of c_2.d run inside one synchronized block, so
                // concurrent callers cannot lose each other's update.
                synchronized(c_2.H()) {
                    c_2.d = c_2.d.v(snap.o())
                }
                return snap
            }
            5 -> {
                val event = p1 as Event
                function.invoke(EventAdapter(event))
                return Unit
            }
            else -> {
                val output = p1 as ObjectOutput
                // Counter-based branch checks around the lookup.
                val seed = ConsentBindingActivity.flowSeed
                val next = (seed xor 0x4f) + ((seed and 0x4f) shl 1)
                ConsentBindingActivity.flowState = next % 128
                val parity = next % 2
                var text = function.invoke(output) as String?
                if (parity == 0) {
                    16 / 0
                    if (text == null) {
                        text = ""
                    }
                } else if (text == null) {
                    text = ""
                }
                val state = ConsentBindingActivity.flowState
                val check = ((state or 0x6d) shl 1) - (state xor 0x6d)
                ConsentBindingActivity.flowSeed = check % 128
                if (check % 2 != 0) {
                    throw NullPointerException()
                }
                return text
            }
        }
    }
}
