/*
 * Exposes login-related calls to JavaScript and forwards each one, with its promise, to the
 * current activity when that activity is a TrueSDK, which then settles the promise. The React
 * context sits in a static field so that the static sendEvent can emit events without a module
 * reference. The module constructed last therefore decides where events go.
 */
package com.lorvivik.trueauth;

import android.app.Activity;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

/**
 * The React Native module of the login SDK: each call goes to the running TrueSDK activity, which
 * answers the promise from the SDK's callbacks; sendEvent hands the SDK's events to JavaScript.
 */
public class TrueAuthModule extends ReactContextBaseJavaModule {

    /**
     * Static and overwritten by every constructor call. It stays null until a module exists, which
     * sendEvent checks before emitting.
     */
    private static ReactApplicationContext reactContext;

    public TrueAuthModule(ReactApplicationContext context) {
        super(context);
        reactContext = context;
    }

    @Override
    public String getName() {
        // JavaScript reaches this module under this name through NativeModules.
        return "TrueAuth";
    }

    /**
     * Emits a device event to JavaScript; with no running React instance there is nobody to hear it.
     */
    public static void sendEvent(String eventName, String data) {
        if (reactContext != null && reactContext.hasActiveReactInstance()) {
            reactContext.emitDeviceEvent(eventName, data);
        }
    }

    /**
     * Returns the current activity as a TrueSDK. Otherwise it rejects the promise with
     * ACTIVITY_NOT_FOUND and returns null. Callers must then stop, because the promise is already
     * settled and must not be handed on.
     */
    private TrueSDK trueSDK(Promise promise) {
        Activity activity = getCurrentActivity();
        if (activity instanceof TrueSDK) {
            return (TrueSDK) activity;
        }
        promise.reject("ACTIVITY_NOT_FOUND", "TrueSDK activity is not running");
        return null;
    }

    @ReactMethod
    public void login(String language, Promise promise) {
        TrueSDK sdk = trueSDK(promise);
        // The call is passed on only when the lookup succeeded. On null the promise has already
        // been rejected, and every method below follows the same pattern.
        if (sdk != null) sdk.login(language, promise);
    }

    @ReactMethod
    public void verifyLogin(Promise promise) {
        TrueSDK sdk = trueSDK(promise);
        if (sdk != null) sdk.verifyLogin(promise);
    }

    @ReactMethod
    public void getRefreshToken(Promise promise) {
        TrueSDK sdk = trueSDK(promise);
        if (sdk != null) sdk.getRefreshToken(promise);
    }

    @ReactMethod
    public void logout(Promise promise) {
        TrueSDK sdk = trueSDK(promise);
        if (sdk != null) sdk.logout(promise);
    }

    @ReactMethod
    public void register(String language, Promise promise) {
        TrueSDK sdk = trueSDK(promise);
        if (sdk != null) sdk.register(language, promise);
    }

    @ReactMethod
    public void verifyThaiID(String language, Promise promise) {
        TrueSDK sdk = trueSDK(promise);
        if (sdk != null) sdk.verifyThaiID(language, promise);
    }

    @ReactMethod
    public void checkNetwork(Promise promise) {
        TrueSDK sdk = trueSDK(promise);
        if (sdk != null) sdk.checkNetwork(promise);
    }

    /**
     * Takes no promise, so when no TrueSDK activity is current the location is dropped and
     * JavaScript is not told.
     */
    @ReactMethod
    public void setUserLocation(double latitude, double longitude) {
        Activity activity = getCurrentActivity();
        if (activity instanceof TrueSDK) {
            ((TrueSDK) activity).setUserLocation(latitude, longitude);
        }
    }
}
