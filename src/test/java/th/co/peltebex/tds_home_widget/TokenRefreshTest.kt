package th.co.peltebex.tds_home_widget

import app.billing.TokenManager
import kotlinx.coroutines.runBlocking
import network.AuthApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import widgetbackend.WidgetBackend

/** The widget's token refresh against the back end: a good refresh token swaps both, a refused one clears them, a server error keeps them. */
@RunWith(RobolectricTestRunner::class)
class TokenRefreshTest {
    @Test
    fun refreshSwapsTheTokensAndARefusedRefreshClearsThem() = runBlocking {
        val backend = WidgetBackend()
        try {
            val api = Retrofit.Builder().baseUrl(backend.baseUrl + "/api/v1/")
                .addConverterFactory(GsonConverterFactory.create()).build().create(AuthApi::class.java)
            val manager = TokenManager(RuntimeEnvironment.getApplication(), api)
            val (access, refresh) = backend.signIn("D3")
            manager.saveTokens(access, refresh, "3600")

            val fresh = manager.refreshTokens()
            assertNotNull(fresh)
            assertNotEquals(access, fresh)
            assertEquals(fresh, manager.getAccessToken())
            assertTrue(manager.getStoredProfile()!!.expireAt > System.currentTimeMillis())
            assertEquals("POST /authen/v1/token/refresh", backend.requests.last())
            // A server error keeps the tokens: only a refused refresh (401) signs the widget out.
            backend.refreshDown = true
            assertNull(manager.refreshTokens())
            assertEquals(fresh, manager.getAccessToken())
            backend.refreshDown = false
            // The rotated refresh token was kept: it refreshes again.
            assertNotNull(manager.refreshTokens())

            manager.saveTokens(fresh!!, "not-the-refresh-token", "3600")
            assertNull(manager.refreshTokens())
            assertNull(manager.getStoredProfile())
        } finally {
            backend.stop()
        }
    }
}
