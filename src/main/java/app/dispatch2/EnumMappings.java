/*
 * Builds two lookup tables when the class loads. Each table maps an enum constant's ordinal to a
 * case number starting at 1: the first covers ALPN protocol ids and the second covers TLS
 * versions. Code that switches on these enums reads the slot for a constant's ordinal. A constant
 * missing at runtime throws NoSuchFieldError, which is caught, so its slot stays 0 and class
 * loading still succeeds.
 */
package app.dispatch2;

import aws.smithy.kotlin.runtime.http.engine.AlpnId;
import aws.smithy.kotlin.runtime.net.TlsVersion;

public abstract class EnumMappings {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        // The array size comes from the enum's current values().length, so each ordinal present at
        // runtime has a slot.
        int[] protocols = new int[AlpnId.values().length];
        try {
            protocols[AlpnId.HTTP1_1.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            protocols[AlpnId.HTTP2.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            protocols[AlpnId.H2_PRIOR_KNOWLEDGE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = protocols;
        // Example: TLS_1_2 reads 3; a version not listed here reads 0.
        int[] tlsVersions = new int[TlsVersion.values().length];
        try {
            tlsVersions[TlsVersion.TLS_1_0.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            tlsVersions[TlsVersion.TLS_1_1.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            tlsVersions[TlsVersion.TLS_1_2.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            tlsVersions[TlsVersion.TLS_1_3.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$1 = tlsVersions;
    }
}
