/*
 * Maps a due-state string to an enum without regard to case, falling back to UNKNOWN.
 */
package app.billing

enum class DueStatus
{
    UNKNOWN,
    ADVANCE,
    OVERDUE,
    ON_DUE;

    companion object
    {
        fun parse(value: String?): DueStatus
        {
            // Lowercases first, so "OnDue" gives ON_DUE; null or unmatched text gives UNKNOWN.
            return when (value?.lowercase())
            {
                "advance" -> ADVANCE
                "overdue" -> OVERDUE
                "ondue"   -> ON_DUE
                else      -> UNKNOWN
            }
        }
    }
}
