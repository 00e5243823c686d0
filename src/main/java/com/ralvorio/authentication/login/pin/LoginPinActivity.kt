/*
 * Hosts the PIN sign-in screen: it injects its dependencies, adds a LoginPinFragment on first
 * creation and logs a screen-view event on each resume. A failed login and the fragment's
 * navigateToNext callback both lead to the same step. That step builds the next login intent,
 * hands the pending result on to it and finishes this activity.
 */
package com.ralvorio.authentication.login.pin

import com.ralvorio.authentication.R
import android.content.Intent
import android.os.Bundle
import com.ralvorio.authentication.base.LoginActivity
import com.ralvorio.authentication.di.getInternalInjector
import com.ralvorio.authentication.util.LoginTracker
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.ui.util.extensions.transact
import javax.inject.Inject

class LoginPinActivity : LoginActivity(), LoginPinFragment.ActionListener {

    companion object {
        const val defaultRequestCode = 0
    }

    @Inject lateinit var loginTracker: LoginTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this@LoginPinActivity.getInternalInjector().inject(this)

        // On recreation the system restores the existing fragment, so a new one is added only on
        // first creation and the restored one keeps its state.
        if (savedInstanceState == null) {
            transact(null) { replace(R.id.container, LoginPinFragment()) }
        }
    }

    override fun onResume() {
        super.onResume()
        loginTracker.trackingManager.trackEvent(
            AnalyticsEvent.UserViewedScreen.value, mapOf(
                "screenName" to "Sign In (PIN)"
            )
        )
    }

    override fun onLoginFailed() {
        navigateToNext()
    }

    override fun navigateToNext() {
        val intent = loginNavigator.Builder(this@LoginPinActivity).run {
            this.launchAsPopLogin = this@LoginPinActivity.launchAsPopLogin
            createUslIntent()
        }.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)

        startActivity(intent)
        finish()
    }
}
