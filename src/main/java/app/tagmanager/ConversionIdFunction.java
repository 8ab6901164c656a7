/*
 * Reads the stored "_ldl" string through the delegate's data store and compares its "conv"
 * parameter with the first argument. On a match, it returns another parameter of that string;
 * every early exit yields an empty string rather than null.
 */
package app.tagmanager;

import android.content.Context;

import app.common.Preconditions;

/**
 * Returns the parameter named by the second argument from the stored "_ldl" value when its
 * "conv" parameter equals the first argument, and an empty string otherwise.
 */
public final class ConversionIdFunction extends AbstractFunction {
    public final DataLayerSource delegate;

    public ConversionIdFunction(Context context, DataLayerSource dataLayer) {
        Preconditions.checkNotNull(context);
        this.delegate = dataLayer;
    }

    @Override
    public final Value doEvaluate(EvaluationContext ctx, Value... args) {
        Preconditions.checkArgument(true);
        // A missing or null first argument cannot match any "conv" value, so this returns before
        // the data store is read.
        if (args.length == 0 || args[0] == SpecialValue.NULL) {
            return new StringValue("");
        }
        Object ldl = ((AuthLogger) delegate).manager.dataStore.asMap().get("_ldl");
        if (ldl == null) {
            return new StringValue("");
        }
        Value ldlValue = ValueUtils.fromObject(ldl);
        // Only a string can be searched for parameters, so any other stored value type gives an
        // empty string.
        if (!(ldlValue instanceof StringValue)) {
            return new StringValue("");
        }
        String input = ((StringValue) ldlValue).getString();
        String actualInput = UrlUtils.getParameter(input, "conv");
        String expectedInput = ValueConversions.toStringValue(args[0]);
        // The match is exact: a "conv" value of "42" passes for first argument "42" but fails for
        // "042".
        if (actualInput == null || !actualInput.equals(expectedInput)) {
            return new StringValue("");
        }
        String defaultValue = null;
        // The second argument names the parameter to return; if it is absent or null, the name
        // stays null.
        if (args.length > 1 && args[1] != SpecialValue.NULL) {
            defaultValue = ValueConversions.toStringValue(args[1]);
        }
        String adWordsClickId = UrlUtils.getParameter(input, defaultValue);
        return adWordsClickId != null ? new StringValue(adWordsClickId) : new StringValue("");
    }
}
