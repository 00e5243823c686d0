/*
 * Runs the create-and-confirm PIN step of enrollment. The user enters a PIN and then enters it
 * again; a match stores it through the PIN view model, and a mismatch restarts entry. The screen
 * state and the remembered first entry come from the base PIN fragment, and each step change is
 * scheduled on the view's handler. Skipping PIN setup loads the basic user status and then reports
 * login success to whichever action listener is found.
 */
package com.ralvorio.authentication.enrollment.pin

import com.ralvorio.authentication.R
import android.os.Bundle
import android.view.View
import com.ralvorio.authentication.base.BasePinFragment
import com.ralvorio.authentication.di.getInjector
import com.ralvorio.authentication.login.pin.LoginPinFragment
import com.ralvorio.authentication.util.LoginTracker
import com.ralvorio.data.authentication.utils.AuthenticationRumTracker.AuthActionResult.SKIP
import com.ralvorio.data.authentication.utils.AuthenticationRumTracker.AuthActionResult.SUCCESS
import com.ralvorio.data.authentication.utils.AuthenticationRumTracker.AuthRumAction
import com.ralvorio.data.authentication.utils.AuthenticationRumTracker.AuthRumAttributes.CHALLENGE_TYPE
import com.ralvorio.data.authentication.utils.AuthenticationRumTracker.AuthRumCommonValues.PIN
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.UserViewedSignUpParameters
import com.ralvorio.tracking.utils.toMap
import com.ralvorio.ui.util.hideLoading
import com.ralvorio.ui.util.showLoading

class CreatePinFragment : BasePinFragment() {

    private var resetPin: Boolean = false
    private var skippedPassword: String? = null

    /**
     * Prefers a LoginPinFragment listener over this class's own listener, checking the parent
     * fragment before the activity each time; returns null when neither implements either
     * interface, and callers then skip the callback.
     */
    override fun getActionListener(): ActionListener? =
        ((parentFragment as? LoginPinFragment.ActionListener)
            ?: (activity as? LoginPinFragment.ActionListener)
            ?: (parentFragment as? ActionListener)
            ?: (activity as? ActionListener))

    override fun getTitle(): String = getString(R.string.authentication_login_create_pin)

    override fun onPinReset() {
        showLoading()
        pinViewModel.getBasicUserStatusRequest(object : PinViewModel.BasicUserStatusRequestListener {
            override fun onComplete() {
                hideLoading()
                getActionListener()?.onLoginSucceeded(null, null)
            }
        })
        // The skip is tracked right away, before the status request completes.
        loginTracker.trackPinSkip(
            LoginTracker.BiometricEnrollmentFlowContext.Authentication
        )
        rumTracker.trackPinEnrollmentCompleted(SKIP)
    }

    override fun onPinValidated(pin: String) {
        loginViewModel.loginWithPin(pin)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getInjector().inject(this)
        // Missing arguments or values of another type fall back to false, or to null for the
        // password.
        resetPin = arguments?.get("pin.reset") as? Boolean ?: false
        skippedPassword = arguments?.get("pin.skipped.password") as? String
    }

    override fun onResume() {
        super.onResume()
        // Only the first-entry state counts as a create-PIN screen view, so resuming during
        // confirmation is not tracked.
        if (pinState == PinState.EnterNewPin) {
            TrackingManagers.getTrackingManager().trackEvent(
                AnalyticsEvent.UserViewedScreen.value,
                UserViewedSignUpParameters(
                    UserViewedSignUpParameters.ScreenName.CreatePIN.value,
                    null
                ).toMap()
            )
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        with(outState) {
            putBoolean("pin.reset", resetPin)
            putString("pin.skipped.password", skippedPassword)
        }
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Each newly created view starts at the first-entry step.
        resetToEnterNewPin()
        rumTracker.trackAction(
            AuthRumAction.PIN_BIOMETRIC_ENROLLMENT_SHOWN,
            mapOf(CHALLENGE_TYPE to PIN)
        )
    }

    override fun onPinCompleted(pin: String) {
        // Copied to a local so the null check smart-casts it; the property itself is written
        // below.
        val savedPin = savedPin
        if (savedPin == null) {
            this.savedPin = pin
            // First entry: it is remembered, then the confirm step is shown 100 ms later; if the
            // view or its handler is null, nothing is scheduled.
            view?.handler?.postDelayed({ resetToConfirmPin() }, 100L)
        } else if (savedPin.equals(pin, ignoreCase = true)) {
            pinViewModel.setInAppPin(pin)
            loginTracker.trackPinEnabled(
                LoginTracker.BiometricEnrollmentFlowContext.Authentication
            )
            rumTracker.trackPinEnrollmentCompleted(SUCCESS)
        } else {
            // Mismatch: the create step restarts in its could-not-match state after 100 ms.
            view?.handler?.postDelayed({ resetToCreatePinCouldNotMatch() }, 100L)
        }
    }

    companion object
}
