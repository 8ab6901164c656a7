/*
 * Bridges React Native calls to the shared iServiceCallerId instance. Setters change its flags
 * directly and resolve at once. Queries and database updates return RxJava Singles that answer
 * subscribes on the io scheduler. Object results become JSON text through toJson before resolving,
 * while updates resolve with a count. Every failure, thrown or signalled, goes through
 * handleReject.
 */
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

    /**
     * JavaScript reaches this module as NativeModules.iServiceCallerId.
     */
    override fun getName(): String {
        return "iServiceCallerId"
    }

    @ReactMethod
    fun initialize(key: String, iv: String, deepLinkHost: String, dynamicLinkUriPrefix: String, promise: Promise) {
        // Resolves with the enable flag as it stands right after init returns.
        iServiceCallerId.instance.init(reactApplicationContext, Config(key, iv), Linking(deepLinkHost, dynamicLinkUriPrefix))
        promise.resolve(iServiceCallerId.instance.enable)
    }

    @ReactMethod
    fun requestPermission(promise: Promise) {
        val intent = Intent(reactApplicationContext, RequestPermissionActivity::class.java)
        // Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK, or
        // startActivity throws.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        reactApplicationContext.startActivity(intent)
        // Resolves once the activity is started, not when the user has answered. The outcome is
        // not reported through this promise.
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
            // Malformed JSON makes Gson throw before the assignment, so the earlier translation
            // stays in place and the promise is rejected.
            iServiceCallerId.instance.behaviorTypeTranslation = Gson().fromJson(json, BehaviorTypeTranslation::class.java)
            promise.resolve(true)
        } catch (e: Exception) {
            promise.handleReject(e)
        }
    }

    @ReactMethod
    fun getCaller(phoneNumber: String, promise: Promise) {
        answer(iServiceCallerId.instance.getCallerByNumber(phoneNumber).map { it.toJson() }, promise)
    }

    @ReactMethod
    fun addBlock(phoneNumber: String, promise: Promise) {
        answer(iServiceCallerId.instance.callBlockUseCase.addBlock(phoneNumber), promise)
    }

    @ReactMethod
    fun removeBlock(id: Int, promise: Promise) {
        answer(iServiceCallerId.instance.callBlockUseCase.removeBlockById(id), promise)
    }

    @ReactMethod
    fun getBlockList(promise: Promise) {
        answer(iServiceCallerId.instance.callBlockUseCase.getAll().map { it.toJson() }, promise)
    }

    @ReactMethod
    fun isBlock(phoneNumber: String, promise: Promise) {
        answer(iServiceCallerId.instance.callBlockUseCase.isBlock(phoneNumber), promise)
    }

    @ReactMethod
    fun getInfo(promise: Promise) {
        answer(iServiceCallerId.instance.infoRepository.getInfo().map { it.toJson() }, promise)
    }

    @ReactMethod
    fun updateDatabaseFromAsset(assetName: String, promise: Promise) {
        // Resolves with the size of the collection the update emits, not with the items
        // themselves.
        answer(iServiceCallerId.instance.updateFromAsset(assetName).map { it.size }, promise)
    }

    @ReactMethod
    fun updateDatabaseFromFile(path: String, promise: Promise) {
        answer(iServiceCallerId.instance.updateFromFile(File(path.replace("file://", ""))).map { it.size }, promise)
    }

    /**
     * The Single's work runs on an io thread. A success resolves the promise and an error signal
     * rejects it. The catch covers exceptions thrown while subscribing, so the promise is settled
     * either way.
     */
    private fun <T> answer(single: Single<T>, promise: Promise) {
        try {
            single.subscribeOn(Schedulers.io())
                .subscribe({ promise.resolve(it) }, { promise.handleReject(it) })
        } catch (e: Exception) {
            promise.handleReject(e)
        }
    }
}
