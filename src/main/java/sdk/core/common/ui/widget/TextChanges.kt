/*
 * Turns edits in an EditText into callbacks through an RxJava BehaviorSubject. observeText
 * subscribes the callback to a fresh ObservableValue, then registers a TextChangeWatcher whose
 * onTextChanged stores the full text and pushes it to the subject; the before and after hooks get
 * no-op lambdas. The returned Disposable ends the subscription.
 */
package sdk.core.common.ui.widget

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject

object TextChanges {
    @JvmStatic
    infix fun EditText.observeText(text: (String) -> Unit): Disposable {
        val beforeTextChangeCommand: (CharSequence, Int, Int, Int) -> Unit = { _, _, _, _ ->
            /* no op */
        }
        val onTextChangeCommand: (CharSequence, Int, Int, Int) -> Unit = { _, _, _, _ ->
            /* no op */
        }
        val afterTextChangeCommand: (Editable) -> Unit = { _ ->
            /* no op */
        }
        // Seeded with an empty string, not the field's current text, and BehaviorSubject replays
        // it on subscribe, so the callback first receives an empty string.
        val bar = ObservableValue("")
        return bar.subject.subscribe { text(it) }.also {
            addTextChangedListener(
                TextChangeWatcher(
                    beforeTextChange = beforeTextChangeCommand,
                    bar = bar,
                    onTextChange = onTextChangeCommand,
                    afterTextChange = afterTextChangeCommand,
                )
            )
        }
    }

    class TextChangeWatcher(
        private val beforeTextChange: (CharSequence, Int, Int, Int) -> Unit,
        private val bar: ObservableValue<String>,
        private val onTextChange: (CharSequence, Int, Int, Int) -> Unit,
        private val afterTextChange: (Editable) -> Unit
    ) : TextWatcher {
        override fun beforeTextChanged(
            text: CharSequence,
            start: Int, count: Int, after: Int
        ) {
            beforeTextChange(text, start, count, after)
        }

        override fun onTextChanged(
            s: CharSequence,
            start: Int,
            before: Int, count: Int
        ) {
            // Every change emits the whole text, not just the changed range: typing a then b emits
            // "a" then "ab".
            bar.value = s.toString()
            bar.subject.onNext(bar.value)

            onTextChange(s, start, before, count)
        }

        override fun afterTextChanged(s: Editable) {
            afterTextChange(s)
        }
    }

    class ObservableValue<T : Any>(
        var value: T
    ) {
        /**
         * Built from the initial value only; later assignments to value do not emit, so the
         * watcher calls onNext itself.
         */
        val subject: BehaviorSubject<T> = BehaviorSubject.createDefault(value)
    }
}
