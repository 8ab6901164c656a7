/*
 * Immutable value object carrying a library name, a Firelog on/off flag and an event type, exposed
 * through the LoggingOptions getters. Its equals, hashCode and toString all cover these same three
 * fields.
 */
package mlkit.internal;

public final class MLKitLoggingOptions extends LoggingOptions {
    public final String libraryName;
    public final boolean enableFirelog;
    public final int firelogEventType;

    /**
     * Parameter order (event type, name, flag) differs from field order, so callers must pass the
     * int first.
     */
    public MLKitLoggingOptions(int firelogEventType, String libraryName, boolean enableFirelog) {
        this.libraryName = libraryName;
        this.enableFirelog = enableFirelog;
        this.firelogEventType = firelogEventType;
    }

    @Override
    public final int getFirelogEventType() {
        return this.firelogEventType;
    }

    @Override
    public final String getLibraryName() {
        return this.libraryName;
    }

    @Override
    public final boolean isEnableFirelog() {
        return this.enableFirelog;
    }

    public final boolean equals(Object obj) {
        if (obj != this) {
            // Any LoggingOptions whose getters report the same three values counts as equal, not
            // only this class.
            if (obj instanceof LoggingOptions) {
                LoggingOptions loggingOptions = (LoggingOptions) obj;
                if (this.libraryName.equals(loggingOptions.getLibraryName()) && this.enableFirelog == loggingOptions.isEnableFirelog() && this.firelogEventType == loggingOptions.getFirelogEventType()) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // libraryName must be non-null here and in equals; each step XORs in one field and
        // multiplies by 1000003, with the flag mapped to 1231 or 1237 as Boolean.hashCode does.
        return (((this.libraryName.hashCode() ^ 1000003) * 1000003 ^ (this.enableFirelog ? 1231 : 1237)) * 1000003) ^ this.firelogEventType;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("MLKitLoggingOptions{libraryName=").append(this.libraryName).append(", enableFirelog=").append(this.enableFirelog).append(", firelogEventType=");
        return builder.append(this.firelogEventType).append("}").toString();
    }
}
