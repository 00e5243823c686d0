/*
 * Chooses and builds the first login screen from the stored login preference: biometric, PIN, or
 * the USL activity when there is none. Builder collects the launch flags, and every intent it
 * returns gets them as extras. Before choosing, getMainLoginIntent records whether the user is
 * returning and which login preference is set as global RUM attributes.
 */
package com.ralvorio.authentication.util.navigation

import android.content.Context
import android.content.Intent
import com.ralvorio.authentication.login.LoginEvent
import com.ralvorio.authentication.login.biometric.LoginBiometricActivity
import com.ralvorio.authentication.login.pin.LoginPinActivity
import com.ralvorio.authentication.usl.UslActivity
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.data.authentication.usecases.getloginpreference.GetLoginPreferenceUseCase
import com.ralvorio.data.authentication.usecases.getloginpreference.LoginPreference
import com.ralvorio.data.authentication.utils.AuthenticationRumTracker
import java.util.Locale

class LoginNavigator(
    val getLoginPreference: GetLoginPreferenceUseCase,
    val userModelPrefs: UserModelPrefs,
    val rumTracker: AuthenticationRumTracker
) {

    /**
     * Inner class so it can use the navigator's use case, prefs and tracker. Set the flag
     * properties before calling a build method, since addExtras reads them at that moment.
     */
    inner class Builder(val context: Context) {
        var launchAsPopLogin = false
        var loginError: LoginEvent.LoginError? = null
        var isFirstLoginActivity = false

        /**
         * The headers are copied into a HashMap before being passed to UslActivity.createIntent.
         */
        fun createUslIntent(
            v5Headers: Map<String, String> = emptyMap(),
            authorizationCode: String? = null
        ) = addExtras(UslActivity.createIntent(context, HashMap(v5Headers), authorizationCode))

        fun addExtras(intent: Intent): Intent = intent
            .putExtra("launch_as_pop_login", launchAsPopLogin)
            .putExtra("login_error", loginError)
            .putExtra("is_first_login_activity", isFirstLoginActivity)

        /**
         * Suspends on the preference lookup, then sends RUM attributes before returning the
         * intent. For Pin, PIN is recorded and LoginPinActivity is chosen.
         */
        suspend fun getMainLoginIntent(): Intent {
            val loginPreference = getLoginPreference.execute()
            rumTracker.addGlobalAttributes(
                mapOf(AuthenticationRumTracker.AuthRumAttributes.RETURNING_USER to userModelPrefs.hasUserId())
            )
            val loginPreferenceValue = when (loginPreference) {
                LoginPreference.Biometric -> AuthenticationRumTracker.AuthRumCommonValues.BIOMETRIC
                LoginPreference.Pin -> AuthenticationRumTracker.AuthRumCommonValues.PIN
                LoginPreference.None -> AuthenticationRumTracker.AuthRumCommonValues.NONE
            }
            rumTracker.addGlobalAttributes(
                mapOf(AuthenticationRumTracker.AuthRumAttributes.LOGIN_PREFERENCE to loginPreferenceValue)
            )
            // Also sets a global attribute directly, keyed by the lowercased value name, for
            // example BIOMETRIC becomes "biometric".
            rumTracker.attributesManager.setGlobalAttribute(
                loginPreferenceValue.name.lowercase(Locale.ROOT),
                AuthenticationRumTracker.AuthRumAttributes.LOGIN_PREFERENCE.value
            )

            return when (loginPreference) {
                LoginPreference.Biometric -> addExtras(Intent(context, LoginBiometricActivity::class.java))
                LoginPreference.Pin -> addExtras(Intent(context, LoginPinActivity::class.java))
                // No preference falls back to USL with no headers and no authorization code.
                LoginPreference.None -> createUslIntent()
            }
        }
    }
}
