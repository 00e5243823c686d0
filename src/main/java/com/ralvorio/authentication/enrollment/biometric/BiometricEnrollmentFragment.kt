/*
 * Shows the screen for setting up biometrics or a PIN and passes the user's choice up through
 * ActionListener instead of navigating itself. The listener is looked up on every callback, first
 * on the parent fragment and then on the activity, so either one can own the flow. onCreate
 * injects dependencies, onCreateView builds the Compose UI inside the design-system theme and
 * surface, and onResume logs a screen view and hides the action bar. A login success from the base
 * class also ends the flow as a success.
 */
package com.ralvorio.authentication.enrollment.biometric

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.ralvorio.authentication.base.BaseAuthFragment
import com.ralvorio.authentication.di.getInjector
import com.ralvorio.authentication.enrollment.biometric.compose.BiometricEnrollmentScreen
import com.ralvorio.authentication.login.LoginEvent
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.platform.services.analytics.TrackerNames
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.tools.analytics.segment.getSegmentTrackerName
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.UserViewedSignUpParameters
import com.ralvorio.tracking.utils.toMap
import com.ralvorio.ui.util.hideLoading

class BiometricEnrollmentFragment : BaseAuthFragment() {
    /**
     * Implemented by whichever parent fragment or activity drives enrollment; when neither
     * implements it, every callback becomes a no-op.
     */
    interface ActionListener {
        fun onEnrollmentFailed()
        fun onPinFallbackRequested()
        fun onEnrollmentSucceeded()
        fun onEnrollmentSkipped()
    }

    /**
     * The event itself is not read; any success clears the loading indicator and reports success
     * to the listener.
     */
    @Suppress("UNUSED_PARAMETER")
    override fun handleLoginSuccess(event: LoginEvent.Success) {
        hideLoading()
        findActionListener()?.onEnrollmentSucceeded()
    }

    /**
     * Not cached, so it follows the current parent and activity; the parent fragment wins when
     * both implement it, and null results when the fragment is detached or neither does.
     */
    fun findActionListener(): ActionListener? {
        return (parentFragment as? ActionListener)
            ?: activity as? ActionListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injected members are not ready before this point, so nothing that runs before onCreate
        // may use them.
        getInjector().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentComposeUtils.composeView(this) {
            DS.DesignSystemTheme {
                themedSurface {
                    // compact comes from the manage-mode argument and falls back to false when the
                    // arguments are missing or the value is not a Boolean, as happens for
                    // fragments built by createFragment.
                    BiometricEnrollmentScreen(
                        onEnableBiometricClick = ::onEnrollmentFailed,
                        onSetupPinClick = ::onEnrollmentSkipped,
                        onMaybeLaterClick = { findActionListener()?.onPinFallbackRequested() },
                        compact = (arguments?.get("KEY_IS_IN_MANAGE_MODE") as? Boolean) ?: false
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so coming back to the screen logs another view; the event
        // goes only to the Segment tracker with a null source. The action bar is hidden only when
        // the host is an AppCompatActivity that has one.
        TrackingManagers.getTrackingManager().trackEvent(
            AnalyticsEvent.UserViewedScreen.value,
            UserViewedSignUpParameters(
                screenName = UserViewedSignUpParameters.ScreenName.EnableBiometricOrPin.value,
                source = null
            ).toMap(),
            listOf(TrackerNames.getSegmentTrackerName())
        )
        (activity as? AppCompatActivity)
            ?.supportActionBar?.hide()
    }

    private fun onEnrollmentFailed() {
        findActionListener()?.onEnrollmentFailed()
    }

    private fun enrollmentSucceeded() {
        findActionListener()?.onEnrollmentSucceeded()
    }

    private fun onEnrollmentSkipped() {
        findActionListener()?.onEnrollmentSkipped()
    }

    /**
     * Lets the router build this fragment from a BiometricEnrollment key; no arguments are set, so
     * the screen renders in its non-compact form.
     */
    companion object : FragmentResolver<FragmentKey.BiometricEnrollment> {
        override fun createFragment(key: FragmentKey.BiometricEnrollment): Fragment =
            BiometricEnrollmentFragment()

        /**
         * Stores the manage-mode flag under the same key that onCreateView reads to choose the
         * compact layout.
         */
        fun newInstance(isInManageMode: Boolean): BiometricEnrollmentFragment =
            BiometricEnrollmentFragment().apply {
                arguments = bundleOf("KEY_IS_IN_MANAGE_MODE" to isInManageMode)
            }
    }
}
