package k.c.c.e.o;

import math.mix.PlainHelpersKt;

import java.lang.String;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CardPrefixChecker {

    /**
     * A null input or a null result from the replace gives an empty string, so callers never
     * receive null.
     */
    @NotNull
    private static String removeDashes(@Nullable String str) {
        if (str != null) {
            String regexReplace = PlainHelpersKt.regexReplace("-", str, "");
            if (regexReplace != null) {
                return regexReplace;
            }
        }
        return "";
    }

    @NotNull
    private static String removeSpaces(@Nullable String str) {
        if (str != null) {
            String regexReplace = PlainHelpersKt.regexReplace(" ", str, "");
            if (regexReplace != null) {
                return regexReplace;
            }
        }
        return "";
    }

    // Strips dashes and spaces, then checks the number against the known prefixes.
    public static final boolean isKnownPrefix(@Nullable String str) {
        if (str == null) {
            return false;
        }
        // Dashes go first and then spaces, so "12-34 56" becomes "123456" before the prefix
        // checks.
        String removeSpaces = removeSpaces(removeDashes(str));
        // All three prefixes are tested with the same arguments, and any single match returns
        // true.
        return StringsKt.startsWith(removeSpaces, "527069", false) || StringsKt.startsWith(removeSpaces, "523716", false) || StringsKt.startsWith(removeSpaces, "408805", false);
    }

}
