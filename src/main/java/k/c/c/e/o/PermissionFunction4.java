/*
 * Adapts a four-argument text change callback to one of four handlers that take the three Integer
 * positions first and the text last, so the text moves from first to final place. No object is
 * captured; the kind alone picks the handler.
 */
package k.c.c.e.o;

import java.lang.Override;

import kotlin.jvm.functions.Function4;

public final class PermissionFunction4 implements Function4 {
    // Selects the handler that invoke() forwards to.
    public final int kind;

    /**
     * Holds only the kind, so instances with equal kinds behave the same.
     */
    public PermissionFunction4(int i) {
        this.kind = i;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object text, java.lang.Object start, java.lang.Object count,
            java.lang.Object after) {
        switch (this.kind) {
            case 0: {
                // Kinds 0 and 1 cast the text to String, so a CharSequence that is not a String
                // throws ClassCastException here.
                java.lang.String value = (java.lang.String) text;
                // start, count and after must be Integer objects; a null passes the cast and is
                // handed on as null.
                return BootstrapMethodError.ignoreOnChange((java.lang.Integer) start, (java.lang.Integer) count,
                        (java.lang.Integer) after, value);
            }
            case 1: {
                java.lang.String value = (java.lang.String) text;
                return BootstrapMethodError.ignoreBeforeChange((java.lang.Integer) start, (java.lang.Integer) count,
                        (java.lang.Integer) after, value);
            }
            case 2: {
                // Kinds 2 and above accept any CharSequence.
                java.lang.CharSequence sequence = (java.lang.CharSequence) text;
                return Permission.beforeTextNoop((java.lang.Integer) start, (java.lang.Integer) count,
                        (java.lang.Integer) after, sequence);
            }
            default: {
                java.lang.CharSequence sequence = (java.lang.CharSequence) text;
                return Permission.ignoreTextChange((java.lang.Integer) start, (java.lang.Integer) count,
                        (java.lang.Integer) after, sequence);
            }
        }
    }
}
