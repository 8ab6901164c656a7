/*
 * Serves fifteen unrelated callbacks from one Function1 class. The target is stored as a plain
 * Object, and on invocation the selector picks a static method on another class, casting both the
 * target and the argument to the types that method needs. The caller must build it with a target
 * and argument whose types suit the selector, because those casts at call time are the only
 * checks.
 */
package k.c.c.e.o;

import java.lang.Override;

import kotlin.jvm.functions.Function1;

public final class MultiTargetCallback implements Function1 {
    public final int selector;
    /**
     * Typed as Object because each case casts it differently, for example to AnyRes in case 2 or
     * to Type in the default case.
     */
    public final java.lang.Object target;

    public MultiTargetCallback(java.lang.Object obj, int i) {
        this.selector = i;
        this.target = obj;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj) {
        switch (this.selector) {
            case 0:
                ThreadGroup threadGroup = (ThreadGroup) obj;
                return AccessibilityNodeInfo.handleSource((AccessibilityNodeInfo) this.target, threadGroup);
            case 1:
                Thread thread = (Thread) obj;
                return AccountAndUser.handleThread((AccountManager.TaskDescription) this.target, thread);
            case 2:
                // The boxed Integer is unboxed before the call, so a null argument here throws a
                // NullPointerException.
                return AnyRes$Application.checkBelowLimit((AnyRes) this.target, ((java.lang.Integer) obj).intValue());
            case 3:
                java.lang.String str = (java.lang.String) obj;
                return CharArrayWriter.showAttempts((CharArrayWriter) this.target, str);
            case 4:
                return DHPrivateKeySpec.resolveFlow((DHPrivateKeySpec) this.target, (ThreadGroup) obj);
            case 5:
                thread = (Thread) obj;
                // The value of reportThread is not returned, and this branch returns Unit.INSTANCE
                // instead.
                FilterReader.Companion.reportThread((IOError.ActionBar) this.target, thread);
                return kotlin.Unit.INSTANCE;
            case 6:
                return IntArrayEvaluator.onThreadResult((KeyframeSet.Activity) this.target, (Thread) obj);
            case 7:
                return IntEvaluator.onThreadResult((Keyframe.StateListAnimator) this.target, (Thread) obj);
            case 8:
                return Locale.onSessionEvent((Iterator.TaskDescription) this.target, (Thread) obj);
            case 9:
                return ObjectInput.onConfirm((app.BaseActivity) this.target, (androidx.fragment.app.DialogFragment) obj);
            case 10:
                return OptionalDataException.createWriter((output.OutputWriter) this.target, (output.OutputWriter) obj);
            case 11:
                return Path.handleInput((ClientTransactionHandler) this.target, (java.lang.String) obj);
            case 12:
                return RC5ParameterSpec.fetchFromGroup((RC5ParameterSpec) this.target, (ThreadGroup) obj);
            case 13:
                return TimeInterpolator.addDisposableTo((TimeInterpolator) this.target, (disposables.Disposable) obj);
            default:
                // Selectors above 13 or below 0 land here and expect a Disposable argument.
                return Type.addDisposable((Type) this.target, (disposables.Disposable) obj);
        }
    }
}
