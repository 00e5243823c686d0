/*
 * Shows the repayment-complete Compose screen inside the design system theme, using the
 * activity-scoped ManualRestoreViewModel. A press on Done logs an interaction event and then sets
 * RESULT_OK on the host activity and finishes it. The screen's onLoaded callback does the same
 * without logging. A screen-view event is logged on every resume.
 */
package com.ralvorio.manualrestore.payearly.complete

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.manualrestore.payearly.ManualRestoreViewModel
import com.ralvorio.manualrestore.payearly.complete.compose.ManualRestoreCompleteScreen
import com.ralvorio.tracking.models.AnalyticsEvent

/**
 * Shares [ManualRestoreViewModel] with its host activity.
 */
class ManualRestoreCompleteFragment : Fragment() {
    /**
     * Scoped to the host activity through activityViewModels, so the instance outlives this
     * fragment and is shared with other fragments of that activity.
     */
    val viewModel: ManualRestoreViewModel by activityViewModels()

    companion object {}

    /**
     * Safe calls make this a no-op when the fragment is detached; the result is set before finish
     * so the caller receives RESULT_OK.
     */
    private fun setOkAndFinish() {
        activity?.setResult(Activity.RESULT_OK)
        activity?.finish()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = with(FragmentComposeUtils) {
        composeLayout {
            DS.DesignSystemTheme {
                // onLoaded also finishes the activity, so it can close without a Done press, and
                // on that path no interaction event is logged.
                ManualRestoreCompleteScreen(
                    viewModel = viewModel,
                    onPressDone = {
                        viewModel.trackingManager.trackEvent(
                            AnalyticsEvent.UserInteractedWithElement.value,
                            mapOf(
                                "screenName" to "RepaymentSuccess",
                                "elementName" to "Done",
                            ),
                        )
                        setOkAndFinish()
                    },
                    onLoaded = { setOkAndFinish() },
                )
            }
        }
    }

    /**
     * Fires on every resume, so returning to this screen logs the view event again.
     */
    override fun onResume() {
        super.onResume()
        viewModel.trackingManager.trackEvent(
            AnalyticsEvent.UserViewedScreen.value,
            mapOf("screenName" to "RepaymentSuccess"),
        )
    }
}
