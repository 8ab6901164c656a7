/*
 * Gives clients that bind to this service the binder of a new SilentLoginAccountAuthenticator,
 * created on every bind.
 */
package com.weldalia.authentication.service.silentlogin

import android.app.Service
import android.content.Intent
import android.os.IBinder
import auth.SilentLoginAccountAuthenticator

class SilentLoginService : Service() {

    override fun onBind(intent: Intent?): IBinder? {
        return SilentLoginAccountAuthenticator(this).iBinder
    }

}
