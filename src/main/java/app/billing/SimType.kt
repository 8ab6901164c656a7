/*
 * SIM role enum parsed from text.
 */
package app.billing

enum class SimType {
    UNKNOWN,
    MAINSIM,
    CHILDSIM;

    companion object {
        fun fromString(type: String?): SimType {
            // Case-insensitive: "ChildSim" gives CHILDSIM; null or other text gives UNKNOWN.
            return when (type?.lowercase()) {
                "mainsim" -> MAINSIM
                "childsim" -> CHILDSIM
                else -> UNKNOWN
            }
        }
    }
}
