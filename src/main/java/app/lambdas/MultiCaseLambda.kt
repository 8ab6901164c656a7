/*
 * Bundles many unrelated no-argument callbacks behind one function type. Each instance casts its
 * captured target to the type its kind expects and runs one action. Actions include invoking a
 * click callback, creating a named scheduled executor, formatting a log message, building and
 * restoring a NavHostController, or advancing a state machine. The kind is fixed at construction,
 * so a target of the wrong type throws ClassCastException only when invoke runs. Any kind other
 * than 0 to 24 takes the state machine branch.
 */
package app.lambdas

import activitytracking.ActivityLifecycleTracker
import android.view.View
import androidx.compose.animation.q2_2
import androidx.compose.foundation.contextmenu.ContextMenuState
import androidx.compose.foundation.contextmenu.d_2
import androidx.compose.foundation.gestures.u_2
import androidx.compose.ui.node.s_2
import androidx.compose.ui.platform.K1_2
import androidx.compose.ui.unit.Density
import androidx.navigation.NavHostController
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.R_2
import backpressure.BackPressuredQueue
import calls.BinaryCall
import calls.UnaryCall
import cleanup.ResourceCleaner
import com.datadog.android.rum.internal.domain.scope.f_2
import composition.CompositionHost
import fragmenttracking.AndroidxFragmentTracker
import fragmenttracking.FragmentTracker
import java.security.cert.X509Certificate
import java.util.Locale
import modifier.CallbackElementNode
import modifier.CallbackModifierNode
import navstate.StateProviderLambda
import ndk.NdkCrashReportStore
import remote.CancellableCall
import remote.ReleasableResource
import rumevent.RumViewEvent
import sdk.SdkInstance
import statemachine.StateMachine
import telemetry.TelemetryEventId
import text.Strings
import transport.StreamSession
import upload.SiteHostLookup
import useragent.UserAgentBuilder

// Dispatches on kind; target holds the captured value of the selected case.
class MultiCaseLambda(val target: Any, val kind: Int) : () -> Any? {
    /**
     * The result type differs by case (Boolean, Unit, String, a controller, a list or whatever the
     * called method returns), so callers must know which kind they built.
     */
    override operator fun invoke(): Any? = when (kind) {
        // Returns true whether or not onLongClick is set.
        0 -> { (target as CallbackHolder).onLongClick?.invoke(); true }
        1 -> kotlin.run {
            val tracker = target as ActivityLifecycleTracker
            // Each tracker kind asks its sdkCore for an executor under its own name; cases 21 and
            // 22 do the same with their own names.
            tracker.sdkCore.createScheduledExecutorService("rum-activity-tracking")
        }
        2 -> run {
            val densityLocal = K1_2.m()
            val modifierNode = target as u_2
            val density = s_2.a(modifierNode, densityLocal) as Density
            u_2.c9(modifierNode).f(q2_2.b(density))
            Unit
        }
        // Formatting with Locale.US keeps the message independent of the device locale, and %s
        // uses the id's toString.
        3 -> "Already seen telemetry event with identity=%s, rejecting."
            .format(Locale.US, target as TelemetryEventId)
        4 -> {
            (target as CompositionHost).run { if (!(activeState.value as Boolean)) composition?.deactivate() }
            Unit
        }
        5 -> "Unable to clear the NDK crash report file: " + (target as NdkCrashReportStore).reportFile().absolutePath
        6 -> { d_2.a(target as ContextMenuState); Unit }
        7 -> "No RumMonitor for the SDK instance with name %s found, returning no-op implementation."
            .format(Locale.US, (target as SdkInstance).name)
        8 -> {
            val host = target as NavHostFragment
            // An unattached fragment has no context, so building the controller before attach
            // fails here instead of later.
            val context = host.context
                ?: throw IllegalStateException("NavController cannot be created before the fragment is attached")
            val controller = NavHostController(context)
            controller.setLifecycleOwner(host)
            controller.setViewModelStore(host.viewModelStore)
            controller.navigatorProvider.addNavigator(
                DialogFragmentNavigator(host.requireContext(), host.childFragmentManager))
            controller.navigatorProvider.addNavigator(
                FragmentNavigator(
                    host.requireContext(),
                    host.childFragmentManager,
                    host.id.let {
                        // A host id of 0 or View.NO_ID falls back to the
                        // nav_host_fragment_container resource id; any other id is used as is.
                        if (it == 0 || it == View.NO_ID) R_2.id_2.nav_host_fragment_container else it
                    },
                ),
            )
            // The restored bundle is consumed before a provider is registered under the same key.
            // The old state is therefore read once, and later saves come from the provider.
            host.savedStateRegistry.consumeRestoredStateForKey("android-support-nav:fragment:navControllerState")
                ?.let { controller.restoreState(it) }
            host.savedStateRegistry.registerSavedStateProvider(
                "android-support-nav:fragment:navControllerState", StateProviderLambda(controller, 3))
            // A restored graph id overwrites c, so after recreation the saved graph wins over the
            // fragment arguments.
            host.savedStateRegistry.consumeRestoredStateForKey("android-support-nav:fragment:graphId")
                ?.let { host.c = it.getInt("android-support-nav:fragment:graphId") }
            host.savedStateRegistry.registerSavedStateProvider(
                "android-support-nav:fragment:graphId", StateProviderLambda(host, 4))
            // A nonzero c (restored or set earlier) takes precedence. Otherwise the argument graph
            // id is used with its start destination arguments. If both are 0, no graph is set and
            // the controller is returned without one.
            if (host.c != 0) {
                controller.setGraph(host.c)
            } else {
                val arguments = host.arguments
                // Missing arguments yield 0, which skips setGraph below.
                val id = arguments?.getInt("android-support-nav:fragment:graphId")
                    ?: 0
                val args = arguments?.getBundle("android-support-nav:fragment:startDestinationArgs")
                if (id != 0) {
                    controller.setGraph(id, args)
                }
            }
            controller
        }
        9 -> "Unable to find host for site ${(target as SiteHostLookup).site()}; we will retry later."
        10 -> {
            // The http.agent property may be null. A blank result from fromSystemAgent falls back
            // to a Datadog string built from the SDK version, OS version, device model and build
            // id.
            val property = System.getProperty("http.agent")
            (target as UserAgentBuilder).run { UserAgentBuilder.fromSystemAgent(this, property).let { if (it.isBlank()) "Datadog/${sdkVersion()} (Linux; U; Android ${deviceInfo().osVersion()}; ${deviceInfo().deviceModel()} Build/${deviceInfo().buildId()})" else it } }
        }
        // Each list element is cast to X509Certificate, and any other element throws.
        11 -> (target as okhttp3.k_2).l().map { it as X509Certificate }
        12 -> "RumEventMapper: the returned mapped ViewEvent was null. The original event object will be used instead: %s"
            .format(Locale.US, target as RumViewEvent)
        13 -> "The computed duration for your resource: %s was 0 or negative. In order to keep the resource event we forced it to 1ns."
            .format(Locale.US, (target as f_2).t())
        14 -> { (target as StreamSession).release(false, 2, 0); Unit }
        // The node's stored callback is invoked with the node itself as its argument; case 16 does
        // the same for element nodes.
        15 -> { (target as CallbackModifierNode).let { CallbackModifierNode.callbackOf(it).invoke(it) }; Unit }
        16 -> { (target as CallbackElementNode).let { CallbackElementNode.callbackOf(it).invoke(it) }; Unit }
        // Returns whatever the callee's call returns for the two stored arguments; case 18 does
        // the same with one argument.
        17 -> (target as BinaryCall).run { callee().call(firstArgument(), secondArgument()) }
        18 -> (target as UnaryCall).run { callee().call(argument()) }
        19 -> { ResourceCleaner.release(target as ReleasableResource); Unit }
        20 -> { (target as CancellableCall).cancel(); Unit }
        21 -> (target as AndroidxFragmentTracker).let { it.sdkCore.createScheduledExecutorService("rum-fragmentx-lifecycle") }
        22 -> (target as FragmentTracker).let { it.sdkCore.createScheduledExecutorService("rum-fragment-lifecycle") }
        23 -> run {
            Strings.concat(
                BackPressuredQueue.strategyOf(target as BackPressuredQueue).capacity(),
                "BackPressuredBlockingQueue reached capacity:",
            )
        }
        // The Runnable appears in the message through its toString.
        24 -> run { "Dropped scheduled item in LoggingScheduledThreadPoolExecutor queue: " + (target as Runnable) }
        else -> (target as StateMachine).let { StateMachine.advance(it, StateMachine.currentState(it)) }
    }
}
