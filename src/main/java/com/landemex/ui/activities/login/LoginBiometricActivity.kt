/*
 * Shows a biometric sign-in prompt each time the screen resumes. Either negative button, or a
 * failed authentication, opens the password login screen instead, and a failure hands its error to
 * that screen.
 */
package com.landemex.ui.activities.login

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable

import com.landemex.models.viewmodel.login.LoginEvent

class LoginBiometricActivity : ActLogin() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideActionBar()
    }

    override fun onResume() {
        super.onResume()
        LoginTracker.trackViewBiometricLogin()
        showFingerprintPopup()
    }

    override fun negativeButtonPressed() {
        launchPasswordLogin()
    }

    override fun legacyNegativeButtonPressed() {
        launchPasswordLogin()
    }

    override fun showAuthError(event: LoginEvent.LoginError) {
        launchPasswordLogin(event)
    }

    private fun launchPasswordLogin(error: LoginEvent.LoginError? = null) {
        val intent = Intent(this@LoginBiometricActivity, navigator.getPasswordLoginActivity())
        intent.putExtra("launch_as_pop_login", isPopLogin)
        // The cast makes Kotlin choose the Parcelable overload of putExtra, and null is passed
        // when the button path supplies no error.
        intent.putExtra("login_error", error as Parcelable?)
        startActivityForResult(intent, 32489)
    }
}
