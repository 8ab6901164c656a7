package auth

import android.app.Application

/**
 * The application the SDK runs in; AuthManager.attachContext sets it from the host activity.
 */
object ApplicationHolder {
    lateinit var application: Application
}
