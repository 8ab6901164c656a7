package mlkit.internal;

/**
 * Logging options of an ML Kit library: the library name, whether Firelog is on, and its event type.
 */
public abstract class LoggingOptions {
    public abstract String getLibraryName();

    public abstract boolean isEnableFirelog();

    public abstract int getFirelogEventType();
}
