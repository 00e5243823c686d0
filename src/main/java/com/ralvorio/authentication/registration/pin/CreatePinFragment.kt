/*
 * Runs PIN creation as two entries: the first PIN is held in pinEntered, and a second, matching
 * entry triggers executeSetPin. A mismatch clears the stored PIN and restarts at the enter-PIN
 * title. The reset flag and password come in through newInstance arguments, are read in onCreate
 * and are written back in onSaveInstanceState. The function key, titled as skip, may clear the
 * PIN-user preference, then requests basic user status and reports authentication success. After
 * the PIN is set, onSetPinComplete logs in with it.
 */
package com.ralvorio.authentication.registration.pin

import android.os.Bundle
import android.view.View
import com.ralvorio.authentication.base.BasePinFragment
import com.ralvorio.authentication.common.pin.PinViewModel
import com.ralvorio.authentication.login.pin.LoginPinFragment
import com.ralvorio.core.sources.userprefs.UserModelPrefsModule
import com.ralvorio.network.cxchat.model.SunCoUserCredentials
import com.ralvorio.network.nativeapi.model.StatusMessageResponse
import com.ralvorio.network.nativeapi.model.SystemInfo
import com.ralvorio.notificationcenter.models.NotificationCenterViewState
import com.ralvorio.platform.services.analytics.TrackerNames
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.referrals.di.ReferralsModule_ProvideReferralCodeRepositoryFactory
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.UserViewedSignUpParameters
import com.ralvorio.ui.util.extensions.showSafeToast
import com.ralvorio.ui.util.showSupportLoadingFragment

class CreatePinFragment : BasePinFragment() {

    var resetState: Boolean = false
    var password: String? = null

    override fun onConfirmPin(pin: String) {
        // First entry is stored; the second entry must match it
        if (pinEntered == null) {
            pinEntered = pin
            // The pad is cleared and retitled 100 ms later on the view's handler. If the view or
            // its handler is null, nothing is posted, and the pad stays as it was.
            view?.handler?.postDelayed({
                binding.pinpad.clearPINInputs()
                setTitleForConfirmPin()
            }, 100)
        } else {
            // The match ignores case.
            if (pinEntered.equals(pin, ignoreCase = true)) {
                executeSetPin(pin)
            } else {
                view?.handler?.postDelayed({
                    showSafeToast(ReferralsModule_ProvideReferralCodeRepositoryFactory.error_pin_match)
                    // Resetting to null makes the next onConfirmPin call take the first-entry
                    // branch again, so the user must enter both PINs anew.
                    pinEntered = null
                    binding.pinpad.clearPINInputs()
                    setTitleForEnterPin()
                }, 100)
            }
        }
    }

    override fun onSetPinComplete(pin: String) {
        super.onSetPinComplete(pin)
        loginWithPin(pin)
    }

    /**
     * Checks in a fixed order: the parent's LoginPinFragment.ActionListener, then the activity's,
     * then the parent's plain ActionListener, then the activity's. It returns null if none of them
     * matches.
     */
    override fun getActionListener(): ActionListener? {
        return when {
            parentFragment is LoginPinFragment.ActionListener -> {
                parentFragment as LoginPinFragment.ActionListener
            }
            activity is LoginPinFragment.ActionListener -> {
                activity as LoginPinFragment.ActionListener
            }
            parentFragment is ActionListener -> {
                parentFragment as ActionListener
            }
            else -> {
                activity as? ActionListener
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments, or values of another type, fall back to false and null.
        resetState = arguments?.get(PARAMETER_PIN_RESET) as? Boolean ?: false
        password = arguments?.get(PARAMETER_PIN_SKIPPED_PASSWORD) as? String
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitleForEnterPin()
        setFunctionalKeyTitle(getString(ReferralsModule_ProvideReferralCodeRepositoryFactory.skip))
    }

    override fun onResume() {
        super.onResume()
        // The sign-up screen-view event is tracked only while in the EnterNewPin state, so
        // resuming during confirmation does not log it.
        if (currentPinState == PinState.EnterNewPin) {
            TrackingManagers.getTrackingManager().track(
                AnalyticsEvent.UserViewedScreen.value,
                SunCoUserCredentials.toMap(UserViewedSignUpParameters(UserViewedSignUpParameters.ScreenName.CreatePIN.value, null)),
                listOf(SystemInfo.getSegment(TrackerNames))
            )
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Uses the same keys as newInstance puts into arguments.
        outState.putBoolean(PARAMETER_PIN_RESET, resetState)
        outState.putString(PARAMETER_PIN_SKIPPED_PASSWORD, password)
        super.onSaveInstanceState(outState)
    }

    override fun onFunctionKeyPressed() {
        // The PIN-user preference is cleared only in the reset flow, before skipping.
        if (resetState) {
            UserModelPrefsModule.getInstance().setPinUser(false)
        }
        showSupportLoadingFragment()
        pinViewModel.getBasicUserStatusRequest(object : PinViewModel.BasicUserStatusRequestListener {
            // The status response is not examined, even when null. Loading is dismissed and
            // success is reported in every case.
            override fun onBasicUserStatusRequestFinished(statusResponse: StatusMessageResponse?) {
                NotificationCenterViewState.dismissSupportLoadingFragment(this@CreatePinFragment)
                getActionListener()?.onAuthenticateSuccess()
            }
        })
    }

    companion object {
        private const val PARAMETER_PIN_RESET = "pin.reset"
        private const val PARAMETER_PIN_SKIPPED_PASSWORD = "pin.skipped.password"

        /**
         * Packs both values into the arguments that onCreate reads back. The password may be null.
         */
        fun newInstance(isReset: Boolean, password: String?): CreatePinFragment {
            return CreatePinFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(PARAMETER_PIN_RESET, isReset)
                    putString(PARAMETER_PIN_SKIPPED_PASSWORD, password)
                }
            }
        }
    }

}
