/*
 * Handles actions on the multi-select repayment screen by id, and every branch records analytics
 * through the view model's trackerManager. Confirming records the tap and then passes the details
 * to payNow. Opening the sheet records the tap, records a screen view of the confirmation step and
 * then sets bottomSheetState. Any other id only records an accordion interaction. Each value is
 * cast without a check, so a value of the wrong type throws ClassCastException, and every branch
 * returns Unit.
 */
package com.ralvorio.restoreandrecoveries

import com.ralvorio.restoreandrecoveries.data.PayEarlyBottomSheet
import com.ralvorio.restoreandrecoveries.data.PayNowDetails
import com.ralvorio.tools.analytics.trackElementInteraction
import com.ralvorio.tools.analytics.trackElementInteractionWithDefaults
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults

/**
 * Callbacks of [RestoreAndRecoveriesMultiSelectFragment]: [id] 0 confirms a payment,
 * [id] 1 opens the pay early bottom sheet, any other [id] tracks an accordion click.
 */
class RestoreAndRecoveriesMultiSelectCallback(
    val fragment: RestoreAndRecoveriesMultiSelectFragment,
    val id: Int,
) : (Any?) -> Any {
    override fun invoke(value: Any?): Any {
        when (id) {
            0 -> {
                val payNowDetails = value as PayNowDetails
                // Tracking comes before payNow, so the interaction is recorded whatever payNow
                // does afterwards.
                fragment.viewModel.trackerManager.trackElementInteractionWithDefaults(
                    elementName = "Confirm Payment",
                    screenName = "Confirm Payment - EarlyPay"
                )
                fragment.viewModel.payNow(payNowDetails)
            }
            1 -> {
                val payNowDetails = value as PayNowDetails
                val viewModel = fragment.viewModel
                // The tap event uses the total and guids from the last success state, not from the
                // passed details; when lastSuccessState is null this event is skipped, but the
                // screen view and the sheet below still happen.
                viewModel.lastSuccessState?.multiSelectPayNowDetails?.let { details ->
                    viewModel.trackerManager.trackElementInteraction(
                        elementName = "Pay ${details.total} now",
                        screenName = "Upcoming Repayments",
                        parameters = mapOf("transferOutGuids" to details.guids.toString())
                    )
                }
                val sheetViewModel = fragment.viewModel
                // The screen view carries the passed details: the account appears as the bank
                // name, a space, a star and the last four digits, and the guids are logged as
                // their toString text.
                sheetViewModel.trackerManager.trackScreenViewWithDefaults(
                    screenName = "Confirm Payment - EarlyPay",
                    properties = mapOf(
                        "amount" to payNowDetails.total,
                        "date" to payNowDetails.date,
                        "payFromAccount" to "${payNowDetails.bankName} *${payNowDetails.bankLastFour}",
                        "transferOutGuids" to (payNowDetails.guids.toString())
                    )
                )
                // The sheet state is assigned only after both tracking calls, and it wraps the
                // same details that were just logged.
                sheetViewModel.bottomSheetState.value = PayEarlyBottomSheet(payNowDetails)
            }
            else -> {
                // Any id other than 0 and 1 expects the accordion's text, which is its only
                // tracked parameter.
                val elementText = value as String
                val viewModel = fragment.viewModel
                viewModel.trackerManager.trackElementInteraction(
                    elementName = "Accordion",
                    screenName = "Upcoming Repayments",
                    parameters = mapOf(
                        "elementText" to elementText,
                    )
                )
            }
        }
        return Unit
    }
}
