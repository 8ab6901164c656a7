package auth

/**
 * Holds the two preference stores of the SDK: the config store (environment, client, remote
 * config) and the session store (tokens). Each is created once, on first access.
 */
internal object ServiceLocator3 {

    val configPrefs: PreferenceStore by lazy {
        BasePreferenceStore(
            AuthModule.repository,
            "auth_config_secure",
            "auth_config",
            ServiceLocator.getPreferenceStore()
        )
    }

    val sessionPrefs: PreferenceStore by lazy {
        BasePreferenceStore(
            AuthModule.repository,
            "auth_session_secure",
            "auth_session",
            ServiceLocator.getPreferenceStore()
        )
    }
}
