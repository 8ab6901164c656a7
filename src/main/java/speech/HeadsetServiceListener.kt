package speech

import android.bluetooth.BluetoothHeadset
import android.bluetooth.BluetoothProfile

class HeadsetServiceListener(private val helper: SpeechRecognizerHandler): BluetoothProfile.ServiceListener {
    override fun onServiceConnected(profile: Int, proxy: BluetoothProfile) {
        // Callbacks for other profiles are ignored.
        if (profile != BluetoothProfile.HEADSET) {
            return;
        }
        // A proxy for the HEADSET profile is a BluetoothHeadset.
        val headset = proxy as BluetoothHeadset;
        helper.apply {
            setHeadset(headset)
            log("Found a headset: ${describeHeadset()}")
        }
    }

    override fun onServiceDisconnected(profile: Int) {
        if (profile != BluetoothProfile.HEADSET) {
            return
        }
        helper.apply {
            log("Clearing headset: ")
            // Disconnecting clears the stored headset to null.
            setHeadset(null)
        }
    }
}
