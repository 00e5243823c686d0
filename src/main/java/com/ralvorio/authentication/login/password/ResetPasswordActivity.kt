/*
 * Hosts the password reset flow in a single fragment container. It starts with an email or phone
 * reset fragment, then swaps in the code-entry and new-password steps as each fragment reports
 * back through its listener. A phone-login flag in the start intent chooses the first fragment.
 * Saving a new password hands off to the inherited login-success handling, while a finish request
 * or a failed login unwinds through back navigation.
 */
package com.ralvorio.authentication.login.password

import com.ralvorio.authentication.R
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import com.ralvorio.authentication.base.LoginActivity
import com.ralvorio.authentication.di.getInternalInjector
import com.ralvorio.authentication.passwordreset.email.ResetPasswordFragment
import com.ralvorio.authentication.passwordreset.showPasswordResetCode
import com.ralvorio.authentication.passwordreset.showPasswordResetNewPassword
import com.ralvorio.authentication.passwordreset.savenewpassword.PasswordResetSaveNewPasswordFragment
import com.ralvorio.authentication.passwordreset.validateotp.PasswordResetOTPFragment
import com.ralvorio.core.design.widgets.RalvorioModalDialog
import com.ralvorio.core.sources.userprefs.UserModelPrefsModule
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.support.zendesk.util.SupportSourceTracker
import com.ralvorio.ui.util.extensions.setDefaultAnimations
import com.ralvorio.ui.util.extensions.transact
import androidx.core.os.bundleOf

class ResetPasswordActivity : LoginActivity(),
                              ResetPasswordFragment.ActionListener,
                              RalvorioModalDialog.Listener,
                              PasswordResetOTPFragment.ActionListener,
                              PasswordResetSaveNewPasswordFragment.ActionListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getInternalInjector().inject(this)

        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
        }

        // This runs only on a fresh start; after recreation the fragment manager restores the
        // current step, and replacing it would send the user back to the first screen.
        if (savedInstanceState == null) {
            supportActionBar?.title = ""
            // A missing extra, or one that isn't a Boolean, gives false, so the email flow is the
            // default.
            val isPhoneNumber = intent?.extras?.get(KEY_IS_PHONE_LOGIN) as? Boolean ?: false
            // A null stored username becomes an empty string below.
            val username = UserModelPrefsModule.getInstance().username
            val fragment = if (isPhoneNumber) {
                ResetPasswordFragment.newPhoneInstance(UserModelPrefsModule.getInstance().username, username ?: "")
            } else {
                ResetPasswordFragment.newEmailInstance(UserModelPrefsModule.getInstance().username, username ?: "")
            }
            transact {
                replace(R.id.activity_connect_frag_container, fragment)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Up acts like back, so it steps back through the flow or leaves the activity.
                onBackPressedDispatcher.onBackPressed()
                true
            }

            R.id.faq -> {
                // The FAQ that opens is tied to the last recorded support source.
                val lastSourceName = SupportSourceTracker.getLastSourceName()
                val fullFaq = IntentKey.Support.FullFaq(lastSourceName)
                val intent = RoutingComponent.navigator.createIntent(this, fullFaq)
                startActivity(intent)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.faq_action_menu, menu)
        // Returning true makes the menu with the FAQ item show.
        return true
    }
    /**
     * Called when a fragment asks to finish; it goes through back dispatch so any registered back
     * callbacks still run.
     */
    override fun onFinish() {
        onBackPressedDispatcher.onBackPressed()
    }

    /**
     * Each step goes into the same container, passing the confirmation id or OTP code and the
     * phone flag to the next screen.
     */
    override fun onOtpCodeSent(confirmationId: String, username: String, isPhoneNumber: Boolean) =
        showPasswordResetCode(R.id.activity_connect_frag_container, confirmationId, username, isPhoneNumber)

    override fun onCodeValidated(username: String, otpCode: String, isPhoneNumber: Boolean) =
        showPasswordResetNewPassword(R.id.activity_connect_frag_container, username, otpCode, isPhoneNumber)

    override fun onPasswordSaved() {
        // Null arguments to the inherited success handler; a saved password is treated as a
        // completed login.
        onLoginSucceeded(null, null)
    }

    override fun onLoginFailed() {
        // popBackStack(0, 0) pops the entries above the back-stack entry with id 0 but keeps that
        // entry, then dispatches back.
        supportFragmentManager.popBackStack(0, 0)
        onFinish()
    }

    override fun onBodyLinkClick(requestCode: Int, data: Bundle?, url: String) {
        // Links in a modal dialog body go to the inherited URL check, and the primary and
        // secondary buttons do nothing.
        validateUrl(url)
    }

    override fun onPrimaryClick(requestCode: Int, data: Bundle?) = Unit
    override fun onSecondaryClick(requestCode: Int, data: Bundle?) = Unit

    companion object : IntentResolver<IntentKey.Authentication.ResetPassword> {
        private const val KEY_IS_PHONE_LOGIN = "KEY_IS_PHONE_LOGIN"
        private const val KEY_PASSWORD_RESET_FLOW = "KEY_PASSWORD_RESET_FLOW"

        /**
         * Turns the routing key into an explicit intent for this activity, copying the key's
         * password-reset value and phone-login flag into extras.
         */
        override fun getStartIntent(context: Context, key: IntentKey.Authentication.ResetPassword): Intent =
            with (key) {
                Intent(context, ResetPasswordActivity::class.java)
                    .putExtra(KEY_PASSWORD_RESET_FLOW, passwordReset)
                    .putExtra(KEY_IS_PHONE_LOGIN, isPhoneLogin)
            }
    }
}
