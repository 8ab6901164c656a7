/*
 * Decides whether this app should take over a root token shared through an external token file,
 * returning a Flow that either emits the parsed RootTokenModel or fails with an
 * IllegalStateException whose message names the case. It first moves tokens out of the older
 * preferences, then checks write-external permission, then uses the package file, the token file
 * and the repository's first-install flag before comparing the file's root refresh token with the
 * stored one. The repository writes and file changes happen during execute itself, while each
 * returned flow only emits or throws when collected.
 */
package com.weldalia.authentication.domain.usecase

import com.google.gson.Gson
import com.weldalia.authentication.data.repository.AuthPreferenceRepository
import com.weldalia.authentication.domain.model.RootTokenModel
import com.weldalia.authentication.internal.core.provider.ContextDataProvider
import com.weldalia.authentication.logging.AuthLog
import com.weldalia.authentication.utils.AuthUtils
import com.weldalia.authentication.utils.FileExternal
import com.weldalia.authentication.utils.PreferencesTrueID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import timber.log.Timber

class SingleSignOnUseCaseImpl(
    private val authUtils: AuthUtils,
    private val fileExternal: FileExternal,
    private val contextDataProvider: ContextDataProvider,
    private val authPreferenceRepository: AuthPreferenceRepository,
    private val pref: PreferencesTrueID
) : SingleSignOnUseCase {

    /**
     * Only two paths emit a model; every other path returns a flow that throws, so the exception
     * message is how a caller tells the cases apart.
     */
    override fun execute(): Flow<RootTokenModel> {
        val refreshTokenRoot = pref.refreshTokenRoot
        // Old-preference tokens are copied into the repository and the call ends in an error;
        // isFirstInstall is set so the deletion check below is skipped on later calls.
        if (refreshTokenRoot.isNullOrEmpty().not()) {
            // Move tokens stored by the old preferences into the repository
            authPreferenceRepository.apply {
                rootAccessToken = pref.accessTokenRoot
                rootRefreshToken = pref.refreshTokenRoot

                accessToken = pref.accessTokenClient
                refreshToken = pref.refreshTokenClient

                isFirstInstall = true
            }
            // Clearing the old preferences makes this branch run only once; without it every call
            // would copy again and fail.
            pref.clearData()
            return flow {
                throw IllegalStateException("This parser value from old version")
            }
        }

        val isAllowPermission = authUtils.isWriteExternalPermissionAllowed(
            contextDataProvider.getDataContext()
        )
        if (isAllowPermission.not()) {
            // This flag lets a later call, once permission is granted, take the one-time
            // ignore-storage branch instead of the auto-logout one.
            authPreferenceRepository.isIgnoreStorage = true
            return flow {
                throw IllegalStateException(NOT_ALLOW_PERMISSION)
            }
        }

        // These values are read before the file steps below, so the comparisons use the state from
        // before isFirstInstall is set to true.
        val isFirstInstall = authPreferenceRepository.isFirstInstall
        val accessTokenClient = authPreferenceRepository.accessToken
        val rootRefreshTokenClient = authPreferenceRepository.rootRefreshToken
        if (isAllApplicationDeleted(isFirstInstall)) {
            Timber.e("(AuthModule) SSO Case : Deleted file root token. because all application deleted")
            fileExternal.deleteFileToken()
        }
        // On the first run the flag is set and the package file written, so later calls skip both
        // this and the deletion check.
        if (isFirstInstall.not()) {
            authPreferenceRepository.isFirstInstall = true
            fileExternal.writeFilePackage()
        }

        if (fileExternal.isFileTokenExist()) {
            try {
                val parserJson = fileExternal.readFileToken()
                // Gson returns null for empty input, which the branches below report as a parse
                // failure; malformed JSON throws and is caught below.
                val rootTokenModel: RootTokenModel? = Gson().fromJson(parserJson, RootTokenModel::class.java)

                when {
                    /**
                     * Case :
                     *
                     * no client access token here while another application is logged in
                     */
                    accessTokenClient.isNullOrEmpty() -> {
                        Timber.i("(AuthModule) SSO Case : Auto refresh token because. other application is login")
                        if (rootTokenModel != null) {
                            return flow { emit(rootTokenModel) }
                        } else {
                            return flow { throw IllegalStateException("Can't parser json model") }
                        }
                    }
                    /**
                     * Case :
                     *
                     * root refresh token in the file differs from the stored one
                     * (other application forgot password or changed user)
                     */
                    rootTokenModel?.rootRefreshToken != rootRefreshTokenClient -> {
                        Timber.i("(AuthModule) SSO Case : Refresh token with case other application forgot password or change user")
                        if (rootTokenModel != null) {
                            return flow { emit(rootTokenModel) }
                        } else {
                            return flow { throw IllegalStateException("Can't parser json model") }
                        }
                    }
                    /**
                     * Case :
                     *
                     * stored token matches the file token
                     */
                    else -> {
                        return flow { throw IllegalStateException("This token it have availability") }
                    }
                }
            } catch (e: Exception) {
                val additionalParams = mapOf(
                    Pair("Key", "SingleSingOnUseCase"),
                    Pair("Value", "(Exception) ${e.localizedMessage}")
                )
                AuthLog.recordHandledException(
                    Exception(e.localizedMessage),
                    additionalParams
                )
                return flow {
                    throw IllegalStateException("Single sign on is exception")
                }
            }
        } else {
            /**
             * Case :
             *
             * no token file and no client access token
             */
            if (accessTokenClient.isNullOrEmpty()) {
                return flow {
                    throw IllegalStateException("This access token client is empty")
                }
            }

            /**
             * Case :
             *
             * storage was ignored before because permission was not allowed
             */
            if (authPreferenceRepository.isIgnoreStorage) {
                // Resetting the flag limits this outcome to the first call after storage was
                // ignored.
                authPreferenceRepository.isIgnoreStorage = false
                return flow {
                    throw IllegalStateException("Parser data case user allow permission have login session")
                }
            }

            /**
             * Case :
             *
             * token file is gone while a client session exists (other application logged out)
             */
            return flow {
                throw IllegalStateException("This auto logout because other application logout")
            }
        }
    }

    /**
     * Both conditions need isFirstInstall false and a token file present; the first also needs the
     * package file, the second needs it absent and isEmptyDirectory true.
     */
    private fun isAllApplicationDeleted(isFirstInstall: Boolean): Boolean {
        return (
            isFirstInstall.not() &&
                fileExternal.isFilePackageExist() &&
                fileExternal.isFileTokenExist()
            ) ||
            (
                isFirstInstall.not() &&
                    fileExternal.isFilePackageExist().not() &&
                    fileExternal.isFileTokenExist() &&
                    fileExternal.isEmptyDirectory()
                )
    }

    companion object {
        private const val NOT_ALLOW_PERMISSION = "Not allow permission"
    }
}
