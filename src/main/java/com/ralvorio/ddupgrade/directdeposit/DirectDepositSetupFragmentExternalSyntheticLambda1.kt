/*
 * Handles taps on the setup screen's close button: onClick forwards the view with a fixed
 * selector, and when the selector reduces to 5841 the handler logs the interaction and then asks
 * the activity view model to close the activity. Any other selector does nothing and returns null.
 */
package com.ralvorio.ddupgrade.directdeposit

import android.view.View
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.tracking.models.AnalyticsEvent
import config.DispatchKeys

class DirectDepositSetupFragmentExternalSyntheticLambda1(val fragment: DirectDepositSetupFragment) : View.OnClickListener {

	private fun handleCloseButtonClick(i: Int, vararg params: Any?): Any? {
		// The selector is reduced by a runtime key before dispatch
		when (i % (0x4fac69dd xor DispatchKeys.key())) {
            5841 -> {
                val view = params[0] as View
                TrackingManagers.getTrackingManager().trackEvent(
                    AnalyticsEvent.UserInteractedWithElement.value,
                    mapOf(
                        "elementName" to "EE DD Info And Form Close Button",
                        "switchType" to fragment.returnAnalyticsParameter()
                    )
                )
                // Tracking is sent first, so the event is logged before the close is requested.
                fragment.activityViewModel.closeActivity()
                return null
            }
			else -> return null
		}
	}

	override fun onClick(view: View) {
		handleCloseButtonClick(298547, view)
	}

	fun dispatch(i: Int, vararg params: Any?): Any? = handleCloseButtonClick(i, *params)
}
