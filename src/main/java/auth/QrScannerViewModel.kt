/*
 * Backs a QR login screen by turning calls from the view into LiveData events. The scanner texts
 * are picked once, at construction, from the config and the stored language, and openCamera and
 * showScanResultDialog reuse them. loginWithQr passes the scanned data to the login flow and
 * reports success or an error message on separate LiveData. Analytics calls and the remember-me
 * flag go straight through to their collaborators.
 */
package auth

import androidx.lifecycle.MutableLiveData
import com.weldalia.authentication.domain.model.ConfigsModel
import com.weldalia.authentication.domain.model.MakeCameraModel
import com.weldalia.authentication.domain.model.OpenDialogModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import logging.Logger2 as Logger

class QrScannerViewModel(
    private val authPreferenceRepository: AuthPreferenceRepository,
    private val broadcastAnalyticEventUseCase: BooleanSetter,
    private val broadcastAnalyticScreenUseCase: ScreenNameSetter,
    private val qrLoginUseCase: LocaleFlowSource,
    private val coroutineDispatcher: DispatcherProvider,
    configsModelRepository: ConfigProvider
) : ScopedViewModel() {

    private val cameraLiveData = MutableLiveData<MakeCameraModel>()
    private val successLiveData = MutableLiveData<Unit>()
    private val errorLiveData = MutableLiveData<String?>()
    private val dialogLiveData = MutableLiveData<OpenDialogModel>()
    /**
     * Stays null when the config has no scanner group, so every reader must handle its absence.
     */
    private var scanner: ConfigsModel.ScannerGroup.Scanner? = null

    init {
        scanner = configsModelRepository.getConfig().scanner?.let {
            // Only the exact value "th" selects the Thai texts; any other language value falls
            // back to English.
            if (authPreferenceRepository.getLanguage() == "th") {
                it.scannerTh
            } else {
                it.scannerEn
            }
        }
    }

    fun showScanResultDialog(result: String) {
        // The scanner may be null here, so the dialog model can arrive without scanner texts.
        dialogLiveData.postValue(OpenDialogModel(result, scanner))
    }

    fun trackEvent(eventName: String, isSuccess: Boolean) {
        broadcastAnalyticEventUseCase.setFlag(eventName, isSuccess)
    }

    fun setPreferenceFlag(flag: Boolean) {
        authPreferenceRepository.setRememberMe(flag)
    }

    fun openCamera() {
        val inputModel = MakeCameraModel(
            language = authPreferenceRepository.getLanguage(),
            // Set by setPreferenceFlag once the scanner reported the camera denied for good.
            isIgnoreCamera = authPreferenceRepository.getRememberMe(),
            promptMessage = scanner?.scanMessage.orEmpty()
        )
        // postValue works off the main thread; if several values are posted before dispatch, only
        // the last is delivered.
        cameraLiveData.postValue(inputModel)
    }

    fun trackScreen(screenName: String) {
        broadcastAnalyticScreenUseCase.setScreenName(screenName)
    }

    fun getErrorLiveData(): MutableLiveData<String?> {
        return errorLiveData
    }

    /**
     * The flow runs on the IO dispatcher, and each emitted value posts one success event. Because
     * catch sits below onEach, a failure in either one ends collection and posts the exception
     * message, which may be null.
     */
    fun loginWithQr(scanData: String) {
        qrLoginUseCase.observeLocale(scanData)
            .flowOn(coroutineDispatcher.ioDispatcher)
            .onEach {
                Logger.i("(AuthModule) sending success : $it")
                successLiveData.postValue(Unit)
            }.catch {
                errorLiveData.postValue(it.message)
            }.collectIn(this)
    }

    fun getSuccessLiveData(): MutableLiveData<Unit> {
        return successLiveData
    }

    fun getCameraLiveData(): MutableLiveData<MakeCameraModel> {
        return cameraLiveData
    }

    fun getDialogLiveData(): MutableLiveData<OpenDialogModel> {
        return dialogLiveData
    }
}
