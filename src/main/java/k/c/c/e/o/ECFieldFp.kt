/*
 * Static factories build dialog descriptions as ContentProviderHolder values. They add the two
 * DialogIds resources and delegate to ContentProviderHolder.Activity.
 */
package k.c.c.e.o

import resources.DialogIds

/**
 * The private constructor makes BuildConfig the only instance.
 */
class ECFieldFp private constructor() {
	companion object {
		@JvmField
		val BuildConfig = ECFieldFp()

		// Bits of mask mark arguments that fall back to their defaults
		@JvmStatic
		fun analyze(
			title: String?,
			message: String?,
			onPrimary: Function1<*, *>?,
			onSecondary: Function1<*, *>?,
			primaryText: String?,
			secondaryText: String?,
			cancelable: Boolean,
			mask: Int
		): ContentProviderHolder {
			// Bits 4, 8, 0x10 and 0x20 null the matching action or label, and bit 0x100 forces
			// cancelable to true. For example, mask 0x104 drops onPrimary and makes the dialog
			// cancelable whatever was passed.
			val primaryAction = if ((mask and 4) != 0) null else onPrimary
			val secondaryAction = if ((mask and 8) != 0) null else onSecondary
			val primaryLabel = if ((mask and 0x10) != 0) null else primaryText
			val secondaryLabel = if ((mask and 0x20) != 0) null else secondaryText
			val isCancelable = if ((mask and 0x100) != 0) true else cancelable
			val activity = ContentProviderHolder.Activity
			val primaryRes = DialogIds.primaryRes
			val secondaryRes = DialogIds.secondaryRes
			return activity.BuildConfig(title, message, primaryAction, secondaryAction, primaryLabel, secondaryLabel, false, null, isCancelable, primaryRes, secondaryRes)
		}

		@JvmStatic
		fun getImageProcessor(title: String?, message: String?, onPrimary: Function1<*, *>?, primaryText: String?, iconRes: Int?): ContentProviderHolder {
			val activity = ContentProviderHolder.Activity
			val primaryRes = DialogIds.primaryRes
			val secondaryRes = DialogIds.secondaryRes
			// The resource ids are boxed with Integer.valueOf, and true is passed for both flag
			// parameters.
			return activity.analyze(title, message, onPrimary, primaryText, true, iconRes, true, Integer.valueOf(primaryRes), Integer.valueOf(secondaryRes))
		}
	}
}
