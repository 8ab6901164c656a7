package base

import com.lorvivik.trueauth.TrueSDK

/**
 * The React Native activity of the bundled shell: its React host is BaseApplication's, and as
 * TrueSDK it bridges the login SDK for TrueAuthModule. The JavaScript bundle and the name of its
 * main component are not part of this repository, so it names none and loads no bundle.
 */
open class BaseActivity : TrueSDK()
