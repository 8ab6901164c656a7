/*
 * Wraps an InterruptibleChannel as a no-argument Function0. Calling invoke runs one of four
 * InterruptibleChannel static methods on it, selected by the value fixed at construction, and
 * returns that method's result.
 */
package k.c.c.e.o;

import java.lang.Override;

import kotlin.jvm.functions.Function0;

public final class InterruptibleChannelSupplier implements Function0 {
    public final int selector;
    public final InterruptibleChannel channel;

    public InterruptibleChannelSupplier(InterruptibleChannel interruptibleChannel, int i) {
        this.selector = i;
        this.channel = interruptibleChannel;
    }

    @Override
    public final java.lang.Object invoke() {
        // Only 0, 1 and 2 are matched exactly, and every other selector runs declineActionEntry.
        switch (this.selector) {
            case 0:
                return InterruptibleChannel.setupViewsAction(this.channel);
            case 1:
                return InterruptibleChannel.openDialogEntry(this.channel);
            case 2:
                return InterruptibleChannel.acceptEntry(this.channel);
            default:
                return InterruptibleChannel.declineActionEntry(this.channel);
        }
    }
}
