/*
 * Produces the scheduled autopay payment card by combining the account, debit card status and user
 * finance flows. The card shows only when no agreement is required, all three states carry data,
 * the card is enrolled and autopay is on. It then needs a positive amount, a bank name with last
 * four digits and a formatted payment date, and it hides if any of these is missing. The visible
 * text is built from string resources through the injected Context, while dismiss and toggle are
 * no-ops.
 */
package com.ralvorio.home.view.levelup.cardproviders.autopay

import android.content.Context
import com.ralvorio.configvars.autopay.AutoPayConfigVars
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.data.home.RalvorioAccountApiDataSource
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.model.formatPaymentDate
import com.ralvorio.data.home.model.isCardEnrolled
import com.ralvorio.data.home.state.RalvorioAccountApiState
import com.ralvorio.data.home.state.UserBankState
import com.ralvorio.data.home.state.UserState
import com.ralvorio.home.R
import com.ralvorio.home.data.levelup.autopay.AutoPayScheduledPaymentCardContentModel
import com.ralvorio.home.data.levelup.autopay.AutoPayScheduledPaymentCardModel
import com.ralvorio.home.view.levelup.cardproviders.LevelUpCardProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class AutoPayScheduledPaymentCardProvider(
    private val context: Context,
    private val ralvorioAccountDataSource: RalvorioAccountApiDataSource,
    private val homeRepository: HomeRepository,
    private val autopayConfigVars: AutoPayConfigVars
): LevelUpCardProvider<AutoPayScheduledPaymentCardModel> {
    override fun dismiss() {
        /* Not dismissible */
    }

    override suspend fun toggle(toggled: Boolean) {
    /* Not toggleable */
    }
    /**
     * Re-evaluated on every emission from any source, once all three have emitted at least once.
     */
    override val cardFlow: Flow<AutoPayScheduledPaymentCardModel> =
        combine(
        ralvorioAccountDataSource.ralvorioAccountFlow,
        homeRepository.debitCardStatus,
        homeRepository.userFinance,
    ) { accountState,
        userState,
        userBankState ->
        when {
            // The config check comes first, so when an agreement is required the card stays hidden
            // whatever the data.
            autopayConfigVars.isAgreementRequired -> AutoPayScheduledPaymentCardModel.Hidden
            (accountState as? RalvorioAccountApiState.Data)?.data == null -> AutoPayScheduledPaymentCardModel.Hidden
            (userState as? UserState.Data)?.data == null -> AutoPayScheduledPaymentCardModel.Hidden
            (userBankState as? UserBankState.Data)?.data == null -> AutoPayScheduledPaymentCardModel.Hidden
            // The null checks above make data readable directly from here on.
            !userState.data.products.isCardEnrolled() -> AutoPayScheduledPaymentCardModel.Hidden
            // A null isAutoPayOn counts as off.
            accountState.data.isAutoPayOn != true -> AutoPayScheduledPaymentCardModel.Hidden
            else -> {
                val userBank = userBankState.data
                // Example: bankName "B" and last four "1234" give "B *1234". If either part is
                // empty the result is empty, and the card hides below.
                val userBankString =
                    if (userBank.bankName.isNotEmpty() && userBank.displayBankAccountLastFour.isNotEmpty()) {
                        "${userBank.bankName} *${userBank.displayBankAccountLastFour}"
                    }else ""
                // A zero, negative or missing amount yields an empty string. formatMoney's result
                // may also be null, which isNullOrEmpty catches below.
                val autopayAmountFormatted =
                    if (accountState.data.autoPaymentFromLbaDetailsModel
                            ?.amount
                            ?.value
                            ?.let { it > 0 } == true
                    ) {
                        accountState.data.autoPaymentFromLbaDetailsModel
                            ?.amount
                            ?.formatMoney()
                    }
                    else ""
                // A null or empty date also hides the card.
                val dateFormatted = accountState.data.autoPaymentFromLbaDetailsModel.formatPaymentDate()
                when {
                    autopayAmountFormatted.isNullOrEmpty() -> {
                        AutoPayScheduledPaymentCardModel.Hidden
                    }
                    userBankString.isEmpty() -> {
                        AutoPayScheduledPaymentCardModel.Hidden
                    }
                    dateFormatted.isNullOrEmpty() -> {
                        AutoPayScheduledPaymentCardModel.Hidden
                    }
                    else -> {
                        // The description fills schedule_payment_card_title with the amount, the
                        // bank string and the date, in that order.
                        AutoPayScheduledPaymentCardModel.Content(
                            content = AutoPayScheduledPaymentCardContentModel(
                                description = context.getString(R.string.schedule_payment_card_title,autopayAmountFormatted , userBankString , dateFormatted),
                                actionText = context.getString(R.string.schedule_payment_card_subtitle),
                                icon = R.drawable.ic_calendar
                            )
                        )
                    }
                }
            }
        }
    }
}
