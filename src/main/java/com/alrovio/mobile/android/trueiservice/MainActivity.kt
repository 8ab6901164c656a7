/*
 * Declares the app's main activity; all behaviour comes from BaseActivity.
 */
package com.alrovio.mobile.android.trueiservice

import base.BaseActivity

class MainActivity : BaseActivity()
