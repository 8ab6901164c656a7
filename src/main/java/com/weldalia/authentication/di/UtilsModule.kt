/*
 * Holds shared helpers as Kotlin lazy singletons: each is built on first access, guarded by lazy's
 * default synchronized mode, and the same instance is returned afterwards, unlike the getter-based
 * properties of RepositoryModule and UseCaseModule.
 */
package com.weldalia.authentication.di

import android.content.Context

import com.weldalia.authentication.internal.core.di.CoreModule
import com.weldalia.authentication.internal.core.di.LibraryModule
import com.weldalia.authentication.internal.core.preference.BasePreference
import com.weldalia.authentication.internal.core.preference.BasePreferenceImpl
import com.weldalia.authentication.utils.AuthUtils
import com.weldalia.authentication.utils.FileExternal
import com.weldalia.authentication.utils.PreferencesTrueID

internal object UtilsModule {

    /**
     * Name of the preference store behind every AuthPreferenceRepositoryImpl.
     */
    private const val KEY_AUTH_PREFS = "auth_module"

    val authenticationPrefs: BasePreference by lazy {
        BasePreferenceImpl(
            KEY_AUTH_PREFS,
            CoreModule.contextDataProvider
        )
    }

    /**
     * Keeps the one preferences repository created on first access for its whole lifetime.
     */
    val fileExternal: FileExternal by lazy {
        FileExternal(
            contextDataProvider = CoreModule.contextDataProvider,
            authPreferenceRepository = RepositoryModule.authPreferenceRepository
        )
    }

    val authUtils: AuthUtils by lazy {
        AuthUtils
    }

    val preferencesTrueID: PreferencesTrueID by lazy {
        // The cast throws ClassCastException if LibraryModule.application is not a Context.
        PreferencesTrueID(LibraryModule.application as Context)
    }
}
