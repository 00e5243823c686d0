/*
 * Handles taps on the routing-number copy control: when the selector from onClick or dispatch
 * reduces to 5841, the handler shows a toast naming the copied field, copies the routing number to
 * the clipboard and logs the interaction, in that order. Other selectors do nothing and return
 * null.
 */
package com.ralvorio.ddupgrade.directdeposit

import com.ralvorio.ui.globalfunctions.copyToClipboard

import android.view.View
import com.ralvorio.core.design.util.extensions.sentenceCase
import com.ralvorio.ddupgrade.R
import com.ralvorio.network.nativeapi.model.UserInterceptInfo
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.tracking.models.AnalyticsEvent
import config.DispatchKeys

class DirectDepositSetupFragmentExternalSyntheticLambda3(val fragment: DirectDepositSetupFragment) : View.OnClickListener {

	private fun handleCopyRoutingNumberClick(i: Int, vararg params: Any?): Any? {
		// The selector is reduced by a runtime key before dispatch
		when (i % (0x4fac69dd xor DispatchKeys.key())) {
            5841 -> {
                val view = params[0] as View
                // The prompt string is used twice: sentence-cased inside the toast text and passed
                // unchanged to copyToClipboard with the copied value.
                val string = fragment.getString(R.string.routing_number_prompt)
                val string1 = fragment.getString(
                    R.string.direct_deposit_copied_to_clipboard,
                    string.sentenceCase()
                )
                fragment.showDynamicToast(string1)
                val context = fragment.requireContext()
                // The copied value is the text the bottom sheet's routing number view shows at tap
                // time, read straight from the view.
                copyToClipboard(
                    context,
                    string,
                    fragment.binding.bottomSheet.bsDirectDepositFormRoutingNumber.text.toString()
                )
                TrackingManagers.getTrackingManager().trackEvent(
                    AnalyticsEvent.UserInteractedWithElement.value,
                    mapOf(
                        "elementName" to "EE DD Info And Form Copy Routing Number",
                        "switchType" to fragment.returnAnalyticsParameter()
                    )
                )
                return null
            }
			else -> return null
		}
	}

	override fun onClick(view: View) {
		handleCopyRoutingNumberClick(625689, view)
	}

	fun dispatch(i: Int, vararg params: Any?): Any? = handleCopyRoutingNumberClick(i, *params)
}
