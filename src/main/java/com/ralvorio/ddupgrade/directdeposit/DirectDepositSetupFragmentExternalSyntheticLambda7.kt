/*
 * Opens the Express FAQ link when the FAQ element is tapped: for a selector that reduces to 5841,
 * the handler logs the interaction and then shows RalvorioExpressDataModel.expressFaqMaxesLink
 * through CustomTabsLauncher on the fragment's activity. Other selectors return null.
 */
package com.ralvorio.ddupgrade.directdeposit

import android.view.View
import com.ralvorio.ddupgrade.models.RalvorioExpressDataModel
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.ui.util.customtabs.CustomTabsLauncher
import config.DispatchKeys

class DirectDepositSetupFragmentExternalSyntheticLambda7(val fragment: DirectDepositSetupFragment) : View.OnClickListener {

	private fun handleFaqClick(i: Int, vararg params: Any?): Any? {
		// The selector is reduced by a runtime key before dispatch
		when (i % (0x4fac69dd xor DispatchKeys.key())) {
            5841 -> {
                val view = params[0] as View
                // Unlike the other setup-screen handlers, this event carries only elementName,
                // with no switchType.
                TrackingManagers.getTrackingManager().trackEvent(
                    AnalyticsEvent.UserInteractedWithElement.value,
                    mapOf("elementName" to "EE DD Info And Form FAQ")
                )
                val launcher = CustomTabsLauncher
                val expressFaqMaxesLink = RalvorioExpressDataModel.expressFaqMaxesLink
                // requireActivity throws IllegalStateException if the fragment is not attached to
                // an activity.
                val activity = fragment.requireActivity()
                launcher.showUrl(expressFaqMaxesLink, activity)
                return null
            }
			else -> return null
		}
	}

	override fun onClick(view: View) {
		handleFaqClick(358810, view)
	}

	fun dispatch(i: Int, vararg params: Any?): Any? = handleFaqClick(i, *params)
}
