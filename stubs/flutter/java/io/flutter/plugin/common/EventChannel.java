// Stand-in for the Flutter embedding, which no registry serves: only EventChannel.EventSink, the event receiver the code pushes values into.
package io.flutter.plugin.common;

/** Holds the EventSink type; the code never creates an EventChannel itself. */
public final class EventChannel {
    /** Receives the events of one stream. */
    public interface EventSink {
        void success(Object event);
    }
}
