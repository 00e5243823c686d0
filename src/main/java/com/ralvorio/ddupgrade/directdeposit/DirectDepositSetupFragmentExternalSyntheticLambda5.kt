/*
 * Handles taps on the bank-name copy control: when the selector from onClick or dispatch reduces
 * to 5841, the handler shows a toast naming the field, copies the partner bank name to the
 * clipboard and logs the interaction. Any other selector leaves everything untouched and returns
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

class DirectDepositSetupFragmentExternalSyntheticLambda5(val fragment: DirectDepositSetupFragment) : View.OnClickListener {

	private fun handleCopyBankNameClick(i: Int, vararg params: Any?): Any? {
		// The selector is reduced by a runtime key before dispatch
		when (i % (0x4fac69dd xor DispatchKeys.key())) {
            5841 -> {
                val view = params[0] as View
                // The partner_bank_name string is both sentence-cased into the toast message and
                // handed unchanged to copyToClipboard.
                val string = fragment.getString(R.string.partner_bank_name)
                val string1 = fragment.getString(
                    R.string.direct_deposit_copied_to_clipboard,
                    string.sentenceCase()
                )
                fragment.showDynamicToast(string1)
                val context = fragment.requireContext()
                // The copied text is whatever the bottom sheet's bank name view displays when
                // tapped, so it follows any update made to that view.
                copyToClipboard(
                    context,
                    string,
                    fragment.binding.bottomSheet.bsDirectDepositFormBankName.text.toString()
                )
                TrackingManagers.getTrackingManager().trackEvent(
                    AnalyticsEvent.UserInteractedWithElement.value,
                    mapOf(
                        "elementName" to "EE DD Info And Form Copy Bank Name",
                        "switchType" to fragment.returnAnalyticsParameter()
                    )
                )
                return null
            }
			else -> return null
		}
	}

	override fun onClick(view: View) {
		handleCopyBankNameClick(91931, view)
	}

	fun dispatch(i: Int, vararg params: Any?): Any? = handleCopyBankNameClick(i, *params)
}
