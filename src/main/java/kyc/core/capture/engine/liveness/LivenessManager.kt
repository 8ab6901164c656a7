/*
 * Declares how a liveness session is started and initialised. attach adds an AwsLivenessFragment
 * to the given FragmentManager and returns that fragment as the manager.
 */
package kyc.core.capture.engine.liveness

import androidx.fragment.app.FragmentManager
import th.co.dorbetor.sdk.register.face.liveness.AwsLivenessFragment

interface LivenessManager {

    fun start(session: LivenessSession)

    fun init()

    companion object {

        fun attach(manager: FragmentManager): LivenessManager {
            val livenessFragment = AwsLivenessFragment()
            val fragmentTransaction = manager.beginTransaction()
            fragmentTransaction.add(livenessFragment, "LivenessManager")
            // Commit is asynchronous, so the fragment may not be attached yet when attach returns.
            fragmentTransaction.commit()
            return livenessFragment
        }
    }
}
