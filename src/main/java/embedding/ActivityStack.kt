package embedding

import android.app.Activity

/**
 * @param activitiesInProcess The [android.app.Activity]s in the same process.
 * @param isEmpty If the Activity(ies) represented by this class is/are empty.
 */
class ActivityStack(
    val activitiesInProcess: List<Activity>,
    val isEmpty: Boolean
) {
    /**
     * Indicates that if the given [android.app.Activity] is in this
     * [ActivityStack].
     */
    fun containsActivity(activity: Activity): Boolean {
        // Membership uses equals on each listed activity and ignores position.
        return activitiesInProcess.contains(activity)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActivityStack) return false

        // List equality depends on order, so the same activities in another order make the stacks
        // unequal.
        if (activitiesInProcess != other.activitiesInProcess) return false
        return isEmpty == other.isEmpty
    }

    override fun hashCode(): Int {
        var result = activitiesInProcess.hashCode()
        result = 31 * result + isEmpty.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActivityStack{" +
                "activitiesInProcess=$activitiesInProcess" +
                ", isEmpty=$isEmpty" +
                '}'
    }
}
