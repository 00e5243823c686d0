/*
 * Shows the cash-out failure screen in Compose and logs one screen-view analytics event when its
 * view is created. newInstance stores a CashOutFailureDto under key_dto in the arguments, and
 * onViewCreated reads it back to build the event parameters, so the fragment must be created
 * through newInstance or otherwise given that argument. Button presses go to a
 * CashoutFailureListener found on the parent fragment or else the activity; if neither implements
 * it, the press does nothing.
 */
package com.ralvorio.cashout.cashoutfailure

import androidx.core.os.bundleOf
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.ralvorio.cashout.R
import com.ralvorio.cashout.cashoutfailure.compose.CashOutFailureScreen
import com.ralvorio.cashout.data.PersonaInfo
import com.ralvorio.cashout.di.injector
import com.ralvorio.cashout.redesign.FullscreenCashoutTracker
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.tools.analytics.putCashOutLinkProperties
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.UserPressedCashoutExperienceButtonParameters

class CashOutFailureFragment : Fragment() {

    /**
     * Implemented by whoever hosts this fragment: onDismiss runs on the return-home button, and
     * showMessage receives the text of a string resource when the help-center link is pressed.
     */
    interface CashoutFailureListener {
        fun showMessage(message: String)

        fun onDismiss()
    }

    /**
     * Built on first use, which is in onViewCreated, with null passed to the factory.
     */
    private val tracker: FullscreenCashoutTracker by lazy {
        injector.fullscreenCashoutTrackerFactory.create(null)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = FragmentComposeUtils.compose(this) {
        DS.DesignSystemTheme {
            themedSurface {
                CashOutFailureScreen(
                    onReturnHomeClick = {
                        // The parent fragment takes precedence over the hosting activity
                        val listener = parentFragment as? CashoutFailureListener
                            ?: activity as? CashoutFailureListener
                        listener?.onDismiss()
                    },
                    onHelpCenterLinkClick = {
                        val listener = parentFragment as? CashoutFailureListener
                            ?: activity as? CashoutFailureListener
                        listener?.showMessage(getString(R.string.FH_Progressbar_DialogText))
                    }
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing or wrongly typed key_dto argument fails here with RalvorioException instead of
        // tracking an incomplete event.
        val dto = arguments?.get("key_dto") as? CashOutFailureDto
            ?: throw RalvorioException("Unable to get key_dto from bundle argument")

        val screenName = UserPressedCashoutExperienceButtonParameters.ScreenName.CashoutConfirmation.value
        // Without persona details the event records PersonaInfo.Tipper.Default, and the two
        // variance entries stay null.
        val tipper = dto.personaInfo?.tipper ?: PersonaInfo.Tipper.Default
        val eventParams = mutableMapOf<String, Any?>(
            "screenName" to screenName,
            "screenContext" to "failure",
            "isOneClickCashout" to dto.isOneClickCashOut,
            "pifHeadCount" to dto.pifHeadCount,
            "persona" to tipper,
            "tipDollarVariance" to dto.personaInfo?.tipDollarVariance,
            "tipRateVariance" to dto.personaInfo?.tipRateVariance
        )
        // Adds link properties from the tracker's context to the same map before it is sent, so
        // they go out in the one event.
        eventParams.putCashOutLinkProperties(tracker.cashOutLinkContext)
        tracker.trackingManager.trackEvent(AnalyticsEvent.UserViewedCashoutExperienceScreen.value, eventParams)
    }

    companion object {
        /**
         * bundleOf stores the Parcelable DTO in the arguments, which the Fragment keeps when it is
         * recreated.
         */
        fun newInstance(dto: CashOutFailureDto) =
            CashOutFailureFragment().apply { arguments = bundleOf("key_dto" to dto) }
    }
}
