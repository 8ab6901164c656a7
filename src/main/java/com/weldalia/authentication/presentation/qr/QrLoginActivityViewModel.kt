/*
 * Backs the QR login screen. At construction it picks the scanner config that matches the saved
 * language. It then exposes four LiveData holders that the screen observes for camera setup, the
 * confirm dialog, login success and login failure. The expected order is makeCamera to open the
 * scanner, then openDialogConfirm with the scanned text, then sendScanData once the user confirms.
 * The analytic methods only forward to their use cases.
 */
package com.weldalia.authentication.presentation.qr

import androidx.lifecycle.MutableLiveData
import com.weldalia.authentication.data.repository.AuthPreferenceRepository
import com.weldalia.authentication.data.repository.ConfigsModelRepository
import com.weldalia.authentication.domain.model.ConfigsModel
import com.weldalia.authentication.domain.model.MakeCameraModel
import com.weldalia.authentication.domain.model.OpenDialogModel
import com.weldalia.authentication.domain.usecase.BroadcastAnalyticEventUseCase
import com.weldalia.authentication.domain.usecase.BroadcastAnalyticScreenUseCase
import com.weldalia.authentication.domain.usecase.QrLoginUseCase
import com.weldalia.authentication.internal.core.base.ScopedViewModel
import com.weldalia.authentication.internal.core.extensions.launchSafeIn
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

class QrLoginActivityViewModel(
    private val authPreferenceRepository: AuthPreferenceRepository,
    private val broadcastAnalyticEventUseCase: BroadcastAnalyticEventUseCase,
    private val broadcastAnalyticScreenUseCase: BroadcastAnalyticScreenUseCase,
    private val qrLoginUseCase: QrLoginUseCase,
    configsModelRepository: ConfigsModelRepository
) : ScopedViewModel() {

    private val openCamera = MutableLiveData<MakeCameraModel>()
    private val loginSuccess = MutableLiveData<Unit>()
    private val loginError = MutableLiveData<String>()
    private val openDialog = MutableLiveData<OpenDialogModel>()
    /**
     * This is null when the configs have no scanner group, and every reader falls back instead of
     * failing.
     */
    private var scanner: ConfigsModel.ScannerGroup.Scanner? = null

    init {
        // Only the exact code "th" selects the Thai entry. Any other value selects the English
        // entry.
        scanner = configsModelRepository.getConfigs().scanner?.let { scannerGroup ->
            if (authPreferenceRepository.getLanguage() == "th") {
                scannerGroup.scannerTh
            } else {
                scannerGroup.scannerEn
            }
        }
    }

    /**
     * Returns the mutable holder itself, so callers can set values as well as observe them.
     */
    fun onOpenCamera(): MutableLiveData<MakeCameraModel> {
        return openCamera
    }

    fun onLoginSuccess(): MutableLiveData<Unit> {
        return loginSuccess
    }

    fun onLoginError(): MutableLiveData<String> {
        return loginError
    }

    fun onOpenDialog(): MutableLiveData<OpenDialogModel> {
        return openDialog
    }

    fun makeCamera() {
        // A missing scanner gives an empty scan message rather than null.
        openCamera.value = MakeCameraModel(
            authPreferenceRepository.getLanguage(),
            authPreferenceRepository.isIgnoreCamera(),
            scanner?.scanMessage ?: ""
        )
    }

    fun openDialogConfirm(result: String) {
        // The scanner is passed even when it is null.
        openDialog.value = OpenDialogModel(result, scanner)
    }

    fun setIgnoreCameraPermission(isIgnore: Boolean) {
        authPreferenceRepository.setIgnoreCamera(isIgnore)
    }

    fun sendScanData(scanData: String) {
        // Each value the flow emits is logged and marks one success, so a flow that emits twice
        // posts loginSuccess twice. An error stops the flow and posts its message, which may be
        // null.
        qrLoginUseCase.execute(scanData)
            .onEach { s ->
                Timber.i("(AuthModule) sending success : $s")
                // Unit is posted because observers only need the event; the response itself is
                // only logged.
                loginSuccess.value = Unit
            }
            .catch { e -> loginError.value = e.message }
            .launchSafeIn(this)
    }

    fun sendAnalyticScreen(screenName: String) {
        broadcastAnalyticScreenUseCase.execute(screenName)
    }

    fun sendAnalyticEvent(eventName: String, isSuccess: Boolean) {
        broadcastAnalyticEventUseCase.execute(eventName, isSuccess)
    }
}
