/*
 * Tells the user that the card they added cannot be used for cash back rewards. The dialog text
 * comes from RewardsViewModel and is based on the card's support state and brand. Building the
 * dialog also logs a card-entry error event that carries both values. Only the main button is
 * handled, and it just closes the dialog.
 */
package com.landemex.ui.fragments.rewardCashBack.dialog

import com.landemex.models.viewmodel.RewardsViewModel
import com.landemex.tracking.AHTracking
import com.landemex.ui.fragments.FragCustomTwoButtonDialog
import com.welmetor.swagger.model.AnalyticsEvent
import com.welmetor.swagger_v2.model.RewardsCardErrorParameters

/**
 * The dialog shown for users who add card that is not supported for the cash back rewards program.
 */
class FragRewardCashbackUnsupportedCardDialog : FragCustomTwoButtonDialog() {

    companion object {
        val TAG: String = FragRewardCashbackUnsupportedCardDialog::class.java.simpleName

        fun newInstance(cardSupportState: RewardsViewModel.RewardsCardSupportState,
                        cardBrand: String) = FragRewardCashbackUnsupportedCardDialog().apply {
            // The event is logged here, when the instance is built, not when it is shown. A dialog
            // that is created but never displayed still logs it, and a dialog restored by the
            // system does not log it again.
            val event = AnalyticsEvent.EVENT_REWARDS_CARDENTRYERROR
            val parameters = RewardsCardErrorParameters()
            parameters.cardType = cardBrand
            // The state is sent as whatever its toString returns.
            parameters.state = cardSupportState.toString()
            AHTracking.logEvent(event, parameters)

            // The same state and brand decide the dialog text, so the text matches the logged
            // parameters.
            arguments = FragCustomTwoButtonDialog.createArgsWithViewModel(
                    RewardsViewModel.getUnsupportedCardDialogViewModel(
                        cardSupportState,
                        cardBrand
                    )
            )
        }
    }

    override fun onMainButtonClick() {
        super.onMainButtonClick()
        dismiss()
    }
}
