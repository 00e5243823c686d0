/*
 * Turns a click code into a view-model call: code 1 reports the bank transaction banner click,
 * code 0 the reschedule banner click, and any other code sends HelpCenterButtonClicked. Being a ()
 * -> Unit, an instance can be handed straight to a click callback.
 */
package com.ralvorio.support.zendesk.helpcenterv2.compose

import com.ralvorio.support.zendesk.helpcenter.event.HelpCenterEvent
import com.ralvorio.support.zendesk.helpcenter.viewmodel.HelpCenterViewModel

internal class HelpCenterClickAction(
    private val viewModel: HelpCenterViewModel,
    private val clickType: Int
) : () -> Unit {
    override fun invoke() {
        when (clickType) {
            ClickType.BankTransactionBanner -> viewModel.setBankTransactionBannerClicked()
            ClickType.RescheduleRestoreBannerLearnMore -> viewModel.setRescheduleBannerClicked()
            else -> viewModel.onHelpCenterEvent(HelpCenterEvent.HelpCenterButtonClicked)
        }
    }

    /**
     * Only codes 0 and 1 have their own branch; ContactUs reaches the else branch.
     */
    internal object ClickType {
        const val BankTransactionBanner = 1
        const val RescheduleRestoreBannerLearnMore = 0
        const val ContactUs = 2
    }
}
