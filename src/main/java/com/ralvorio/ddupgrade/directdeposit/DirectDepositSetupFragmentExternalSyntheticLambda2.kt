/*
 * Handles taps on the Learn More button: onClick forwards the view with a fixed selector, and when
 * it reduces to 5841 the handler logs the interaction and emits a navigation event rather than
 * navigating itself. dispatch calls the same handler with any selector.
 */
package com.ralvorio.ddupgrade.directdeposit

import com.ralvorio.ui.util.livedata.setSingleEvent
import android.view.View
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.tracking.models.AnalyticsEvent
import config.DispatchKeys

class DirectDepositSetupFragmentExternalSyntheticLambda2(val fragment: DirectDepositSetupFragment) : View.OnClickListener {

	private fun handleLearnMoreClick(i: Int, vararg params: Any?): Any? {
		// The selector is reduced by a runtime key before dispatch
		when (i % (0x4fac69dd xor DispatchKeys.key())) {
            5841 -> {
                val view = params[0] as View
                TrackingManagers.getTrackingManager().trackEvent(
                    AnalyticsEvent.UserInteractedWithElement.value,
                    mapOf(
                        "elementName" to "EE DD Info And Form Learn More Button",
                        "switchType" to fragment.returnAnalyticsParameter()
                    )
                )
                // The screen change is left to whatever observes the activity view model's
                // navigation LiveData; setSingleEvent sets GoToLearnMoreScreen there.
                fragment.activityViewModel._directDepositNavigationLiveData.setSingleEvent(
                    DirectDepositNavigationEvent.GoToLearnMoreScreen
                )
                return null
            }
			else -> return null
		}
	}

	override fun onClick(view: View) {
		handleLearnMoreClick(48886, view)
	}

	fun dispatch(i: Int, vararg params: Any?): Any? = handleLearnMoreClick(i, *params)
}
