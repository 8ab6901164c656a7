/*
 * Relays the outcome of a liveness check from a fragment to a result listener. The outcome arrives
 * either as a fragment result Bundle with a boolean under "is_liveness_success", or through
 * onResultChanged as a Boolean passed as Any. On the Bundle path, AwsLivenessFragment.dispatch is
 * called with the fragment as the only argument, and the returned IAwsLivenResultListener gets
 * onFaceScanSuccess or onFaceScanCancel. Each path also reads and rewrites the counters
 * controlFlowSeed and controlFlowState on the AwsLivenessFragment companion, reducing each modulo
 * 128.
 */
package th.co.dorbetor.sdk.register.face.liveness

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import kit.core.common.events.objects.IAwsLivenResultListener
import kit.core.common.events.objects.OpaqueValues
import listener.LivenessStateListener

/**
 * Holds the fragment that every dispatch call receives; implementing both listener interfaces lets
 * one instance be registered with either source.
 */
class LivenessResultListener(
    @JvmField val fragment: AwsLivenessFragment
) : FragmentResultListener, LivenessStateListener {

    override fun onResultChanged(isSuccess: Any) {
        // The cast throws ClassCastException for anything but a Boolean, and it smart-casts
        // isSuccess for the check below.
        isSuccess as Boolean

        // The counter is stored modulo 128 as the state, and its parity picks the path; a seed of
        // 1 gives 26, which is stored as 26 and is even.
        val counter = AwsLivenessFragment.controlFlowSeed + 25
        AwsLivenessFragment.controlFlowState = counter % 128
        if (counter % 2 == 0) {
            throw NullPointerException()
        }
        // On success the fragment goes to dispatch as the only element of args, and the return
        // value is discarded, unlike in onFragmentResult.
        if (isSuccess) {
            val args = arrayOf<Any?>(fragment)
            val first = (null as OpaqueValues.Source?)!!.nextInt()
            val second = (null as OpaqueValues.Source?)!!.nextInt()
            val third = (null as OpaqueValues.Source?)!!.nextInt()
            AwsLivenessFragment.dispatch(
                -559933471, (null as OpaqueValues.Source?)!!.nextInt(), args, third,
                second, first, 559933474
            )
            // State is derived again from the seed after dispatch; a seed of 40 gives (40 + 95) %
            // 128 = 7.
            AwsLivenessFragment.controlFlowState = (AwsLivenessFragment.controlFlowSeed + 95) % 128
        }
        // The seed moves on from the state on every call, success or not, so the next call to
        // either method sees a new parity; a state of 7 gives a seed of 80.
        val nextCounter = AwsLivenessFragment.controlFlowState + 73
        AwsLivenessFragment.controlFlowSeed = nextCounter % 128
        if (nextCounter % 2 != 0) {
            val trap = 31 / 0
        }
    }

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        // A missing key reads as false, so a result without it is handled as a cancel in the else
        // branch.
        if (result.getBoolean("is_liveness_success", false)) {
            val seed = AwsLivenessFragment.controlFlowSeed
            // Adding (seed and 0x3f) to (seed or 0x3f) gives seed + 63, because and plus or of two
            // numbers equals their sum; a seed of 1 gives 64.
            val counter = (seed and 0x3f) + (seed or 0x3f)
            AwsLivenessFragment.controlFlowState = counter % 128
            // Both branches make the same dispatch call with the same ids, and only the parity of
            // counter decides which one runs.
            val listener: IAwsLivenResultListener?
            if (counter % 2 == 0) {
                val args = arrayOf<Any?>(fragment)
                val first = (null as OpaqueValues.Source?)!!.nextInt()
                val second = (null as OpaqueValues.Source?)!!.nextInt()
                val third = (null as OpaqueValues.Source?)!!.nextInt()
                listener = AwsLivenessFragment.dispatch(
                    -1197338333, (null as OpaqueValues.Source?)!!.nextInt(), args, third,
                    second, first, 1197338335
                ) as IAwsLivenResultListener?
                val trap = 65 / 0
            } else {
                val args = arrayOf<Any?>(fragment)
                val first = (null as OpaqueValues.Source?)!!.nextInt()
                val second = (null as OpaqueValues.Source?)!!.nextInt()
                val third = (null as OpaqueValues.Source?)!!.nextInt()
                listener = AwsLivenessFragment.dispatch(
                    -1197338333, (null as OpaqueValues.Source?)!!.nextInt(), args, third,
                    second, first, 1197338335
                ) as IAwsLivenResultListener?
            }
            // A null listener skips the callback and falls through to the state update after this
            // block.
            if (listener != null) {
                val seedBefore = AwsLivenessFragment.controlFlowSeed
                // (x xor 0x1d) + ((x and 0x1d) shl 1) equals x + 29, so a seed of 10 gives 23 + 16
                // = 39.
                AwsLivenessFragment.controlFlowState =
                    ((seedBefore xor 0x1d) + ((seedBefore and 0x1d) shl 1)) % 128
                listener.onFaceScanSuccess()
                val seedAfter = AwsLivenessFragment.controlFlowSeed
                // The same and/or sum gives seed + 37 once onFaceScanSuccess returns, and the
                // early return skips the later state update.
                AwsLivenessFragment.controlFlowState = ((seedAfter and 0x25) + (seedAfter or 0x25)) % 128
                return
            }
            // Reached only when a success result finds no listener.
            AwsLivenessFragment.controlFlowState = (AwsLivenessFragment.controlFlowSeed + 121) % 128
        } else {
            // The failure path fetches the listener with the same dispatch ids as the success
            // path.
            val args = arrayOf<Any?>(fragment)
            val first = (null as OpaqueValues.Source?)!!.nextInt()
            val second = (null as OpaqueValues.Source?)!!.nextInt()
            val third = (null as OpaqueValues.Source?)!!.nextInt()
            val listener = AwsLivenessFragment.dispatch(
                -1197338333, (null as OpaqueValues.Source?)!!.nextInt(), args, third,
                second, first, 1197338335
            ) as IAwsLivenResultListener?
            if (listener != null) {
                // Opaque predicate computed from the obfuscation value source.
                val leftSeed = (null as OpaqueValues.Source?)!!.nextInt()
                val leftMasked = 0x40458448 or leftSeed
                val leftProduct = 1635196335 -
                    (((leftMasked and 0x9c024017L.toInt()) or (leftMasked xor 0x9c024017L.toInt())) * 376).inv()
                val leftInverted = leftSeed.inv()
                val leftOffset = -(-(((((leftInverted and 0x6065b5e8) or (leftInverted xor 0x6065b5e8)).inv())
                    or 0x9c024017L.toInt()) * -376))
                val leftSum = ((leftProduct or leftOffset) shl 1) - (leftOffset xor leftProduct)
                val leftComplement =
                    ((leftSeed and 0x9f9a4a17L.toInt()) or (0x9f9a4a17L.toInt() xor leftSeed)).inv()
                val leftScaled =
                    -(-(((leftComplement and 0x43dd8e48) or (0x43dd8e48 xor leftComplement)) * 376))
                val rightSeed = (null as OpaqueValues.Source?)!!.nextInt()
                val rightInverted = rightSeed.inv()
                val rightMasked =
                    (rightInverted and 0xa0800844L.toInt()) or (rightInverted xor 0xa0800844L.toInt())
                val rightProduct =
                    ((rightMasked and 0x828120a) or (rightMasked xor 0x828120a)) * 1444 - 264009353
                val rightComplement =
                    ((0xf2844cc5L.toInt() and rightSeed) or (0xf2844cc5L.toInt() xor rightSeed)).inv()
                val rightCombined = (0x828120a and rightComplement) or (0x828120a xor rightComplement)
                val rightInvertedMask =
                    ((rightSeed and 0xa5d3a974L.toInt()) or (0xa5d3a974L.toInt() xor rightSeed)).inv()
                val rightScaled =
                    -(-(((rightInvertedMask and rightCombined) or (rightCombined xor rightInvertedMask)) * -1444))
                // Whichever way this comparison goes, onFaceScanCancel is called once on the
                // fetched listener before the method leaves.
                if ((leftSum xor leftScaled) + ((leftScaled and leftSum) shl 1) <=
                    ((rightProduct or rightScaled) shl 1) - (rightScaled xor rightProduct) + 1441123634
                ) {
                    listener.onFaceScanCancel()
                    throw NullPointerException()
                }
                listener.onFaceScanCancel()
            }
        }
    }
}
