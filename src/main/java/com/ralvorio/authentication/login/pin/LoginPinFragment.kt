/*
 * Adapts the shared PIN fragment for signing in. Once its view exists it switches to current-PIN
 * validation, sets the header animations and starts RUM and trace tracking. A completed PIN goes
 * to the login view model and logs a tap event. A login error clears the pad and records a failed
 * prompt with false, while a PIN reset records it with true and asks the listener to move on. The
 * listener is looked up on the parent fragment first and then on the host activity, so the
 * fragment works nested or hosted directly.
 */
package com.ralvorio.authentication.login.pin

import android.os.Bundle
import android.view.View
import com.ralvorio.authentication.R
import com.ralvorio.authentication.base.BasePinFragment
import com.ralvorio.authentication.login.LoginEvent
import com.ralvorio.data.authentication.utils.AuthenticationRumTracker.AuthRumAction
import com.ralvorio.data.authentication.utils.AuthenticationRumTracker.AuthRumAttributes
import com.ralvorio.data.authentication.utils.AuthenticationRumTracker.AuthRumCommonValues
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.tracking.models.AnalyticsEvent

class LoginPinFragment : BasePinFragment() {

    interface ActionListener : BasePinFragment.ActionListener {
        fun navigateToNext()
    }

    companion object {}

    /**
     * The base error handling runs first; then the digits are cleared so the user can retype
     * without deleting the failed PIN.
     */
    override fun handleLoginError(event: LoginEvent.LoginError) {
        super.handleLoginError(event)
        pinPadView?.clearPin()
        rumTracker.trackPinPromptFailed(false)
    }

    override fun getActionListener(): BasePinFragment.ActionListener? =
        (parentFragment as? ActionListener) ?: (activity as? ActionListener)

    override fun getTitle(): String = getString(R.string.login_enter_pin_title)

    /**
     * If neither parent nor activity implements ActionListener, navigation is skipped, but the
     * failed prompt is still tracked.
     */
    override fun onPinReset() {
        (parentFragment as? ActionListener ?: activity as? ActionListener)?.navigateToNext()

        rumTracker.trackPinPromptFailed(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set after super.onViewCreated so it replaces whatever the base set up, and before the
        // header text is refreshed below.
        pinState = BasePinFragment.PinState.ValidateCurrentPin
        // Both calls are skipped when the fragment has no header switcher.
        headerSwitcher?.setInAnimation(backInAnimation)
        headerSwitcher?.setOutAnimation(backOutAnimation)
        updateHeaderText()
        rumTracker.apply {
            trackAction(
                AuthRumAction.PIN_BIOMETRIC_PROMPT_SHOWN,
                mapOf(AuthRumAttributes.CHALLENGE_TYPE to AuthRumCommonValues.PIN)
            )
            // The trace name and attributes are fixed; the map is empty, so the trace carries no
            // extra attributes.
            traceManager.startTraceWithAttributes("trace", "appstart_to_pin", emptyMap())
            trackAppStartToHomeResumed()
            trackSplashToAuthPrompt("pin")
        }
    }

    override fun onPinCompleted(pin: String) {
        loginViewModel.loginWithPin(pin)
        TrackingManagers.getTrackingManager().trackEvent(
            AnalyticsEvent.UserInteractedWithElement.value,
            mapOf("elementName" to "btn_login_SigninWithPIN")
        )
    }
}
