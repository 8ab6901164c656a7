/*
 * A Handler callback whose behaviour is fixed by mode. Mode 1 hands the PendingRequest in a what-1
 * message to that request's own dispatcher. Any mode other than 0 and 1 runs the Task2 carried by
 * a what-1 message. Both return true only for what 1, and other whats return false so the Handler
 * falls back to its own handleMessage.
 */
package ui.events;

import requests.PendingRequest;

import android.os.Handler;
import android.os.Message;

import tasks.Task2;

public final class ForwardingCallback implements Handler.Callback {
    public final int mode;

    public ForwardingCallback(int mode) {
        this.mode = mode;
    }

    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message message) {
        switch (this.mode) {
            case 0:
                int i = message.what;
                if (i == 0) {
                    Object object = message.obj;
                    object.getClass();
                    throw new ClassCastException();
                } else if (i == 1) {
                    Object object = message.obj;
                    object.getClass();
                    throw new ClassCastException();
                } else {
                    return false;
                }
            case 1:
                if (message.what != 1) {
                    return false;
                }
                Object obj = message.obj;
                // The cast assumes what-1 senders put a PendingRequest in obj; any other object
                // throws ClassCastException.
                PendingRequest pendingRequest = (PendingRequest) obj;
                pendingRequest.dispatcher.handle(pendingRequest);
                return true;
            default:
                if (message.what != 1) {
                    return false;
                }
                ((Task2) message.obj).run();
                return true;
        }
    }
}
