/*
 * Resolves which quick login method to offer: biometrics first, then the in-app PIN, otherwise
 * none. A stored preference only counts when a refresh token is also available; without one the
 * result is None.
 */
package com.ralvorio.data.authentication.usecases.getloginpreference

import android.content.Context
import com.ralvorio.biometric.BiometricAuthentication
import com.ralvorio.biometric.BiometricUtil
import com.ralvorio.data.authentication.sources.AuthDataSource
import com.ralvorio.data.authentication.usecases.isrefreshtokenavailable.IsRefreshTokenAvailableUseCase

/**
 * Use case for getting the current login preference of a user in the app,
 * which can be biometrics, in-app PIN or no preference.
 */
class GetLoginPreferenceUseCaseImpl(
    private val biometricAuth: BiometricAuthentication,
    private val context: Context,
    private val authDataSource: AuthDataSource,
    private val isRefreshTokenAvailable: IsRefreshTokenAvailableUseCase
) : GetLoginPreferenceUseCase {
    override suspend fun execute(): LoginPreference {
        val loginPreference = getLoginPreference()
        // For example, if Biometric is resolved but no refresh token is available, the result
        // below is None.
        val canLoginWithMPinOrBiometrics = loginPreference == LoginPreference.Pin ||
                loginPreference == LoginPreference.Biometric
        val canLoginWithRefreshToken = isRefreshTokenAvailable.isAvailable()

        return if (canLoginWithMPinOrBiometrics && canLoginWithRefreshToken)
            loginPreference
        else
            LoginPreference.None
    }

    private suspend fun getLoginPreference(): LoginPreference {
        return when {
            // Biometrics take priority over a saved PIN only when the device supports them and the
            // enrolled flag is set. A missing flag reads as false.
            BiometricUtil.isBiometricAvailable(context) &&
                    biometricAuth.sharedPrefs.getBoolean("ralvorio_biometrics_enrolled", false) -> {
                LoginPreference.Biometric
            }
            // This branch is reached only when biometrics are unavailable or not enrolled.
            authDataSource.getInAppPin() != null -> LoginPreference.Pin
            else -> LoginPreference.None
        }
    }
}
