package sdk.core.ui.feature.screens

import android.view.View
import base.hostFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import sdk.common.core.extensions.ui.ResultKeys
import th.co.dorbetor.sdk.internal.common.model.TMNBindingResult
import th.co.dorbetor.sdk.register.face.RegisterBiometricLimitFragment

/** The registration's biometric-limit page: its toolbar, back swallowed, and one confirm per tap burst ends the flow. */
@RunWith(RobolectricTestRunner::class)
class BiometricLimitFragmentTest {
    @Test
    fun confirmIsTheOnlyWayOut() {
        val page = RegisterBiometricLimitFragment()
        val activity = hostFragment(page)

        val binding = page.binding!!
        assertEquals(activity.getString(th.co.peltebex.app.R.string.th_co_tmn_sdk_biometric_limit_title), binding.toolbar.subtitleText.text.toString())
        assertEquals(View.INVISIBLE to View.INVISIBLE, binding.toolbar.leftIcon.visibility to binding.toolbar.rightIcon.visibility)

        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(false, activity.isFinishing)

        binding.button.performClick()
        binding.button.performClick()
        assertEquals("UNABLE_TO_PROCESS_VERIFY_AT_KIOSK", shadowOf(activity).resultIntent.getParcelableExtra<TMNBindingResult>(ResultKeys.CANCEL.key)?.message)
    }
}
