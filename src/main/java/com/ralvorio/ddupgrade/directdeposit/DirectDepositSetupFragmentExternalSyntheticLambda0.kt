/*
 * Handles taps on the setup screen's help button. onClick forwards the tapped view with a fixed
 * selector to handleHelpButtonClick; when the selector reduces to 5841, the handler logs a
 * UserInteractedWithElement event and then starts the full FAQ support activity built by the
 * routing navigator. dispatch reaches the same handler with any selector, and every path returns
 * null.
 */
package com.ralvorio.ddupgrade.directdeposit

import android.view.View
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.tracking.models.AnalyticsEvent
import config.DispatchKeys

class DirectDepositSetupFragmentExternalSyntheticLambda0(val fragment: DirectDepositSetupFragment) : View.OnClickListener {

	private fun handleHelpButtonClick(i: Int, vararg params: Any?): Any? {
		// The selector is reduced by a runtime key before dispatch
		when (i % (0x4fac69dd xor DispatchKeys.key())) {
            5841 -> {
                val view = params[0] as View
                TrackingManagers.getTrackingManager().trackEvent(
                    AnalyticsEvent.UserInteractedWithElement.value,
                    mapOf(
                        "elementName" to "EE DD Info And Form Help Button",
                        "switchType" to fragment.returnAnalyticsParameter()
                    )
                )
                val faq = IntentKey.Support.FullFaq()
                val navigator = RoutingComponent.navigator
                // requireContext throws IllegalStateException if the fragment is detached, so this
                // must run while it is attached.
                val context = fragment.requireContext()
                fragment.startActivity(navigator.createIntent(context, faq))
                return null
            }
			else -> return null
		}
	}

	override fun onClick(view: View) {
		handleHelpButtonClick(780651, view)
	}

	fun dispatch(i: Int, vararg params: Any?): Any? = handleHelpButtonClick(i, *params)
}
