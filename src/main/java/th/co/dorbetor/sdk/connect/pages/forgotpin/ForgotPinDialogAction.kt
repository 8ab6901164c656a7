/*
 * Runs one of two forgot-PIN actions on the given activity. When cmd is 0 it clears the handler's
 * error flags and passes the handler's current text to the activity's processor. Any other cmd
 * calls onBackPressed. Both branches advance the activity's shared counters and return Unit.
 */
package th.co.dorbetor.sdk.connect.pages.forgotpin

import k.c.c.e.o.ApplicationPackageManager

class ForgotPinDialogAction(@JvmField val activity: ForgotPinActivity, @JvmField val cmd: Int) : () -> Any? {
	override fun invoke(): Any? = when(cmd){
		0->{
			ForgotPinActivity.flowState = (ForgotPinActivity.flowSeed + 47) % 128
			activity.binding.handler.setErrorActive(false)
			activity.binding.handler.setEnableError(false)
			val text: CharSequence? = (activity.binding.handler.BuildConfig.value as ApplicationPackageManager).analyze.text
			// A null text becomes the string "null" here, because toString on a nullable receiver
			// does not throw.
			activity.processor.getImageProcessor(text.toString())
			val state = ForgotPinActivity.flowState
			ForgotPinActivity.flowSeed = ((state and 0x27) + (state or 0x27)) % 128
			Unit
		}
		else->{
			val seed = ForgotPinActivity.flowSeed
			val step = ((seed or 0x5f) shl 1) - (seed xor 0x5f)
			ForgotPinActivity.flowState = step % 128
			activity.onBackPressed()
			if (step % 2 != 0) {
				val unused = 30 / 0
			}
			val next = ForgotPinActivity.flowState + 59
			ForgotPinActivity.flowSeed = next % 128
			if (next % 2 == 0) {
				val unused = 33 / 0
			}
			Unit
		}
	}
}
