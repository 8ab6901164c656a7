/*
 * Connects a screen's input to a session controller and posts lifecycle events to EventBus. When
 * input is submitted, InputHandler launches in the owner's lifecycleScope and runs
 * controller.submit. On success it puts the screen into a disabled processing state, builds a
 * request and calls controller.process. It then reads processState to either show an error message
 * or pass a caption to controller.complete. Closing posts a payload event and cancels that scope,
 * while observeLifecycle supplies a block that posts Paused on each ON_PAUSE.
 */
package app.client.common.feature.screen

import android.os.Process
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import errors.ServiceException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

object FlowBinder
{

    @JvmField
    var callCount = 0

    @JvmField
    var cachedStartTime = 0



    // Refreshes the cached process start time only once every 7367287 calls.
    @JvmStatic
    fun startTimeSample(): Int
    {
        val count = callCount
        callCount = count + 1
        // Count 0 refreshes; the Long from getStartElapsedRealtime is narrowed with toInt, which
        // keeps only its low 32 bits.
        if (count % 7367287 != 0)
        {
            return cachedStartTime
        }
        cachedStartTime = Process.getStartElapsedRealtime().toInt()
        return cachedStartTime
    }



    // Registers an observer that posts a pause event from the receiving scope.
    @JvmStatic
    fun observeLifecycle(owner: LifecycleOwner): suspend CoroutineScope.() -> Unit = {
        val observer = PauseObserver(this)
        owner.lifecycle.addObserver(observer)
    }



    class InputHandler(
        private val owner: LifecycleOwner,
        private val controller: SessionController,
        private val screenRef: Ref.ObjectRef<ScreenController>,
        private val messages: Messages) : InputListener
    {

        // These counters and caches are separate from the ones on FlowBinder itself, so the two
        // startTimeSample methods refresh on independent schedules.
        companion object
        {

            @JvmField
            var callCount = 0

            @JvmField
            var cachedStartTime = 0

            // Free memory has its own counter, so it refreshes independently of the start time
            // sampling.
            @JvmField
            var memoryCallCount = 0

            @JvmField
            var cachedFreeMemory = 0



            // Refreshes the cached process start time only once every 9888885 calls.
            @JvmStatic
            fun startTimeSample(): Int
            {
                val count = callCount
                callCount = count + 1
                if (count % 9888885 != 0)
                {
                    return cachedStartTime
                }
                cachedStartTime = Process.getStartElapsedRealtime().toInt()
                return cachedStartTime
            }



            // Refreshes the cached free memory only once every 5267287 calls.
            @JvmStatic
            fun freeMemorySample(): Int
            {
                val count = memoryCallCount
                memoryCallCount = count + 1
                if (count % 5267287 != 0)
                {
                    return cachedFreeMemory
                }
                // freeMemory is in bytes as a Long; toInt wraps any value above Int.MAX_VALUE.
                cachedFreeMemory = Runtime.getRuntime().freeMemory().toInt()
                return cachedFreeMemory
            }

        }



        // Reproduces a lateinit check: screenRef.element must be set before any submit or process
        // result reaches this handler, or this throws.
        private fun screen(): ScreenController =
            screenRef.element ?: throw UninitializedPropertyAccessException("lateinit property has not been initialized")



        override fun onClose()
        {
            owner.lifecycleScope.launch {

                EventBus.post(EventBus.Event.Payload(Unit))

                // Cancelling comes after the post, so the event is sent first; the cancel also
                // stops this coroutine and any other coroutine running in lifecycleScope.
                owner.lifecycleScope.cancel()
            }
        }

        override fun onSubmit(t: String)
        {
            owner.lifecycleScope.launch {

                // submitState is read right after submit returns, and the branches act on whatever
                // value it holds at that point.
                controller.submit(t)

                // Only Success goes on to processing and the processState check; Failure is handed
                // to the screen, and any other state ends the coroutine.
                when (val st = controller.submitState.value)
                {

                    is SessionController.State.Success ->
                    {
                        val screen = screen()

                        // Before the request is built, the screen is reset to an empty message,
                        // started, disabled and marked as Processing, in that order.
                        screen.stateHolder.status.value = ScreenController.Status.Message()

                        screen.stateHolder.dispatch(ScreenController.Action.Start)

                        screen.setMode(ScreenController.Mode.DISABLE)

                        screen.stateHolder.step.value = ScreenController.Step.Processing

                        // The request combines the screen params, the value held for the ANALYZE
                        // operation and the current settings.
                        val request = RequestBuilder().build(
                            screen.params,
                            screen.stateHolder.valueFor(ScreenController.Operation.ANALYZE),
                            screen.stateHolder.settings.current
                        )

                        // The submit payload is cast to SubmitResponse; a payload of another type
                        // throws ClassCastException here.
                        controller.process(request, st.data as SubmitResponse)
                    }

                    is SessionController.State.Failure ->
                    {
                        ScreenController.handleFailure(screen())

                        return@launch
                    }

                    else -> return@launch

                }

                // This reads processState after process returns: Failure shows a message, Success
                // completes with a caption, and any other state leaves the screen unchanged.
                when (val value = controller.processState.value)
                {

                    is SessionController.State.Failure ->
                    {

                        val raw = value.error

                        val fallback = messages.defaultText

                        // ServiceException with a message gives (message, WARNING);
                        // ServiceException without one gives (null, null); any other error gives
                        // (defaultText, NORMAL).
                        val resolved: Pair<String?, MessageType?> =
                            if (raw is ServiceException)
                            {
                                val message = controller.errorMessage(raw)

                                if (message == null)
                                    Pair(null, null)
                                else
                                    Pair(message, MessageType.WARNING)
                            }
                            else
                            {
                                Pair(fallback, MessageType.NORMAL)
                            }

                        val (text, type) = resolved

                        screen().showMessage(text, type)
                    }

                    is SessionController.State.Success ->
                    {

                        val screen = screen()

                        // On success the status shows the same defaultText that non-service
                        // failures use.
                        screen.stateHolder.status.value = ScreenController.Status.Message(
                            messages.defaultText,
                            MessageType.NORMAL
                        )

                        // The process payload must be a ProcessResponse; its reference() becomes
                        // the caption passed to complete.
                        val caption = (value.data as ProcessResponse).reference()

                        controller.complete(caption)
                    }

                    else -> Unit

                }

            }
        }
    }



    // Each ON_PAUSE launches a new coroutine in the scope captured by observeLifecycle, so pause
    // events are posted only while that scope is active.
    private class PauseObserver(private val scope: CoroutineScope) : LifecycleEventObserver
    {

        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event)
        {

            if (event == Lifecycle.Event.ON_PAUSE)
            {
                scope.launch {

                    EventBus.post(EventBus.Event.Paused)

                }
            }

        }

    }



}
