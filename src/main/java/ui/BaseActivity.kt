package ui

import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the login SDK's screens (and of the host activities AuthManager may be initialized
 * with).
 */
open class BaseActivity : AppCompatActivity()
