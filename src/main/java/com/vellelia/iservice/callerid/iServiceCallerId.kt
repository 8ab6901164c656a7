/*
 * Holds the caller-ID feature's process-wide state and builds the objects its callers use. init
 * must run first: it stores the application context, an Aes built from the Config, the Linking, a
 * Room database named caller-id-db, and the setting and translation repositories. Calling init
 * again closes the earlier database first. Each use-case or repository getter makes a fresh object
 * over the current database's DAOs, so they follow a re-init. Before init, members that reach
 * lateinit fields throw, while enable answers false.
 */
package com.vellelia.iservice.callerid

import android.Manifest
import android.app.role.RoleManager
import android.content.Context
import android.os.Build
import android.provider.Settings
import androidx.room.Room
import com.vellelia.iservice.callerid.data.model.BehaviorTypeTranslation
import com.vellelia.iservice.callerid.data.model.Caller
import com.vellelia.iservice.callerid.data.repository.CallBlockRepositoryImpl
import com.vellelia.iservice.callerid.data.repository.CallerRepositoryImpl
import com.vellelia.iservice.callerid.data.repository.InfoRepositoryImpl
import com.vellelia.iservice.callerid.data.repository.SharePreferenceSettingRepositoryImpl
import com.vellelia.iservice.callerid.data.repository.TranslationRepositoryImpl
import com.vellelia.iservice.callerid.data.source.database.MainDatabase
import com.vellelia.iservice.callerid.domain.repository.InfoRepository
import com.vellelia.iservice.callerid.domain.repository.SettingRepository
import com.vellelia.iservice.callerid.domain.repository.TranslationRepository
import com.vellelia.iservice.callerid.domain.usecase.CallBlockUseCase
import com.vellelia.iservice.callerid.domain.usecase.CallerUseCase
import com.vellelia.iservice.callerid.domain.usecase.UpdateDatabaseUseCase
import com.vellelia.iservice.callerid.domain.usecase.UpdateInfoUseCase
import com.vellelia.iservice.callerid.extension.isGranted
import com.vellelia.iservice.callerid.utils.Aes
import io.reactivex.Single
import java.io.File

/**
 * The caller-ID feature's single entry: holds the encryption, the links, the settings and the
 * database, and hands out the use cases. Nothing works until init is called.
 */
class iServiceCallerId private constructor() {

    companion object {
        /**
         * Without this JvmName, Java would see the getter as getInstance(), which would clash with
         * the explicit function below.
         */
        @get:JvmName("instance")
        val instance: iServiceCallerId by lazy { iServiceCallerId() }

        /**
         * Returns the same lazily built object as the instance property.
         */
        fun getInstance(): iServiceCallerId = instance
    }

    private lateinit var context: Context
    private lateinit var mainDatabase: MainDatabase
    private lateinit var settingRepository: SettingRepository
    private lateinit var translationRepository: TranslationRepository
    lateinit var aes: Aes
    lateinit var linking: Linking

    fun init(context: Context, config: Config, linking: Linking) {
        // Only the application context is kept, so the singleton holds on to no activity.
        this.context = context.applicationContext
        this.aes = Aes(config)
        this.linking = linking
        // On a repeat init the old database is closed before it is replaced.
        if (::mainDatabase.isInitialized) {
            mainDatabase.close()
        }
        mainDatabase = Room.databaseBuilder(this.context, MainDatabase::class.java, "caller-id-db").build()
        settingRepository = SharePreferenceSettingRepositoryImpl(this.context)
        translationRepository = TranslationRepositoryImpl(this.context)
    }

    /**
     * Caller ID runs once it is set up and both the phone state and the overlay permissions are
     * granted.
     */
    val enable: Boolean
        get() = ::context.isInitialized && Manifest.permission.READ_PHONE_STATE.isGranted(context) &&
                isSystemAlertPermissionGranted

    /**
     * There is no cache: every read and write goes straight to the setting repository.
     */
    var enableCallEndPopup: Boolean
        get() = settingRepository.getEnableCallEndPopup()
        set(value) = settingRepository.setEnableCallEndPopup(value)

    var enableReport: Boolean
        get() = settingRepository.getEnableReport()
        set(value) = settingRepository.setEnableReport(value)

    /**
     * When nothing has been saved, a default BehaviorTypeTranslation is returned instead of null.
     */
    var behaviorTypeTranslation: BehaviorTypeTranslation
        get() = translationRepository.getBehaviorTypeTranslation() ?: BehaviorTypeTranslation()
        set(value) = translationRepository.setBehaviorTypeTranslation(value)

    /**
     * Calls can be blocked only while this app holds the call-screening role (API 29 and up).
     */
    val isEnableCallBlocking: Boolean
        get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
                context.getSystemService(RoleManager::class.java)!!.isRoleHeld(RoleManager.ROLE_CALL_SCREENING)

    /**
     * Below API 23 there is no runtime overlay check, so the permission counts as granted.
     */
    val isSystemAlertPermissionGranted: Boolean
        get() = Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context)

    /**
     * A new use case and repository are built on each access.
     */
    val callBlockUseCase: CallBlockUseCase
        get() = CallBlockUseCase(CallBlockRepositoryImpl(mainDatabase.callBlockDao()))

    val infoRepository: InfoRepository
        get() = InfoRepositoryImpl(mainDatabase.infoDao())

    /**
     * A CallerUseCase is built for each lookup over the caller-identification DAO.
     */
    fun getCallerByNumber(phoneNumber: String): Single<Caller> =
        CallerUseCase(CallerRepositoryImpl(mainDatabase.callIdentificationDao())).getCallerByPhoneNumber(phoneNumber)

    /**
     * Both update paths hand UpdateDatabaseUseCase the context, the caller-identification DAO, an
     * UpdateInfoUseCase over the info DAO and the shared aes. The Single yields the LongArray that
     * UpdateDatabaseUseCase produces.
     */
    fun updateFromAsset(assetName: String): Single<LongArray> = UpdateDatabaseUseCase.updateFromAsset(
        context, assetName, mainDatabase.callIdentificationDao(), UpdateInfoUseCase(mainDatabase.infoDao()), aes)

    fun updateFromFile(file: File): Single<LongArray> = UpdateDatabaseUseCase.updateFromFile(
        context, file, mainDatabase.callIdentificationDao(), UpdateInfoUseCase(mainDatabase.infoDao()), aes)
}
