/*
 * Implements a single (Any?) -> Any? function object whose constructor fixes kind, owner and
 * captured; each invoke casts those two captured values, and the argument, to the types the chosen
 * arm expects. Kinds 0 to 28 each have their own arm, and any other kind falls to the
 * keyed-command arm. Arms that return nothing fall through to a shared Unit, while the rest return
 * whatever the static helper they forward to returns. A kind paired with values of the wrong types
 * fails with ClassCastException at the first cast in its arm.
 */
package app.ui.interop

import controls.LinkClickListener
import controls.CameraController
import editing.AuthTokenStore
import editing.BasicEditCommand
import editing.BroadcastAnalyticScreenUseCase
import editing.CameraState
import editing.ClickRunnable
import editing.ErrorCollector
import editing.ItemBuilder
import editing.PlainEditCommand
import editing.RefreshAccessTokenUseCase
import editing.ScreensRepository
import editing.SimpleEditCommand
import app.core.DispatchRunnable
import bridge.ConfigHolder
import bridge.MobileFileDownloader
import bridge.ResultPayload
import channels.ResultSink
import engine.ExecutionHandle
import events.Entry
import events.Subscriber
import loading.LoadState
import mapping.MappingConfig
import mapping.MappingInput
import tracking.ObjectMapHolder
import transforms.ValueMapper
import androidx.compose.runtime.D1_2
import androidx.compose.runtime.Y_2
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.font.TypefaceRequest
import androidx.compose.ui.text.font.TypefaceRequestCache
import androidx.compose.ui.text.font.TypefaceResult
import androidx.compose.ui.text.font.f_2
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.unit.Density
import androidx.lifecycle.Q_2
import com.amplifyframework.ui.liveness.state.LivenessState
import com.amplifyframework.ui.liveness.ui.FaceLivenessDetectorKt
import java.util.Objects
import screenflow.CombineSpec
import screenflow.CommandProcessor
import screenflow.CommandRouter
import screenflow.DeepLinkHandler
import screenflow.EventReducer
import screenflow.EventSource
import screenflow.FlowCommand
import screenflow.FlowEvent
import screenflow.FlowState
import screenflow.KeyedCommandHandler
import screenflow.MergeSpec
import screenflow.ResultMapper
import screenflow.RouteTarget
import screenflow.StateCallbacks
import screenflow.StateCombiner
import screenflow.StateHost
import screenflow.StateListeners
import screenflow.StateMerger
import screenflow.StateOwner
import screenflow.TaskSpec
import screenflow.TaskStateHandler
import screenflow.TextCommandHandler
import screenflow.TextTarget
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import okhttp3.u_2
import th.co.dorbetor.sdk.internal.common.model.TmnDeepLinkParams
import th.co.dorbetor.sdk.internal.register_ui.view.dialog.CommonFullScreenActionItemDialogFragment
import android.webkit.JsPromptResult

/**
 * One-argument callback shared by several call sites; [kind] selects which body runs
 * with the two captured values [owner] and [captured].
 */
internal class MultiCallback(private val kind : Int, private val owner : Any?, private val captured : Any?) : (Any?) -> Any? {

    /**
     * The argument is cast only inside the arm that runs, so a value of the wrong type surfaces as
     * ClassCastException on that call and not at construction.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
when (kind) {
        0 -> {
            val receiver = owner as CipherValidator
            val runnable = captured as DispatchRunnable
            // Drops the runnable from the receiver view's message queue, so a posted run that has
            // not happened yet never happens.
            receiver.view.removeCallbacks(runnable)
        }
1 -> {
            // Completes a JavaScript prompt from a ResultPayload: a non-null String confirms it
            // with that text, a null value cancels it, and a failure cancels it and sends the
            // exception to MobileFileDownloader.reportError.
            val result = value as ResultPayload<*>
            val provider = owner as ConfigHolder.Provider
            // On failure the prompt is cancelled and the error is reported.
            if (result.isFailure) {
                (captured as JsPromptResult).cancel()
                val downloader = provider.host.downloader()
                // A failed payload with no exception throws NullPointerException here, after the
                // prompt has already been cancelled.
                val exception = Objects.requireNonNull(result.exception())
                Objects.requireNonNull(downloader)
                MobileFileDownloader.reportError(exception)
            } else {
                val text = result.value() as String?
                val callback = captured as JsPromptResult
                if (text != null) {
                    callback.confirm(text)
                } else {
                    callback.cancel()
                }
            }
            // Returns null, unlike the other arms that produce no result, which return Unit.
            return null
        }
        2 -> {
            val subscription = captured as Entry<*>
            val subscriber = owner as Subscriber<Any?>
            // Delivers the entry's current value to the subscriber; the argument passed to invoke
            // is not used.
            subscriber.onValue(subscription.value)
        }
        // Arms 3 and 4 pass owner, the captured TypefaceRequest and the cast argument to a static
        // helper and return its result.
        3 -> {
            val function = value as Function1<Any?, Any?>
            return f_2.d(owner as f_2, captured as TypefaceRequest, function)
        }
        4 -> {
            val result = value as TypefaceResult
            return TypefaceRequestCache.a(owner as TypefaceRequestCache, captured as TypefaceRequest, result)
        }
        5 -> {
            // Hands the raw value and the captured String to the controller and returns what it
            // gives back.
            return (owner as CameraController).applyValue(value, captured as String)
        }
        6 -> {
            // Builds one printable row for a list of edit commands. A " > " prefix marks the
            // command that is identical (===) to owner, and three spaces keep other rows aligned.
            // ItemBuilder and AuthTokenStore print only text length and cursor, never the text.
            // For example, a matching commit of "hi" with cursor 1 gives " >
            // CommitTextCommand(text.length=2, newCursorPosition=1)".
            val cmd = value as EditCommand
            val thisLabel = if (owner as EditCommand? === cmd) " > " else "   "
            captured as ClickRunnable
            val body = when (cmd) {
                is ItemBuilder -> "CommitTextCommand(text.length=${cmd.text().length}, newCursorPosition=${cmd.newCursorPosition()})"
                is AuthTokenStore -> "SetComposingTextCommand(text.length=${cmd.text().length}, newCursorPosition=${cmd.newCursorPosition()})"
                is ScreensRepository -> cmd.toString()
                is PlainEditCommand -> cmd.toString()
                is BroadcastAnalyticScreenUseCase -> cmd.toString()
                is CameraState -> cmd.toString()
                is SimpleEditCommand -> cmd.toString()
                is BasicEditCommand -> cmd.toString()
                is RefreshAccessTokenUseCase -> cmd.toString()
                is ErrorCollector -> cmd.toString()
                else -> "Unknown EditCommand: ${cmd::class.simpleName ?: "{anonymous EditCommand}"}"
            }
            return thisLabel + body
        }
        // Passes the value to owner first, then records it in the holder; a null holder skips
        // recording.
        7 -> {
            (owner as Y_2).v(value)
            (captured as ObjectMapHolder?)?.record(value)
        }
        8 -> {
            val cause = value as Throwable?
            return D1_2.B(owner as D1_2, captured as Throwable?, cause)
        }
        9 -> {
            // Applies the captured function before handing its result to owner's o; arm 11 does
            // the same with a ValueMapper.
            val result = (captured as Function1<Any?, Any?>).invoke(value)
            (owner as Q_2<Any?>).o(result)
        }
        10 -> {
            val boundState = owner as Q_2<Any?>
            val oldState = boundState.d()
            val initialised = captured as Ref.BooleanRef
            // Skips the update only when the flag is already false and value equals d(), both null
            // included. While the flag is set, the first value always goes through and clears it.
            // Example: with d() = 5 and the flag cleared, 5 is dropped, while 6 or null is set.
            if (initialised.element ||
                oldState == null && value != null ||
                oldState != null && oldState != value) {
                initialised.element = false
                boundState.o(value)
            }
        }
        11 -> {
            val result = (captured as ValueMapper<Any?, Any?>)
                .apply(value)
            (owner as Q_2<Any?>).o(result)
        }
        12 -> {
            val coordinates = value as LayoutCoordinates
            // Forwards the layout coordinates, the liveness state and the density to a static
            // helper and returns its result.
            return FaceLivenessDetectorKt.v(owner as LivenessState, captured as Density, coordinates)
        }
        13 -> {
            val position = value as Int
            // Counter updates and odd-value throws are part of the SDK's control-flow scheme
            CommonFullScreenActionItemDialogFragment.counter = (CommonFullScreenActionItemDialogFragment.seed + 13) % 128
            // The listener comes from owner's config; when it is null, the position is not
            // delivered.
            val onItemsClickListener = (owner as CommonFullScreenActionItemDialogFragment).config.onItemsClickListener
            if (onItemsClickListener != null) {
                val seed = CommonFullScreenActionItemDialogFragment.seed
                val step = (seed and 0x79) + (seed or 0x79)
                CommonFullScreenActionItemDialogFragment.counter = step % 128
                val fragment = captured as CommonFullScreenActionItemDialogFragment
                if (step % 2 != 0) {
                    // The captured fragment and the clicked position go to the listener.
                    onItemsClickListener.invoke(fragment, position)
                    throw NullPointerException()
                }
                onItemsClickListener.invoke(fragment, position)
            }
            val next = CommonFullScreenActionItemDialogFragment.seed + 111
            CommonFullScreenActionItemDialogFragment.counter = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return Unit
        }
        14 -> {
            // Any non-null cause aborts the execution handle; the object returned by w() on
            // captured is closed in both cases, unless it is null.
            val cause = value as Throwable?
            if (cause != null) {
                (owner as ExecutionHandle).abort()
            }
            (captured as u_2).w()?.close()
        }
        15 -> {
            // The owner job is cancelled before the load state reaches the sink.
            val state = value as LoadState
            (owner as Job).cancel()
            (captured as ResultSink).deliver(state)
        }
        // Arms 16 to 28 and the default share one shape: owner goes first, captured second, and
        // value is cast to the event, state, command or input type that the helper takes; the
        // helper's result is returned.
        16 -> {
            return EventReducer.reduceEvent(owner as EventReducer, captured as EventSource, value as FlowEvent)
        }
        17 -> {
            return StateCallbacks.onStateWithAction(owner as StateHost.Listener, captured as () -> Unit, value as FlowState)
        }
        18 -> {
            return StateMerger.mergeState(owner as StateMerger, captured as MergeSpec.Listener, value as FlowState)
        }
        19 -> {
            return StateCombiner.combineState(owner as StateCombiner, captured as CombineSpec.Target, value as FlowState)
        }
        20 -> {
            return CommandProcessor.onStateChanged(owner as CommandProcessor, captured as () -> Unit, value as FlowState)
        }
        21 -> {
            return CommandProcessor.onCommandWithKey(owner as CommandProcessor, captured as String, value as FlowCommand)
        }
        22 -> {
            val listener = captured as LinkClickListener
            return CommandProcessor.onCommandWithLink(owner as CommandProcessor, listener, value as FlowCommand)
        }
        23 -> {
            val target = captured as RouteTarget
            return CommandRouter.routeCommand(owner as CommandRouter, target, value as FlowCommand)
        }
        24 -> {
            return DeepLinkHandler.handleDeepLink(owner as DeepLinkHandler, captured as TmnDeepLinkParams, value as FlowEvent)
        }
        25 -> {
            return StateListeners.onState(owner as StateOwner.Task, captured as () -> Unit, value as FlowState)
        }
        26 -> {
            return ResultMapper.mapResult(owner as ResultMapper, captured as MappingConfig, value as MappingInput)
        }
        27 -> {
            val target = captured as TextTarget
            return TextCommandHandler.handleText(owner as TextCommandHandler, target, value as String)
        }
        28 -> {
            return TaskStateHandler.onTaskState(owner as TaskStateHandler, captured as TaskSpec.Task, value as FlowState)
        }
        else -> {
            // Every kind outside 0 to 28, negatives included, ends up here and treats captured as
            // a String key.
            val key = captured as String
            return KeyedCommandHandler.handleKeyedCommand(owner as KeyedCommandHandler, key, value as FlowCommand)
        }
}
        // Reached only by arms 0, 2, 7, 9, 10, 11, 14 and 15, which have no return of their own.
        return Unit
    }
}
