/*
 * Declares an abstract chaining builder whose setters return the builder and whose build() yields
 * LoggingOptions.
 */
package mlkit.internal;

public abstract class LoggingOptionsBuilder {
    public abstract LoggingOptionsBuilder setEnableFirelog(boolean enableFirelog);

    public abstract LoggingOptionsBuilder setFirelogEventType(int firelogEventType);

    public abstract LoggingOptions build();
}
