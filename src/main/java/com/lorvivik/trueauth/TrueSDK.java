/*
 * A React Native activity that drives a shared authentication manager singleton for login,
 * registration, ID mapping, token lookup and logout, and reports the results to JavaScript. Each
 * promise-taking entry point stores its Promise in the static promiseInst and starts an
 * AuthManager action. The matching listener callback later resolves or rejects that pending
 * promise and sets the slot back to null. There is only one slot, so starting a new call replaces
 * any promise still pending. Token arrivals and single sign-on state changes are also pushed
 * through TrueAuthModule.sendEvent.
 */
package com.lorvivik.trueauth;

import android.os.Bundle;

import com.facebook.react.ReactActivity;
import com.facebook.react.bridge.Promise;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.weldalia.authentication.presentation.AccessTokenListener;
import com.weldalia.authentication.presentation.AuthActionListener;
import com.weldalia.authentication.presentation.AuthManager;
import com.weldalia.authentication.presentation.IdentificationListener;
import com.weldalia.authentication.presentation.LogoutListener;
import com.weldalia.authentication.presentation.SingleSignOnListener;

import org.json.JSONException;
import org.json.JSONObject;

public class TrueSDK extends ReactActivity implements AuthActionListener, SingleSignOnListener, IdentificationListener, LogoutListener {

    /**
     * One pending promise shared by every instance; callbacks test it for null, so each stored
     * promise is settled at most once.
     */
    public static Promise promiseInst;

    private static String GA_TRACKING_ID = "UA-00000000-0";
    private Tracker gaTracker;
    private FirebaseAnalytics mFirebaseAnalytics;

    // latitude and longitude of the current location
    private String latitude = "0";
    private String longitude = "0";
    /**
     * Passed to AuthManager.setFlow in register before the registration flow starts.
     */
    private String registerFlowType = "A";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registers this activity as the manager's context and single sign-on listener before any
        // callback can arrive.
        AuthManager.INSTANCE.initial(this);
        AuthManager.INSTANCE.setOnSingleSignOnListener(this);

        // Set up Google Analytics and Firebase Analytics.
        GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
        gaTracker = analytics.newTracker(GA_TRACKING_ID);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
    }

    /**
     * Re-initialises the manager with this activity on every call and sets the language before
     * login starts; onLoginSuccess, onLoginError or onLoginCancel later settles the stored
     * promise.
     */
    public void login(final String language,final Promise promise) {

        // assign promise;
        promiseInst = promise;

        AuthManager.INSTANCE.initial(this);
        AuthManager.INSTANCE.setLanguage(language);
        AuthManager.INSTANCE.login(this);
    }

    /**
     * Both paths resolve true, so the caller always receives true.
     */
    public void checkNetwork(final Promise promise) {
        try {
            promise.resolve(true);
        } catch (Exception e) {
            promise.resolve(true);
        }
    }

    private static String eventAccessTokenReceived = "onAccessTokenReceived";

    /**
     * Null arguments become JSONObject.NULL so both keys stay present. For example, eventFrom
     * "verifyLogin" with a null token yields accessToken null and eventFrom "verifyLogin". A JSON
     * failure is only printed and no event is sent.
     */
    private void sendEventAccessTokenReceived(String eventFrom,String accessToken) {

        try {
            JSONObject respond = new JSONObject();

            respond.put("accessToken", accessToken == null ? JSONObject.NULL : accessToken);
            respond.put("eventFrom", eventFrom == null ? JSONObject.NULL : eventFrom);

            TrueAuthModule.sendEvent(eventAccessTokenReceived, respond.toString());

        } catch (JSONException  e) {
            e.printStackTrace();
        }
    }

    /**
     * The listener works through the static slot, not the local promise, so if another call
     * replaced promiseInst meanwhile, the newer promise is the one settled. The catch uses the
     * local promise because it covers a synchronous throw from getAccessToken.
     */
    public void verifyLogin(final Promise promise) {

        // assign promise;
        promiseInst = promise;

        try {
            AuthManager.INSTANCE.getAccessToken(new AccessTokenListener() {
                @Override
                public void onSuccess(String accessToken) {

                    // The access token event is sent only when a pending promise was resolved
                    // here.
                    if (promiseInst != null) {
                        promiseInst.resolve(accessToken);
                        promiseInst = null;

                        sendEventAccessTokenReceived("verifyLogin", accessToken);
                    }

                }

                @Override
                public void onError(String resultMessage) {

                    if (promiseInst != null) {
                        promiseInst.reject("CHECK_EXISTING_LOGIN_FAILED", resultMessage, getErrorObject("CHECK_EXISTING_LOGIN_FAILED"));
                        promiseInst = null;
                    }
                }
            });
        } catch (Exception ex) {
            promise.reject("CHECK_EXISTING_LOGIN_FAILED", ex.getMessage(), getErrorObject("CHECK_EXISTING_LOGIN_FAILED"));
        }

    }

    /**
     * Synchronous read from the manager with no promise or event involved.
     */
    public String getAccessToken() {
        return AuthManager.INSTANCE.getAccessToken();
    }

    public void getRefreshToken(Promise promise) {

        // assign promise;
        promiseInst = promise;

        // Skips all work when the promise argument is null.
        if (promiseInst != null) {
            try {
                String refreshToken = AuthManager.INSTANCE.getRefreshToken();
                promiseInst.resolve(refreshToken);
                promiseInst = null;

            } catch (Exception eErr) {
                if (promiseInst != null) {
                    promiseInst.reject("GET_REFRESH_TOKEN_FAILED", eErr.getMessage(), getErrorObject("GET_REFRESH_TOKEN_FAILED"));
                    promiseInst = null;
                }
            }
        }
        // close current activity.
        finish();

    }

    public void logout(Promise promise) {

        // assign promise;
        promiseInst = promise;

        boolean bIsLogin;
        // When logged in, settling is left to onRevoke; otherwise the promise resolves to null at
        // once.
        bIsLogin = AuthManager.INSTANCE.isLoggedIn();
        if(bIsLogin) {
            AuthManager.INSTANCE.logout(this);
        } else {
            promiseInst.resolve(null);
            promiseInst = null;
        }

    }

    public void register(final String language,final Promise promise) {

        // assign promise;
        promiseInst = promise;

        // Same setup as login, plus the flow type, before registration starts; the auth callbacks
        // settle the promise.
        AuthManager.INSTANCE.initial(this);
        AuthManager.INSTANCE.setLanguage(language);
        AuthManager.INSTANCE.setFlow(registerFlowType);
        AuthManager.INSTANCE.register(this);
    }

    public void verifyThaiID(final String language, final Promise promise) {

        // assign promise;
        promiseInst = promise;
        AuthManager.INSTANCE.initial(this);
        AuthManager.INSTANCE.setLanguage(language);

        boolean bIsLogin;
        // The mapping web view opens only for a logged-in user; a success or already-mapped result
        // chains into verifyLogin, so the caller receives the access token.
        bIsLogin = AuthManager.INSTANCE.isLoggedIn();
        if(bIsLogin) {
            AuthManager.INSTANCE.openMappingWebView(this);
        } else {
            promiseInst.resolve(null);
            promiseInst = null;
        }
    }

    public void setUserLocation(Double aldLatitude,Double aldLongitude) {
        // Double.toString stores the values as text, so 13.75 becomes "13.75"; a null argument
        // throws while unboxing.
        this.latitude = Double.toString(aldLatitude);
        this.longitude = Double.toString(aldLongitude);
    }

    /**
     * Callback functions
     */

    // Auth
    @Override
    public void onLoginSuccess() {
        // Stays empty if getAccessToken throws, and the catch then rejects.
        String tokenString = "";

        try {

            tokenString = AuthManager.INSTANCE.getAccessToken();

            // With no pending promise, the raw token string is broadcast on the SSO login event
            // instead.
            if (promiseInst != null) {
                promiseInst.resolve(tokenString);
                promiseInst = null;
            } else {
                // react native send event to status change.
                TrueAuthModule.sendEvent(ssoLoginEventReceived,tokenString);
            }

            // send event when access token received.
            sendEventAccessTokenReceived("onLoginSuccess", tokenString);

        } catch (Throwable eErr) {
            // Any throwable rejects with LOGIN_FAILED, but only while the promise is still
            // pending; after a successful resolve the slot is already null.
            if (promiseInst != null) {
                promiseInst.reject("LOGIN_FAILED", "LOGIN_FAILED", getErrorObject("LOGIN_FAILED"));
                promiseInst = null;
            }
        }

    }

    @Override
    public void onLoginError(String resultMessage) {
        if (promiseInst != null) {
            promiseInst.reject("AUTH_FAILED", resultMessage, getErrorObject("AUTH_FAILED"));
            promiseInst = null;
        }
    }

    @Override
    public void onLoginCancel() {
        if (promiseInst != null) {
            promiseInst.reject("AUTH_CANCELLED", "AUTH_CANCELLED", getErrorObject("AUTH_CANCELLED"));
            promiseInst = null;
        }
    }

    // Mapping
    @Override
    public void onMappingAlready() {
        if (promiseInst != null) {
            // An already-mapped account is handled exactly like a new mapping: the token is
            // fetched for the same pending promise.
            verifyLogin(promiseInst);
        }
    }

    @Override
    public void onMappingSuccess() {
        if (promiseInst != null) {
            verifyLogin(promiseInst);
        }
    }

    @Override
    public void onMappingFailed(String responseMessage) {

        // Without a pending promise, a mapping failure logs the user out, which in turn leads to
        // onRevoke.
        if (promiseInst != null) {
            promiseInst.reject("MAPPING_FAILED", responseMessage, getErrorObject("MAPPING_FAILED"));
            promiseInst = null;
        } else {
            // Account mapping failed then logout.
            AuthManager.INSTANCE.logout(this);
        }

    }

    @Override
    public void onMappingCancel() {
        if (promiseInst != null) {
            promiseInst.reject("MAPPING_CANCELLED", "MAPPING_CANCELLED", getErrorObject("MAPPING_CANCELLED"));
            promiseInst = null;
        }
    }

    // Logout
    @Override
    public void onRevoke() {
        // The logout event is always emitted first. A pending promise is then rejected, so
        // logout() called while logged in ends in a REVOKE_ALREADY rejection rather than a
        // resolve.
        TrueAuthModule.sendEvent(ssoLogoutEventReceived,"LOGOUT_SUCCESS");

        if (promiseInst != null) {
            promiseInst.reject("REVOKE_ALREADY", "revoke already", getErrorObject("REVOKE_ALREADY"));
            promiseInst = null;
        }
    }

    // Single Sign On, On Completed State
    @Override
    public void onCompleted() {

        // Returns without sending any event when nothing is pending.
        if (promiseInst == null) {
            return;
        }

        String token = AuthManager.INSTANCE.getAccessToken();
        promiseInst.resolve(token);
        promiseInst = null;

        // send event when access token received.
        sendEventAccessTokenReceived("onCompleted", token);

    }
    /**
     * End Callback
     */

    private static String ssoLoginEventReceived = "onSSOLoginEventReceived";
    private static String ssoLogoutEventReceived = "onSSOLogoutEventReceived";

    /**
     * Wraps the code string in a Throwable used as the third argument of every reject.
     */
    public Throwable getErrorObject(String strError) {
        Throwable error = new Throwable(strError);
        return error;
    }
}
