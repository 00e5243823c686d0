/*
 * Routes callbacks to a UnifiedDebitCardViewModel by caseIndex. Case 0 records a bottom-sheet
 * button interaction with the given button context and then hides the bottom sheet. Any other
 * index parses the String as card data and enrolls it only when parsing succeeds.
 */
package com.ralvorio.lightningspeed.fragments.compose

import com.ralvorio.lightningspeed.util.CardUtils
import com.ralvorio.lightningspeed.viewmodel.UnifiedDebitCardViewModel
import com.ralvorio.tools.analytics.trackElementInteractionWithDefaults
import kotlin.jvm.functions.Function1
import kotlinx.coroutines.flow.update

class UnifiedDebitCardViewModelCallback(
        val viewModel: UnifiedDebitCardViewModel,
        val caseIndex: Int,
) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(argument: Any?): Any =
            when (caseIndex) {
                0 -> { val buttonContext = argument as String
                    val upsellTracker = viewModel.tracker
                    // The String argument becomes the only buttonContext property of the tracked
                    // event.
                    val properties = mapOf("buttonContext" to buttonContext)
                    upsellTracker.trackingManager.trackElementInteractionWithDefaults(
                            "DebitCardUpsell Bottom Sheet CTA",
                            properties = properties,
                    )
                    // update applies the copy to the latest state, so fields other than
                    // bottomSheetVisible keep their current values.
                    viewModel.viewStateFlow.update { it.copy(bottomSheetVisible = false) }
                    Unit }
                else -> { val data = argument as String
                    val cardData = CardUtils.parseCardData(data)
                    // A null parse result skips onEnrollClicked, so nothing happens.
                    cardData?.let { viewModel.onEnrollClicked(cardData) }
                    Unit }
            }
}
