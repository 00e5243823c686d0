/*
 * Runs PIN setup. Users eligible for fingerprint login first see an enrollment offer, and everyone
 * else goes straight to creating a PIN. Choosing to enroll opens the biometric prompt when it can
 * be shown, while declining records the choice and moves on to PIN creation. A successful password
 * login result closes this screen with RESULT_OK.
 */
package com.landemex.ui.activities.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.landemex.R
import com.landemex.models.viewmodel.FingerEnrollmentViewModel
import com.landemex.ui.fragments.landing.FragFingerprintEnrollment
import com.landemex.ui.fragments.landing.pin.FragBasePin
import com.landemex.ui.fragments.landing.pin.FragCreatePin
import com.landemex.util.FingerprintGeneralUtil
import com.google.android.material.appbar.AppBarLayout

import java.util.Locale

class LoginCreatePinActivity : ActLogin(), FragFingerprintEnrollment.ActionListener, FragBasePin.ActionListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val appBarLayout = findViewById<AppBarLayout>(R.id.app_bar_layout)
        if (null != appBarLayout) {
            appBarLayout.stateListAnimator = null
        }

        // On recreation the fragment manager restores the fragments already added, so returning
        // here keeps a second enrollment or PIN fragment from being stacked on top.
        if (savedInstanceState != null) {
            return
        }

        // Only show the enrollment screen if the user is eligible for fingerprint login.
        if (FingerprintGeneralUtil.isFingerprintEligible(this)) {
            showEnrollFingerprintScreen()
        } else {
            // Otherwise go straight to the new pin entry flow.
            showCreatePinScreen()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK && requestCode == LOGIN_WITH_PASSWORD) {
            setResult(Activity.RESULT_OK)
            finish()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun showEnrollFingerprintScreen() {
        // The view model receives the negation of whether fingerprint login is already valid.
        val viewModel = FingerEnrollmentViewModel(!FingerprintGeneralUtil.isValidFingerprintLogin())
        val frag = FragFingerprintEnrollment.newInstance(viewModel)
        // Enrollment stays off the back stack, while the PIN screen later replaces it and is
        // placed on the back stack.
        addFragment_NotToBackstack(frag)
    }

    private fun showCreatePinScreen() {
        val frag = FragCreatePin.newInstance(false, null)
        replaceFragment_ToBackStack(frag)
    }

    override fun getBiometricPromptAction(): String {
        return getString(R.string.cancel).toUpperCase(Locale.getDefault())
    }

    override fun onEnrollFingerPrint() {
        // showFingerprintPopup reports whether a prompt was shown. When it returns false, the user
        // proceeds to PIN creation instead of being left on the enrollment screen.
        if (!showFingerprintPopup()) {
            showCreatePinScreen()
        }
    }

    override fun onDenyFingerprint() {
        FingerprintGeneralUtil.declinedFingerprintLogin()
        showCreatePinScreen()
    }

    override fun onCustomerServicePressed() {
        showCustomerService()
    }

    /**
     * Cancelling the biometric prompt takes no action here.
     */
    override fun userCancelledBiometric() {}

    companion object {
        const val LOGIN_WITH_PASSWORD = 23324
    }
}
