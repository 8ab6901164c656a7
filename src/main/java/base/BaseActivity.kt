package base

import com.facebook.react.ReactActivity

/**
 * The React Native activity of the bundled shell: its React host is BaseApplication's. The
 * JavaScript bundle and the name of its main component are not part of this repository, so it
 * names none and loads no bundle.
 */
open class BaseActivity : ReactActivity()
