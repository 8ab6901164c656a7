/*
 * Adapts a MultiTargetCallback into a functions.ValueConsumer, so that each accepted value is
 * handed to AccessibilityNodeInfo.invokeWith together with the stored callback.
 */
package k.c.c.e.o;

import java.lang.Override;

public final class AccessibilityNodeInfoConsumer implements functions.ValueConsumer {
    public final int selector;
    public final MultiTargetCallback callback;

    public AccessibilityNodeInfoConsumer(MultiTargetCallback multiTargetCallback, int i) {
        this.selector = i;
        this.callback = multiTargetCallback;
    }

    @Override
    public final void accept(java.lang.Object obj) {
        // Both branches make the same call, so every selector value behaves the same way.
        switch (this.selector) {
            case 0:
                AccessibilityNodeInfo.invokeWith(obj, this.callback);
                break;
            default:
                AccessibilityNodeInfo.invokeWith(obj, this.callback);
                break;
        }
    }
}
