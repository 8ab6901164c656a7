package embedding

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import component.ActivityComponentInfo

class ActivityFilter(
    val activityComponentInfo: ActivityComponentInfo,
    /**
     * Returns the action that will be used to filter the activities that can be embedded in a
     * split.
     * This can be `null`. if not applicable or not specified.
     */
    val intentAction: String?
) {
    init {
        // Rejects invalid package or class names up front
        EmbeddingHelper.validateComponentName(
            activityComponentInfo.packageName,
            activityComponentInfo.className
        )
    }

    /**
     * Constructs a filter for activities that can be embedded in a split.
     * @param componentName The component name of activities to match.
     * @param intentAction The action of the activity to match.
     * [Intent.action] of the activity. `null` means not applicable
     * or not specified.
     * @throws java.lang.NullPointerException if `componentName` is `null`.
     */
    constructor(
        componentName: ComponentName,
        intentAction: String?
    ) : this(
        activityComponentInfo = ActivityComponentInfo(componentName),
        intentAction = intentAction
    )

    /**
     * Returns the name of the activity that will be used to filter the activities that can be
     * embedded in a split.
     */
    val componentName: ComponentName
        get() = ComponentName(activityComponentInfo.packageName, activityComponentInfo.className)

    /**
     * Checks if the activity matches the filter.
     */
    fun matchesActivity(activity: Activity): Boolean {
        if (!EmbeddingHelper.matchesActivityComponent(activity, activityComponentInfo)) {
            return false
        }
        // A null intentAction accepts any action. Otherwise the action must match exactly, and an
        // activity with no intent fails.
        if (intentAction != null && intentAction != activity.intent?.action) {
            return false
        }
        return true
    }

    /**
     * Checks if the intent matches the filter.
     */
    fun matchesIntent(intent: Intent): Boolean {
        if (!EmbeddingHelper.matchesIntentComponent(intent, activityComponentInfo)) {
            return false
        }

        // When this filter names an action, an intent with a null or different action is rejected.
        if (intentAction != null && intentAction != intent.action) {
            return false
        }

        return true
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActivityFilter) return false

        // Both fields take part, as in hashCode, so equal filters always hash alike.
        return if (activityComponentInfo != other.activityComponentInfo) {
            false
        } else intentAction == other.intentAction
    }

    override fun hashCode(): Int {
        var result = activityComponentInfo.hashCode()
        // A null action counts as 0, in line with the null-tolerant comparison in equals.
        result = 31 * result + (intentAction?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Prints activityComponentInfo itself, not the ComponentName that componentName builds.
        return "ActivityFilter(componentName=$activityComponentInfo, intentAction=$intentAction)"
    }
}
