/*
 * Hosts password sign-in and its reset-password screen. On first creation, an A/B test assignment
 * picks one of two login fragments, and an observer on the configuration fetch status shows an app
 * update dialog when needed. After authentication, users whose stored first name is empty are sent
 * to PIN creation, and the others take the base success path. A completed reset finishes the
 * activity with RESULT_OK.
 */
package com.landemex.ui.activities.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.Observer

import com.landemex.ui.fragments.AbstractSupportFragment
import com.landemex.ui.fragments.landing.FragLoginPassword
import com.landemex.ui.fragments.landing.resetpassword.ResetPasswordFragment
import com.landemex.ui.fragments.signin.FragLogin
import com.landemex.util.AppVersionChecker
import com.landemex.util.extensions.activeHours
import com.ralvorio.platform.services.configuration.ConfigurationSourceState
import com.ralvorio.tools.configuration.ConfigurationSources
import com.ralvorio.tools.configuration.firebase.firebase

class LoginPasswordActivity : ActLogin(), FragLoginPassword.ActionListener, ResetPasswordFragment.ActionListener {

    /**
     * onAuthenticateSuccess reads this flag. It is assigned in onCreate outside the
     * savedInstanceState check, so it is recomputed after every recreation.
     */
    private var shouldCreatePin = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        if (savedInstanceState == null) {
            val loginSimplificationAbTest = activeHours.hardcodedABTests.getTestGivenName("ACT-E16 (PhoneSignup)")

            // Only assignment 1 selects FragLogin. A missing test or any other assignment, such as
            // 0, falls back to FragLoginPassword.
            val frag: AbstractSupportFragment = if (null != loginSimplificationAbTest && loginSimplificationAbTest.assignment == 1) {
                FragLogin.newInstance()
            } else {
                FragLoginPassword.newInstance(true)
            }

            addFragment_NotToBackstack(frag)
        }

        // The observer is registered on every creation with this activity as its lifecycle owner,
        // and each fetch status change triggers the update check.
        ConfigurationSources.firebase().fetchStatus.observe(this, Observer<ConfigurationSourceState> {
            AppVersionChecker.showAppUpdateDialogIfNeeded(this@LoginPasswordActivity)
        })
        val userModel = activeHours.userModel
        shouldCreatePin = userModel.firstName.isEmpty()
    }

    private fun showCreatePinScreen() {
        val intent = Intent(this, navigator.createPinActivity)
        startActivityForResult(intent, 32489)

        // The flag is set right after the launch, so it is recorded whether or not the user
        // finishes creating a PIN.
        activeHours.userModel.havePromptedPin = true
    }

    /**
     * FragLoginPassword.ActionListener
     */
    override fun onForgotPassword(enteredEmail: String?) {
        val userModel = activeHours.userModel
        // A null entered email becomes an empty string before it reaches the reset fragment.
        val frag = ResetPasswordFragment.newInstance(userModel.userName, enteredEmail ?: "")

        replaceFragment_ToBackStack(frag)
    }

    override fun onCustomerServicePressed() {
        showCustomerService()
    }

    override fun onAuthenticateSuccess() {
        if (shouldCreatePin) {
            showCreatePinScreen()
        } else {
            super.onAuthenticateSuccess()
        }
    }

    override fun userContinueSignup() {
        super.userContinueSignup()
    }

    /**
     * ResetPasswordFragment.ActionListener
     */
    override fun onResetCredentials() {
        setResult(Activity.RESULT_OK)
        finish()
    }

}
