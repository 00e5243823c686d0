/*
 * Shows a screen that offers to turn on biometric login and passes the confirm, skip and toolbar
 * home actions to an ActionListener, taken from the parent fragment or else the hosting activity.
 * Once the view exists it wires the buttons, sets the skip button's spoken label and subscribes to
 * PIN events from the listener's PinViewModel. A successful PIN leads to a login through the
 * inherited viewModel. On resume it reports a screen view and hides the action bar, and a finished
 * login is passed back to the listener.
 */
package com.ralvorio.authentication.registration.biometric

import com.ralvorio.ui.util.livedata.observeSingleEvent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ralvorio.authentication.R
import com.ralvorio.authentication.base.BaseAuthFragment
import com.ralvorio.authentication.common.pin.PinEvent
import com.ralvorio.authentication.common.pin.PinViewModel
import com.ralvorio.authentication.databinding.FragFingerprintEnrollmentBinding
import com.ralvorio.card.tracker.AutoPayFaqTracker
import com.ralvorio.network.cxchat.model.SunCoUserCredentials
import com.ralvorio.network.nativeapi.model.SystemInfo
import com.ralvorio.platform.services.analytics.TrackerNames
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.UserViewedSignUpParameters

/**
 * Offers the user to enable biometric login.
 */

class BiometricEnrollmentFragment : BaseAuthFragment() {

    /**
     * The binding wraps the inflated layout, so it is only usable from onViewCreated onward.
     */
    private val binding by AutoPayFaqTracker.viewBinding(this, FragFingerprintEnrollmentBinding::bind)

    companion object : FragmentResolver<FragmentKey.BiometricEnrollment> {
        @JvmField
        val TAG: String = BiometricEnrollmentFragment::class.java.simpleName
        // The key carries nothing used here; every call returns a new fragment.
        override fun getInstance(key: FragmentKey.BiometricEnrollment): Fragment =
            BiometricEnrollmentFragment()

        fun newInstance(): BiometricEnrollmentFragment = BiometricEnrollmentFragment()
    }

    /**
     * Looked up again on each access, and the parent fragment wins over the activity. If neither
     * implements ActionListener this is null and every forwarded action is silently dropped.
     */
    private val actionListener: ActionListener?
        get() = (parentFragment as? ActionListener) ?: (activity as? ActionListener)

    /**
     * Returns true for every item, so items other than home are consumed without any action.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> actionListener?.onBiometricEnrollmentCancelClicked()
        }
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onPrepareOptionsMenu and onOptionsItemSelected would not be called for
        // this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.frag_fingerprint_enrollment, container, /* attachToRoot= */false)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)

        // findItem may return null when the menu has no help item, hence the safe call.
        val menuHelp = menu.findItem(R.id.core_menu_help)
        menuHelp?.isVisible = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.manageFingerprintMainButton.setOnClickListener {
            actionListener?.onBiometricEnrollmentConfirmClicked()
        }

        binding.manageFingerprintSecondaryButton.setOnClickListener {
            actionListener?.onBiometricEnrollmentCancelClicked()
        }

        // Joins the skip text and the button label with one space, for example "Skip" and "button"
        // become "Skip button".
        val talkback = getString(R.string.fingerprint_skip) + " " + getString(R.string.talkback_button_label_extention)

        binding.manageFingerprintSecondaryButton.contentDescription = talkback

        // Must run after the view exists, because the observer is bound to viewLifecycleOwner.
        configurePinViewModel()
    }

    override fun onResume() {
        super.onResume()
        TrackingManagers.getTrackingManager().track(
            AnalyticsEvent.UserViewedScreen.value,
            SunCoUserCredentials.toMap(
                UserViewedSignUpParameters(UserViewedSignUpParameters.ScreenName.EnableTouchId.value, null)
            ),
            listOf(SystemInfo.getSegment(TrackerNames))
        )
        supportActionBar?.hide()
    }

    override fun onLoginSuccess(complete: Boolean) {
        super.onLoginSuccess(complete)
        actionListener?.onLoginSuccess()
    }

    private fun configurePinViewModel() {
        // If the listener, its PinViewModel or its event stream is null, no observer is registered
        // and PIN entry has no effect here. PinSuccess starts a PIN login, and both error kinds go
        // to the inherited error handlers.
        actionListener?.activityPinViewModel?.event?.let { pinEvents ->
            pinEvents.observeSingleEvent(viewLifecycleOwner) { event ->
                when (event) {
                    is PinEvent.PinSuccess -> viewModel.loginWithPin(event.pin)
                    is PinEvent.PinError -> onServerError(event.message)
                    is PinEvent.PinRalvorioException -> onRalvorioException(event.error)
                }
            }
        }
    }

    /**
     * Implemented by the host, which also supplies the shared PinViewModel that feeds PIN events
     * to this screen.
     */
    interface ActionListener {

        val activityPinViewModel: PinViewModel?
        fun onBiometricEnrollmentCancelClicked()
        fun onBiometricEnrollmentConfirmClicked()
        fun onLoginSuccess()
    }
}
