package sdk.core.common.feature.shared

import base.idleMainUntil
import app.authflow.TmnAuthFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import walletbackend.WalletBackend

/** The address picker's sub-district step: a province's list and an unreachable server. */
@RunWith(RobolectricTestRunner::class)
class SubDistrictPresenterTest {
    private val backend = WalletBackend()
    private val savedUrl = TmnAuthFlow.serverUrl.also { TmnAuthFlow.serverUrl = backend.baseUrl }

    @After
    fun stop() {
        backend.stop()
        TmnAuthFlow.serverUrl = savedUrl
    }

    private fun load(province: String): List<String> {
        val events = mutableListOf<String>()
        val presenter = SubDistrictPresenter()
        presenter.attachView(object : SubDistrictContract.View {
            override fun showProgress() {}
            override fun hideProgress() { events += "hide" }
            override fun onGetSubDistrictSucceed(subDistricts: List<SubDistrict>) { events += subDistricts.joinToString { "${it.subDistrictCode}:${it.subDistrictNameEn}" } }
            override fun onGetSubDistrictFailed() { events += "failed" }
        })
        presenter.loadSubDistricts("TH", province)
        check(idleMainUntil { events.size >= 2 })
        return events
    }

    @Test
    fun subDistrictsOfAProvince() {
        backend.addSubDistrict("TH", "10", "100101", "Phra Borom", "x")
        backend.addSubDistrict("TH", "10", "100102", "Wang Burapha", "y")
        assertEquals(listOf("hide", "100101:Phra Borom, 100102:Wang Burapha"), load("10"))

        backend.stop()
        assertEquals(listOf("hide", "failed"), load("10"))
    }
}
