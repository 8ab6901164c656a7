package com.vellelia.iservice.callerid

import android.content.Intent
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.google.gson.Gson
import com.vellelia.iservice.callerid.data.model.BehaviorTypeTranslation
import com.vellelia.iservice.callerid.extension.handleReject
import com.vellelia.iservice.callerid.extension.toJson
import com.vellelia.iservice.callerid.ui.activity.RequestPermissionActivity
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.io.File

/**
 * The React Native module of caller ID: sets the feature up and answers each call's promise from
 * the use cases, on a worker thread (Room refuses the main thread). Results go to JavaScript as
 * JSON text; caller-ID errors reject with their own code.
 */
class CallerIdModule(reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext) {

    override fun getName(): String {
        return "iServiceCallerId"
    }

    @ReactMethod
    fun initialize(key: String, iv: String, deepLinkHost: String, dynamicLinkUriPrefix: String, promise: Promise) {
        iServiceCallerId.instance.init(reactApplicationContext, Config(key, iv), Linking(deepLinkHost, dynamicLinkUriPrefix))
        promise.resolve(iServiceCallerId.instance.enable)
    }

    @ReactMethod
    fun requestPermission(promise: Promise) {
        val intent = Intent(reactApplicationContext, RequestPermissionActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        reactApplicationContext.startActivity(intent)
        promise.resolve(null)
    }

    @ReactMethod
    fun isEnable(promise: Promise) {
        promise.resolve(iServiceCallerId.instance.enable)
    }

    @ReactMethod
    fun setEnableReport(enable: Boolean, promise: Promise) {
        iServiceCallerId.instance.enableReport = enable
        promise.resolve(enable)
    }

    @ReactMethod
    fun setEnableCallEndPopup(enable: Boolean, promise: Promise) {
        iServiceCallerId.instance.enableCallEndPopup = enable
        promise.resolve(enable)
    }

    @ReactMethod
    fun setBehaviorTypeTranslation(json: String, promise: Promise) {
        try {
            iServiceCallerId.instance.behaviorTypeTranslation = Gson().fromJson(json, BehaviorTypeTranslation::class.java)
            promise.resolve(true)
        } catch (e: Exception) {
            promise.handleReject(e)
        }
    }

    @ReactMethod
    fun getCaller(phoneNumber: String, promise: Promise) {
        answer(promise) { iServiceCallerId.instance.getCallerByNumber(phoneNumber).map { it.toJson() } }
    }

    @ReactMethod
    fun addBlock(phoneNumber: String, promise: Promise) {
        answer(promise) { iServiceCallerId.instance.callBlockUseCase.addBlock(phoneNumber) }
    }

    @ReactMethod
    fun removeBlock(id: Int, promise: Promise) {
        answer(promise) { iServiceCallerId.instance.callBlockUseCase.removeBlockById(id) }
    }

    @ReactMethod
    fun getBlockList(promise: Promise) {
        answer(promise) { iServiceCallerId.instance.callBlockUseCase.getAll().map { it.toJson() } }
    }

    @ReactMethod
    fun isBlock(phoneNumber: String, promise: Promise) {
        answer(promise) { iServiceCallerId.instance.callBlockUseCase.isBlock(phoneNumber) }
    }

    @ReactMethod
    fun getInfo(promise: Promise) {
        answer(promise) { iServiceCallerId.instance.infoRepository.getInfo().map { it.toJson() } }
    }

    @ReactMethod
    fun updateDatabaseFromAsset(assetName: String, promise: Promise) {
        answer(promise) { iServiceCallerId.instance.updateFromAsset(assetName).map { it.size } }
    }

    @ReactMethod
    fun updateDatabaseFromFile(path: String, promise: Promise) {
        answer(promise) { iServiceCallerId.instance.updateFromFile(File(path.replace("file://", ""))).map { it.size } }
    }

    /** Resolves [promise] with what [single] gives, or rejects it; a failure to build the request rejects too. */
    private fun <T> answer(promise: Promise, single: () -> Single<T>) {
        try {
            single().subscribeOn(Schedulers.io())
                .subscribe({ promise.resolve(it) }, { promise.handleReject(it) })
        } catch (e: Exception) {
            promise.handleReject(e)
        }
    }
}
