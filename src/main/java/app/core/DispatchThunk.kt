/*
 * Runs one of many deferred actions on two stored arguments, chosen by an integer selector. Each
 * invoke call casts first and second to the types its branch expects. It then either returns a
 * computed value, such as a serial descriptor, a JSON name map, a log message or a helper's
 * result, or performs a side effect and returns Unit. The properties never change after
 * construction, but some branches read or write shared registries and static counters. Those
 * branches can act differently from one call to the next.
 */
package app.core

import adapters.CancelHandlerAdapter
import android.app.Activity
import android.net.ConnectivityManager
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.compose.runtime.MovableContentStateReference
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Y_2
import androidx.compose.runtime.x_2
import androidx.lifecycle.Lifecycle
import serialization.json.SerialNameAnnotation
import aws.smithy.kotlin.runtime.util.DslFactory
import builders.DescriptorBuilder
import builders.DescriptorInitializer
import callbacks.ScopeCallbackHolder
import callbacks.ScopeCallbackSetter
import collection.MutableElementSet
import com.amplifyframework.ui.liveness.state.FreshnessState
import com.amplifyframework.ui.liveness.ui.c
import com.amplifyframework.ui.liveness.ui.d
import connection.Connection
import constraints.NetworkCallbackRegistry
import constraints.NetworkConstraintTag
import descriptors.ClassKindSerializer
import descriptors.IntSerializer
import descriptors.SerialDescriptorFactory
import descriptors.StringSerializer
import dsl.ScopedLambdaHolder
import app.serialization.EnumDescriptorHolder
import app.serialization.EnumSerialDescriptor
import app.serialization.ObjectDescriptorBuilder
import java.util.LinkedHashMap
import jsonnames.JsonNameResolver
import kotlinx.coroutines.Job
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNamingStrategy
import lifecycle.LifecycleObserverAdapter
import app.dispatch2.CoroutineLauncher
import app.ui.interop.MultiCallback
import region.RegionRef
import scheduling.JobRequest
import scheduling.JobScheduler
import k.c.c.e.o.AccessibilityEvent
import k.c.c.e.o.AnimRes
import k.c.c.e.o.BufferType
import k.c.c.e.o.ClientTransactionHandler
import k.c.c.e.o.DSAParameterSpec
import k.c.c.e.o.ECPublicKeySpec
import k.c.c.e.o.Path
import sdk.core.common.events.bridge.Process
import sdk.core.common.events.bridge.Thread
import k.c.c.e.o.ThreadFunctionAdapter
import sdk.core.common.events.bridge.ThreadGroup
import k.c.c.e.o.ViewTreeObserver
import th.co.dorbetor.sdk.internal.common.model.bankinappfundin.FundInBankData
import th.co.dorbetor.sdk.internal.style.views.TMNToast
import th.co.dorbetor.sdk.register.ocr_uplift.consent.UpliftDipChipConsentFragment
import worker.LogHolder
import worker.WorkConfigHolder
import app.tasks2.ProcessorFactory
import app.tasks2.WorkManagerImpl

/**
 * The selector and both arguments are fixed at construction, so calling the same instance again
 * repeats the same branch with the same inputs.
 */
class DispatchThunk(
    val selector: Int,
    val first: Any?,
    val second: Any?
) : () -> Any? {
    /**
     * Every branch casts with as, so an argument of the wrong class throws ClassCastException
     * before any work is done; generic casts such as List<Nothing>, State<Boolean> or function
     * types are unchecked and fail only when the value is used. Any selector outside 0 through 28,
     * including a negative one, falls to the final else.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (selector) {
            0 -> {
                val instance = first as StateSaver
                val list = second as List<Nothing>

                // The saver's current items and the supplied list go to ListMerger.merge, and its
                // result is returned unchanged.
                return ListMerger.merge(instance.items, list)
            }
            1 -> {
                val instance = first as ScopedLambdaHolder
                val dslConstructor = instance.construct
                val block = instance.block

                val factory = second as DslFactory

                // The block is first passed through the factory, and only the factory's result
                // reaches the stored constructor.
                return dslConstructor(factory.a(block))
            }
            2 -> {
                val instance = first as String
                val serialNames = StringSerializer.INSTANCE
                val serialNames0 = arrayOf<SerialDescriptor>()
                val instance0 = second as DescriptorBuilder
                val builderAction = DescriptorInitializer(instance0, 0)

                // The name from first is passed with StringSerializer.INSTANCE, an empty
                // descriptor array and a builder action wrapping the builder from second.
                return SerialDescriptorFactory.buildDescriptor(instance, serialNames, serialNames0, builderAction)
            }
            3 -> {
                val instance = first as EnumDescriptorHolder
                // An existing descriptor is returned as is; a new one is built only when it is
                // null and is not stored back into the holder, so every call on a holder without a
                // descriptor builds a fresh one.
                var descriptor: SerialDescriptor? = instance.descriptor

                if (descriptor == null) {
                    val enumList = instance.values

                    // The descriptor is named by second and sized to the value count, and names
                    // are added in list order so that element i matches values[i]; an empty list
                    // gives a descriptor with no elements.
                    val instance0 = EnumSerialDescriptor(second as String, enumList.size)
                    descriptor = instance0
                    for (e in enumList) {
                        instance0.addElement(e.name)
                    }
                }

                return descriptor
            }
            4 -> {
                val instance = first as String
                val serialNames = IntSerializer.INSTANCE
                val serialNames0 = arrayOf<SerialDescriptor>()
                val instance0 = second as ObjectDescriptorBuilder
                val builderAction = CancelHandlerAdapter(instance0, 15)

                // Builds the descriptor the same way as branch 2, but with IntSerializer.INSTANCE
                // and a different builder action.
                return SerialDescriptorFactory.buildDescriptor(instance, serialNames, serialNames0, builderAction)
            }
            5 -> {
                // Collects every accepted JSON key for the descriptor, mapped to the index of the
                // element it belongs to.
                val result = LinkedHashMap<String, Int>()
                val extensionReceiver = result
                val instance = second as Json
                val descriptor = first as SerialDescriptor
                // Keys are lowercased only when the configuration flag holds and the descriptor's
                // kind equals ClassKindSerializer.INSTANCE.
                val ignoreCase = instance.configuration.k() && descriptor.kind == ClassKindSerializer.INSTANCE
                val instance1 = JsonNameResolver.namingStrategyFor(descriptor, instance)
                for (index in 0..<descriptor.elementsCount) {
                    val destination = descriptor.getElementAnnotations(index).filterIsInstance<SerialNameAnnotation>()
                    // Alternative names are taken only when exactly one such annotation is
                    // present; none, or more than one, adds nothing here.
                    val singleOrNull = destination.singleOrNull()

                    singleOrNull?.names?.forEach {
                        JsonNameResolver.addName(
                            extensionReceiver,
                            descriptor,
                            if (ignoreCase) it.lowercase() else it,
                            index
                        )
                    }

                    // When lowercasing, the element's own name is lowercased and the naming
                    // strategy is not consulted. Otherwise, the strategy's name is used if a
                    // strategy exists. Example: element "userId" with lowercasing registers
                    // "userid" at its index; without lowercasing and with no strategy, nothing
                    // more is added for it.
                    val it0 = (if (ignoreCase) descriptor.getElementName(index).lowercase() else null)
                        ?: (instance1?.serialNameForJson(descriptor, index, descriptor.getElementName(index)))

                    it0?.let {
                        JsonNameResolver.addName(extensionReceiver, descriptor, it, index)
                    }
                }

                // When no key was registered, a shared empty map is returned instead of the new
                // LinkedHashMap.
                return if (result.isEmpty()) emptyMap<String, Int>() else result
            }
            6 -> {
                val instance = first as SerialDescriptor
                val strategy = second as JsonNamingStrategy

                // The array has one slot per element, and slot i holds the strategy's JSON name
                // for element i.
                return Array<String?>(instance.elementsCount) { index ->
                    strategy.serialNameForJson(instance, index, instance.getElementName(index))
                }
            }
            7 -> {
                val instance = first as x_2
                val instance0 = second as MovableContentStateReference

                // The three values are read in c, e, g order and passed, with a final true, to the
                // first argument's h1.
                val instance1 = instance0.c()
                val extensionReceiver = instance0.e()
                val instance2 = instance0.g()

                instance.h1(instance1, extensionReceiver, instance2, true)
                return Unit
            }
            8 -> {
                androidx.compose.runtime.D1_2.D
                val instance = first as MutableElementSet
                val instance0 = second as Y_2

                // Each metadata long holds one byte per slot for eight slots, so slot j of group i
                // is element (i shl 3) + j. A metadata array of size 1 gives lastIndex -1, and the
                // scan is skipped.
                val elements = instance.elements
                val metadata = instance.metadata
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    var i = 0
                    while (true) {
                        var slot = metadata[i]
                        // Skip groups of eight slots that are all empty or deleted
                        if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            // For every group before lastIndex, i - lastIndex is negative, its
                            // inverse is non-negative and ushr 31 gives 0, so count is 8. At i ==
                            // lastIndex, the difference is 0, the inverse is -1 and ushr 31 gives
                            // 1, so count is 7. Example: metadata size 3 gives lastIndex 1; group
                            // 0 checks 8 slots and group 1 checks 7.
                            val count = 8 - ((i - lastIndex).inv() ushr 31)
                            for (j in 0 until count) {
                                // Only slots whose low byte is below 0x80 pass their element to v;
                                // the following shift moves the next slot's byte into the low
                                // position.
                                if ((slot and 0xFFL) < 0x80L) {
                                    instance0.v(elements[(i shl 3) + j])
                                }
                                slot = slot shr 8
                            }
                            // A count below 8 occurs only on the group at lastIndex, so the scan
                            // ends there.
                            if (count != 8) {
                                break
                            }
                        }
                        if (i == lastIndex) {
                            break
                        }
                        i++
                    }
                }

                return Unit
            }
            9 -> {
                (first as Lifecycle).e(second as LifecycleObserverAdapter)
                return Unit
            }
            // as binds tighter than +, so each cast applies to its own operand before the strings
            // are joined.
            10 -> return "resolved region (" + first as String + ") from " + second as RegionRef + " "
            // A null exception message is appended as the text "null".
            11 -> return "unable to load region from " + first as RegionRef + ": " + (second as Exception).message
            12 -> return d(first as FreshnessState, second as State<Boolean>)
            13 -> return c(first as Activity, second as MutableState<Boolean>)
            14 -> {
                (first as ScopeCallbackHolder).callback = second as Function0<Unit>
                return Unit
            }
            15 -> {
                (first as ScopeCallbackSetter).callback = second as Function2<Any?, Any?, Unit?>
                return Unit
            }
            // Four components of the WorkManagerImpl and the holder's id and spec go to
            // ProcessorFactory.create, and its result is returned.
            16 -> return ProcessorFactory.create((first as WorkManagerImpl).processor, (first as WorkManagerImpl).workDatabase, (first as WorkManagerImpl).configuration, (first as WorkManagerImpl).schedulers, (second as WorkConfigHolder).id(), (second as WorkConfigHolder).spec())
            17 -> {
                CoroutineLauncher.flags
                // The flags value is read and dropped; the returned message joins the job and the
                // connection it watches.
                return "Launched coroutine " + first as Job + " to monitor " + second as Connection
            }
            18 -> {
                // Opaque counter updates; an odd value ends in a NullPointerException
                val counter = UpliftDipChipConsentFragment.stepCounter
                val next = (counter and 0x6f) + (counter or 0x6f)
                UpliftDipChipConsentFragment.stepIndex = next % 128
                val parity = next % 2
                val button: View = first as Button
                if (parity != 0) {
                    button.context
                    throw NullPointerException()
                }
                val context = button.context
                // With a context, the fragment's animation handler gets it through attemptAnalyze;
                // without one, only stepIndex is recomputed from stepCounter, reduced modulo 128.
                if (context != null) {
                    (second as UpliftDipChipConsentFragment).animationHandler.attemptAnalyze(context)
                } else {
                    val current = UpliftDipChipConsentFragment.stepCounter
                    UpliftDipChipConsentFragment.stepIndex = (((current or 0x31) shl 1) - (current xor 0x31)) % 128
                }
                return Unit
            }
            19 -> {

                // Holding the lock makes the removal, the emptiness check and the reset a single
                // step for all code that synchronizes on the same lock.
                synchronized(NetworkCallbackRegistry.lock) {
                    val instance = NetworkCallbackRegistry.callbacks
                    instance.remove(first as MultiCallback)
                    // Only the removal that leaves the set empty unregisters the shared callback;
                    // removing a callback that is not in the set leaves the set unchanged.
                    if (instance.isEmpty())
                    {
                        LogHolder.get().debug(NetworkConstraintTag.tag(), "NetworkRequestConstraintController unregister shared callback")
                        (second as ConnectivityManager).unregisterNetworkCallback(NetworkCallbackRegistry.sharedCallback)

                        // The cached network, capabilities and flag are cleared together, so the
                        // registry no longer reports a registered shared callback.
                        NetworkCallbackRegistry.lastCapabilities = null
                        NetworkCallbackRegistry.lastNetwork = null
                        NetworkCallbackRegistry.isRegistered = false
                    }
                }

                return Unit
            }
            20 -> {
                // The request goes to the dispatcher obtained for this scheduler, and the branch
                // returns Unit whatever the dispatch does.
                JobScheduler.dispatcherOf(first as JobScheduler).dispatch(second as JobRequest)
                return Unit
            }
            // From here on, each branch forwards both arguments to a static helper and returns
            // that helper's result unchanged.
            21 -> return AccessibilityEvent.invokeListener(first as AccessibilityEvent, second)
            22 -> return AnimRes.forwardError(first as AnimRes, second as Throwable)
            23 -> return BufferType.reportThrowable(first as BufferType, second as ThreadGroup)
            24 -> return DSAParameterSpec.dispatchItemClick(first as DSAParameterSpec, second)
            25 -> return ECPublicKeySpec.removeToast(first as ViewGroup, second as TMNToast)
            26 -> return Path.combinePaths(first as ClientTransactionHandler, second as Path)
            27 -> return Process.invokeWithGroup(first as ThreadFunctionAdapter, second as ThreadGroup)
            28 -> {
                val instance = second as Thread
                return Process.invokeWithThread(first as ((Any?) -> Any?), instance)
            }
            else -> return ViewTreeObserver.applyFundInData(first as ViewTreeObserver, second as FundInBankData.Data)
        }
    }
}
