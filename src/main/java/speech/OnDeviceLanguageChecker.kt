package speech

import android.content.Context
import java.util.Locale

/**
 * Answers the locales call with the languages the device recognizes on its own, each as
 * "tag:name", the name shown in the context's language (the default locale's without a context).
 */
internal class OnDeviceLanguageChecker(private val channelResult: MainThreadResult, private val context: Context?) {
    fun check(languageTags: List<String>) {
        val displayLocale = context?.resources?.configuration?.locales?.get(0) ?: Locale.getDefault()
        channelResult.success(languageTags.map { tag -> "$tag:${Locale.forLanguageTag(tag).getDisplayName(displayLocale)}" })
    }
}
