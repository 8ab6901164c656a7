package sdk.checkout.core.entry.sof

/** Header of a source-of-funds group; its type names the kind of the group's items. */
internal class SofHeader {

    enum class SofType(val value: String) {
        BALANCE("BALANCE"),
    }
}
