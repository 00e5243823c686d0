/*
 * Builds the repayment card for the level-up list by combining a local dismissal flag with the
 * account stream and the card user-status stream, so a new card model is emitted whenever any of
 * the three changes. A security interest alert takes priority over the global repayment toggle and
 * over dismissal. Otherwise the card is hidden unless account fields and a first card are all
 * present, and the due date then selects past-due, due-soon or hidden. `refreshContent` reloads
 * both sources at once, and their new states reach the UI through `cardFlow`.
 */
package com.ralvorio.home.view.levelup.cardproviders.repayment

import com.ralvorio.configvars.earninaccount.RalvorioAccountConfigVars
import com.ralvorio.data.card.CardCardDataSource
import com.ralvorio.data.card.state.CardUserStatusState
import com.ralvorio.data.home.RalvorioAccountApiDataSource
import com.ralvorio.data.home.state.RalvorioAccountApiState
import com.ralvorio.home.R
import com.ralvorio.home.data.levelup.repayment.RepaymentCardModel
import com.ralvorio.home.view.levelup.LevelUpDataModel
import com.ralvorio.home.view.levelup.cardproviders.LevelUpCardProvider
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import java.util.Date

class RepaymentCardProvider(
    private val ralvorioAccountConfig: RalvorioAccountConfigVars,
    private val ralvorioAccountDataSource: RalvorioAccountApiDataSource,
    private val cardDataSource: CardCardDataSource
) :
    LevelUpCardProvider<RepaymentCardModel> {

    /**
     * Dismissal flag that starts false; nothing in this class sets it back to false, so once
     * dismissed the repayment card stays hidden for this provider's lifetime.
     */
    private val input = MutableStateFlow(false)

    override val cardFlow: Flow<RepaymentCardModel> =
        combine(
            input,
            ralvorioAccountDataSource.ralvorioAccountFlow,
            cardDataSource.observeUserStatus()
        ) { isCardDismissed, ralvorioAccountContent, cardUserContent ->

            val hasSecurityInterestDueOnRepayment =
                ralvorioAccountContent is RalvorioAccountApiState.Data &&
                        ralvorioAccountContent.data.hasEnoughBalanceForSecurityInterest != null &&
                        ralvorioAccountContent.data.scheduledSecurityInterestExerciseDate != null

            // Checked before the dismissal flag, so an alert still shows after `dismiss`; the
            // `Data` check inside `hasSecurityInterestDueOnRepayment` is what allows `.data` to be
            // read here.
            if (ralvorioAccountConfig.securityInterestAlertEnabled && hasSecurityInterestDueOnRepayment) {
                val hasEnoughBalance =
                    ralvorioAccountContent.data.hasEnoughBalanceForSecurityInterest ?: false
                return@combine RepaymentCardModel.SecurityInterestAlert(
                    exerciseDate = ralvorioAccountContent.data.scheduledSecurityInterestExerciseDate
                        ?: "",
                    description = if (hasEnoughBalance) {
                        // Chosen when the balance covers the whole interest; a null balance flag
                        // cannot reach here because the guard above requires it non-null.
                        R.string.exercise_security_interest_whole_title
                    } else {
                        R.string.exercise_security_interest_partial_title
                    },
                    hasEnoughSecuredAccountBalance = hasEnoughBalance
                )
            } else if (LevelUpDataModel.isRepaymentCardEnabled.not()) {
                return@combine RepaymentCardModel.Hidden
            } else if (isCardDismissed) {
                return@combine RepaymentCardModel.Hidden
            } else {
                val data =
                    (ralvorioAccountContent as? RalvorioAccountApiState.Data)?.data
                val cardData =
                    (cardUserContent as? CardUserStatusState.Success)?.data?.cards?.firstOrNull()

                if (cardData == null ||
                    data?.isAutoPayOn == null ||
                    data.paymentDueDate == null ||
                    data.amountDue == null
                ) {
                    return@combine RepaymentCardModel.Hidden
                }

                // Due date is in epoch seconds and the integer division truncates toward zero, so
                // a due date 129600 s (1.5 days) ahead gives 1.
                val repaymentDaysLeftRaw =
                    ((data.paymentDueDate!! - Date().time / 1000) / 86400).toInt()
                // Any due date earlier than now is past due, whether autopay is on or off.
                if (data.paymentDueDate!! < Date().time / 1000) {
                    return@combine RepaymentCardModel.PastDue(
                        cardData,
                        data.isAutoPayOn!!,
                        data.amountDue!!
                    )
                } else if (data.isAutoPayOn!!) {
                    // With autopay on and the date not yet passed, no reminder is needed.
                    return@combine RepaymentCardModel.Hidden
                } else {
                    when {
                        // Covers anything less than two full days ahead, for example 0.5 days
                        // giving 0.
                        repaymentDaysLeftRaw <= 1 -> return@combine RepaymentCardModel.DueInOneDayAutopayOff(
                            cardData,
                            data.isAutoPayOn!!,
                            data.amountDue!!
                        )
                        // If `maxRepaymentDays` were 5, a due date 4.9 days ahead (4) shows this
                        // card and one 6 days ahead falls to hidden.
                        repaymentDaysLeftRaw <= ralvorioAccountConfig.maxRepaymentDays -> return@combine RepaymentCardModel.DueInFiveDaysAutopayOff(
                            cardData.token,
                            data.paymentDueDate!!,
                            repaymentDaysLeftRaw,
                            data.amountDue!!
                        )
                        else -> return@combine RepaymentCardModel.Hidden
                    }
                }
            }
        }

    /**
     * This sets the flag, so a second call leaves the card hidden.
     */
    override fun dismiss() {
        input.value = true
    }

    override suspend fun refreshContent(invalidateCache: Boolean) {
        // `coroutineScope` returns only after both refreshes finish; if one throws, the other is
        // cancelled and the error propagates to the caller.
        coroutineScope {
            listOf(
                async {
                    ralvorioAccountDataSource.refreshRalvorioAccount(invalidateCache)
                },
                async {
                    // Card status is always force-refreshed, whatever `invalidateCache` says; only
                    // the account refresh honours it.
                    cardDataSource.refresh(force = true)
                }
            ).awaitAll()
        }

    }

    companion object
}
