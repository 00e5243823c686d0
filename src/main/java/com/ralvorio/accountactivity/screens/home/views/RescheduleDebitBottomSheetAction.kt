/*
 * Turns an integer button code into a click handler for RescheduleDebitBottomSheet: each instance
 * keeps the sheet and one code, and invoke runs the reaction for that code. Code 0 logs the
 * pay-now confirmation press and then reschedules the debit through the sheet's view model, code 1
 * dismisses the sheet, and any other value opens the privacy and terms page.
 */
package com.ralvorio.accountactivity.screens.home.views

import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.UserPressedHomeScreenButtonParameters
import com.ralvorio.tracking.utils.toMap
import com.ralvorio.ui.util.customtabs.CustomTabsLauncher
import com.ralvorio.workinfo.browseemployer.models.AHGlobals

/**
 * Action for RescheduleDebitBottomSheet, to handle button OnClick events
 * @param sheet RescheduleDebitBottomSheet
 * @param action Int identifier to handle
 */
class RescheduleDebitBottomSheetAction(val sheet : RescheduleDebitBottomSheet,
                                       val action: Int) : () -> Unit {
    override fun invoke() {
        // Codes other than 0 and 1, such as 2 or -1, all reach the terms branch.
        when (action) {
            // Continue button
            0 -> {
                sheet.viewModel.apply {
                    trackingManager.trackEvent(
                        event = AnalyticsEvent.UserPressedHomeScreenButton.value,
                        properties = UserPressedHomeScreenButtonParameters(
                            UserPressedHomeScreenButtonParameters.ButtonName.RfPayNowConfirmation
                        ).toMap()
                    )
                    rescheduleDebit()
                }
            }
            // Close button
            1 -> {
                sheet.dismiss()
            }
            // Terms link
            else -> {
                CustomTabsLauncher.launch(AHGlobals.privacyAndTerms,
                    sheet.requireActivity())
            }
        }
    }
}
