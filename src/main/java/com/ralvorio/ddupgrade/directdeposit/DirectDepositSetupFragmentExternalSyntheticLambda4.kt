/*
 * Handles taps on the account-number copy control: when the selector reduces to 5841, the handler
 * toasts which field was copied, puts the account number on the clipboard and then logs the
 * interaction. onClick supplies a fixed selector and dispatch a caller's own; every path returns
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

class DirectDepositSetupFragmentExternalSyntheticLambda4(val fragment: DirectDepositSetupFragment) : View.OnClickListener {

	private fun handleCopyAccountNumberClick(i: Int, vararg params: Any?): Any? {
		// The selector is reduced by a runtime key before dispatch
		when (i % (0x4fac69dd xor DispatchKeys.key())) {
            5841 -> {
                val view = params[0] as View
                // The prompt string serves as the sentence-cased name in the toast and as the
                // first text argument to copyToClipboard.
                val string = fragment.getString(R.string.account_number_prompt)
                val string1 = fragment.getString(
                    R.string.direct_deposit_copied_to_clipboard,
                    string.sentenceCase()
                )
                fragment.showDynamicToast(string1)
                val context = fragment.requireContext()
                // Unlike the routing number, the value comes from fragment.localAccountNumber
                // rather than a view, with every space removed, so "1234 5678" is copied as
                // "12345678".
                copyToClipboard(
                    context,
                    string,
                    fragment.localAccountNumber.replace(" ", "")
                )
                TrackingManagers.getTrackingManager().trackEvent(
                    AnalyticsEvent.UserInteractedWithElement.value,
                    mapOf(
                        "elementName" to "EE DD Info And Form Copy Account Number",
                        "switchType" to fragment.returnAnalyticsParameter()
                    )
                )
                return null
            }
			else -> return null
		}
	}

	override fun onClick(view: View) {
		handleCopyAccountNumberClick(789260, view)
	}

	fun dispatch(i: Int, vararg params: Any?): Any? = handleCopyAccountNumberClick(i, *params)
}
