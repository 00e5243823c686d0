package com.ralvorio.data.authentication.usecases.isalternateloginpromptrequired

import com.ralvorio.biometric.BiometricAuthentication
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.data.authentication.sources.AuthDataSource

internal class IsAlternateLoginPromptRequiredUseCaseImpl (
    private val authDataSource: AuthDataSource,
    private val userModelPrefs: UserModelPrefs,
    private val biometricAuth: BiometricAuthentication
) : IsAlternateLoginPromptRequiredUseCase {

    override suspend fun execute(): Boolean {
        val inAppPin = authDataSource.getInAppPin()
        // A prompt recorded earlier counts like a stored PIN, so a user who declined is not asked
        // again.
        val userHasPinOrOptedOut = inAppPin != null || userModelPrefs.havePromptedPin
        // Biometric enrollment alone is enough to skip the prompt.
        val isBiometricsConfigured = biometricAuth.isEnrolled()
        // Prompt only when neither a PIN nor biometrics is set up and the user was not prompted before
        return !(userHasPinOrOptedOut || isBiometricsConfigured)
    }
}
