/*
 * Builds a log message lazily: the stored text is joined with a prefix only when invoke is called.
 * The integer type picks the prefix.
 */
package logging;

import aws.smithy.kotlin.runtime.awsprotocol.ClockSkewInterceptor;

import kotlin.jvm.functions.Function0;

public final class LogMessage implements Function0 {
    public final String text;
    public final int type;

    public LogMessage(String text, int type) {
        this.type = type;
        this.text = text;
    }

    @Override
    public final Object invoke() {
        String a = this.text;

        // Codes 2 and 6 give the same prefix, and any code outside 0 to 9, negatives included,
        // falls to the default. Example: type 4 with text "ab" returns "Calculated signature: ab".
        switch (type) {

            case 0:

                return a;

            case 1:

                return "Chunk trailer string to sign:\n" + a;

            case 2:

                return "Calculated chunk signature: " + a;

            case 3:

                return "String to sign:\n" + a;

            case 4:

                return "Calculated signature: " + a;

            case 5:

                return "Chunk string to sign:\n" + a;

            case 6:

                return "Calculated chunk signature: " + a;

            case 7:

                ClockSkewInterceptor.Companion companion = ClockSkewInterceptor.Companion;

                return "Service returned malformed \"Date\" header value \"" + a + "\", skipping skew calculation";

            case 8:

                return "HttpRequest:\n" + a;

            case 9:

                return "HttpResponse:\n" + a;

            default:

                return "failed to write refreshed token back to disk at " + a;
        }
    }
}
