/*
 * Declares the application class; all behaviour comes from BaseApplication.
 */
package com.alrovio.mobile.android.trueiservice

import base.BaseApplication

class MainApplication: BaseApplication()
